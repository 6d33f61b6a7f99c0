/*
 * Maps each named string entry of the com.quadato.login package to a fixed int resource id, so
 * code can name a text with a checked Java identifier instead of a raw number. The class holds
 * only public static final int fields with literal initializers, which makes each one a
 * compile-time constant that the Java compiler copies into every class that reads it. No state
 * changes at run time and no method runs. An id only names an entry; the text itself is resolved
 * at run time through the Android resource APIs, such as Resources.getString(int), for the current
 * configuration.
 */
package com.quadato.login;

/**
 * Declared final so no subclass can add or shadow constants. The dollar sign is part of this
 * top-level class's own name, so it must be written as R$string wherever the class is imported or
 * its fields are referenced, for example R$string.app_name.
 */
public final class R$string {
    /**
     * Values rise strictly in the order the fields are listed, and the listing is sorted by name
     * in character-code order: uppercase names come first, then the name starting with an
     * underscore, then lowercase names. Neighbouring ids often differ by exactly one, as BUGLY_KEY
     * 2131886080 and BUGLY_SWITCH 2131886081 show.
     */
    public static final int BUGLY_KEY = 2131886080;
    /**
     * Holding only an id, this constant says nothing about any setting itself. Whatever text it
     * names is read through the resource lookup at run time, so changing that text needs no edit
     * in this class.
     */
    public static final int BUGLY_SWITCH = 2131886081;
    /**
     * Complete sorts among the uppercase names. 'C' (67) follows the 'B' (66) of BUGLY_SWITCH and
     * precedes the 'L' (76) of LOGIN_QQ_GROUP, which is why 2131886082 sits between 2131886081 and
     * 2131886087.
     */
    public static final int Complete = 2131886082;
    /**
     * LOGIN_QQ_GROUP and LOGIN_QQ_GROUP_KEY are separate entries with distinct ids, 2131886087 and
     * 2131886088. The lowercase login_qq_group further down has yet another id, 2131886382. Java
     * names are case-sensitive, so picking the wrong case compiles without complaint but selects a
     * different string.
     */
    public static final int LOGIN_QQ_GROUP = 2131886087;
    public static final int LOGIN_QQ_GROUP_KEY = 2131886088;
    /**
     * QQ_GROUP (2131886095) is distinct from both LOGIN_QQ_GROUP and login_qq_group: three similar
     * names, three separate ids, none interchangeable.
     */
    public static final int QQ_GROUP = 2131886095;
    /**
     * The UMENG_ names run from 2131886097 to 2131886104 in alphabetical order. UMENG_QQ_ID lands
     * after UMENG_KEY because 'Q' follows 'K', and UMENG_SECRET lands after UMENG_QQ_KEY because
     * 'S' follows 'Q'.
     */
    public static final int UMENG_KEY = 2131886097;
    public static final int UMENG_QQ_ID = 2131886099;
    public static final int UMENG_QQ_KEY = 2131886100;
    /**
     * Despite its name, this field is only a resource id. Any value it names lives in the app's
     * string resources and is read at run time; it is not embedded in this class.
     */
    public static final int UMENG_SECRET = 2131886101;
    public static final int UMENG_SWITCH = 2131886102;
    public static final int UMENG_WX_KEY = 2131886103;
    public static final int UMENG_WX_SECRET = 2131886104;
    /**
     * A Java identifier cannot begin with a digit, so this entry carries a leading underscore. The
     * underscore (95) sorts after every uppercase letter (65 to 90) and before every lowercase one
     * (97 to 122). That places _86 at 2131886111, after UMENG_WX_SECRET at 2131886104 and before
     * abc_action_bar_home_description at 2131886112.
     */
    public static final int _86 = 2131886111;
    /**
     * Each field is a compile-time constant, so any of these ids may serve as a case label in a
     * switch statement. Because the values rise strictly and no two fields share one, such a
     * switch never fails to compile on a duplicate label.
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
     * The account_ names occupy 2131886140 to 2131886144. account_safe, str_account_safe
     * (2131886840) and str_user_safe (2131886892) are unrelated ids, so similar wording never
     * means shared entries.
     */
    public static final int account_already_binding = 2131886140;
    public static final int account_and_safe = 2131886141;
    public static final int account_bind_error = 2131886142;
    public static final int account_center = 2131886143;
    public static final int account_safe = 2131886144;
    public static final int add_qq_qun = 2131886145;
    public static final int agree_privacy_and_user = 2131886147;
    /**
     * Because the field is final, code cannot reassign it. A class compiled against it keeps the
     * number 2131886150 inlined even if this file later changes, so dependent classes must be
     * recompiled together with this one.
     */
    public static final int app_name = 2131886150;
    public static final int app_review_time = 2131886151;
    public static final int appbar_scrolling_view_behavior = 2131886152;
    public static final int apply_per_cancellation_account = 2131886153;
    public static final int back = 2131886155;
    /**
     * bind_failure, bind_failure_message, bind_success and bind_success_message take four
     * consecutive ids, 2131886165 to 2131886168. Each one is a separate entry and must be looked
     * up on its own.
     */
    public static final int bind_failure = 2131886165;
    public static final int bind_failure_message = 2131886166;
    public static final int bind_success = 2131886167;
    public static final int bind_success_message = 2131886168;
    public static final int binding = 2131886169;
    public static final int binding_error_retry = 2131886170;
    public static final int bottom_sheet_behavior = 2131886171;
    public static final int bottomsheet_action_collapse = 2131886172;
    public static final int bottomsheet_action_expand = 2131886173;
    public static final int bottomsheet_action_expand_halfway = 2131886174;
    public static final int bottomsheet_drag_handle_clicked = 2131886175;
    public static final int bottomsheet_drag_handle_content_description = 2131886176;
    public static final int btn_immediately_fetch = 2131886181;
    /**
     * cancel (2131886185), str_cancel (2131886844), scaffold_cancel (2131886767),
     * mtrl_picker_cancel (2131886466) and mtrl_timepicker_cancel (2131886506) each hold a
     * different id. Choosing one over another selects a different entry, even if the texts happen
     * to read the same.
     */
    public static final int cancel = 2131886185;
    public static final int cancel_bind = 2131886186;
    public static final int cancell_login = 2131886187;
    public static final int cancellation_account = 2131886188;
    public static final int cancellation_fail = 2131886189;
    public static final int cancellation_fail_ing = 2131886190;
    public static final int cancellation_fail_reason = 2131886191;
    public static final int cancellation_str = 2131886192;
    public static final int change_bind = 2131886193;
    public static final int change_bind_falure_try_again = 2131886194;
    /**
     * The three character_counter_ entries are consecutive, 2131886195 to 2131886197. Their shared
     * prefix keeps them adjacent in the sorted listing.
     */
    public static final int character_counter_content_description = 2131886195;
    public static final int character_counter_overflowed_content_description = 2131886196;
    public static final int character_counter_pattern = 2131886197;
    public static final int clean_cache = 2131886199;
    public static final int clear_text_end_icon_content_description = 2131886201;
    public static final int click_login = 2131886203;
    public static final int click_to_skip = 2131886204;
    public static final int confirm = 2131886211;
    public static final int confirm_back = 2131886212;
    public static final int confirm_change_bind_message = 2131886213;
    public static final int confirm_change_bind_option = 2131886214;
    public static final int confirm_remove_device = 2131886215;
    public static final int connect_qq_group = 2131886216;
    public static final int copy_link = 2131886219;
    public static final int copy_success = 2131886221;
    public static final int current_bind = 2131886225;
    public static final int current_device = 2131886226;
    public static final int current_login = 2131886227;
    /**
     * The trailing underscore belongs to the identifier. default_nickname_ and welcom_use_app_
     * must be spelled with it, or the compiler reports an unknown symbol.
     */
    public static final int default_nickname_ = 2131886230;
    public static final int default_qq_qun = 2131886231;
    public static final int define_roundedimageview = 2131886232;
    public static final int desktop_shortcut_tutorial = 2131886234;
    public static final int device_out_of_limit = 2131886236;
    public static final int dialog_title_modify_phone_num = 2131886241;
    public static final int download_address_x = 2131886244;
    public static final int edit_nickname = 2131886250;
    public static final int environment_error = 2131886254;
    public static final int environment_error_login_try = 2131886255;
    public static final int error_a11y_label = 2131886256;
    public static final int error_icon_content_description = 2131886257;
    public static final int exposed_dropdown_menu_content_description = 2131886260;
    public static final int fab_transformation_scrim_behavior = 2131886261;
    public static final int fab_transformation_sheet_behavior = 2131886262;
    public static final int finish = 2131886284;
    public static final int finish_set_account = 2131886285;
    public static final int first_login_phone_number_is_new_account = 2131886286;
    public static final int first_login_use_phone_tip = 2131886287;
    public static final int generate_poster = 2131886289;
    public static final int get_login_device_error = 2131886290;
    public static final int get_sms_verification_code = 2131886292;
    public static final int get_verification_code = 2131886293;
    public static final int get_verification_code_again = 2131886294;
    public static final int git_log = 2131886295;
    public static final int go_to_bind = 2131886296;
    public static final int guli = 2131886304;
    public static final int header_nickname_back_tip = 2131886305;
    public static final int header_nickname_modify_tip = 2131886306;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886307;
    public static final int i_am_sure_no_need_the_account = 2131886309;
    public static final int icon_content_description = 2131886310;
    public static final int input_error_word = 2131886317;
    public static final int input_new_phone_num_tip = 2131886318;
    public static final int input_nickname_type = 2131886319;
    public static final int is_cancellation_ing = 2131886321;
    public static final int is_change_bind_current_account = 2131886322;
    public static final int is_no_network_try_link = 2131886323;
    public static final int item = 2131886324;
    public static final int item_view_role_description = 2131886325;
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
     * A Java identifier may contain digits after its first character, so
     * login_60s_can_not_send_code needs no leading underscore, unlike _86.
     */
    public static final int login_60s_can_not_send_code = 2131886357;
    public static final int login_again = 2131886358;
    public static final int login_agree_and_continue = 2131886359;
    /**
     * The digits inside login_change_bind_50014_tip are only part of the identifier. The field's
     * value is the id 2131886360, not the number in its name.
     */
    public static final int login_change_bind_50014_tip = 2131886360;
    public static final int login_click_login = 2131886361;
    public static final int login_close_write_permission_tip = 2131886362;
    public static final int login_count_tip = 2131886363;
    public static final int login_device_can_not_send_code_ofen = 2131886364;
    public static final int login_device_login = 2131886365;
    public static final int login_device_manager = 2131886366;
    public static final int login_device_tips = 2131886367;
    public static final int login_disagree = 2131886368;
    public static final int login_email = 2131886369;
    public static final int login_error = 2131886370;
    public static final int login_error_feedback = 2131886371;
    public static final int login_error_feedback_go_feedback = 2131886372;
    public static final int login_error_try_again = 2131886373;
    public static final int login_go_setting = 2131886374;
    public static final int login_header = 2131886375;
    public static final int login_is_login_ing = 2131886376;
    public static final int login_is_sign_out = 2131886377;
    public static final int login_login_title = 2131886378;
    public static final int login_no_install_wechat_tip = 2131886379;
    public static final int login_out_notification = 2131886380;
    public static final int login_please_agree_the_rule = 2131886381;
    public static final int login_qq_group = 2131886382;
    public static final int login_qq_key = 2131886383;
    public static final int login_share_app_title = 2131886385;
    public static final int login_str_login_that_mean_agree = 2131886386;
    public static final int login_str_login_that_mean_agree_bottom = 2131886387;
    public static final int login_str_phone_login = 2131886388;
    public static final int login_str_qq_login = 2131886389;
    public static final int login_str_wechat_login = 2131886390;
    public static final int login_success = 2131886391;
    public static final int login_time_out = 2131886392;
    public static final int login_time_out_please_try_again = 2131886393;
    public static final int login_type_error = 2131886395;
    public static final int login_vertical_invalid = 2131886396;
    /**
     * The m3_ref_typeface_ and m3_sys_motion_easing_ entries are consecutive. The fifteen fields
     * from m3_ref_typeface_brand_medium to m3_sys_motion_easing_standard_decelerate run from
     * 2131886399 to 2131886413, since 2131886413 - 2131886399 + 1 = 15.
     */
    public static final int m3_ref_typeface_brand_medium = 2131886399;
    public static final int m3_ref_typeface_brand_regular = 2131886400;
    public static final int m3_ref_typeface_plain_medium = 2131886401;
    public static final int m3_ref_typeface_plain_regular = 2131886402;
    public static final int m3_sys_motion_easing_emphasized = 2131886403;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131886404;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131886405;
    /**
     * Although some of these names mention paths and easing curves, the constants are plain ints.
     * Any path or curve text lives in the named resource, not in this class.
     */
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131886406;
    public static final int m3_sys_motion_easing_legacy = 2131886407;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131886408;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131886409;
    public static final int m3_sys_motion_easing_linear = 2131886410;
    public static final int m3_sys_motion_easing_standard = 2131886411;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131886412;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131886413;
    /**
     * The 22 material_ fields form one consecutive run, from material_clock_display_divider at
     * 2131886417 to material_timepicker_text_input_mode_description at 2131886438 (2131886438 -
     * 2131886417 + 1 = 22).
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
    public static final int mini_program_title = 2131886441;
    public static final int modify = 2131886442;
    public static final int modify_account_info_ing = 2131886443;
    public static final int more = 2131886444;
    /**
     * The mtrl_ block has 62 fields with consecutive ids, from 2131886446 to 2131886507
     * (2131886507 - 2131886446 + 1 = 62). Within it, the mtrl_picker_ names keep their
     * alphabetical place between mtrl_exceed_ and mtrl_switch_.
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
    /**
     * The 37 mtrl_picker_ fields run from 2131886461 to 2131886497 (2131886497 - 2131886461 + 1 =
     * 37). mtrl_picker_cancel and mtrl_picker_confirm are entries of their own, separate from
     * cancel and confirm.
     */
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
     * Ids do not have to be consecutive. need_permission is 2131886514, while
     * mtrl_timepicker_confirm just before it is 2131886507, so no entry should be found by adding
     * to a neighbour's id.
     */
    public static final int need_permission = 2131886514;
    public static final int network_error = 2131886515;
    public static final int network_with_wrong = 2131886516;
    public static final int new_phone_num_error = 2131886517;
    public static final int next = 2131886518;
    public static final int nickname = 2131886519;
    public static final int nickname_no_empty = 2131886520;
    public static final int no_change_bind = 2131886522;
    public static final int no_install_wechat = 2131886524;
    public static final int no_install_wechat_app = 2131886525;
    public static final int no_network = 2131886526;
    public static final int no_result_wx = 2131886528;
    public static final int no_support_goto_url = 2131886530;
    public static final int no_transfer_qq_id = 2131886531;
    public static final int no_transfer_wechat_id = 2131886532;
    public static final int not_good = 2131886535;
    public static final int not_install_qq = 2131886536;
    public static final int open_now = 2131886543;
    public static final int open_permission = 2131886544;
    public static final int origin_phone_num_error = 2131886545;
    public static final int other_login_function = 2131886547;
    public static final int password_toggle_content_description = 2131886548;
    public static final int path_password_eye = 2131886549;
    public static final int path_password_eye_mask_strike_through = 2131886550;
    public static final int path_password_eye_mask_visible = 2131886551;
    public static final int path_password_strike_through = 2131886552;
    /**
     * The step between listed neighbours can be large: per_cancellation_account is 2131886667,
     * while path_password_strike_through before it is 2131886552, a difference of 115. Ids should
     * only ever be referenced by name.
     */
    public static final int per_cancellation_account = 2131886667;
    public static final int per_cancellation_account_already = 2131886668;
    public static final int per_cancellation_account_warn = 2131886669;
    public static final int per_cancellation_step = 2131886670;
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
     * The seven permission_type_desc_ ids (2131886701 to 2131886707) and the seven
     * permission_type_title_ ids (2131886708 to 2131886714) are both consecutive and share
     * suffixes in the same order. In the current numbering, a title therefore sits exactly 7 above
     * its desc: auto_start is 2131886701 and 2131886708. Any name added between them would break
     * that offset, so look each up by name.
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
    public static final int personal_info = 2131886717;
    public static final int phone_login_ing = 2131886718;
    public static final int phone_login_or_regist = 2131886719;
    public static final int phone_num_already_bound = 2131886720;
    public static final int phone_num_bind = 2131886721;
    public static final int phone_num_bound_success = 2131886722;
    public static final int phone_num_error = 2131886723;
    public static final int phone_num_prefix = 2131886724;
    public static final int phone_state = 2131886725;
    public static final int phone_state_tip = 2131886726;
    public static final int please_input_new_phone_num = 2131886727;
    public static final int please_input_origin_phone_num = 2131886728;
    public static final int please_input_origin_phone_num_hint = 2131886729;
    /**
     * please_input_phone_num (2131886730), please_input_phone_num_hint (2131886731) and
     * please_input_phone_number (2131886732) are three different ids. The shorter name sorts first
     * because a name that is a prefix of another comes before it.
     */
    public static final int please_input_phone_num = 2131886730;
    public static final int please_input_phone_num_hint = 2131886731;
    public static final int please_input_phone_number = 2131886732;
    public static final int please_input_verification_code = 2131886733;
    public static final int please_input_verification_code_hint = 2131886734;
    public static final int qq_cannot_share_text = 2131886739;
    public static final int qq_login_ing = 2131886742;
    public static final int qq_space = 2131886743;
    public static final int rating_tip = 2131886747;
    public static final int rating_tips = 2131886748;
    public static final int rating_title = 2131886749;
    public static final int read_external_storage = 2131886750;
    public static final int read_external_storage_tip = 2131886751;
    public static final int recommend_login_account = 2131886752;
    public static final int refresh = 2131886753;
    public static final int remove_device = 2131886754;
    public static final int remove_device_failure = 2131886755;
    public static final int remove_device_success = 2131886756;
    public static final int remove_device_tips = 2131886757;
    public static final int resource_loading = 2131886760;
    public static final int save = 2131886764;
    public static final int save_success = 2131886765;
    /**
     * The sixteen scaffold_ fields are consecutive, from scaffold_camera at 2131886766 to
     * scaffold_tips at 2131886781 (2131886781 - 2131886766 + 1 = 16).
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
    /**
     * send_vertical_code_need_network and login_vertical_invalid are spelled as shown and must be
     * referenced exactly that way. Their ids are 2131886787 and 2131886396.
     */
    public static final int send_vertical_code_need_network = 2131886787;
    public static final int server_busy = 2131886788;
    public static final int server_fail_reason = 2131886789;
    public static final int set_account_info_finish = 2131886790;
    public static final int set_user_header_failure_try_again = 2131886791;
    public static final int setting_account_info = 2131886792;
    /**
     * The share_ names stay together by prefix. Within them, share_um_qq (2131886814) and share_qq
     * (2131886806) are different entries, as are share_um_wx (2131886816) and share_wechat
     * (2131886818); similar meaning in a name does not mean the same id.
     */
    public static final int share = 2131886793;
    public static final int share_code = 2131886794;
    public static final int share_create_failure = 2131886795;
    public static final int share_http = 2131886796;
    public static final int share_mime = 2131886797;
    public static final int share_mini_program = 2131886798;
    public static final int share_mode_link_copy = 2131886799;
    public static final int share_mode_text_app = 2131886800;
    public static final int share_more = 2131886801;
    public static final int share_no_install_wechat = 2131886802;
    public static final int share_please_give_read_write_per = 2131886803;
    public static final int share_poster = 2131886804;
    public static final int share_poster_saved_to_album = 2131886805;
    public static final int share_qq = 2131886806;
    public static final int share_qq_zone = 2131886807;
    public static final int share_to = 2131886809;
    /**
     * The eight share_um_ fields run consecutively from 2131886810 to 2131886817. They sort after
     * share_to because 'u' follows 't'.
     */
    public static final int share_um_face_scan = 2131886810;
    public static final int share_um_mini_program = 2131886811;
    public static final int share_um_more = 2131886812;
    public static final int share_um_poster = 2131886813;
    public static final int share_um_qq = 2131886814;
    public static final int share_um_qq_zone = 2131886815;
    public static final int share_um_wx = 2131886816;
    public static final int share_um_wx_friend = 2131886817;
    public static final int share_wechat = 2131886818;
    public static final int share_wechat_moments = 2131886819;
    public static final int share_welcome = 2131886820;
    public static final int share_with_friends = 2131886821;
    public static final int side_sheet_accessibility_pane_title = 2131886823;
    public static final int side_sheet_behavior = 2131886824;
    public static final int sign_out_account = 2131886825;
    public static final int sign_out_becasu_network = 2131886826;
    public static final int sign_out_fail = 2131886827;
    public static final int sign_out_success = 2131886828;
    /**
     * sixty (2131886829) and sixty_seconds (2131886830) are distinct entries. Like all fields
     * here, they hold an id, not the number 60.
     */
    public static final int sixty = 2131886829;
    public static final int sixty_seconds = 2131886830;
    public static final int slogan = 2131886831;
    public static final int sorry_no_install_mobile_qq = 2131886832;
    /**
     * srt_want_unregister sorts before status_bar_notification_info_overflow and the str_ names
     * because its second letter 'r' precedes 't'. That is why its id, 2131886833, is lower than
     * str_user_unregister at 2131886894.
     */
    public static final int srt_want_unregister = 2131886833;
    public static final int status_bar_notification_info_overflow = 2131886836;
    /**
     * The str_ group runs from str_account_safe at 2131886840 to str_wechat_login at 2131886895.
     * Several of its names echo entries elsewhere, such as str_login_that_mean_agree and
     * login_str_login_that_mean_agree, yet each has its own id.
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
    /**
     * str_login_cancell (2131886856) and cancell_login (2131886187) are separate entries whose
     * names must be spelled exactly as declared.
     */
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
    public static final int sure_sign_out_account = 2131886898;
    public static final int thanks_to_you_feedback = 2131886900;
    public static final int through_security_check = 2131886901;
    public static final int tips = 2131886903;
    public static final int to_settings = 2131886904;
    public static final int toast_phone_num_format_error = 2131886908;
    public static final int unable_unbind = 2131886963;
    /**
     * unbind_xx_msg and unbind_xx_title sort after unbind because a shorter name that is a prefix
     * of a longer one comes first. Their ids are 2131886965 and 2131886966.
     */
    public static final int unbind = 2131886964;
    public static final int unbind_xx_msg = 2131886965;
    public static final int unbind_xx_title = 2131886966;
    /**
     * unknow, unknown_error, unknown_error_tip and unkonwn_error_please_retry hold four distinct
     * ids, 2131886967 to 2131886970. The last one sorts after the others because its fourth
     * letter, 'o', follows 'n'.
     */
    public static final int unknow = 2131886967;
    public static final int unknown_error = 2131886968;
    public static final int unknown_error_tip = 2131886969;
    public static final int unkonwn_error_please_retry = 2131886970;
    public static final int use_another_phone_num = 2131886972;
    public static final int userinfo_timeout_please_retry = 2131886974;
    public static final int verification_code_error = 2131886975;
    public static final int verification_code_send_to = 2131886976;
    public static final int verify_success = 2131886977;
    public static final int verifying = 2131886978;
    public static final int version_update_tips_desc = 2131886980;
    public static final int version_update_tips_title = 2131886981;
    public static final int version_update_tips_to_update = 2131886982;
    /**
     * w_unknow (2131886984) is a different entry from unknow (2131886967), even though the rest of
     * the name matches.
     */
    public static final int w_unknow = 2131886984;
    public static final int we_chat = 2131886986;
    public static final int we_chat_friend = 2131886987;
    public static final int wechat_login_ing = 2131886988;
    public static final int welcom_use_app_ = 2131886989;
    /**
     * This is the highest id in the class, so all values lie between 2131886080 and 2131886999, a
     * span of 919. That is well inside the int range, whose maximum is 2147483647.
     */
    public static final int your_account_is_login_other_tip = 2131886999;

    /**
     * Private and empty, so no code outside the class can create an instance. All fields are
     * static, so an instance would hold nothing, and the constants are reached only through the
     * class name.
     */
    private R$string() {
    }
}
