/*
 * Holds 2353 named int constants that other code reads as R$id.NAME, with no state and no
 * behaviour of its own. The values form one unbroken run from 0x7f080000 to 0x7f080930. They are
 * handed out in ascending order of the field names, compared character by character by code point,
 * so each field's value minus 0x7f080000 is its rank in that order. Each field is a static final
 * int with a constant initializer, so Java resolves every reference in another class to the bare
 * number when that class is compiled. Renumbering therefore reaches callers only once they are
 * recompiled.
 */
package com.draravo.principal;

/** Application-wide resource ids. */
public final class R$id {
  /**
   * Private, so no instance can be created. Every member is a static constant, and with the final
   * modifier on the class the type is a plain holder of numbers that cannot be instantiated or
   * extended.
   */
  private R$id() {}

  /**
   * First field, at offset zero. Every later field equals 0x7f080000 plus its rank in the sorted
   * name list: rank 0 here gives 0x7f080000, and rank 2352 at the end gives 0x7f080930. To keep
   * this rule, a new name must push every name that sorts after it up by one. Classes compiled
   * against the old numbers keep those numbers until they are rebuilt.
   */
  public static final int ALT = 0x7f080000;

  /**
   * Names are ordered by character code, not by case-blind alphabet. In ALT versus All the second
   * characters are 'L' (76) and 'l' (108), so ALT takes offset 0 and All offset 1. Uppercase
   * letters sort before the underscore and before every lowercase letter, so all 38 names that
   * start with a capital fill offsets 0x00 to 0x25 ahead of any lowercase name.
   */
  public static final int All = 0x7f080001;

  public static final int BLOCK = 0x7f080002;

  /**
   * BOTH at offset 3 comes before BOTTOM at 4 because at the fourth character 'H' (72) is below
   * 'T' (84). BOTTOM then comes before BOTTOM_END because a name that is a prefix of another sorts
   * first.
   */
  public static final int BOTH = 0x7f080003;

  /**
   * BOTTOM (0x7f080004), Bottom (0x7f080007) and bottom (0x7f0800a6) are three separate fields,
   * because Java identifiers are case sensitive. They hold different numbers, so comparing an id
   * against one of them never matches the other two.
   */
  public static final int BOTTOM = 0x7f080004;

  public static final int BOTTOM_END = 0x7f080005;

  public static final int BOTTOM_START = 0x7f080006;

  /**
   * Bottom lands after BOTTOM_START rather than next to BOTTOM, because its second character 'o'
   * (111) is above 'O' (79). The three all-caps BOTTOM names fill offsets 4 to 6 first, and Bottom
   * takes 7.
   */
  public static final int Bottom = 0x7f080007;

  public static final int CTRL = 0x7f080008;

  /**
   * Center at 0x09 follows CTRL at 0x08 because 'T' (84) is below 'e' (101). The lowercase center
   * is a separate field, much later, at 0x7f0800c9.
   */
  public static final int Center = 0x7f080009;

  public static final int Circle = 0x7f08000a;

  public static final int FUNCTION = 0x7f08000b;

  public static final int FixedBehind = 0x7f08000c;

  public static final int FixedFront = 0x7f08000d;

  /**
   * LEFT (0x0e), Left (0x0f) and Line (0x10) apply the case rule twice. 'E' before 'e' puts LEFT
   * first, and 'e' before 'i' puts Left before Line.
   */
  public static final int LEFT = 0x7f08000e;

  public static final int Left = 0x7f08000f;

  public static final int Line = 0x7f080010;

  public static final int META = 0x7f080011;

  public static final int MatchLayout = 0x7f080012;

  /**
   * NONE (0x13), NORMAL (0x14) and NO_DEBUG (0x15) are ordered by their third character: 'N' (78),
   * 'R' (82) and '_' (95). An underscore therefore sorts after every uppercase letter.
   */
  public static final int NONE = 0x7f080013;

  public static final int NORMAL = 0x7f080014;

  public static final int NO_DEBUG = 0x7f080015;

  /**
   * None (0x16) and the later none (0x7f0804bf) are separate values from NONE. A switch with case
   * labels for all three compiles, because these are constant variables and no two fields in the
   * class share a value.
   */
  public static final int None = 0x7f080016;

  public static final int RIGHT = 0x7f080017;

  public static final int Right = 0x7f080018;

  /**
   * The S names run SELECT 0x19, SHIFT 0x1a, SHOW_ALL 0x1b, SHOW_PATH 0x1c, SHOW_PROGRESS 0x1d and
   * SYM 0x1e, then Scale 0x1f. The mixed-case name again comes after every all-caps name that
   * shares its first letter.
   */
  public static final int SELECT = 0x7f080019;

  public static final int SHIFT = 0x7f08001a;

  public static final int SHOW_ALL = 0x7f08001b;

  public static final int SHOW_PATH = 0x7f08001c;

  public static final int SHOW_PROGRESS = 0x7f08001d;

  public static final int SYM = 0x7f08001e;

  public static final int Scale = 0x7f08001f;

  /**
   * TOP, TOP_END, TOP_START and TRIANGLE take 0x20 to 0x23, then Top takes 0x24 and Translate
   * 0x25. Translate is the last name that starts with a capital, so 0x25 closes that block.
   */
  public static final int TOP = 0x7f080020;

  public static final int TOP_END = 0x7f080021;

  public static final int TOP_START = 0x7f080022;

  public static final int TRIANGLE = 0x7f080023;

  public static final int Top = 0x7f080024;

  public static final int Translate = 0x7f080025;

  /**
   * accelerate, at 0x26 (decimal 38), is the first lowercase name. Its offset equals the count of
   * capital-initial names before it, 0x00 through 0x25.
   */
  public static final int accelerate = 0x7f080026;

  public static final int accessibility_action_clickable_span = 0x7f080027;

  /**
   * The 32 accessibility_custom_action_N fields fill 0x28 to 0x47 in text order, not numeric
   * order. After _0 and _1 come _10 to _19, then _2, then _20 to _29, then _3. Counted that way,
   * _3 sits 23 places after _0, and 0x28 + 23 = 0x3f, which is its value. So the field for N
   * cannot be reached by adding N to the value of _0.
   */
  public static final int accessibility_custom_action_0 = 0x7f080028;

  public static final int accessibility_custom_action_1 = 0x7f080029;

  /**
   * accessibility_custom_action_10 takes 0x2a, right after _1 at 0x29. The name _1 is a prefix of
   * _10, so it sorts first, and _10 follows before _2.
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
   * accessibility_custom_action_2 is 0x34. It follows _0, _1 and the ten names _10 to _19, which
   * puts it twelve places after _0: 0x28 + 12 = 0x34.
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

  public static final int accessibility_custom_action_3 = 0x7f08003f;

  /**
   * _30 and _31 (0x40 and 0x41) sit between _3 and _4. Then _4 through _9 take 0x42 to 0x47,
   * ending the block one below account_name_clv at 0x48.
   */
  public static final int accessibility_custom_action_30 = 0x7f080040;

  public static final int accessibility_custom_action_31 = 0x7f080041;

  public static final int accessibility_custom_action_4 = 0x7f080042;

  public static final int accessibility_custom_action_5 = 0x7f080043;

  public static final int accessibility_custom_action_6 = 0x7f080044;

  public static final int accessibility_custom_action_7 = 0x7f080045;

  public static final int accessibility_custom_action_8 = 0x7f080046;

  public static final int accessibility_custom_action_9 = 0x7f080047;

  /**
   * account_name_clv follows the whole accessibility block because at the fourth character 'o'
   * (111) is above 'e' (101).
   */
  public static final int account_name_clv = 0x7f080048;

  public static final int account_name_tv = 0x7f080049;

  /**
   * action (0x4a), action0 (0x4b) and action_2_iv (0x4c): the bare prefix comes first, then the
   * digit '0' (48), which is below '_' (95).
   */
  public static final int action = 0x7f08004a;

  public static final int action0 = 0x7f08004b;

  public static final int action_2_iv = 0x7f08004c;

  public static final int action_2_msg_tv = 0x7f08004d;

  public static final int action_2_tv = 0x7f08004e;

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

  public static final int action_iv = 0x7f08005a;

  public static final int action_menu_divider = 0x7f08005b;

  public static final int action_menu_presenter = 0x7f08005c;

  public static final int action_mode_bar = 0x7f08005d;

  public static final int action_mode_bar_stub = 0x7f08005e;

  public static final int action_mode_close_button = 0x7f08005f;

  public static final int action_msg_tv = 0x7f080060;

  public static final int action_text = 0x7f080061;

  public static final int action_tv = 0x7f080062;

  /**
   * actionbarLayoutId at 0x63 comes after every action_ name because 'b' (98) is above '_' (95).
   * actions at 0x64 follows it since 's' is above 'b'.
   */
  public static final int actionbarLayoutId = 0x7f080063;

  public static final int actions = 0x7f080064;

  public static final int activity_chooser_view_content = 0x7f080065;

  public static final int add = 0x7f080066;

  public static final int add_agent_cl = 0x7f080067;

  public static final int add_agent_voyage_cl = 0x7f080068;

  public static final int add_agent_voyage_require_tv = 0x7f080069;

  public static final int add_agent_voyage_tv = 0x7f08006a;

  public static final int agent_check_iv = 0x7f08006b;

  public static final int agent_cl = 0x7f08006c;

  public static final int agent_rcv = 0x7f08006d;

  public static final int agent_tips_tv = 0x7f08006e;

  public static final int agent_title_tv = 0x7f08006f;

  public static final int agree_tv = 0x7f080070;

  public static final int alertTitle = 0x7f080071;

  public static final int aligned = 0x7f080072;

  /**
   * all (0x73) has no numeric link to All (0x7f080001). allow_no_clv to allow_type_clv take 0x74
   * to 0x76, and allsize_textview comes next at 0x77 because 's' is above 'o' at the fourth
   * character.
   */
  public static final int all = 0x7f080073;

  public static final int allow_no_clv = 0x7f080074;

  public static final int allow_time_clv = 0x7f080075;

  public static final int allow_type_clv = 0x7f080076;

  public static final int allsize_textview = 0x7f080077;

  public static final int always = 0x7f080078;

  public static final int animateToEnd = 0x7f080079;

  public static final int animateToStart = 0x7f08007a;

  public static final int appsize_textview = 0x7f08007b;

  public static final int arrow_image = 0x7f08007c;

  public static final int asConfigured = 0x7f08007d;

  public static final int async = 0x7f08007e;

  public static final int ata_time_tv = 0x7f08007f;

  public static final int ata_tv = 0x7f080080;

  public static final int attention_fl = 0x7f080081;

  public static final int attention_title_bar = 0x7f080082;

  public static final int auto = 0x7f080083;

  public static final int autoComplete = 0x7f080084;

  public static final int autoCompleteToEnd = 0x7f080085;

  public static final int autoCompleteToStart = 0x7f080086;

  public static final int automatic = 0x7f080087;

  public static final int banner_body = 0x7f080088;

  public static final int banner_content_root = 0x7f080089;

  public static final int banner_image = 0x7f08008a;

  public static final int banner_image_only = 0x7f08008b;

  public static final int banner_root = 0x7f08008c;

  public static final int banner_text_container = 0x7f08008d;

  public static final int banner_title = 0x7f08008e;

  /**
   * barrier (0x8f), barrier2 (0x90), barrier_rmb (0x91) and barrier_usd (0x92): a trailing digit
   * sorts before an underscore, and after the underscore 'r' comes before 'u'.
   */
  public static final int barrier = 0x7f08008f;

  public static final int barrier2 = 0x7f080090;

  public static final int barrier_rmb = 0x7f080091;

  public static final int barrier_usd = 0x7f080092;

  public static final int baseline = 0x7f080093;

  public static final int beginOnFirstDraw = 0x7f080094;

  public static final int beginning = 0x7f080095;

  public static final int bell_iv = 0x7f080096;

  public static final int between_clv = 0x7f080097;

  public static final int bg_cl = 0x7f080098;

  public static final int bg_v = 0x7f080099;

  public static final int blocking = 0x7f08009a;

  public static final int board_pass_cl = 0x7f08009b;

  public static final int board_pass_content_cl = 0x7f08009c;

  public static final int board_pass_iv = 0x7f08009d;

  public static final int board_pass_no_tv = 0x7f08009e;

  public static final int board_pass_port_out_time_tv = 0x7f08009f;

  public static final int board_pass_port_tv = 0x7f0800a0;

  public static final int board_pass_time_tv = 0x7f0800a1;

  public static final int board_submit_cl = 0x7f0800a2;

  public static final int boarding_pass_cl = 0x7f0800a3;

  public static final int boarding_pass_title_bar = 0x7f0800a4;

  public static final int boarding_pass_vp = 0x7f0800a5;

  /**
   * bottom is the lowercase form of BOTTOM and Bottom. bottom_bar, bottom_cl and bottom_sheet
   * follow at 0xa7 to 0xa9 because each has bottom as a prefix.
   */
  public static final int bottom = 0x7f0800a6;

  public static final int bottom_bar = 0x7f0800a7;

  public static final int bottom_cl = 0x7f0800a8;

  public static final int bottom_sheet = 0x7f0800a9;

  public static final int bounce = 0x7f0800aa;

  public static final int btn_audio = 0x7f0800ab;

  public static final int btn_back = 0x7f0800ac;

  public static final int btn_cl = 0x7f0800ad;

  public static final int btn_del = 0x7f0800ae;

  public static final int btn_dir = 0x7f0800af;

  public static final int btn_ok = 0x7f0800b0;

  public static final int btn_preview = 0x7f0800b1;

  public static final int btn_tv = 0x7f0800b2;

  public static final int btn_update = 0x7f0800b3;

  public static final int btn_video = 0x7f0800b4;

  public static final int bunker_cl = 0x7f0800b5;

  public static final int buttonPanel = 0x7f0800b6;

  public static final int cache_measures = 0x7f0800b7;

  public static final int calendar_body_content = 0x7f0800b8;

  public static final int calendar_body_week = 0x7f0800b9;

  public static final int calendar_view = 0x7f0800ba;

  public static final int camera = 0x7f0800bb;

  public static final int cancel_action = 0x7f0800bc;

  public static final int cancel_bg = 0x7f0800bd;

  public static final int cancel_button = 0x7f0800be;

  public static final int cancel_imageview = 0x7f0800bf;

  public static final int cancel_tv = 0x7f0800c0;

  public static final int card_no_clv = 0x7f0800c1;

  public static final int card_type_clv = 0x7f0800c2;

  public static final int cb_check = 0x7f0800c3;

  public static final int cb_origin = 0x7f0800c4;

  public static final int cb_select = 0x7f0800c5;

  /**
   * cell_1_tv, cell_2_tv and cell_3_tv take the consecutive values 0xc6 to 0xc8 because only the
   * single digit differs, and single digits sort in numeric order. This stops holding once a
   * suffix reaches two digits, as the accessibility_custom_action block shows.
   */
  public static final int cell_1_tv = 0x7f0800c6;

  public static final int cell_2_tv = 0x7f0800c7;

  public static final int cell_3_tv = 0x7f0800c8;

  public static final int center = 0x7f0800c9;

  public static final int center_cl = 0x7f0800ca;

  public static final int center_horizontal = 0x7f0800cb;

  public static final int center_vertical = 0x7f0800cc;

  public static final int chain = 0x7f0800cd;

  public static final int chains = 0x7f0800ce;

  public static final int chat_line = 0x7f0800cf;

  public static final int chat_message_input = 0x7f0800d0;

  public static final int chat_pop_menu_content_view = 0x7f0800d1;

  public static final int chat_tv = 0x7f0800d2;

  public static final int chat_voice_input = 0x7f0800d3;

  public static final int check_service_iv = 0x7f0800d4;

  public static final int checkbox = 0x7f0800d5;

  public static final int checked = 0x7f0800d6;

  public static final int chevron = 0x7f0800d7;

  /**
   * chip (0xd8), then chip1 to chip3 (0xd9 to 0xdb), then chip_group (0xdc): digits again sort
   * before the underscore.
   */
  public static final int chip = 0x7f0800d8;

  public static final int chip1 = 0x7f0800d9;

  public static final int chip2 = 0x7f0800da;

  public static final int chip3 = 0x7f0800db;

  public static final int chip_group = 0x7f0800dc;

  public static final int chronometer = 0x7f0800dd;

  public static final int circle = 0x7f0800de;

  public static final int circle_center = 0x7f0800df;

  public static final int circle_image = 0x7f0800e0;

  public static final int cl_contact = 0x7f0800e1;

  public static final int cl_info = 0x7f0800e2;

  public static final int cl_tag = 0x7f0800e3;

  public static final int cl_title_bar = 0x7f0800e4;

  public static final int clear_code_iv = 0x7f0800e5;

  public static final int clear_iv = 0x7f0800e6;

  public static final int clear_mail_iv = 0x7f0800e7;

  public static final int clear_phone_iv = 0x7f0800e8;

