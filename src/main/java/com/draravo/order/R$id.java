/*
 * Holds 1077 named int constants, each a public static final field of the class below. The class
 * has no state, no methods and no instances, so readers take values straight from the fields.
 * Values rise strictly down the list, from 2131230721 to 2131233072, so no two names share a
 * value. Many integers inside that span belong to no field. Names are case-sensitive, and
 * upper-case spellings such as BOTTOM are listed before lower-case ones such as bottom.
 */
package com.draravo.order;

/**
 * The class is final and its only constructor is private, so it acts purely as a static namespace.
 * Every member is read as R$id.name, nothing can extend the class, and no instance can exist.
 */
public final class R$id {
  /**
   * Each field is a compile-time constant, so the language copies its number into every class that
   * reads it. If a value here changes, every reader must be recompiled or it keeps the old number.
   * The same property lets these names serve as case labels in a switch statement.
   */
  public static final int All = 2131230721;
  
  /**
   * The first seven fields, from All through Bottom, hold consecutive values: 2131230721 through
   * 2131230727, one apart each time.
   */
  public static final int BLOCK = 2131230722;
  
  public static final int BOTH = 2131230723;
  
  public static final int BOTTOM = 2131230724;
  
  public static final int BOTTOM_END = 2131230725;
  
  public static final int BOTTOM_START = 2131230726;
  
  /**
   * Bottom (2131230727) differs from BOTTOM (2131230724) and bottom (2131230886) only by case.
   * Java treats all three as separate fields with separate values, so any lookup that ignores case
   * would merge three different numbers.
   */
  public static final int Bottom = 2131230727;
  
  /**
   * Center is 2131230729, one step past 2131230728, and no field holds 2131230728. A search from
   * value to name must therefore expect misses even inside the covered span.
   */
  public static final int Center = 2131230729;
  
  public static final int Circle = 2131230730;
  
  /**
   * FixedBehind is 2131230732, which follows Circle at 2131230730. No field holds 2131230731, so
   * this is another single-value gap.
   */
  public static final int FixedBehind = 2131230732;
  
  public static final int FixedFront = 2131230733;
  
  /**
   * LEFT (2131230734), Left (2131230735) and left (2131231688) are three distinct fields. Code
   * that picks one by spelling must match case exactly.
   */
  public static final int LEFT = 2131230734;
  
  public static final int Left = 2131230735;
  
  public static final int Line = 2131230736;
  
  public static final int MatchLayout = 2131230738;
  
  public static final int NONE = 2131230739;
  
  public static final int NORMAL = 2131230740;
  
  public static final int NO_DEBUG = 2131230741;
  
  public static final int None = 2131230742;
  
  /**
   * RIGHT (2131230743), Right (2131230744) and right (2131232130) follow the same pattern as the
   * three LEFT spellings. Each holds its own value.
   */
  public static final int RIGHT = 2131230743;
  
  public static final int Right = 2131230744;
  
  public static final int SELECT = 2131230745;
  
  /**
   * SHOW_ALL is 2131230747, and SELECT just above it is 2131230745. No field holds 2131230746.
   */
  public static final int SHOW_ALL = 2131230747;
  
  public static final int SHOW_PATH = 2131230748;
  
  public static final int SHOW_PROGRESS = 2131230749;
  
  /**
   * Scale (2131230751) and scale (2131232173) are separate fields. No field holds 2131230750, the
   * value between SHOW_PROGRESS and Scale.
   */
  public static final int Scale = 2131230751;
  
  /**
   * TOP (2131230752), Top (2131230756) and top (2131232394) are distinct. TOP_END, TOP_START and
   * TRIANGLE sit between TOP and Top in the list, which is why Top is four above TOP.
   */
  public static final int TOP = 2131230752;
  
  public static final int TOP_END = 2131230753;
  
  public static final int TOP_START = 2131230754;
  
  public static final int TRIANGLE = 2131230755;
  
  public static final int Top = 2131230756;
  
  public static final int Translate = 2131230757;
  
  /**
   * accelerate is the first lower-case name. Its value, 2131230758, is exactly one above Translate
   * at 2131230757, so the rising sequence carries straight across the change of case.
   */
  public static final int accelerate = 2131230758;
  
  public static final int accessibility_action_clickable_span = 2131230759;
  
  /**
   * The 32 accessibility_custom_action_ fields, _0 through _31, are listed in text order rather
   * than numeric order. Their numeric suffix therefore does not equal the offset from _0. For
   * example, _1 is 2131230761, but _10 is 2131230762 and _2 is 2131230772. Name each field
   * directly; adding the suffix to _0 gives the wrong field.
   */
  public static final int accessibility_custom_action_0 = 2131230760;
  
  public static final int accessibility_custom_action_1 = 2131230761;
  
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
   * _2 is _0 plus 12 (2131230760 + 12 = 2131230772), not _0 plus 2. The ten fields _10 through _19
   * sit between _1 and _2 in the list.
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
   * _3 is 2131230783, which is _2 plus 11: one step for _2 itself plus ten for _20 through _29.
   */
  public static final int accessibility_custom_action_3 = 2131230783;
  
  public static final int accessibility_custom_action_30 = 2131230784;
  
  public static final int accessibility_custom_action_31 = 2131230785;
  
  /**
   * _4 is 2131230786, only three above _3, because just _30 (2131230784) and _31 (2131230785) lie
   * between them.
   */
  public static final int accessibility_custom_action_4 = 2131230786;
  
  public static final int accessibility_custom_action_5 = 2131230787;
  
  public static final int accessibility_custom_action_6 = 2131230788;
  
  public static final int accessibility_custom_action_7 = 2131230789;
  
  public static final int accessibility_custom_action_8 = 2131230790;
  
  public static final int accessibility_custom_action_9 = 2131230791;
  
  /**
   * action0 is 2131230795, while the previous field, accessibility_custom_action_9, is 2131230791.
   * The three values from 2131230792 to 2131230794 belong to no field.
   */
  public static final int action0 = 2131230795;
  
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
  
  public static final int action_image = 2131230809;
  
  public static final int action_menu_divider = 2131230811;
  
  public static final int action_menu_presenter = 2131230812;
  
  public static final int action_mode_bar = 2131230813;
  
  public static final int action_mode_bar_stub = 2131230814;
  
  public static final int action_mode_close_button = 2131230815;
  
  public static final int action_text = 2131230817;
  
  public static final int actions = 2131230820;
  
  public static final int activity_chooser_view_content = 2131230821;
  
  public static final int add = 2131230822;
  
  public static final int add_agent_cl = 2131230823;
  
  public static final int add_agent_voyage_cl = 2131230824;
  
  public static final int add_agent_voyage_require_tv = 2131230825;
  
  public static final int add_agent_voyage_tv = 2131230826;
  
  public static final int agent_check_iv = 2131230827;
  
  public static final int agent_cl = 2131230828;
  
