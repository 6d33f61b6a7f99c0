/*
 * View identifiers for findViewById. AdIconView.initViews looks up the ad_round_* ids.
 * CustomMenuView.initViews looks up riv_icon, tvName, iv_right_pic, tv_right_gray_menu,
 * tv_right_gray_menu_1, iv_right_pic_red_point, iv_red_point, iv_arrow, iv_arrow_more,
 * tv_red_bg_text and iv_ad_view.
 */
package com.thread.oc;

public final class R$id {
    public static final int ad_round_from = 2131296348;
    public static final int ad_round_icon = 2131296349;
    public static final int ad_round_layout = 2131296350;
    public static final int cmvItem = 2131296491;
    public static final int ivAdSign = 2131296762;
    public static final int ivIcon = 2131296774;
    public static final int ivPic = 2131296780;
    public static final int ivRedPoint = 2131296783;
    /**
     * Resolves to the nested AdIconView, which callers reach through CustomMenuView.getADIconView.
     */
    public static final int iv_ad_view = 2131296794;
    public static final int iv_arrow = 2131296799;
    public static final int iv_arrow_more = 2131296800;
    public static final int iv_red_point = 2131296850;
    public static final int iv_right_pic = 2131296853;
    public static final int iv_right_pic_red_point = 2131296854;
    public static final int riv_icon = 2131297255;
    public static final int tag_itemview_holder = 2131297451;
    public static final int tvBtn = 2131297530;
    public static final int tvDescrption = 2131297548;
    public static final int tvMenuTitle = 2131297574;
    public static final int tvName = 2131297575;
    public static final int tvRedTip = 2131297595;
    public static final int tvTitle = 2131297612;
    public static final int tv_red_bg_text = 2131297827;
    public static final int tv_right_gray_menu = 2131297836;
    public static final int tv_right_gray_menu_1 = 2131297837;
    public static final int vSpace = 2131297923;
    private R$id() {

    }
}