  /**
   * clear_pwd_1_iv (0xe9) and clear_pwd_2_iv (0xea) come before clear_pwd_iv (0xeb). After the
   * shared prefix clear_pwd_, the digits '1' and '2' are below 'i' (105).
   */
  public static final int clear_pwd_1_iv = 0x7f0800e9;

  public static final int clear_pwd_2_iv = 0x7f0800ea;

  public static final int clear_pwd_iv = 0x7f0800eb;

  public static final int clear_text = 0x7f0800ec;

  public static final int clip_horizontal = 0x7f0800ed;

  public static final int clip_vertical = 0x7f0800ee;

  public static final int clockwise = 0x7f0800ef;

  public static final int close_account_iv = 0x7f0800f0;

  public static final int close_ic = 0x7f0800f1;

  public static final int close_iv = 0x7f0800f2;

  public static final int code_civ = 0x7f0800f3;

  public static final int code_edit = 0x7f0800f4;

  public static final int code_pwd_cl = 0x7f0800f5;

  public static final int code_register_cl = 0x7f0800f6;

  public static final int code_title_tv = 0x7f0800f7;

  public static final int collapseActionView = 0x7f0800f8;

  public static final int column = 0x7f0800f9;

  public static final int column_reverse = 0x7f0800fa;

  public static final int common_dialog_cancel_btn = 0x7f0800fb;

  public static final int common_dialog_confirm_btn = 0x7f0800fc;

  public static final int common_dialog_line_h = 0x7f0800fd;

  public static final int common_dialog_line_v = 0x7f0800fe;

  /**
   * common_dialog_msg_2_tv at 0xff and common_dialog_msg_tv at 0x100 show the run carrying on from
   * 0xff to 0x100 with no gap; offsets are plain consecutive integers.
   */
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

  public static final int company_civ = 0x7f08010d;

  public static final int company_cl = 0x7f08010e;

  public static final int company_name_clv = 0x7f08010f;

  public static final int company_role_clv = 0x7f080110;

  public static final int confirm_button = 0x7f080111;

  public static final int confirm_tv = 0x7f080112;

  public static final int container = 0x7f080113;

  /**
   * content (0x114), contentPanel (0x115), content_cl (0x116): capital 'P' (80) sorts before '_'
   * (95), so camel-case extensions of a name come before its underscore extensions.
   */
  public static final int content = 0x7f080114;

  public static final int contentPanel = 0x7f080115;

  public static final int content_cl = 0x7f080116;

  public static final int content_fl = 0x7f080117;

  public static final int content_layout = 0x7f080118;

  public static final int content_ll = 0x7f080119;

  public static final int content_ns = 0x7f08011a;

  public static final int content_sl = 0x7f08011b;

  public static final int content_sv = 0x7f08011c;

  public static final int content_textview = 0x7f08011d;

  public static final int contiguous = 0x7f08011e;

  public static final int coordinator = 0x7f08011f;

  public static final int copy_tv = 0x7f080120;

  public static final int cos = 0x7f080121;

  public static final int counterclockwise = 0x7f080122;

  public static final int country_clv = 0x7f080123;

  public static final int country_label = 0x7f080124;

  public static final int country_search_cl = 0x7f080125;

  public static final int country_search_p_cl = 0x7f080126;

  public static final int custom = 0x7f080127;

  public static final int customPanel = 0x7f080128;

  public static final int cut = 0x7f080129;

  public static final int dark = 0x7f08012a;

  public static final int date_picker_actions = 0x7f08012b;

  /**
   * decelerate (0x12c) and decelerateAndComplete (0x12d) are adjacent because the first is a
   * prefix of the second.
   */
  public static final int decelerate = 0x7f08012c;

  public static final int decelerateAndComplete = 0x7f08012d;

  public static final int decor_content_parent = 0x7f08012e;

  public static final int default_activity_button = 0x7f08012f;

  public static final int del_iv = 0x7f080130;

  public static final int deltaRelative = 0x7f080131;

  public static final int department_tv = 0x7f080132;

  public static final int dependency_ordering = 0x7f080133;

  public static final int design_bottom_sheet = 0x7f080134;

  public static final int design_menu_item_action_area = 0x7f080135;

  public static final int design_menu_item_action_area_stub = 0x7f080136;

  public static final int design_menu_item_text = 0x7f080137;

  public static final int design_navigation_view = 0x7f080138;

  public static final int detail_chat_iv = 0x7f080139;

  public static final int detail_chat_num_tv = 0x7f08013a;

  public static final int detail_rv = 0x7f08013b;

  public static final int detail_title_bar = 0x7f08013c;

  public static final int dialog_button = 0x7f08013d;

  public static final int dialog_cancel_btn = 0x7f08013e;

  public static final int dialog_create_btn = 0x7f08013f;

  public static final int dialog_modal_cancel = 0x7f080140;

  public static final int dialog_modal_ok = 0x7f080141;

  public static final int dialog_modal_title = 0x7f080142;

  public static final int dialog_msg_tv = 0x7f080143;

  public static final int dialog_title_tv = 0x7f080144;

  public static final int dimensions = 0x7f080145;

  public static final int direct = 0x7f080146;

  public static final int disableHome = 0x7f080147;

  public static final int disablePostScroll = 0x7f080148;

  public static final int disableScroll = 0x7f080149;

  public static final int discern_error_tv = 0x7f08014a;

  public static final int disjoint = 0x7f08014b;

  public static final int disposable = 0x7f08014c;

  public static final int divider = 0x7f08014d;

  public static final int document_cb = 0x7f08014e;

  public static final int download_info_progress = 0x7f08014f;

  /**
   * dragDown to dragUp take 0x150 to 0x155, ordered by the capital after drag: D, E, L, R, S, U.
   */
  public static final int dragDown = 0x7f080150;

  public static final int dragEnd = 0x7f080151;

  public static final int dragLeft = 0x7f080152;

  public static final int dragRight = 0x7f080153;

  public static final int dragStart = 0x7f080154;

  public static final int dragUp = 0x7f080155;

  public static final int drawer_layout = 0x7f080156;

  public static final int dropdown_menu = 0x7f080157;

  /**
   * easeIn (0x158), easeInOut (0x159), easeOut (0x15a): the prefix comes first, then 'I' (73)
   * before 'O' (79).
   */
  public static final int easeIn = 0x7f080158;

  public static final int easeInOut = 0x7f080159;

  public static final int easeOut = 0x7f08015a;

  public static final int ed_company_name = 0x7f08015b;

  public static final int edit_query = 0x7f08015c;

  public static final int elastic = 0x7f08015d;

  public static final int email_ed = 0x7f08015e;

  public static final int empty_action_tv = 0x7f08015f;

  public static final int empty_iv = 0x7f080160;

  public static final int empty_tv = 0x7f080161;

  public static final int empty_v = 0x7f080162;

  public static final int empty_view = 0x7f080163;

  public static final int empty_view_button = 0x7f080164;

  public static final int empty_view_detail = 0x7f080165;

  public static final int empty_view_loading = 0x7f080166;

  public static final int empty_view_title = 0x7f080167;

  public static final int enable_service_text = 0x7f080168;

  public static final int end = 0x7f080169;

  public static final int endToStart = 0x7f08016a;

  public static final int end_padder = 0x7f08016b;

  public static final int enterAlways = 0x7f08016c;

  public static final int enterAlwaysCollapsed = 0x7f08016d;

  public static final int env_dev_rb = 0x7f08016e;

  public static final int env_fat_rb = 0x7f08016f;

  public static final int env_product_rb = 0x7f080170;

  public static final int env_rg = 0x7f080171;

  /**
   * env_uat_2_rb (0x172) comes before env_uat_rb (0x173) because '2' is below 'r'.
   */
  public static final int env_uat_2_rb = 0x7f080172;

  public static final int env_uat_rb = 0x7f080173;

  public static final int et_code = 0x7f080174;

  public static final int et_company_name = 0x7f080175;

  public static final int et_content = 0x7f080176;

  public static final int et_content_tel = 0x7f080177;

  public static final int et_email_search = 0x7f080178;

  public static final int et_group_name = 0x7f080179;

  public static final int et_input_phone_number = 0x7f08017a;

  public static final int et_invite_method_email = 0x7f08017b;

  public static final int et_msg_input_phone_number = 0x7f08017c;

  public static final int et_notice = 0x7f08017d;

  public static final int et_password = 0x7f08017e;

  public static final int et_remark = 0x7f08017f;

  public static final int et_search = 0x7f080180;

  public static final int et_search_content = 0x7f080181;

  public static final int et_search_member = 0x7f080182;

  public static final int et_username = 0x7f080183;

  public static final int et_voice = 0x7f080184;

  public static final int eta_label = 0x7f080185;

  public static final int eta_msg_tv = 0x7f080186;

  public static final int eta_tv = 0x7f080187;

  public static final int exitUntilCollapsed = 0x7f080188;

  public static final int exp_end_clv = 0x7f080189;

  public static final int exp_start_clv = 0x7f08018a;

  public static final int expand_activities_button = 0x7f08018b;

  public static final int expand_iv = 0x7f08018c;

  public static final int expand_ll = 0x7f08018d;

  public static final int expand_tv = 0x7f08018e;

  public static final int expand_v = 0x7f08018f;

  public static final int expanded_menu = 0x7f080190;

  public static final int fade = 0x7f080191;

  public static final int file_del_iv = 0x7f080192;

  public static final int file_info_ll = 0x7f080193;

  public static final int file_info_view = 0x7f080194;

  public static final int file_iv = 0x7f080195;

  public static final int file_left_blur_view = 0x7f080196;

  public static final int file_name_tv = 0x7f080197;

  public static final int file_rcv = 0x7f080198;

  public static final int file_right_blur_view = 0x7f080199;

  public static final int file_type_iv = 0x7f08019a;

  public static final int file_url_tv = 0x7f08019b;

  public static final int files_ll = 0x7f08019c;

  /**
   * fill (0x19d), fill_horizontal, fill_vertical, then filled (0x1a0). '_' (95) is below 'e'
   * (101), so every underscore extension of fill sorts before filled.
   */
  public static final int fill = 0x7f08019d;

  public static final int fill_horizontal = 0x7f08019e;

  public static final int fill_vertical = 0x7f08019f;

  public static final int filled = 0x7f0801a0;

  public static final int filter_view = 0x7f0801a1;

  public static final int fitToContents = 0x7f0801a2;

  public static final int fixed = 0x7f0801a3;

  /**
   * fl (0x1a4) and fl_content to fl_shade (0x1a5 to 0x1a7) come before flex_end (0x1a8) because
   * '_' is below 'e'.
   */
  public static final int fl = 0x7f0801a4;

  public static final int fl_content = 0x7f0801a5;

  public static final int fl_image = 0x7f0801a6;

  public static final int fl_shade = 0x7f0801a7;

  public static final int flex_end = 0x7f0801a8;

  public static final int flex_start = 0x7f0801a9;

  public static final int flip = 0x7f0801aa;

  public static final int floating = 0x7f0801ab;

  public static final int footer_bar = 0x7f0801ac;

  public static final int forever = 0x7f0801ad;

  public static final int fragment_2_fl = 0x7f0801ae;

  public static final int fragment_container_view_tag = 0x7f0801af;

  public static final int fragment_fl = 0x7f0801b0;

  public static final int frame_layout = 0x7f0801b1;

  public static final int gender_clv = 0x7f0801b2;

  public static final int ghost_view = 0x7f0801b3;

  public static final int ghost_view_holder = 0x7f0801b4;

  public static final int glide_custom_view_target_tag = 0x7f0801b5;

  public static final int gone = 0x7f0801b6;

  public static final int graph = 0x7f0801b7;

  public static final int graph_wrap = 0x7f0801b8;

  public static final int gridview = 0x7f0801b9;

  /**
   * group (0x1ba) is followed by 23 group_ names from 0x1bb to 0x1d1, then grouping (0x1d2) and
   * groups (0x1d3). '_' sorts below both 'i' and 's'.
   */
  public static final int group = 0x7f0801ba;

  public static final int group_divider = 0x7f0801bb;

  public static final int group_gtc_not_upload_status = 0x7f0801bc;

  public static final int group_gtc_uploaded = 0x7f0801bd;

  public static final int group_list_item_accessoryView = 0x7f0801be;

  public static final int group_list_item_detailTextView = 0x7f0801bf;

  public static final int group_list_item_holder_after_title = 0x7f0801c0;

  public static final int group_list_item_holder_before_accessory = 0x7f0801c1;

  public static final int group_list_item_imageView = 0x7f0801c2;

  public static final int group_list_item_textView = 0x7f0801c3;

  public static final int group_list_item_tips_dot = 0x7f0801c4;

  public static final int group_list_item_tips_new = 0x7f0801c5;

  public static final int group_list_section_header_textView = 0x7f0801c6;

  public static final int group_name_tv = 0x7f0801c7;

  public static final int group_not_upload_status = 0x7f0801c8;

  public static final int group_parent_cl = 0x7f0801c9;

  public static final int group_parent_info_cl = 0x7f0801ca;

  public static final int group_phone_code = 0x7f0801cb;

  public static final int group_phone_number = 0x7f0801cc;

  public static final int group_port_info = 0x7f0801cd;

  public static final int group_service_port = 0x7f0801ce;

  public static final int group_ship = 0x7f0801cf;

  public static final int group_ship_port = 0x7f0801d0;

  public static final int group_uploaded = 0x7f0801d1;

  public static final int grouping = 0x7f0801d2;

  public static final int groups = 0x7f0801d3;

  public static final int guideline = 0x7f0801d4;

  public static final int gv_apps = 0x7f0801d5;

  public static final int hardware = 0x7f0801d6;

  public static final int head_cl = 0x7f0801d7;

  public static final int header_title = 0x7f0801d8;

  public static final int hideable = 0x7f0801d9;

  public static final int history_view = 0x7f0801da;

  public static final int hms_message_text = 0x7f0801db;

  public static final int hms_progress_bar = 0x7f0801dc;

  public static final int hms_progress_text = 0x7f0801dd;

  public static final int holder = 0x7f0801de;

  public static final int home = 0x7f0801df;

  public static final int homeAsUp = 0x7f0801e0;

  public static final int honorRequest = 0x7f0801e1;

  public static final int horizontal = 0x7f0801e2;

  /**
   * hour_12_has_second (0x1e3) and hour_12_no_second come before the two hour_24 names (0x1e5,
   * 0x1e6). Within each pair, 'h' before 'n' puts has before no.
   */
  public static final int hour_12_has_second = 0x7f0801e3;

  public static final int hour_12_no_second = 0x7f0801e4;

  public static final int hour_24_has_second = 0x7f0801e5;

  public static final int hour_24_no_second = 0x7f0801e6;

  public static final int ib_close = 0x7f0801e7;

  public static final int ic_header = 0x7f0801e8;

  public static final int icon = 0x7f0801e9;

  public static final int icon_group = 0x7f0801ea;

  public static final int id_autolayout = 0x7f0801eb;

  public static final int id_exp_end_clv = 0x7f0801ec;

  public static final int id_exp_start_clv = 0x7f0801ed;

  public static final int id_submit_cl = 0x7f0801ee;

  public static final int id_tag_pageset = 0x7f0801ef;

  public static final int id_toolbar_left = 0x7f0801f0;

  public static final int id_toolbar_right = 0x7f0801f1;

  /**
   * identity_1_cl (0x1f2) comes after id_toolbar_right (0x1f1). At the third character '_' (95) is
   * below 'e' (101), so every id_ name sorts before the identity names.
   */
  public static final int identity_1_cl = 0x7f0801f2;

  public static final int identity_1_content_cl = 0x7f0801f3;

  public static final int identity_1_iv = 0x7f0801f4;

  public static final int identity_2_cl = 0x7f0801f5;

  public static final int identity_2_content_cl = 0x7f0801f6;

  public static final int identity_2_iv = 0x7f0801f7;

  public static final int identity_code_clv = 0x7f0801f8;

  public static final int identity_content_cl = 0x7f0801f9;

  public static final int identity_parent_cl = 0x7f0801fa;

  public static final int identity_title_bar = 0x7f0801fb;

  public static final int ifRoom = 0x7f0801fc;

  public static final int ignore = 0x7f0801fd;

  public static final int ignoreRequest = 0x7f0801fe;

  public static final int image = 0x7f0801ff;

  public static final int imgRichpushBtnBack = 0x7f080200;

  public static final int imgView = 0x7f080201;

  public static final int img_dialing = 0x7f080202;

  public static final int img_hangup = 0x7f080203;

  public static final int img_head = 0x7f080204;

  public static final int immersion_fits_layout_overlap = 0x7f080205;

  public static final int immersion_navigation_bar_view = 0x7f080206;

  public static final int immersion_status_bar_view = 0x7f080207;

  public static final int incompressible = 0x7f080208;

  public static final int info = 0x7f080209;

  public static final int info_tv = 0x7f08020a;

  public static final int input_et = 0x7f08020b;

  public static final int input_iv = 0x7f08020c;

  public static final int input_length_tv = 0x7f08020d;