  public static final int agent_rcv = 2131230829;
  
  public static final int agent_tips_tv = 2131230830;
  
  public static final int agent_title_tv = 2131230831;
  
  public static final int alertTitle = 2131230833;
  
  public static final int aligned = 2131230834;
  
  /**
   * all (2131230835) and All (2131230721) differ only by case. They are unrelated fields whose
   * values lie 114 apart.
   */
  public static final int all = 2131230835;
  
  public static final int animateToEnd = 2131230841;
  
  public static final int animateToStart = 2131230842;
  
  public static final int asConfigured = 2131230845;
  
  public static final int async = 2131230846;
  
  public static final int auto = 2131230851;
  
  public static final int autoComplete = 2131230852;
  
  public static final int autoCompleteToEnd = 2131230853;
  
  public static final int autoCompleteToStart = 2131230854;
  
  public static final int automatic = 2131230855;
  
  public static final int barrier = 2131230863;
  
  public static final int barrier2 = 2131230864;
  
  public static final int barrier_rmb = 2131230865;
  
  public static final int barrier_usd = 2131230866;
  
  public static final int baseline = 2131230867;
  
  public static final int blocking = 2131230874;
  
  /**
   * bottom is 2131230886, far from Bottom at 2131230727 and BOTTOM at 2131230724. The three
   * spellings never compare equal.
   */
  public static final int bottom = 2131230886;
  
  public static final int bottom_bar = 2131230887;
  
  public static final int bottom_sheet = 2131230889;
  
  public static final int bounce = 2131230890;
  
  public static final int btn_back = 2131230892;
  
  public static final int btn_cl = 2131230893;
  
  public static final int btn_del = 2131230894;
  
  public static final int btn_dir = 2131230895;
  
  public static final int btn_ok = 2131230896;
  
  public static final int btn_preview = 2131230897;
  
  public static final int btn_tv = 2131230898;
  
  public static final int bunker_cl = 2131230901;
  
  public static final int buttonPanel = 2131230902;
  
  public static final int calendar_body_content = 2131230904;
  
  public static final int calendar_body_week = 2131230905;
  
  public static final int calendar_view = 2131230906;
  
  public static final int camera = 2131230907;
  
  public static final int cancel_action = 2131230908;
  
  public static final int cancel_button = 2131230910;
  
  public static final int cancel_tv = 2131230912;
  
  public static final int cb_check = 2131230915;
  
  public static final int cb_origin = 2131230916;
  
  public static final int center = 2131230921;
  
  public static final int chain = 2131230925;
  
  /**
   * checkbox is 2131230933, and chain just above it is 2131230925. The seven values from
   * 2131230926 to 2131230932 are held by no field.
   */
  public static final int checkbox = 2131230933;
  
  public static final int checked = 2131230934;
  
  public static final int chevron = 2131230935;
  
  public static final int chip = 2131230936;
  
  public static final int chip1 = 2131230937;
  
  public static final int chip2 = 2131230938;
  
  public static final int chip3 = 2131230939;
  
  public static final int chip_group = 2131230940;
  
  public static final int chronometer = 2131230941;
  
  public static final int circle = 2131230942;
  
  public static final int circle_center = 2131230943;
  
  public static final int cl_contact = 2131230945;
  
  public static final int cl_info = 2131230946;
  
  public static final int cl_tag = 2131230947;
  
  public static final int cl_title_bar = 2131230948;
  
  public static final int clear_iv = 2131230950;
  
  public static final int clear_text = 2131230956;
  
  public static final int clockwise = 2131230959;
  
  public static final int close_iv = 2131230962;
  
  /**
   * column (2131230969) and column_reverse (2131230970) are consecutive. Consecutive values say
   * nothing about any link between the two names.
   */
  public static final int column = 2131230969;
  
  public static final int column_reverse = 2131230970;
  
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
  
  public static final int common_empty_view = 2131230981;
  
  public static final int common_input_iv = 2131230982;
  
  public static final int common_input_tv = 2131230983;
  
  public static final int common_label_iv = 2131230984;
  
  public static final int common_label_tv = 2131230985;
  
  public static final int common_msg_tv = 2131230986;
  
  public static final int common_next_iv = 2131230987;
  
  public static final int common_sw = 2131230988;
  
  public static final int company_cl = 2131230990;
  
  public static final int confirm_button = 2131230993;
  
  public static final int confirm_tv = 2131230994;
  
  public static final int container = 2131230995;
  
  /**
   * content (2131230996), contentPanel (2131230997) and content_cl (2131230998) appear in that
   * order because 'P' sorts before '_'. After content_fl (2131230999), the values 2131231000 and
   * 2131231001 are unheld before content_ns.
   */
  public static final int content = 2131230996;
  
  public static final int contentPanel = 2131230997;
  
  public static final int content_cl = 2131230998;
  
  public static final int content_fl = 2131230999;
  
  public static final int content_ns = 2131231002;
  
  public static final int content_sl = 2131231003;
  
  public static final int contiguous = 2131231006;
  
  public static final int coordinator = 2131231007;
  
  public static final int cos = 2131231009;
  
  public static final int counterclockwise = 2131231010;
  
  public static final int country_label = 2131231012;
  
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
  
  public static final int del_iv = 2131231024;
  
  public static final int deltaRelative = 2131231025;
  
  public static final int design_bottom_sheet = 2131231028;
  
  public static final int design_menu_item_action_area = 2131231029;
  
  public static final int design_menu_item_action_area_stub = 2131231030;
  
  public static final int design_menu_item_text = 2131231031;
  
  public static final int design_navigation_view = 2131231032;
  
  public static final int dialog_button = 2131231037;
  
  public static final int dialog_cancel_btn = 2131231038;
  
  public static final int dialog_create_btn = 2131231039;
  
  public static final int dialog_modal_cancel = 2131231040;
  
  public static final int dialog_modal_ok = 2131231041;
  
  public static final int dialog_modal_title = 2131231042;
  
  public static final int dialog_msg_tv = 2131231043;
  
  public static final int dialog_title_tv = 2131231044;
  
  public static final int disjoint = 2131231051;
  
  public static final int disposable = 2131231052;
  
  public static final int document_cb = 2131231054;
  
  public static final int dragDown = 2131231056;
  
  public static final int dragEnd = 2131231057;
  
  public static final int dragLeft = 2131231058;
  
  public static final int dragRight = 2131231059;
  
  public static final int dragStart = 2131231060;
  
  public static final int dragUp = 2131231061;
  
  public static final int dropdown_menu = 2131231063;
  
  public static final int easeIn = 2131231064;
  
  public static final int easeInOut = 2131231065;
  
  public static final int easeOut = 2131231066;
  
  public static final int edit_query = 2131231068;
  
  public static final int elastic = 2131231069;
  
  public static final int empty_action_tv = 2131231071;
  
  public static final int empty_iv = 2131231072;
  
