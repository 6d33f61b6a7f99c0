/*
 * Holds int handles for the string resources of package com.quadato.debug. Each public static
 * final field names one entry, and callers pass the int to Android's Context.getString or
 * Resources.getString to fetch the text for the current configuration at run time. The class holds
 * nothing but these constants and cannot be instantiated, so no call order is involved. Every
 * value in the file begins with the hex prefix 0x7f12. Within the file, the values rise in the
 * same order as the field names sort by character code, with uppercase names ahead of lowercase
 * ones.
 */
package com.quadato.debug;

/**
 * Declared final with a private constructor, so it serves only as a namespace for constants. The
 * dollar sign is an ordinary character in the class name, so source code refers to a field as, for
 * example, R$string.app_name.
 */
public final class R$string {
  /**
   * Only an int handle is stored here, not the key text; the text lives in the resource table and
   * is read with getString(BUGLY_KEY). The field is a compile-time constant initialised by a
   * literal, so javac copies 0x7f120000 into every class that reads it, and changing it without
   * recompiling those classes leaves them with the old number. In decimal this value is
   * 2131886080.
   */
  public static final int BUGLY_KEY = 0x7f120000;

  /**
   * Although the name reads like a flag, this is still a string ID. Any on or off meaning has to
   * come from parsing the fetched text, which nothing in this class does.
   */
  public static final int BUGLY_SWITCH = 0x7f120001;

  /**
   * Sorts between BUGLY_SWITCH and LOGIN_QQ_GROUP because uppercase C falls between B and L in
   * character order. That is why a mixed-case name sits among the all-caps ones and why its value
   * 0x7f120002 follows 0x7f120001.
   */
  public static final int Complete = 0x7f120002;

  /**
   * Values are not contiguous: Complete is 0x7f120002 and this is 0x7f120007, a step of 5. Code
   * must never derive one ID from another by adding an offset; it must use the named field.
   */
  public static final int LOGIN_QQ_GROUP = 0x7f120007;

  public static final int LOGIN_QQ_GROUP_KEY = 0x7f120008;

  /**
   * QQ_GROUP, LOGIN_QQ_GROUP and the lowercase default_qq_qun (0x7f120097) and connect_qq_group
   * (0x7f120088) are distinct entries with distinct IDs. Similar names do not share a value.
   */
  public static final int QQ_GROUP = 0x7f12000f;

  public static final int UMENG_KEY = 0x7f120011;

  public static final int UMENG_QQ_ID = 0x7f120013;

  public static final int UMENG_QQ_KEY = 0x7f120014;

  /**
   * Reading this field yields 0x7f120015, not the secret text. Passing the int where a string is
   * expected, for example to String.valueOf, produces the decimal number instead of the resource
   * content.
   */
  public static final int UMENG_SECRET = 0x7f120015;

  public static final int UMENG_SWITCH = 0x7f120016;

  public static final int UMENG_WX_KEY = 0x7f120017;

  /**
   * Last of the all-caps names. The next field jumps from 0x7f120018 to 0x7f120020 because every
   * lowercase name sorts after every uppercase one in character order.
   */
  public static final int UMENG_WX_SECRET = 0x7f120018;

  /**
   * Names with the abc_ prefix share one flat namespace with the app's own names. A Java class
   * cannot hold two fields of the same name, so each resource name listed here is unique across
   * all prefixes.
   */
  public static final int abc_action_bar_home_description = 0x7f120020;

  public static final int abc_action_bar_up_description = 0x7f120021;

  public static final int abc_action_menu_overflow_description = 0x7f120022;

  public static final int abc_action_mode_done = 0x7f120023;

  public static final int abc_activity_chooser_view_see_all = 0x7f120024;

  public static final int abc_activitychooserview_choose_application = 0x7f120025;

  public static final int abc_capital_off = 0x7f120026;

  public static final int abc_capital_on = 0x7f120027;

  public static final int abc_menu_alt_shortcut_label = 0x7f120028;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f120029;

  public static final int abc_menu_delete_shortcut_label = 0x7f12002a;

  public static final int abc_menu_enter_shortcut_label = 0x7f12002b;

