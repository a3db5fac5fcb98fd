/*
 * Defines a table of named int constants, all in one non-instantiable holder class, for other code
 * to look up by name. There are 719 of them. All values share the upper half 0x7f08 and differ
 * only in the lower sixteen bits. Read in declaration order, the values rise strictly, so no two
 * constants are equal. Each field is a static final int with a literal initializer, which makes it
 * a compile-time constant: javac copies the number into any class that reads it. A changed value
 * therefore reaches only callers that are compiled again.
 */
package com.draravo.principal.lib_dravonia;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated. It serves purely as a namespace for the constants below. The dollar sign is an
 * ordinary legal character in a Java identifier, so code refers to the type as written, R$id.
 */
public final class R$id {
  /**
   * BLOCK holds the lowest value in the table, 0x7f080002. The table starts from there rather than
   * from 0x7f080000, and later values skip numbers too. Callers must therefore look every constant
   * up by name and never derive one from another by adding an offset.
   */
  public static final int BLOCK = 0x7f080002;

  public static final int BOTH = 0x7f080003;

  /**
   * BOTTOM, Bottom and bottom are three separate fields, because Java names are case-sensitive.
   * Their values differ as well: 0x7f080004, 0x7f080007 and 0x7f0800a6. Code that compares against
   * one of them will not match the other two.
   */
  public static final int BOTTOM = 0x7f080004;

  public static final int BOTTOM_END = 0x7f080005;

  public static final int BOTTOM_START = 0x7f080006;

  /**
   * Bottom sits three steps above BOTTOM, with BOTTOM_END and BOTTOM_START in between. The spacing
   * comes from the alphabetical position of the names, not from any meaning. 0x7f080008 is not
   * assigned anywhere in this class, so the next field, Center, lands at 0x7f080009.
   */
  public static final int Bottom = 0x7f080007;

  /**
   * Center and the lower-case center below are distinct constants with the values 0x7f080009 and
   * 0x7f0800c9. They are not interchangeable.
   */
  public static final int Center = 0x7f080009;

  public static final int FixedBehind = 0x7f08000c;

  public static final int FixedFront = 0x7f08000d;

  /**
   * LEFT and Left are adjacent values, 0x7f08000e and 0x7f08000f, because upper-case names sort
   * before mixed-case ones. The lower-case left is far away at 0x7f0803c8.
   */
  public static final int LEFT = 0x7f08000e;

  public static final int Left = 0x7f08000f;

  public static final int MatchLayout = 0x7f080012;

  /**
   * NONE (0x7f080013) and the lower-case none (0x7f0804bf) are distinct values. A switch may use
   * both as separate case labels without a duplicate-label error, because the values differ.
   */
  public static final int NONE = 0x7f080013;

  /**
   * NORMAL (0x7f080014) is unrelated in value to the lower-case normal (0x7f0804c0). Keep the
   * exact spelling when referring to either.
   */
  public static final int NORMAL = 0x7f080014;

  public static final int NO_DEBUG = 0x7f080015;

  /**
   * RIGHT and Right are 0x7f080017 and 0x7f080018, and the lower-case right is 0x7f080582. That is
   * the same three-way case split seen for LEFT, TOP and BOTTOM.
   */
  public static final int RIGHT = 0x7f080017;

  public static final int Right = 0x7f080018;

  public static final int SELECT = 0x7f080019;

  public static final int SHOW_ALL = 0x7f08001b;

  public static final int SHOW_PATH = 0x7f08001c;

  public static final int SHOW_PROGRESS = 0x7f08001d;

  /**
   * Scale is 0x7f08001f, while the lower-case scale further down is 0x7f0805ad. The two names
   * differ only in their first letter's case.
   */
  public static final int Scale = 0x7f08001f;

  /**
   * TOP (0x7f080020), Top (0x7f080024) and top (0x7f08068a) are three distinct constants. The
   * corner variants TOP_END and TOP_START fall between the first two.
   */
  public static final int TOP = 0x7f080020;

  public static final int TOP_END = 0x7f080021;

  public static final int TOP_START = 0x7f080022;

  /**
   * TRIANGLE is 0x7f080023, and the lower-case triangle is 0x7f080696. Neither value can be
   * computed from the other.
   */
  public static final int TRIANGLE = 0x7f080023;

  public static final int Top = 0x7f080024;

  public static final int Translate = 0x7f080025;

  public static final int accelerate = 0x7f080026;

  public static final int accessibility_action_clickable_span = 0x7f080027;

  /**
   * The numbered accessibility_custom_action fields run from 0x7f080028 to 0x7f080047 with no gap,
   * 32 fields in all. Their order follows the text of the names, not the numeric suffix. For
   * example, _0 is 0x7f080028, _1 is 0x7f080029, _10 is 0x7f08002a and _2 is only reached at
   * 0x7f080034. A constant for suffix n therefore cannot be computed as _0 plus n.
   */
  public static final int accessibility_custom_action_0 = 0x7f080028;

  public static final int accessibility_custom_action_1 = 0x7f080029;

  /**
   * _10 directly follows _1 because the names compare character by character and "10" sorts before
   * "2". Suffixes _10 through _19 occupy 0x7f08002a to 0x7f080033.
   */
  public static final int accessibility_custom_action_10 = 0x7f08002a;

  public static final int accessibility_custom_action_11 = 0x7f08002b;

  public static final int accessibility_custom_action_12 = 0x7f08002c;

  public static final int accessibility_custom_action_13 = 0x7f08002d;

  public static final int accessibility_custom_action_14 = 0x7f08002e;

  public static final int accessibility_custom_action_15 = 0x7f08002f;

  public static final int accessibility_custom_action_16 = 0x7f080030;

  public static final int accessibility_custom_action_17 = 0x7f080031;

  public static final int accessibility_custom_action_18 = 0x7f080032;

  public static final int accessibility_custom_action_19 = 0x7f080033;