  public static final int empty_tv = 2131231073;
  
  public static final int empty_view = 2131231075;
  
  public static final int empty_view_button = 2131231076;
  
  public static final int empty_view_detail = 2131231077;
  
  public static final int empty_view_loading = 2131231078;
  
  public static final int empty_view_title = 2131231079;
  
  /**
   * end, endToStart and end_padder take 2131231081, 2131231082 and 2131231083. The capital 'T'
   * places endToStart before the underscore name.
   */
  public static final int end = 2131231081;
  
  public static final int endToStart = 2131231082;
  
  public static final int end_padder = 2131231083;
  
  public static final int et_code = 2131231092;
  
  public static final int et_company_name = 2131231093;
  
  public static final int et_email_search = 2131231096;
  
  public static final int et_remark = 2131231103;
  
  public static final int et_search = 2131231104;
  
  public static final int eta_label = 2131231109;
  
  public static final int expand_activities_button = 2131231115;
  
  public static final int expand_ll = 2131231117;
  
  public static final int expanded_menu = 2131231120;
  
  public static final int fade = 2131231121;
  
  public static final int file_rcv = 2131231128;
  
  public static final int fill = 2131231133;
  
  public static final int filled = 2131231136;
  
  public static final int fixed = 2131231139;
  
  public static final int fl = 2131231140;
  
  public static final int flex_end = 2131231144;
  
  public static final int flex_start = 2131231145;
  
  public static final int flip = 2131231146;
  
  public static final int floating = 2131231147;
  
  public static final int footer_bar = 2131231148;
  
  public static final int forever = 2131231149;
  
  public static final int fragment_container_view_tag = 2131231151;
  
  public static final int fragment_fl = 2131231152;
  
  public static final int ghost_view = 2131231155;
  
  public static final int ghost_view_holder = 2131231156;
  
  public static final int glide_custom_view_target_tag = 2131231157;
  
  /**
   * gone (2131231158), invisible (2131231248) and visible (2131233019) are independent constants.
   * Nothing in this class ties their values together.
   */
  public static final int gone = 2131231158;
  
  public static final int gridview = 2131231161;
  
  public static final int group = 2131231162;
  
  public static final int group_divider = 2131231163;
  
  public static final int group_list_item_accessoryView = 2131231166;
  
  public static final int group_list_item_detailTextView = 2131231167;
  
  public static final int group_list_item_holder_after_title = 2131231168;
  
  public static final int group_list_item_holder_before_accessory = 2131231169;
  
  public static final int group_list_item_imageView = 2131231170;
  
  public static final int group_list_item_textView = 2131231171;
  
  public static final int group_list_item_tips_dot = 2131231172;
  
  public static final int group_list_item_tips_new = 2131231173;
  
  public static final int group_list_section_header_textView = 2131231174;
  
  public static final int group_ship = 2131231183;
  
  public static final int group_ship_port = 2131231184;
  
  public static final int guideline = 2131231188;
  
  public static final int hardware = 2131231190;
  
  public static final int header_title = 2131231192;
  
  public static final int home = 2131231199;
  
  public static final int honorRequest = 2131231201;
  
  public static final int horizontal = 2131231202;
  
  /**
   * The four hour_ fields take the consecutive values 2131231203 to 2131231206, listed in text
   * order: 12 before 24, and has before no.
   */
  public static final int hour_12_has_second = 2131231203;
  
  public static final int hour_12_no_second = 2131231204;
  
  public static final int hour_24_has_second = 2131231205;
  
  public static final int hour_24_no_second = 2131231206;
  
  public static final int ic_header = 2131231208;
  
  public static final int icon = 2131231209;
  
  public static final int icon_group = 2131231210;
  
  public static final int ignore = 2131231229;
  
  public static final int ignoreRequest = 2131231230;
  
  public static final int image = 2131231231;
  
  public static final int immersion_fits_layout_overlap = 2131231237;
  
  public static final int immersion_navigation_bar_view = 2131231238;
  
  public static final int immersion_status_bar_view = 2131231239;
  
  public static final int incompressible = 2131231240;
  
  public static final int info = 2131231241;
  
  public static final int input_et = 2131231243;
  
  public static final int input_iv = 2131231244;
  
  public static final int input_tv = 2131231246;
  
  public static final int invisible = 2131231248;
  
  public static final int inward = 2131231249;
  
  public static final int italic = 2131231250;
  
  public static final int item_iv = 2131231252;
  
  public static final int item_msg_tv = 2131231253;
  
  public static final int item_msg_v1_tv = 2131231254;
  
  public static final int item_msg_v2_tv = 2131231255;
  
  public static final int item_msg_v3_tv = 2131231256;
  
  public static final int item_msg_v4_tv = 2131231257;
  
  public static final int item_msg_v5_tv = 2131231258;
  
  /**
   * item_msg_v6_fl, _ll and _tv take 2131231259 to 2131231261. The v7 trio then continues straight
   * on at 2131231262 to 2131231264.
   */
  public static final int item_msg_v6_fl = 2131231259;
  
  public static final int item_msg_v6_ll = 2131231260;
  
  public static final int item_msg_v6_tv = 2131231261;
  
  public static final int item_msg_v7_fl = 2131231262;
  
  public static final int item_msg_v7_ll = 2131231263;
  
  public static final int item_msg_v7_tv = 2131231264;
  
  public static final int item_msg_v8_tv = 2131231265;
  
  public static final int item_title_tv = 2131231266;
  
  public static final int item_touch_helper_previous_elevation = 2131231267;
  
  public static final int item_tv = 2131231268;
  
  public static final int item_value_fl = 2131231269;
  
  public static final int item_value_ll = 2131231270;
  
  public static final int iv_anonymous_no = 2131231277;
  
  public static final int iv_anonymous_yes = 2131231278;
  
  public static final int iv_back = 2131231282;
  
  public static final int iv_bank = 2131231283;
  
  public static final int iv_changer_port = 2131231288;
  
  public static final int iv_close = 2131231293;
  
  public static final int iv_company = 2131231295;
  
  public static final int iv_country = 2131231298;
  
  public static final int iv_cover = 2131231299;
  
  public static final int iv_da = 2131231300;
  
  public static final int iv_delete = 2131231301;
  
  public static final int iv_diver = 2131231305;
  
  public static final int iv_document = 2131231306;
  
  public static final int iv_email_selected = 2131231308;
  
  public static final int iv_end = 2131231310;
  
  public static final int iv_file = 2131231313;
  
  public static final int iv_flag = 2131231315;
  
  public static final int iv_folder_check = 2131231316;
  
  public static final int iv_grade = 2131231317;
  
  public static final int iv_im = 2131231329;
  
  public static final int iv_image = 2131231330;
  
  public static final int iv_level = 2131231337;
  
  public static final int iv_more = 2131231347;
  
  public static final int iv_more_arrow = 2131231348;
  