  public static final int abc_menu_function_shortcut_label = 0x7f12002c;

  public static final int abc_menu_meta_shortcut_label = 0x7f12002d;

  public static final int abc_menu_shift_shortcut_label = 0x7f12002e;

  public static final int abc_menu_space_shortcut_label = 0x7f12002f;

  public static final int abc_menu_sym_shortcut_label = 0x7f120030;

  public static final int abc_prepend_shortcut_label = 0x7f120031;

  public static final int abc_search_hint = 0x7f120032;

  public static final int abc_searchview_description_clear = 0x7f120033;

  public static final int abc_searchview_description_query = 0x7f120034;

  public static final int abc_searchview_description_search = 0x7f120035;

  public static final int abc_searchview_description_submit = 0x7f120036;

  public static final int abc_searchview_description_voice = 0x7f120037;

  public static final int abc_shareactionprovider_share_with = 0x7f120038;

  public static final int abc_shareactionprovider_share_with_application = 0x7f120039;

  public static final int abc_toolbar_collapse_description = 0x7f12003a;

  public static final int add_qq_qun = 0x7f120041;

  /**
   * The int stays the same on every device, while the text it resolves to depends on the
   * configuration at run time, such as the locale.
   */
  public static final int app_name = 0x7f120046;

  public static final int app_review_time = 0x7f120047;

  public static final int appbar_scrolling_view_behavior = 0x7f120048;

  public static final int bottom_sheet_behavior = 0x7f12005b;

  public static final int bottomsheet_action_collapse = 0x7f12005c;

  public static final int bottomsheet_action_expand = 0x7f12005d;

  public static final int bottomsheet_action_expand_halfway = 0x7f12005e;

  public static final int bottomsheet_drag_handle_clicked = 0x7f12005f;

  public static final int bottomsheet_drag_handle_content_description = 0x7f120060;

  public static final int btn_immediately_fetch = 0x7f120065;

  public static final int cancel = 0x7f120069;

  public static final int character_counter_content_description = 0x7f120073;

  public static final int character_counter_overflowed_content_description = 0x7f120074;

  /**
   * If the fetched text holds format placeholders, the caller fills them through getString(id,
   * args). This class carries no information about how many arguments the text expects.
   */
  public static final int character_counter_pattern = 0x7f120075;

  public static final int clean_cache = 0x7f120077;

  public static final int clear_text_end_icon_content_description = 0x7f120079;

  public static final int click_to_skip = 0x7f12007c;

  public static final int connect_qq_group = 0x7f120088;

  public static final int copy_link = 0x7f12008b;

  public static final int copy_success = 0x7f12008d;

  public static final int default_qq_qun = 0x7f120097;

  public static final int define_roundedimageview = 0x7f120098;

  public static final int desktop_shortcut_tutorial = 0x7f12009a;

  public static final int download_address_x = 0x7f1200a4;

  public static final int error_a11y_label = 0x7f1200b0;

  public static final int error_icon_content_description = 0x7f1200b1;

  public static final int exposed_dropdown_menu_content_description = 0x7f1200b4;

  public static final int fab_transformation_scrim_behavior = 0x7f1200b5;

  public static final int fab_transformation_sheet_behavior = 0x7f1200b6;

  public static final int git_log = 0x7f1200d7;

  public static final int guli = 0x7f1200e0;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1200e3;

  public static final int icon_content_description = 0x7f1200e6;

  /**
   * Short generic names such as item and share are still global within this class, so no other
   * string entry can reuse them.
   */
  public static final int item = 0x7f1200f4;

  public static final int item_view_role_description = 0x7f1200f5;

  public static final int library_roundedimageview_author = 0x7f120107;

  public static final int library_roundedimageview_authorWebsite = 0x7f120108;

  public static final int library_roundedimageview_isOpenSource = 0x7f120109;

  public static final int library_roundedimageview_libraryDescription = 0x7f12010a;

  public static final int library_roundedimageview_libraryName = 0x7f12010b;

  public static final int library_roundedimageview_libraryVersion = 0x7f12010c;

  public static final int library_roundedimageview_libraryWebsite = 0x7f12010d;

