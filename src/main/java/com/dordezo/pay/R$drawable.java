/*
 * Maps each drawable name to a fixed int id through public static final fields, one per name, and
 * holds no other state or logic. The values are all distinct and rise in the order the fields are
 * declared, but not always by one, so ids can be compared for equality but cannot be worked out
 * from a neighbour by arithmetic. Every field is a compile-time constant, so code that reads one
 * gets the number copied into its own class file when it is compiled and does not need this class
 * to be initialised at run time. The class is final with a private constructor, so it acts only as
 * a namespace for these constants.
 */
package com.dordezo.pay;

/**
 * Final, and the private constructor at the end stops any instance being made, so the fields are
 * only ever read statically as R$drawable.name. The dollar sign is an ordinary identifier
 * character in Java, so any source that refers to this class has to spell the name out with it.
 */
public final class R$drawable {

    /**
     * Lowest value in the class, 2131230764. From here to abc_vector_test each field is exactly
     * one greater than the one before it, an unbroken run of 79 ids ending at 2131230842
     * (2131230842 - 2131230764 = 78 steps, plus this first field).
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230764;

    public static final int abc_action_bar_item_background_material = 2131230765;

    public static final int abc_btn_borderless_material = 2131230766;

    public static final int abc_btn_check_material = 2131230767;

    public static final int abc_btn_check_material_anim = 2131230768;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230769;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230770;

    public static final int abc_btn_colored_material = 2131230771;

    public static final int abc_btn_default_mtrl_shape = 2131230772;

    public static final int abc_btn_radio_material = 2131230773;

    public static final int abc_btn_radio_material_anim = 2131230774;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230775;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230776;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230777;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230778;

    public static final int abc_cab_background_internal_bg = 2131230779;

    public static final int abc_cab_background_top_material = 2131230780;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230781;

    public static final int abc_control_background_material = 2131230782;

    public static final int abc_dialog_material_background = 2131230783;

    public static final int abc_edit_text_material = 2131230784;

    /**
     * Like every field here this is a constant variable in Java terms, so javac copies the number
     * straight into each class that reads it. If a value here is edited and the classes that use
     * it are not recompiled, those classes keep the old number.
     */
    public static final int abc_ic_ab_back_material = 2131230785;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230786;

    public static final int abc_ic_clear_material = 2131230787;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230788;

    public static final int abc_ic_go_search_api_material = 2131230789;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230790;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230791;

    public static final int abc_ic_menu_overflow_material = 2131230792;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230793;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230794;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230795;

    public static final int abc_ic_search_api_material = 2131230796;

    public static final int abc_ic_voice_search_api_material = 2131230797;

    public static final int abc_item_background_holo_dark = 2131230798;

    public static final int abc_item_background_holo_light = 2131230799;

    public static final int abc_list_divider_material = 2131230800;

    public static final int abc_list_divider_mtrl_alpha = 2131230801;

    public static final int abc_list_focused_holo = 2131230802;

    public static final int abc_list_longpressed_holo = 2131230803;

    public static final int abc_list_pressed_holo_dark = 2131230804;

    public static final int abc_list_pressed_holo_light = 2131230805;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230806;

    public static final int abc_list_selector_background_transition_holo_light = 2131230807;

    public static final int abc_list_selector_disabled_holo_dark = 2131230808;

    public static final int abc_list_selector_disabled_holo_light = 2131230809;

    /**
     * Because these fields are constant expressions, they can be used as case labels in a switch
     * over an int id. Two labels taken from this class never clash, because no two fields here
     * share a value.
     */
    public static final int abc_list_selector_holo_dark = 2131230810;

    public static final int abc_list_selector_holo_light = 2131230811;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230812;

    public static final int abc_popup_background_mtrl_mult = 2131230813;

    public static final int abc_ratingbar_indicator_material = 2131230814;

    public static final int abc_ratingbar_material = 2131230815;

    public static final int abc_ratingbar_small_material = 2131230816;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230817;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230818;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230819;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230820;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230821;