  /**
   * _2 lands at 0x7f080034, after all ten _1x entries. _20 through _29 then follow at 0x7f080035
   * to 0x7f08003e. The same pattern puts _3 at 0x7f08003f, before _30 and _31.
   */
  public static final int accessibility_custom_action_2 = 0x7f080034;

  public static final int accessibility_custom_action_20 = 0x7f080035;

  public static final int accessibility_custom_action_21 = 0x7f080036;

  public static final int accessibility_custom_action_22 = 0x7f080037;

  public static final int accessibility_custom_action_23 = 0x7f080038;

  public static final int accessibility_custom_action_24 = 0x7f080039;

  public static final int accessibility_custom_action_25 = 0x7f08003a;

  public static final int accessibility_custom_action_26 = 0x7f08003b;

  public static final int accessibility_custom_action_27 = 0x7f08003c;

  public static final int accessibility_custom_action_28 = 0x7f08003d;

  public static final int accessibility_custom_action_29 = 0x7f08003e;

  /**
   * _3 is 0x7f08003f and is followed by _30 at 0x7f080040 and _31 at 0x7f080041. Single-digit
   * suffixes _4 to _9 then close the run at 0x7f080042 to 0x7f080047.
   */
  public static final int accessibility_custom_action_3 = 0x7f08003f;

  public static final int accessibility_custom_action_30 = 0x7f080040;

  public static final int accessibility_custom_action_31 = 0x7f080041;

  public static final int accessibility_custom_action_4 = 0x7f080042;

  public static final int accessibility_custom_action_5 = 0x7f080043;

  public static final int accessibility_custom_action_6 = 0x7f080044;

  public static final int accessibility_custom_action_7 = 0x7f080045;

  public static final int accessibility_custom_action_8 = 0x7f080046;

  public static final int accessibility_custom_action_9 = 0x7f080047;

  /**
   * After the custom-action run ends at 0x7f080047, the table skips three values and resumes at
   * 0x7f08004b. This is one of many gaps, so iterating over a numeric range would hit values that
   * no field here defines.
   */
  public static final int action0 = 0x7f08004b;

  public static final int action_bar = 0x7f08004f;

  public static final int action_bar_activity_content = 0x7f080050;

  public static final int action_bar_container = 0x7f080051;

  public static final int action_bar_root = 0x7f080052;

  public static final int action_bar_spinner = 0x7f080053;

  public static final int action_bar_subtitle = 0x7f080054;

  public static final int action_bar_title = 0x7f080055;

  public static final int action_container = 0x7f080056;

  public static final int action_context_bar = 0x7f080057;

  public static final int action_divider = 0x7f080058;

  public static final int action_image = 0x7f080059;

  public static final int action_menu_divider = 0x7f08005b;

  public static final int action_menu_presenter = 0x7f08005c;

  public static final int action_mode_bar = 0x7f08005d;

  public static final int action_mode_bar_stub = 0x7f08005e;

  public static final int action_mode_close_button = 0x7f08005f;

  public static final int action_text = 0x7f080061;

  public static final int actions = 0x7f080064;

  public static final int activity_chooser_view_content = 0x7f080065;

  public static final int add = 0x7f080066;

  public static final int alertTitle = 0x7f080071;

  public static final int aligned = 0x7f080072;

  public static final int all = 0x7f080073;

  public static final int animateToEnd = 0x7f080079;

  public static final int animateToStart = 0x7f08007a;

  public static final int asConfigured = 0x7f08007d;

  public static final int async = 0x7f08007e;

  public static final int auto = 0x7f080083;

  public static final int autoComplete = 0x7f080084;

  public static final int autoCompleteToEnd = 0x7f080085;

  public static final int autoCompleteToStart = 0x7f080086;

  public static final int automatic = 0x7f080087;

  public static final int barrier = 0x7f08008f;

  public static final int baseline = 0x7f080093;

  public static final int blocking = 0x7f08009a;

  /**
   * The lower-case bottom (0x7f0800a6) is the third of the bottom-named constants, after BOTTOM
   * and Bottom. Check the exact case when copying a reference.
   */
  public static final int bottom = 0x7f0800a6;

  public static final int bottom_sheet = 0x7f0800a9;

  public static final int bounce = 0x7f0800aa;

  public static final int buttonPanel = 0x7f0800b6;

  public static final int calendar_body_content = 0x7f0800b8;

  public static final int calendar_body_week = 0x7f0800b9;

  public static final int calendar_view = 0x7f0800ba;

  public static final int cancel_action = 0x7f0800bc;

  public static final int cancel_button = 0x7f0800be;

  public static final int cancel_tv = 0x7f0800c0;

  /**
   * The lower-case center is 0x7f0800c9, distinct from Center at 0x7f080009.
   */
  public static final int center = 0x7f0800c9;

  public static final int chain = 0x7f0800cd;

  public static final int checkbox = 0x7f0800d5;

  public static final int checked = 0x7f0800d6;

  public static final int chevron = 0x7f0800d7;

  public static final int chip = 0x7f0800d8;

  public static final int chip1 = 0x7f0800d9;

  public static final int chip2 = 0x7f0800da;

  public static final int chip3 = 0x7f0800db;

  public static final int chip_group = 0x7f0800dc;

  public static final int chronometer = 0x7f0800dd;

  public static final int circle = 0x7f0800de;

  public static final int circle_center = 0x7f0800df;

  public static final int cl_title_bar = 0x7f0800e4;

  public static final int clear_iv = 0x7f0800e6;

  public static final int clear_text = 0x7f0800ec;

  public static final int clockwise = 0x7f0800ef;

  public static final int close_iv = 0x7f0800f2;

  public static final int common_dialog_cancel_btn = 0x7f0800fb;

  public static final int common_dialog_confirm_btn = 0x7f0800fc;

  public static final int common_dialog_line_h = 0x7f0800fd;

  public static final int common_dialog_line_v = 0x7f0800fe;