  public static final int library_roundedimageview_licenseId = 0x7f12010e;

  public static final int library_roundedimageview_repositoryLink = 0x7f12010f;

  public static final int location_permission = 0x7f120111;

  public static final int location_permission_tip = 0x7f120114;

  /**
   * The m3_ and material_ entries follow the same ordering rule: m3_ at 0x7f12013f precedes
   * material_ at 0x7f120151 because the digit 3 sorts before the letter a.
   */
  public static final int m3_ref_typeface_brand_medium = 0x7f12013f;

  public static final int m3_ref_typeface_brand_regular = 0x7f120140;

  public static final int m3_ref_typeface_plain_medium = 0x7f120141;

  public static final int m3_ref_typeface_plain_regular = 0x7f120142;

  public static final int m3_sys_motion_easing_emphasized = 0x7f120143;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f120144;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f120145;

  /**
   * Entries whose names mention easing or path data are still typed as strings here, so they are
   * fetched with getString. Any parsing of the text happens in the caller.
   */
  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f120146;

  public static final int m3_sys_motion_easing_legacy = 0x7f120147;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f120148;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f120149;

  public static final int m3_sys_motion_easing_linear = 0x7f12014a;

  public static final int m3_sys_motion_easing_standard = 0x7f12014b;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f12014c;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f12014d;

  public static final int material_clock_display_divider = 0x7f120151;

  public static final int material_clock_toggle_content_description = 0x7f120152;

  public static final int material_hour_24h_suffix = 0x7f120153;

  public static final int material_hour_selection = 0x7f120154;

  public static final int material_hour_suffix = 0x7f120155;

  public static final int material_minute_selection = 0x7f120156;

  public static final int material_minute_suffix = 0x7f120157;

  public static final int material_motion_easing_accelerated = 0x7f120158;

  public static final int material_motion_easing_decelerated = 0x7f120159;

  public static final int material_motion_easing_emphasized = 0x7f12015a;

  public static final int material_motion_easing_linear = 0x7f12015b;

  public static final int material_motion_easing_standard = 0x7f12015c;

  /**
   * range_end sorts before range_start, so its ID 0x7f12015d is lower than the start entry's
   * 0x7f12015e. The order of values follows the spelling of names, not their meaning.
   */
  public static final int material_slider_range_end = 0x7f12015d;

  public static final int material_slider_range_start = 0x7f12015e;

  public static final int material_slider_value = 0x7f12015f;

  public static final int material_timepicker_am = 0x7f120160;

  public static final int material_timepicker_clock_mode_description = 0x7f120161;

  public static final int material_timepicker_hour = 0x7f120162;

  public static final int material_timepicker_minute = 0x7f120163;

  public static final int material_timepicker_pm = 0x7f120164;

  public static final int material_timepicker_select_time = 0x7f120165;

  public static final int material_timepicker_text_input_mode_description = 0x7f120166;

  public static final int mtrl_badge_numberless_content_description = 0x7f12016e;

  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f12016f;

  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f120170;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f120171;

  public static final int mtrl_checkbox_button_icon_path_name = 0x7f120172;

  public static final int mtrl_checkbox_button_path_checked = 0x7f120173;

  public static final int mtrl_checkbox_button_path_group_name = 0x7f120174;

  public static final int mtrl_checkbox_button_path_name = 0x7f120175;

  public static final int mtrl_checkbox_button_path_unchecked = 0x7f120176;

  public static final int mtrl_checkbox_state_description_checked = 0x7f120177;

  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f120178;

  public static final int mtrl_checkbox_state_description_unchecked = 0x7f120179;

  public static final int mtrl_chip_close_icon_content_description = 0x7f12017a;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f12017b;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f12017c;

  public static final int mtrl_picker_a11y_next_month = 0x7f12017d;

  public static final int mtrl_picker_a11y_prev_month = 0x7f12017e;

  public static final int mtrl_picker_announce_current_range_selection = 0x7f12017f;

  public static final int mtrl_picker_announce_current_selection = 0x7f120180;

  public static final int mtrl_picker_announce_current_selection_none = 0x7f120181;

