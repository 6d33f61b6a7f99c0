/*
 * Holds named int constants, each a fixed hexadecimal value, so that code elsewhere can refer to
 * an entry by name instead of by number. Every value here starts with 0x7f09, and only the low
 * half differs from one constant to the next. The class has no behaviour and no state that
 * changes. It has one private constructor and otherwise only public static final int fields, each
 * set once from a literal. Each field is a compile-time constant, so Java copies its value into
 * every class that names it. Editing a value here therefore has no effect on classes already
 * compiled against the old one until they are compiled again.
 */
package com.dordezo.pay;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated, and it acts purely as a namespace for the fields below. The dollar sign is an
 * ordinary identifier character here, so callers name the class exactly as R$id.
 */
public final class R$id {
  /**
   * The numbering follows character-code order of the names, and upper-case letters (0x41 to 0x5A)
   * come before lower-case ones (0x61 to 0x7A). That is why the all-capital names take the lowest
   * values, 0x7f090004 to 0x7f09001d. The first lower-case name, accelerate, only starts at
   * 0x7f090020.
   */
  public static final int BOTTOM_END = 0x7f090004;

  public static final int BOTTOM_START = 0x7f090005;

  /**
   * The values jump here from 0x7f090005 to 0x7f090012, so the twelve values 0x06 through 0x11 are
   * not held by any constant in this class. Because gaps like this recur throughout, the low half
   * cannot be treated as a dense index, and no id can be derived by adding an offset to another.
   */
  public static final int NO_DEBUG = 0x7f090012;

  public static final int SHOW_ALL = 0x7f090017;

  public static final int SHOW_PATH = 0x7f090018;

  public static final int SHOW_PROGRESS = 0x7f090019;

  public static final int TOP_END = 0x7f09001c;

  public static final int TOP_START = 0x7f09001d;

  /**
   * Nothing here holds 0x7f09001e or 0x7f09001f, so TOP_START and accelerate are neighbours in the
   * listing but not in value.
   */
  public static final int accelerate = 0x7f090020;

  public static final int accessibility_action_clickable_span = 0x7f090021;

  /**
   * The 32 accessibility_custom_action constants form one unbroken run from 0x7f090022 to
   * 0x7f090041. Their numeric suffixes are ordered as text, not as numbers: _0, _1, _10 to _19,
   * _2, _20 and so on. As a trace, _0 is 0x22, _1 is 0x23 and _10 is 0x24, so _2 lands at 0x2e. A
   * lookup written as 0x7f090022 + k is therefore right only for k of 0 and 1, and code mapping a
   * number to one of these has to list the constants explicitly.
   */
  public static final int accessibility_custom_action_0 = 0x7f090022;

  public static final int accessibility_custom_action_1 = 0x7f090023;

  public static final int accessibility_custom_action_10 = 0x7f090024;

  public static final int accessibility_custom_action_11 = 0x7f090025;

  public static final int accessibility_custom_action_12 = 0x7f090026;

  public static final int accessibility_custom_action_13 = 0x7f090027;

  public static final int accessibility_custom_action_14 = 0x7f090028;

  public static final int accessibility_custom_action_15 = 0x7f090029;

  public static final int accessibility_custom_action_16 = 0x7f09002a;

  public static final int accessibility_custom_action_17 = 0x7f09002b;

  public static final int accessibility_custom_action_18 = 0x7f09002c;

  public static final int accessibility_custom_action_19 = 0x7f09002d;

  /**
   * Holds 0x7f09002e, twelve places after _0, because the ten two-digit names _10 to _19 sort
   * between _1 and _2.
   */
  public static final int accessibility_custom_action_2 = 0x7f09002e;

  public static final int accessibility_custom_action_20 = 0x7f09002f;

  public static final int accessibility_custom_action_21 = 0x7f090030;

  public static final int accessibility_custom_action_22 = 0x7f090031;

  public static final int accessibility_custom_action_23 = 0x7f090032;

  public static final int accessibility_custom_action_24 = 0x7f090033;

  public static final int accessibility_custom_action_25 = 0x7f090034;

  public static final int accessibility_custom_action_26 = 0x7f090035;

  public static final int accessibility_custom_action_27 = 0x7f090036;

  public static final int accessibility_custom_action_28 = 0x7f090037;

  public static final int accessibility_custom_action_29 = 0x7f090038;

  /**
   * Holds 0x7f090039. The suffix _3 follows _29 (0x38) and precedes _30 (0x3a), again because the
   * digits are compared as characters.
   */
  public static final int accessibility_custom_action_3 = 0x7f090039;

  public static final int accessibility_custom_action_30 = 0x7f09003a;

  public static final int accessibility_custom_action_31 = 0x7f09003b;

  public static final int accessibility_custom_action_4 = 0x7f09003c;

  public static final int accessibility_custom_action_5 = 0x7f09003d;

  public static final int accessibility_custom_action_6 = 0x7f09003e;

  public static final int accessibility_custom_action_7 = 0x7f09003f;

  public static final int accessibility_custom_action_8 = 0x7f090040;

  /**
   * Ends the run at 0x7f090041, the highest of the group even though 9 is not the largest suffix,
   * since "9" sorts after "31" as text.
   */
  public static final int accessibility_custom_action_9 = 0x7f090041;

  /**
   * The values skip 0x42 to 0x45 after the accessibility run. actionDown, actionDownUp and
   * actionUp (0x46 to 0x48) come before action_bar (0x49) because 'D' (0x44) and 'U' (0x55) sort
   * below '_' (0x5F). camelCase and underscore names with the same stem are therefore interleaved
   * by this rule, not grouped.
   */
  public static final int actionDown = 0x7f090046;

  public static final int actionDownUp = 0x7f090047;

