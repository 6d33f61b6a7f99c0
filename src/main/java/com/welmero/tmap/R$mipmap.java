/*
 * Maps each mipmap image name to a fixed int ID that Android resource APIs accept, so other code
 * names images through these fields rather than raw numbers. The class has no state and no
 * methods: every member is a public static final int whose value is known at compile time. All 306
 * IDs share the upper half 0x7f0f. Their lower halves run without gaps from 0x0000 to 0x0131, one
 * per field, in ascending name order. Callers read a field and pass the number to a lookup that
 * expects a mipmap ID, such as Resources.getDrawable or ImageView.setImageResource.
 */
package com.welmero.tmap;

/**
 * Declared final with only a private constructor, so the type can be neither subclassed nor
 * instantiated and serves only as a namespace for the constants below.
 */
public final class R$mipmap {
  /**
   * This is the only constructor and it is private, so no other class can create an instance; an
   * object would hold no data anyway, since every member is static.
   */
  private R$mipmap() { }

  /**
   * Each field is a static final int set from a constant literal, so Java copies the value into
   * every class that reads it at compile time. Changing a number here affects only classes
   * recompiled afterwards, while already compiled callers keep the old ID.
   */
  public static final int app_launcher=0x7f0f0000;
  /**
   * Each ID is one more than the one above: app_launcher is 0x7f0f0000 and ar follows at
   * 0x7f0f0001, so the lower 16 bits equal the field's position in this list, counted from zero.
   */
  public static final int ar=0x7f0f0001;
  public static final int bd_map_point=0x7f0f0002;
  public static final int bd_map_yy=0x7f0f0003;
  /**
   * Names sort by character code, which is why bg_1082 comes before bg_device_log: the digit 1 has
   * a lower code than the letter d.
   */
  public static final int bg_1082=0x7f0f0004;
  public static final int bg_device_log=0x7f0f0005;
  public static final int bg_home_member=0x7f0f0006;
  public static final int bg_home_membered=0x7f0f0007;
  public static final int bg_member_detail=0x7f0f0008;
  public static final int bg_mymember_user=0x7f0f0009;
  public static final int bg_mymember_usered=0x7f0f000a;
  public static final int bg_no_ads=0x7f0f000b;
  public static final int bg_no_ads_get=0x7f0f000c;
  public static final int bg_popup_vip=0x7f0f000d;
  public static final int bg_ranging_result=0x7f0f000e;
  public static final int bg_ranging_result_min=0x7f0f000f;
  /**
   * The lower half keeps counting through the hexadecimal letters: bg_ranging_result_min ends at
   * 0x000f (15), so btn_denghao takes 0x0010, position 16.
   */
  public static final int btn_denghao=0x7f0f0010;
  public static final int btn_denghao_ptn=0x7f0f0011;
  public static final int btn_more_n=0x7f0f0012;
  public static final int btn_more_p=0x7f0f0013;
  public static final int button_route=0x7f0f0014;
  /**
   * disk, at 0x0015 (21), sits between button_route and feedbacl_ic_permission_storage only
   * because of name order; the numbers carry no grouping by prefix or meaning.
   */
  public static final int disk=0x7f0f0015;
  public static final int feedbacl_ic_permission_storage=0x7f0f0016;
  /**
   * The flag_ entries fill 0x0017 to 0x0022, twelve consecutive IDs; flag_american at 0x0017 is
   * position 23 in the list.
   */
  public static final int flag_american=0x7f0f0017;
  public static final int flag_china=0x7f0f0018;
  public static final int flag_european_union=0x7f0f0019;
  public static final int flag_india=0x7f0f001a;
  public static final int flag_japan=0x7f0f001b;
  public static final int flag_russia=0x7f0f001c;
  /**
   * All six flag_small_ entries come after the plain flag_ ones, because s has a higher code than
   * the first letter of every other suffix after flag_ used here.
   */
  public static final int flag_small_american=0x7f0f001d;
  public static final int flag_small_china=0x7f0f001e;
  public static final int flag_small_european=0x7f0f001f;
  public static final int flag_small_india=0x7f0f0020;
  public static final int flag_small_japan=0x7f0f0021;
  public static final int flag_small_russia=0x7f0f0022;
  /**
   * The ic_ group starts here at 0x0023 (35) and ends with ic_unregister_logo at 0x003f (63),
   * before every ico_ name, because an underscore has a lower character code than the letter o.
   */
  public static final int ic_arrow_right_grey=0x7f0f0023;
  public static final int ic_bus_empty=0x7f0f0024;
  public static final int ic_confirm_bind_tv_clear=0x7f0f0025;
  public static final int ic_confirm_bind_tv_confirm=0x7f0f0026;
  public static final int ic_delet_with_circle=0x7f0f0027;
  public static final int ic_good=0x7f0f0028;
  public static final int ic_location_permission=0x7f0f0029;
  public static final int ic_login_bind_error=0x7f0f002a;
  public static final int ic_login_head_portrait=0x7f0f002b;
  public static final int ic_login_ico_back=0x7f0f002c;
  public static final int ic_login_ico_setting=0x7f0f002d;
  public static final int ic_login_qq=0x7f0f002e;
  public static final int ic_login_wechat=0x7f0f002f;
  public static final int ic_model_ico_photo=0x7f0f0030;
  public static final int ic_model_permission_storage_icon=0x7f0f0031;
  public static final int ic_none_account=0x7f0f0032;
  public static final int ic_phone=0x7f0f0033;
  public static final int ic_search=0x7f0f0034;
  public static final int ic_small_gray_phone=0x7f0f0035;
  public static final int ic_small_gray_qq=0x7f0f0036;
  public static final int ic_small_gray_wechat=0x7f0f0037;
  public static final int ic_style_flag=0x7f0f0038;
  public static final int ic_style_point=0x7f0f0039;
  public static final int ic_style_sate=0x7f0f003a;
  public static final int ic_unregister_close=0x7f0f003b;
  public static final int ic_unregister_hin1=0x7f0f003c;
  public static final int ic_unregister_hin2=0x7f0f003d;
  public static final int ic_unregister_hin3=0x7f0f003e;
  public static final int ic_unregister_logo=0x7f0f003f;
  /**
   * ico_add_fill, at 0x0040, is entry 64 and begins the largest prefix group, which runs to
   * ico_white_back at 0x00de (222): 222 - 64 + 1 = 159 IDs.
   */
  public static final int ico_add_fill=0x7f0f0040;
  public static final int ico_airport=0x7f0f0041;
  public static final int ico_american=0x7f0f0042;
  public static final int ico_arrive=0x7f0f0043;
  public static final int ico_arrow=0x7f0f0044;
  public static final int ico_bike=0x7f0f0045;
  public static final int ico_bike_pattern_select=0x7f0f0046;
  public static final int ico_bike_pattern_selected=0x7f0f0047;
  public static final int ico_blue=0x7f0f0048;
  public static final int ico_bottom_edog=0x7f0f0049;
  public static final int ico_bottom_subway=0x7f0f004a;
  public static final int ico_bus=0x7f0f004b;
  public static final int ico_bus_bus=0x7f0f004c;
  public static final int ico_bus_main=0x7f0f004d;
  public static final int ico_bus_more=0x7f0f004e;
  public static final int ico_bus_refresh=0x7f0f004f;
  public static final int ico_bus_return=0x7f0f0050;
  public static final int ico_bus_time=0x7f0f0051;
  public static final int ico_bus_walk=0x7f0f0052;
  public static final int ico_bux=0x7f0f0053;
  /**
   * ico_byway0 through ico_byway4 take 0x0054 to 0x0058; their one-digit suffixes happen to sort
   * in numeric order under the character-code rule.
   */
  public static final int ico_byway0=0x7f0f0054;
  public static final int ico_byway1=0x7f0f0055;
  public static final int ico_byway2=0x7f0f0056;
  public static final int ico_byway3=0x7f0f0057;
  public static final int ico_byway4=0x7f0f0058;
  public static final int ico_care=0x7f0f0059;
  public static final int ico_center_ar=0x7f0f005a;
  public static final int ico_center_component=0x7f0f005b;
  public static final int ico_center_set=0x7f0f005c;
  public static final int ico_center_share=0x7f0f005d;
  public static final int ico_center_us=0x7f0f005e;
  public static final int ico_check=0x7f0f005f;
  public static final int ico_china=0x7f0f0060;
  public static final int ico_choice=0x7f0f0061;
  /**
   * ico_choice2 directly follows ico_choice because a name sorts after any name that is its own
   * prefix; ico_home and ico_home2 below follow the same rule.
   */
  public static final int ico_choice2=0x7f0f0062;
  public static final int ico_choosed=0x7f0f0063;
  public static final int ico_close_ad=0x7f0f0064;
  public static final int ico_close_x=0x7f0f0065;
  public static final int ico_collect_company=0x7f0f0066;
  public static final int ico_collect_company_logo=0x7f0f0067;
  public static final int ico_collect_del=0x7f0f0068;
  public static final int ico_collect_home=0x7f0f0069;
  public static final int ico_collect_house=0x7f0f006a;
  public static final int ico_collect_logo=0x7f0f006b;
  public static final int ico_collection=0x7f0f006c;
  public static final int ico_collection_main=0x7f0f006d;
  public static final int ico_collection_off=0x7f0f006e;
  public static final int ico_collection_on=0x7f0f006f;
  public static final int ico_collection_point=0x7f0f0070;
  public static final int ico_company=0x7f0f0071;
  public static final int ico_company2=0x7f0f0072;
  public static final int ico_compass=0x7f0f0073;
  public static final int ico_del=0x7f0f0074;
  public static final int ico_delete=0x7f0f0075;
  public static final int ico_details=0x7f0f0076;
  public static final int ico_dismiss=0x7f0f0077;
  public static final int ico_drive_main=0x7f0f0078;
  public static final int ico_earth=0x7f0f0079;
  public static final int ico_earth_static=0x7f0f007a;
  public static final int ico_edog=0x7f0f007b;
  public static final int ico_electrocar_pattern_select=0x7f0f007c;
  public static final int ico_electrocar_pattern_selected=0x7f0f007d;
  public static final int ico_end=0x7f0f007e;
  public static final int ico_european_union=0x7f0f007f;
  public static final int ico_feedback=0x7f0f0080;
  public static final int ico_go_navi=0x7f0f0081;
  public static final int ico_google_earth=0x7f0f0082;
  public static final int ico_green=0x7f0f0083;
  public static final int ico_handle=0x7f0f0084;
  public static final int ico_home=0x7f0f0085;
  public static final int ico_home2=0x7f0f0086;
  public static final int ico_home_del=0x7f0f0087;
  public static final int ico_home_location_del=0x7f0f0088;
  public static final int ico_india=0x7f0f0089;
  public static final int ico_into=0x7f0f008a;
  public static final int ico_japan=0x7f0f008b;
  public static final int ico_list=0x7f0f008c;
  public static final int ico_location=0x7f0f008d;
  public static final int ico_location_choice=0x7f0f008e;
  public static final int ico_map_layer=0x7f0f008f;
  public static final int ico_map_near=0x7f0f0090;
  public static final int ico_map_satellite=0x7f0f0091;
  public static final int ico_mapping_back=0x7f0f0092;
  public static final int ico_mapping_coverage=0x7f0f0093;
  public static final int ico_mapping_delete=0x7f0f0094;
  public static final int ico_mapping_delete2=0x7f0f0095;
  public static final int ico_mapping_repeal=0x7f0f0096;
  public static final int ico_mapping_repeal2=0x7f0f0097;
  public static final int ico_member_ad=0x7f0f0098;
  public static final int ico_member_alipay=0x7f0f0099;
  public static final int ico_member_collect=0x7f0f009a;
  public static final int ico_member_del=0x7f0f009b;
  public static final int ico_member_logo=0x7f0f009c;
  public static final int ico_member_more=0x7f0f009d;
  public static final int ico_member_select=0x7f0f009e;
  public static final int ico_member_selected=0x7f0f009f;
  public static final int ico_member_voice=0x7f0f00a0;
  public static final int ico_member_wechat=0x7f0f00a1;
  public static final int ico_more=0x7f0f00a2;
  public static final int ico_my_trajectory=0x7f0f00a3;
  public static final int ico_off=0x7f0f00a4;
  public static final int ico_offline_map_down=0x7f0f00a5;
  public static final int ico_offline_map_download=0x7f0f00a6;
  public static final int ico_offline_map_finish=0x7f0f00a7;
  public static final int ico_offline_map_more=0x7f0f00a8;
  public static final int ico_offline_map_up=0x7f0f00a9;
  /**
   * ico_offlinemap_search comes after all five ico_offline_map_ entries because the underscore
   * after offline sorts below the letter m.
   */
  public static final int ico_offlinemap_search=0x7f0f00aa;
  public static final int ico_open=0x7f0f00ab;
  public static final int ico_paper_qa=0x7f0f00ac;
  public static final int ico_phone=0x7f0f00ad;
  public static final int ico_plug_logo=0x7f0f00ae;
  public static final int ico_postion=0x7f0f00af;
  public static final int ico_ranging=0x7f0f00b0;
  public static final int ico_ranging_spot=0x7f0f00b1;
  public static final int ico_ranging_spot_end=0x7f0f00b2;
  public static final int ico_ranging_starting_point=0x7f0f00b3;
  public static final int ico_record=0x7f0f00b4;
  public static final int ico_record_empty=0x7f0f00b5;
  public static final int ico_record_pause=0x7f0f00b6;
  public static final int ico_record_play=0x7f0f00b7;
  public static final int ico_red=0x7f0f00b8;
  public static final int ico_remind=0x7f0f00b9;
  /**
   * ico_renmind at 0x00ba directly follows ico_remind at 0x00b9; they are separate fields with
   * distinct IDs, so each one selects its own resource.
   */
  public static final int ico_renmind=0x7f0f00ba;
  public static final int ico_return=0x7f0f00bb;
  public static final int ico_route=0x7f0f00bc;
  public static final int ico_route_add=0x7f0f00bd;
  public static final int ico_route_navi=0x7f0f00be;
  public static final int ico_route_noadd=0x7f0f00bf;
  public static final int ico_route_reversal=0x7f0f00c0;
  public static final int ico_russia=0x7f0f00c1;
  public static final int ico_search=0x7f0f00c2;
  public static final int ico_search_black=0x7f0f00c3;
  public static final int ico_search_little=0x7f0f00c4;
  public static final int ico_search_on=0x7f0f00c5;
  public static final int ico_search_white=0x7f0f00c6;
  public static final int ico_seekbar_thumb=0x7f0f00c7;
  public static final int ico_select=0x7f0f00c8;
  public static final int ico_set=0x7f0f00c9;
  public static final int ico_share=0x7f0f00ca;
  public static final int ico_sign_out=0x7f0f00cb;
  public static final int ico_small_function=0x7f0f00cc;
  public static final int ico_sonic=0x7f0f00cd;
  public static final int ico_spot=0x7f0f00ce;
  public static final int ico_starting_point=0x7f0f00cf;
  public static final int ico_street_lamp=0x7f0f00d0;
  public static final int ico_subway=0x7f0f00d1;
  public static final int ico_switch_route=0x7f0f00d2;
  public static final int ico_time_bus_main=0x7f0f00d3;
  public static final int ico_track_empty_logo=0x7f0f00d4;
  public static final int ico_track_location=0x7f0f00d5;
  public static final int ico_track_select=0x7f0f00d6;
  public static final int ico_track_selected=0x7f0f00d7;
  public static final int ico_traffic_lights=0x7f0f00d8;
  public static final int ico_walk=0x7f0f00d9;
  public static final int ico_walk_black=0x7f0f00da;
  public static final int ico_walk_main=0x7f0f00db;
  public static final int ico_water_mark_camera_ad=0x7f0f00dc;
  public static final int ico_watermark_ad_min=0x7f0f00dd;
  public static final int ico_white_back=0x7f0f00de;
  /**
   * The icon_ entries start at 0x00df (223), after every ico_ name, since n has a higher code than
   * an underscore.
   */
  public static final int icon_back=0x7f0f00df;
  public static final int icon_default_end=0x7f0f00e0;
  public static final int icon_default_start=0x7f0f00e1;
  public static final int icon_finish=0x7f0f00e2;
  public static final int icon_jiahao_jianpan=0x7f0f00e3;
  public static final int icon_jiahao_pressed_jianpan=0x7f0f00e4;
  public static final int icon_jianhao_jianpan=0x7f0f00e5;
  public static final int icon_jianhao_pressed_jianpan=0x7f0f00e6;
  public static final int icon_life_list_def_loading=0x7f0f00e7;
  public static final int icon_line_node=0x7f0f00e8;
  public static final int icon_nav_more=0x7f0f00e9;
  public static final int icon_remind=0x7f0f00ea;
  public static final int icon_shanchu_jianpan=0x7f0f00eb;
  public static final int icon_shanchu_pressed_jianpan=0x7f0f00ec;
  public static final int img_rating_top=0x7f0f00ed;
  /**
   * lib_upgrade_dialog_bg_style1 comes before lib_upgrade_dialog_top_style0 because name order
   * compares the letters b and t before it reaches the trailing digits.
   */
  public static final int lib_upgrade_dialog_bg_style1=0x7f0f00ee;
  public static final int lib_upgrade_dialog_top_style0=0x7f0f00ef;
  /**
   * The login_ entries fill 0x00f0 to 0x0101, eighteen consecutive IDs; login_device_android, at
   * 0x00f0, is entry 240.
   */
  public static final int login_device_android=0x7f0f00f0;
  public static final int login_device_iphone=0x7f0f00f1;
  public static final int login_ic_apple_logo=0x7f0f00f2;
  public static final int login_ic_check_off=0x7f0f00f3;
  public static final int login_ic_check_on=0x7f0f00f4;
  public static final int login_ic_close_login=0x7f0f00f5;
  public static final int login_ic_default_head=0x7f0f00f6;
  public static final int login_ic_phone_login=0x7f0f00f7;
  public static final int login_ic_qq_logo_blue=0x7f0f00f8;
  public static final int login_ic_small_default_person=0x7f0f00f9;
  public static final int login_ic_small_no_login=0x7f0f00fa;
  public static final int login_ic_small_vip_off=0x7f0f00fb;
  public static final int login_ic_small_vip_on=0x7f0f00fc;
  public static final int login_ic_top_vip_off=0x7f0f00fd;
  public static final int login_ic_top_vip_on=0x7f0f00fe;
  public static final int login_ic_vip=0x7f0f00ff;
  /**
   * Here the lower half passes 0x00ff and becomes 0x0100, entry 256; the ID stays an ordinary int,
   * so callers see no difference.
   */
  public static final int login_ic_wx_logo_green=0x7f0f0100;
  public static final int login_share_sacn_qrcode=0x7f0f0101;
  public static final int mini_program_share=0x7f0f0102;
  /**
   * nouse and nouse_point are ordinary entries like the rest, with IDs 0x0103 and 0x0104.
   */
  public static final int nouse=0x7f0f0103;
  public static final int nouse_point=0x7f0f0104;
  public static final int offline_map=0x7f0f0105;
  public static final int panel=0x7f0f0106;
  /**
   * The pay_ entries fill 0x0107 to 0x0113, thirteen IDs; 0x0113 - 0x0107 = 12, plus one for the
   * first entry.
   */
  public static final int pay_bg_abandon_purchase=0x7f0f0107;
  public static final int pay_bg_item_chosen_product=0x7f0f0108;
  public static final int pay_bg_item_offering=0x7f0f0109;
  public static final int pay_bg_member_item_offering=0x7f0f010a;
  public static final int pay_ico_edit_invoice_info=0x7f0f010b;
  public static final int pay_ico_invoice_choice_off=0x7f0f010c;
  public static final int pay_ico_invoice_choice_on=0x7f0f010d;
  public static final int pay_ico_invoice_history_empty=0x7f0f010e;
  public static final int pay_ico_item_invoice_history_time=0x7f0f010f;
  public static final int pay_ico_submit_failed=0x7f0f0110;
  public static final int pay_ico_submit_success=0x7f0f0111;
  public static final int pay_ico_to_invoice_submit=0x7f0f0112;
  public static final int pay_img_member_promotion=0x7f0f0113;
  public static final int plug_in_unit1=0x7f0f0114;
  public static final int plug_in_unit2=0x7f0f0115;
  public static final int pointer=0x7f0f0116;
  /**
   * The six sate_ entries sort before satellite_map because an underscore is lower than the letter
   * l.
   */
  public static final int sate_big_1=0x7f0f0117;
  public static final int sate_big_2=0x7f0f0118;
  public static final int sate_big_3=0x7f0f0119;
  public static final int sate_point_1=0x7f0f011a;
  public static final int sate_point_2=0x7f0f011b;
  public static final int sate_point_3=0x7f0f011c;
  public static final int satellite_map=0x7f0f011d;
  /**
   * The share_ entries fill 0x011e to 0x0125, eight consecutive IDs.
   */
  public static final int share_ico_friend=0x7f0f011e;
  public static final int share_ico_mini_program=0x7f0f011f;
  public static final int share_ico_more=0x7f0f0120;
  public static final int share_ico_poster=0x7f0f0121;
  public static final int share_ico_qq=0x7f0f0122;
  public static final int share_ico_qq_space=0x7f0f0123;
  public static final int share_ico_scan_code=0x7f0f0124;
  public static final int share_ico_weixin=0x7f0f0125;
  public static final int sign=0x7f0f0126;
  public static final int standard_map=0x7f0f0127;
  public static final int star_n=0x7f0f0128;
  public static final int star_p=0x7f0f0129;
  /**
   * usable sorts before use_point because a is lower than e, and use_point comes before used
   * because an underscore is lower than d.
   */
  public static final int usable=0x7f0f012a;
  public static final int usable_point=0x7f0f012b;
  public static final int use_point=0x7f0f012c;
  public static final int used=0x7f0f012d;
  /**
   * The three wm_ad_ic_permission_ entries take 0x012e to 0x0130 and follow the same suffix order:
   * camera, location, storage.
   */
  public static final int wm_ad_ic_permission_camera=0x7f0f012e;
  public static final int wm_ad_ic_permission_location=0x7f0f012f;
  public static final int wm_ad_ic_permission_storage=0x7f0f0130;
  /**
   * The last ID, 0x0131, is entry 305, so the table holds 306 IDs. Every value in this class is
   * distinct, so each ID identifies exactly one name.
   */
  public static final int ying_yong_tui_jian=0x7f0f0131;
}