  public static final int common_dialog_msg_2_tv = 0x7f0800ff;

  public static final int common_dialog_msg_tv = 0x7f080100;

  public static final int common_dialog_tips_tv = 0x7f080101;

  public static final int common_dialog_title_iv = 0x7f080102;

  public static final int common_dialog_title_tv = 0x7f080103;

  public static final int common_diver_v = 0x7f080104;

  public static final int common_empty_view = 0x7f080105;

  public static final int common_input_iv = 0x7f080106;

  public static final int common_input_tv = 0x7f080107;

  public static final int common_label_iv = 0x7f080108;

  public static final int common_label_tv = 0x7f080109;

  public static final int common_msg_tv = 0x7f08010a;

  public static final int common_next_iv = 0x7f08010b;

  public static final int common_sw = 0x7f08010c;

  public static final int confirm_button = 0x7f080111;

  public static final int confirm_tv = 0x7f080112;

  public static final int container = 0x7f080113;

  public static final int content = 0x7f080114;

  public static final int contentPanel = 0x7f080115;

  public static final int content_cl = 0x7f080116;

  public static final int content_sl = 0x7f08011b;

  public static final int contiguous = 0x7f08011e;

  public static final int coordinator = 0x7f08011f;

  public static final int cos = 0x7f080121;

  public static final int counterclockwise = 0x7f080122;

  public static final int country_search_cl = 0x7f080125;

  public static final int country_search_p_cl = 0x7f080126;

  public static final int custom = 0x7f080127;

  public static final int customPanel = 0x7f080128;

  public static final int cut = 0x7f080129;

  public static final int dark = 0x7f08012a;

  public static final int date_picker_actions = 0x7f08012b;

  public static final int decelerate = 0x7f08012c;

  public static final int decelerateAndComplete = 0x7f08012d;

  public static final int decor_content_parent = 0x7f08012e;

  public static final int default_activity_button = 0x7f08012f;

  public static final int deltaRelative = 0x7f080131;

  public static final int design_bottom_sheet = 0x7f080134;

  public static final int design_menu_item_action_area = 0x7f080135;

  public static final int design_menu_item_action_area_stub = 0x7f080136;

  public static final int design_menu_item_text = 0x7f080137;

  public static final int design_navigation_view = 0x7f080138;

  public static final int dialog_button = 0x7f08013d;

  public static final int dialog_cancel_btn = 0x7f08013e;

  public static final int dialog_create_btn = 0x7f08013f;

  public static final int dialog_modal_cancel = 0x7f080140;

  public static final int dialog_modal_ok = 0x7f080141;

  public static final int dialog_modal_title = 0x7f080142;

  public static final int dialog_msg_tv = 0x7f080143;

  public static final int dialog_title_tv = 0x7f080144;

  public static final int disjoint = 0x7f08014b;

  public static final int disposable = 0x7f08014c;

  public static final int dragDown = 0x7f080150;

  public static final int dragEnd = 0x7f080151;

  public static final int dragLeft = 0x7f080152;

  public static final int dragRight = 0x7f080153;

  public static final int dragStart = 0x7f080154;

  public static final int dragUp = 0x7f080155;

  public static final int dropdown_menu = 0x7f080157;

  public static final int easeIn = 0x7f080158;

  public static final int easeInOut = 0x7f080159;

  public static final int easeOut = 0x7f08015a;

  public static final int edit_query = 0x7f08015c;

  public static final int elastic = 0x7f08015d;

  public static final int empty_action_tv = 0x7f08015f;

  public static final int empty_iv = 0x7f080160;

  public static final int empty_tv = 0x7f080161;

  public static final int empty_view_button = 0x7f080164;

  public static final int empty_view_detail = 0x7f080165;

  public static final int empty_view_loading = 0x7f080166;

  public static final int empty_view_title = 0x7f080167;

  public static final int end = 0x7f080169;

  public static final int endToStart = 0x7f08016a;

  public static final int end_padder = 0x7f08016b;

  /**
   * The env_ fields take the consecutive values 0x7f08016e through 0x7f080173. env_rg lies in the
   * middle, at 0x7f080171, because names are ordered by text. env_uat_2_rb (0x7f080172) precedes
   * env_uat_rb (0x7f080173) because the character '2' sorts before 'r'.
   */
  public static final int env_dev_rb = 0x7f08016e;

  public static final int env_fat_rb = 0x7f08016f;

  public static final int env_product_rb = 0x7f080170;

  public static final int env_rg = 0x7f080171;

  public static final int env_uat_2_rb = 0x7f080172;

  public static final int env_uat_rb = 0x7f080173;

  public static final int et_code = 0x7f080174;

  public static final int et_search = 0x7f080180;

  public static final int expand_activities_button = 0x7f08018b;

  public static final int expanded_menu = 0x7f080190;

  public static final int fade = 0x7f080191;

  public static final int fill = 0x7f08019d;

  public static final int filled = 0x7f0801a0;

  public static final int fixed = 0x7f0801a3;

  public static final int flip = 0x7f0801aa;

  public static final int floating = 0x7f0801ab;

  public static final int forever = 0x7f0801ad;

  public static final int fragment_container_view_tag = 0x7f0801af;

  public static final int fragment_fl = 0x7f0801b0;

  public static final int ghost_view = 0x7f0801b3;

  public static final int ghost_view_holder = 0x7f0801b4;

  public static final int glide_custom_view_target_tag = 0x7f0801b5;

  public static final int gone = 0x7f0801b6;

  public static final int group_divider = 0x7f0801bb;

  public static final int group_list_item_accessoryView = 0x7f0801be;

  public static final int group_list_item_detailTextView = 0x7f0801bf;

  public static final int group_list_item_holder_after_title = 0x7f0801c0;

  public static final int group_list_item_holder_before_accessory = 0x7f0801c1;

  public static final int group_list_item_imageView = 0x7f0801c2;

