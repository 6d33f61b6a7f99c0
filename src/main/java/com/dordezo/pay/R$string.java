/*
 * Gives a long list of names fixed int values so that other code can refer to each value by name
 * instead of by number. Every field is public, static, final and set from an int literal, so each
 * one is a compile-time constant. Code that reads one embeds the number where it is used and does
 * not look it up from this class at run time. The class is final and its only constructor is
 * private, so it is never instantiated or subclassed, and nothing here runs beyond loading the
 * class.
 */
package com.dordezo.pay;

/**
 * Acts purely as a holder for static constants. Any change to a value takes effect in other
 * classes only once those classes are rebuilt, because their uses already hold the old number.
 * Callers should reference the names and never copy the raw numbers.
 */
public final class R$string {
    /**
     * The fields are listed in character order of their names, so the all-capital names and
     * Complete come before the lower-case ones, and the values rise down the list. This entry
     * starts the list at 2131886080, and the next entry is one higher.
     */
    public static final int BUGLY_KEY = 2131886080;
    public static final int BUGLY_SWITCH = 2131886081;
    /**
     * Complete sits between BUGLY_SWITCH and LOGIN_QQ_GROUP because capital C falls between B and
     * L in character order; its value 2131886082 keeps the rising sequence.
     */
    public static final int Complete = 2131886082;
    /**
     * Values need not be consecutive: this one jumps from 2131886082 to 2131886087, skipping five
     * numbers. Code must not compute one constant from another by adding an offset.
     */
    public static final int LOGIN_QQ_GROUP = 2131886087;
    public static final int LOGIN_QQ_GROUP_KEY = 2131886088;
    public static final int QQ_GROUP = 2131886095;
    /**
     * This key, secret and switch group keeps its values rising with the list, from 2131886097 up
     * to 2131886104. The numbers jump past 2131886098 between UMENG_KEY and UMENG_QQ_ID.
     */
    public static final int UMENG_KEY = 2131886097;
    public static final int UMENG_QQ_ID = 2131886099;
    public static final int UMENG_QQ_KEY = 2131886100;
    public static final int UMENG_SECRET = 2131886101;
    public static final int UMENG_SWITCH = 2131886102;
    public static final int UMENG_WX_KEY = 2131886103;
    public static final int UMENG_WX_SECRET = 2131886104;
    /**
     * The run of abc_ names takes 27 consecutive values, from 2131886112 to 2131886138. That
     * follows a gap after UMENG_WX_SECRET at 2131886104.
     */
    public static final int abc_action_bar_home_description = 2131886112;
    public static final int abc_action_bar_up_description = 2131886113;
    public static final int abc_action_menu_overflow_description = 2131886114;
    public static final int abc_action_mode_done = 2131886115;
    public static final int abc_activity_chooser_view_see_all = 2131886116;
    public static final int abc_activitychooserview_choose_application = 2131886117;
    public static final int abc_capital_off = 2131886118;
    public static final int abc_capital_on = 2131886119;
    public static final int abc_menu_alt_shortcut_label = 2131886120;
    public static final int abc_menu_ctrl_shortcut_label = 2131886121;
    public static final int abc_menu_delete_shortcut_label = 2131886122;
    public static final int abc_menu_enter_shortcut_label = 2131886123;
    public static final int abc_menu_function_shortcut_label = 2131886124;
    public static final int abc_menu_meta_shortcut_label = 2131886125;
    public static final int abc_menu_shift_shortcut_label = 2131886126;
    public static final int abc_menu_space_shortcut_label = 2131886127;
    public static final int abc_menu_sym_shortcut_label = 2131886128;
    public static final int abc_prepend_shortcut_label = 2131886129;
    public static final int abc_search_hint = 2131886130;
    public static final int abc_searchview_description_clear = 2131886131;
    public static final int abc_searchview_description_query = 2131886132;
    public static final int abc_searchview_description_search = 2131886133;
    public static final int abc_searchview_description_submit = 2131886134;
    public static final int abc_searchview_description_voice = 2131886135;
    public static final int abc_shareactionprovider_share_with = 2131886136;
    public static final int abc_shareactionprovider_share_with_application = 2131886137;
    public static final int abc_toolbar_collapse_description = 2131886138;
    /**
     * From here the prefixes vary entry by entry, and the numeric steps vary with them. For
     * example, add_qq_qun is 2131886145, seven above abc_toolbar_collapse_description.
     */
    public static final int add_qq_qun = 2131886145;
    public static final int app_name = 2131886150;
    public static final int app_review_time = 2131886151;
    public static final int appbar_scrolling_view_behavior = 2131886152;
    public static final int bottom_sheet_behavior = 2131886171;
    public static final int bottomsheet_action_collapse = 2131886172;
    public static final int bottomsheet_action_expand = 2131886173;
    public static final int bottomsheet_action_expand_halfway = 2131886174;
    public static final int bottomsheet_drag_handle_clicked = 2131886175;
    public static final int bottomsheet_drag_handle_content_description = 2131886176;
    public static final int btn_immediately_fetch = 2131886181;
    public static final int cancel = 2131886185;
    public static final int character_counter_content_description = 2131886195;
    public static final int character_counter_overflowed_content_description = 2131886196;
    public static final int character_counter_pattern = 2131886197;
    public static final int clean_cache = 2131886199;
    public static final int clear_text_end_icon_content_description = 2131886201;
    public static final int click_to_skip = 2131886204;
    public static final int connect_qq_group = 2131886216;
    public static final int copy_link = 2131886219;
    public static final int copy_success = 2131886221;
    public static final int default_qq_qun = 2131886231;
    public static final int define_roundedimageview = 2131886232;
    public static final int desktop_shortcut_tutorial = 2131886234;
    public static final int download_address_x = 2131886244;
    public static final int error_a11y_label = 2131886256;
    public static final int error_icon_content_description = 2131886257;
    public static final int exposed_dropdown_menu_content_description = 2131886260;
    public static final int fab_transformation_scrim_behavior = 2131886261;
    public static final int fab_transformation_sheet_behavior = 2131886262;
    public static final int git_log = 2131886295;
    /**
     * Use this name as it stands. Its value 2131886304 is all the code shows about it.
     */
    public static final int guli = 2131886304;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886307;
    public static final int icon_content_description = 2131886310;
    public static final int item = 2131886324;
    public static final int item_view_role_description = 2131886325;
    /**
     * The nine library_roundedimageview_ constants take consecutive values, 2131886343 through
     * 2131886351, in the same character order as their suffixes. For example, author comes before
     * authorWebsite because it is a prefix of it.
     */
    public static final int library_roundedimageview_author = 2131886343;
    public static final int library_roundedimageview_authorWebsite = 2131886344;
    public static final int library_roundedimageview_isOpenSource = 2131886345;
    public static final int library_roundedimageview_libraryDescription = 2131886346;
    public static final int library_roundedimageview_libraryName = 2131886347;
    public static final int library_roundedimageview_libraryVersion = 2131886348;
    public static final int library_roundedimageview_libraryWebsite = 2131886349;
    public static final int library_roundedimageview_licenseId = 2131886350;
    public static final int library_roundedimageview_repositoryLink = 2131886351;
    public static final int location_permission = 2131886353;
    public static final int location_permission_tip = 2131886356;
    /**
     * The m3_ block starts here, ahead of material_, because the character 3 sorts before the
     * letter a. It runs consecutively from 2131886399 to 2131886413.
     */
    public static final int m3_ref_typeface_brand_medium = 2131886399;
    public static final int m3_ref_typeface_brand_regular = 2131886400;
    public static final int m3_ref_typeface_plain_medium = 2131886401;
    public static final int m3_ref_typeface_plain_regular = 2131886402;
    public static final int m3_sys_motion_easing_emphasized = 2131886403;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131886404;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131886405;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131886406;
    public static final int m3_sys_motion_easing_legacy = 2131886407;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131886408;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131886409;
    public static final int m3_sys_motion_easing_linear = 2131886410;
    public static final int m3_sys_motion_easing_standard = 2131886411;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131886412;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131886413;
    /**
     * material_ constants run without a gap from 2131886417 to 2131886438. The block begins three
     * values above the last m3_ entry at 2131886413.
     */
    public static final int material_clock_display_divider = 2131886417;
    public static final int material_clock_toggle_content_description = 2131886418;
    public static final int material_hour_24h_suffix = 2131886419;
    public static final int material_hour_selection = 2131886420;
    public static final int material_hour_suffix = 2131886421;
    public static final int material_minute_selection = 2131886422;
    public static final int material_minute_suffix = 2131886423;
    public static final int material_motion_easing_accelerated = 2131886424;
    public static final int material_motion_easing_decelerated = 2131886425;
    public static final int material_motion_easing_emphasized = 2131886426;
    public static final int material_motion_easing_linear = 2131886427;
    public static final int material_motion_easing_standard = 2131886428;
    public static final int material_slider_range_end = 2131886429;
    public static final int material_slider_range_start = 2131886430;
    public static final int material_slider_value = 2131886431;
    public static final int material_timepicker_am = 2131886432;
    public static final int material_timepicker_clock_mode_description = 2131886433;
    public static final int material_timepicker_hour = 2131886434;
    public static final int material_timepicker_minute = 2131886435;
    public static final int material_timepicker_pm = 2131886436;
    public static final int material_timepicker_select_time = 2131886437;
    public static final int material_timepicker_text_input_mode_description = 2131886438;
    /**
     * The mtrl_ block sorts after material_ because t follows a in the second letter. It runs
     * consecutively from 2131886446 to 2131886507, which is 62 values for 62 names.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886446;
    public static final int mtrl_checkbox_button_icon_path_checked = 2131886447;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2131886448;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131886449;
    public static final int mtrl_checkbox_button_icon_path_name = 2131886450;
    public static final int mtrl_checkbox_button_path_checked = 2131886451;
    public static final int mtrl_checkbox_button_path_group_name = 2131886452;
    public static final int mtrl_checkbox_button_path_name = 2131886453;
    public static final int mtrl_checkbox_button_path_unchecked = 2131886454;
    public static final int mtrl_checkbox_state_description_checked = 2131886455;
    public static final int mtrl_checkbox_state_description_indeterminate = 2131886456;
    public static final int mtrl_checkbox_state_description_unchecked = 2131886457;
    public static final int mtrl_chip_close_icon_content_description = 2131886458;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886459;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886460;
    public static final int mtrl_picker_a11y_next_month = 2131886461;
    public static final int mtrl_picker_a11y_prev_month = 2131886462;
    public static final int mtrl_picker_announce_current_range_selection = 2131886463;
    public static final int mtrl_picker_announce_current_selection = 2131886464;
    public static final int mtrl_picker_announce_current_selection_none = 2131886465;
    public static final int mtrl_picker_cancel = 2131886466;
    public static final int mtrl_picker_confirm = 2131886467;
    public static final int mtrl_picker_date_header_selected = 2131886468;
    public static final int mtrl_picker_date_header_title = 2131886469;
    public static final int mtrl_picker_date_header_unselected = 2131886470;
    public static final int mtrl_picker_day_of_week_column_header = 2131886471;
    public static final int mtrl_picker_end_date_description = 2131886472;
    public static final int mtrl_picker_invalid_format = 2131886473;
    public static final int mtrl_picker_invalid_format_example = 2131886474;
    public static final int mtrl_picker_invalid_format_use = 2131886475;
    public static final int mtrl_picker_invalid_range = 2131886476;
    public static final int mtrl_picker_navigate_to_current_year_description = 2131886477;
    public static final int mtrl_picker_navigate_to_year_description = 2131886478;
    public static final int mtrl_picker_out_of_range = 2131886479;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886480;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886481;
    public static final int mtrl_picker_range_header_selected = 2131886482;
    public static final int mtrl_picker_range_header_title = 2131886483;
    public static final int mtrl_picker_range_header_unselected = 2131886484;
    public static final int mtrl_picker_save = 2131886485;
    public static final int mtrl_picker_start_date_description = 2131886486;
    public static final int mtrl_picker_text_input_date_hint = 2131886487;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886488;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886489;
    public static final int mtrl_picker_text_input_day_abbr = 2131886490;
    public static final int mtrl_picker_text_input_month_abbr = 2131886491;
    public static final int mtrl_picker_text_input_year_abbr = 2131886492;
    public static final int mtrl_picker_today_description = 2131886493;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886494;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886495;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886496;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886497;
    public static final int mtrl_switch_thumb_group_name = 2131886498;
    public static final int mtrl_switch_thumb_path_checked = 2131886499;
    public static final int mtrl_switch_thumb_path_morphing = 2131886500;
    public static final int mtrl_switch_thumb_path_name = 2131886501;
    public static final int mtrl_switch_thumb_path_pressed = 2131886502;
    public static final int mtrl_switch_thumb_path_unchecked = 2131886503;
    public static final int mtrl_switch_track_decoration_path = 2131886504;
    public static final int mtrl_switch_track_path = 2131886505;
    public static final int mtrl_timepicker_cancel = 2131886506;
    public static final int mtrl_timepicker_confirm = 2131886507;
    /**
     * After the mtrl_ block the steps widen again, from 2131886507 up to 2131886514 here.
     */
    public static final int need_permission = 2131886514;
    public static final int no_support_goto_url = 2131886530;
    public static final int not_good = 2131886535;
    public static final int not_install_qq = 2131886536;
    public static final int open_now = 2131886543;
    public static final int open_permission = 2131886544;
    /**
     * password_ sorts before path_ (s before t), and path_ sorts before pay_ (t before y). That
     * order is why these five entries sit between the generic names and the pay_ block.
     */
    public static final int password_toggle_content_description = 2131886548;
    public static final int path_password_eye = 2131886549;
    public static final int path_password_eye_mask_strike_through = 2131886550;
    public static final int path_password_eye_mask_visible = 2131886551;
    public static final int path_password_strike_through = 2131886552;
    /**
     * The pay_ block starts at 2131886553, one above path_password_strike_through, and ends at
     * pay_write_a_receipt with 2131886666. Because of two skipped numbers, its 112 names cover 114
     * values.
     */
    public static final int pay_action_cancel = 2131886553;
    public static final int pay_action_frequently = 2131886554;
    public static final int pay_action_overdue = 2131886555;
    public static final int pay_ad_free_privilege = 2131886556;
    public static final int pay_agree_and_continue = 2131886557;
    public static final int pay_ali = 2131886558;
    public static final int pay_already_apply_invoice = 2131886559;
    public static final int pay_bank_account = 2131886560;
    public static final int pay_bank_name = 2131886561;
    public static final int pay_become_member_immediately = 2131886562;
    public static final int pay_cancel = 2131886563;
    public static final int pay_cancel_purchase = 2131886564;
    public static final int pay_click_to_order_list = 2131886565;
    public static final int pay_continue_purchase = 2131886566;
    public static final int pay_data_error_try_later = 2131886567;
    public static final int pay_dialog_already_pay = 2131886568;
    public static final int pay_dialog_not_pay = 2131886569;
    public static final int pay_dialog_order_check_msg = 2131886570;
    public static final int pay_dialog_order_check_title = 2131886571;
    public static final int pay_dialog_renew_btn = 2131886572;
    public static final int pay_dialog_renew_msg = 2131886573;
    public static final int pay_dialog_renew_title = 2131886574;
    public static final int pay_disagree = 2131886575;
    public static final int pay_error_occur = 2131886576;
    public static final int pay_exclusive_privileges = 2131886577;
    public static final int pay_extra_value = 2131886578;
    public static final int pay_img_content_description = 2131886579;
    public static final int pay_invoice_back_prev = 2131886580;
    public static final int pay_invoice_content = 2131886581;
    public static final int pay_invoice_content_text = 2131886582;
    public static final int pay_invoice_detail = 2131886583;
    public static final int pay_invoice_history = 2131886584;
    public static final int pay_invoice_info = 2131886585;
    public static final int pay_invoice_number = 2131886586;
    public static final int pay_invoice_submit_common_wrong = 2131886587;
    public static final int pay_invoice_submit_success = 2131886588;
    public static final int pay_invoice_submit_wrong_email = 2131886589;
    public static final int pay_invoice_title = 2131886590;
    public static final int pay_invoice_title_type = 2131886591;
    public static final int pay_invoice_type_company = 2131886592;
    public static final int pay_invoice_type_individual = 2131886593;
    public static final int pay_last_order_polling = 2131886594;
    public static final int pay_member_forever = 2131886595;
    public static final int pay_member_half = 2131886596;
    public static final int pay_member_monthly = 2131886597;
    public static final int pay_member_privilege = 2131886598;
    public static final int pay_member_protocol = 2131886599;
    public static final int pay_member_quarterly = 2131886600;
    public static final int pay_member_vip = 2131886601;
    public static final int pay_member_yearly = 2131886602;
    /**
     * Ends in an underscore and sorts after pay_member_yearly because n follows m. Keep the name
     * exactly as written, since referencing code uses this spelling.
     */
    public static final int pay_no_ad_privilege_ = 2131886603;
    public static final int pay_no_order_record = 2131886604;
    public static final int pay_open_now = 2131886605;
    public static final int pay_order_no = 2131886606;
    public static final int pay_order_no_x = 2131886607;
    /**
     * The trailing underscore belongs to the name. This entry sorts after pay_order_no_x, and its
     * value 2131886608 is one above that entry.
     */
    public static final int pay_order_number_ = 2131886608;
    public static final int pay_order_record = 2131886609;
    public static final int pay_order_record_recently = 2131886610;
    public static final int pay_order_time = 2131886611;
    public static final int pay_pay_order = 2131886612;
    public static final int pay_pay_success = 2131886613;
    public static final int pay_pay_success_product = 2131886614;
    public static final int pay_pay_type = 2131886615;
    public static final int pay_please_agree_the_rule = 2131886616;
    public static final int pay_please_install_wx = 2131886617;
    /**
     * One of the two places where the pay_ values skip a number: pay_please_install_wx is
     * 2131886617 and this entry is 2131886619.
     */
    public static final int pay_privilege_desc = 2131886619;
    public static final int pay_privilege_name = 2131886620;
    public static final int pay_purchase_info = 2131886621;
    /**
     * The second skip in the pay_ block: pay_purchase_info is 2131886621 and this entry is
     * 2131886623.
     */
    public static final int pay_receiver = 2131886623;
    public static final int pay_receiver_contact = 2131886624;
    public static final int pay_receiver_email = 2131886625;
    public static final int pay_receiver_remark = 2131886626;
    public static final int pay_record_time = 2131886627;
    public static final int pay_register_address = 2131886628;
    public static final int pay_register_phonenumber = 2131886629;
    public static final int pay_remark_and_desc = 2131886630;
    public static final int pay_renew_member_immediately = 2131886631;
    public static final int pay_renew_now = 2131886632;
    /**
     * pay_rmb_unit at 2131886633 and pay_rmb_with_unit at 2131886634 are separate constants that
     * sit next to each other only through name order. Nothing in this class relates the two
     * values.
     */
    public static final int pay_rmb_unit = 2131886633;
    public static final int pay_rmb_with_unit = 2131886634;
    public static final int pay_scb_member_tip = 2131886635;
    public static final int pay_scb_member_title = 2131886636;
    public static final int pay_scb_tip = 2131886637;
    public static final int pay_scb_title = 2131886638;
    public static final int pay_str_pay_that_mean_agree_bottom = 2131886639;
    public static final int pay_submit = 2131886640;
    public static final int pay_super_value = 2131886641;
    public static final int pay_taxpayer_number = 2131886642;
    public static final int pay_tip_copy_email_success = 2131886643;
    public static final int pay_tip_electronic_invoice_only = 2131886644;
    public static final int pay_tip_empty_invoice = 2131886645;
    public static final int pay_tip_empty_invoice_history = 2131886646;
    public static final int pay_tip_fill_bank_account = 2131886647;
    public static final int pay_tip_fill_bank_name = 2131886648;
    public static final int pay_tip_fill_in_invoice = 2131886649;
    public static final int pay_tip_fill_invoice_title = 2131886650;
    public static final int pay_tip_fill_receiver_contact = 2131886651;
    public static final int pay_tip_fill_receiver_email = 2131886652;
    public static final int pay_tip_fill_receiver_remark = 2131886653;
    public static final int pay_tip_fill_register_address = 2131886654;
    public static final int pay_tip_fill_register_phonenumber = 2131886655;
    public static final int pay_tip_fill_remark_and_desc = 2131886656;
    public static final int pay_tip_fill_taxpayer_number = 2131886657;
    public static final int pay_tip_multi_invoice = 2131886658;
    public static final int pay_tip_multi_invoice_email = 2131886659;
    public static final int pay_toast_shopping_protocol = 2131886660;
    public static final int pay_unit = 2131886661;
    public static final int pay_unit_yuan = 2131886662;
    public static final int pay_user_info_offline = 2131886663;
    public static final int pay_view_order_detail = 2131886664;
    public static final int pay_wechat = 2131886665;
    public static final int pay_write_a_receipt = 2131886666;
    /**
     * permission_ names start at 2131886677, after a jump of eleven from pay_write_a_receipt at
     * 2131886666.
     */
    public static final int permission_dialog_tips_content = 2131886677;
    public static final int permission_dlg_privacy_tip = 2131886678;
    public static final int permission_into_sys = 2131886679;
    public static final int permission_list_big_title_1 = 2131886680;
    public static final int permission_list_big_title_2 = 2131886681;
    public static final int permission_list_btn = 2131886682;
    /**
     * A gap in the permission_ run: permission_list_btn is 2131886682, and this entry jumps to
     * 2131886686.
     */
    public static final int permission_not_agree_part1 = 2131886686;
    public static final int permission_not_found_sys = 2131886687;
    public static final int permission_open_btn = 2131886688;
    public static final int permission_privacy_agree = 2131886689;
    /**
     * The cancle spelling in these names must be kept as written, because other code refers to the
     * constants by their exact names.
     */
    public static final int permission_privacy_cancle_ask2 = 2131886690;
    public static final int permission_privacy_cancle_ask3 = 2131886691;
    public static final int permission_privacy_content_ask2 = 2131886692;
    public static final int permission_privacy_dialog_title = 2131886693;
    public static final int permission_privacy_no_agree = 2131886694;
    public static final int permission_privacy_ok_ask2 = 2131886695;
    public static final int permission_privacy_ok_ask3 = 2131886696;
    public static final int permission_privacy_title = 2131886697;
    public static final int permission_privacy_title_ask2 = 2131886698;
    public static final int permission_privacy_title_ask3 = 2131886699;
    public static final int permission_support = 2131886700;
    /**
     * permission_type_desc_ entries come before permission_type_title_ ones because d sorts before
     * t. Each set has seven suffixes in the same order, from 2131886701 to 2131886707 and from
     * 2131886708 to 2131886714.
     */
    public static final int permission_type_desc_auto_start = 2131886701;
    public static final int permission_type_desc_battery = 2131886702;
    public static final int permission_type_desc_device = 2131886703;
    public static final int permission_type_desc_location = 2131886704;
    public static final int permission_type_desc_notification = 2131886705;
    public static final int permission_type_desc_shortcut = 2131886706;
    public static final int permission_type_desc_store = 2131886707;
    public static final int permission_type_title_auto_start = 2131886708;
    public static final int permission_type_title_battery = 2131886709;
    public static final int permission_type_title_device = 2131886710;
    public static final int permission_type_title_location = 2131886711;
    public static final int permission_type_title_notification = 2131886712;
    public static final int permission_type_title_shortcut = 2131886713;
    public static final int permission_type_title_store = 2131886714;
    public static final int permission_user_agreement_title = 2131886715;
    public static final int permission_web_guide_btn = 2131886716;
    /**
     * The remaining generic names use scattered values. This one is 2131886725, nine above
     * permission_web_guide_btn.
     */
    public static final int phone_state = 2131886725;
    public static final int phone_state_tip = 2131886726;
    public static final int rating_tip = 2131886747;
    public static final int rating_tips = 2131886748;
    public static final int rating_title = 2131886749;
    public static final int read_external_storage = 2131886750;
    public static final int read_external_storage_tip = 2131886751;
    public static final int refresh = 2131886753;
    public static final int save_success = 2131886765;
    /**
     * The scaffold_ constants run consecutively from 2131886766 to 2131886781, sixteen values for
     * sixteen names.
     */
    public static final int scaffold_camera = 2131886766;
    public static final int scaffold_cancel = 2131886767;
    public static final int scaffold_click_to_retry = 2131886768;
    public static final int scaffold_default_page_error = 2131886769;
    public static final int scaffold_download = 2131886770;
    public static final int scaffold_download_file_has_been_exist = 2131886771;
    public static final int scaffold_download_file_tips = 2131886772;
    public static final int scaffold_download_task_has_been_exist = 2131886773;
    public static final int scaffold_file = 2131886774;
    public static final int scaffold_honeycomblow = 2131886775;
    public static final int scaffold_leave = 2131886776;
    public static final int scaffold_leave_app_and_go_other_page = 2131886777;
    public static final int scaffold_loading = 2131886778;
    public static final int scaffold_max_file_length_limit = 2131886779;
    public static final int scaffold_no_allow_download_file = 2131886780;
    public static final int scaffold_tips = 2131886781;
    public static final int search_menu_title = 2131886783;
    public static final int searchbar_scrolling_view_behavior = 2131886784;
    public static final int searchview_clear_text_content_description = 2131886785;
    public static final int searchview_navigation_content_description = 2131886786;
    public static final int share = 2131886793;
    public static final int side_sheet_accessibility_pane_title = 2131886823;
    public static final int side_sheet_behavior = 2131886824;
    public static final int slogan = 2131886831;
    /**
     * srt_ sorts before status_bar_ and str_ because r comes before t. Its value 2131886833 keeps
     * the rising order.
     */
    public static final int srt_want_unregister = 2131886833;
    public static final int status_bar_notification_info_overflow = 2131886836;
    /**
     * The str_ block starts at 2131886840 and ends with str_wechat_login at 2131886895. Values are
     * skipped within it, for example from 2131886846 to 2131886851 between str_empty_userinfo and
     * str_into_group_feedback.
     */
    public static final int str_account_safe = 2131886840;
    public static final int str_author_fail = 2131886843;
    public static final int str_cancel = 2131886844;
    public static final int str_default_user_name = 2131886845;
    public static final int str_empty_userinfo = 2131886846;
    public static final int str_into_group_feedback = 2131886851;
    public static final int str_invalid_token_show = 2131886852;
    public static final int str_know = 2131886853;
    public static final int str_login_activity_default_title = 2131886855;
    public static final int str_login_cancell = 2131886856;
    public static final int str_login_dialog_tip = 2131886857;
    public static final int str_login_error_feedback = 2131886858;
    public static final int str_login_fail = 2131886859;
    public static final int str_login_ing = 2131886860;
    public static final int str_login_that_mean_agree = 2131886861;
    public static final int str_logout_ask = 2131886862;
    public static final int str_logout_tip = 2131886863;
    public static final int str_no_install_qq_copied = 2131886867;
    /**
     * Use the name exactly as spelled. Its value 2131886868 follows str_no_install_qq_copied at
     * 2131886867.
     */
    public static final int str_please_check_agrrement = 2131886868;
    public static final int str_point_hint = 2131886870;
    public static final int str_qq_login = 2131886871;
    public static final int str_sure = 2131886875;
    public static final int str_tel_login = 2131886876;
    public static final int str_unable_quick_login = 2131886877;
    public static final int str_unregist_user = 2131886878;
    public static final int str_unregist_user_forever = 2131886879;
    public static final int str_unregister_after_msg = 2131886880;
    public static final int str_unregister_content = 2131886881;
    public static final int str_unregister_dialog_content = 2131886882;
    public static final int str_unregister_hint1 = 2131886883;
    public static final int str_unregister_hint2 = 2131886884;
    public static final int str_unregister_hint3 = 2131886885;
    public static final int str_unregister_hint_content = 2131886886;
    public static final int str_unregister_hint_title = 2131886887;
    public static final int str_unregister_title = 2131886888;
    public static final int str_user_and_safe = 2131886889;
    public static final int str_user_center = 2131886890;
    public static final int str_user_point = 2131886891;
    public static final int str_user_safe = 2131886892;
    public static final int str_user_setting = 2131886893;
    public static final int str_user_unregister = 2131886894;
    public static final int str_wechat_login = 2131886895;
    /**
     * After the str_ block the gaps grow. to_settings at 2131886904 is followed by unknow at
     * 2131886967.
     */
    public static final int thanks_to_you_feedback = 2131886900;
    public static final int to_settings = 2131886904;
    /**
     * unknow and w_unknow are two different constants with different values, 2131886967 and
     * 2131886984.
     */
    public static final int unknow = 2131886967;
    public static final int version_update_tips_desc = 2131886980;
    public static final int version_update_tips_title = 2131886981;
    public static final int version_update_tips_to_update = 2131886982;
    /**
     * The last and highest value in the list. New entries in character order would have to fit the
     * rising sequence.
     */
    public static final int w_unknow = 2131886984;

    /**
     * The private, empty constructor stops any code outside this class from creating an instance.
     * Together with the final class, this keeps the type a plain container of static constants.
     */
    private R$string() {
    }
}
