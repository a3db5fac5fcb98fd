/*
 * Defines 1047 named int constants and nothing else. Each field is public static final and set
 * from a literal, so it is a compile-time constant, and Java inlines its value into every class
 * that reads it; a changed value takes effect there only after those classes are recompiled.
 * Values run from 2131230722 at BLOCK to 2131233072 at zero_corner_chip and are all distinct. They
 * rise with the field names sorted by character code, so uppercase sorts before lowercase and
 * digits sort before the underscore. No field refers to another, so declaration order has no
 * effect on any value.
 */
package com.obvinor.me;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated and serves
 * only as a holder of static constants read as R$id.NAME. The dollar sign is an ordinary
 * identifier character, so the name must be written exactly as it stands. Every field is a
 * constant expression and all values are distinct, so any mix of them can serve as case labels in
 * one switch without a duplicate-label error.
 */
public final class R$id {
  /**
   * Lowest value in the class. Every uppercase name sorts before every lowercase one, so BLOCK at
   * 2131230722 comes ahead of accelerate at 2131230758.
   */
  public static final int BLOCK = 2131230722;
  
  public static final int BOTH = 2131230723;
  
  /**
   * Java names are case-sensitive, so BOTTOM, Bottom and bottom are three separate fields with
   * three separate values: 2131230724, 2131230727 and 2131230886. Writing one where another is
   * meant compiles cleanly but yields a different number.
   */
  public static final int BOTTOM = 2131230724;
  
  public static final int BOTTOM_END = 2131230725;
  
  public static final int BOTTOM_START = 2131230726;
  
  /**
   * Sorts after BOTTOM_START because lowercase o (code 111) is greater than uppercase O (79) in
   * the second position, so its value 2131230727 sits above BOTTOM_START's 2131230726.
   */
  public static final int Bottom = 2131230727;
  
  /**
   * At 2131230729 it leaves 2131230728 unassigned between Bottom and Center. Gaps like this recur
   * throughout, so no value can be derived from a neighbour by adding one. Lowercase center is a
   * different field, 2131230921.
   */
  public static final int Center = 2131230729;
  
  public static final int FixedBehind = 2131230732;
  
  public static final int FixedFront = 2131230733;
  
  /**
   * LEFT, Left and left are three separate fields: 2131230734, 2131230735 and 2131231688.
   */
  public static final int LEFT = 2131230734;
  
  public static final int Left = 2131230735;
  
  public static final int MatchLayout = 2131230738;
  
  /**
   * NONE (2131230739) and none (2131231935) are separate constants, and the same split holds for
   * NORMAL (2131230740) and normal (2131231936) just below.
   */
  public static final int NONE = 2131230739;
  
  public static final int NORMAL = 2131230740;
  
  public static final int NO_DEBUG = 2131230741;
  
  /**
   * RIGHT, Right and right hold 2131230743, 2131230744 and 2131232130, so only the exact spelling
   * picks the intended value.
   */
  public static final int RIGHT = 2131230743;
  
  public static final int Right = 2131230744;
  
  public static final int SELECT = 2131230745;
  
  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 2131230747 through 2131230749, with 2131230746
   * unassigned after SELECT. They are plain consecutive ints, and no field records where the run
   * begins or ends.
   */
  public static final int SHOW_ALL = 2131230747;
  
  public static final int SHOW_PATH = 2131230748;
  
  public static final int SHOW_PROGRESS = 2131230749;
  
  /**
   * Scale (2131230751) and lowercase scale (2131232173) are different fields; TRIANGLE
   * (2131230755) and triangle (2131232406) split the same way.
   */
  public static final int Scale = 2131230751;
  
  /**
   * TOP, Top and top are 2131230752, 2131230756 and 2131232394. Top lies four above TOP because
   * TOP_END, TOP_START and TRIANGLE sort between them.
   */
  public static final int TOP = 2131230752;
  
  public static final int TOP_END = 2131230753;
  
  public static final int TOP_START = 2131230754;
  
  public static final int TRIANGLE = 2131230755;
  
  public static final int Top = 2131230756;
  
  public static final int Translate = 2131230757;
  
  /**
   * First lowercase name, so its value 2131230758 sits one above the last uppercase field,
   * Translate at 2131230757.
   */
  public static final int accelerate = 2131230758;
  
  /**
   * Sorts before the accessibility_custom_action_ block because a precedes c after the shared
   * prefix, so it takes 2131230759, directly below _0.
   */
  public static final int accessibility_action_clickable_span = 2131230759;
  
  /**
   * The 32 fields suffixed 0 to 31 are numbered in string order, not by the number in the name.
   * After _1 at 2131230761 comes _10 at 2131230762, and _2 is 2131230772. Adding an index to _0
   * therefore picks the wrong field: _0 plus 2 gives 2131230762, which is _10. Any lookup by index
   * needs an explicit list of these names.
   */
  public static final int accessibility_custom_action_0 = 2131230760;
  
  public static final int accessibility_custom_action_1 = 2131230761;
  
  /**
   * _10 is 2131230762, one above _1, because 10 sorts directly after 1 as text.
   */
  public static final int accessibility_custom_action_10 = 2131230762;
  
  public static final int accessibility_custom_action_11 = 2131230763;
  
  public static final int accessibility_custom_action_12 = 2131230764;
  
  public static final int accessibility_custom_action_13 = 2131230765;
  
  public static final int accessibility_custom_action_14 = 2131230766;
  
  public static final int accessibility_custom_action_15 = 2131230767;
  
  public static final int accessibility_custom_action_16 = 2131230768;
  
  public static final int accessibility_custom_action_17 = 2131230769;
  
  public static final int accessibility_custom_action_18 = 2131230770;
  
  public static final int accessibility_custom_action_19 = 2131230771;
  
  /**
   * _2 is 2131230772, eleven above _1, because _10 through _19 sort between them.
   */
  public static final int accessibility_custom_action_2 = 2131230772;
  
  public static final int accessibility_custom_action_20 = 2131230773;
  
  public static final int accessibility_custom_action_21 = 2131230774;
  
  public static final int accessibility_custom_action_22 = 2131230775;
  
  public static final int accessibility_custom_action_23 = 2131230776;
  
  public static final int accessibility_custom_action_24 = 2131230777;
  
  public static final int accessibility_custom_action_25 = 2131230778;
  
  public static final int accessibility_custom_action_26 = 2131230779;
  
  public static final int accessibility_custom_action_27 = 2131230780;
  
  public static final int accessibility_custom_action_28 = 2131230781;
  
  public static final int accessibility_custom_action_29 = 2131230782;
  
  /**
   * _3 is 2131230783; _30 and _31 follow at 2131230784 and 2131230785, before _4 at 2131230786.
   */
  public static final int accessibility_custom_action_3 = 2131230783;
  
  public static final int accessibility_custom_action_30 = 2131230784;
  
  public static final int accessibility_custom_action_31 = 2131230785;
  
  public static final int accessibility_custom_action_4 = 2131230786;
  
  public static final int accessibility_custom_action_5 = 2131230787;
  
  public static final int accessibility_custom_action_6 = 2131230788;
  
  public static final int accessibility_custom_action_7 = 2131230789;
  
  public static final int accessibility_custom_action_8 = 2131230790;
  
  /**
   * Last of the run at 2131230791. The 32 suffixed fields fill every value from 2131230760 to
   * 2131230791.
   */
  public static final int accessibility_custom_action_9 = 2131230791;
  
  /**
   * At 2131230792 it follows accessibility_custom_action_9 directly, so the suffixed run ends with
   * no unassigned value after it.
   */
  public static final int account_name_clv = 2131230792;
  
  /**
   * Digit 0 (code 48) sorts before the underscore (95), so action0 at 2131230795 comes ahead of
   * action_bar at 2131230799, even though action_bar reads as the shorter word.
   */
  public static final int action0 = 2131230795;
  
  /**
   * action_bar and the six longer names that start with action_bar_ run without a gap from
   * 2131230799 to 2131230805. A shorter name always sorts before the longer names that extend it.
   */
  public static final int action_bar = 2131230799;
  
  public static final int action_bar_activity_content = 2131230800;
  
  public static final int action_bar_container = 2131230801;
  
  public static final int action_bar_root = 2131230802;
  
  public static final int action_bar_spinner = 2131230803;
  
  public static final int action_bar_subtitle = 2131230804;
  
  public static final int action_bar_title = 2131230805;
  
  public static final int action_container = 2131230806;
  
  public static final int action_context_bar = 2131230807;
  
  public static final int action_divider = 2131230808;
  
  /**
   * action_image at 2131230809 and action_menu_divider at 2131230811 leave 2131230810 unassigned
   * between them.
   */
  public static final int action_image = 2131230809;
  
  public static final int action_menu_divider = 2131230811;
  
  public static final int action_menu_presenter = 2131230812;
  