  public static final int input_tv = 0x7f08020e;

  public static final int input_view = 0x7f08020f;

  public static final int invisible = 0x7f080210;

  public static final int inward = 0x7f080211;

  public static final int italic = 0x7f080212;

  public static final int item_cl = 0x7f080213;

  public static final int item_iv = 0x7f080214;

  public static final int item_msg_tv = 0x7f080215;

  public static final int item_msg_v1_tv = 0x7f080216;

  public static final int item_msg_v2_tv = 0x7f080217;

  public static final int item_msg_v3_tv = 0x7f080218;

  public static final int item_msg_v4_tv = 0x7f080219;

  public static final int item_msg_v5_tv = 0x7f08021a;

  public static final int item_msg_v6_fl = 0x7f08021b;

  public static final int item_msg_v6_ll = 0x7f08021c;

  public static final int item_msg_v6_tv = 0x7f08021d;

  public static final int item_msg_v7_fl = 0x7f08021e;

  public static final int item_msg_v7_ll = 0x7f08021f;

  public static final int item_msg_v7_tv = 0x7f080220;

  public static final int item_msg_v8_tv = 0x7f080221;

  public static final int item_title_tv = 0x7f080222;

  public static final int item_touch_helper_previous_elevation = 0x7f080223;

  public static final int item_tv = 0x7f080224;

  public static final int item_value_fl = 0x7f080225;

  public static final int item_value_ll = 0x7f080226;

  /**
   * iv_Avatar (0x227) opens the iv_ block ahead of iv_a_next (0x228) because 'A' (65) is below 'a'
   * (97). It is also a different field from iv_avatar at 0x230. The iv_ block runs to iv_yes at
   * 0x2c2, 156 names in all.
   */
  public static final int iv_Avatar = 0x7f080227;

  public static final int iv_a_next = 0x7f080228;

  public static final int iv_accept = 0x7f080229;

  public static final int iv_add = 0x7f08022a;

  public static final int iv_add_group = 0x7f08022b;

  public static final int iv_admin = 0x7f08022c;

  public static final int iv_anonymous_no = 0x7f08022d;

  public static final int iv_anonymous_yes = 0x7f08022e;

  public static final int iv_audio_input = 0x7f08022f;

  /**
   * iv_avatar (0x230) and iv_Avatar (0x227) differ only by case, so they are two distinct ids nine
   * apart.
   */
  public static final int iv_avatar = 0x7f080230;

  public static final int iv_avatar_def = 0x7f080231;

  public static final int iv_back = 0x7f080232;

  public static final int iv_bank = 0x7f080233;

  public static final int iv_bg = 0x7f080234;

  public static final int iv_business_cooperation = 0x7f080235;

  public static final int iv_certification = 0x7f080236;

  /**
   * iv_change_port (0x237) and iv_changer_port (0x238) are separate fields; '_' (95) is below 'r'
   * (114), which puts change_ first.
   */
  public static final int iv_change_port = 0x7f080237;

  public static final int iv_changer_port = 0x7f080238;

  public static final int iv_chat = 0x7f080239;

  public static final int iv_check = 0x7f08023a;

  public static final int iv_clear = 0x7f08023b;

  public static final int iv_climate = 0x7f08023c;

  public static final int iv_close = 0x7f08023d;

  public static final int iv_close_call = 0x7f08023e;

  public static final int iv_company = 0x7f08023f;

  public static final int iv_company_license = 0x7f080240;

  public static final int iv_company_type_more = 0x7f080241;

  public static final int iv_country = 0x7f080242;

  public static final int iv_cover = 0x7f080243;

  public static final int iv_da = 0x7f080244;

  public static final int iv_delete = 0x7f080245;

  public static final int iv_delta = 0x7f080246;

  public static final int iv_directory_1 = 0x7f080247;

  public static final int iv_directory_2 = 0x7f080248;

  public static final int iv_diver = 0x7f080249;

  public static final int iv_document = 0x7f08024a;

  public static final int iv_doubt = 0x7f08024b;

  public static final int iv_email_selected = 0x7f08024c;

  public static final int iv_empty = 0x7f08024d;

  public static final int iv_end = 0x7f08024e;

  public static final int iv_expand = 0x7f08024f;

  public static final int iv_exports_cargo_type = 0x7f080250;

  public static final int iv_file = 0x7f080251;

  public static final int iv_filter = 0x7f080252;

  public static final int iv_flag = 0x7f080253;

  public static final int iv_folder_check = 0x7f080254;

  public static final int iv_grade = 0x7f080255;

  public static final int iv_gtc = 0x7f080256;

  public static final int iv_gtc_delete = 0x7f080257;

  public static final int iv_handle = 0x7f080258;

  public static final int iv_head = 0x7f080259;

  public static final int iv_header = 0x7f08025a;

  public static final int iv_hide_info = 0x7f08025b;

  public static final int iv_hint = 0x7f08025c;

  public static final int iv_hint_1 = 0x7f08025d;

  public static final int iv_hint_2 = 0x7f08025e;

  public static final int iv_history = 0x7f08025f;

  public static final int iv_icon = 0x7f080260;

  public static final int iv_im = 0x7f080261;

  public static final int iv_image = 0x7f080262;

  public static final int iv_info_consult = 0x7f080263;

  public static final int iv_learn_about = 0x7f080264;

  public static final int iv_left_avatar = 0x7f080265;

  public static final int iv_left_content = 0x7f080266;

  public static final int iv_left_map = 0x7f080267;

  public static final int iv_left_play = 0x7f080268;

  public static final int iv_level = 0x7f080269;

  public static final int iv_loading = 0x7f08026a;

  public static final int iv_location = 0x7f08026b;

  public static final int iv_logo = 0x7f08026c;

  public static final int iv_logo_delete = 0x7f08026d;

  public static final int iv_map = 0x7f08026e;

  public static final int iv_max_size = 0x7f08026f;

  public static final int iv_member = 0x7f080270;

  public static final int iv_menu = 0x7f080271;

  public static final int iv_message = 0x7f080272;

  public static final int iv_more = 0x7f080273;

  public static final int iv_more_arrow = 0x7f080274;

  public static final int iv_more_right = 0x7f080275;

  public static final int iv_msg_phone_number = 0x7f080276;

  public static final int iv_mute = 0x7f080277;

  public static final int iv_my = 0x7f080278;

  public static final int iv_nationality_more = 0x7f080279;

  public static final int iv_next = 0x7f08027a;

  public static final int iv_no = 0x7f08027b;

  public static final int iv_no_select_company = 0x7f08027c;

  public static final int iv_normal_order = 0x7f08027d;

  public static final int iv_order_tag = 0x7f08027e;

  public static final int iv_other = 0x7f08027f;

  public static final int iv_p_next = 0x7f080280;

  public static final int iv_phone_number = 0x7f080281;

  public static final int iv_phone_number_selected = 0x7f080282;

  public static final int iv_photos_select = 0x7f080283;

  public static final int iv_pic = 0x7f080284;

  public static final int iv_port = 0x7f080285;

  public static final int iv_port_country = 0x7f080286;

  public static final int iv_port_more_arrow = 0x7f080287;

  public static final int iv_port_service = 0x7f080288;

  public static final int iv_position = 0x7f080289;

  public static final int iv_preview_origanl_image = 0x7f08028a;

  public static final int iv_query_image = 0x7f08028b;

  public static final int iv_receive_document = 0x7f08028c;

  public static final int iv_red_point = 0x7f08028d;

  public static final int iv_reject = 0x7f08028e;

  public static final int iv_report = 0x7f08028f;

  public static final int iv_resend = 0x7f080290;

  public static final int iv_right = 0x7f080291;

  public static final int iv_right_avatar = 0x7f080292;

  public static final int iv_right_content = 0x7f080293;

  public static final int iv_right_play = 0x7f080294;

  public static final int iv_sea_map = 0x7f080295;

  public static final int iv_search = 0x7f080296;

  public static final int iv_search_close = 0x7f080297;

  public static final int iv_select = 0x7f080298;

  public static final int iv_selected = 0x7f080299;

  public static final int iv_self_build = 0x7f08029a;

  public static final int iv_self_build_order = 0x7f08029b;

  public static final int iv_self_built = 0x7f08029c;

  public static final int iv_service_ability = 0x7f08029d;

  public static final int iv_service_port_more = 0x7f08029e;

  public static final int iv_service_type_more_arrow = 0x7f08029f;

  public static final int iv_share = 0x7f0802a0;

  public static final int iv_ship = 0x7f0802a1;

  public static final int iv_ship_agent = 0x7f0802a2;

  public static final int iv_ship_agent_check = 0x7f0802a3;

  public static final int iv_ship_client_more_arrow = 0x7f0802a4;

  public static final int iv_ship_owner = 0x7f0802a5;

  public static final int iv_show = 0x7f0802a6;

  public static final int iv_show_info = 0x7f0802a7;

  public static final int iv_show_mail = 0x7f0802a8;

  public static final int iv_show_phone = 0x7f0802a9;

  public static final int iv_show_tel = 0x7f0802aa;

  public static final int iv_speaker = 0x7f0802ab;

  public static final int iv_start = 0x7f0802ac;

  public static final int iv_state_arrived = 0x7f0802ad;

  public static final int iv_state_arriving = 0x7f0802ae;

  public static final int iv_state_sailed = 0x7f0802af;

  public static final int iv_status = 0x7f0802b0;

  public static final int iv_submit_success = 0x7f0802b1;

  public static final int iv_switch = 0x7f0802b2;

  public static final int iv_tag_more = 0x7f0802b3;

  public static final int iv_task = 0x7f0802b4;

  public static final int iv_thumb = 0x7f0802b5;

  public static final int iv_transport = 0x7f0802b6;

  public static final int iv_unread = 0x7f0802b7;

  public static final int iv_upload_confirm = 0x7f0802b8;

  public static final int iv_upload_gtc = 0x7f0802b9;

  public static final int iv_upload_gtc_confirm = 0x7f0802ba;

  public static final int iv_upload_logo = 0x7f0802bb;

  public static final int iv_user_avatar = 0x7f0802bc;

  public static final int iv_vague = 0x7f0802bd;

  public static final int iv_view_info = 0x7f0802be;

  public static final int iv_voice = 0x7f0802bf;

  public static final int iv_volume_hint = 0x7f0802c0;

  public static final int iv_warn = 0x7f0802c1;

  public static final int iv_yes = 0x7f0802c2;

  /**
   * jmui_avatar_iv (0x2c3) follows iv_yes directly. The jmui_ names fill 0x2c3 to 0x2d7, 21
   * values.
   */
  public static final int jmui_avatar_iv = 0x7f0802c3;

  public static final int jmui_display_name_tv = 0x7f0802c4;

  public static final int jmui_fail_resend_ib = 0x7f0802c5;

  public static final int jmui_group_content = 0x7f0802c6;

  public static final int jmui_loading_img = 0x7f0802c7;

  public static final int jmui_loading_txt = 0x7f0802c8;

  public static final int jmui_msg_content = 0x7f0802c9;

  public static final int jmui_msg_fl = 0x7f0802ca;

  public static final int jmui_picture_iv = 0x7f0802cb;

  public static final int jmui_progress_tv = 0x7f0802cc;

  public static final int jmui_read_status_iv = 0x7f0802cd;

  public static final int jmui_record_voice_tv = 0x7f0802ce;

  public static final int jmui_send_file_ll = 0x7f0802cf;

  public static final int jmui_send_file_rl = 0x7f0802d0;

  public static final int jmui_send_file_size = 0x7f0802d1;

  public static final int jmui_send_time_txt = 0x7f0802d2;

  public static final int jmui_sending_iv = 0x7f0802d3;

  public static final int jmui_voice_fl = 0x7f0802d4;

  public static final int jmui_voice_iv = 0x7f0802d5;

  public static final int jmui_voice_length_tv = 0x7f0802d6;

  public static final int jmui_volume_hint_iv = 0x7f0802d7;

  public static final int join_cl = 0x7f0802d8;

  public static final int jumpToEnd = 0x7f0802d9;

  public static final int jumpToStart = 0x7f0802da;

  public static final int labelGroup = 0x7f0802db;

  public static final int label_actual_start_time = 0x7f0802dc;

  public static final int label_currency = 0x7f0802dd;

  public static final int label_est_check_time = 0x7f0802de;

  public static final int label_est_finish_time = 0x7f0802df;

  public static final int label_est_start_time = 0x7f0802e0;

  public static final int label_estimated_time = 0x7f0802e1;

  public static final int label_finish_time = 0x7f0802e2;

  public static final int label_iv = 0x7f0802e3;

  public static final int label_time = 0x7f0802e4;

  public static final int label_tv = 0x7f0802e5;

  public static final int labeled = 0x7f0802e6;

  public static final int lang_tv = 0x7f0802e7;

  public static final int largeLabel = 0x7f0802e8;

  public static final int last_port_label = 0x7f0802e9;

  /**
   * layout (0x2ea) comes before its 221 underscore extensions, from layout_add_certificate at
   * 0x2eb through layout_work_time at 0x3c7.
   */
  public static final int layout = 0x7f0802ea;

  public static final int layout_add_certificate = 0x7f0802eb;

  public static final int layout_add_gtc = 0x7f0802ec;

  public static final int layout_add_logo = 0x7f0802ed;

  public static final int layout_add_manager = 0x7f0802ee;

  public static final int layout_admin = 0x7f0802ef;

  public static final int layout_all_quote_price = 0x7f0802f0;

  public static final int layout_amount = 0x7f0802f1;

  public static final int layout_anonymous = 0x7f0802f2;

  public static final int layout_audio = 0x7f0802f3;

  public static final int layout_available_tugs = 0x7f0802f4;

  public static final int layout_avatar = 0x7f0802f5;

  public static final int layout_bank = 0x7f0802f6;

  public static final int layout_beam = 0x7f0802f7;

  public static final int layout_bottom = 0x7f0802f8;

  public static final int layout_bottom_sheet = 0x7f0802f9;

  public static final int layout_bunkers = 0x7f0802fa;

  public static final int layout_business_cooperation = 0x7f0802fb;

  public static final int layout_call_sign = 0x7f0802fc;

  public static final int layout_cancel_preview = 0x7f0802fd;

  public static final int layout_card = 0x7f0802fe;

  public static final int layout_certificate_no = 0x7f0802ff;

  public static final int layout_change_port = 0x7f080300;

  public static final int layout_chat = 0x7f080301;

  public static final int layout_chat_content = 0x7f080302;

  public static final int layout_climate = 0x7f080303;

  public static final int layout_company = 0x7f080304;

  public static final int layout_company_abbreviation = 0x7f080305;

  public static final int layout_company_chinese_name = 0x7f080306;

  public static final int layout_company_code = 0x7f080307;

  public static final int layout_company_contact_person = 0x7f080308;

  public static final int layout_company_emil = 0x7f080309;

  public static final int layout_company_english_name = 0x7f08030a;

  public static final int layout_company_license = 0x7f08030b;

  public static final int layout_company_name = 0x7f08030c;

  public static final int layout_complaint = 0x7f08030d;

  public static final int layout_configuration_info = 0x7f08030e;

  public static final int layout_configuration_item = 0x7f08030f;

  public static final int layout_confirm = 0x7f080310;

  public static final int layout_container = 0x7f080311;

  public static final int layout_content = 0x7f080312;

  public static final int layout_country = 0x7f080313;

  public static final int layout_coupon = 0x7f080314;

  public static final int layout_crew_change = 0x7f080315;

  public static final int layout_currency = 0x7f080316;

  public static final int layout_daily_management = 0x7f080317;

  public static final int layout_date = 0x7f080318;

  public static final int layout_dead_weight_tonnage = 0x7f080319;

  public static final int layout_depth = 0x7f08031a;

  public static final int layout_distance = 0x7f08031b;

  public static final int layout_draught = 0x7f08031c;

  public static final int layout_dwt = 0x7f08031d;

  public static final int layout_email = 0x7f08031e;

  public static final int layout_email_edit = 0x7f08031f;

  public static final int layout_email_invite = 0x7f080320;

  /**
   * layout_email (0x31e), layout_email_edit (0x31f) and layout_email_invite (0x320) come before
   * layout_emil (0x321). In the part after layout_em, 'a' is below 'i'.
   */
  public static final int layout_emil = 0x7f080321;

  public static final int layout_empty = 0x7f080322;

  public static final int layout_exports_cargo_type = 0x7f080323;

  public static final int layout_file = 0x7f080324;

  public static final int layout_first_class = 0x7f080325;

  public static final int layout_fragment = 0x7f080326;

  public static final int layout_frame = 0x7f080327;

  public static final int layout_garbage_disposal = 0x7f080328;

  public static final int layout_general_overview = 0x7f080329;

  public static final int layout_gross = 0x7f08032a;

  public static final int layout_group_change = 0x7f08032b;

  public static final int layout_group_manager = 0x7f08032c;

  public static final int layout_group_mute = 0x7f08032d;

  public static final int layout_group_name = 0x7f08032e;

