/*
 * Colors the package refers to by resource identifier, one static final int each; green, orange
 * and red get theirs in the static block, and the private constructor blocks instances.
 */
package com.prirara.permission;

public final class R$color {
    public static final int black = 2131099686;
    public static final int blue = 2131099694;
    public static final int gray6 = 2131099806;
    public static final int green;
    public static final int orange;
    public static final int permission_text_2 = 2131100528;
    public static final int permission_tran_white = 2131100529;
    public static final int red;
    public static final int white = 2131100636;

    static {
        green = 2131099809;
        orange = 2131100498;
        red = 2131100592;
    }

    private R$color() {}
}