  public static final int action_mode_bar = 2131230813;
  
  public static final int action_mode_bar_stub = 2131230814;
  
  public static final int action_mode_close_button = 2131230815;
  
  public static final int action_text = 2131230817;
  
  public static final int actions = 2131230820;
  
  public static final int activity_chooser_view_content = 2131230821;
  
  /**
   * add at 2131230822 and agree_tv at 2131230832 leave nine unassigned values between them.
   */
  public static final int add = 2131230822;
  
  public static final int agree_tv = 2131230832;
  
  public static final int alertTitle = 2131230833;
  
  public static final int aligned = 2131230834;
  
  public static final int all = 2131230835;
  
  public static final int allow_no_clv = 2131230836;
  
  public static final int allow_time_clv = 2131230837;
  
  public static final int allow_type_clv = 2131230838;
  
  public static final int animateToEnd = 2131230841;
  
  public static final int animateToStart = 2131230842;
  
  public static final int asConfigured = 2131230845;
  
  public static final int async = 2131230846;
  
  public static final int ata_time_tv = 2131230847;
  
  public static final int ata_tv = 2131230848;
  
  public static final int auto = 2131230851;
  
  public static final int autoComplete = 2131230852;
  
  public static final int autoCompleteToEnd = 2131230853;
  
  public static final int autoCompleteToStart = 2131230854;
  
  public static final int automatic = 2131230855;
  
  /**
   * barrier at 2131230863 follows automatic at 2131230855 after seven unassigned values.
   */
  public static final int barrier = 2131230863;
  
  public static final int baseline = 2131230867;
  
  public static final int between_clv = 2131230871;
  
  public static final int blocking = 2131230874;
  
  /**
   * Every board_ name precedes every boarding_ name, because the underscore (95) sorts below the
   * letter i (105). So board_submit_cl at 2131230882 comes before boarding_pass_cl at 2131230883.
   */
  public static final int board_pass_cl = 2131230875;
  
  public static final int board_pass_content_cl = 2131230876;
  
  public static final int board_pass_iv = 2131230877;
  
  public static final int board_pass_no_tv = 2131230878;
  
  public static final int board_pass_port_out_time_tv = 2131230879;
  
  public static final int board_pass_port_tv = 2131230880;
  
  public static final int board_pass_time_tv = 2131230881;
  
  public static final int board_submit_cl = 2131230882;
  
  public static final int boarding_pass_cl = 2131230883;
  
  public static final int boarding_pass_title_bar = 2131230884;
  
  public static final int boarding_pass_vp = 2131230885;
  
  /**
   * Lowercase bottom is 2131230886, far above BOTTOM and Bottom, because lowercase names sort
   * after every uppercase one.
   */
  public static final int bottom = 2131230886;
  
  public static final int bottom_bar = 2131230887;
  
  public static final int bottom_cl = 2131230888;
  
  public static final int bottom_sheet = 2131230889;
  
  public static final int bounce = 2131230890;
  
  /**
   * btn_back is 2131230892, and 2131230893 is unassigned; btn_del, btn_dir, btn_ok and btn_preview
   * then fill 2131230894 to 2131230897.
   */
  public static final int btn_back = 2131230892;
  
  public static final int btn_del = 2131230894;
  
  public static final int btn_dir = 2131230895;
  
  public static final int btn_ok = 2131230896;
  
  public static final int btn_preview = 2131230897;
  
  public static final int buttonPanel = 2131230902;
  
  public static final int calendar_body_content = 2131230904;
  
  public static final int calendar_body_week = 2131230905;
  
  public static final int calendar_view = 2131230906;
  
  public static final int camera = 2131230907;
  
  public static final int cancel_action = 2131230908;
  
  public static final int cancel_button = 2131230910;
  
  public static final int cancel_tv = 2131230912;
  
  public static final int card_no_clv = 2131230913;
  
  public static final int card_type_clv = 2131230914;
  
  public static final int cb_check = 2131230915;
  
  public static final int cb_origin = 2131230916;
  
  /**
   * Distinct from Center (2131230729); only the exact case selects this value.
   */
  public static final int center = 2131230921;
  
  public static final int chain = 2131230925;
  
  public static final int chat_line = 2131230927;
  
  public static final int chat_tv = 2131230930;
  
  public static final int checkbox = 2131230933;
  
  public static final int checked = 2131230934;
  
  public static final int chevron = 2131230935;
  
  /**
   * chip, chip1, chip2, chip3 and chip_group run from 2131230936 to 2131230940. Digits sort before
   * the underscore, so chip_group comes last even though its name is longer.
   */
  public static final int chip = 2131230936;
  
  public static final int chip1 = 2131230937;
  
  public static final int chip2 = 2131230938;
  
  public static final int chip3 = 2131230939;
  
  public static final int chip_group = 2131230940;
  
  public static final int chronometer = 2131230941;
  
  public static final int circle = 2131230942;
  
  public static final int circle_center = 2131230943;
  
  public static final int cl_title_bar = 2131230948;
  
  public static final int clear_iv = 2131230950;
  
  public static final int clear_text = 2131230956;
  
  public static final int clockwise = 2131230959;
  
  public static final int close_account_iv = 2131230960;
  
  public static final int close_iv = 2131230962;
  
  public static final int code_civ = 2131230963;
  
  public static final int code_title_tv = 2131230967;
  
  /**
   * The common_dialog_ fields fill 2131230971 to 2131230979 with no gap. common_dialog_msg_2_tv
   * (2131230975) comes before common_dialog_msg_tv (2131230976) because the digit 2 sorts before
   * the letter t.
   */
  public static final int common_dialog_cancel_btn = 2131230971;
  
  public static final int common_dialog_confirm_btn = 2131230972;
  
  public static final int common_dialog_line_h = 2131230973;
  
  public static final int common_dialog_line_v = 2131230974;
  
  public static final int common_dialog_msg_2_tv = 2131230975;
  
  public static final int common_dialog_msg_tv = 2131230976;
  
  public static final int common_dialog_tips_tv = 2131230977;
  
  public static final int common_dialog_title_iv = 2131230978;
  
  public static final int common_dialog_title_tv = 2131230979;
  
  public static final int common_diver_v = 2131230980;
  
  /**
   * common_empty_view through common_sw continue the common_ run up to 2131230988, and the
   * company_ fields follow from 2131230989 to 2131230992.
   */
  public static final int common_empty_view = 2131230981;
  
  public static final int common_input_iv = 2131230982;
  
  public static final int common_input_tv = 2131230983;
  
  public static final int common_label_iv = 2131230984;
  
  public static final int common_label_tv = 2131230985;
  
  public static final int common_msg_tv = 2131230986;
  
  public static final int common_next_iv = 2131230987;
  
  public static final int common_sw = 2131230988;
  
  public static final int company_civ = 2131230989;
  
  public static final int company_cl = 2131230990;
  
  public static final int company_name_clv = 2131230991;
  
  public static final int company_role_clv = 2131230992;
  
  public static final int confirm_button = 2131230993;
  
  public static final int confirm_tv = 2131230994;
  
  public static final int container = 2131230995;
  
  public static final int content = 2131230996;
  
  public static final int contentPanel = 2131230997;
  
  public static final int content_cl = 2131230998;
  
  public static final int content_sl = 2131231003;
  
  public static final int contiguous = 2131231006;
  
  public static final int coordinator = 2131231007;
  
  public static final int copy_tv = 2131231008;
  
  public static final int cos = 2131231009;
  
  public static final int counterclockwise = 2131231010;
  
  public static final int country_clv = 2131231011;
  
  /**
   * country_search_cl and country_search_p_cl (2131231013, 2131231014) are separate from
   * me_country_search_cl and me_country_search_p_cl (2131231807, 2131231808). The names differ
   * only by the me_ prefix, so a reference must use the exact one meant.
   */
  public static final int country_search_cl = 2131231013;
  
  public static final int country_search_p_cl = 2131231014;
  
  public static final int custom = 2131231015;
  
  public static final int customPanel = 2131231016;
  
  public static final int cut = 2131231017;
  
  public static final int dark = 2131231018;
  
  public static final int date_picker_actions = 2131231019;
  
  public static final int decelerate = 2131231020;
  
  public static final int decelerateAndComplete = 2131231021;
  
  public static final int decor_content_parent = 2131231022;
  
  public static final int default_activity_button = 2131231023;
  
  public static final int deltaRelative = 2131231025;
  
  public static final int department_tv = 2131231026;
  
  public static final int design_bottom_sheet = 2131231028;
  
  public static final int design_menu_item_action_area = 2131231029;
  
  public static final int design_menu_item_action_area_stub = 2131231030;
  
  public static final int design_menu_item_text = 2131231031;
  
  public static final int design_navigation_view = 2131231032;
  
  public static final int detail_title_bar = 2131231036;
  