  public static final int actionUp = 0x7f090048;

  /**
   * The action_bar names occupy the consecutive values 0x49 to 0x4f. A shorter name that is a
   * prefix of a longer one always gets the lower value, as action_bar before
   * action_bar_activity_content shows.
   */
  public static final int action_bar = 0x7f090049;

  public static final int action_bar_activity_content = 0x7f09004a;

  public static final int action_bar_container = 0x7f09004b;

  public static final int action_bar_root = 0x7f09004c;

  public static final int action_bar_spinner = 0x7f09004d;

  public static final int action_bar_subtitle = 0x7f09004e;

  public static final int action_bar_title = 0x7f09004f;

  public static final int action_container = 0x7f090050;

  public static final int action_context_bar = 0x7f090051;

  public static final int action_divider = 0x7f090052;

  public static final int action_image = 0x7f090053;

  public static final int action_menu_divider = 0x7f090054;

  public static final int action_menu_presenter = 0x7f090055;

  public static final int action_mode_bar = 0x7f090056;

  public static final int action_mode_bar_stub = 0x7f090057;

  public static final int action_mode_close_button = 0x7f090058;

  /**
   * These fields are plain int values and carry no type. The compiler accepts any one of them, or
   * any other int, wherever an int is expected, and will not flag a constant passed in the wrong
   * place.
   */
  public static final int action_text = 0x7f090059;

  public static final int actions = 0x7f09005a;

  public static final int activity_chooser_view_content = 0x7f09005b;

  /**
   * The three ad_round names (0x5c to 0x5e) come before add (0x60) because '_' (0x5F) sorts below
   * 'd' (0x64). No constant here holds 0x5f.
   */
  public static final int ad_round_from = 0x7f09005c;

  public static final int ad_round_icon = 0x7f09005d;

  public static final int ad_round_layout = 0x7f09005e;

  public static final int add = 0x7f090060;

  public static final int agree = 0x7f090063;

  public static final int alertTitle = 0x7f090066;

  public static final int aligned = 0x7f090067;

  /**
   * Nothing holds 0x68, between aligned (0x67) and allStates (0x69). allStates precedes always
   * because 'S' sorts below 'w'.
   */
  public static final int allStates = 0x7f090069;

  public static final int always = 0x7f09006a;

  public static final int animateToEnd = 0x7f09006c;

  public static final int animateToStart = 0x7f09006d;

  public static final int antiClockwise = 0x7f09006e;

  public static final int anticipate = 0x7f09006f;

  public static final int appbar = 0x7f090074;

  public static final int arc = 0x7f090075;

  public static final int asConfigured = 0x7f090076;

  public static final int async = 0x7f090077;

  public static final int auto = 0x7f090078;

  public static final int autoComplete = 0x7f090079;

  public static final int autoCompleteToEnd = 0x7f09007a;

  public static final int autoCompleteToStart = 0x7f09007b;

  /**
   * barrier (0x7d) precedes baseline (0x7f) because "bar" sorts before "bas" at the third letter.
   * The value between them is unassigned in this class.
   */
  public static final int barrier = 0x7f09007d;

  public static final int baseline = 0x7f09007f;

  public static final int beginning = 0x7f090082;

  public static final int bestChoice = 0x7f090083;

  public static final int bg_frame_protocol = 0x7f090084;

  public static final int blocking = 0x7f090085;

  public static final int bottom = 0x7f090086;

  public static final int bounce = 0x7f09008b;

  /**
   * btnGuideGo (0x91) and btnSetting (0x96) precede btn_back (0x98) because capital letters sort
   * below '_'. The gaps 0x92 to 0x95 and 0x97 separate them.
   */
  public static final int btnGuideGo = 0x7f090091;

  public static final int btnSetting = 0x7f090096;

  public static final int btn_back = 0x7f090098;

  public static final int btn_open_now = 0x7f09009a;

  public static final int btn_result_action = 0x7f09009d;

  public static final int btn_submit = 0x7f09009f;

  public static final int btn_to_take_invoice = 0x7f0900a1;

  public static final int btn_view_order_detail = 0x7f0900a2;

  public static final int btvCancel = 0x7f0900a3;

  public static final int btvLook = 0x7f0900a4;

  public static final int buttonPanel = 0x7f0900a6;

  public static final int callMeasure = 0x7f0900a9;

  public static final int cancel_button = 0x7f0900ab;

  public static final int carryVelocity = 0x7f0900b0;

  /**
   * The two cb_invoice_type values are adjacent, at 0xb3 and 0xb4, with "company" ordered before
   * "individual" letter by letter.
   */
  public static final int cb_invoice_type_company = 0x7f0900b3;

  public static final int cb_invoice_type_individual = 0x7f0900b4;

  /**
   * center, centerCrop and centerInside take 0xbe, 0xbf and 0xc0. The bare stem comes first, then
   * 'C' before 'I'.
   */
  public static final int center = 0x7f0900be;

  public static final int centerCrop = 0x7f0900bf;

  public static final int centerInside = 0x7f0900c0;

  /**
   * chain (0xc3) and chain2 (0xc4) are separate constants. Case labels in a switch over several of
   * these must hold distinct values, and the compiler rejects duplicates, which is possible only
   * because each field is a constant.
   */
  public static final int chain = 0x7f0900c3;

  public static final int chain2 = 0x7f0900c4;

  public static final int checkbox = 0x7f0900c7;

  public static final int checked = 0x7f0900c8;

  public static final int chronometer = 0x7f0900ca;

  public static final int circle = 0x7f0900cb;

  public static final int circle_center = 0x7f0900cc;

  /**
   * cl_pay (0xd9) sorts immediately before cl_pay_success (0xda), since a name always precedes its
   * own extensions.
   */
  public static final int cl_pay = 0x7f0900d9;