  public static final int iv_no = 2131231355;
  
  public static final int iv_no_select_company = 2131231356;
  
  public static final int iv_normal_order = 2131231357;
  
  public static final int iv_order_tag = 2131231358;
  
  public static final int iv_phone_number_selected = 2131231362;
  
  public static final int iv_port_more_arrow = 2131231367;
  
  public static final int iv_red_point = 2131231373;
  
  public static final int iv_selected = 2131231385;
  
  public static final int iv_self_build_order = 2131231387;
  
  public static final int iv_service_type_more_arrow = 2131231391;
  
  public static final int iv_share = 2131231392;
  
  public static final int iv_ship = 2131231393;
  
  public static final int iv_ship_client_more_arrow = 2131231396;
  
  public static final int iv_show = 2131231398;
  
  public static final int iv_show_info = 2131231399;
  
  public static final int iv_show_mail = 2131231400;
  
  public static final int iv_show_phone = 2131231401;
  
  public static final int iv_state_arrived = 2131231405;
  
  public static final int iv_state_arriving = 2131231406;
  
  public static final int iv_state_sailed = 2131231407;
  
  public static final int iv_tag_more = 2131231411;
  
  public static final int iv_thumb = 2131231413;
  
  public static final int iv_warn = 2131231425;
  
  public static final int iv_yes = 2131231426;
  
  /**
   * jumpToEnd is 2131231449, and iv_yes just above it is 2131231426. The 22 values from 2131231427
   * to 2131231448 belong to no field.
   */
  public static final int jumpToEnd = 2131231449;
  
  public static final int jumpToStart = 2131231450;
  
  public static final int labelGroup = 2131231451;
  
  public static final int label_actual_start_time = 2131231452;
  
  public static final int label_currency = 2131231453;
  
  public static final int label_est_check_time = 2131231454;
  
  public static final int label_est_finish_time = 2131231455;
  
  public static final int label_est_start_time = 2131231456;
  
  public static final int label_estimated_time = 2131231457;
  
  public static final int label_finish_time = 2131231458;
  
  public static final int label_iv = 2131231459;
  
  public static final int label_time = 2131231460;
  
  public static final int label_tv = 2131231461;
  
  public static final int labeled = 2131231462;
  
  public static final int largeLabel = 2131231464;
  
  public static final int last_port_label = 2131231465;
  
  public static final int layout = 2131231466;
  
  /**
   * layout_add_certificate is 2131231467, one above layout at 2131231466. The next field,
   * layout_all_quote_price, is 2131231472, leaving 2131231468 to 2131231471 unheld.
   */
  public static final int layout_add_certificate = 2131231467;
  
  public static final int layout_all_quote_price = 2131231472;
  
  public static final int layout_amount = 2131231473;
  
  public static final int layout_anonymous = 2131231474;
  
  public static final int layout_bank = 2131231478;
  
  public static final int layout_bottom = 2131231480;
  
  public static final int layout_cancel_preview = 2131231485;
  
  public static final int layout_change_port = 2131231488;
  
  public static final int layout_company = 2131231492;
  
  public static final int layout_configuration_info = 2131231502;
  
  public static final int layout_configuration_item = 2131231503;
  
  public static final int layout_content = 2131231506;
  
  public static final int layout_email_invite = 2131231520;
  
  public static final int layout_file = 2131231524;
  
  public static final int layout_fragment = 2131231526;
  
  public static final int layout_frame = 2131231527;
  
  public static final int layout_input = 2131231543;
  
  public static final int layout_inquiry = 2131231544;
  
  public static final int layout_invite = 2131231546;
  
  public static final int layout_more_info = 2131231573;
  
  public static final int layout_name = 2131231576;
  
  public static final int layout_not_platform = 2131231579;
  
  public static final int layout_not_quote = 2131231580;
  
  public static final int layout_operating_instructions = 2131231584;
  
  public static final int layout_optional_company = 2131231585;
  
  public static final int layout_order_status = 2131231586;
  
  public static final int layout_order_type = 2131231587;
  
  public static final int layout_payment_method = 2131231591;
  
  public static final int layout_phone_number_invite = 2131231592;
  
  public static final int layout_platform = 2131231596;
  
  public static final int layout_price = 2131231602;
  
  public static final int layout_quote = 2131231604;
  
  public static final int layout_quote_detail = 2131231605;
  
  public static final int layout_quote_name = 2131231606;
  
  public static final int layout_quote_service_item = 2131231607;
  
  public static final int layout_quote_status = 2131231608;
  
  public static final int layout_reason_rejection = 2131231610;
  
  public static final int layout_rejection_content = 2131231613;
  
  public static final int layout_risk_points = 2131231620;
  
  public static final int layout_select_client = 2131231627;
  
  public static final int layout_select_service_type = 2131231628;
  
  public static final int layout_service_content = 2131231631;
  
  public static final int layout_service_item = 2131231632;
  
  public static final int layout_service_item_price = 2131231633;
  
  public static final int layout_service_node = 2131231634;
  
  public static final int layout_service_type = 2131231636;
  
  public static final int layout_settlement_currency = 2131231637;
  
  public static final int layout_shadow = 2131231638;
  
  public static final int layout_sheet = 2131231639;
  
  public static final int layout_sheet_currency_price = 2131231640;
  
  public static final int layout_sheet_local_amount = 2131231641;
  
  public static final int layout_sheet_local_currency_amount = 2131231642;
  
  public static final int layout_sheet_local_price = 2131231643;
  
  public static final int layout_sheet_price = 2131231644;
  
  public static final int layout_ship = 2131231645;
  
  public static final int layout_ship_file = 2131231648;
  
  public static final int layout_ship_info = 2131231649;
  
  public static final int layout_ship_status = 2131231653;
  
  public static final int layout_tab = 2131231667;
  
  public static final int layout_time = 2131231671;
  
  public static final int layout_title = 2131231673;
  
  public static final int layout_upload_ship_file = 2131231681;
  
  public static final int left = 2131231688;
  
  public static final int leftToRight = 2131231689;
  
  public static final int left_center = 2131231691;
  
  public static final int light = 2131231692;
  
  public static final int line = 2131231693;
  
  public static final int line1 = 2131231694;
  
  public static final int line3 = 2131231695;
  
  public static final int line_left_v = 2131231697;
  
  public static final int line_right_v = 2131231698;
  
  public static final int line_v = 2131231699;
  
  public static final int line_view = 2131231700;
  
  public static final int linear = 2131231701;
  
  public static final int listMode = 2131231702;
  
  public static final int listView = 2131231703;
  
  public static final int list_item = 2131231704;
  
  public static final int loading_iv = 2131231710;
  
  public static final int lottie_layer_name = 2131231744;
  
  public static final int manager_check_iv = 2131231752;
  
  public static final int manager_cl = 2131231753;
  
  public static final int manager_title_tv = 2131231754;
  