  public static final int dialog_button = 2131231037;
  
  public static final int dialog_cancel_btn = 2131231038;
  
  public static final int dialog_create_btn = 2131231039;
  
  public static final int dialog_modal_cancel = 2131231040;
  
  public static final int dialog_modal_ok = 2131231041;
  
  public static final int dialog_modal_title = 2131231042;
  
  public static final int dialog_msg_tv = 2131231043;
  
  public static final int dialog_title_tv = 2131231044;
  
  /**
   * discern_error_tv at 2131231050 follows dialog_title_tv at 2131231044, leaving five values
   * unassigned.
   */
  public static final int discern_error_tv = 2131231050;
  
  public static final int disjoint = 2131231051;
  
  public static final int disposable = 2131231052;
  
  public static final int document_cb = 2131231054;
  
  /**
   * The six drag fields run from 2131231056 to 2131231061 in the order Down, End, Left, Right,
   * Start, Up. That order is alphabetical, not directional, so no direction can be computed from
   * dragDown by an offset.
   */
  public static final int dragDown = 2131231056;
  
  public static final int dragEnd = 2131231057;
  
  public static final int dragLeft = 2131231058;
  
  public static final int dragRight = 2131231059;
  
  public static final int dragStart = 2131231060;
  
  public static final int dragUp = 2131231061;
  
  public static final int dropdown_menu = 2131231063;
  
  /**
   * easeIn, easeInOut and easeOut hold 2131231064 to 2131231066. easeIn comes first because a name
   * sorts before any longer name it begins.
   */
  public static final int easeIn = 2131231064;
  
  public static final int easeInOut = 2131231065;
  
  public static final int easeOut = 2131231066;
  
  public static final int ed_company_name = 2131231067;
  
  public static final int edit_query = 2131231068;
  
  public static final int elastic = 2131231069;
  
  public static final int email_ed = 2131231070;
  
  public static final int empty_action_tv = 2131231071;
  
  public static final int empty_iv = 2131231072;
  
  public static final int empty_tv = 2131231073;
  
  public static final int empty_view_button = 2131231076;
  
  public static final int empty_view_detail = 2131231077;
  
  public static final int empty_view_loading = 2131231078;
  
  public static final int empty_view_title = 2131231079;
  
  public static final int end = 2131231081;
  
  /**
   * endToStart (2131231082) comes before end_padder (2131231083) because uppercase T (84) sorts
   * below the underscore (95).
   */
  public static final int endToStart = 2131231082;
  
  public static final int end_padder = 2131231083;
  
  public static final int et_code = 2131231092;
  
  public static final int et_content = 2131231094;
  
  public static final int et_content_tel = 2131231095;
  
  public static final int et_input_phone_number = 2131231098;
  
  public static final int et_invite_method_email = 2131231099;
  
  public static final int et_msg_input_phone_number = 2131231100;
  
  public static final int et_search = 2131231104;
  
  public static final int eta_msg_tv = 2131231110;
  
  public static final int eta_tv = 2131231111;
  
  /**
   * exp_end_clv and exp_start_clv (2131231113, 2131231114) are separate from id_exp_end_clv and
   * id_exp_start_clv (2131231212, 2131231213).
   */
  public static final int exp_end_clv = 2131231113;
  
  public static final int exp_start_clv = 2131231114;
  
  public static final int expand_activities_button = 2131231115;
  
  public static final int expanded_menu = 2131231120;
  
  public static final int fade = 2131231121;
  
  public static final int fill = 2131231133;
  
  public static final int filled = 2131231136;
  
  public static final int fixed = 2131231139;
  
  public static final int flip = 2131231146;
  
  public static final int floating = 2131231147;
  
  public static final int footer_bar = 2131231148;
  
  public static final int forever = 2131231149;
  
  public static final int fragment_container_view_tag = 2131231151;
  
  public static final int fragment_fl = 2131231152;
  
  public static final int frame_layout = 2131231153;
  
  public static final int gender_clv = 2131231154;
  
  public static final int ghost_view = 2131231155;
  
  public static final int ghost_view_holder = 2131231156;
  
  public static final int glide_custom_view_target_tag = 2131231157;
  
  public static final int gone = 2131231158;
  
  public static final int gridview = 2131231161;
  
  public static final int group_divider = 2131231163;
  
  /**
   * The eight group_list_item_ fields and group_list_section_header_textView fill 2131231166 to
   * 2131231174 without a gap. Mixed case inside a name still sorts by character code, so
   * accessoryView precedes detailTextView.
   */
  public static final int group_list_item_accessoryView = 2131231166;
  
  public static final int group_list_item_detailTextView = 2131231167;
  
  public static final int group_list_item_holder_after_title = 2131231168;
  
  public static final int group_list_item_holder_before_accessory = 2131231169;
  
  public static final int group_list_item_imageView = 2131231170;
  
  public static final int group_list_item_textView = 2131231171;
  
  public static final int group_list_item_tips_dot = 2131231172;
  
  public static final int group_list_item_tips_new = 2131231173;
  
  public static final int group_list_section_header_textView = 2131231174;
  
  public static final int group_name_tv = 2131231175;
  
  public static final int group_phone_code = 2131231179;
  
  public static final int group_phone_number = 2131231180;
  
  public static final int group_ship = 2131231183;
  
  public static final int group_ship_port = 2131231184;
  
  public static final int guideline = 2131231188;
  
  public static final int hardware = 2131231190;
  
  public static final int header_title = 2131231192;
  
  public static final int home = 2131231199;
  
  public static final int honorRequest = 2131231201;
  
  public static final int horizontal = 2131231202;
  
  /**
   * The four hour_ fields take 2131231203 to 2131231206 in the order 12 has, 12 no, 24 has, 24 no,
   * because has sorts before no.
   */
  public static final int hour_12_has_second = 2131231203;
  
  public static final int hour_12_no_second = 2131231204;
  
  public static final int hour_24_has_second = 2131231205;
  
  public static final int hour_24_no_second = 2131231206;
  
  public static final int icon = 2131231209;
  
  public static final int icon_group = 2131231210;
  
  /**
   * Sorts before the identity_ fields because the underscore after id (95) is below the e (101) of
   * identity.
   */
  public static final int id_exp_end_clv = 2131231212;
  
  public static final int id_exp_start_clv = 2131231213;
  
  public static final int id_submit_cl = 2131231214;
  
  /**
   * identity_1_ and identity_2_ each hold three fields in the order cl, content_cl, iv, so
   * identity_2_cl (2131231221) is identity_1_cl (2131231218) plus three. That step follows only
   * from how these six names sort.
   */
  public static final int identity_1_cl = 2131231218;
  
  public static final int identity_1_content_cl = 2131231219;
  
  public static final int identity_1_iv = 2131231220;
  
  public static final int identity_2_cl = 2131231221;
  
  public static final int identity_2_content_cl = 2131231222;
  
  public static final int identity_2_iv = 2131231223;
  
  /**
   * identity_code_clv comes after identity_2_iv because the letter c sorts after every digit.
   */
  public static final int identity_code_clv = 2131231224;
  
  public static final int identity_content_cl = 2131231225;
  
  public static final int identity_parent_cl = 2131231226;
  
  public static final int identity_title_bar = 2131231227;
  
  public static final int ignore = 2131231229;
  
  public static final int ignoreRequest = 2131231230;
  
  public static final int image = 2131231231;
  
  public static final int immersion_fits_layout_overlap = 2131231237;
  
  public static final int immersion_navigation_bar_view = 2131231238;
  
  public static final int immersion_status_bar_view = 2131231239;
  
  public static final int incompressible = 2131231240;
  
  public static final int info = 2131231241;
  
  public static final int input_et = 2131231243;
  
  public static final int invisible = 2131231248;
  
  public static final int inward = 2131231249;
  
  public static final int italic = 2131231250;
  
  public static final int item_cl = 2131231251;
  
  public static final int item_iv = 2131231252;
  
  /**
   * At 2131231267 it is fifteen above item_iv (2131231252), so item_tv at 2131231268 is not
   * item_iv plus one.
   */
  public static final int item_touch_helper_previous_elevation = 2131231267;
  
  public static final int item_tv = 2131231268;
  
  public static final int iv_anonymous_no = 2131231277;
  
  public static final int iv_anonymous_yes = 2131231278;
  
  public static final int iv_back = 2131231282;
  
  public static final int iv_close = 2131231293;
  
  public static final int iv_cover = 2131231299;
  
  public static final int iv_diver = 2131231305;
  
  public static final int iv_document = 2131231306;
  
  public static final int iv_doubt = 2131231307;
  
  public static final int iv_end = 2131231310;
  
  public static final int iv_flag = 2131231315;
  
  public static final int iv_folder_check = 2131231316;
  
  public static final int iv_head = 2131231321;
  
  public static final int iv_image = 2131231330;
  