  public static final int cl_pay_success = 0x7f0900da;

  public static final int cl_privileges = 0x7f0900de;

  public static final int clamp = 0x7f0900e4;

  public static final int clear_text = 0x7f0900e5;

  public static final int clockwise = 0x7f0900e8;

  public static final int closest = 0x7f0900ea;

  public static final int cmvItem = 0x7f0900eb;

  public static final int collapseActionView = 0x7f0900ec;

  public static final int compress = 0x7f0900f2;

  public static final int confirm_button = 0x7f0900f3;

  public static final int constraint = 0x7f0900f5;

  public static final int container = 0x7f0900f9;

  /**
   * content (0xfa) and contentPanel (0xfb) follow the same prefix-first rule.
   */
  public static final int content = 0x7f0900fa;

  public static final int contentPanel = 0x7f0900fb;

  public static final int contiguous = 0x7f0900fc;

  public static final int continuousVelocity = 0x7f0900fd;

  public static final int coordinator = 0x7f0900fe;

  public static final int copy_link = 0x7f0900ff;

  public static final int cos = 0x7f090101;

  public static final int counterclockwise = 0x7f090102;

  public static final int cradle = 0x7f090103;

  public static final int currentState = 0x7f090104;

  public static final int custom = 0x7f090105;

  public static final int customPanel = 0x7f090106;

  public static final int cut = 0x7f090107;

  public static final int date_picker_actions = 0x7f09010d;

  public static final int decelerate = 0x7f09010e;

  public static final int decelerateAndComplete = 0x7f09010f;

  public static final int decor_content_parent = 0x7f090110;

  public static final int default_activity_button = 0x7f090111;

  public static final int deltaRelative = 0x7f090114;

  public static final int design_bottom_sheet = 0x7f090116;

  public static final int design_menu_item_action_area = 0x7f090117;

  public static final int design_menu_item_action_area_stub = 0x7f090118;

  public static final int design_menu_item_text = 0x7f090119;

  public static final int design_navigation_view = 0x7f09011a;

  public static final int dialog_button = 0x7f09011c;

  /**
   * The four dialog_tv entries run consecutively from 0x11d to 0x120. All three agree_ names come
   * before disagree because 'a' sorts below 'd'.
   */
  public static final int dialog_tv_agree_continue = 0x7f09011d;

  public static final int dialog_tv_agree_rule = 0x7f09011e;

  public static final int dialog_tv_agree_title = 0x7f09011f;

  public static final int dialog_tv_disagree = 0x7f090120;

  public static final int disableHome = 0x7f090123;

  public static final int disjoint = 0x7f090127;

  public static final int dragAnticlockwise = 0x7f090132;

  public static final int dragClockwise = 0x7f090133;

  public static final int dragDown = 0x7f090134;

  public static final int dragEnd = 0x7f090135;

  public static final int dragLeft = 0x7f090136;

  public static final int dragRight = 0x7f090137;

  public static final int dragStart = 0x7f090138;

  public static final int dragUp = 0x7f090139;

  public static final int dropdown_menu = 0x7f090140;

  public static final int easeIn = 0x7f090141;

  public static final int easeInOut = 0x7f090142;

  public static final int easeOut = 0x7f090143;

  public static final int east = 0x7f090144;

  public static final int edge = 0x7f090145;

  public static final int edit_query = 0x7f09014c;

  public static final int elastic = 0x7f09014e;

  public static final int embed = 0x7f09014f;

  public static final int end = 0x7f090155;

  public static final int endToStart = 0x7f090156;

  /**
   * The et_ names span 0x15c to 0x168, but 0x160, 0x161 and 0x167 have no constant here. Entries
   * sharing a prefix are therefore not guaranteed to be contiguous.
   */
  public static final int et_bank_name = 0x7f09015c;

  public static final int et_invoice_bank_account = 0x7f09015d;

  public static final int et_invoice_remark = 0x7f09015e;

  public static final int et_invoice_title = 0x7f09015f;

  public static final int et_receiver_contact = 0x7f090162;

  public static final int et_receiver_email = 0x7f090163;

  public static final int et_register_address = 0x7f090164;

  public static final int et_register_phone = 0x7f090165;

  public static final int et_remark = 0x7f090166;

  public static final int et_taxpayer_number = 0x7f090168;

  public static final int expand_activities_button = 0x7f09016d;

  public static final int expanded_menu = 0x7f09016e;

  public static final int fade = 0x7f09016f;

  public static final int fill = 0x7f090172;

  public static final int filled = 0x7f090175;

  public static final int fitCenter = 0x7f090176;

  public static final int fitEnd = 0x7f090177;

  public static final int fitStart = 0x7f090178;

  /**
   * fitXY holds 0x17a, one past the skipped value 0x179 that follows fitStart (0x178).
   */
  public static final int fitXY = 0x7f09017a;

  public static final int fixed = 0x7f09017b;

  public static final int flContent = 0x7f09017c;

  public static final int flip = 0x7f090189;

  public static final int floating = 0x7f09018a;

  public static final int forever = 0x7f09018b;

  public static final int fragment_container_view_tag = 0x7f09018c;

  public static final int frost = 0x7f09018e;

  public static final int fullscreen_header = 0x7f09018f;

  public static final int ghost_view = 0x7f090190;

  public static final int ghost_view_holder = 0x7f090191;

  public static final int glide_custom_view_target_tag = 0x7f090192;

  public static final int gone = 0x7f090194;

  public static final int group_divider = 0x7f09019a;

  /**
   * Eighteen values, 0x19b through 0x1ac, lie unassigned between group_divider and header_title.
   */
  public static final int header_title = 0x7f0901ad;

  public static final int home = 0x7f0901af;