  public static final int layout_gtc = 0x7f08032f;

  public static final int layout_hint = 0x7f080330;

  public static final int layout_image = 0x7f080331;

  public static final int layout_imo = 0x7f080332;

  public static final int layout_imports_cargo_type = 0x7f080333;

  public static final int layout_info_consult = 0x7f080334;

  public static final int layout_inland_vessel = 0x7f080335;

  public static final int layout_inland_vessel_indicate = 0x7f080336;

  public static final int layout_input = 0x7f080337;

  public static final int layout_inquiry = 0x7f080338;

  public static final int layout_inquiry_voyage = 0x7f080339;

  public static final int layout_invite = 0x7f08033a;

  public static final int layout_invite_email = 0x7f08033b;

  public static final int layout_invite_method = 0x7f08033c;

  public static final int layout_item = 0x7f08033d;

  public static final int layout_join_type = 0x7f08033e;

  public static final int layout_know = 0x7f08033f;

  public static final int layout_lat = 0x7f080340;

  public static final int layout_learn_about = 0x7f080341;

  public static final int layout_left_content = 0x7f080342;

  public static final int layout_left_location = 0x7f080343;

  public static final int layout_left_pic = 0x7f080344;

  public static final int layout_left_play = 0x7f080345;

  public static final int layout_left_voice = 0x7f080346;

  public static final int layout_liner_or_tramp = 0x7f080347;

  public static final int layout_loa = 0x7f080348;

  public static final int layout_location = 0x7f080349;

  public static final int layout_long = 0x7f08034a;

  public static final int layout_main = 0x7f08034b;

  public static final int layout_mainframe_power = 0x7f08034c;

  public static final int layout_map = 0x7f08034d;

  public static final int layout_max_size = 0x7f08034e;

  public static final int layout_medical_facilities = 0x7f08034f;

  public static final int layout_member = 0x7f080350;

  public static final int layout_member_list = 0x7f080351;

  public static final int layout_message = 0x7f080352;

  public static final int layout_minimum_safe_manning = 0x7f080353;

  public static final int layout_mmsi = 0x7f080354;

  public static final int layout_more_info = 0x7f080355;

  public static final int layout_mute = 0x7f080356;

  public static final int layout_my = 0x7f080357;

  public static final int layout_name = 0x7f080358;

  public static final int layout_nearest_airport = 0x7f080359;

  public static final int layout_night_navigation = 0x7f08035a;

  public static final int layout_not_platform = 0x7f08035b;

  public static final int layout_not_quote = 0x7f08035c;

  public static final int layout_notice = 0x7f08035d;

  public static final int layout_nrt = 0x7f08035e;

  public static final int layout_oil_dealer = 0x7f08035f;

  public static final int layout_operating_instructions = 0x7f080360;

  public static final int layout_optional_company = 0x7f080361;

  public static final int layout_order_status = 0x7f080362;

  public static final int layout_order_type = 0x7f080363;

  public static final int layout_other = 0x7f080364;

  public static final int layout_overtime = 0x7f080365;

  public static final int layout_panel = 0x7f080366;

  public static final int layout_payment_method = 0x7f080367;

  public static final int layout_phone_number_invite = 0x7f080368;

  public static final int layout_pic = 0x7f080369;

  public static final int layout_pilot = 0x7f08036a;

  public static final int layout_pilot_available_time = 0x7f08036b;

  public static final int layout_platform = 0x7f08036c;

  public static final int layout_port = 0x7f08036d;

  public static final int layout_port_service = 0x7f08036e;

  public static final int layout_port_title = 0x7f08036f;

  public static final int layout_port_type = 0x7f080370;

  public static final int layout_post = 0x7f080371;

  public static final int layout_price = 0x7f080372;

  public static final int layout_quarantine = 0x7f080373;

  public static final int layout_quote = 0x7f080374;

  public static final int layout_quote_detail = 0x7f080375;

  public static final int layout_quote_name = 0x7f080376;

  public static final int layout_quote_service_item = 0x7f080377;

  public static final int layout_quote_status = 0x7f080378;

  public static final int layout_read = 0x7f080379;

  public static final int layout_reason_rejection = 0x7f08037a;

  public static final int layout_registration_date = 0x7f08037b;

  public static final int layout_registration_location = 0x7f08037c;

  public static final int layout_rejection_content = 0x7f08037d;

  public static final int layout_repairs = 0x7f08037e;

  public static final int layout_revice_file_rl = 0x7f08037f;

  public static final int layout_right = 0x7f080380;

  public static final int layout_right_content = 0x7f080381;

  public static final int layout_right_pic = 0x7f080382;

  public static final int layout_right_play = 0x7f080383;

  public static final int layout_risk_points = 0x7f080384;

  public static final int layout_root = 0x7f080385;

  public static final int layout_route = 0x7f080386;

  public static final int layout_sea = 0x7f080387;

  public static final int layout_sea_map = 0x7f080388;

  public static final int layout_search = 0x7f080389;

  public static final int layout_search_click = 0x7f08038a;

  public static final int layout_select_client = 0x7f08038b;

  public static final int layout_select_service_type = 0x7f08038c;

  public static final int layout_send_location = 0x7f08038d;

  public static final int layout_service_ability = 0x7f08038e;

  public static final int layout_service_content = 0x7f08038f;

  public static final int layout_service_item = 0x7f080390;

  public static final int layout_service_item_price = 0x7f080391;

  public static final int layout_service_node = 0x7f080392;

  public static final int layout_service_port_group = 0x7f080393;

  public static final int layout_service_type = 0x7f080394;

  public static final int layout_settlement_currency = 0x7f080395;

  public static final int layout_shadow = 0x7f080396;

  public static final int layout_sheet = 0x7f080397;

  public static final int layout_sheet_currency_price = 0x7f080398;

  public static final int layout_sheet_local_amount = 0x7f080399;

  public static final int layout_sheet_local_currency_amount = 0x7f08039a;

  public static final int layout_sheet_local_price = 0x7f08039b;

  public static final int layout_sheet_price = 0x7f08039c;

  public static final int layout_ship = 0x7f08039d;

  public static final int layout_ship_agent = 0x7f08039e;

  public static final int layout_ship_detail = 0x7f08039f;

  public static final int layout_ship_file = 0x7f0803a0;

  public static final int layout_ship_info = 0x7f0803a1;

  public static final int layout_ship_loa = 0x7f0803a2;

  public static final int layout_ship_owner = 0x7f0803a3;

  public static final int layout_ship_port_info = 0x7f0803a4;

  public static final int layout_ship_status = 0x7f0803a5;

  public static final int layout_ship_title = 0x7f0803a6;

  public static final int layout_short_message = 0x7f0803a7;

  public static final int layout_short_message_edit = 0x7f0803a8;

  public static final int layout_speaker = 0x7f0803a9;

  public static final int layout_staff_date = 0x7f0803aa;

  public static final int layout_staff_department = 0x7f0803ab;

  public static final int layout_staff_mail = 0x7f0803ac;

  public static final int layout_staff_name = 0x7f0803ad;

  public static final int layout_staff_post = 0x7f0803ae;

  public static final int layout_status = 0x7f0803af;

  public static final int layout_status_bar = 0x7f0803b0;

  public static final int layout_supervision_type = 0x7f0803b1;

  public static final int layout_supplement = 0x7f0803b2;

  public static final int layout_tab = 0x7f0803b3;

  public static final int layout_task = 0x7f0803b4;

  public static final int layout_text = 0x7f0803b5;

  public static final int layout_tide = 0x7f0803b6;

  public static final int layout_time = 0x7f0803b7;

  public static final int layout_time_zone = 0x7f0803b8;

  public static final int layout_title = 0x7f0803b9;

  public static final int layout_transfer = 0x7f0803ba;

  public static final int layout_transport = 0x7f0803bb;

  public static final int layout_transport_type = 0x7f0803bc;

  public static final int layout_tug = 0x7f0803bd;

  public static final int layout_unread = 0x7f0803be;

  public static final int layout_upload_company_license = 0x7f0803bf;

  public static final int layout_upload_file = 0x7f0803c0;

  public static final int layout_upload_ship_file = 0x7f0803c1;

  public static final int layout_user = 0x7f0803c2;

  public static final int layout_version_2 = 0x7f0803c3;

  public static final int layout_voice = 0x7f0803c4;

  public static final int layout_weather = 0x7f0803c5;

  public static final int layout_work_day = 0x7f0803c6;

  public static final int layout_work_time = 0x7f0803c7;

  /**
   * left (0x3c8), leftToRight (0x3c9), left_blur_view (0x3ca), left_center (0x3cb): the camel-case
   * extension comes before the underscore extensions, as with content.
   */
  public static final int left = 0x7f0803c8;

  public static final int leftToRight = 0x7f0803c9;

  public static final int left_blur_view = 0x7f0803ca;

  public static final int left_center = 0x7f0803cb;

  public static final int light = 0x7f0803cc;

  public static final int line = 0x7f0803cd;

  /**
   * line1 (0x3ce) and line3 (0x3cf) come before line_2_v (0x3d0). The character right after line
   * is compared first, so the digit after the underscore has no effect on the position.
   */
  public static final int line1 = 0x7f0803ce;

  public static final int line3 = 0x7f0803cf;

  public static final int line_2_v = 0x7f0803d0;

  public static final int line_left_v = 0x7f0803d1;

  public static final int line_right_v = 0x7f0803d2;

  public static final int line_v = 0x7f0803d3;

  public static final int line_view = 0x7f0803d4;

  public static final int linear = 0x7f0803d5;

  public static final int listMode = 0x7f0803d6;

  public static final int listView = 0x7f0803d7;

  public static final int list_item = 0x7f0803d8;

  public static final int ll_dialing = 0x7f0803d9;

  public static final int ll_hangup = 0x7f0803da;

  public static final int ll_receive_file = 0x7f0803db;

  public static final int ll_send_file = 0x7f0803dc;

  public static final int loading_animation = 0x7f0803dd;

  public static final int loading_iv = 0x7f0803de;

  public static final int loading_view = 0x7f0803df;

  public static final int login_bind_mail_code_edit = 0x7f0803e0;

  public static final int login_bind_mail_code_tv = 0x7f0803e1;

  public static final int login_bind_mail_divider = 0x7f0803e2;

  public static final int login_bind_mail_mail_edit = 0x7f0803e3;

  public static final int login_bind_mail_mail_tv = 0x7f0803e4;

  public static final int login_bind_mail_send_code_btn = 0x7f0803e5;

  public static final int login_bind_mail_title_bar = 0x7f0803e6;

  public static final int login_bind_mail_username_edit = 0x7f0803e7;

  public static final int login_bind_mail_username_tv = 0x7f0803e8;

  /**
   * The login_bind_mail_ names fill 0x3e0 to 0x3e8, and login_btn_confirm follows at 0x3e9 because
   * after login_b the letter 'i' is below 't'.
   */
  public static final int login_btn_confirm = 0x7f0803e9;

  public static final int login_company_tv = 0x7f0803ea;

  public static final int login_go_back_tv = 0x7f0803eb;

  public static final int login_ic_confirm_see_iv = 0x7f0803ec;

  public static final int login_ic_see_iv = 0x7f0803ed;

  public static final int login_ic_user_iv = 0x7f0803ee;

  public static final int login_ic_user_tv = 0x7f0803ef;

  public static final int login_mail_edit = 0x7f0803f0;

  public static final int login_next_principal_iv = 0x7f0803f1;

  public static final int login_phone_edit = 0x7f0803f2;

  public static final int login_pwd_edit = 0x7f0803f3;

  public static final int login_pwd_reset_confirm_pwd_edit = 0x7f0803f4;

  public static final int login_pwd_reset_pwd_edit = 0x7f0803f5;

  public static final int login_pwd_reset_send_code_btn = 0x7f0803f6;

  public static final int login_reset_pwd_code_edit = 0x7f0803f7;

  public static final int login_reset_pwd_mail_edit = 0x7f0803f8;

  public static final int login_reset_pwd_phone_edit = 0x7f0803f9;

  public static final int login_reset_pwd_tv = 0x7f0803fa;

  public static final int login_role_principal_cl = 0x7f0803fb;

  public static final int login_role_rv = 0x7f0803fc;

  public static final int login_role_title_bar = 0x7f0803fd;

  public static final int logo_bottom_iv = 0x7f0803fe;

  public static final int logo_iv = 0x7f0803ff;

  public static final int lottie_layer_name = 0x7f080400;

  public static final int lottie_view = 0x7f080401;

  public static final int mail_cl = 0x7f080402;

  public static final int mail_input_cl = 0x7f080403;

  public static final int mail_pwd_cl = 0x7f080404;

  public static final int mail_title_tv = 0x7f080405;

  public static final int mail_tv = 0x7f080406;

  public static final int man_table_view = 0x7f080407;

  public static final int manager_check_iv = 0x7f080408;

  public static final int manager_cl = 0x7f080409;

  public static final int manager_title_tv = 0x7f08040a;

  public static final int map_view = 0x7f08040b;

  public static final int margin = 0x7f08040c;

  public static final int mask = 0x7f08040d;

  public static final int masked = 0x7f08040e;

  public static final int masker = 0x7f08040f;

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

  /**
   * me_account_tv (0x423) starts a run of 91 me_ names ending at me_web_title_bar (0x47d). They
   * all come before media_actions (0x47e) because '_' is below 'd'.
   */
  public static final int me_account_tv = 0x7f080423;

  public static final int me_birthday_cl = 0x7f080424;

  public static final int me_birthday_iv = 0x7f080425;

  public static final int me_birthday_msg_tv = 0x7f080426;

  public static final int me_birthday_title_tv = 0x7f080427;

  public static final int me_change_role_tv = 0x7f080428;

  public static final int me_clear_cache_cl = 0x7f080429;

  public static final int me_close_account_btn = 0x7f08042a;

  public static final int me_close_account_confirm = 0x7f08042b;

  public static final int me_close_account_msg = 0x7f08042c;

  public static final int me_close_account_scroll = 0x7f08042d;

  public static final int me_close_account_success_cl = 0x7f08042e;

  /**
   * me_close_account_tips_1 (0x42f) is followed by its own _content variant (0x430) before tips_2
   * (0x431). The prefix sorts first, and _content extends only the _1 name at that point.
   */
  public static final int me_close_account_tips_1 = 0x7f08042f;

  public static final int me_close_account_tips_1_content = 0x7f080430;

  public static final int me_close_account_tips_2 = 0x7f080431;

  public static final int me_close_account_tips_2_content = 0x7f080432;

  public static final int me_close_account_tips_3 = 0x7f080433;

  public static final int me_close_account_tips_3_content = 0x7f080434;

  public static final int me_close_account_tips_4 = 0x7f080435;

  public static final int me_close_account_tips_4_content = 0x7f080436;

  public static final int me_close_account_title = 0x7f080437;

  public static final int me_close_account_title_bar = 0x7f080438;

  public static final int me_country_cl = 0x7f080439;

  public static final int me_country_index_rv = 0x7f08043a;

  public static final int me_country_item_tv = 0x7f08043b;

  public static final int me_country_iv = 0x7f08043c;

  public static final int me_country_msg_tv = 0x7f08043d;

  public static final int me_country_rv = 0x7f08043e;

  public static final int me_country_search_cl = 0x7f08043f;

  public static final int me_country_search_p_cl = 0x7f080440;

  public static final int me_country_title_bar = 0x7f080441;

  public static final int me_country_title_tv = 0x7f080442;

  public static final int me_del_iv = 0x7f080443;

  public static final int me_feedback_back = 0x7f080444;

  public static final int me_feedback_back_success_cl = 0x7f080445;

  public static final int me_feedback_confirm = 0x7f080446;

  public static final int me_feedback_edit = 0x7f080447;

  public static final int me_feedback_title_bar = 0x7f080448;

  public static final int me_fl = 0x7f080449;

  public static final int me_gender_cl = 0x7f08044a;

  public static final int me_gender_iv = 0x7f08044b;

  public static final int me_gender_msg_tv = 0x7f08044c;

  public static final int me_gender_tv = 0x7f08044d;

  public static final int me_header_view = 0x7f08044e;

  public static final int me_help_cl = 0x7f08044f;

  public static final int me_help_footer_iv = 0x7f080450;

  public static final int me_help_footer_phone_tv = 0x7f080451;

  public static final int me_help_footer_tv = 0x7f080452;

  public static final int me_help_head_tv = 0x7f080453;

  public static final int me_help_item_tv = 0x7f080454;

  public static final int me_help_rv = 0x7f080455;

  public static final int me_help_success_2_tv = 0x7f080456;

  public static final int me_help_success_iv = 0x7f080457;

  public static final int me_help_success_tv = 0x7f080458;

  public static final int me_help_title_bar = 0x7f080459;

  public static final int me_identity_cl = 0x7f08045a;

  public static final int me_index_cl = 0x7f08045b;

  public static final int me_index_tv = 0x7f08045c;

  public static final int me_lang_cl = 0x7f08045d;