  public static final int iv_more_arrow = 2131231348;
  
  public static final int iv_msg_phone_number = 2131231350;
  
  public static final int iv_next = 2131231354;
  
  public static final int iv_no = 2131231355;
  
  public static final int iv_normal_order = 2131231357;
  
  public static final int iv_phone_number = 2131231361;
  
  public static final int iv_port_more_arrow = 2131231367;
  
  public static final int iv_select = 2131231384;
  
  public static final int iv_selected = 2131231385;
  
  public static final int iv_self_build_order = 2131231387;
  
  public static final int iv_service_type_more_arrow = 2131231391;
  
  public static final int iv_ship_client_more_arrow = 2131231396;
  
  public static final int iv_show = 2131231398;
  
  public static final int iv_show_mail = 2131231400;
  
  public static final int iv_show_tel = 2131231402;
  
  /**
   * iv_state_arrived, iv_state_arriving and iv_state_sailed run from 2131231405 to 2131231407.
   * arrived precedes arriving because e (101) sorts before i (105) at the sixth letter.
   */
  public static final int iv_state_arrived = 2131231405;
  
  public static final int iv_state_arriving = 2131231406;
  
  public static final int iv_state_sailed = 2131231407;
  
  public static final int iv_status = 2131231408;
  
  public static final int iv_submit_success = 2131231409;
  
  public static final int iv_thumb = 2131231413;
  
  public static final int iv_warn = 2131231425;
  
  public static final int iv_yes = 2131231426;
  
  public static final int jumpToEnd = 2131231449;
  
  public static final int jumpToStart = 2131231450;
  
  public static final int labelGroup = 2131231451;
  
  public static final int label_iv = 2131231459;
  
  public static final int labeled = 2131231462;
  
  public static final int largeLabel = 2131231464;
  
  public static final int layout = 2131231466;
  
  /**
   * The layout_ fields are widely spaced, from layout at 2131231466 to layout_title at 2131231673.
   * Neighbours differ by as much as 26, as between layout_join_type (2131231550) and layout_name
   * (2131231576), so no layout_ value can be inferred from the one before it.
   */
  public static final int layout_anonymous = 2131231474;
  
  public static final int layout_bottom = 2131231480;
  
  public static final int layout_card = 2131231486;
  
  public static final int layout_change_port = 2131231488;
  
  public static final int layout_coupon = 2131231508;
  
  public static final int layout_date = 2131231512;
  
  public static final int layout_email = 2131231518;
  
  public static final int layout_email_edit = 2131231519;
  
  public static final int layout_file = 2131231524;
  
  public static final int layout_input = 2131231543;
  
  public static final int layout_invite_email = 2131231547;
  
  public static final int layout_invite_method = 2131231548;
  
  public static final int layout_join_type = 2131231550;
  
  public static final int layout_name = 2131231576;
  
  public static final int layout_order_status = 2131231586;
  
  public static final int layout_order_type = 2131231587;
  
  public static final int layout_post = 2131231601;
  
  public static final int layout_select_client = 2131231627;
  
  public static final int layout_select_service_type = 2131231628;
  
  public static final int layout_service_type = 2131231636;
  
  public static final int layout_shadow = 2131231638;
  
  public static final int layout_ship = 2131231645;
  
  public static final int layout_ship_status = 2131231653;
  
  public static final int layout_short_message = 2131231655;
  
  public static final int layout_short_message_edit = 2131231656;
  
  /**
   * The five layout_staff_ fields are contiguous, from 2131231658 for date to 2131231662 for post,
   * in alphabetical order of the final word.
   */
  public static final int layout_staff_date = 2131231658;
  
  public static final int layout_staff_department = 2131231659;
  
  public static final int layout_staff_mail = 2131231660;
  
  public static final int layout_staff_name = 2131231661;
  
  public static final int layout_staff_post = 2131231662;
  
  public static final int layout_tab = 2131231667;
  
  public static final int layout_time = 2131231671;
  
  public static final int layout_title = 2131231673;
  
  public static final int left = 2131231688;
  
  public static final int leftToRight = 2131231689;
  
  public static final int left_center = 2131231691;
  
  public static final int light = 2131231692;
  
  /**
   * line1 and line3 are adjacent at 2131231694 and 2131231695, so a digit in a name is not an
   * offset from any base value.
   */
  public static final int line1 = 2131231694;
  
  public static final int line3 = 2131231695;
  
  public static final int line_left_v = 2131231697;
  
  public static final int line_right_v = 2131231698;
  
  public static final int line_v = 2131231699;
  
  public static final int linear = 2131231701;
  
  public static final int listMode = 2131231702;
  
  public static final int listView = 2131231703;
  
  public static final int list_item = 2131231704;
  
  public static final int loading_iv = 2131231710;
  
  public static final int lottie_layer_name = 2131231744;
  
  public static final int mail_title_tv = 2131231749;
  
  public static final int mail_tv = 2131231750;
  
  public static final int manager_cl = 2131231753;
  
  public static final int margin = 2131231756;
  
  public static final int mask = 2131231757;
  
  public static final int masked = 2131231758;
  
  public static final int masker = 2131231759;
  
  /**
   * The material_ fields run without a gap from 2131231760 to 2131231778, and the me_ fields
   * continue straight on from 2131231779.
   */
  public static final int material_clock_display = 2131231760;
  
  public static final int material_clock_face = 2131231761;
  
  public static final int material_clock_hand = 2131231762;
  
  public static final int material_clock_period_am_button = 2131231763;
  
  public static final int material_clock_period_pm_button = 2131231764;
  
  public static final int material_clock_period_toggle = 2131231765;
  
  public static final int material_hour_text_input = 2131231766;
  
  public static final int material_hour_tv = 2131231767;
  
  public static final int material_label = 2131231768;
  
  public static final int material_minute_text_input = 2131231769;
  
  public static final int material_minute_tv = 2131231770;
  
  public static final int material_textinput_timepicker = 2131231771;
  
  public static final int material_timepicker_cancel_button = 2131231772;
  
  public static final int material_timepicker_container = 2131231773;
  
  public static final int material_timepicker_edit_text = 2131231774;
  
  public static final int material_timepicker_mode_button = 2131231775;
  
  public static final int material_timepicker_ok_button = 2131231776;
  
  public static final int material_timepicker_view = 2131231777;
  
  public static final int material_value_index = 2131231778;
  
  /**
   * First of 88 me_ fields, which between them hold every value from 2131231779 to 2131231866.
   */
  public static final int me_account_tv = 2131231779;
  
  public static final int me_birthday_cl = 2131231780;
  
  public static final int me_birthday_iv = 2131231781;
  
  public static final int me_birthday_msg_tv = 2131231782;
  
  public static final int me_birthday_title_tv = 2131231783;
  
  public static final int me_change_role_tv = 2131231784;
  
  public static final int me_clear_cache_cl = 2131231785;
  
  public static final int me_close_account_btn = 2131231786;
  
  public static final int me_close_account_confirm = 2131231787;
  
  public static final int me_close_account_msg = 2131231788;
  
  public static final int me_close_account_scroll = 2131231789;
  
  public static final int me_close_account_success_cl = 2131231790;
  
  /**
   * The four tips fields interleave with their _content partners, from tips_1 at 2131231791 and
   * tips_1_content at 2131231792 to tips_4_content at 2131231798. So tips_N is 2131231789 plus 2N;
   * for N = 3 that gives 2131231795.
   */
  public static final int me_close_account_tips_1 = 2131231791;
  
  public static final int me_close_account_tips_1_content = 2131231792;
  
  public static final int me_close_account_tips_2 = 2131231793;
  
  public static final int me_close_account_tips_2_content = 2131231794;
  
  public static final int me_close_account_tips_3 = 2131231795;
  
  public static final int me_close_account_tips_3_content = 2131231796;
  
  public static final int me_close_account_tips_4 = 2131231797;
  
  public static final int me_close_account_tips_4_content = 2131231798;
  
  public static final int me_close_account_title = 2131231799;
  
  public static final int me_close_account_title_bar = 2131231800;
  
  public static final int me_country_cl = 2131231801;
  
  public static final int me_country_index_rv = 2131231802;
  
  public static final int me_country_item_tv = 2131231803;
  
  public static final int me_country_iv = 2131231804;
  
  public static final int me_country_msg_tv = 2131231805;
  
  public static final int me_country_rv = 2131231806;
  
  public static final int me_country_search_cl = 2131231807;
  
  public static final int me_country_search_p_cl = 2131231808;
  
  public static final int me_country_title_bar = 2131231809;
  
  public static final int me_country_title_tv = 2131231810;
  
  public static final int me_del_iv = 2131231811;
  
  public static final int me_feedback_back = 2131231812;
  
  public static final int me_feedback_back_success_cl = 2131231813;
  