    public static final int abc_seekbar_thumb_material = 2131230822;

    public static final int abc_seekbar_tick_mark_material = 2131230823;

    public static final int abc_seekbar_track_material = 2131230824;

    public static final int abc_spinner_mtrl_am_alpha = 2131230825;

    public static final int abc_spinner_textfield_background_material = 2131230826;

    public static final int abc_star_black_48dp = 2131230827;

    public static final int abc_star_half_black_48dp = 2131230828;

    public static final int abc_switch_thumb_material = 2131230829;

    public static final int abc_switch_track_mtrl_alpha = 2131230830;

    public static final int abc_tab_indicator_material = 2131230831;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230832;

    public static final int abc_text_cursor_material = 2131230833;

    public static final int abc_text_select_handle_left_mtrl = 2131230834;

    public static final int abc_text_select_handle_middle_mtrl = 2131230835;

    public static final int abc_text_select_handle_right_mtrl = 2131230836;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230837;

    public static final int abc_textfield_default_mtrl_alpha = 2131230838;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230839;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230840;

    public static final int abc_textfield_search_material = 2131230841;

    public static final int abc_vector_test = 2131230842;

    /**
     * This is 2131230844, two above abc_vector_test at 2131230842. It is the first place where
     * neighbours are not one apart, so code must not assume adjacent names differ by one or build
     * an id by adding an offset to another field.
     */
    public static final int avd_hide_password = 2131230844;

    public static final int avd_show_password = 2131230845;

    /**
     * The step here is seven, from avd_show_password at 2131230845 to 2131230852, and the next
     * field jumps by 49 to 2131230901. The spacing between neighbours varies from field to field
     * and follows no fixed stride.
     */
    public static final int background_circle = 2131230852;

    public static final int bg_psk_viewer_red_tip = 2131230901;

    public static final int bg_rating_dialog = 2131230902;

    public static final int bg_red_tip = 2131230904;

    public static final int blue_background = 2131230917;

    public static final int btn_checkbox_checked_mtrl = 2131230921;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230922;

    public static final int btn_checkbox_unchecked_mtrl = 2131230923;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230924;

    public static final int btn_radio_off_mtrl = 2131230925;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230926;

    public static final int btn_radio_on_mtrl = 2131230927;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230928;

    public static final int design_fab_background = 2131230933;

    public static final int design_ic_visibility = 2131230934;

    public static final int design_ic_visibility_off = 2131230935;

    public static final int design_password_eye = 2131230936;

    public static final int design_snackbar_background = 2131230937;

    public static final int equal = 2131230954;

    public static final int ic_arrow_back_black_24 = 2131230981;

    public static final int ic_back_white = 2131230982;

    public static final int ic_clear_black_24 = 2131230989;

    public static final int ic_clock_black_24dp = 2131230991;

    public static final int ic_close_black_24dp = 2131230992;

    public static final int ic_keyboard_black_24dp = 2131231027;

    public static final int ic_m3_chip_check = 2131231031;

    public static final int ic_m3_chip_checked_circle = 2131231032;

    public static final int ic_m3_chip_close = 2131231033;

    public static final int ic_more_vert_black_24dp = 2131231038;

    public static final int ic_mtrl_checked_circle = 2131231039;

    public static final int ic_mtrl_chip_checked_black = 2131231040;

    public static final int ic_mtrl_chip_checked_circle = 2131231041;

    public static final int ic_mtrl_chip_close_circle = 2131231042;

    public static final int ic_navigate_next = 2131231043;

    public static final int ic_permission_check = 2131231045;

    public static final int ic_permission_checked = 2131231046;

    public static final int ic_permission_list_cunchu = 2131231047;

    public static final int ic_permission_list_dianchi = 2131231048;

    public static final int ic_permission_list_dingwei = 2131231049;

    public static final int ic_permission_list_kuijie = 2131231050;

    public static final int ic_permission_list_qidong = 2131231051;