  public static final int homeAsUp = 0x7f0901b0;

  public static final int honorRequest = 0x7f0901b1;

  public static final int horizontal_left = 0x7f0901b3;

  public static final int horizontal_only = 0x7f0901b4;

  public static final int horizontal_right = 0x7f0901b5;

  /**
   * icon (0x1c1) and icon_group (0x1c3) are separated by the unassigned 0x1c2.
   */
  public static final int icon = 0x7f0901c1;

  public static final int icon_group = 0x7f0901c3;

  public static final int ifRoom = 0x7f0901c6;

  public static final int ignore = 0x7f0901c7;

  public static final int ignoreRequest = 0x7f0901c8;

  public static final int image = 0x7f0901c9;

  /**
   * The values jump from image (0x1c9) to img_rating_top (0x1e9), leaving the 31 values 0x1ca to
   * 0x1e8 without a constant here.
   */
  public static final int img_rating_top = 0x7f0901e9;

  public static final int immediateStop = 0x7f0901ec;

  public static final int included = 0x7f0901ed;

  public static final int indeterminate = 0x7f0901ef;

  public static final int info = 0x7f0901f0;

  public static final int invisible = 0x7f0901f1;

  public static final int inward = 0x7f0901f2;

  public static final int italic = 0x7f0901f4;

  public static final int item_layout = 0x7f0901f5;

  public static final int item_touch_helper_previous_elevation = 0x7f0901f9;

  /**
   * Every ivName entry (0x1fa to 0x20f) sorts ahead of every iv_name entry (0x21a onward), because
   * capitals come before '_'. Searching for a view id by prefix therefore has to check both
   * spellings.
   */
  public static final int ivAdSign = 0x7f0901fa;

  public static final int ivBack = 0x7f0901fd;

  public static final int ivCheck = 0x7f090200;

  public static final int ivClose = 0x7f090201;

  public static final int ivIcon = 0x7f090206;

  public static final int ivIconBottom = 0x7f090207;

  public static final int ivImg = 0x7f090208;

  public static final int ivPic = 0x7f09020c;

  public static final int ivRedPoint = 0x7f09020f;

  public static final int iv_ad_view = 0x7f09021a;

  public static final int iv_arrow = 0x7f09021f;

  public static final int iv_arrow_more = 0x7f090220;

  public static final int iv_content = 0x7f09022e;

  public static final int iv_dismiss = 0x7f090231;

  public static final int iv_empty = 0x7f090233;

  public static final int iv_ico_time = 0x7f090236;

  public static final int iv_pay_success = 0x7f090248;

  public static final int iv_pay_type = 0x7f090249;

  public static final int iv_privileges = 0x7f090251;

  public static final int iv_red_point = 0x7f090252;

  public static final int iv_result_ico = 0x7f090254;

  public static final int iv_right_pic = 0x7f090255;

  public static final int iv_right_pic_red_point = 0x7f090256;

  public static final int iv_status = 0x7f090260;

  public static final int jumpToEnd = 0x7f09026c;

  public static final int jumpToStart = 0x7f09026d;

  /**
   * labeled is listed here before the label_ names, but its value 0x7f090272 is higher than theirs
   * (0x26e to 0x271), because "label_" sorts before "labele" ('_' is 0x5F, 'e' is 0x65). This is
   * the one place where listing order and numeric order disagree, so code must not assume the
   * fields ascend in the order written.
   */
  public static final int labeled = 0x7f090272;

  public static final int label_order_no = 0x7f09026e;

  public static final int label_order_time = 0x7f09026f;

  public static final int label_pay_type = 0x7f090270;

  public static final int label_purchase_info = 0x7f090271;

  public static final int large = 0x7f090273;

  public static final int layout = 0x7f090275;

  public static final int layout_invoice_info = 0x7f090276;

  public static final int layout_item = 0x7f090277;

  public static final int layout_receiver_info = 0x7f090278;

  public static final int left = 0x7f090279;

  public static final int leftToRight = 0x7f09027a;

  public static final int legacy = 0x7f09027c;

  /**
   * line1 holds 0x27e and line3 holds 0x280. No constant here holds 0x27f.
   */
  public static final int line1 = 0x7f09027e;

  public static final int line3 = 0x7f090280;

  public static final int linear = 0x7f090283;

  public static final int listMode = 0x7f090284;

  public static final int list_item = 0x7f090286;

  public static final int llContent = 0x7f090290;

  public static final int llNum = 0x7f09029d;

  public static final int llTop = 0x7f0902a9;

  public static final int llUserCheck = 0x7f0902ab;

  /**
   * ll_invoice_detail (0x2be) and the ll_ names after it sit above llContent, llNum, llTop and
   * llUserCheck (0x290 to 0x2ab). The gaps between them are wide, for example 0x2d7 to 0x2e4
   * before ll_taxpayer_no.
   */
  public static final int ll_invoice_detail = 0x7f0902be;

  public static final int ll_order_record_empty = 0x7f0902d3;

  public static final int ll_pay_price = 0x7f0902d6;

  public static final int ll_taxpayer_no = 0x7f0902e5;

  public static final int ll_tip_multi_invoice = 0x7f0902e6;

  public static final int loading = 0x7f0902f3;

  public static final int loading_failure = 0x7f0902f4;

  public static final int loading_tv = 0x7f0902f7;

  public static final int lv_dislike_custom = 0x7f09030f;

  public static final int m3_side_sheet = 0x7f090310;

  public static final int marquee = 0x7f090314;

  public static final int masked = 0x7f090315;

  public static final int match_constraint = 0x7f090316;

  public static final int match_parent = 0x7f090317;