  public static final int me_feedback_confirm = 2131231814;
  
  public static final int me_feedback_edit = 2131231815;
  
  public static final int me_feedback_title_bar = 2131231816;
  
  public static final int me_fl = 2131231817;
  
  public static final int me_gender_cl = 2131231818;
  
  public static final int me_gender_iv = 2131231819;
  
  public static final int me_gender_msg_tv = 2131231820;
  
  public static final int me_gender_tv = 2131231821;
  
  public static final int me_header_view = 2131231822;
  
  public static final int me_help_cl = 2131231823;
  
  public static final int me_help_footer_iv = 2131231824;
  
  public static final int me_help_footer_phone_tv = 2131231825;
  
  public static final int me_help_footer_tv = 2131231826;
  
  public static final int me_help_head_tv = 2131231827;
  
  public static final int me_help_item_tv = 2131231828;
  
  public static final int me_help_rv = 2131231829;
  
  public static final int me_help_success_2_tv = 2131231830;
  
  public static final int me_help_success_iv = 2131231831;
  
  public static final int me_help_success_tv = 2131231832;
  
  public static final int me_help_title_bar = 2131231833;
  
  public static final int me_identity_cl = 2131231834;
  
  public static final int me_index_cl = 2131231835;
  
  public static final int me_index_tv = 2131231836;
  
  public static final int me_lang_cl = 2131231837;
  
  public static final int me_login_out_btn = 2131231838;
  
  public static final int me_mail_cl = 2131231839;
  
  public static final int me_nickname_tv = 2131231840;
  
  public static final int me_notice_cl = 2131231841;
  
  public static final int me_personal_cl = 2131231842;
  
  public static final int me_personal_title_bar = 2131231843;
  
  public static final int me_photo = 2131231844;
  
  public static final int me_privacy_cl = 2131231845;
  
  public static final int me_privacy_set = 2131231846;
  
  public static final int me_qa_content_tv = 2131231847;
  
  public static final int me_qa_head_tv = 2131231848;
  
  public static final int me_qa_title_bar = 2131231849;
  
  public static final int me_real_name_cl = 2131231850;
  
  public static final int me_real_name_iv = 2131231851;
  
  public static final int me_real_name_msg_tv = 2131231852;
  
  public static final int me_real_name_title_tv = 2131231853;
  
  public static final int me_realname_edit = 2131231854;
  
  public static final int me_realname_space = 2131231855;
  
  public static final int me_realname_title_bar = 2131231856;
  
  public static final int me_role_cl = 2131231857;
  
  public static final int me_role_tv = 2131231858;
  
  public static final int me_search_edit = 2131231859;
  
  public static final int me_service_cl = 2131231860;
  
  public static final int me_ship_cl = 2131231861;
  
  public static final int me_success_iv = 2131231862;
  
  public static final int me_title_tv = 2131231863;
  
  public static final int me_user_info_cl = 2131231864;
  
  public static final int me_version_cl = 2131231865;
  
  public static final int me_voice_cl = 2131231866;
  
  /**
   * At 2131231868 it leaves 2131231867 unassigned after me_voice_cl, ending the unbroken me_ run.
   * It sorts here because w follows v.
   */
  public static final int me_web_fl = 2131231868;
  
  public static final int me_web_title_bar = 2131231869;
  
  public static final int media_actions = 2131231870;
  
  public static final int message = 2131231874;
  
  public static final int message_vp = 2131231876;
  
  public static final int middle = 2131231879;
  
  public static final int mini = 2131231880;
  
  public static final int mini_content_protection = 2131231881;
  
  public static final int month_day = 2131231882;
  
  public static final int month_grid = 2131231883;
  
  public static final int month_navigation_bar = 2131231884;
  
  public static final int month_navigation_fragment_toggle = 2131231885;
  
  public static final int month_navigation_next = 2131231886;
  
  public static final int month_navigation_previous = 2131231887;
  
  public static final int month_title = 2131231888;
  
  public static final int motion_base = 2131231892;
  
  public static final int msg_cl = 2131231893;
  
  public static final int msg_name_tv = 2131231895;
  
  /**
   * The 23 mtrl_ fields run contiguously from 2131231898 to 2131231920.
   */
  public static final int mtrl_anchor_parent = 2131231898;
  
  public static final int mtrl_calendar_day_selector_frame = 2131231899;
  
  public static final int mtrl_calendar_days_of_week = 2131231900;
  
  public static final int mtrl_calendar_frame = 2131231901;
  
  public static final int mtrl_calendar_main_pane = 2131231902;
  
  public static final int mtrl_calendar_months = 2131231903;
  
  public static final int mtrl_calendar_selection_frame = 2131231904;
  
  public static final int mtrl_calendar_text_input_frame = 2131231905;
  
  public static final int mtrl_calendar_year_selector_frame = 2131231906;
  
  public static final int mtrl_card_checked_layer_id = 2131231907;
  
  public static final int mtrl_child_content_container = 2131231908;
  
  public static final int mtrl_internal_children_alpha_tag = 2131231909;
  
  public static final int mtrl_motion_snapshot_view = 2131231910;
  
  public static final int mtrl_picker_fullscreen = 2131231911;
  
  public static final int mtrl_picker_header = 2131231912;
  
  public static final int mtrl_picker_header_selection_text = 2131231913;
  
  public static final int mtrl_picker_header_title_and_selection = 2131231914;
  
  public static final int mtrl_picker_header_toggle = 2131231915;
  
  public static final int mtrl_picker_text_input_date = 2131231916;
  
  public static final int mtrl_picker_text_input_range_end = 2131231917;
  
  public static final int mtrl_picker_text_input_range_start = 2131231918;
  
  public static final int mtrl_picker_title_text = 2131231919;
  
  public static final int mtrl_view_tag_bottom_padding = 2131231920;
  
  public static final int multiply = 2131231921;
  
  /**
   * name_civ (2131231922) precedes name_clv (2131231923) because i sorts before l; the names
   * differ by a single letter and must not be swapped.
   */
  public static final int name_civ = 2131231922;
  
  public static final int name_clv = 2131231923;
  
  public static final int nav_controller_view_tag = 2131231927;
  
  public static final int nav_host_fragment_container = 2131231928;
  
  public static final int navigation_header_container = 2131231929;
  
  public static final int nick_name_tv = 2131231932;
  
  public static final int no_more_data_cl = 2131231934;
  
  /**
   * Lowercase none, distinct from NONE at 2131230739.
   */
  public static final int none = 2131231935;
  
  /**
   * Lowercase normal, distinct from NORMAL at 2131230740.
   */
  public static final int normal = 2131231936;
  
  public static final int notification_background = 2131231939;
  
  public static final int notification_main_column = 2131231940;
  
  public static final int notification_main_column_container = 2131231941;
  
  public static final int off = 2131231947;
  
  public static final int on = 2131231948;
  
  public static final int outline = 2131231969;
  
  public static final int outward = 2131231970;
  
  public static final int oval = 2131231971;
  
  public static final int packed = 2131231972;
  
  public static final int parallax = 2131231973;
  
  public static final int parent = 2131231974;
  
  public static final int parentPanel = 2131231975;
  
  public static final int parentRelative = 2131231976;
  
  public static final int parent_matrix = 2131231977;
  
  /**
   * pass_long_rb, pass_short_rb and pass_type_rg take 2131231978 to 2131231980. passport_1_ then
   * continues at 2131231981, because the underscore after pass sorts below the p of passport.
   */
  public static final int pass_long_rb = 2131231978;
  
  public static final int pass_short_rb = 2131231979;
  
  public static final int pass_type_rg = 2131231980;
  
  public static final int passport_1_cl = 2131231981;
  
  public static final int passport_1_content_cl = 2131231982;
  
  public static final int passport_1_iv = 2131231983;
  
  public static final int password_toggle = 2131231984;
  
  public static final int path = 2131231985;
  
  public static final int pathRelative = 2131231986;
  
  public static final int percent = 2131231991;
  
  /**
   * The four permit_ fields fill 2131231992 to 2131231995; permit_no_civ comes before
   * permit_no_clv for the same i-before-l reason as name_civ.
   */
  public static final int permit_between_clv = 2131231992;
  
  public static final int permit_no_civ = 2131231993;
  
  public static final int permit_no_clv = 2131231994;
  
  public static final int permit_type_clv = 2131231995;
  
  public static final int phone_country_code_tv = 2131231997;
  
  public static final int phone_ed = 2131231998;
  
  public static final int phone_title_tv = 2131232000;
  
  public static final int photo_cl = 2131232002;
  
  public static final int photo_iv = 2131232003;
  
  public static final int photo_tv = 2131232004;
  
  public static final int photoview = 2131232006;
  
  public static final int pin = 2131232010;
  
  public static final int port_clv = 2131232012;
  
  public static final int ports_between_clv = 2131232015;
  