  public static final int margin = 2131231756;
  
  public static final int mask = 2131231757;
  
  public static final int masked = 2131231758;
  
  public static final int masker = 2131231759;
  
  /**
   * The 19 material_ fields, from material_clock_display to material_value_index, hold the
   * unbroken run 2131231760 to 2131231778, with no gaps inside.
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
   * me_country_item_tv is 2131231803, so the 24 values from 2131231779 to 2131231802 after
   * material_value_index have no field.
   */
  public static final int me_country_item_tv = 2131231803;
  
  /**
   * me_index_cl is 2131231835, leaving the 31 values from 2131231804 to 2131231834 unheld.
   */
  public static final int me_index_cl = 2131231835;
  
  public static final int me_index_tv = 2131231836;
  
  /**
   * media_actions is 2131231870, which is 34 above me_index_tv at 2131231836. The 33 values
   * between them are held by no field.
   */
  public static final int media_actions = 2131231870;
  
  public static final int message = 2131231874;
  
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
  
  public static final int msg_sw = 2131231896;
  
  /**
   * The 23 mtrl_ fields hold the unbroken run 2131231898 to 2131231920, and multiply continues it
   * at 2131231921.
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
  
  public static final int name_tv = 2131231926;
  
  public static final int nav_controller_view_tag = 2131231927;
  
  public static final int nav_host_fragment_container = 2131231928;
  
  public static final int navigation_header_container = 2131231929;
  
  public static final int next_iv = 2131231931;
  
  public static final int no_more_data_cl = 2131231934;
  
  public static final int none = 2131231935;
  
  public static final int normal = 2131231936;
  
  public static final int normal_cl = 2131231937;
  
  public static final int normal_detail_fl = 2131231938;
  
  public static final int notification_background = 2131231939;
  
  public static final int notification_main_column = 2131231940;
  
  public static final int notification_main_column_container = 2131231941;
  
  public static final int nowrap = 2131231942;
  
  public static final int num_tv = 2131231944;
  
  public static final int number_input = 2131231945;
  
  public static final int off = 2131231947;
  
  public static final int on = 2131231948;
  
  /**
   * The nine order_bank_ fields hold the unbroken run 2131231952 to 2131231960, in text order of
   * their suffixes.
   */
  public static final int order_bank_account_name = 2131231952;
  
  public static final int order_bank_address = 2131231953;
  
  public static final int order_bank_branch = 2131231954;
  
  public static final int order_bank_branch_name = 2131231955;
  
  public static final int order_bank_card_number = 2131231956;
  
  public static final int order_bank_code = 2131231957;
  
  public static final int order_bank_country = 2131231958;
  
  public static final int order_bank_name = 2131231959;
  
  public static final int order_bank_of_deposit = 2131231960;
  
  public static final int order_input_amount = 2131231961;
  
  public static final int order_input_port = 2131231962;
  
  public static final int order_input_water = 2131231963;
  
  public static final int order_item_ship_more_info_include = 2131231964;
  
  public static final int order_name_input = 2131231965;
  
  public static final int other_btn_tv = 2131231966;
  
  public static final int outline = 2131231969;
  
  public static final int outward = 2131231970;
  
  public static final int oval = 2131231971;
  
  public static final int packed = 2131231972;
  
  public static final int parallax = 2131231973;
  
  public static final int parent = 2131231974;
  
  public static final int parentPanel = 2131231975;
  
  public static final int parentRelative = 2131231976;
  
  public static final int parent_matrix = 2131231977;
  
  public static final int password_toggle = 2131231984;
  
  public static final int path = 2131231985;
  
  public static final int pathRelative = 2131231986;
  
  public static final int percent = 2131231991;
  
  public static final int phone_tv = 2131232001;
  
  public static final int photo_cl = 2131232002;
  
  public static final int photo_iv = 2131232003;
  
  public static final int photo_tv = 2131232004;
  
  public static final int photoview = 2131232006;
  
  public static final int pin = 2131232010;
  
  public static final int port_label = 2131232013;
  
  public static final int position = 2131232024;
  
  public static final int postLayout = 2131232025;
  
  public static final int progress_bar = 2131232031;
  
  public static final int progress_circular = 2131232032;
  
  public static final int progress_horizontal = 2131232033;
  
  public static final int public_tv = 2131232034;
  
  /**
   * The 22 qmui_ fields hold the unbroken run 2131232068 to 2131232089. Before that run, public_tv
   * is 2131232034, so the 33 values from 2131232035 to 2131232067 are unheld.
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
  
  /**
   * radio is 2131232091, one past a gap: no field holds 2131232090.
   */
  public static final int radio = 2131232091;
  
  public static final int rcv = 2131232094;
  
  public static final int rcv_cl = 2131232095;
  
  public static final int rcv_header = 2131232097;
  
  public static final int rectangle = 2131232101;
  
  public static final int rectangles = 2131232102;
  
  public static final int recycler_view = 2131232103;
  
  public static final int red_num_tv = 2131232104;
  
  public static final int refreshLayout = 2131232105;
  
  public static final int restart = 2131232125;
  
  public static final int reverse = 2131232127;
  
  public static final int reverseSawtooth = 2131232128;
  
  public static final int review_detail_fl = 2131232129;
  
  public static final int right = 2131232130;
  
  public static final int rightToLeft = 2131232131;
  
  public static final int right_icon = 2131232133;
  
  public static final int right_side = 2131232134;
  
  public static final int rounded = 2131232141;
  
  /**
   * row (2131232142), row_index_key (2131232143) and row_reverse (2131232144) are consecutive.
   * row_index_key sits between the other two only because of text order.
   */
  public static final int row = 2131232142;
  
  public static final int row_index_key = 2131232143;
  
  public static final int row_reverse = 2131232144;
  
  public static final int rtv_msg_tip = 2131232145;
  
  public static final int rv_agency = 2131232146;
  
  public static final int rv_bank = 2131232147;
  
  public static final int rv_file = 2131232150;
  
  public static final int rv_inquiry = 2131232152;
  
  public static final int rv_oder_status = 2131232155;
  
  public static final int rv_phone_code = 2131232156;
  
  public static final int rv_phone_code_index = 2131232157;
  
  public static final int rv_price = 2131232158;
  
  public static final int rv_quote_order = 2131232159;
  
  public static final int rv_service_item = 2131232164;
  
  public static final int rv_upload_file = 2131232166;
  
  public static final int save_non_transition_alpha = 2131232169;
  
  public static final int save_overlay_view = 2131232170;
  
  public static final int save_tv = 2131232171;
  
  public static final int sawtooth = 2131232172;
  
  public static final int scale = 2131232173;
  
  public static final int screen = 2131232174;
  
  public static final int scrollIndicatorDown = 2131232176;
  
  public static final int scrollIndicatorUp = 2131232177;
  
  public static final int scrollView = 2131232178;
  
