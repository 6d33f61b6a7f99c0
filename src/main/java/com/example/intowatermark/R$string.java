/*
 * Maps each string name to a fixed int identifier, one public static final field per name, so
 * other code can name a string with a checked Java identifier instead of a bare number. Names sort
 * in ASCII order, with upper-case initials first, and the values rise strictly in that same order
 * from 2131886080 to 2131886998. All of them are below Integer.MAX_VALUE (2147483647), so every
 * value is a positive int. Most fields are constant variables initialized where declared. Eighteen
 * are blank finals that get their values in the static block at the end, which makes them ordinary
 * run-time reads rather than compile-time constants.
 */
package com.example.intowatermark;

/**
 * Final, so no subclass can add or hide fields; with the private constructor below, the class only
 * ever serves as a holder of static values and is never instantiated.
 */
public final class R$string {
    /**
     * The thirteen names that start with an upper-case letter come first because ASCII upper case
     * sorts before lower case, and their values run from 2131886080 to 2131886104, below every
     * lower-case name's value.
     */
    public static final int BUGLY_KEY = 2131886080;
    public static final int BUGLY_SWITCH = 2131886081;
    /**
     * Keeps its capital initial, which sorts it among the upper-case names and gives it 2131886082
     * rather than a value among the lower-case fields.
     */
    public static final int Complete = 2131886082;
    public static final int LOGIN_QQ_GROUP = 2131886087;
    public static final int LOGIN_QQ_GROUP_KEY = 2131886088;
    public static final int QQ_GROUP = 2131886095;
    public static final int UMENG_KEY = 2131886097;
    public static final int UMENG_QQ_ID = 2131886099;
    public static final int UMENG_QQ_KEY = 2131886100;
    public static final int UMENG_SECRET = 2131886101;
    public static final int UMENG_SWITCH = 2131886102;
    public static final int UMENG_WX_KEY = 2131886103;
    public static final int UMENG_WX_SECRET = 2131886104;
    /**
     * The abc_ fields form one unbroken run: 27 names take the 27 consecutive values 2131886112
     * through 2131886138, one step per field in name order.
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
    public static final int add_qq_qun = 2131886145;
    /**
     * Declared without an initializer, so it is a blank final: the static block must assign it
     * exactly once, and the class fails to compile if that assignment is removed or written twice.
     * Its value, 2131886150, still falls between add_qq_qun (2131886145) and app_review_time
     * (2131886151), so inline and static-block fields share one rising sequence.
     */
    public static final int app_name;
    public static final int app_review_time = 2131886151;
    public static final int appbar_scrolling_view_behavior = 2131886152;
    public static final int bottom_sheet_behavior = 2131886171;
    public static final int bottomsheet_action_collapse = 2131886172;
    public static final int bottomsheet_action_expand = 2131886173;
    public static final int bottomsheet_action_expand_halfway = 2131886174;
    public static final int bottomsheet_drag_handle_clicked = 2131886175;
    public static final int bottomsheet_drag_handle_content_description = 2131886176;
    public static final int btn_immediately_fetch = 2131886181;
    /**
     * Because this field and the next are assigned in the static block, neither is a constant
     * expression, so neither can appear as a case label in a switch statement; the inline fields
     * around them, such as cancel, can. Their values 2131886183 and 2131886184 sit just before
     * cancel at 2131886185.
     */
    public static final int camera_permission_application;
    public static final int camera_permission_deny_tip;
    public static final int cancel = 2131886185;
    public static final int character_counter_content_description = 2131886195;
    public static final int character_counter_overflowed_content_description = 2131886196;
    public static final int character_counter_pattern = 2131886197;
    public static final int clean_cache = 2131886199;
    public static final int clear_text_end_icon_content_description = 2131886201;
    public static final int click_camera_permission_to_use = 2131886202;
    public static final int click_to_skip = 2131886204;
    public static final int connect_qq_group = 2131886216;
    public static final int copy_link = 2131886219;
    public static final int copy_success = 2131886221;
    public static final int default_qq_qun = 2131886231;
    public static final int define_roundedimageview = 2131886232;
    /**
     * Java copies the value of an inline constant into each class that reads it, so changing an
     * inline value needs those readers rebuilt. A static-block field like this one is instead read
     * from this class at run time, and that first read also triggers this class's initialization.
     */
    public static final int deny;
    public static final int desktop_shortcut_tutorial = 2131886234;
    public static final int download_address_x = 2131886244;
    public static final int error_a11y_label = 2131886256;
    public static final int error_icon_content_description = 2131886257;
    public static final int exposed_dropdown_menu_content_description = 2131886260;
    public static final int fab_transformation_scrim_behavior = 2131886261;
    public static final int fab_transformation_sheet_behavior = 2131886262;
    public static final int func_need_web_check_web_tip = 2131886288;
    /**
     * Blank final assigned 2131886291 in the static block, placed by name between
     * func_need_web_check_web_tip (2131886288) and git_log (2131886295).
     */
    public static final int get_power;
    public static final int git_log = 2131886295;
    public static final int guli = 2131886304;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886307;
    public static final int icon_content_description = 2131886310;
    /**
     * This pair is assigned 2131886311 and 2131886312 in the static block, while
     * image_saving_waiting right after it is an inline 2131886313. Whether a field is inline or
     * assigned later therefore says nothing about where its value falls.
     */
    public static final int image_save_failure;
    public static final int image_save_success;
    public static final int image_saving_waiting = 2131886313;
    public static final int item = 2131886324;
    public static final int item_view_role_description = 2131886325;
    /**
     * Nine library_roundedimageview_ fields take the nine consecutive values 2131886343 through
     * 2131886351.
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
    /**
     * The two static-block location fields, 2131886354 and 2131886355, sit between the inline
     * location_permission (2131886353) and location_permission_tip (2131886356). Together the four
     * names hold four consecutive values.
     */
    public static final int location_permission_application;
    public static final int location_permission_deny_tip;
    public static final int location_permission_tip = 2131886356;
    /**
     * Sixteen m3_ fields occupy the consecutive values 2131886398 through 2131886413.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2131886398;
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
     * Twenty-two material_ fields occupy the consecutive values 2131886417 through 2131886438.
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
     * The mtrl_ block is the longest unbroken run: 62 fields from 2131886446 to 2131886507, each
     * value one above the field before it.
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
    public static final int need_permission = 2131886514;
    /**
     * Blank final assigned 2131886529, exactly one below the inline no_support_goto_url that
     * follows.
     */
    public static final int no_storage_permission_cannot_save_pic;
    public static final int no_support_goto_url = 2131886530;
    public static final int not_good = 2131886535;
    public static final int not_install_qq = 2131886536;
    public static final int open_now = 2131886543;
    public static final int open_permission = 2131886544;
    /**
     * Five path_password fields take 2131886548 through 2131886552 in order.
     */
    public static final int password_toggle_content_description = 2131886548;
    public static final int path_password_eye = 2131886549;
    public static final int path_password_eye_mask_strike_through = 2131886550;
    public static final int path_password_eye_mask_visible = 2131886551;
    public static final int path_password_strike_through = 2131886552;
    public static final int permission_dialog_tips_content = 2131886677;
    public static final int permission_dlg_privacy_tip = 2131886678;
    public static final int permission_into_sys = 2131886679;
    public static final int permission_list_big_title_1 = 2131886680;
    public static final int permission_list_big_title_2 = 2131886681;
    public static final int permission_list_btn = 2131886682;
    public static final int permission_not_agree_part1 = 2131886686;
    public static final int permission_not_found_sys = 2131886687;
    public static final int permission_open_btn = 2131886688;
    public static final int permission_privacy_agree = 2131886689;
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
     * The seven permission_type_desc_ fields run 2131886701 to 2131886707, and the seven
     * permission_type_title_ fields run 2131886708 to 2131886714 with the same suffixes in the
     * same order. So for each suffix, the title value is the desc value plus 7: auto_start, for
     * example, is 2131886701 for the desc and 2131886708 for the title. The offset follows only
     * from the names sorting desc before title.
     */
    public static final int permission_type_desc_auto_start = 2131886701;
    public static final int permission_type_desc_battery = 2131886702;
    public static final int permission_type_desc_device = 2131886703;
    public static final int permission_type_desc_location = 2131886704;
    public static final int permission_type_desc_notification = 2131886705;
    public static final int permission_type_desc_shortcut = 2131886706;
    public static final int permission_type_desc_store = 2131886707;
    /**
     * Same seven suffixes as the desc fields above; see the plus-7 relation described there.
     */
    public static final int permission_type_title_auto_start = 2131886708;
    public static final int permission_type_title_battery = 2131886709;
    public static final int permission_type_title_device = 2131886710;
    public static final int permission_type_title_location = 2131886711;
    public static final int permission_type_title_notification = 2131886712;
    public static final int permission_type_title_shortcut = 2131886713;
    public static final int permission_type_title_store = 2131886714;
    public static final int permission_user_agreement_title = 2131886715;
    public static final int permission_web_guide_btn = 2131886716;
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
     * Sixteen scaffold_ fields take the consecutive values 2131886766 through 2131886781.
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
    public static final int srt_want_unregister = 2131886833;
    public static final int status_bar_notification_info_overflow = 2131886836;
    /**
     * Static-block pair with values 2131886837 and 2131886838, placed by name just after
     * status_bar_notification_info_overflow (2131886836) and before the str_ fields.
     */
    public static final int storage_permission_application;
    public static final int storage_permission_deny_tip;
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
    public static final int str_please_check_agrrement = 2131886868;
    public static final int str_point_hint = 2131886870;
    public static final int str_qq_login = 2131886871;
    public static final int str_sure = 2131886875;
    public static final int str_tel_login = 2131886876;
    public static final int str_unable_quick_login = 2131886877;
    /**
     * str_unregist_user and str_unregister_ fields are separate names with separate values, for
     * example 2131886878 here and 2131886880 for str_unregister_after_msg. Comparing an identifier
     * against one of them never matches the other.
     */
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
    public static final int thanks_to_you_feedback = 2131886900;
    public static final int to_settings = 2131886904;
    /**
     * unknow (2131886967) and w_unknow (2131886984) are distinct values, so neither can stand in
     * for the other in an equality check.
     */
    public static final int unknow = 2131886967;
    public static final int version_update_tips_desc = 2131886980;
    public static final int version_update_tips_title = 2131886981;
    public static final int version_update_tips_to_update = 2131886982;
    public static final int w_unknow = 2131886984;
    /**
     * The six wm_ad_ permission fields are all static-block blank finals, grouped as desc and
     * title pairs for camera, location and storage. In each pair the title is the desc plus 1:
     * camera is 2131886990 and 2131886991, location 2131886992 and 2131886993.
     */
    public static final int wm_ad_camera_permission_desc;
    public static final int wm_ad_camera_permission_title;
    public static final int wm_ad_location_permission_desc;
    public static final int wm_ad_location_permission_title;
    /**
     * These three inline wm_ad_ fields, 2131886994 to 2131886996, fall between the location and
     * storage permission pairs, so the wm_ad_ values are not split into one inline block and one
     * static-block block.
     */
    public static final int wm_ad_location_success = 2131886994;
    public static final int wm_ad_open_camera_to_capture = 2131886995;
    public static final int wm_ad_open_location_tip = 2131886996;
    /**
     * Storage pair assigned 2131886997 and 2131886998 in the static block; the title holds the
     * highest value in the class.
     */
    public static final int wm_ad_storage_permission_desc;
    public static final int wm_ad_storage_permission_title;