  public static final int ports_select_title_bar = 2131232021;
  
  public static final int position = 2131232024;
  
  public static final int postLayout = 2131232025;
  
  public static final int post_tv = 2131232026;
  
  public static final int progress_bar = 2131232031;
  
  public static final int progress_circular = 2131232032;
  
  public static final int progress_horizontal = 2131232033;
  
  /**
   * The 22 qmui_ fields fill 2131232068 to 2131232089 without a gap. They start thirty-five above
   * progress_horizontal (2131232033), with the values in between unassigned.
   */
  public static final int qmui_bottom_sheet_cancel = 2131232068;
  
  public static final int qmui_bottom_sheet_title = 2131232069;
  
  public static final int qmui_click_debounce_action = 2131232070;
  
  public static final int qmui_click_timestamp = 2131232071;
  
  public static final int qmui_dialog_content_id = 2131232072;
  
  public static final int qmui_dialog_edit_input = 2131232073;
  
  public static final int qmui_dialog_edit_right_icon = 2131232074;
  
  public static final int qmui_dialog_operator_layout_id = 2131232075;
  
  public static final int qmui_dialog_title_id = 2131232076;
  
  public static final int qmui_do_not_intercept_keyboard_inset = 2131232077;
  
  public static final int qmui_popup_close_btn_id = 2131232078;
  
  public static final int qmui_skin_adapter = 2131232079;
  
  public static final int qmui_skin_apply_listener = 2131232080;
  
  public static final int qmui_skin_current = 2131232081;
  
  public static final int qmui_skin_default_attr_provider = 2131232082;
  
  public static final int qmui_skin_skip_for_maker = 2131232083;
  
  public static final int qmui_skin_value = 2131232084;
  
  public static final int qmui_tab_segment_item_id = 2131232085;
  
  public static final int qmui_topbar_item_left_back = 2131232086;
  
  public static final int qmui_view_can_not_cache_tag = 2131232087;
  
  public static final int qmui_view_offset_helper = 2131232088;
  
  public static final int qmui_window_inset_keyboard_area_consumer = 2131232089;
  
  public static final int qualification_title_bar = 2131232090;
  
  public static final int radio = 2131232091;
  
  public static final int rcv = 2131232094;
  
  public static final int rcv_cl = 2131232095;
  
  /**
   * read_point_2_v (2131232099) precedes read_point_v (2131232100) because the digit 2 sorts
   * before the letter v.
   */
  public static final int read_point_2_v = 2131232099;
  
  public static final int read_point_v = 2131232100;
  
  public static final int rectangle = 2131232101;
  
  public static final int rectangles = 2131232102;
  
  public static final int recycler_view = 2131232103;
  
  public static final int red_num_tv = 2131232104;
  
  public static final int refreshLayout = 2131232105;
  
  public static final int refuse_tv = 2131232107;
  
  public static final int register_id_tv = 2131232108;
  
  public static final int remark_clv = 2131232110;
  
  public static final int reset_mail_code_edit = 2131232118;
  
  public static final int reset_mail_send_code_btn = 2131232119;
  
  public static final int reset_mail_title_bar = 2131232120;
  
  public static final int restart = 2131232125;
  
  public static final int reverse = 2131232127;
  
  public static final int reverseSawtooth = 2131232128;
  
  /**
   * Lowercase right, distinct from RIGHT and Right.
   */
  public static final int right = 2131232130;
  
  public static final int rightToLeft = 2131232131;
  
  public static final int right_icon = 2131232133;
  
  public static final int right_side = 2131232134;
  
  public static final int role_clv = 2131232138;
  
  public static final int rounded = 2131232141;
  
  public static final int row_index_key = 2131232143;
  
  public static final int rtv_msg_tip = 2131232145;
  
  public static final int rv_oder_status = 2131232155;
  
  public static final int rv_phone_code = 2131232156;
  
  public static final int rv_phone_code_index = 2131232157;
  
  public static final int save_non_transition_alpha = 2131232169;
  
  public static final int save_overlay_view = 2131232170;
  
  public static final int sawtooth = 2131232172;
  
  /**
   * Lowercase scale, distinct from Scale at 2131230751.
   */
  public static final int scale = 2131232173;
  
  public static final int screen = 2131232174;
  
  public static final int scrollIndicatorDown = 2131232176;
  
  public static final int scrollIndicatorUp = 2131232177;
  
  public static final int scrollView = 2131232178;
  
  public static final int scroll_content = 2131232179;
  
  public static final int scrollable = 2131232182;
  
  /**
   * search_badge through search_voice_btn cover 2131232184 to 2131232199. The only unassigned
   * value is 2131232191, between search_edit_frame and search_go_btn.
   */
  public static final int search_badge = 2131232184;
  
  public static final int search_bar = 2131232185;
  
  public static final int search_button = 2131232186;
  
  public static final int search_cl = 2131232187;
  
  public static final int search_close_btn = 2131232188;
  
  public static final int search_edit = 2131232189;
  
  public static final int search_edit_frame = 2131232190;
  
  public static final int search_go_btn = 2131232192;
  
  public static final int search_iv = 2131232193;
  
  public static final int search_mag_icon = 2131232194;
  
  public static final int search_plate = 2131232195;
  
  public static final int search_src_text = 2131232196;
  
  public static final int search_tips_rcv = 2131232197;
  
  public static final int search_view = 2131232198;
  
  public static final int search_voice_btn = 2131232199;
  
  public static final int select_dialog_listview = 2131232201;
  
  public static final int selected = 2131232202;
  
  public static final int selection_rv = 2131232203;
  
  public static final int selection_type = 2131232204;
  
  public static final int selection_wv = 2131232205;
  
  /**
   * At 2131232222 it is seventeen above selection_wv (2131232205). The next ship field,
   * ship_name_tv, jumps another twenty to 2131232242.
   */
  public static final int ship_end_tv = 2131232222;
  
  public static final int ship_name_tv = 2131232242;
  
  public static final int ship_rv = 2131232244;
  
  public static final int ship_search_cl = 2131232245;
  
  public static final int ship_search_edit = 2131232246;
  
  public static final int ship_search_p_cl = 2131232247;
  
  public static final int shortcut = 2131232252;
  
  public static final int sin = 2131232257;
  
  public static final int slide = 2131232260;
  
  public static final int smallLabel = 2131232261;
  
  public static final int snackbar_action = 2131232263;
  
  public static final int snackbar_text = 2131232264;
  
  public static final int software = 2131232267;
  
  /**
   * Every value from spacer at 2131232272 to startVertical at 2131232292 is used, including the
   * src_ and srl_ fields.
   */
  public static final int spacer = 2131232272;
  
  public static final int special_effects_controller_view_tag = 2131232273;
  
  public static final int spline = 2131232274;
  
  public static final int split_action_bar = 2131232275;
  
  public static final int spread = 2131232276;
  
  public static final int spread_inside = 2131232277;
  
  public static final int square = 2131232278;
  
  public static final int src_atop = 2131232279;
  
  public static final int src_in = 2131232280;
  
  public static final int src_over = 2131232281;
  
  public static final int srl_classics_arrow = 2131232282;
  
  public static final int srl_classics_center = 2131232283;
  
  public static final int srl_classics_progress = 2131232284;
  
  public static final int srl_classics_title = 2131232285;
  
  public static final int srl_classics_update = 2131232286;
  
  public static final int srl_tag = 2131232287;
  
  public static final int standard = 2131232288;
  
  /**
   * start, startHorizontal, startToEnd and startVertical take 2131232289 to 2131232292.
   * startHorizontal precedes startToEnd because H sorts before T.
   */
  public static final int start = 2131232289;
  
  public static final int startHorizontal = 2131232290;
  
  public static final int startToEnd = 2131232291;
  
  public static final int startVertical = 2131232292;
  
  public static final int staticLayout = 2131232295;
  
  public static final int staticPostLayout = 2131232296;
  
  public static final int status_bar_latest_event_content = 2131232298;
  
  public static final int step_iv = 2131232299;
  
  public static final int step_ll = 2131232300;
  
  public static final int step_msg_tv = 2131232301;
  
  public static final int step_tv = 2131232302;
  
  public static final int stop = 2131232304;
  
  public static final int stretch = 2131232305;
  
  public static final int submenuarrow = 2131232306;
  
  public static final int submit_area = 2131232307;
  
  public static final int submit_cl = 2131232309;
  
  public static final int submit_tv = 2131232310;
  
  public static final int switcher = 2131232313;
  
  public static final int tabMode = 2131232317;
  
  public static final int tab_chat_cl = 2131232319;
  
  public static final int tab_cl = 2131232320;
  
  public static final int tab_warning_cl = 2131232328;
  
  public static final int tab_working_cl = 2131232329;
  