  public static final int mtrl_picker_cancel = 0x7f120182;

  public static final int mtrl_picker_confirm = 0x7f120183;

  public static final int mtrl_picker_date_header_selected = 0x7f120184;

  public static final int mtrl_picker_date_header_title = 0x7f120185;

  public static final int mtrl_picker_date_header_unselected = 0x7f120186;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f120187;

  public static final int mtrl_picker_end_date_description = 0x7f120188;

  public static final int mtrl_picker_invalid_format = 0x7f120189;

  public static final int mtrl_picker_invalid_format_example = 0x7f12018a;

  public static final int mtrl_picker_invalid_format_use = 0x7f12018b;

  public static final int mtrl_picker_invalid_range = 0x7f12018c;

  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f12018d;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f12018e;

  public static final int mtrl_picker_out_of_range = 0x7f12018f;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f120190;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f120191;

  public static final int mtrl_picker_range_header_selected = 0x7f120192;

  public static final int mtrl_picker_range_header_title = 0x7f120193;

  public static final int mtrl_picker_range_header_unselected = 0x7f120194;

  public static final int mtrl_picker_save = 0x7f120195;

  public static final int mtrl_picker_start_date_description = 0x7f120196;

  public static final int mtrl_picker_text_input_date_hint = 0x7f120197;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f120198;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f120199;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f12019a;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f12019b;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f12019c;

  public static final int mtrl_picker_today_description = 0x7f12019d;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f12019e;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f12019f;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1201a0;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1201a1;

  public static final int mtrl_switch_thumb_group_name = 0x7f1201a2;

  public static final int mtrl_switch_thumb_path_checked = 0x7f1201a3;

  public static final int mtrl_switch_thumb_path_morphing = 0x7f1201a4;

  public static final int mtrl_switch_thumb_path_name = 0x7f1201a5;

  public static final int mtrl_switch_thumb_path_pressed = 0x7f1201a6;

  public static final int mtrl_switch_thumb_path_unchecked = 0x7f1201a7;

  public static final int mtrl_switch_track_decoration_path = 0x7f1201a8;

  public static final int mtrl_switch_track_path = 0x7f1201a9;

  public static final int mtrl_timepicker_cancel = 0x7f1201aa;

  public static final int mtrl_timepicker_confirm = 0x7f1201ab;

  public static final int need_permission = 0x7f1201b2;

  public static final int no_support_goto_url = 0x7f1201c2;

  public static final int not_good = 0x7f1201c7;

  public static final int not_install_qq = 0x7f1201c8;

  public static final int open_now = 0x7f1201cf;

  public static final int open_permission = 0x7f1201d0;

  public static final int password_toggle_content_description = 0x7f1201d4;

  public static final int path_password_eye = 0x7f1201d5;

  public static final int path_password_eye_mask_strike_through = 0x7f1201d6;

  public static final int path_password_eye_mask_visible = 0x7f1201d7;

  public static final int path_password_strike_through = 0x7f1201d8;

  /**
   * The values jump here from 0x7f1201d8 for path_password_strike_through to 0x7f120255, a gap of
   * 125. Neighbouring fields need not hold neighbouring numbers.
   */
  public static final int permission_dialog_tips_content = 0x7f120255;

  /**
   * Sorted after permission_dialog_tips_content because i comes before l when comparing dialog
   * with dlg, which gives 0x7f120256 right after 0x7f120255.
   */
  public static final int permission_dlg_privacy_tip = 0x7f120256;

  public static final int permission_into_sys = 0x7f120257;

  public static final int permission_list_big_title_1 = 0x7f120258;

  public static final int permission_list_big_title_2 = 0x7f120259;

  public static final int permission_list_btn = 0x7f12025a;

  public static final int permission_not_agree_part1 = 0x7f12025e;

  public static final int permission_not_found_sys = 0x7f12025f;

  public static final int permission_open_btn = 0x7f120260;

  public static final int permission_privacy_agree = 0x7f120261;

  public static final int permission_privacy_cancle_ask2 = 0x7f120262;

  public static final int permission_privacy_cancle_ask3 = 0x7f120263;

