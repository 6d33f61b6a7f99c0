/*
 * Layout resource identifiers; view_ad_icon is inflated into AdIconView and view_custom_menu into
 * CustomMenuView, each with the view itself as the root.
 */
package com.thread.oc;

public final class R$layout {
    public static final int item_discover_third_menu = 2131493024;
    public static final int item_function_menu = 2131493025;
    public static final int item_menu = 2131493033;
    public static final int item_menu_big_empty_bg = 2131493034;
    public static final int item_menu_empty_bg = 2131493035;
    public static final int item_menu_title = 2131493036;
    public static final int item_play_menu = 2131493049;
    public static final int view_ad_icon = 2131493204;
    public static final int view_custom_menu = 2131493206;
    private R$layout() {

    }
}