    public static final int ic_permission_list_shouji = 2131231052;

    public static final int ic_permission_list_tongzhi = 2131231053;

    public static final int ic_rating_star_border = 2131231055;

    public static final int ic_rating_star_solid = 2131231056;

    public static final int ic_search_black_24 = 2131231059;

    public static final int ic_unregister_dialog_bt = 2131231061;

    public static final int ic_unregister_dialog_bt_yes = 2131231062;

    public static final int ic_version_update_close = 2131231064;

    public static final int imf_bg_red_tip = 2131231065;

    public static final int jiahao = 2131231070;

    public static final int jianhao = 2131231071;

    public static final int lm_simple_bt_click = 2131231079;

    public static final int login_loadiew = 2131231085;

    public static final int m3_appbar_background = 2131231091;

    public static final int m3_avd_hide_password = 2131231092;

    public static final int m3_avd_show_password = 2131231093;

    public static final int m3_password_eye = 2131231095;

    public static final int m3_popupmenu_background_overlay = 2131231096;

    public static final int m3_radiobutton_ripple = 2131231097;

    public static final int m3_selection_control_ripple = 2131231098;

    public static final int m3_tabs_background = 2131231099;

    public static final int m3_tabs_line_indicator = 2131231100;

    public static final int m3_tabs_rounded_line_indicator = 2131231101;

    public static final int m3_tabs_transparent_background = 2131231102;

    public static final int material_cursor_drawable = 2131231104;

    public static final int material_ic_calendar_black_24dp = 2131231105;

    public static final int material_ic_clear_black_24dp = 2131231106;

    public static final int material_ic_edit_black_24dp = 2131231107;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231108;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231109;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231110;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231111;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231112;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231113;

    /**
     * Java rejects two fields with the same name in one class, so each drawable name can appear
     * here only once. Adding a second entry for an existing name makes the class fail to compile;
     * it does not replace the first value.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231115;

    public static final int mtrl_checkbox_button = 2131231116;

    public static final int mtrl_checkbox_button_checked_unchecked = 2131231117;

    public static final int mtrl_checkbox_button_icon = 2131231118;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231119;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231120;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231121;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231122;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231123;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231124;

    public static final int mtrl_checkbox_button_unchecked_checked = 2131231125;

    public static final int mtrl_dialog_background = 2131231126;

    public static final int mtrl_dropdown_arrow = 2131231127;

    public static final int mtrl_ic_arrow_drop_down = 2131231128;

    public static final int mtrl_ic_arrow_drop_up = 2131231129;

    public static final int mtrl_ic_cancel = 2131231130;

    public static final int mtrl_ic_check_mark = 2131231131;

    public static final int mtrl_ic_checkbox_checked = 2131231132;

    public static final int mtrl_ic_checkbox_unchecked = 2131231133;

    public static final int mtrl_ic_error = 2131231134;

    public static final int mtrl_ic_indeterminate = 2131231135;

    public static final int mtrl_navigation_bar_item_background = 2131231136;

    public static final int mtrl_popupmenu_background = 2131231137;

    public static final int mtrl_popupmenu_background_overlay = 2131231138;

    public static final int mtrl_switch_thumb = 2131231139;

    public static final int mtrl_switch_thumb_checked = 2131231140;

    public static final int mtrl_switch_thumb_checked_pressed = 2131231141;

    public static final int mtrl_switch_thumb_checked_unchecked = 2131231142;

    public static final int mtrl_switch_thumb_pressed = 2131231143;

    public static final int mtrl_switch_thumb_pressed_checked = 2131231144;

    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231145;

    public static final int mtrl_switch_thumb_unchecked = 2131231146;

    public static final int mtrl_switch_thumb_unchecked_checked = 2131231147;

    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231148;

    public static final int mtrl_switch_track = 2131231149;

    public static final int mtrl_switch_track_decoration = 2131231150;

    public static final int mtrl_tabs_default_indicator = 2131231151;

    /**
     * The run from mtrl_bottomsheet_drag_handle at 2131231115 through
     * notify_panel_notification_icon_bg at 2131231164 is unbroken, so these fields sit one apart.
     * Unlike the widely spaced blocks above, nearby names here do differ by exactly one, but that
     * is only true within this run.
     */
    public static final int navigation_empty_icon = 2131231152;

