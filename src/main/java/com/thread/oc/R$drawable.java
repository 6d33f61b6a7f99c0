/*
 * Drawable resource identifiers kept as static int constants; the class holds no state, and its
 * private constructor prevents instances.
 */
package com.thread.oc;

public final class R$drawable {
    public static final int bg_psk_viewer_red_tip = 2131230901;
    public static final int bg_red_tip = 2131230904;
    public static final int ic_navigate_next = 2131231043;
    public static final int imf_bg_red_tip = 2131231065;
    public static final int selectable_item_background = 2131231280;
    public static final int selector_more = 2131231285;
    public static final int shape_button = 2131231304;
    public static final int shape_tab_red_tip = 2131231317;
    private R$drawable() {

    }
}
