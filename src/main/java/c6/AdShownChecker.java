package c6;

/**
 * Controls a web page's progress indicator (web.scaffold.DefaultWebCreator holds its WebIndicator or
 * custom BaseIndicatorView under this type): the builder reports the page's load progress to it.
 */
public interface AdShownChecker {

    /** The page has loaded newProgress percent (0 to 100). */
    void setProgress(int newProgress);
}