  /**
   * The twenty material_ names occupy the unbroken run 0x318 to 0x32b. After matrix (0x32c) and
   * message (0x32d), 0x32e is skipped before middle.
   */
  public static final int material_clock_display = 0x7f090318;

  public static final int material_clock_display_and_toggle = 0x7f090319;

  public static final int material_clock_face = 0x7f09031a;

  public static final int material_clock_hand = 0x7f09031b;

  public static final int material_clock_level = 0x7f09031c;

  public static final int material_clock_period_am_button = 0x7f09031d;

  public static final int material_clock_period_pm_button = 0x7f09031e;

  public static final int material_clock_period_toggle = 0x7f09031f;

  public static final int material_hour_text_input = 0x7f090320;

  public static final int material_hour_tv = 0x7f090321;

  public static final int material_label = 0x7f090322;

  public static final int material_minute_text_input = 0x7f090323;

  public static final int material_minute_tv = 0x7f090324;

  public static final int material_textinput_timepicker = 0x7f090325;

  public static final int material_timepicker_cancel_button = 0x7f090326;

  public static final int material_timepicker_container = 0x7f090327;

  public static final int material_timepicker_mode_button = 0x7f090328;

  public static final int material_timepicker_ok_button = 0x7f090329;

  public static final int material_timepicker_view = 0x7f09032a;

  public static final int material_value_index = 0x7f09032b;

  public static final int matrix = 0x7f09032c;

  public static final int message = 0x7f09032d;

  public static final int middle = 0x7f09032f;

  public static final int mini = 0x7f090330;

  public static final int mirror = 0x7f090332;

  public static final int month_grid = 0x7f090333;

  public static final int month_navigation_bar = 0x7f090334;

  public static final int month_navigation_fragment_toggle = 0x7f090335;

  public static final int month_navigation_next = 0x7f090336;

  public static final int month_navigation_previous = 0x7f090337;

  public static final int month_title = 0x7f090338;

  public static final int motion_base = 0x7f09033c;

  /**
   * The mtrl_ names form an unbroken run of 23 values, from 0x33e to 0x354. They are ordered by
   * text, so mtrl_calendar_* precedes mtrl_card_*, which precedes mtrl_picker_*.
   */
  public static final int mtrl_anchor_parent = 0x7f09033e;

  public static final int mtrl_calendar_day_selector_frame = 0x7f09033f;

  public static final int mtrl_calendar_days_of_week = 0x7f090340;

  public static final int mtrl_calendar_frame = 0x7f090341;

  public static final int mtrl_calendar_main_pane = 0x7f090342;

  public static final int mtrl_calendar_months = 0x7f090343;

  public static final int mtrl_calendar_selection_frame = 0x7f090344;

  public static final int mtrl_calendar_text_input_frame = 0x7f090345;

  public static final int mtrl_calendar_year_selector_frame = 0x7f090346;

  public static final int mtrl_card_checked_layer_id = 0x7f090347;

  public static final int mtrl_child_content_container = 0x7f090348;

  public static final int mtrl_internal_children_alpha_tag = 0x7f090349;

  public static final int mtrl_motion_snapshot_view = 0x7f09034a;

  public static final int mtrl_picker_fullscreen = 0x7f09034b;

  public static final int mtrl_picker_header = 0x7f09034c;

  public static final int mtrl_picker_header_selection_text = 0x7f09034d;

  public static final int mtrl_picker_header_title_and_selection = 0x7f09034e;

  public static final int mtrl_picker_header_toggle = 0x7f09034f;

  public static final int mtrl_picker_text_input_date = 0x7f090350;

  public static final int mtrl_picker_text_input_range_end = 0x7f090351;

  public static final int mtrl_picker_text_input_range_start = 0x7f090352;

  public static final int mtrl_picker_title_text = 0x7f090353;

  public static final int mtrl_view_tag_bottom_padding = 0x7f090354;

  public static final int multiply = 0x7f090355;

  /**
   * The navigation_bar_item entries run from 0x358 to 0x35d, and navigation_header_container
   * follows at 0x35e because "b" sorts before "h".
   */
  public static final int navigation_bar_item_active_indicator_view = 0x7f090358;

  public static final int navigation_bar_item_icon_container = 0x7f090359;

  public static final int navigation_bar_item_icon_view = 0x7f09035a;

  public static final int navigation_bar_item_labels_group = 0x7f09035b;

  public static final int navigation_bar_item_large_label_view = 0x7f09035c;

  public static final int navigation_bar_item_small_label_view = 0x7f09035d;

  public static final int navigation_header_container = 0x7f09035e;

  /**
   * never (0x35f) precedes neverCompleteToEnd (0x360) and neverCompleteToStart (0x361), following
   * the prefix-first rule.
   */
  public static final int never = 0x7f09035f;

  public static final int neverCompleteToEnd = 0x7f090360;

  public static final int neverCompleteToStart = 0x7f090361;

  public static final int noState = 0x7f090365;

  public static final int no_agree = 0x7f090366;

  public static final int none = 0x7f090367;

  public static final int normal = 0x7f090368;

  public static final int north = 0x7f090369;

  /**
   * After the notification_ names end at 0x36c, the thirteen values 0x36d to 0x379 go unused here
   * before off (0x37a).
   */
  public static final int notification_background = 0x7f09036a;

  public static final int notification_main_column = 0x7f09036b;

  public static final int notification_main_column_container = 0x7f09036c;

  public static final int off = 0x7f09037a;

  public static final int on = 0x7f09037c;

  public static final int outline = 0x7f09038f;

  public static final int outward = 0x7f090390;

  public static final int overshoot = 0x7f090391;

  public static final int packed = 0x7f090392;

  public static final int parallax = 0x7f090393;

  public static final int parent = 0x7f090394;

