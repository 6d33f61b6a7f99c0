package top.lormeren.web;

/**
 * How the web builder's pages open a link to another app (a URL that is not a web page, such as an app's
 * own scheme): ask the user first, open it directly, or not at all.
 */
public enum LoadStrategy {
    ASK,
    DIRECT,
    DISALLOW
}