  /**
   * scroll_view (2131232181) and scrollView (2131232178) are separate fields, three values apart.
   * The capital 'V' sorts ahead of '_'.
   */
  public static final int scroll_view = 2131232181;
  
  public static final int scrollable = 2131232182;
  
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
  
  public static final int segment_code_input = 2131232200;
  
  public static final int select_dialog_listview = 2131232201;
  
  public static final int selected = 2131232202;
  
  public static final int selection_rv = 2131232203;
  
  public static final int selection_type = 2131232204;
  
  public static final int selection_wv = 2131232205;
  
  public static final int service_oil_label = 2131232209;
  
  public static final int service_rcv = 2131232211;
  
  public static final int service_title_tv = 2131232213;
  
  public static final int service_type_label = 2131232216;
  
  public static final int settlement_currency_label = 2131232217;
  
  public static final int ship_end_tv = 2131232222;
  
  public static final int ship_imo_cs = 2131232230;
  
  public static final int ship_label = 2131232235;
  
  public static final int ship_more_info_include = 2131232240;
  
  public static final int ship_rv = 2131232244;
  
  public static final int ship_search_cl = 2131232245;
  
  public static final int ship_search_edit = 2131232246;
  
  public static final int ship_search_p_cl = 2131232247;
  
  public static final int shortcut = 2131232252;
  
  public static final int show_all_tv = 2131232256;
  
  public static final int sin = 2131232257;
  
  public static final int slide = 2131232260;
  
  public static final int smallLabel = 2131232261;
  
  public static final int smart_refresh = 2131232262;
  
  public static final int snackbar_action = 2131232263;
  
  public static final int snackbar_text = 2131232264;
  
  public static final int software = 2131232267;
  
  public static final int space_around = 2131232268;
  
  public static final int space_between = 2131232269;
  
  public static final int space_evenly = 2131232270;
  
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
  
  /**
   * The five srl_classics_ fields hold 2131232282 to 2131232286 without gaps, and srl_tag follows
   * at 2131232287.
   */
  public static final int srl_classics_arrow = 2131232282;
  
  public static final int srl_classics_center = 2131232283;
  
  public static final int srl_classics_progress = 2131232284;
  
  public static final int srl_classics_title = 2131232285;
  
  public static final int srl_classics_update = 2131232286;
  
  public static final int srl_tag = 2131232287;
  
  public static final int standard = 2131232288;
  
  public static final int start = 2131232289;
  
  public static final int startHorizontal = 2131232290;
  
  public static final int startToEnd = 2131232291;
  
  public static final int startVertical = 2131232292;
  
  public static final int staticLayout = 2131232295;
  
  public static final int staticPostLayout = 2131232296;
  
  public static final int status_bar_latest_event_content = 2131232298;
  
  public static final int step_iv = 2131232299;
  
  public static final int step_msg_tv = 2131232301;
  
  public static final int step_tv = 2131232302;
  
  public static final int step_view = 2131232303;
  
  public static final int stop = 2131232304;
  
  public static final int stretch = 2131232305;
  
  public static final int submenuarrow = 2131232306;
  
  public static final int submit_area = 2131232307;
  
  public static final int submit_tv = 2131232310;
  
  public static final int switcher = 2131232313;
  
  public static final int system_detail_fl = 2131232314;
  
  public static final int tabMode = 2131232317;
  
  public static final int tab_view = 2131232327;
  
  /**
   * The tag_ fields run from 2131232330 to 2131232344 with one hole. No field holds 2131232341,
   * which lies between tag_transition_group and tag_unhandled_key_event_manager.
   */
  public static final int tag_accessibility_actions = 2131232330;
  
  public static final int tag_accessibility_clickable_spans = 2131232331;
  
  public static final int tag_accessibility_heading = 2131232332;
  
  public static final int tag_accessibility_pane_title = 2131232333;
  
  public static final int tag_on_apply_window_listener = 2131232334;
  
  public static final int tag_on_receive_content_listener = 2131232335;
  
  public static final int tag_on_receive_content_mime_types = 2131232336;
  
  public static final int tag_rcv = 2131232337;
  
  public static final int tag_screen_reader_focusable = 2131232338;
  
  public static final int tag_state_description = 2131232339;
  
  public static final int tag_transition_group = 2131232340;
  
  public static final int tag_unhandled_key_event_manager = 2131232342;
  
  public static final int tag_unhandled_key_listeners = 2131232343;
  
  public static final int tag_window_insets_animation_callback = 2131232344;
  
  public static final int target_cl = 2131232346;
  
  public static final int target_rcv = 2131232347;
  
  public static final int target_title_tv = 2131232348;
  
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
  
  /**
   * title (2131232386), titleBar (2131232387) and title_bar (2131232389) are three distinct
   * fields. titleBar and title_bar differ only by case and underscore; titleDividerNoCustom sits
   * between them at 2131232388.
   */
  public static final int title = 2131232386;
  
  public static final int titleBar = 2131232387;
  
  public static final int titleDividerNoCustom = 2131232388;
  
  public static final int title_bar = 2131232389;
  
  public static final int title_bg = 2131232390;
  
  public static final int title_template = 2131232391;
  
  public static final int title_tv = 2131232392;
  
  public static final int top = 2131232394;
  
  public static final int topPanel = 2131232395;
  
  public static final int top_bar = 2131232396;
  
  public static final int touch_outside = 2131232398;
  
  public static final int transition_current_scene = 2131232401;
  
  public static final int transition_layout_save = 2131232402;
  
  public static final int transition_position = 2131232403;
  
  public static final int transition_scene_layoutid_cache = 2131232404;
  
  public static final int transition_transform = 2131232405;
  
  public static final int triangle = 2131232406;
  
  /**
   * tv_ is a complete field name as it stands, with value 2131232409. The values 2131232407 and
   * 2131232408, just after triangle, are unheld.
   */
  public static final int tv_ = 2131232409;
  
  public static final int tv_abbreviation = 2131232414;
  
  public static final int tv_add_bank = 2131232418;
  
  public static final int tv_again_quote = 2131232423;
  
  public static final int tv_agency_count = 2131232424;
  
  public static final int tv_agree = 2131232425;
  
  public static final int tv_album = 2131232428;
  
  public static final int tv_amount = 2131232429;
  
  public static final int tv_amount_value = 2131232430;
  
  public static final int tv_amount_value_unit = 2131232431;
  
  public static final int tv_anonymous = 2131232432;
  
  public static final int tv_anonymous_no = 2131232433;
  
  public static final int tv_anonymous_yes = 2131232434;
  
  public static final int tv_appendix = 2131232435;
  
  public static final int tv_area_code = 2131232436;
  
  public static final int tv_ata = 2131232438;
  
  /**
   * tv_ata_value is 2131232441, three above tv_ata at 2131232438. The two values between them have
   * no field.
   */
  public static final int tv_ata_value = 2131232441;
  