  public static final int me_login_out_btn = 0x7f08045e;

  public static final int me_mail_cl = 0x7f08045f;

  public static final int me_nickname_tv = 0x7f080460;

  public static final int me_notice_cl = 0x7f080461;

  public static final int me_personal_cl = 0x7f080462;

  public static final int me_personal_title_bar = 0x7f080463;

  public static final int me_photo = 0x7f080464;

  public static final int me_privacy_cl = 0x7f080465;

  public static final int me_privacy_set = 0x7f080466;

  public static final int me_qa_content_tv = 0x7f080467;

  public static final int me_qa_head_tv = 0x7f080468;

  public static final int me_qa_title_bar = 0x7f080469;

  public static final int me_real_name_cl = 0x7f08046a;

  public static final int me_real_name_iv = 0x7f08046b;

  public static final int me_real_name_msg_tv = 0x7f08046c;

  public static final int me_real_name_title_tv = 0x7f08046d;

  public static final int me_realname_edit = 0x7f08046e;

  public static final int me_realname_space = 0x7f08046f;

  public static final int me_realname_title_bar = 0x7f080470;

  public static final int me_role_cl = 0x7f080471;

  public static final int me_role_tv = 0x7f080472;

  public static final int me_search_edit = 0x7f080473;

  public static final int me_service_cl = 0x7f080474;

  public static final int me_ship_cl = 0x7f080475;

  public static final int me_success_iv = 0x7f080476;

  public static final int me_title_tv = 0x7f080477;

  public static final int me_user_info_cl = 0x7f080478;

  public static final int me_version_cl = 0x7f080479;

  public static final int me_voice_cl = 0x7f08047a;

  public static final int me_web = 0x7f08047b;

  public static final int me_web_fl = 0x7f08047c;

  public static final int me_web_title_bar = 0x7f08047d;

  public static final int media_actions = 0x7f08047e;

  public static final int menu_cl = 0x7f08047f;

  public static final int menu_content_layout = 0x7f080480;

  public static final int menu_title = 0x7f080481;

  public static final int message = 0x7f080482;

  public static final int message_item_video_play = 0x7f080483;

  public static final int message_vp = 0x7f080484;

  public static final int method_tv = 0x7f080485;

  public static final int mic_show = 0x7f080486;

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

  public static final int more_btn = 0x7f080491;

  public static final int more_edit = 0x7f080492;

  public static final int more_info_header_tv = 0x7f080493;

  public static final int motion_base = 0x7f080494;

  public static final int msg_cl = 0x7f080495;

  public static final int msg_edit = 0x7f080496;

  public static final int msg_name_tv = 0x7f080497;

  public static final int msg_sw = 0x7f080498;

  public static final int msg_tv = 0x7f080499;

  /**
   * The mtrl_ names take 0x49a to 0x4b0 and sort after msg_tv (0x499) because 't' is above 's' at
   * the second character.
   */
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

  public static final int name_civ = 0x7f0804b2;

  public static final int name_clv = 0x7f0804b3;

  public static final int name_layout = 0x7f0804b4;

  public static final int name_textview = 0x7f0804b5;

  public static final int name_tv = 0x7f0804b6;

  public static final int nav_controller_view_tag = 0x7f0804b7;

  public static final int nav_host_fragment_container = 0x7f0804b8;

  public static final int navigation_header_container = 0x7f0804b9;

  public static final int never = 0x7f0804ba;

  public static final int next_iv = 0x7f0804bb;

  public static final int nick_name_tv = 0x7f0804bc;

  public static final int noScroll = 0x7f0804bd;

  public static final int no_more_data_cl = 0x7f0804be;

  /**
   * none (0x4bf) is the third field spelled with these letters, after NONE (0x13) and None (0x16).
   * The values are unrelated, so each must be referenced by its exact spelling.
   */
  public static final int none = 0x7f0804bf;

  public static final int normal = 0x7f0804c0;

  public static final int normal_cl = 0x7f0804c1;

  public static final int normal_detail_fl = 0x7f0804c2;

  public static final int notification_background = 0x7f0804c3;

  public static final int notification_main_column = 0x7f0804c4;

  public static final int notification_main_column_container = 0x7f0804c5;

  public static final int nowrap = 0x7f0804c6;

  public static final int np_bar = 0x7f0804c7;

  public static final int num_tv = 0x7f0804c8;

  public static final int number_input = 0x7f0804c9;

  public static final int number_tv = 0x7f0804ca;

  public static final int off = 0x7f0804cb;

  public static final int on = 0x7f0804cc;

  public static final int open_file_cl = 0x7f0804cd;

  public static final int operation_rv = 0x7f0804ce;

  public static final int operation_view = 0x7f0804cf;

  public static final int order_bank_account_name = 0x7f0804d0;

  public static final int order_bank_address = 0x7f0804d1;

  public static final int order_bank_branch = 0x7f0804d2;

  public static final int order_bank_branch_name = 0x7f0804d3;

  public static final int order_bank_card_number = 0x7f0804d4;

  public static final int order_bank_code = 0x7f0804d5;

  public static final int order_bank_country = 0x7f0804d6;

  public static final int order_bank_name = 0x7f0804d7;

  public static final int order_bank_of_deposit = 0x7f0804d8;

  public static final int order_input_amount = 0x7f0804d9;

  public static final int order_input_port = 0x7f0804da;

  public static final int order_input_water = 0x7f0804db;

  public static final int order_item_ship_more_info_include = 0x7f0804dc;

  public static final int order_name_input = 0x7f0804dd;

  public static final int other_btn_tv = 0x7f0804de;

  public static final int other_user = 0x7f0804df;

  public static final int other_user_view = 0x7f0804e0;

  public static final int outline = 0x7f0804e1;

  public static final int outward = 0x7f0804e2;

  public static final int oval = 0x7f0804e3;

  public static final int packed = 0x7f0804e4;

  public static final int parallax = 0x7f0804e5;

  public static final int parent = 0x7f0804e6;

  public static final int parentPanel = 0x7f0804e7;

  public static final int parentRelative = 0x7f0804e8;

  public static final int parent_matrix = 0x7f0804e9;

  public static final int pass_long_rb = 0x7f0804ea;

  public static final int pass_short_rb = 0x7f0804eb;

  public static final int pass_type_rg = 0x7f0804ec;

  public static final int passport_1_cl = 0x7f0804ed;

  public static final int passport_1_content_cl = 0x7f0804ee;

  public static final int passport_1_iv = 0x7f0804ef;

  public static final int password_toggle = 0x7f0804f0;

  public static final int path = 0x7f0804f1;

  public static final int pathRelative = 0x7f0804f2;

  public static final int path_tv = 0x7f0804f3;

  public static final int pb_loading = 0x7f0804f4;

  public static final int pdf_viewer = 0x7f0804f5;

  public static final int peekHeight = 0x7f0804f6;

  public static final int percent = 0x7f0804f7;

  public static final int permit_between_clv = 0x7f0804f8;

  public static final int permit_no_civ = 0x7f0804f9;

  public static final int permit_no_clv = 0x7f0804fa;

  public static final int permit_type_clv = 0x7f0804fb;

  public static final int phone_cl = 0x7f0804fc;

  public static final int phone_country_code_tv = 0x7f0804fd;

  public static final int phone_ed = 0x7f0804fe;

  public static final int phone_input_cl = 0x7f0804ff;

  public static final int phone_title_tv = 0x7f080500;

  public static final int phone_tv = 0x7f080501;

  public static final int photo_cl = 0x7f080502;

  public static final int photo_iv = 0x7f080503;

  public static final int photo_tv = 0x7f080504;

  public static final int photo_view = 0x7f080505;

  /**
   * photo_view (0x505) and photoview (0x506) are two adjacent but distinct ids, because '_' (95)
   * is below 'v' (118).
   */
  public static final int photoview = 0x7f080506;

  public static final int pick_picture_send_btn = 0x7f080507;

  public static final int picker_image_preview_operator_bar = 0x7f080508;

  public static final int picker_image_preview_root = 0x7f080509;

  public static final int pin = 0x7f08050a;

  public static final int popLayoutId = 0x7f08050b;

  public static final int port_clv = 0x7f08050c;

  public static final int port_label = 0x7f08050d;

  public static final int port_name_tv = 0x7f08050e;

  public static final int ports_between_clv = 0x7f08050f;

  public static final int ports_msg_tv = 0x7f080510;

  public static final int ports_name_msg_tv = 0x7f080511;

  public static final int ports_name_tv = 0x7f080512;

  public static final int ports_rv = 0x7f080513;

  public static final int ports_search_view = 0x7f080514;

  public static final int ports_select_title_bar = 0x7f080515;

  public static final int ports_title_bar = 0x7f080516;

  public static final int ports_title_tv = 0x7f080517;

  public static final int position = 0x7f080518;

  public static final int postLayout = 0x7f080519;

  public static final int post_tv = 0x7f08051a;

  public static final int price_cl = 0x7f08051b;

  public static final int principal_cl = 0x7f08051c;

  public static final int profile_icon = 0x7f08051d;

  public static final int profile_icon_group = 0x7f08051e;

  public static final int progress_bar = 0x7f08051f;

  public static final int progress_circular = 0x7f080520;

  public static final int progress_horizontal = 0x7f080521;

  public static final int public_tv = 0x7f080522;

  public static final int pushPrograssBar = 0x7f080523;

  /**
   * push_notification_banner_icon (0x524) begins a run of 31 push_notification_ names ending at
   * push_notification_title (0x542). push_notification_style_1 is immediately followed by the
   * longer names it prefixes.
   */
  public static final int push_notification_banner_icon = 0x7f080524;

  public static final int push_notification_banner_img = 0x7f080525;

  public static final int push_notification_banner_layout = 0x7f080526;

  public static final int push_notification_big_icon = 0x7f080527;

  public static final int push_notification_content = 0x7f080528;

  public static final int push_notification_content_one_line = 0x7f080529;

  public static final int push_notification_date = 0x7f08052a;

  public static final int push_notification_dot = 0x7f08052b;

  public static final int push_notification_fb_content = 0x7f08052c;

  public static final int push_notification_fb_content_no_like1 = 0x7f08052d;

  public static final int push_notification_fb_content_no_like2 = 0x7f08052e;

  public static final int push_notification_fb_content_no_like3 = 0x7f08052f;

  public static final int push_notification_fb_content_no_like4 = 0x7f080530;

  public static final int push_notification_for_bottom_margin = 0x7f080531;

  public static final int push_notification_header_expand = 0x7f080532;

  public static final int push_notification_header_neg_fb = 0x7f080533;

  public static final int push_notification_layout_lefttop = 0x7f080534;

  public static final int push_notification_layout_time = 0x7f080535;

  public static final int push_notification_main_layout = 0x7f080536;

  public static final int push_notification_null = 0x7f080537;

  public static final int push_notification_small_icon = 0x7f080538;

  public static final int push_notification_style_1 = 0x7f080539;

  public static final int push_notification_style_1_banner_icon = 0x7f08053a;

  public static final int push_notification_style_1_big_icon = 0x7f08053b;

  public static final int push_notification_style_1_content = 0x7f08053c;

  public static final int push_notification_style_1_date = 0x7f08053d;

  public static final int push_notification_style_1_main_layout = 0x7f08053e;

  public static final int push_notification_style_1_title = 0x7f08053f;

  public static final int push_notification_style_default = 0x7f080540;

  public static final int push_notification_sub_title = 0x7f080541;

  public static final int push_notification_title = 0x7f080542;

  public static final int push_root_view = 0x7f080543;

  /**
   * The qmui_ names fill 0x544 to 0x559, 22 values, right after push_root_view (0x543).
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

  public static final int qualification_title_bar = 0x7f08055a;

  public static final int radio = 0x7f08055b;

  public static final int ratio = 0x7f08055c;

  public static final int rc_header = 0x7f08055d;

  public static final int rcv = 0x7f08055e;

  public static final int rcv_cl = 0x7f08055f;

  public static final int rcv_content = 0x7f080560;

  public static final int rcv_header = 0x7f080561;

  public static final int rcv_list = 0x7f080562;

  public static final int read_point_2_v = 0x7f080563;

  public static final int read_point_v = 0x7f080564;

  public static final int rectangle = 0x7f080565;

  public static final int rectangles = 0x7f080566;

  public static final int recycler_view = 0x7f080567;

  public static final int red_num_tv = 0x7f080568;

  /**
   * refreshLayout (0x569) and refresh_layout (0x56a) are distinct adjacent ids; capital 'L' (76)
   * sorts below '_' (95).
   */
  public static final int refreshLayout = 0x7f080569;

  public static final int refresh_layout = 0x7f08056a;

  public static final int refuse_tv = 0x7f08056b;

  public static final int register_id_tv = 0x7f08056c;

  public static final int register_send_code_btn = 0x7f08056d;

  public static final int remark_clv = 0x7f08056e;

  public static final int remark_info_view = 0x7f08056f;

  public static final int request_cl = 0x7f080570;

  public static final int request_hsv = 0x7f080571;

  public static final int request_json = 0x7f080572;

  public static final int request_tv = 0x7f080573;

  public static final int require_tv = 0x7f080574;

  public static final int reset_confirm_pwd_cl = 0x7f080575;

  public static final int reset_mail_code_edit = 0x7f080576;

  public static final int reset_mail_send_code_btn = 0x7f080577;

  public static final int reset_mail_title_bar = 0x7f080578;

  public static final int reset_pwd_cl = 0x7f080579;

  public static final int response_hsv = 0x7f08057a;

  public static final int response_json = 0x7f08057b;

  public static final int response_tv = 0x7f08057c;

  public static final int restart = 0x7f08057d;

  public static final int return_btn = 0x7f08057e;

  public static final int reverse = 0x7f08057f;

  public static final int reverseSawtooth = 0x7f080580;

  public static final int review_detail_fl = 0x7f080581;

  /**
   * right (0x582) and rightToLeft (0x583) come before right_blur_view (0x584). RIGHT (0x17) and
   * Right (0x18) are separate ids much earlier in the list.
   */
  public static final int right = 0x7f080582;

  public static final int rightToLeft = 0x7f080583;

  public static final int right_blur_view = 0x7f080584;

  public static final int right_icon = 0x7f080585;

  public static final int right_side = 0x7f080586;

  public static final int rlRichpushTitleBar = 0x7f080587;

  public static final int role_1_iv = 0x7f080588;

  public static final int role_2_iv = 0x7f080589;

  public static final int role_clv = 0x7f08058a;

  public static final int role_rv = 0x7f08058b;

  public static final int rootLinearLayout = 0x7f08058c;

  public static final int rounded = 0x7f08058d;

  /**
   * row (0x58e), row_index_key (0x58f), row_reverse (0x590): after the shared prefix row_, 'i' is
   * below 'r'.
   */
  public static final int row = 0x7f08058e;

  public static final int row_index_key = 0x7f08058f;

  public static final int row_reverse = 0x7f080590;

  public static final int rtv_msg_tip = 0x7f080591;

  public static final int rv_agency = 0x7f080592;

  public static final int rv_bank = 0x7f080593;

  public static final int rv_client = 0x7f080594;

  public static final int rv_company_license = 0x7f080595;

  public static final int rv_file = 0x7f080596;

  public static final int rv_group = 0x7f080597;

  public static final int rv_inquiry = 0x7f080598;

  public static final int rv_member = 0x7f080599;

  public static final int rv_more = 0x7f08059a;

  public static final int rv_oder_status = 0x7f08059b;

  public static final int rv_phone_code = 0x7f08059c;

  public static final int rv_phone_code_index = 0x7f08059d;

  public static final int rv_price = 0x7f08059e;

  public static final int rv_quote_order = 0x7f08059f;

  public static final int rv_search = 0x7f0805a0;

  public static final int rv_search_result = 0x7f0805a1;

  public static final int rv_select = 0x7f0805a2;

  public static final int rv_selected = 0x7f0805a3;

  public static final int rv_service_item = 0x7f0805a4;

  public static final int rv_type = 0x7f0805a5;

  public static final int rv_upload_file = 0x7f0805a6;

  public static final int rv_upload_image = 0x7f0805a7;

  public static final int rv_view = 0x7f0805a8;

  public static final int save_non_transition_alpha = 0x7f0805a9;

  public static final int save_overlay_view = 0x7f0805aa;

  public static final int save_tv = 0x7f0805ab;

  public static final int sawtooth = 0x7f0805ac;

  public static final int scale = 0x7f0805ad;

  public static final int screen = 0x7f0805ae;

  /**
   * scroll (0x5af) shows all three tiers. Capital extensions come first (scrollIndicatorDown,
   * scrollIndicatorUp, scrollView at 0x5b0 to 0x5b2), then underscore ones (scroll_content to
   * scroll_view at 0x5b3 to 0x5b5), then lowercase ones (scrollable and scrollview at 0x5b6 and
   * 0x5b7). scrollView and scrollview are distinct ids five apart.
   */
  public static final int scroll = 0x7f0805af;

  public static final int scrollIndicatorDown = 0x7f0805b0;