  public static final int permission_privacy_content_ask2 = 0x7f120264;

  public static final int permission_privacy_dialog_title = 0x7f120265;

  public static final int permission_privacy_no_agree = 0x7f120266;

  public static final int permission_privacy_ok_ask2 = 0x7f120267;

  public static final int permission_privacy_ok_ask3 = 0x7f120268;

  public static final int permission_privacy_title = 0x7f120269;

  public static final int permission_privacy_title_ask2 = 0x7f12026a;

  public static final int permission_privacy_title_ask3 = 0x7f12026b;

  public static final int permission_support = 0x7f12026c;

  /**
   * Each permission type has a desc entry and a title entry with the same suffix. The desc IDs run
   * from 0x7f12026d to 0x7f120273 and the title IDs from 0x7f120274 to 0x7f12027a, both in suffix
   * order (auto_start, battery, device, location, notification, shortcut, store). Pair a title
   * with its desc by name, not by a numeric offset.
   */
  public static final int permission_type_desc_auto_start = 0x7f12026d;

  public static final int permission_type_desc_battery = 0x7f12026e;

  public static final int permission_type_desc_device = 0x7f12026f;

  public static final int permission_type_desc_location = 0x7f120270;

  public static final int permission_type_desc_notification = 0x7f120271;

  public static final int permission_type_desc_shortcut = 0x7f120272;

  public static final int permission_type_desc_store = 0x7f120273;

  public static final int permission_type_title_auto_start = 0x7f120274;

  public static final int permission_type_title_battery = 0x7f120275;

  public static final int permission_type_title_device = 0x7f120276;

  public static final int permission_type_title_location = 0x7f120277;

  public static final int permission_type_title_notification = 0x7f120278;

  public static final int permission_type_title_shortcut = 0x7f120279;

  public static final int permission_type_title_store = 0x7f12027a;

  public static final int permission_user_agreement_title = 0x7f12027b;

  public static final int permission_web_guide_btn = 0x7f12027c;

  /**
   * phone_state, read_external_storage and location_permission each have a matching _tip entry
   * with its own ID, so fetching a label and its tip takes two getString calls.
   */
  public static final int phone_state = 0x7f120285;

  public static final int phone_state_tip = 0x7f120286;

  public static final int rating_tip = 0x7f12029b;

  public static final int rating_tips = 0x7f12029c;

  public static final int rating_title = 0x7f12029d;

  public static final int read_external_storage = 0x7f12029e;

  public static final int read_external_storage_tip = 0x7f12029f;

  public static final int refresh = 0x7f1202a1;

  public static final int save_success = 0x7f1202ad;

  /**
   * The scaffold_ entries run contiguously from 0x7f1202ae to 0x7f1202bd. That holds only for this
   * block and is not a rule code may rely on.
   */
  public static final int scaffold_camera = 0x7f1202ae;

  public static final int scaffold_cancel = 0x7f1202af;

  public static final int scaffold_click_to_retry = 0x7f1202b0;

  public static final int scaffold_default_page_error = 0x7f1202b1;

  public static final int scaffold_download = 0x7f1202b2;

  public static final int scaffold_download_file_has_been_exist = 0x7f1202b3;

  public static final int scaffold_download_file_tips = 0x7f1202b4;

  public static final int scaffold_download_task_has_been_exist = 0x7f1202b5;

  public static final int scaffold_file = 0x7f1202b6;

  public static final int scaffold_honeycomblow = 0x7f1202b7;

  public static final int scaffold_leave = 0x7f1202b8;

  public static final int scaffold_leave_app_and_go_other_page = 0x7f1202b9;

  public static final int scaffold_loading = 0x7f1202ba;

  public static final int scaffold_max_file_length_limit = 0x7f1202bb;

  public static final int scaffold_no_allow_download_file = 0x7f1202bc;

  public static final int scaffold_tips = 0x7f1202bd;

  public static final int search_menu_title = 0x7f1202bf;

  public static final int searchbar_scrolling_view_behavior = 0x7f1202c0;

  public static final int searchview_clear_text_content_description = 0x7f1202c1;

