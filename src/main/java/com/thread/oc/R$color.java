/*
 * Color resource identifiers; color_11 is the border colour that AdIconView.setBorder applies.
 */
package com.thread.oc;

public final class R$color {
    public static final int button_text_white = 2131099715;
    public static final int colorPrimary = 2131099721;
    public static final int color_01 = 2131099724;
    public static final int color_11 = 2131099726;
    private R$color() {

    }
}