  public static final int group_list_item_textView = 0x7f0801c3;

  public static final int group_list_item_tips_dot = 0x7f0801c4;

  public static final int group_list_item_tips_new = 0x7f0801c5;

  public static final int group_list_section_header_textView = 0x7f0801c6;

  public static final int group_ship = 0x7f0801cf;

  public static final int group_ship_port = 0x7f0801d0;

  public static final int guideline = 0x7f0801d4;

  public static final int hardware = 0x7f0801d6;

  public static final int header_title = 0x7f0801d8;

  public static final int home = 0x7f0801df;

  public static final int honorRequest = 0x7f0801e1;

  public static final int horizontal = 0x7f0801e2;

  /**
   * The four hour_ fields are consecutive, from 0x7f0801e3 to 0x7f0801e6. 12 comes before 24 and
   * has before no. Any code that maps between them must still use the names, since the table gives
   * no rule that it guarantees.
   */
  public static final int hour_12_has_second = 0x7f0801e3;

  public static final int hour_12_no_second = 0x7f0801e4;

  public static final int hour_24_has_second = 0x7f0801e5;

  public static final int hour_24_no_second = 0x7f0801e6;

  public static final int icon = 0x7f0801e9;

  public static final int icon_group = 0x7f0801ea;

  public static final int ignore = 0x7f0801fd;

  public static final int ignoreRequest = 0x7f0801fe;

  public static final int image = 0x7f0801ff;

  public static final int immersion_fits_layout_overlap = 0x7f080205;

  public static final int immersion_navigation_bar_view = 0x7f080206;

  public static final int immersion_status_bar_view = 0x7f080207;

  public static final int incompressible = 0x7f080208;

  public static final int info = 0x7f080209;

  public static final int input_et = 0x7f08020b;

  public static final int invisible = 0x7f080210;

  public static final int inward = 0x7f080211;

  public static final int italic = 0x7f080212;

  public static final int item_iv = 0x7f080214;

  public static final int item_touch_helper_previous_elevation = 0x7f080223;

  public static final int item_tv = 0x7f080224;

  public static final int iv_anonymous_no = 0x7f08022d;

  public static final int iv_anonymous_yes = 0x7f08022e;

  public static final int iv_back = 0x7f080232;

  public static final int iv_clear = 0x7f08023b;

  public static final int iv_close = 0x7f08023d;

  public static final int iv_diver = 0x7f080249;

  public static final int iv_end = 0x7f08024e;

  public static final int iv_icon = 0x7f080260;

  public static final int iv_image = 0x7f080262;

  public static final int iv_more_arrow = 0x7f080274;

  public static final int iv_no = 0x7f08027b;

  public static final int iv_normal_order = 0x7f08027d;

  public static final int iv_port_more_arrow = 0x7f080287;

  public static final int iv_selected = 0x7f080299;

  public static final int iv_self_build_order = 0x7f08029b;

  public static final int iv_service_type_more_arrow = 0x7f08029f;

  public static final int iv_ship_client_more_arrow = 0x7f0802a4;

  public static final int iv_show = 0x7f0802a6;

  public static final int iv_state_arrived = 0x7f0802ad;

  public static final int iv_state_arriving = 0x7f0802ae;

  public static final int iv_state_sailed = 0x7f0802af;

  public static final int iv_warn = 0x7f0802c1;

  public static final int iv_yes = 0x7f0802c2;

  public static final int jumpToEnd = 0x7f0802d9;

  public static final int jumpToStart = 0x7f0802da;

  public static final int labelGroup = 0x7f0802db;

  public static final int label_iv = 0x7f0802e3;

  public static final int labeled = 0x7f0802e6;

  public static final int largeLabel = 0x7f0802e8;

  public static final int layout = 0x7f0802ea;

  public static final int layout_anonymous = 0x7f0802f2;

  public static final int layout_bottom = 0x7f0802f8;

  public static final int layout_change_port = 0x7f080300;

  public static final int layout_input = 0x7f080337;

  public static final int layout_order_status = 0x7f080362;

  public static final int layout_order_type = 0x7f080363;

  public static final int layout_select_client = 0x7f08038b;

  public static final int layout_select_service_type = 0x7f08038c;

  public static final int layout_service_type = 0x7f080394;

  public static final int layout_shadow = 0x7f080396;

  public static final int layout_ship = 0x7f08039d;

  public static final int layout_ship_status = 0x7f0803a5;

  public static final int layout_time = 0x7f0803b7;

  public static final int layout_title = 0x7f0803b9;

  /**
   * The lower-case left is 0x7f0803c8, separate from LEFT and Left near the top of the table.
   */
  public static final int left = 0x7f0803c8;

  public static final int leftToRight = 0x7f0803c9;

  public static final int left_center = 0x7f0803cb;

  public static final int light = 0x7f0803cc;

  public static final int line1 = 0x7f0803ce;

  public static final int line3 = 0x7f0803cf;

  public static final int line_left_v = 0x7f0803d1;

  public static final int line_right_v = 0x7f0803d2;

  public static final int line_v = 0x7f0803d3;

  public static final int linear = 0x7f0803d5;

  public static final int listMode = 0x7f0803d6;

  public static final int list_item = 0x7f0803d8;

  public static final int loading_iv = 0x7f0803de;

  public static final int lottie_layer_name = 0x7f080400;

  public static final int masked = 0x7f08040e;

  /**
   * The material_clock_, material_hour_, material_minute_ and material_timepicker_ fields form one
   * unbroken run, from 0x7f080410 to 0x7f080422. Adding a name that sorts inside this run would
   * have to shift later values for order to be kept, so values are not stable across edits to the
   * set of names.
   */
  public static final int material_clock_display = 0x7f080410;

  public static final int material_clock_face = 0x7f080411;

  public static final int material_clock_hand = 0x7f080412;

  public static final int material_clock_period_am_button = 0x7f080413;

  public static final int material_clock_period_pm_button = 0x7f080414;