  public static final int searchview_navigation_content_description = 0x7f1202c2;

  public static final int share = 0x7f1202c9;

  public static final int side_sheet_accessibility_pane_title = 0x7f1202e7;

  public static final int side_sheet_behavior = 0x7f1202e8;

  public static final int slogan = 0x7f1202ef;

  /**
   * Sorts ahead of status_bar_notification_info_overflow at 0x7f1202f4 and the str_ block starting
   * at 0x7f1202f8, since r precedes t. A search for the str_ prefix does not match it.
   */
  public static final int srt_want_unregister = 0x7f1202f1;

  public static final int status_bar_notification_info_overflow = 0x7f1202f4;

  /**
   * The str_ prefix groups these names only by spelling. The class offers no way to list or
   * iterate a group, so each entry has to be referenced through its own field.
   */
  public static final int str_account_safe = 0x7f1202f8;

  public static final int str_author_fail = 0x7f1202fb;

  public static final int str_cancel = 0x7f1202fc;

  public static final int str_default_user_name = 0x7f1202fd;

  public static final int str_empty_userinfo = 0x7f1202fe;

  public static final int str_into_group_feedback = 0x7f120303;

  public static final int str_invalid_token_show = 0x7f120304;

  public static final int str_know = 0x7f120305;

  public static final int str_login_activity_default_title = 0x7f120307;

  public static final int str_login_cancell = 0x7f120308;

  public static final int str_login_dialog_tip = 0x7f120309;

  public static final int str_login_error_feedback = 0x7f12030a;

  public static final int str_login_fail = 0x7f12030b;

  public static final int str_login_ing = 0x7f12030c;

  public static final int str_login_that_mean_agree = 0x7f12030d;

  public static final int str_logout_ask = 0x7f12030e;

  public static final int str_logout_tip = 0x7f12030f;

  public static final int str_no_install_qq_copied = 0x7f120313;

  public static final int str_please_check_agrrement = 0x7f120314;

  public static final int str_point_hint = 0x7f120316;

  public static final int str_qq_login = 0x7f120317;

  public static final int str_sure = 0x7f12031b;

  public static final int str_tel_login = 0x7f12031c;

  public static final int str_unable_quick_login = 0x7f12031d;

  public static final int str_unregist_user = 0x7f12031e;

  public static final int str_unregist_user_forever = 0x7f12031f;

  public static final int str_unregister_after_msg = 0x7f120320;

  public static final int str_unregister_content = 0x7f120321;

  public static final int str_unregister_dialog_content = 0x7f120322;

  public static final int str_unregister_hint1 = 0x7f120323;

  public static final int str_unregister_hint2 = 0x7f120324;

  public static final int str_unregister_hint3 = 0x7f120325;

  public static final int str_unregister_hint_content = 0x7f120326;

  public static final int str_unregister_hint_title = 0x7f120327;

  public static final int str_unregister_title = 0x7f120328;

  public static final int str_user_and_safe = 0x7f120329;

  public static final int str_user_center = 0x7f12032a;

  public static final int str_user_point = 0x7f12032b;

  public static final int str_user_safe = 0x7f12032c;

  public static final int str_user_setting = 0x7f12032d;

  public static final int str_user_unregister = 0x7f12032e;

  public static final int str_wechat_login = 0x7f12032f;

  public static final int thanks_to_you_feedback = 0x7f120334;

  public static final int to_settings = 0x7f120338;

  /**
   * unknow at 0x7f120377 and w_unknow at 0x7f120388 are separate entries with separate IDs, so one
   * cannot stand in for the other.
   */
  public static final int unknow = 0x7f120377;

  public static final int version_update_tips_desc = 0x7f120384;

  public static final int version_update_tips_title = 0x7f120385;

  public static final int version_update_tips_to_update = 0x7f120386;

  /**
   * Highest value in this class, 0x7f120388, so every string ID in this file lies between
   * 0x7f120000 and this number.
   */
  public static final int w_unknow = 0x7f120388;

  /**
   * Private and empty, so no instance can be created from outside. Every member is static, so
   * callers never need an instance.
   */
  private R$string() {}
}