  /**
   * parent, parentPanel, parentRelative and parent_matrix take 0x394 to 0x397 in that order. The
   * capital 'P' and 'R' sort below '_', so the underscore name comes last.
   */
  public static final int parentPanel = 0x7f090395;

  public static final int parentRelative = 0x7f090396;

  public static final int parent_matrix = 0x7f090397;

  public static final int password_toggle = 0x7f090398;

  public static final int path = 0x7f090399;

  public static final int pathRelative = 0x7f09039a;

  public static final int percent = 0x7f0903a0;

  public static final int pin = 0x7f0903a4;

  public static final int position = 0x7f0903a9;

  public static final int postLayout = 0x7f0903aa;

  public static final int pressed = 0x7f0903ac;

  public static final int progress_circular = 0x7f0903b1;

  public static final int progress_horizontal = 0x7f0903b3;

  public static final int progress_loading = 0x7f0903b4;

  public static final int radio = 0x7f0903cd;

  public static final int ratingBar = 0x7f0903cf;

  public static final int rating_tips = 0x7f0903d0;

  public static final int rating_title = 0x7f0903d1;

  public static final int rectangle = 0x7f0903d3;

  public static final int rectangles = 0x7f0903d4;

  public static final int refresh = 0x7f0903dd;

  public static final int refreshLayout = 0x7f0903de;

  public static final int repeat = 0x7f0903df;

  public static final int reverseSawtooth = 0x7f0903e1;

  public static final int right = 0x7f0903e2;

  public static final int rightToLeft = 0x7f0903e3;

  public static final int right_icon = 0x7f0903e4;

  public static final int right_side = 0x7f0903e5;

  public static final int riv_icon = 0x7f0903e7;

  public static final int rlBottom = 0x7f0903e9;

  /**
   * Thirty-one values, 0x3ff to 0x41d, are unassigned between rl_ad_free_privilege and rounded.
   */
  public static final int rl_ad_free_privilege = 0x7f0903fe;

  public static final int rounded = 0x7f09041e;

  public static final int row_index_key = 0x7f090420;

  public static final int rv_invoice_history = 0x7f090427;

  public static final int rv_invoice_orders = 0x7f090428;

  public static final int rv_item = 0x7f090429;

  public static final int rv_offering = 0x7f09042b;

  public static final int rv_order_record = 0x7f09042c;

  public static final int rv_pay_type = 0x7f09042d;

  public static final int rv_privileges_list = 0x7f090430;

  public static final int rv_purchase_orders = 0x7f090431;

  public static final int save_non_transition_alpha = 0x7f090434;

  public static final int save_overlay_view = 0x7f090435;

  public static final int sawtooth = 0x7f090437;

  /**
   * The six scaffold_ names are consecutive, from 0x438 to 0x43d.
   */
  public static final int scaffold_fake_status_bar_view = 0x7f090438;

  public static final int scaffold_mainframe_error_container_id = 0x7f090439;

  public static final int scaffold_mainframe_error_viewsub_id = 0x7f09043a;

  public static final int scaffold_navigation_bar_view = 0x7f09043b;

  public static final int scaffold_web_parent_layout_id = 0x7f09043c;

  public static final int scaffold_webview_id = 0x7f09043d;

  public static final int scale = 0x7f09043e;

  public static final int screen = 0x7f09043f;

  public static final int scrollIndicatorDown = 0x7f090441;

  public static final int scrollIndicatorUp = 0x7f090442;

  public static final int scrollView = 0x7f090443;

  public static final int scrollable = 0x7f090445;

  /**
   * The search_ names span 0x448 to 0x453 but skip 0x44a and 0x44b, so search_button is not two
   * past search_badge.
   */
  public static final int search_badge = 0x7f090448;

  public static final int search_bar = 0x7f090449;

  public static final int search_button = 0x7f09044c;

  public static final int search_close_btn = 0x7f09044d;

  public static final int search_edit_frame = 0x7f09044e;

  public static final int search_go_btn = 0x7f09044f;

  public static final int search_mag_icon = 0x7f090450;

  public static final int search_plate = 0x7f090451;

  public static final int search_src_text = 0x7f090452;

  public static final int search_voice_btn = 0x7f090453;

  public static final int select_dialog_listview = 0x7f090457;

  public static final int selected = 0x7f09045a;

  public static final int selection_type = 0x7f09045b;

  public static final int share = 0x7f09045f;

  public static final int sharedValueSet = 0x7f09046b;

  public static final int sharedValueUnset = 0x7f09046c;

  public static final int shortcut = 0x7f09046e;

  public static final int showCustom = 0x7f09046f;

  public static final int showHome = 0x7f090470;

  public static final int showTitle = 0x7f090471;

  public static final int sin = 0x7f090472;

  public static final int skipped = 0x7f090474;

  public static final int slide = 0x7f090476;

  public static final int small = 0x7f090477;

  public static final int snackbar_action = 0x7f090478;

  public static final int snackbar_text = 0x7f090479;

  public static final int south = 0x7f09047d;

  public static final int spacer = 0x7f090482;

  public static final int special_effects_controller_view_tag = 0x7f090483;

  public static final int splash_container = 0x7f090485;

  public static final int spline = 0x7f090486;

  public static final int split_action_bar = 0x7f090487;

  public static final int spread = 0x7f090488;

  public static final int spread_inside = 0x7f090489;

  public static final int spring = 0x7f09048a;

  public static final int square = 0x7f09048c;

  public static final int src_atop = 0x7f09048d;

  public static final int src_in = 0x7f09048e;

  public static final int src_over = 0x7f09048f;

  public static final int standard = 0x7f090490;

  public static final int start = 0x7f090491;

  public static final int startHorizontal = 0x7f090492;

  public static final int startToEnd = 0x7f090493;