  public static final int scrollIndicatorUp = 0x7f0805b1;

  public static final int scrollView = 0x7f0805b2;

  public static final int scroll_content = 0x7f0805b3;

  public static final int scroll_layout = 0x7f0805b4;

  public static final int scroll_view = 0x7f0805b5;

  public static final int scrollable = 0x7f0805b6;

  public static final int scrollview = 0x7f0805b7;

  public static final int search_badge = 0x7f0805b8;

  public static final int search_bar = 0x7f0805b9;

  public static final int search_button = 0x7f0805ba;

  public static final int search_cl = 0x7f0805bb;

  public static final int search_close_btn = 0x7f0805bc;

  public static final int search_edit = 0x7f0805bd;

  public static final int search_edit_frame = 0x7f0805be;

  public static final int search_empty_view = 0x7f0805bf;

  public static final int search_go_btn = 0x7f0805c0;

  public static final int search_iv = 0x7f0805c1;

  public static final int search_mag_icon = 0x7f0805c2;

  public static final int search_plate = 0x7f0805c3;

  public static final int search_src_text = 0x7f0805c4;

  public static final int search_tips_rcv = 0x7f0805c5;

  public static final int search_view = 0x7f0805c6;

  public static final int search_voice_btn = 0x7f0805c7;

  public static final int segment_code_input = 0x7f0805c8;

  public static final int select_dialog_listview = 0x7f0805c9;

  public static final int selected = 0x7f0805ca;

  public static final int selection_rv = 0x7f0805cb;

  public static final int selection_type = 0x7f0805cc;

  public static final int selection_wv = 0x7f0805cd;

  public static final int send_btn = 0x7f0805ce;

  public static final int service_name_tv = 0x7f0805cf;

  public static final int service_next_iv = 0x7f0805d0;

  public static final int service_oil_label = 0x7f0805d1;

  public static final int service_other_tv = 0x7f0805d2;

  public static final int service_rcv = 0x7f0805d3;

  public static final int service_state_tv = 0x7f0805d4;

  public static final int service_title_tv = 0x7f0805d5;

  public static final int service_to_other_tv = 0x7f0805d6;

  public static final int service_tv = 0x7f0805d7;

  public static final int service_type_label = 0x7f0805d8;

  public static final int settlement_currency_label = 0x7f0805d9;

  public static final int ship_arrive_state_tv = 0x7f0805da;

  public static final int ship_attention_btn = 0x7f0805db;

  public static final int ship_chat_tv = 0x7f0805dc;

  public static final int ship_detail_info_cl = 0x7f0805dd;

  public static final int ship_end_tv = 0x7f0805de;

  public static final int ship_eta_msg_tv = 0x7f0805df;

  public static final int ship_eta_title_tv = 0x7f0805e0;

  public static final int ship_etb_msg_tv = 0x7f0805e1;

  public static final int ship_etb_title_tv = 0x7f0805e2;

  public static final int ship_etd_msg_tv = 0x7f0805e3;

  public static final int ship_etd_title_tv = 0x7f0805e4;

  public static final int ship_history_tv = 0x7f0805e5;

  public static final int ship_imo_cs = 0x7f0805e6;

  public static final int ship_imo_tv = 0x7f0805e7;

  public static final int ship_info_cl = 0x7f0805e8;

  public static final int ship_info_header_tv = 0x7f0805e9;

  public static final int ship_info_view = 0x7f0805ea;

  public static final int ship_label = 0x7f0805eb;

  public static final int ship_man_header_tv = 0x7f0805ec;

  public static final int ship_man_item_expand_view = 0x7f0805ed;

  public static final int ship_man_ll = 0x7f0805ee;

  public static final int ship_man_trip_head_tv = 0x7f0805ef;

  public static final int ship_more_info_include = 0x7f0805f0;

  public static final int ship_msg_tv = 0x7f0805f1;

  public static final int ship_name_tv = 0x7f0805f2;

  public static final int ship_port_title_tv = 0x7f0805f3;

  public static final int ship_rv = 0x7f0805f4;

  public static final int ship_search_cl = 0x7f0805f5;

  public static final int ship_search_edit = 0x7f0805f6;

  public static final int ship_search_p_cl = 0x7f0805f7;

  public static final int ship_search_view = 0x7f0805f8;

  public static final int ship_state_tv = 0x7f0805f9;

  public static final int ship_title_tv = 0x7f0805fa;

  public static final int ship_vp = 0x7f0805fb;

  public static final int shortcut = 0x7f0805fc;

  public static final int showCustom = 0x7f0805fd;

  public static final int showHome = 0x7f0805fe;

  public static final int showTitle = 0x7f0805ff;

  public static final int show_all_tv = 0x7f080600;

  public static final int sin = 0x7f080601;

  public static final int size_layout = 0x7f080602;

  public static final int skipCollapsed = 0x7f080603;

  public static final int slide = 0x7f080604;

  public static final int smallLabel = 0x7f080605;

  public static final int smart_refresh = 0x7f080606;

  public static final int snackbar_action = 0x7f080607;

  public static final int snackbar_text = 0x7f080608;

  public static final int snap = 0x7f080609;

  public static final int snapMargins = 0x7f08060a;

  public static final int software = 0x7f08060b;

  public static final int space_around = 0x7f08060c;

  public static final int space_between = 0x7f08060d;

  public static final int space_evenly = 0x7f08060e;

  public static final int space_v = 0x7f08060f;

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

  /**
   * start (0x621) is followed by startHorizontal, startToEnd and startVertical (0x622 to 0x624),
   * ordered H, T, V. state_name_tv follows at 0x625 because 'r' is below 't' at the fourth
   * character.
   */
  public static final int start = 0x7f080621;

  public static final int startHorizontal = 0x7f080622;

  public static final int startToEnd = 0x7f080623;

  public static final int startVertical = 0x7f080624;

  public static final int state_name_tv = 0x7f080625;

  public static final int state_title_tv = 0x7f080626;

  public static final int staticLayout = 0x7f080627;

  public static final int staticPostLayout = 0x7f080628;

  public static final int status_bar = 0x7f080629;

  public static final int status_bar_latest_event_content = 0x7f08062a;

  public static final int step_iv = 0x7f08062b;

  public static final int step_ll = 0x7f08062c;

  public static final int step_msg_tv = 0x7f08062d;

  public static final int step_tv = 0x7f08062e;

  public static final int step_view = 0x7f08062f;

  public static final int stop = 0x7f080630;

  public static final int stretch = 0x7f080631;

  public static final int submenuarrow = 0x7f080632;

  public static final int submit_area = 0x7f080633;

  public static final int submit_btn = 0x7f080634;

  public static final int submit_cl = 0x7f080635;

  public static final int submit_tv = 0x7f080636;

  public static final int sw_confirm = 0x7f080637;

  public static final int switch_info_view = 0x7f080638;

  public static final int switcher = 0x7f080639;

  public static final int system_detail_fl = 0x7f08063a;

  /**
   * tV_exports_cargo_type (0x63b) and tV_transport (0x63c) sit between system_detail_fl (0x63a)
   * and tabMode (0x63d), far from the tv_ block at 0x699. 'V' (86) is below 'a' (97), while 'v'
   * (118) is above it.
   */
  public static final int tV_exports_cargo_type = 0x7f08063b;

  public static final int tV_transport = 0x7f08063c;

  public static final int tabMode = 0x7f08063d;

  public static final int tab_api = 0x7f08063e;

  public static final int tab_chat_cl = 0x7f08063f;

  public static final int tab_cl = 0x7f080640;

  public static final int tab_config = 0x7f080641;

  public static final int tab_in_tv = 0x7f080642;

  public static final int tab_layout = 0x7f080643;

  public static final int tab_mock = 0x7f080644;

  public static final int tab_point = 0x7f080645;

  public static final int tab_tv = 0x7f080646;

  public static final int tab_view = 0x7f080647;

  public static final int tab_warning_cl = 0x7f080648;

  public static final int tab_working_cl = 0x7f080649;

  public static final int tag_accessibility_actions = 0x7f08064a;

  public static final int tag_accessibility_clickable_spans = 0x7f08064b;

  public static final int tag_accessibility_heading = 0x7f08064c;

  public static final int tag_accessibility_pane_title = 0x7f08064d;

  public static final int tag_on_apply_window_listener = 0x7f08064e;

  public static final int tag_on_receive_content_listener = 0x7f08064f;

  public static final int tag_on_receive_content_mime_types = 0x7f080650;

  public static final int tag_rcv = 0x7f080651;

  public static final int tag_screen_reader_focusable = 0x7f080652;

  public static final int tag_state_description = 0x7f080653;

  public static final int tag_transition_group = 0x7f080654;

  public static final int tag_tv = 0x7f080655;

  public static final int tag_unhandled_key_event_manager = 0x7f080656;

  public static final int tag_unhandled_key_listeners = 0x7f080657;

  public static final int tag_window_insets_animation_callback = 0x7f080658;

  public static final int taking_tv = 0x7f080659;

  public static final int target_cl = 0x7f08065a;

  public static final int target_rcv = 0x7f08065b;

  public static final int target_title_tv = 0x7f08065c;

  public static final int task_rv = 0x7f08065d;

  public static final int task_search_view = 0x7f08065e;

  public static final int task_ship_rv = 0x7f08065f;

  public static final int task_vp = 0x7f080660;

  public static final int tel_tv = 0x7f080661;

  public static final int test_checkbox_android_button_tint = 0x7f080662;

  public static final int test_checkbox_app_button_tint = 0x7f080663;

  public static final int test_radiobutton_android_button_tint = 0x7f080664;

  public static final int test_radiobutton_app_button_tint = 0x7f080665;

  /**
   * text (0x666), text2 (0x667), then textEnd to textTop (0x668 to 0x66c), then
   * text_input_end_icon to text_receipt (0x66d to 0x670), then textinput_counter (0x671). After a
   * shared prefix the tiers run digit, capital, underscore, lowercase.
   */
  public static final int text = 0x7f080666;

  public static final int text2 = 0x7f080667;

  public static final int textEnd = 0x7f080668;

  public static final int textSpacerNoButtons = 0x7f080669;

  public static final int textSpacerNoTitle = 0x7f08066a;

  public static final int textStart = 0x7f08066b;

  public static final int textTop = 0x7f08066c;

  public static final int text_input_end_icon = 0x7f08066d;

  public static final int text_input_error_icon = 0x7f08066e;

  public static final int text_input_start_icon = 0x7f08066f;

  public static final int text_receipt = 0x7f080670;

  public static final int textinput_counter = 0x7f080671;

  public static final int textinput_error = 0x7f080672;

  public static final int textinput_helper_text = 0x7f080673;

  public static final int textinput_placeholder = 0x7f080674;

  public static final int textinput_prefix_text = 0x7f080675;

  public static final int textinput_suffix_text = 0x7f080676;

  public static final int third_app_dl_progress_text = 0x7f080677;

  public static final int third_app_dl_progressbar = 0x7f080678;

  public static final int third_app_warn_text = 0x7f080679;

  public static final int time = 0x7f08067a;

  public static final int time_down = 0x7f08067b;

  public static final int time_one_cl = 0x7f08067c;

  public static final int time_short = 0x7f08067d;

  public static final int time_tv = 0x7f08067e;

  public static final int time_two_cl = 0x7f08067f;

  public static final int time_v = 0x7f080680;

  public static final int tips_tv = 0x7f080681;

  /**
   * title (0x682), titleBar (0x683), titleDividerNoCustom (0x684), title_bar (0x685): titleBar and
   * title_bar are distinct ids two apart.
   */
  public static final int title = 0x7f080682;

  public static final int titleBar = 0x7f080683;

  public static final int titleDividerNoCustom = 0x7f080684;

  public static final int title_bar = 0x7f080685;

  public static final int title_bg = 0x7f080686;

  public static final int title_template = 0x7f080687;

  public static final int title_tv = 0x7f080688;

  public static final int toggle = 0x7f080689;

  public static final int top = 0x7f08068a;

  public static final int topPanel = 0x7f08068b;

  public static final int top_bar = 0x7f08068c;

  public static final int top_cl = 0x7f08068d;

  public static final int touch_outside = 0x7f08068e;

  public static final int transitionToEnd = 0x7f08068f;

  public static final int transitionToStart = 0x7f080690;

  public static final int transition_current_scene = 0x7f080691;

  public static final int transition_layout_save = 0x7f080692;

  public static final int transition_position = 0x7f080693;

  public static final int transition_scene_layoutid_cache = 0x7f080694;

  public static final int transition_transform = 0x7f080695;

  public static final int triangle = 0x7f080696;

  public static final int trip_table_view = 0x7f080697;

  public static final int tvRichpushTitle = 0x7f080698;

  /**
   * tv_ (0x699) is a complete name and the shortest with that prefix, so it opens the block.
   * tv_Illegal (0x69a) and tv_Left_invalid (0x69b) come next because capitals precede lowercase,
   * and tv_a_name follows at 0x69c. The block holds 511 names and ends at tv_your_request (0x897).
   */
  public static final int tv_ = 0x7f080699;

  public static final int tv_Illegal = 0x7f08069a;

  public static final int tv_Left_invalid = 0x7f08069b;

  public static final int tv_a_name = 0x7f08069c;

  public static final int tv_a_tip = 0x7f08069d;

  public static final int tv_abbreviation = 0x7f08069e;

  public static final int tv_account_status = 0x7f08069f;

  public static final int tv_account_status_content = 0x7f0806a0;

  public static final int tv_action = 0x7f0806a1;

  public static final int tv_add_bank = 0x7f0806a2;

  public static final int tv_address = 0x7f0806a3;

  public static final int tv_address_detail = 0x7f0806a4;

  public static final int tv_admin = 0x7f0806a5;

  public static final int tv_advertise = 0x7f0806a6;

  public static final int tv_again_quote = 0x7f0806a7;

  public static final int tv_agency_count = 0x7f0806a8;

  public static final int tv_agree = 0x7f0806a9;

  public static final int tv_airport = 0x7f0806aa;

  public static final int tv_airport_content = 0x7f0806ab;

  public static final int tv_album = 0x7f0806ac;

  public static final int tv_amount = 0x7f0806ad;

  public static final int tv_amount_value = 0x7f0806ae;

  public static final int tv_amount_value_unit = 0x7f0806af;

  public static final int tv_anonymous = 0x7f0806b0;

  public static final int tv_anonymous_no = 0x7f0806b1;

  public static final int tv_anonymous_yes = 0x7f0806b2;

  public static final int tv_appendix = 0x7f0806b3;

  public static final int tv_area_code = 0x7f0806b4;

  public static final int tv_at_msg = 0x7f0806b5;

  public static final int tv_ata = 0x7f0806b6;

  public static final int tv_ata_msg = 0x7f0806b7;

  public static final int tv_ata_name = 0x7f0806b8;

  public static final int tv_ata_value = 0x7f0806b9;

  public static final int tv_back = 0x7f0806ba;

  public static final int tv_baidu = 0x7f0806bb;

  public static final int tv_bank_number = 0x7f0806bc;

  public static final int tv_beam = 0x7f0806bd;

  public static final int tv_btn = 0x7f0806be;

  public static final int tv_bunkers = 0x7f0806bf;

  public static final int tv_business_cooperation = 0x7f0806c0;

  public static final int tv_call_num = 0x7f0806c1;

  public static final int tv_call_sign = 0x7f0806c2;

  public static final int tv_camera = 0x7f0806c3;

  public static final int tv_cancel = 0x7f0806c4;

  public static final int tv_cash_back_coupon = 0x7f0806c5;

  public static final int tv_cash_back_ratio = 0x7f0806c6;

  public static final int tv_certification = 0x7f0806c7;

  public static final int tv_change_login = 0x7f0806c8;

  public static final int tv_change_port = 0x7f0806c9;

  public static final int tv_chat = 0x7f0806ca;

  public static final int tv_chat_count = 0x7f0806cb;

  public static final int tv_chat_list = 0x7f0806cc;

  public static final int tv_chat_num = 0x7f0806cd;

  public static final int tv_check = 0x7f0806ce;

  public static final int tv_child_order = 0x7f0806cf;

  public static final int tv_choose = 0x7f0806d0;

  public static final int tv_choose_phone_code = 0x7f0806d1;

  public static final int tv_choose_settlement_currency = 0x7f0806d2;

  public static final int tv_clear = 0x7f0806d3;

  public static final int tv_client = 0x7f0806d4;

  public static final int tv_client_value = 0x7f0806d5;

  public static final int tv_climate = 0x7f0806d6;

  public static final int tv_close = 0x7f0806d7;

  public static final int tv_code = 0x7f0806d8;

  public static final int tv_comment_info = 0x7f0806d9;

  public static final int tv_communication_number = 0x7f0806da;

  public static final int tv_communication_number_content = 0x7f0806db;

  public static final int tv_company = 0x7f0806dc;

  public static final int tv_company_code = 0x7f0806dd;

  public static final int tv_company_english_name = 0x7f0806de;