    public static final int notification_action_background = 2131231153;

    public static final int notification_bg = 2131231154;

    public static final int notification_bg_low = 2131231155;

    public static final int notification_bg_low_normal = 2131231156;

    public static final int notification_bg_low_pressed = 2131231157;

    public static final int notification_bg_normal = 2131231158;

    public static final int notification_bg_normal_pressed = 2131231159;

    public static final int notification_icon_background = 2131231160;

    public static final int notification_template_icon_bg = 2131231161;

    public static final int notification_template_icon_low_bg = 2131231162;

    public static final int notification_tile_bg = 2131231163;

    public static final int notify_panel_notification_icon_bg = 2131231164;

    /**
     * Starts another unbroken run. The 53 pay_ fields take 2131231166 through 2131231218, one
     * apart (2131231218 - 2131231166 = 52 steps). The eight permission_ fields that follow carry
     * on to 2131231226, and then qq_login_bg jumps by 35 to 2131231261.
     */
    public static final int pay_bg_agree_protocol = 2131231166;

    public static final int pay_bg_bottom_line = 2131231167;

    public static final int pay_bg_cb = 2131231168;

    public static final int pay_bg_cb_select = 2131231169;

    public static final int pay_bg_cb_unselect = 2131231170;

    public static final int pay_bg_dialog_negative_btn = 2131231171;

    public static final int pay_bg_is_member = 2131231172;

    public static final int pay_bg_not_member = 2131231173;

    public static final int pay_bg_open_now = 2131231174;

    public static final int pay_bg_order_record = 2131231175;

    public static final int pay_bg_pay_success = 2131231176;

    public static final int pay_bg_submit_clickable = 2131231177;

    public static final int pay_bg_submit_unclick = 2131231178;

    public static final int pay_bg_tips_dialog = 2131231179;

    public static final int pay_bg_tv_super_value = 2131231180;

    public static final int pay_ic_ad_free = 2131231181;

    public static final int pay_ic_back = 2131231182;

    public static final int pay_ic_dismiss_dialog = 2131231183;

    public static final int pay_ic_member_ad_free = 2131231184;

    public static final int pay_ic_member_pay_type_select = 2131231185;

    public static final int pay_ic_pay_type_ali = 2131231186;

    public static final int pay_ic_pay_type_select = 2131231187;

    public static final int pay_ic_pay_type_unselect = 2131231188;

    public static final int pay_ic_pay_type_wechat = 2131231189;

    public static final int pay_ic_record_empty = 2131231190;

    public static final int pay_ic_square_choice_off = 2131231191;

    public static final int pay_ic_square_choice_on = 2131231192;

    public static final int pay_ic_square_member_choice_on = 2131231193;

    public static final int pay_item_bg_invoice_history = 2131231194;

    public static final int pay_item_bg_invoice_history_title = 2131231195;

    public static final int pay_item_click_black = 2131231196;

    public static final int pay_ripple_bg_is_member = 2131231197;

    public static final int pay_ripple_bg_not_member = 2131231198;

    public static final int pay_ripple_bg_renew_member = 2131231199;

    public static final int pay_ripple_blue_24_btn = 2131231200;

    public static final int pay_ripple_gradient_brown_to_brown_24 = 2131231201;

    public static final int pay_ripple_gradient_yellow_to_yellow_24 = 2131231202;

    public static final int pay_ripple_gray_24_btn = 2131231203;

    public static final int pay_ripple_line_gray_20 = 2131231204;

    public static final int pay_selector_member_square_checkbox = 2131231205;

    public static final int pay_selector_square_checkbox = 2131231206;