  public static final int material_clock_period_toggle = 0x7f080415;

  public static final int material_hour_text_input = 0x7f080416;

  public static final int material_hour_tv = 0x7f080417;

  public static final int material_label = 0x7f080418;

  public static final int material_minute_text_input = 0x7f080419;

  public static final int material_minute_tv = 0x7f08041a;

  public static final int material_textinput_timepicker = 0x7f08041b;

  public static final int material_timepicker_cancel_button = 0x7f08041c;

  public static final int material_timepicker_container = 0x7f08041d;

  public static final int material_timepicker_edit_text = 0x7f08041e;

  public static final int material_timepicker_mode_button = 0x7f08041f;

  public static final int material_timepicker_ok_button = 0x7f080420;

  public static final int material_timepicker_view = 0x7f080421;

  public static final int material_value_index = 0x7f080422;

  public static final int me_country_item_tv = 0x7f08043b;

  public static final int me_index_cl = 0x7f08045b;

  public static final int me_index_tv = 0x7f08045c;

  public static final int media_actions = 0x7f08047e;

  public static final int message = 0x7f080482;

  public static final int method_tv = 0x7f080485;

  public static final int middle = 0x7f080487;

  public static final int mini = 0x7f080488;

  public static final int mini_content_protection = 0x7f080489;

  public static final int month_day = 0x7f08048a;

  public static final int month_grid = 0x7f08048b;

  public static final int month_navigation_bar = 0x7f08048c;

  public static final int month_navigation_fragment_toggle = 0x7f08048d;

  public static final int month_navigation_next = 0x7f08048e;

  public static final int month_navigation_previous = 0x7f08048f;

  public static final int month_title = 0x7f080490;

  public static final int motion_base = 0x7f080494;

  public static final int mtrl_anchor_parent = 0x7f08049a;

  public static final int mtrl_calendar_day_selector_frame = 0x7f08049b;

  public static final int mtrl_calendar_days_of_week = 0x7f08049c;

  public static final int mtrl_calendar_frame = 0x7f08049d;

  public static final int mtrl_calendar_main_pane = 0x7f08049e;

  public static final int mtrl_calendar_months = 0x7f08049f;

  public static final int mtrl_calendar_selection_frame = 0x7f0804a0;

  public static final int mtrl_calendar_text_input_frame = 0x7f0804a1;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0804a2;

  public static final int mtrl_card_checked_layer_id = 0x7f0804a3;

  public static final int mtrl_child_content_container = 0x7f0804a4;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0804a5;

  public static final int mtrl_motion_snapshot_view = 0x7f0804a6;

  public static final int mtrl_picker_fullscreen = 0x7f0804a7;

  public static final int mtrl_picker_header = 0x7f0804a8;

  public static final int mtrl_picker_header_selection_text = 0x7f0804a9;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0804aa;

  public static final int mtrl_picker_header_toggle = 0x7f0804ab;

  public static final int mtrl_picker_text_input_date = 0x7f0804ac;

  public static final int mtrl_picker_text_input_range_end = 0x7f0804ad;

  public static final int mtrl_picker_text_input_range_start = 0x7f0804ae;

  public static final int mtrl_picker_title_text = 0x7f0804af;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0804b0;

  public static final int multiply = 0x7f0804b1;

  public static final int nav_controller_view_tag = 0x7f0804b7;

  public static final int nav_host_fragment_container = 0x7f0804b8;

  public static final int navigation_header_container = 0x7f0804b9;

  public static final int no_more_data_cl = 0x7f0804be;

  /**
   * The lower-case none is 0x7f0804bf and the lower-case normal follows at 0x7f0804c0. They are
   * unrelated to NONE and NORMAL.
   */
  public static final int none = 0x7f0804bf;

  public static final int normal = 0x7f0804c0;

  public static final int notification_background = 0x7f0804c3;

  public static final int notification_main_column = 0x7f0804c4;

  public static final int notification_main_column_container = 0x7f0804c5;

  public static final int off = 0x7f0804cb;

  public static final int on = 0x7f0804cc;

  public static final int outline = 0x7f0804e1;

  public static final int outward = 0x7f0804e2;

  public static final int oval = 0x7f0804e3;

  public static final int packed = 0x7f0804e4;

  public static final int parallax = 0x7f0804e5;

  public static final int parent = 0x7f0804e6;

  public static final int parentPanel = 0x7f0804e7;

  public static final int parentRelative = 0x7f0804e8;

  public static final int parent_matrix = 0x7f0804e9;

  public static final int password_toggle = 0x7f0804f0;

  public static final int path = 0x7f0804f1;

  public static final int pathRelative = 0x7f0804f2;

  public static final int path_tv = 0x7f0804f3;

  public static final int percent = 0x7f0804f7;

  public static final int photo_cl = 0x7f080502;

  public static final int photo_iv = 0x7f080503;

  public static final int photo_tv = 0x7f080504;

  public static final int pin = 0x7f08050a;

  public static final int position = 0x7f080518;

  public static final int postLayout = 0x7f080519;

  public static final int progress_bar = 0x7f08051f;

  public static final int progress_circular = 0x7f080520;

  public static final int progress_horizontal = 0x7f080521;

  /**
   * The qmui_ fields form a gap-free run, from 0x7f080544 to 0x7f080559. This is one of the
   * longest contiguous stretches in the table.
   */
  public static final int qmui_bottom_sheet_cancel = 0x7f080544;

  public static final int qmui_bottom_sheet_title = 0x7f080545;

  public static final int qmui_click_debounce_action = 0x7f080546;

  public static final int qmui_click_timestamp = 0x7f080547;

  public static final int qmui_dialog_content_id = 0x7f080548;

  public static final int qmui_dialog_edit_input = 0x7f080549;

  public static final int qmui_dialog_edit_right_icon = 0x7f08054a;

  public static final int qmui_dialog_operator_layout_id = 0x7f08054b;