  public static final int tv_back = 2131232442;
  
  public static final int tv_bank_number = 2131232444;
  
  public static final int tv_btn = 2131232446;
  
  public static final int tv_camera = 2131232451;
  
  public static final int tv_cancel = 2131232452;
  
  public static final int tv_change_port = 2131232457;
  
  public static final int tv_check = 2131232462;
  
  public static final int tv_child_order = 2131232463;
  
  public static final int tv_choose_phone_code = 2131232465;
  
  public static final int tv_choose_settlement_currency = 2131232466;
  
  public static final int tv_code = 2131232472;
  
  public static final int tv_company = 2131232476;
  
  public static final int tv_company_name = 2131232484;
  
  public static final int tv_company_name_cn = 2131232485;
  
  public static final int tv_company_name_en = 2131232486;
  
  public static final int tv_config_info = 2131232495;
  
  public static final int tv_config_info_content = 2131232496;
  
  public static final int tv_config_info_more = 2131232497;
  
  public static final int tv_configuration_item_info = 2131232498;
  
  public static final int tv_confirm = 2131232499;
  
  public static final int tv_contact = 2131232500;
  
  public static final int tv_contact_value = 2131232501;
  
  public static final int tv_content = 2131232502;
  
  public static final int tv_copy = 2131232504;
  
  public static final int tv_country = 2131232506;
  
  public static final int tv_currency = 2131232510;
  
  public static final int tv_currency_price_unit = 2131232511;
  
  public static final int tv_currency_unit = 2131232512;
  
  public static final int tv_des = 2131232521;
  
  public static final int tv_detail = 2131232524;
  
  public static final int tv_download = 2131232529;
  
  public static final int tv_email_search = 2131232534;
  
  public static final int tv_end = 2131232536;
  
  public static final int tv_end_time = 2131232537;
  
  public static final int tv_entry_detail = 2131232541;
  
  public static final int tv_exchange_rate = 2131232544;
  
  public static final int tv_file = 2131232547;
  
  public static final int tv_file_date = 2131232548;
  
  public static final int tv_file_name = 2131232549;
  
  public static final int tv_file_size = 2131232550;
  
  public static final int tv_folder_name = 2131232556;
  
  public static final int tv_full_name = 2131232558;
  
  public static final int tv_get_code = 2131232563;
  
  public static final int tv_go_inquiry = 2131232564;
  
  public static final int tv_go_to_order = 2131232565;
  
  public static final int tv_go_to_quote = 2131232566;
  
  public static final int tv_hint = 2131232578;
  
  public static final int tv_image_count = 2131232583;
  
  public static final int tv_imo = 2131232587;
  
  public static final int tv_imo_value = 2131232589;
  
  public static final int tv_import_quotes = 2131232590;
  
  public static final int tv_info = 2131232592;
  
  public static final int tv_info_title = 2131232595;
  
  public static final int tv_input_content = 2131232596;
  
  public static final int tv_input_hint = 2131232597;
  
  public static final int tv_input_size = 2131232598;
  
  public static final int tv_inquiry_name = 2131232600;
  
  public static final int tv_inquiry_value = 2131232602;
  
  public static final int tv_invite_style = 2131232607;
  
  public static final int tv_local_amount_value = 2131232627;
  
  public static final int tv_local_amount_value_unit = 2131232628;
  
  public static final int tv_local_currency = 2131232629;
  
  public static final int tv_local_currency_unit = 2131232630;
  
  public static final int tv_local_price_unit = 2131232631;
  
  public static final int tv_local_price_value = 2131232632;
  
  public static final int tv_more_info = 2131232648;
  
  public static final int tv_name = 2131232655;
  
  public static final int tv_next_port = 2131232664;
  
  public static final int tv_next_port_value = 2131232665;
  
  public static final int tv_no = 2131232669;
  
  public static final int tv_no_data = 2131232670;
  
  public static final int tv_normal_order = 2131232673;
  
  public static final int tv_not_company = 2131232674;
  
  public static final int tv_not_real_name_status = 2131232675;
  
  public static final int tv_number = 2131232678;
  
  public static final int tv_number_title = 2131232679;
  
  public static final int tv_number_value = 2131232680;
  
  public static final int tv_open = 2131232686;
  
  public static final int tv_opt_company = 2131232688;
  
  public static final int tv_order_status = 2131232689;
  
  public static final int tv_order_type = 2131232690;
  
  public static final int tv_other = 2131232691;
  
  public static final int tv_other_value = 2131232693;
  
  public static final int tv_parity = 2131232697;
  
  public static final int tv_payment = 2131232700;
  
  public static final int tv_payment_method = 2131232701;
  
  public static final int tv_payment_method_content = 2131232702;
  
  public static final int tv_person = 2131232708;
  
  public static final int tv_phone_number_invite = 2131232712;
  
  public static final int tv_please_select = 2131232715;
  
  public static final int tv_port = 2131232718;
  
  public static final int tv_port_area = 2131232719;
  
  public static final int tv_port_name = 2131232720;
  
  public static final int tv_port_value = 2131232724;
  
  public static final int tv_preview = 2131232729;
  
  public static final int tv_previous_port = 2131232732;
  
  public static final int tv_previous_port_value = 2131232734;
  
  public static final int tv_price = 2131232735;
  
  public static final int tv_price_value = 2131232736;
  
  public static final int tv_proxy_method = 2131232738;
  
  public static final int tv_proxy_method_value = 2131232739;
  
  public static final int tv_quote = 2131232741;
  
  public static final int tv_quote_detail = 2131232742;
  
  public static final int tv_quote_name = 2131232743;
  
  public static final int tv_red_point = 2131232752;
  
  public static final int tv_remark = 2131232757;
  
  public static final int tv_remark_count = 2131232759;
  
  public static final int tv_reset = 2131232762;
  
  public static final int tv_review = 2131232764;
  
  public static final int tv_rmb = 2131232770;
  
  public static final int tv_rmb_price = 2131232771;
  
  public static final int tv_rmb_unit = 2131232772;
  
  public static final int tv_rmb_value = 2131232773;
  
  public static final int tv_save_image = 2131232775;
  
  public static final int tv_search = 2131232777;
  
  public static final int tv_self_build_order = 2131232791;
  
  public static final int tv_send = 2131232792;
  
  public static final int tv_service = 2131232795;
  
  public static final int tv_service_content = 2131232797;
  
  public static final int tv_service_item = 2131232798;
  
  public static final int tv_service_item_count = 2131232800;
  
  public static final int tv_service_item_entry = 2131232801;
  
  public static final int tv_service_name = 2131232804;
  
  public static final int tv_service_status = 2131232809;
  
  public static final int tv_service_type = 2131232810;
  
  public static final int tv_service_type_value = 2131232811;
  
  public static final int tv_settlement_currency = 2131232813;
  
  public static final int tv_share = 2131232814;
  