    public static final int pay_shape_blue_007aff_radius_10 = 2131231207;

    public static final int pay_shape_blue_24 = 2131231208;

    public static final int pay_shape_gradient_black_to_white_16 = 2131231209;

    public static final int pay_shape_gradient_brown_to_brown_24 = 2131231210;

    public static final int pay_shape_gradient_brown_to_yellow_24 = 2131231211;

    public static final int pay_shape_gradient_pink_to_red_6 = 2131231212;

    public static final int pay_shape_line_gray_20 = 2131231213;

    public static final int pay_shape_line_gray_fill_white_10 = 2131231214;

    public static final int pay_shape_white_16 = 2131231215;

    public static final int pay_shape_white_16_left_bottom = 2131231216;

    public static final int pay_shape_white_16_right_bottom = 2131231217;

    public static final int pay_shape_white_top_righ_left_radius_20 = 2131231218;

    public static final int permission_bg_button_disable = 2131231219;

    public static final int permission_bg_button_main = 2131231220;

    public static final int permission_bg_corner = 2131231221;

    public static final int permission_dlg_title_bg_corner = 2131231222;

    public static final int permission_selector_check = 2131231223;

    public static final int permission_selector_location = 2131231224;

    public static final int permission_selector_phone = 2131231225;

    public static final int permission_selector_storage = 2131231226;

    public static final int qq_login_bg = 2131231261;

    /**
     * The scaffold_ fields hold 2131231272 through 2131231275, four consecutive ids.
     * select_tel_login_bg then skips ahead to 2131231279, so even names that look grouped by
     * prefix can be separated by gaps on either side.
     */
    public static final int scaffold_ic_loading = 2131231272;

    public static final int scaffold_large_switch = 2131231273;

    public static final int scaffold_pb_loading = 2131231274;

    public static final int scaffold_small_switch = 2131231275;

    public static final int select_tel_login_bg = 2131231279;

    public static final int selectable_item_background = 2131231280;

    public static final int selector_more = 2131231285;

    public static final int shanchu = 2131231289;

    public static final int shape_button = 2131231304;

    /**
     * Values keep rising here, so code that keeps these ids in a sorted array can rely on
     * declaration order matching numeric order. For example, shape_button at 2131231304 is
     * followed by 2131231316 and then shape_tab_red_tip at 2131231317.
     */
    public static final int shape_stroke_red_corner5 = 2131231316;

    public static final int shape_tab_red_tip = 2131231317;

    public static final int switch_bg_normal = 2131231333;

    public static final int switch_bg_selected = 2131231334;

    public static final int switch_selector_blue = 2131231335;

    public static final int switch_white_circle_normal = 2131231336;

    public static final int switch_white_circle_selected = 2131231337;

    public static final int switch_white_circle_selector = 2131231338;

    public static final int test_level_drawable = 2131231339;

    public static final int toolbar_close = 2131231340;

    public static final int tooltip_frame_dark = 2131231341;

    public static final int tooltip_frame_light = 2131231342;

    public static final int uikit_bg_corner = 2131231361;

    public static final int uikit_ic_toolbar_close = 2131231362;

    public static final int uikit_selectable_item_background = 2131231363;

    public static final int uikit_shape_big_round_corner_button_1 = 2131231364;

    public static final int unregister_dialog_bg = 2131231366;

    /**
     * unregister_dialog_bg is 2131231366 and this field is 2131231465, a step of 99. That is the
     * widest gap between neighbouring fields anywhere in the class.
     */
    public static final int wechat_login_bg = 2131231465;

    /**
     * Last and highest drawable id, 2131231466. The whole class spans 2131230764 to 2131231466,
     * which is well below Integer.MAX_VALUE (2147483647). Every id is therefore a positive int,
     * and storing or comparing them as int cannot overflow.
     */
    public static final int white_background = 2131231466;

    /**
     * Private and empty, so no instance can be created from outside the class. Nothing here needs
     * an instance, because every member is static.
     */
    private R$drawable() {
    }
}