  public static final int qmui_dialog_title_id = 0x7f08054c;

  public static final int qmui_do_not_intercept_keyboard_inset = 0x7f08054d;

  public static final int qmui_popup_close_btn_id = 0x7f08054e;

  public static final int qmui_skin_adapter = 0x7f08054f;

  public static final int qmui_skin_apply_listener = 0x7f080550;

  public static final int qmui_skin_current = 0x7f080551;

  public static final int qmui_skin_default_attr_provider = 0x7f080552;

  public static final int qmui_skin_skip_for_maker = 0x7f080553;

  public static final int qmui_skin_value = 0x7f080554;

  public static final int qmui_tab_segment_item_id = 0x7f080555;

  public static final int qmui_topbar_item_left_back = 0x7f080556;

  public static final int qmui_view_can_not_cache_tag = 0x7f080557;

  public static final int qmui_view_offset_helper = 0x7f080558;

  public static final int qmui_window_inset_keyboard_area_consumer = 0x7f080559;

  public static final int radio = 0x7f08055b;

  public static final int rcv = 0x7f08055e;

  public static final int rcv_cl = 0x7f08055f;

  public static final int rcv_content = 0x7f080560;

  public static final int rectangle = 0x7f080565;

  public static final int rectangles = 0x7f080566;

  public static final int recycler_view = 0x7f080567;

  public static final int red_num_tv = 0x7f080568;

  public static final int refreshLayout = 0x7f080569;

  public static final int request_cl = 0x7f080570;

  public static final int request_hsv = 0x7f080571;

  public static final int request_json = 0x7f080572;

  public static final int request_tv = 0x7f080573;

  public static final int response_hsv = 0x7f08057a;

  public static final int response_json = 0x7f08057b;

  public static final int response_tv = 0x7f08057c;

  public static final int restart = 0x7f08057d;

  public static final int reverse = 0x7f08057f;

  public static final int reverseSawtooth = 0x7f080580;

  /**
   * The lower-case right is 0x7f080582, separate from RIGHT and Right.
   */
  public static final int right = 0x7f080582;

  public static final int rightToLeft = 0x7f080583;

  public static final int right_icon = 0x7f080585;

  public static final int right_side = 0x7f080586;

  public static final int rounded = 0x7f08058d;

  public static final int row_index_key = 0x7f08058f;

  public static final int rtv_msg_tip = 0x7f080591;

  public static final int rv_oder_status = 0x7f08059b;

  public static final int rv_phone_code = 0x7f08059c;

  public static final int rv_phone_code_index = 0x7f08059d;

  public static final int save_non_transition_alpha = 0x7f0805a9;

  public static final int save_overlay_view = 0x7f0805aa;

  public static final int sawtooth = 0x7f0805ac;

  public static final int scale = 0x7f0805ad;

  public static final int screen = 0x7f0805ae;

  public static final int scrollIndicatorDown = 0x7f0805b0;

  public static final int scrollIndicatorUp = 0x7f0805b1;

  public static final int scrollView = 0x7f0805b2;

  public static final int scrollable = 0x7f0805b6;

  public static final int search_badge = 0x7f0805b8;

  public static final int search_bar = 0x7f0805b9;

  public static final int search_button = 0x7f0805ba;

  public static final int search_cl = 0x7f0805bb;

  public static final int search_close_btn = 0x7f0805bc;

  public static final int search_edit = 0x7f0805bd;

  public static final int search_edit_frame = 0x7f0805be;

  public static final int search_go_btn = 0x7f0805c0;

  public static final int search_iv = 0x7f0805c1;

  public static final int search_mag_icon = 0x7f0805c2;

  public static final int search_plate = 0x7f0805c3;

  public static final int search_src_text = 0x7f0805c4;

  public static final int search_tips_rcv = 0x7f0805c5;

  public static final int search_view = 0x7f0805c6;

  public static final int search_voice_btn = 0x7f0805c7;

  public static final int select_dialog_listview = 0x7f0805c9;

  public static final int selected = 0x7f0805ca;

  public static final int selection_rv = 0x7f0805cb;

  public static final int selection_type = 0x7f0805cc;

  public static final int selection_wv = 0x7f0805cd;

  public static final int ship_end_tv = 0x7f0805de;

  public static final int ship_rv = 0x7f0805f4;

  public static final int ship_search_cl = 0x7f0805f5;

  public static final int ship_search_edit = 0x7f0805f6;

  public static final int ship_search_p_cl = 0x7f0805f7;

  public static final int shortcut = 0x7f0805fc;

  public static final int sin = 0x7f080601;

  public static final int slide = 0x7f080604;

  public static final int smallLabel = 0x7f080605;

  public static final int snackbar_action = 0x7f080607;

  public static final int snackbar_text = 0x7f080608;

  public static final int software = 0x7f08060b;

  public static final int spacer = 0x7f080610;

  public static final int special_effects_controller_view_tag = 0x7f080611;

  public static final int spline = 0x7f080612;

  public static final int split_action_bar = 0x7f080613;

  public static final int spread = 0x7f080614;

  public static final int spread_inside = 0x7f080615;

  public static final int square = 0x7f080616;

  public static final int src_atop = 0x7f080617;

  public static final int src_in = 0x7f080618;

  public static final int src_over = 0x7f080619;

  public static final int srl_classics_arrow = 0x7f08061a;

  public static final int srl_classics_center = 0x7f08061b;

  public static final int srl_classics_progress = 0x7f08061c;

  public static final int srl_classics_title = 0x7f08061d;

  public static final int srl_classics_update = 0x7f08061e;

  public static final int srl_tag = 0x7f08061f;

  public static final int standard = 0x7f080620;

  public static final int start = 0x7f080621;

  public static final int startHorizontal = 0x7f080622;

  public static final int startToEnd = 0x7f080623;

  public static final int startVertical = 0x7f080624;

  public static final int staticLayout = 0x7f080627;