  /**
   * The tag_ fields run from 2131232330 to 2131232344. The only unassigned value is 2131232337,
   * between tag_on_receive_content_mime_types and tag_screen_reader_focusable.
   */
  public static final int tag_accessibility_actions = 2131232330;
  
  public static final int tag_accessibility_clickable_spans = 2131232331;
  
  public static final int tag_accessibility_heading = 2131232332;
  
  public static final int tag_accessibility_pane_title = 2131232333;
  
  public static final int tag_on_apply_window_listener = 2131232334;
  
  public static final int tag_on_receive_content_listener = 2131232335;
  
  public static final int tag_on_receive_content_mime_types = 2131232336;
  
  public static final int tag_screen_reader_focusable = 2131232338;
  
  public static final int tag_state_description = 2131232339;
  
  public static final int tag_transition_group = 2131232340;
  
  public static final int tag_tv = 2131232341;
  
  public static final int tag_unhandled_key_event_manager = 2131232342;
  
  public static final int tag_unhandled_key_listeners = 2131232343;
  
  public static final int tag_window_insets_animation_callback = 2131232344;
  
  public static final int tel_tv = 2131232353;
  
  public static final int test_checkbox_android_button_tint = 2131232354;
  
  public static final int test_checkbox_app_button_tint = 2131232355;
  
  public static final int test_radiobutton_android_button_tint = 2131232356;
  
  public static final int test_radiobutton_app_button_tint = 2131232357;
  
  public static final int text = 2131232358;
  
  public static final int text2 = 2131232359;
  
  public static final int textSpacerNoButtons = 2131232361;
  
  public static final int textSpacerNoTitle = 2131232362;
  
  public static final int text_input_end_icon = 2131232365;
  
  public static final int text_input_error_icon = 2131232366;
  
  public static final int text_input_start_icon = 2131232367;
  
  public static final int textinput_counter = 2131232369;
  
  public static final int textinput_error = 2131232370;
  
  public static final int textinput_helper_text = 2131232371;
  
  public static final int textinput_placeholder = 2131232372;
  
  public static final int textinput_prefix_text = 2131232373;
  
  public static final int textinput_suffix_text = 2131232374;
  
  public static final int time = 2131232378;
  
  public static final int time_tv = 2131232382;
  
  public static final int tips_tv = 2131232385;
  
  public static final int title = 2131232386;
  
  public static final int titleDividerNoCustom = 2131232388;
  
  public static final int title_bar = 2131232389;
  
  public static final int title_template = 2131232391;
  
  public static final int title_tv = 2131232392;
  
  /**
   * Lowercase top, distinct from TOP and Top.
   */
  public static final int top = 2131232394;
  
  public static final int topPanel = 2131232395;
  
  public static final int top_bar = 2131232396;
  
  public static final int touch_outside = 2131232398;
  
  public static final int transition_current_scene = 2131232401;
  
  public static final int transition_layout_save = 2131232402;
  
  public static final int transition_position = 2131232403;
  
  public static final int transition_scene_layoutid_cache = 2131232404;
  
  public static final int transition_transform = 2131232405;
  
  /**
   * Lowercase triangle, distinct from TRIANGLE at 2131230755.
   */
  public static final int triangle = 2131232406;
  
  /**
   * First of 135 tv_ fields, spanning 2131232415 to 2131232918 with many unassigned values between
   * them, so no tv_ value can be inferred from its neighbours.
   */
  public static final int tv_account_status = 2131232415;
  
  public static final int tv_account_status_content = 2131232416;
  
  public static final int tv_agree = 2131232425;
  
  public static final int tv_album = 2131232428;
  
  public static final int tv_anonymous = 2131232432;
  
  public static final int tv_anonymous_no = 2131232433;
  
  public static final int tv_anonymous_yes = 2131232434;
  
  public static final int tv_back = 2131232442;
  
  public static final int tv_camera = 2131232451;
  
  public static final int tv_cancel = 2131232452;
  
  public static final int tv_cash_back_coupon = 2131232453;
  
  public static final int tv_cash_back_ratio = 2131232454;
  
  public static final int tv_change_port = 2131232457;
  
  public static final int tv_chat_num = 2131232461;
  
  public static final int tv_choose_phone_code = 2131232465;
  
  public static final int tv_clear = 2131232467;
  
  public static final int tv_code = 2131232472;
  
  public static final int tv_company = 2131232476;
  
  public static final int tv_company_name = 2131232484;
  
  public static final int tv_company_name_msg = 2131232487;
  
  public static final int tv_company_name_title = 2131232488;
  
  public static final int tv_company_role_msg = 2131232489;
  
  public static final int tv_company_role_title = 2131232490;
  
  public static final int tv_confirm = 2131232499;
  
  public static final int tv_content = 2131232502;
  
  public static final int tv_country = 2131232506;
  
  public static final int tv_coupon_number = 2131232507;
  
  public static final int tv_department_content = 2131232519;
  
  public static final int tv_des = 2131232521;
  
  public static final int tv_desc = 2131232522;
  
  public static final int tv_email = 2131232532;
  
  public static final int tv_email_content = 2131232533;
  
  public static final int tv_end = 2131232536;
  
  public static final int tv_end_time = 2131232537;
  
  public static final int tv_entry_time = 2131232542;
  
  public static final int tv_field_work = 2131232546;
  
  public static final int tv_file = 2131232547;
  
  public static final int tv_file_date = 2131232548;
  
  public static final int tv_file_size = 2131232550;
  
  public static final int tv_folder_name = 2131232556;
  
  public static final int tv_gender_msg = 2131232561;
  
  public static final int tv_gender_title = 2131232562;
  
  public static final int tv_get_code = 2131232563;
  
  public static final int tv_go_to_order = 2131232565;
  
  public static final int tv_hint = 2131232578;
  
  public static final int tv_identity_code_msg = 2131232581;
  
  public static final int tv_identity_code_title = 2131232582;
  
  public static final int tv_image_count = 2131232583;
  
  public static final int tv_input_content = 2131232596;
  
  public static final int tv_input_hint = 2131232597;
  
  public static final int tv_input_size = 2131232598;
  
  public static final int tv_invite = 2131232604;
  
  public static final int tv_invite_method = 2131232606;
  
  public static final int tv_join_type = 2131232610;
  
  public static final int tv_join_type_content = 2131232611;
  
  public static final int tv_mail_content = 2131232638;
  
  public static final int tv_msg = 2131232649;
  
  public static final int tv_msg_phone_number_content = 2131232651;
  
  public static final int tv_my_card = 2131232654;
  
  public static final int tv_name_msg = 2131232656;
  
  public static final int tv_name_title = 2131232657;
  
  public static final int tv_name_value = 2131232658;
  
  public static final int tv_nationality = 2131232659;
  
  public static final int tv_nationality_point = 2131232661;
  
  public static final int tv_nationality_tel = 2131232662;
  
  public static final int tv_no = 2131232669;
  
  public static final int tv_normal_order = 2131232673;
  
  public static final int tv_not_real_name_status = 2131232675;
  
  public static final int tv_office_work = 2131232682;
  
  public static final int tv_open = 2131232686;
  
  public static final int tv_order_status = 2131232689;
  
  public static final int tv_order_type = 2131232690;
  
  public static final int tv_pass = 2131232698;
  
  public static final int tv_pending_review = 2131232703;
  
  public static final int tv_permit_no_msg = 2131232704;
  
  public static final int tv_permit_no_title = 2131232705;
  
  public static final int tv_permit_type_msg = 2131232706;
  
  public static final int tv_permit_type_title = 2131232707;
  
  public static final int tv_phone_number = 2131232710;
  
  public static final int tv_phone_number_content = 2131232711;
  
  public static final int tv_phone_number_point = 2131232713;
  
  public static final int tv_port = 2131232718;
  
  public static final int tv_port_area = 2131232719;
  
  public static final int tv_ports_between_msg = 2131232725;
  
  public static final int tv_ports_between_title = 2131232726;
  
  public static final int tv_post = 2131232727;
  
  public static final int tv_post_content = 2131232728;
  
  public static final int tv_register_id = 2131232753;
  
  public static final int tv_register_id_content = 2131232754;
  
  public static final int tv_reset = 2131232762;
  
  public static final int tv_result = 2131232763;
  
  public static final int tv_role = 2131232774;
  
  public static final int tv_save_image = 2131232775;
  
  public static final int tv_search = 2131232777;
  
  public static final int tv_select_nationality_content = 2131232786;
  
  public static final int tv_select_nationality_content_tel = 2131232787;
  
  public static final int tv_select_phone_number = 2131232789;
  
  public static final int tv_self_build_order = 2131232791;
  
  public static final int tv_sensitive_word = 2131232794;
  
  public static final int tv_ship = 2131232815;
  
  public static final int tv_ship_client = 2131232818;
  
  public static final int tv_ship_client_content = 2131232819;
  