  public static final int startVertical = 0x7f090494;

  public static final int staticLayout = 0x7f090495;

  public static final int staticPostLayout = 0x7f090496;

  public static final int stop = 0x7f090497;

  public static final int stretch = 0x7f090499;

  public static final int submenuarrow = 0x7f09049a;

  public static final int submit_area = 0x7f09049c;

  public static final int tabMode = 0x7f0904a6;

  /**
   * The fourteen tag_ names form the unbroken run 0x4a7 to 0x4b4, ordered alphabetically by
   * suffix.
   */
  public static final int tag_accessibility_actions = 0x7f0904a7;

  public static final int tag_accessibility_clickable_spans = 0x7f0904a8;

  public static final int tag_accessibility_heading = 0x7f0904a9;

  public static final int tag_accessibility_pane_title = 0x7f0904aa;

  public static final int tag_itemview_holder = 0x7f0904ab;

  public static final int tag_on_apply_window_listener = 0x7f0904ac;

  public static final int tag_on_receive_content_listener = 0x7f0904ad;

  public static final int tag_on_receive_content_mime_types = 0x7f0904ae;

  public static final int tag_screen_reader_focusable = 0x7f0904af;

  public static final int tag_state_description = 0x7f0904b0;

  public static final int tag_transition_group = 0x7f0904b1;

  public static final int tag_unhandled_key_event_manager = 0x7f0904b2;

  public static final int tag_unhandled_key_listeners = 0x7f0904b3;

  public static final int tag_window_insets_animation_callback = 0x7f0904b4;

  /**
   * text (0x4b5) and text2 (0x4b6) come first. textSpacerNoButtons follows at 0x4b9 because 'S'
   * sorts below '_', then text_input_* at 0x4c3 and textinput_* from 0x4c6, because '_' sorts
   * below 'i'.
   */
  public static final int text = 0x7f0904b5;

  public static final int text2 = 0x7f0904b6;

  public static final int textSpacerNoButtons = 0x7f0904b9;

  public static final int textSpacerNoTitle = 0x7f0904ba;

  public static final int text_input_end_icon = 0x7f0904c3;

  public static final int text_input_error_icon = 0x7f0904c4;

  public static final int text_input_start_icon = 0x7f0904c5;

  public static final int textinput_counter = 0x7f0904c6;

  public static final int textinput_error = 0x7f0904c7;

  public static final int textinput_helper_text = 0x7f0904c8;

  public static final int textinput_placeholder = 0x7f0904c9;

  public static final int textinput_prefix_text = 0x7f0904ca;

  public static final int textinput_suffix_text = 0x7f0904cb;

  public static final int time = 0x7f0904cc;

  public static final int tips_content = 0x7f0904cf;

  public static final int title = 0x7f0904d0;

  public static final int titleDividerNoCustom = 0x7f0904d4;

  /**
   * titleTV (0x4d5) directly follows titleDividerNoCustom (0x4d4), while title_template sits at
   * 0x4d8 after the capitalised names.
   */
  public static final int titleTV = 0x7f0904d5;

  public static final int title_template = 0x7f0904d8;

  public static final int toolbar = 0x7f0904dc;

  public static final int top = 0x7f0904dd;

  public static final int topPanel = 0x7f0904de;

  public static final int touch_outside = 0x7f0904e0;

  public static final int transition_current_scene = 0x7f0904e3;

  public static final int transition_layout_save = 0x7f0904e4;

  public static final int transition_position = 0x7f0904e5;

  public static final int transition_scene_layoutid_cache = 0x7f0904e6;

  public static final int transition_transform = 0x7f0904e7;

  public static final int triangle = 0x7f0904e8;

  /**
   * All tvName entries (0x4f8 to 0x553) come before the first tv_name entry (0x55b), by the same
   * capital-before-underscore rule as the iv names.
   */
  public static final int tvBigTitle = 0x7f0904f8;

  public static final int tvBtn = 0x7f0904fa;

  public static final int tvBtnStart = 0x7f0904fd;

  public static final int tvContent = 0x7f090509;

  public static final int tvDescription = 0x7f09050b;

  /**
   * tvDescrption (0x50c) and tvDescription (0x50b) are separate constants with distinct values.
   * Code that names one does not refer to the view or tag named by the other.
   */
  public static final int tvDescrption = 0x7f09050c;

  public static final int tvDialogTitle = 0x7f09050f;

  public static final int tvMenuTitle = 0x7f090526;

  public static final int tvName = 0x7f090527;

  public static final int tvNum = 0x7f090529;

  public static final int tvPermissionTitle = 0x7f090531;

  public static final int tvPrivacy = 0x7f090536;

  public static final int tvReadAgree = 0x7f090538;

  public static final int tvRedTip = 0x7f09053b;

  public static final int tvTextSetting = 0x7f090549;

  public static final int tvTitle = 0x7f09054c;

  public static final int tvUserAgreement = 0x7f090553;

  public static final int tv_ad_free_privilege = 0x7f09055b;

  public static final int tv_bank_account = 0x7f090566;

  public static final int tv_bank_name = 0x7f090567;

  public static final int tv_empty = 0x7f09059b;

  public static final int tv_exclusive_privileges = 0x7f0905a0;

  public static final int tv_extra_value = 0x7f0905a2;

  public static final int tv_invoice = 0x7f0905b1;

  public static final int tv_invoice_content = 0x7f0905b2;

  public static final int tv_invoice_history = 0x7f0905b3;

  public static final int tv_invoice_title = 0x7f0905b4;

  public static final int tv_invoice_type_company = 0x7f0905b5;

  public static final int tv_invoice_type_individual = 0x7f0905b6;

  public static final int tv_left = 0x7f0905bb;