  public static final int staticPostLayout = 0x7f080628;

  public static final int status_bar_latest_event_content = 0x7f08062a;

  public static final int step_iv = 0x7f08062b;

  public static final int step_msg_tv = 0x7f08062d;

  public static final int step_tv = 0x7f08062e;

  public static final int stop = 0x7f080630;

  public static final int stretch = 0x7f080631;

  public static final int submenuarrow = 0x7f080632;

  public static final int submit_area = 0x7f080633;

  public static final int switcher = 0x7f080639;

  public static final int tabMode = 0x7f08063d;

  public static final int tab_api = 0x7f08063e;

  public static final int tab_cl = 0x7f080640;

  public static final int tab_config = 0x7f080641;

  public static final int tab_mock = 0x7f080644;

  public static final int tab_point = 0x7f080645;

  public static final int tag_accessibility_actions = 0x7f08064a;

  public static final int tag_accessibility_clickable_spans = 0x7f08064b;

  public static final int tag_accessibility_heading = 0x7f08064c;

  public static final int tag_accessibility_pane_title = 0x7f08064d;

  public static final int tag_on_apply_window_listener = 0x7f08064e;

  public static final int tag_on_receive_content_listener = 0x7f08064f;

  public static final int tag_on_receive_content_mime_types = 0x7f080650;

  public static final int tag_screen_reader_focusable = 0x7f080652;

  public static final int tag_state_description = 0x7f080653;

  public static final int tag_transition_group = 0x7f080654;

  public static final int tag_unhandled_key_event_manager = 0x7f080656;

  public static final int tag_unhandled_key_listeners = 0x7f080657;

  public static final int tag_window_insets_animation_callback = 0x7f080658;

  public static final int test_checkbox_android_button_tint = 0x7f080662;

  public static final int test_checkbox_app_button_tint = 0x7f080663;

  public static final int test_radiobutton_android_button_tint = 0x7f080664;

  public static final int test_radiobutton_app_button_tint = 0x7f080665;

  public static final int text = 0x7f080666;

  public static final int text2 = 0x7f080667;

  public static final int textSpacerNoButtons = 0x7f080669;

  public static final int textSpacerNoTitle = 0x7f08066a;

  public static final int text_input_end_icon = 0x7f08066d;

  public static final int text_input_error_icon = 0x7f08066e;

  public static final int text_input_start_icon = 0x7f08066f;

  public static final int textinput_counter = 0x7f080671;

  public static final int textinput_error = 0x7f080672;

  public static final int textinput_helper_text = 0x7f080673;

  public static final int textinput_placeholder = 0x7f080674;

  public static final int textinput_prefix_text = 0x7f080675;

  public static final int textinput_suffix_text = 0x7f080676;

  public static final int time = 0x7f08067a;

  public static final int time_tv = 0x7f08067e;

  public static final int title = 0x7f080682;

  public static final int titleDividerNoCustom = 0x7f080684;

  public static final int title_bar = 0x7f080685;

  public static final int title_template = 0x7f080687;

  public static final int title_tv = 0x7f080688;

  /**
   * The lower-case top is 0x7f08068a, the third distinct top-named constant alongside TOP and Top.
   */
  public static final int top = 0x7f08068a;

  public static final int topPanel = 0x7f08068b;

  public static final int top_cl = 0x7f08068d;

  public static final int touch_outside = 0x7f08068e;

  public static final int transition_current_scene = 0x7f080691;

  public static final int transition_layout_save = 0x7f080692;

  public static final int transition_position = 0x7f080693;

  public static final int transition_scene_layoutid_cache = 0x7f080694;

  public static final int transition_transform = 0x7f080695;

  /**
   * The lower-case triangle is 0x7f080696, distinct from TRIANGLE at 0x7f080023.
   */
  public static final int triangle = 0x7f080696;

  public static final int tv_action = 0x7f0806a1;

  public static final int tv_agree = 0x7f0806a9;

  public static final int tv_anonymous = 0x7f0806b0;

  public static final int tv_anonymous_no = 0x7f0806b1;

  public static final int tv_anonymous_yes = 0x7f0806b2;

  public static final int tv_back = 0x7f0806ba;

  public static final int tv_cancel = 0x7f0806c4;

  public static final int tv_change_port = 0x7f0806c9;

  public static final int tv_choose_phone_code = 0x7f0806d1;

  public static final int tv_close = 0x7f0806d7;

  public static final int tv_code = 0x7f0806d8;

  public static final int tv_company = 0x7f0806dc;

  public static final int tv_confirm = 0x7f0806f3;

  public static final int tv_content = 0x7f0806f6;

  public static final int tv_end = 0x7f080718;

  public static final int tv_end_time = 0x7f080719;

  public static final int tv_get_code = 0x7f080733;

  public static final int tv_go_to_order = 0x7f080735;

  public static final int tv_hint = 0x7f080742;

  public static final int tv_input_content = 0x7f080754;

  public static final int tv_input_hint = 0x7f080755;

  public static final int tv_input_size = 0x7f080756;

  public static final int tv_lang = 0x7f080764;

  public static final int tv_left = 0x7f080768;

  public static final int tv_method = 0x7f080785;

  public static final int tv_no = 0x7f08079d;

  public static final int tv_normal_order = 0x7f0807a1;

  public static final int tv_not_real_name_status = 0x7f0807a3;

  public static final int tv_open = 0x7f0807ae;

  public static final int tv_order_status = 0x7f0807b1;

  public static final int tv_order_type = 0x7f0807b2;

  public static final int tv_path = 0x7f0807bb;

  public static final int tv_reset = 0x7f0807fa;

  public static final int tv_right = 0x7f0807fd;

  public static final int tv_search = 0x7f080809;

  public static final int tv_self_build_order = 0x7f080817;

  public static final int tv_setting = 0x7f08082c;

  public static final int tv_ship = 0x7f08082f;

  public static final int tv_ship_client = 0x7f080832;

