/*
 * Holds six attribute int constants whose values, in this order, are exactly the elements of
 * R$styleable.scaffold_ScaffoldWebView.
 */
package top.lormeren.web;

public final class R$attr {
    private R$attr() {
    }

    public static final int scaffold_debug=0x7f0405c9;
    public static final int scaffold_error_layout=0x7f0405ca;
    public static final int scaffold_indicatorColor=0x7f0405cd;
    public static final int scaffold_indicatorHeight=0x7f0405ce;
    public static final int scaffold_refresh_error=0x7f0405d0;
    public static final int scaffold_url=0x7f0405d9;
}