  public static final int tv_company_license = 0x7f0806df;

  public static final int tv_company_license_count = 0x7f0806e0;

  public static final int tv_company_logo = 0x7f0806e1;

  public static final int tv_company_logo_format = 0x7f0806e2;

  public static final int tv_company_manager = 0x7f0806e3;

  public static final int tv_company_name = 0x7f0806e4;

  public static final int tv_company_name_cn = 0x7f0806e5;

  public static final int tv_company_name_en = 0x7f0806e6;

  public static final int tv_company_name_msg = 0x7f0806e7;

  public static final int tv_company_name_title = 0x7f0806e8;

  public static final int tv_company_role_msg = 0x7f0806e9;

  public static final int tv_company_role_title = 0x7f0806ea;

  public static final int tv_company_type = 0x7f0806eb;

  public static final int tv_company_type_content = 0x7f0806ec;

  public static final int tv_company_type_point = 0x7f0806ed;

  public static final int tv_complete_info_hint = 0x7f0806ee;

  public static final int tv_config_info = 0x7f0806ef;

  public static final int tv_config_info_content = 0x7f0806f0;

  public static final int tv_config_info_more = 0x7f0806f1;

  public static final int tv_configuration_item_info = 0x7f0806f2;

  public static final int tv_confirm = 0x7f0806f3;

  public static final int tv_contact = 0x7f0806f4;

  public static final int tv_contact_value = 0x7f0806f5;

  public static final int tv_content = 0x7f0806f6;

  public static final int tv_conv_title = 0x7f0806f7;

  public static final int tv_copy = 0x7f0806f8;

  public static final int tv_count = 0x7f0806f9;

  public static final int tv_country = 0x7f0806fa;

  public static final int tv_coupon_number = 0x7f0806fb;

  public static final int tv_create_group = 0x7f0806fc;

  public static final int tv_crew_change = 0x7f0806fd;

  public static final int tv_currency = 0x7f0806fe;

  public static final int tv_currency_price_unit = 0x7f0806ff;

  public static final int tv_currency_unit = 0x7f080700;

  public static final int tv_date = 0x7f080701;

  public static final int tv_date_content = 0x7f080702;

  public static final int tv_dead_weight = 0x7f080703;

  public static final int tv_dead_weight_tonnage = 0x7f080704;

  public static final int tv_delete = 0x7f080705;

  public static final int tv_delete_quit = 0x7f080706;

  public static final int tv_department_content = 0x7f080707;

  public static final int tv_depth = 0x7f080708;

  public static final int tv_des = 0x7f080709;

  public static final int tv_desc = 0x7f08070a;

  public static final int tv_description = 0x7f08070b;

  public static final int tv_detail = 0x7f08070c;

  public static final int tv_disband = 0x7f08070d;

  public static final int tv_disband_group = 0x7f08070e;

  public static final int tv_distance = 0x7f08070f;

  public static final int tv_distance_content = 0x7f080710;

  public static final int tv_download = 0x7f080711;

  public static final int tv_draught = 0x7f080712;

  public static final int tv_dwt = 0x7f080713;

  public static final int tv_email = 0x7f080714;

  public static final int tv_email_content = 0x7f080715;

  public static final int tv_email_search = 0x7f080716;

  public static final int tv_empty = 0x7f080717;

  public static final int tv_end = 0x7f080718;

  public static final int tv_end_time = 0x7f080719;

  public static final int tv_entry_date = 0x7f08071a;

  public static final int tv_entry_date_content = 0x7f08071b;

  public static final int tv_entry_date_point = 0x7f08071c;

  public static final int tv_entry_detail = 0x7f08071d;

  public static final int tv_entry_time = 0x7f08071e;

  public static final int tv_error_info = 0x7f08071f;

  public static final int tv_exchange_rate = 0x7f080720;

  public static final int tv_exports_cargo_type_content = 0x7f080721;

  public static final int tv_field_work = 0x7f080722;

  public static final int tv_file = 0x7f080723;

  public static final int tv_file_date = 0x7f080724;

  public static final int tv_file_name = 0x7f080725;

  public static final int tv_file_size = 0x7f080726;

  public static final int tv_filter_num = 0x7f080727;

  public static final int tv_finish = 0x7f080728;

  public static final int tv_first_class = 0x7f080729;

  public static final int tv_fog = 0x7f08072a;

  public static final int tv_fog_content = 0x7f08072b;

  public static final int tv_folder_name = 0x7f08072c;

  public static final int tv_fraud = 0x7f08072d;

  public static final int tv_full_name = 0x7f08072e;

  public static final int tv_gaode = 0x7f08072f;

  public static final int tv_garbage_disposal = 0x7f080730;

  public static final int tv_gender_msg = 0x7f080731;

  public static final int tv_gender_title = 0x7f080732;

  public static final int tv_get_code = 0x7f080733;

  public static final int tv_go_inquiry = 0x7f080734;

  public static final int tv_go_to_order = 0x7f080735;

  public static final int tv_go_to_quote = 0x7f080736;

  public static final int tv_gross = 0x7f080737;

  public static final int tv_group_complaint = 0x7f080738;

  public static final int tv_group_label = 0x7f080739;

  public static final int tv_group_manager = 0x7f08073a;

  public static final int tv_group_mute = 0x7f08073b;

  public static final int tv_group_name = 0x7f08073c;

  public static final int tv_group_name_hint = 0x7f08073d;

  public static final int tv_group_notice = 0x7f08073e;

  public static final int tv_gtc = 0x7f08073f;

  public static final int tv_hangup = 0x7f080740;

  public static final int tv_head = 0x7f080741;

  public static final int tv_hint = 0x7f080742;

  public static final int tv_hint_1 = 0x7f080743;

  public static final int tv_iamge = 0x7f080744;

  public static final int tv_identity_code_msg = 0x7f080745;

  public static final int tv_identity_code_title = 0x7f080746;

  public static final int tv_image_count = 0x7f080747;

  public static final int tv_image_name = 0x7f080748;

  public static final int tv_image_preview_send = 0x7f080749;

  public static final int tv_image_size = 0x7f08074a;

  public static final int tv_imo = 0x7f08074b;

  public static final int tv_imo_name = 0x7f08074c;

  public static final int tv_imo_value = 0x7f08074d;

  public static final int tv_import_quotes = 0x7f08074e;

  public static final int tv_improve_employee_info = 0x7f08074f;

  public static final int tv_info = 0x7f080750;

  public static final int tv_info_consult = 0x7f080751;

  public static final int tv_info_invalidation = 0x7f080752;

  public static final int tv_info_title = 0x7f080753;

  public static final int tv_input_content = 0x7f080754;

  public static final int tv_input_hint = 0x7f080755;

  public static final int tv_input_size = 0x7f080756;

  public static final int tv_inquiry = 0x7f080757;

  public static final int tv_inquiry_name = 0x7f080758;

  public static final int tv_inquiry_name_content = 0x7f080759;

  public static final int tv_inquiry_value = 0x7f08075a;

  public static final int tv_inquiry_voyage_content = 0x7f08075b;

  public static final int tv_invite = 0x7f08075c;

  public static final int tv_invite_hint = 0x7f08075d;

  public static final int tv_invite_method = 0x7f08075e;

  public static final int tv_invite_style = 0x7f08075f;

  public static final int tv_join = 0x7f080760;

  public static final int tv_join_company = 0x7f080761;

  public static final int tv_join_type = 0x7f080762;

  public static final int tv_join_type_content = 0x7f080763;

  public static final int tv_lang = 0x7f080764;

  public static final int tv_lat = 0x7f080765;

  public static final int tv_lat_value = 0x7f080766;

  public static final int tv_learn_about = 0x7f080767;

  public static final int tv_left = 0x7f080768;

  public static final int tv_left_content = 0x7f080769;

  public static final int tv_left_file_invalid = 0x7f08076a;

  /**
   * tv_left_invalid (0x76b) and tv_Left_invalid (0x69b) differ in the case of one letter only, and
   * their values are 208 apart.
   */
  public static final int tv_left_invalid = 0x7f08076b;

  public static final int tv_left_name = 0x7f08076c;

  public static final int tv_left_progress = 0x7f08076d;

  public static final int tv_left_text_content = 0x7f08076e;

  public static final int tv_left_title = 0x7f08076f;

  public static final int tv_license_point = 0x7f080770;

  public static final int tv_license_supported_formats = 0x7f080771;

  public static final int tv_loa = 0x7f080772;

  public static final int tv_local_amount_value = 0x7f080773;

  public static final int tv_local_amount_value_unit = 0x7f080774;

  public static final int tv_local_currency = 0x7f080775;

  public static final int tv_local_currency_unit = 0x7f080776;

  public static final int tv_local_price_unit = 0x7f080777;

  public static final int tv_local_price_value = 0x7f080778;

  public static final int tv_login = 0x7f080779;

  public static final int tv_logo = 0x7f08077a;

  public static final int tv_logo_point = 0x7f08077b;

  public static final int tv_long = 0x7f08077c;

  public static final int tv_long_value = 0x7f08077d;

  public static final int tv_mail_content = 0x7f08077e;

  public static final int tv_mainframe_power = 0x7f08077f;

  public static final int tv_max_size = 0x7f080780;

  public static final int tv_medical_facilities = 0x7f080781;

  public static final int tv_member_list = 0x7f080782;

  public static final int tv_message = 0x7f080783;

  public static final int tv_message_list = 0x7f080784;

  public static final int tv_method = 0x7f080785;

  public static final int tv_mlm = 0x7f080786;

  public static final int tv_mmsi = 0x7f080787;

  public static final int tv_more_info = 0x7f080788;

  public static final int tv_msg = 0x7f080789;

  public static final int tv_msg_content = 0x7f08078a;

  public static final int tv_msg_phone_number_content = 0x7f08078b;

  public static final int tv_mute = 0x7f08078c;

  public static final int tv_my = 0x7f08078d;

  public static final int tv_my_card = 0x7f08078e;

  public static final int tv_name = 0x7f08078f;

  public static final int tv_name_msg = 0x7f080790;

  public static final int tv_name_title = 0x7f080791;

  public static final int tv_name_value = 0x7f080792;

  public static final int tv_nationality = 0x7f080793;

  public static final int tv_nationality_content = 0x7f080794;

  public static final int tv_nationality_point = 0x7f080795;

  public static final int tv_nationality_tel = 0x7f080796;

  public static final int tv_nearest_airport = 0x7f080797;

  public static final int tv_next_port = 0x7f080798;

  public static final int tv_next_port_value = 0x7f080799;

  public static final int tv_next_step = 0x7f08079a;

  public static final int tv_nick_name = 0x7f08079b;

  public static final int tv_night_navigation = 0x7f08079c;

  public static final int tv_no = 0x7f08079d;

  public static final int tv_no_data = 0x7f08079e;

  public static final int tv_no_name = 0x7f08079f;

  public static final int tv_no_result = 0x7f0807a0;

  public static final int tv_normal_order = 0x7f0807a1;

  public static final int tv_not_company = 0x7f0807a2;

  public static final int tv_not_real_name_status = 0x7f0807a3;

  public static final int tv_notice = 0x7f0807a4;

  public static final int tv_nrt = 0x7f0807a5;

  public static final int tv_number = 0x7f0807a6;

  public static final int tv_number_title = 0x7f0807a7;

  public static final int tv_number_value = 0x7f0807a8;

  /**
   * tv_nunber (0x7a9) follows tv_number_value (0x7a8) because 'm' is below 'n' at the third letter
   * after tv_. The spelling is part of the field name, so references must use it exactly as
   * written.
   */
  public static final int tv_nunber = 0x7f0807a9;

  public static final int tv_office_work = 0x7f0807aa;

  public static final int tv_oil_dealer = 0x7f0807ab;

  public static final int tv_oil_dealer_format = 0x7f0807ac;

  public static final int tv_oil_dealer_point = 0x7f0807ad;

  public static final int tv_open = 0x7f0807ae;

  public static final int tv_open_file = 0x7f0807af;

  public static final int tv_opt_company = 0x7f0807b0;

  public static final int tv_order_status = 0x7f0807b1;

  public static final int tv_order_type = 0x7f0807b2;

  public static final int tv_other = 0x7f0807b3;

  public static final int tv_other_open = 0x7f0807b4;

  public static final int tv_other_value = 0x7f0807b5;

  public static final int tv_overtime = 0x7f0807b6;

  public static final int tv_p_name = 0x7f0807b7;

  public static final int tv_p_tip = 0x7f0807b8;

  public static final int tv_parity = 0x7f0807b9;

  public static final int tv_pass = 0x7f0807ba;

  public static final int tv_path = 0x7f0807bb;

  public static final int tv_payment = 0x7f0807bc;

  public static final int tv_payment_method = 0x7f0807bd;

  public static final int tv_payment_method_content = 0x7f0807be;

  public static final int tv_pending_review = 0x7f0807bf;

  public static final int tv_permit_no_msg = 0x7f0807c0;

  public static final int tv_permit_no_title = 0x7f0807c1;

  public static final int tv_permit_type_msg = 0x7f0807c2;

  public static final int tv_permit_type_title = 0x7f0807c3;

  public static final int tv_person = 0x7f0807c4;

  public static final int tv_personal_attacks = 0x7f0807c5;

  public static final int tv_phone_number = 0x7f0807c6;

  public static final int tv_phone_number_content = 0x7f0807c7;

  public static final int tv_phone_number_invite = 0x7f0807c8;

  public static final int tv_phone_number_point = 0x7f0807c9;

  public static final int tv_pic_count = 0x7f0807ca;

  public static final int tv_please_select = 0x7f0807cb;

  public static final int tv_point = 0x7f0807cc;

  public static final int tv_pornography = 0x7f0807cd;

  public static final int tv_port = 0x7f0807ce;

  public static final int tv_port_area = 0x7f0807cf;

  public static final int tv_port_name = 0x7f0807d0;

  public static final int tv_port_service = 0x7f0807d1;

  public static final int tv_port_type = 0x7f0807d2;

  public static final int tv_port_type_value = 0x7f0807d3;

  public static final int tv_port_value = 0x7f0807d4;

  public static final int tv_ports_between_msg = 0x7f0807d5;

  public static final int tv_ports_between_title = 0x7f0807d6;

  public static final int tv_post = 0x7f0807d7;

  public static final int tv_post_content = 0x7f0807d8;

  public static final int tv_preview = 0x7f0807d9;

  public static final int tv_preview_origanl_image_tip = 0x7f0807da;

  public static final int tv_previous = 0x7f0807db;

  public static final int tv_previous_port = 0x7f0807dc;

  public static final int tv_previous_port_name = 0x7f0807dd;

  public static final int tv_previous_port_value = 0x7f0807de;

  public static final int tv_price = 0x7f0807df;

  public static final int tv_price_value = 0x7f0807e0;

  public static final int tv_progress_tv = 0x7f0807e1;

  public static final int tv_proxy_method = 0x7f0807e2;

  public static final int tv_proxy_method_value = 0x7f0807e3;

  public static final int tv_quarantine = 0x7f0807e4;

  public static final int tv_quote = 0x7f0807e5;

  public static final int tv_quote_detail = 0x7f0807e6;

  public static final int tv_quote_name = 0x7f0807e7;

  public static final int tv_rainfall = 0x7f0807e8;

  public static final int tv_rainfall_content = 0x7f0807e9;

  public static final int tv_read = 0x7f0807ea;

  public static final int tv_reason_title = 0x7f0807eb;

  public static final int tv_receipt = 0x7f0807ec;

  public static final int tv_receive_file_size = 0x7f0807ed;

  public static final int tv_receive_msg_content = 0x7f0807ee;

  public static final int tv_record_voice = 0x7f0807ef;

  public static final int tv_red_point = 0x7f0807f0;

  public static final int tv_register_id = 0x7f0807f1;

  public static final int tv_register_id_content = 0x7f0807f2;

  public static final int tv_register_tips_content = 0x7f0807f3;

  public static final int tv_reject = 0x7f0807f4;

  public static final int tv_remark = 0x7f0807f5;

  public static final int tv_remark_content = 0x7f0807f6;

  public static final int tv_remark_count = 0x7f0807f7;

  public static final int tv_repairs = 0x7f0807f8;

  public static final int tv_required = 0x7f0807f9;

  public static final int tv_reset = 0x7f0807fa;

  public static final int tv_result = 0x7f0807fb;

  public static final int tv_review = 0x7f0807fc;

  public static final int tv_right = 0x7f0807fd;

  public static final int tv_right_file_invalid = 0x7f0807fe;

  public static final int tv_right_invalid = 0x7f0807ff;

  public static final int tv_right_progress = 0x7f080800;

  public static final int tv_right_text_content = 0x7f080801;

  public static final int tv_rmb = 0x7f080802;

  public static final int tv_rmb_price = 0x7f080803;

  public static final int tv_rmb_unit = 0x7f080804;

  public static final int tv_rmb_value = 0x7f080805;

  public static final int tv_role = 0x7f080806;

  public static final int tv_save_image = 0x7f080807;