    /**
     * Private and empty: it blocks construction from outside, and nothing inside the class creates
     * an instance.
     */
    private R$string() {
    }

    static {
        // Runs once, when the class is first initialized, and assigns each of the eighteen blank
        // finals exactly once. Before this block finishes, a read of one of these fields through
        // circular initialization would see the default 0 instead of its value; the inline
        // constants never show that default.
        app_name = 2131886150;
        camera_permission_application = 2131886183;
        camera_permission_deny_tip = 2131886184;
        deny = 2131886233;
        get_power = 2131886291;
        image_save_failure = 2131886311;
        image_save_success = 2131886312;
        location_permission_application = 2131886354;
        location_permission_deny_tip = 2131886355;
        no_storage_permission_cannot_save_pic = 2131886529;
        storage_permission_application = 2131886837;
        storage_permission_deny_tip = 2131886838;
        // The six wm_ad_ permission values here are 2131886990 to 2131886993 and then 2131886997
        // to 2131886998. The jump skips the inline values 2131886994 to 2131886996 declared among
        // them.
        wm_ad_camera_permission_desc = 2131886990;
        wm_ad_camera_permission_title = 2131886991;
        wm_ad_location_permission_desc = 2131886992;
        wm_ad_location_permission_title = 2131886993;
        wm_ad_storage_permission_desc = 2131886997;
        wm_ad_storage_permission_title = 2131886998;
    }
}
