/*
 * Mipmap identifiers; icon_life_list_def_loading is CustomMenuView's default and placeholder icon,
 * and ying_yong_tui_jian is its image for a failed load.
 */
package com.thread.oc;

public final class R$mipmap {
    public static final int btn_more_n = 2131689490;
    public static final int btn_more_p = 2131689491;
    public static final int icon_life_list_def_loading = 2131689703;
    public static final int ying_yong_tui_jian = 2131689777;
    private R$mipmap() {

    }
}