  public static final int tv_ship_client_content = 0x7f080833;

  public static final int tv_ship_content = 0x7f080834;

  public static final int tv_ship_port = 0x7f08083a;

  public static final int tv_ship_port_content = 0x7f08083b;

  public static final int tv_ship_service_type = 0x7f08083c;

  public static final int tv_ship_service_type_content = 0x7f08083d;

  public static final int tv_ship_status = 0x7f08083e;

  public static final int tv_social = 0x7f08084d;

  public static final int tv_start_time = 0x7f08084f;

  public static final int tv_state_arrived = 0x7f080850;

  public static final int tv_state_arriving = 0x7f080851;

  public static final int tv_state_sailed = 0x7f080852;

  public static final int tv_sub_title = 0x7f080854;

  public static final int tv_tab_title = 0x7f08085a;

  public static final int tv_tab_title_dmg = 0x7f08085b;

  public static final int tv_time = 0x7f080860;

  public static final int tv_tips = 0x7f080866;

  public static final int tv_tips_1 = 0x7f080867;

  public static final int tv_title = 0x7f08086a;

  public static final int tv_token = 0x7f08086b;

  public static final int tv_url = 0x7f08087d;

  public static final int tv_yes = 0x7f080896;

  public static final int type_circle = 0x7f080898;

  public static final int type_rect = 0x7f08089f;

  public static final int unchecked = 0x7f0808a1;

  public static final int uniform = 0x7f0808a3;

  public static final int unlabeled = 0x7f0808a4;

  public static final int up = 0x7f0808a6;

  public static final int utvBottomIconView = 0x7f0808ba;

  public static final int utvLeftIconView = 0x7f0808bb;

  public static final int utvRightIconView = 0x7f0808bc;

  public static final int utvTopIconView = 0x7f0808bd;

  public static final int vertical = 0x7f0808c7;

  public static final int view_line = 0x7f0808d5;

  public static final int view_line_bottom = 0x7f0808da;

  public static final int view_line_ship = 0x7f0808df;

  public static final int view_line_ship_client = 0x7f0808e0;

  public static final int view_line_ship_port = 0x7f0808e1;

  public static final int view_line_ship_service_type = 0x7f0808e2;

  public static final int view_line_time = 0x7f0808e4;

  public static final int view_line_title = 0x7f0808e5;

  public static final int view_offset_helper = 0x7f0808e8;

  public static final int view_space = 0x7f0808f0;

  public static final int view_status_bar = 0x7f0808f2;

  public static final int view_title = 0x7f0808f3;

  public static final int view_tree_lifecycle_owner = 0x7f0808f5;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0808f6;

  public static final int view_tree_saved_state_registry_owner = 0x7f0808f7;

  public static final int view_tree_view_model_store_owner = 0x7f0808f8;

  public static final int visible = 0x7f0808fb;

  public static final int visible_removing_fragment_view_tag = 0x7f0808fc;

  public static final int vp_content = 0x7f080901;

  /**
   * The wheel_picker_ fields occupy 26 consecutive values, from 0x7f08090c to 0x7f080925. Within
   * the run, each label usually precedes its wheel only because "label" sorts before "wheel".
   * wheel_picker_time_meridiem_wheel (0x7f080920) has no label partner, so label and wheel do not
   * simply alternate.
   */
  public static final int wheel_picker_date_day_label = 0x7f08090c;

  public static final int wheel_picker_date_day_wheel = 0x7f08090d;

  public static final int wheel_picker_date_month_label = 0x7f08090e;

  public static final int wheel_picker_date_month_wheel = 0x7f08090f;

  public static final int wheel_picker_date_wheel = 0x7f080910;

  public static final int wheel_picker_date_year_label = 0x7f080911;

  public static final int wheel_picker_date_year_wheel = 0x7f080912;

  public static final int wheel_picker_linkage_first_label = 0x7f080913;

  public static final int wheel_picker_linkage_first_wheel = 0x7f080914;

  public static final int wheel_picker_linkage_loading = 0x7f080915;

  public static final int wheel_picker_linkage_second_label = 0x7f080916;

  public static final int wheel_picker_linkage_second_wheel = 0x7f080917;

  public static final int wheel_picker_linkage_third_label = 0x7f080918;

  public static final int wheel_picker_linkage_third_wheel = 0x7f080919;

  public static final int wheel_picker_number_label = 0x7f08091a;

  public static final int wheel_picker_number_wheel = 0x7f08091b;

  public static final int wheel_picker_option_label = 0x7f08091c;

  public static final int wheel_picker_option_wheel = 0x7f08091d;

  public static final int wheel_picker_time_hour_label = 0x7f08091e;

  public static final int wheel_picker_time_hour_wheel = 0x7f08091f;

  public static final int wheel_picker_time_meridiem_wheel = 0x7f080920;

  public static final int wheel_picker_time_minute_label = 0x7f080921;

  public static final int wheel_picker_time_minute_wheel = 0x7f080922;

  public static final int wheel_picker_time_second_label = 0x7f080923;

  public static final int wheel_picker_time_second_wheel = 0x7f080924;

  public static final int wheel_picker_time_wheel = 0x7f080925;

  public static final int withinBounds = 0x7f080927;

  public static final int wrap = 0x7f08092a;

  public static final int wrap_content = 0x7f08092b;

  public static final int year_month = 0x7f08092e;

  public static final int year_month_day = 0x7f08092f;

  /**
   * zero_corner_chip holds the highest value, 0x7f080930. The table spans 0x7f080002 to
   * 0x7f080930, which is 2351 possible values, but only 719 are assigned here. The high byte 0x7f
   * is below 0x80, so every value is a positive int and there are no sign surprises in comparisons
   * or shifts.
   */
  public static final int zero_corner_chip = 0x7f080930;

  /**
   * The empty private constructor stops instances from being created with new. All access goes
   * through the static fields.
   */
  private R$id() {}
}