  /**
   * Thirty-two values, 0x5bc through 0x5db, are not held by any constant between tv_left and
   * tv_member_upgrade.
   */
  public static final int tv_member_upgrade = 0x7f0905dc;

  public static final int tv_msg = 0x7f0905e4;

  public static final int tv_name = 0x7f0905e6;

  public static final int tv_offering_name = 0x7f0905ee;

  public static final int tv_offering_price = 0x7f0905ef;

  public static final int tv_offering_unit = 0x7f0905f0;

  public static final int tv_order_amount_title = 0x7f0905f2;

  public static final int tv_order_content_title = 0x7f0905f3;

  public static final int tv_order_no = 0x7f0905f4;

  public static final int tv_order_no_title = 0x7f0905f5;

  public static final int tv_order_price = 0x7f0905f6;

  public static final int tv_order_status = 0x7f0905f7;

  public static final int tv_order_time = 0x7f0905f8;

  public static final int tv_order_time_title = 0x7f0905f9;

  public static final int tv_origin_price = 0x7f0905fb;

  public static final int tv_pay_cancel = 0x7f0905fd;

  public static final int tv_pay_continue = 0x7f0905fe;

  public static final int tv_pay_invoice_number = 0x7f0905ff;

  public static final int tv_pay_method = 0x7f090600;

  public static final int tv_pay_price = 0x7f090601;

  public static final int tv_pay_success = 0x7f090602;

  public static final int tv_pay_type = 0x7f090603;

  public static final int tv_price = 0x7f090613;

  public static final int tv_price_unit = 0x7f090614;

  public static final int tv_price_unit_yuan = 0x7f090615;

  public static final int tv_privileges_desc = 0x7f090617;

  public static final int tv_privileges_name = 0x7f090618;

  public static final int tv_protocol = 0x7f09061a;

  public static final int tv_purchase_info = 0x7f09061b;

  public static final int tv_receiver_contact = 0x7f09061f;

  public static final int tv_receiver_email = 0x7f090620;

  public static final int tv_record_time = 0x7f090622;

  public static final int tv_red_bg_text = 0x7f090623;

  public static final int tv_register_address = 0x7f090625;

  public static final int tv_register_phone = 0x7f090626;

  public static final int tv_remark = 0x7f090627;

  public static final int tv_remark_and_desc = 0x7f090628;

  public static final int tv_result = 0x7f09062a;

  public static final int tv_right = 0x7f09062b;

  public static final int tv_right_gray_menu = 0x7f09062c;

  public static final int tv_right_gray_menu_1 = 0x7f09062d;

  /**
   * The largest gap among the tv_ names is here: the 43 values 0x62e to 0x658 lie between
   * tv_right_gray_menu_1 and tv_taxpayer_number.
   */
  public static final int tv_taxpayer_number = 0x7f090659;

  public static final int tv_tip = 0x7f09065b;

  public static final int tv_tip_multi_invoice = 0x7f09065c;

  public static final int tv_tip_multi_invoice_email = 0x7f09065d;

  public static final int tv_title = 0x7f09065e;

  public static final int tv_to_order_list_tips = 0x7f090661;

  /**
   * The 24 values 0x662 through 0x679 are unassigned after tv_to_order_list_tips.
   */
  public static final int unchecked = 0x7f09067a;

  public static final int uniform = 0x7f09067b;

  public static final int unlabeled = 0x7f09067c;

  public static final int up = 0x7f09067d;

  public static final int useLogo = 0x7f09067e;

  public static final int vSpace = 0x7f090683;

  public static final int vertical_bottom = 0x7f090688;

  public static final int vertical_only = 0x7f090689;

  public static final int vertical_top = 0x7f09068a;

  /**
   * view10 (0x68c) precedes view9 (0x68f) because the characters '1' and '9' are compared, not the
   * numbers 10 and 9.
   */
  public static final int view10 = 0x7f09068c;

  public static final int view9 = 0x7f09068f;

  public static final int view_bg_frame = 0x7f090692;

  public static final int view_bg_status = 0x7f090693;

  public static final int view_bg_title = 0x7f090694;

  public static final int view_blue = 0x7f090696;

  public static final int view_offset_helper = 0x7f09069f;

  public static final int view_transition = 0x7f0906ad;

  /**
   * The four view_tree_ names are consecutive, from 0x6ae to 0x6b1.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0906ae;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0906af;

  public static final int view_tree_saved_state_registry_owner = 0x7f0906b0;

  public static final int view_tree_view_model_store_owner = 0x7f0906b1;

  public static final int visible = 0x7f0906b4;

  public static final int visible_removing_fragment_view_tag = 0x7f0906b5;

  public static final int waveLoadingView = 0x7f0906b9;

  /**
   * webView (0x6ba) and webview (0x6bb) differ only in case. Java names are case-sensitive, so
   * these are distinct fields with distinct values, and a typo in case selects the other one.
   */
  public static final int webView = 0x7f0906ba;

  public static final int webview = 0x7f0906bb;

  public static final int west = 0x7f0906bc;

  public static final int withText = 0x7f0906bd;

  public static final int with_icon = 0x7f0906be;

  public static final int withinBounds = 0x7f0906bf;

  public static final int wrap = 0x7f0906c0;

  public static final int wrap_content = 0x7f0906c1;

  public static final int wrap_content_constrained = 0x7f0906c2;

  /**
   * x_left and x_right hold the two highest values in the class, 0x6c5 and 0x6c6. Nothing holds
   * 0x6c3 or 0x6c4.
   */
  public static final int x_left = 0x7f0906c5;

  public static final int x_right = 0x7f0906c6;

  /**
   * The only constructor, private and empty, so no instance can be created outside this class.
   * Every member is static, so callers never need one.
   */
  private R$id() {}
}
