/*
 * Pairs an array of the six R$attr values with index constants into it, one per attribute.
 */
package top.lormeren.web;

public final class R$styleable {
    private R$styleable() {
    }

    public static final int[] scaffold_ScaffoldWebView={0x7f0405c9, 0x7f0405ca, 0x7f0405cd, 0x7f0405ce, 0x7f0405d0, 0x7f0405d9};
    /**
     * Each index points to its same-named R$attr entry in the array; for example, index 2 gives
     * 0x7f0405cd, the scaffold_indicatorColor value.
     */
    public static final int scaffold_ScaffoldWebView_scaffold_debug=0;
    public static final int scaffold_ScaffoldWebView_scaffold_error_layout=1;
    public static final int scaffold_ScaffoldWebView_scaffold_indicatorColor=2;
    public static final int scaffold_ScaffoldWebView_scaffold_indicatorHeight=3;
    public static final int scaffold_ScaffoldWebView_scaffold_refresh_error=4;
    public static final int scaffold_ScaffoldWebView_scaffold_url=5;
}