  public static final int tv_ship = 2131232815;
  
  public static final int tv_ship_client = 2131232818;
  
  public static final int tv_ship_client_content = 2131232819;
  
  public static final int tv_ship_content = 2131232820;
  
  public static final int tv_ship_file = 2131232821;
  
  public static final int tv_ship_name = 2131232824;
  
  public static final int tv_ship_port = 2131232826;
  
  public static final int tv_ship_port_content = 2131232827;
  
  public static final int tv_ship_service_type = 2131232828;
  
  public static final int tv_ship_service_type_content = 2131232829;
  
  public static final int tv_ship_status = 2131232830;
  
  public static final int tv_shipowner = 2131232833;
  
  public static final int tv_shipowner_detail = 2131232834;
  
  public static final int tv_shipowner_name = 2131232835;
  
  public static final int tv_short_name = 2131232836;
  
  public static final int tv_sign = 2131232838;
  
  public static final int tv_sign_point = 2131232839;
  
  public static final int tv_social = 2131232845;
  
  public static final int tv_start_time = 2131232847;
  
  public static final int tv_state_arrived = 2131232848;
  
  public static final int tv_state_arriving = 2131232849;
  
  public static final int tv_state_sailed = 2131232850;
  
  public static final int tv_status = 2131232851;
  
  public static final int tv_sub_title = 2131232852;
  
  public static final int tv_submit = 2131232853;
  
  public static final int tv_subtotal = 2131232854;
  
  public static final int tv_system = 2131232857;
  
  public static final int tv_tab_title = 2131232858;
  
  public static final int tv_tab_title_dmg = 2131232859;
  
  public static final int tv_tag = 2131232860;
  
  public static final int tv_time = 2131232864;
  
  public static final int tv_tips = 2131232870;
  
  public static final int tv_tips_1 = 2131232871;
  
  public static final int tv_title = 2131232874;
  
  public static final int tv_total = 2131232876;
  
  public static final int tv_total_platform = 2131232877;
  
  public static final int tv_total_quote = 2131232878;
  
  /**
   * tv_tv_exchange_rate_value (2131232880) and tv_exchange_rate (2131232544) are unrelated
   * constants. Code must use the exact name it needs.
   */
  public static final int tv_tv_exchange_rate_value = 2131232880;
  
  public static final int tv_type = 2131232883;
  
  public static final int tv_type_value = 2131232884;
  
  public static final int tv_unit = 2131232887;
  
  public static final int tv_unit_value = 2131232888;
  
  public static final int tv_upload_hint = 2131232892;
  
  public static final int tv_usd = 2131232895;
  
  public static final int tv_usd_price = 2131232896;
  
  public static final int tv_usd_unit = 2131232897;
  
  public static final int tv_usd_value = 2131232898;
  
  public static final int tv_voyage = 2131232909;
  
  public static final int tv_voyage_value = 2131232911;
  
  public static final int tv_yes = 2131232918;
  
  public static final int type_circle = 2131232920;
  
  public static final int type_rect = 2131232927;
  
  public static final int type_tv = 2131232928;
  
  public static final int unchecked = 2131232929;
  
  public static final int uniform = 2131232931;
  
  public static final int unlabeled = 2131232932;
  
  public static final int up = 2131232934;
  
  public static final int utvBottomIconView = 2131232954;
  
  public static final int utvLeftIconView = 2131232955;
  
  public static final int utvRightIconView = 2131232956;
  
  public static final int utvTopIconView = 2131232957;
  
  public static final int value_tv = 2131232964;
  
  public static final int vertical = 2131232967;
  
  public static final int view_bottom = 2131232968;
  
  public static final int view_bottom_line = 2131232969;
  
  /**
   * The three view_lien_ fields (2131232978 to 2131232980) come just below view_line at
   * 2131232981, because 'e' sorts before 'n'.
   */
  public static final int view_lien_column_3 = 2131232978;
  
  public static final int view_lien_row_3 = 2131232979;
  
  public static final int view_lien_space = 2131232980;
  
  public static final int view_line = 2131232981;
  
  public static final int view_line_1 = 2131232982;
  
  public static final int view_line_2 = 2131232983;
  
  public static final int view_line_bottom = 2131232986;
  
  public static final int view_line_row_2 = 2131232989;
  
  public static final int view_line_ship = 2131232991;
  
  public static final int view_line_ship_client = 2131232992;
  
  public static final int view_line_ship_port = 2131232993;
  
  public static final int view_line_ship_service_type = 2131232994;
  
  public static final int view_line_switch = 2131232995;
  
  public static final int view_line_time = 2131232996;
  
  public static final int view_line_title = 2131232997;
  
  /**
   * view_offset_helper (2131233000) and qmui_view_offset_helper (2131232088) share a suffix but
   * are separate fields. No field holds 2131232998 or 2131232999.
   */
  public static final int view_offset_helper = 2131233000;
  
  public static final int view_pager = 2131233001;
  
  public static final int view_please_select = 2131233004;
  
  public static final int view_ship_file = 2131233007;
  
  public static final int view_space = 2131233008;
  
  public static final int view_status_bar = 2131233010;
  
  public static final int view_title = 2131233011;
  
  public static final int view_title_line = 2131233012;
  
  public static final int view_tree_lifecycle_owner = 2131233013;
  
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131233014;
  
  public static final int view_tree_saved_state_registry_owner = 2131233015;
  
  public static final int view_tree_view_model_store_owner = 2131233016;
  
  public static final int viewpager = 2131233018;
  
  public static final int visible = 2131233019;
  
  public static final int visible_removing_fragment_view_tag = 2131233020;
  
  public static final int voyage_agent_ll = 2131233023;
  
  public static final int voyage_agent_rcv = 2131233024;
  
  /**
   * The 26 wheel_picker_ fields hold the unbroken run 2131233036 to 2131233061. Before them, the
   * eleven values from 2131233025 to 2131233035 after voyage_agent_rcv are unheld.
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
   * withinBounds is 2131233063, so 2131233062 is unheld. wrap follows at 2131233066, leaving
   * 2131233064 and 2131233065 unheld as well.
   */
  public static final int withinBounds = 2131233063;
  
  public static final int wrap = 2131233066;
  
  public static final int wrap_content = 2131233067;
  
  public static final int wrap_reverse = 2131233068;
  
  public static final int year_month = 2131233070;
  
  public static final int year_month_day = 2131233071;
  
  /**
   * zero_corner_chip holds the largest value, 2131233072. This leaves 16250575 of headroom below
   * Integer.MAX_VALUE, and every value here is positive. From 2131230721 to 2131233072 the span
   * covers 2352 integers, of which 1077 are held and 1275 are not.
   */
  public static final int zero_corner_chip = 2131233072;
  
  /**
   * Declaring this private constructor removes the default public one. As a result, no code
   * outside the class can create an instance.
   */
  private R$id() {}
}