  public static final int tv_sea_map = 0x7f080808;

  public static final int tv_search = 0x7f080809;

  public static final int tv_search_content = 0x7f08080a;

  public static final int tv_search_file = 0x7f08080b;

  public static final int tv_select = 0x7f08080c;

  public static final int tv_select_company_license = 0x7f08080d;

  public static final int tv_select_company_logo = 0x7f08080e;

  public static final int tv_select_company_type_content = 0x7f08080f;

  public static final int tv_select_country_content = 0x7f080810;

  public static final int tv_select_entry_date = 0x7f080811;

  public static final int tv_select_nationality_content = 0x7f080812;

  public static final int tv_select_nationality_content_tel = 0x7f080813;

  public static final int tv_select_oil_dealer = 0x7f080814;

  public static final int tv_select_phone_number = 0x7f080815;

  public static final int tv_select_service_port = 0x7f080816;

  public static final int tv_self_build_order = 0x7f080817;

  public static final int tv_send = 0x7f080818;

  public static final int tv_send_file_size = 0x7f080819;

  public static final int tv_sensitive_word = 0x7f08081a;

  public static final int tv_service = 0x7f08081b;

  public static final int tv_service_ability = 0x7f08081c;

  public static final int tv_service_content = 0x7f08081d;

  public static final int tv_service_item = 0x7f08081e;

  public static final int tv_service_item_content = 0x7f08081f;

  public static final int tv_service_item_count = 0x7f080820;

  public static final int tv_service_item_entry = 0x7f080821;

  public static final int tv_service_item_status = 0x7f080822;

  public static final int tv_service_item_time = 0x7f080823;

  public static final int tv_service_name = 0x7f080824;

  public static final int tv_service_port = 0x7f080825;

  public static final int tv_service_port_content = 0x7f080826;

  public static final int tv_service_port_point = 0x7f080827;

  public static final int tv_service_state = 0x7f080828;

  public static final int tv_service_status = 0x7f080829;

  public static final int tv_service_type = 0x7f08082a;

  public static final int tv_service_type_value = 0x7f08082b;

  public static final int tv_setting = 0x7f08082c;

  public static final int tv_settlement_currency = 0x7f08082d;

  public static final int tv_share = 0x7f08082e;

  public static final int tv_ship = 0x7f08082f;

  public static final int tv_ship_agent_name = 0x7f080830;

  public static final int tv_ship_ata = 0x7f080831;

  public static final int tv_ship_client = 0x7f080832;

  public static final int tv_ship_client_content = 0x7f080833;

  public static final int tv_ship_content = 0x7f080834;

  public static final int tv_ship_file = 0x7f080835;

  public static final int tv_ship_imo = 0x7f080836;

  public static final int tv_ship_imo_msg = 0x7f080837;

  public static final int tv_ship_name = 0x7f080838;

  public static final int tv_ship_owner_name = 0x7f080839;

  public static final int tv_ship_port = 0x7f08083a;

  public static final int tv_ship_port_content = 0x7f08083b;

  public static final int tv_ship_service_type = 0x7f08083c;

  public static final int tv_ship_service_type_content = 0x7f08083d;

  public static final int tv_ship_status = 0x7f08083e;

  public static final int tv_ship_type = 0x7f08083f;

  public static final int tv_ship_type_content = 0x7f080840;

  public static final int tv_shipowner = 0x7f080841;

  public static final int tv_shipowner_detail = 0x7f080842;

  public static final int tv_shipowner_name = 0x7f080843;

  public static final int tv_short_name = 0x7f080844;

  public static final int tv_show = 0x7f080845;

  public static final int tv_sign = 0x7f080846;

  public static final int tv_sign_point = 0x7f080847;

  public static final int tv_size = 0x7f080848;

  public static final int tv_slide_msg = 0x7f080849;

  public static final int tv_slide_title = 0x7f08084a;

  public static final int tv_snow = 0x7f08084b;

  public static final int tv_snow_content = 0x7f08084c;

  public static final int tv_social = 0x7f08084d;

  public static final int tv_speaker = 0x7f08084e;

  public static final int tv_start_time = 0x7f08084f;

  public static final int tv_state_arrived = 0x7f080850;

  public static final int tv_state_arriving = 0x7f080851;

  public static final int tv_state_sailed = 0x7f080852;

  public static final int tv_status = 0x7f080853;

  public static final int tv_sub_title = 0x7f080854;

  public static final int tv_submit = 0x7f080855;

  public static final int tv_subtotal = 0x7f080856;

  public static final int tv_sure = 0x7f080857;

  public static final int tv_switch = 0x7f080858;

  public static final int tv_system = 0x7f080859;

  public static final int tv_tab_title = 0x7f08085a;

  public static final int tv_tab_title_dmg = 0x7f08085b;

  public static final int tv_tag = 0x7f08085c;

  public static final int tv_task = 0x7f08085d;

  public static final int tv_tel = 0x7f08085e;

  public static final int tv_tel_content = 0x7f08085f;

  public static final int tv_time = 0x7f080860;

  public static final int tv_time_content = 0x7f080861;

  public static final int tv_time_msg = 0x7f080862;

  public static final int tv_time_title = 0x7f080863;

  public static final int tv_time_zone = 0x7f080864;

  public static final int tv_time_zone_value = 0x7f080865;

  public static final int tv_tips = 0x7f080866;

  public static final int tv_tips_1 = 0x7f080867;

  public static final int tv_tips_msg = 0x7f080868;

  public static final int tv_tips_title = 0x7f080869;

  public static final int tv_title = 0x7f08086a;

  public static final int tv_token = 0x7f08086b;

  public static final int tv_total = 0x7f08086c;

  public static final int tv_total_platform = 0x7f08086d;

  public static final int tv_total_quote = 0x7f08086e;

  public static final int tv_transport = 0x7f08086f;

  /**
   * tv_tv_exchange_rate_value, tv_tv_previous_port_value and tv_tv_service_type_content (0x870 to
   * 0x872) follow tv_transport (0x86f) because 'v' is above 'r' at the second letter after tv_.
   */
  public static final int tv_tv_exchange_rate_value = 0x7f080870;

  public static final int tv_tv_previous_port_value = 0x7f080871;

  public static final int tv_tv_service_type_content = 0x7f080872;

  public static final int tv_type = 0x7f080873;

  public static final int tv_type_value = 0x7f080874;

  public static final int tv_typhoon = 0x7f080875;

  public static final int tv_typhoon_content = 0x7f080876;

  public static final int tv_unit = 0x7f080877;

  public static final int tv_unit_value = 0x7f080878;

  public static final int tv_unread = 0x7f080879;

  public static final int tv_upload_company_license = 0x7f08087a;

  public static final int tv_upload_file = 0x7f08087b;

  public static final int tv_upload_hint = 0x7f08087c;

  public static final int tv_url = 0x7f08087d;

  public static final int tv_usage = 0x7f08087e;

  public static final int tv_usd = 0x7f08087f;

  public static final int tv_usd_price = 0x7f080880;

  public static final int tv_usd_unit = 0x7f080881;

  public static final int tv_usd_value = 0x7f080882;

  public static final int tv_user_name = 0x7f080883;

  public static final int tv_user_type = 0x7f080884;

  public static final int tv_validity_period = 0x7f080885;

  public static final int tv_value = 0x7f080886;

  public static final int tv_vessel_type = 0x7f080887;

  public static final int tv_vessel_type_content = 0x7f080888;

  public static final int tv_view_invitation_code = 0x7f080889;

  public static final int tv_view_members = 0x7f08088a;

  public static final int tv_voice_size = 0x7f08088b;

  public static final int tv_voice_time = 0x7f08088c;

  public static final int tv_voyage = 0x7f08088d;

  public static final int tv_voyage_content = 0x7f08088e;

  public static final int tv_voyage_value = 0x7f08088f;

  public static final int tv_warning_num = 0x7f080890;

  public static final int tv_weather = 0x7f080891;

  public static final int tv_wind = 0x7f080892;

  public static final int tv_wind_content = 0x7f080893;

  public static final int tv_word_size = 0x7f080894;

  public static final int tv_working_num = 0x7f080895;

  public static final int tv_yes = 0x7f080896;

  public static final int tv_your_request = 0x7f080897;

  /**
   * type_circle opens the type_ names at 0x898, right after tv_your_request at 0x897 closes the
   * tv_ block; 'y' (121) is above 'v' (118).
   */
  public static final int type_circle = 0x7f080898;

  public static final int type_clv = 0x7f080899;

  public static final int type_mail = 0x7f08089a;

  public static final int type_phone = 0x7f08089b;

  public static final int type_pwd = 0x7f08089c;

  public static final int type_quick = 0x7f08089d;

  public static final int type_rcv = 0x7f08089e;

  public static final int type_rect = 0x7f08089f;

  public static final int type_tv = 0x7f0808a0;

  public static final int unchecked = 0x7f0808a1;

  public static final int under_line = 0x7f0808a2;

  public static final int uniform = 0x7f0808a3;

  public static final int unlabeled = 0x7f0808a4;

  public static final int unload_info_tv = 0x7f0808a5;

  public static final int up = 0x7f0808a6;

  public static final int update_confirm_btn = 0x7f0808a7;

  public static final int update_iv = 0x7f0808a8;

  public static final int update_msg_tv = 0x7f0808a9;

  public static final int update_title_tv = 0x7f0808aa;

  /**
   * upload_1_iv to upload_4_tv take 0x8ab to 0x8b2 in pairs, with iv before tv for each digit,
   * because the digit is compared before the suffix.
   */
  public static final int upload_1_iv = 0x7f0808ab;

  public static final int upload_1_tv = 0x7f0808ac;

  public static final int upload_2_iv = 0x7f0808ad;

  public static final int upload_2_tv = 0x7f0808ae;

  public static final int upload_3_iv = 0x7f0808af;

  public static final int upload_3_tv = 0x7f0808b0;

  public static final int upload_4_iv = 0x7f0808b1;

  public static final int upload_4_tv = 0x7f0808b2;

  public static final int upload_cl = 0x7f0808b3;

  public static final int url_tv = 0x7f0808b4;

  public static final int useLogo = 0x7f0808b5;

  public static final int user_bg_iv = 0x7f0808b6;

  public static final int user_name = 0x7f0808b7;

  public static final int user_type_tv = 0x7f0808b8;

  public static final int user_view = 0x7f0808b9;

  /**
   * utvBottomIconView (0x8ba) comes after user_view (0x8b9) because 't' is above 's' at the second
   * letter. The four utv names then follow in the order B, L, R, T.
   */
  public static final int utvBottomIconView = 0x7f0808ba;

  public static final int utvLeftIconView = 0x7f0808bb;

  public static final int utvRightIconView = 0x7f0808bc;

  public static final int utvTopIconView = 0x7f0808bd;

  /**
   * v (0x8be) sorts before v21 (0x8bf) and v_board_line (0x8c0) because it is a prefix of both.
   */
  public static final int v = 0x7f0808be;

  public static final int v21 = 0x7f0808bf;

  public static final int v_board_line = 0x7f0808c0;

  public static final int v_identity_line = 0x7f0808c1;

  public static final int v_line = 0x7f0808c2;

  public static final int v_red_point = 0x7f0808c3;

  public static final int value_tv = 0x7f0808c4;

  public static final int version_layout = 0x7f0808c5;

  public static final int version_textview = 0x7f0808c6;

  public static final int vertical = 0x7f0808c7;

  /**
   * The view_ names run from view_bottom (0x8c8) to view_unread (0x8f9), 50 values. viewpager
   * follows at 0x8fa because 'p' is above '_'.
   */
  public static final int view_bottom = 0x7f0808c8;

  public static final int view_bottom_line = 0x7f0808c9;

  public static final int view_company_name = 0x7f0808ca;

  public static final int view_complaint = 0x7f0808cb;

  public static final int view_empty = 0x7f0808cc;

  public static final int view_group_chat = 0x7f0808cd;

  public static final int view_group_manage = 0x7f0808ce;

  public static final int view_group_mute = 0x7f0808cf;

  public static final int view_group_notice = 0x7f0808d0;

  public static final int view_gtc_shadow = 0x7f0808d1;

  /**
   * view_lien_column_3 (0x8d2), view_lien_row_3 and view_lien_space come before view_line (0x8d5)
   * because 'e' is below 'n'. view_line_1 to view_line_3 follow at 0x8d6 to 0x8d8.
   */
  public static final int view_lien_column_3 = 0x7f0808d2;

  public static final int view_lien_row_3 = 0x7f0808d3;

  public static final int view_lien_space = 0x7f0808d4;

  public static final int view_line = 0x7f0808d5;

  public static final int view_line_1 = 0x7f0808d6;

  public static final int view_line_2 = 0x7f0808d7;

  public static final int view_line_3 = 0x7f0808d8;

  public static final int view_line_administrator = 0x7f0808d9;

  public static final int view_line_bottom = 0x7f0808da;

  public static final int view_line_country = 0x7f0808db;

  public static final int view_line_phone_number = 0x7f0808dc;

  public static final int view_line_row_2 = 0x7f0808dd;

  public static final int view_line_service_port = 0x7f0808de;

  public static final int view_line_ship = 0x7f0808df;

  public static final int view_line_ship_client = 0x7f0808e0;

  public static final int view_line_ship_port = 0x7f0808e1;

  public static final int view_line_ship_service_type = 0x7f0808e2;

  public static final int view_line_switch = 0x7f0808e3;

  public static final int view_line_time = 0x7f0808e4;

  public static final int view_line_title = 0x7f0808e5;

  public static final int view_line_transfer = 0x7f0808e6;

  public static final int view_msg_line_phone_number = 0x7f0808e7;

  public static final int view_offset_helper = 0x7f0808e8;

  public static final int view_pager = 0x7f0808e9;

  public static final int view_pass = 0x7f0808ea;

  public static final int view_pending_review = 0x7f0808eb;

  public static final int view_please_select = 0x7f0808ec;

  public static final int view_read = 0x7f0808ed;

  public static final int view_shadow = 0x7f0808ee;

  public static final int view_ship_file = 0x7f0808ef;

  public static final int view_space = 0x7f0808f0;

  public static final int view_spacing = 0x7f0808f1;

  public static final int view_status_bar = 0x7f0808f2;

  public static final int view_title = 0x7f0808f3;

  public static final int view_title_line = 0x7f0808f4;

  public static final int view_tree_lifecycle_owner = 0x7f0808f5;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0808f6;

  public static final int view_tree_saved_state_registry_owner = 0x7f0808f7;

  public static final int view_tree_view_model_store_owner = 0x7f0808f8;

  public static final int view_unread = 0x7f0808f9;

  public static final int viewpager = 0x7f0808fa;

  public static final int visible = 0x7f0808fb;

  public static final int visible_removing_fragment_view_tag = 0x7f0808fc;

  public static final int voice_input_switch = 0x7f0808fd;

  public static final int voice_time = 0x7f0808fe;

  public static final int voyage_agent_ll = 0x7f0808ff;

  public static final int voyage_agent_rcv = 0x7f080900;

  public static final int vp_content = 0x7f080901;

  public static final int vs_complaint_file = 0x7f080902;

  public static final int vs_complaint_image = 0x7f080903;

  public static final int vs_complaint_text = 0x7f080904;

  public static final int vs_complaint_voice = 0x7f080905;

  public static final int vs_group_empty = 0x7f080906;

  public static final int vs_menu_empty = 0x7f080907;

  public static final int warning_line = 0x7f080908;

  public static final int warning_tv = 0x7f080909;

  /**
   * web_view (0x90a) and webview (0x90b) are two adjacent but distinct ids, with '_' again below
   * the lowercase letter.
   */
  public static final int web_view = 0x7f08090a;

  public static final int webview = 0x7f08090b;

  /**
   * The 26 wheel_picker_ names fill 0x90c to 0x925. The date, linkage, number, option and time
   * groups each stay together because they share longer prefixes.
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

  /**
   * withText (0x926) comes before withinBounds (0x927) because 'T' (84) is below 'i' (105).
   */
  public static final int withText = 0x7f080926;

  public static final int withinBounds = 0x7f080927;

  public static final int working_line = 0x7f080928;

  public static final int working_tv = 0x7f080929;

  /**
   * wrap (0x92a), wrap_content and wrap_reverse (up to 0x92c), then wvPopwin (0x92d): 'v' is above
   * 'r' at the second letter.
   */
  public static final int wrap = 0x7f08092a;

  public static final int wrap_content = 0x7f08092b;

  public static final int wrap_reverse = 0x7f08092c;

  public static final int wvPopwin = 0x7f08092d;

  public static final int year_month = 0x7f08092e;

  public static final int year_month_day = 0x7f08092f;

  /**
   * Last name, so it holds the largest value, 0x7f080930. Its offset 0x930 is 2352, one less than
   * the 2353 fields, so the run has no gaps. A new name sorting after it would take 0x7f080931
   * without moving any existing value.
   */
  public static final int zero_corner_chip = 0x7f080930;
}