  public static final int tv_ship_content = 2131232820;
  
  public static final int tv_ship_port = 2131232826;
  
  public static final int tv_ship_port_content = 2131232827;
  
  public static final int tv_ship_service_type = 2131232828;
  
  public static final int tv_ship_service_type_content = 2131232829;
  
  public static final int tv_ship_status = 2131232830;
  
  public static final int tv_show = 2131232837;
  
  public static final int tv_social = 2131232845;
  
  public static final int tv_start_time = 2131232847;
  
  public static final int tv_state_arrived = 2131232848;
  
  public static final int tv_state_arriving = 2131232849;
  
  public static final int tv_state_sailed = 2131232850;
  
  public static final int tv_sub_title = 2131232852;
  
  public static final int tv_sure = 2131232855;
  
  public static final int tv_tab_title = 2131232858;
  
  public static final int tv_tab_title_dmg = 2131232859;
  
  public static final int tv_tel = 2131232862;
  
  public static final int tv_tel_content = 2131232863;
  
  public static final int tv_time = 2131232864;
  
  public static final int tv_time_content = 2131232865;
  
  public static final int tv_time_msg = 2131232866;
  
  public static final int tv_time_title = 2131232867;
  
  public static final int tv_tips = 2131232870;
  
  /**
   * tv_tips (2131232870), tv_tips_1 (2131232871) and tv_tips_msg (2131232872) sort so because the
   * digit 1 sorts before m after the shared underscore.
   */
  public static final int tv_tips_1 = 2131232871;
  
  public static final int tv_tips_msg = 2131232872;
  
  public static final int tv_tips_title = 2131232873;
  
  public static final int tv_title = 2131232874;
  
  public static final int tv_usage = 2131232894;
  
  public static final int tv_user_name = 2131232899;
  
  public static final int tv_validity_period = 2131232901;
  
  public static final int tv_warning_num = 2131232912;
  
  public static final int tv_working_num = 2131232917;
  
  public static final int tv_yes = 2131232918;
  
  public static final int type_circle = 2131232920;
  
  public static final int type_clv = 2131232921;
  
  public static final int type_rect = 2131232927;
  
  public static final int unchecked = 2131232929;
  
  public static final int uniform = 2131232931;
  
  public static final int unlabeled = 2131232932;
  
  public static final int up = 2131232934;
  
  /**
   * upload_1_iv to upload_4_tv alternate iv and tv over 2131232939 to 2131232946, so upload_N_iv
   * is 2131232937 plus 2N; for N = 4 that is 2131232945.
   */
  public static final int upload_1_iv = 2131232939;
  
  public static final int upload_1_tv = 2131232940;
  
  public static final int upload_2_iv = 2131232941;
  
  public static final int upload_2_tv = 2131232942;
  
  public static final int upload_3_iv = 2131232943;
  
  public static final int upload_3_tv = 2131232944;
  
  public static final int upload_4_iv = 2131232945;
  
  public static final int upload_4_tv = 2131232946;
  
  public static final int url_tv = 2131232948;
  
  public static final int user_bg_iv = 2131232950;
  
  public static final int user_type_tv = 2131232952;
  
  /**
   * The four utv fields, 2131232954 to 2131232957, come in Bottom, Left, Right, Top order, which
   * is alphabetical rather than positional.
   */
  public static final int utvBottomIconView = 2131232954;
  
  public static final int utvLeftIconView = 2131232955;
  
  public static final int utvRightIconView = 2131232956;
  
  public static final int utvTopIconView = 2131232957;
  
  public static final int v_board_line = 2131232960;
  
  public static final int v_identity_line = 2131232961;
  
  public static final int vertical = 2131232967;
  
  /**
   * view_line is 2131232981, and view_line_1 and view_line_2 follow at 2131232982 and 2131232983.
   * view_line_bottom then jumps to 2131232986, so these names do not form an evenly spaced series.
   */
  public static final int view_line = 2131232981;
  
  public static final int view_line_1 = 2131232982;
  
  public static final int view_line_2 = 2131232983;
  
  public static final int view_line_bottom = 2131232986;
  
  public static final int view_line_phone_number = 2131232988;
  
  public static final int view_line_ship = 2131232991;
  
  public static final int view_line_ship_client = 2131232992;
  
  public static final int view_line_ship_port = 2131232993;
  
  public static final int view_line_ship_service_type = 2131232994;
  
  public static final int view_line_time = 2131232996;
  
  public static final int view_line_title = 2131232997;
  
  public static final int view_msg_line_phone_number = 2131232999;
  
  public static final int view_offset_helper = 2131233000;
  
  public static final int view_pager = 2131233001;
  
  public static final int view_pass = 2131233002;
  
  public static final int view_pending_review = 2131233003;
  
  public static final int view_space = 2131233008;
  
  public static final int view_status_bar = 2131233010;
  
  public static final int view_title = 2131233011;
  
  /**
   * The four view_tree_ fields are contiguous, from 2131233013 to 2131233016.
   */
  public static final int view_tree_lifecycle_owner = 2131233013;
  
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131233014;
  
  public static final int view_tree_saved_state_registry_owner = 2131233015;
  
  public static final int view_tree_view_model_store_owner = 2131233016;
  
  public static final int viewpager = 2131233018;
  
  public static final int visible = 2131233019;
  
  public static final int visible_removing_fragment_view_tag = 2131233020;
  
  public static final int warning_line = 2131233032;
  
  public static final int warning_tv = 2131233033;
  
  /**
   * The 26 wheel_picker_ fields fill 2131233036 to 2131233061 without a gap. Where a _label and
   * _wheel share a prefix, the label is one below the wheel, for example 2131233036 and 2131233037
   * here.
   */
  public static final int wheel_picker_date_day_label = 2131233036;
  
  public static final int wheel_picker_date_day_wheel = 2131233037;
  
  public static final int wheel_picker_date_month_label = 2131233038;
  
  public static final int wheel_picker_date_month_wheel = 2131233039;
  
  public static final int wheel_picker_date_wheel = 2131233040;
  
  public static final int wheel_picker_date_year_label = 2131233041;
  
  public static final int wheel_picker_date_year_wheel = 2131233042;
  
  public static final int wheel_picker_linkage_first_label = 2131233043;
  
  public static final int wheel_picker_linkage_first_wheel = 2131233044;
  
  public static final int wheel_picker_linkage_loading = 2131233045;
  
  public static final int wheel_picker_linkage_second_label = 2131233046;
  
  public static final int wheel_picker_linkage_second_wheel = 2131233047;
  
  public static final int wheel_picker_linkage_third_label = 2131233048;
  
  public static final int wheel_picker_linkage_third_wheel = 2131233049;
  
  public static final int wheel_picker_number_label = 2131233050;
  
  public static final int wheel_picker_number_wheel = 2131233051;
  
  public static final int wheel_picker_option_label = 2131233052;
  
  public static final int wheel_picker_option_wheel = 2131233053;
  
  public static final int wheel_picker_time_hour_label = 2131233054;
  
  public static final int wheel_picker_time_hour_wheel = 2131233055;
  
  public static final int wheel_picker_time_meridiem_wheel = 2131233056;
  
  public static final int wheel_picker_time_minute_label = 2131233057;
  
  public static final int wheel_picker_time_minute_wheel = 2131233058;
  
  public static final int wheel_picker_time_second_label = 2131233059;
  
  public static final int wheel_picker_time_second_wheel = 2131233060;
  
  public static final int wheel_picker_time_wheel = 2131233061;
  
  /**
   * At 2131233063 it leaves 2131233062 unassigned after wheel_picker_time_wheel.
   */
  public static final int withinBounds = 2131233063;
  
  /**
   * wrap and wrap_content hold 2131233066 and 2131233067, above working_line and working_tv, which
   * are declared after them.
   */
  public static final int wrap = 2131233066;
  
  public static final int wrap_content = 2131233067;
  
  /**
   * Declared after wrap_content but valued 2131233064, below wrap's 2131233066. The values follow
   * the sorted names, where working precedes wrap because o sorts before r, not the order of
   * declaration, so moving a declaration changes no value.
   */
  public static final int working_line = 2131233064;
  
  public static final int working_tv = 2131233065;
  
  /**
   * year_month and year_month_day hold 2131233070 and 2131233071, leaving 2131233068 and
   * 2131233069 unassigned after wrap_content.
   */
  public static final int year_month = 2131233070;
  
  public static final int year_month_day = 2131233071;
  
  /**
   * Highest value in the class. Every field lies in 2131230722 to 2131233072, a span of 2351
   * possible values of which 1047 are used, all positive and well below Integer.MAX_VALUE.
   */
  public static final int zero_corner_chip = 2131233072;
  
  /**
   * Private and empty, so no outside code can create an instance. There is no state to set up,
   * since every field is a constant.
   */
  private R$id() {}
}
