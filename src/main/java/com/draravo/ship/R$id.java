/*
 * Holds 944 named int constants and a private constructor, and nothing else, so code elsewhere
 * reads them only as static references such as R$id.BLOCK; no instance or runtime state is
 * involved. Every value is distinct, and values rise strictly in declaration order. That order
 * follows the character codes of the names, so every name that starts with an uppercase letter
 * comes before every name that starts with a lowercase one. Each field is a compile-time constant,
 * which Java copies into every class that uses it, so a changed number here reaches those classes
 * only after they are recompiled.
 */
package com.draravo.ship;

/**
 * Because the class is final and every member is public static final, it cannot be extended, and
 * any attempt elsewhere to assign a field, such as R$id.BLOCK = 0, is rejected at compile time.
 * The mapping from names to numbers therefore cannot change while the program runs.
 */
public final class R$id {
    /**
     * BLOCK holds the smallest value, 2131230722, and zero_corner_chip at the end holds the
     * largest, 2131233072. Their difference is 2350, while 944 fields are declared, so the values
     * are spread over a wider range than their count. Both ends lie below Integer.MAX_VALUE,
     * 2147483647, so every value is a positive int and a check such as id > 0 holds for each of
     * them.
     */
    public static final int BLOCK = 2131230722;
    /**
     * Each field is a constant expression, so it can be a case label in a switch over an int. No
     * two fields share a value, so a switch whose labels all come from this class never hits
     * Java's compile error for duplicate labels, and an == test against one field never matches
     * the value of another.
     */
    public static final int BOTH = 2131230723;
    /**
     * BOTTOM, Bottom and bottom are three separate fields because Java identifiers are
     * case-sensitive. Their values are 2131230724, 2131230727 and 2131230886, so a comparison
     * against one of them never matches a value taken from either of the others.
     */
    public static final int BOTTOM = 2131230724;
    /**
     * A name that is a prefix of another sorts first, so BOTTOM (2131230724) comes before
     * BOTTOM_END (2131230725), which comes before BOTTOM_START (2131230726) because 'E' ranks
     * below 'S'. Uppercase 'O' (79) ranks below lowercase 'o' (111), which puts all three ahead of
     * Bottom.
     */
    public static final int BOTTOM_END = 2131230725;
    public static final int BOTTOM_START = 2131230726;
    public static final int Bottom = 2131230727;
    /**
     * Center (2131230729) and center (2131230921) differ only in the case of the first letter, yet
     * their values are unrelated. The capitalised form sits among the early capital-led names and
     * the lowercase form sits among the c-words.
     */
    public static final int Center = 2131230729;
    public static final int FixedBehind = 2131230732;
    public static final int FixedFront = 2131230733;
    /**
     * LEFT 2131230734, Left 2131230735 and left 2131231688 follow the same case rule as the BOTTOM
     * group. RIGHT 2131230743, Right 2131230744 and right 2131232130 follow it too, as do TOP, Top
     * and top, NONE and none, NORMAL and normal, Scale and scale, and TRIANGLE and triangle, each
     * field with its own number.
     */
    public static final int LEFT = 2131230734;
    public static final int Left = 2131230735;
    public static final int MatchLayout = 2131230738;
    public static final int NONE = 2131230739;
    public static final int NORMAL = 2131230740;
    /**
     * NO_DEBUG (2131230741) sorts after NORMAL (2131230740) because their third characters compare
     * as 'R' (82) against '_' (95). The shared NO prefix alone does not decide the order.
     */
    public static final int NO_DEBUG = 2131230741;
    public static final int RIGHT = 2131230743;
    public static final int Right = 2131230744;
    public static final int SELECT = 2131230745;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take the consecutive values 2131230747 to 2131230749;
     * SHOW_PATH precedes SHOW_PROGRESS because 'A' ranks below 'R'. Scale follows them because
     * uppercase 'H' (72) ranks below lowercase 'c' (99).
     */
    public static final int SHOW_ALL = 2131230747;
    public static final int SHOW_PATH = 2131230748;
    public static final int SHOW_PROGRESS = 2131230749;
    public static final int Scale = 2131230751;
    public static final int TOP = 2131230752;
    public static final int TOP_END = 2131230753;
    public static final int TOP_START = 2131230754;
    public static final int TRIANGLE = 2131230755;
    public static final int Top = 2131230756;
    public static final int Translate = 2131230757;
    /**
     * Translate is the last capital-led name, at 2131230757, and accelerate takes the very next
     * value, 2131230758. Every name starting with a capital letter precedes every lowercase-led
     * name because 'Z' (90) ranks below 'a' (97).
     */
    public static final int accelerate = 2131230758;
    public static final int accessibility_action_clickable_span = 2131230759;
    /**
     * The 32 fields accessibility_custom_action_0 to _31 hold the consecutive values 2131230760 to
     * 2131230791, ordered by suffix as text rather than as a number: _0 is 2131230760, _1 is
     * 2131230761 and _10 is 2131230762. Adding a suffix to the value of _0 therefore lands on the
     * wrong field: 2131230760 + 2 gives 2131230762, which is _10, not _2.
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
     * After _19 (2131230771) comes _2 (2131230772), then _20 to _29. The string "2" sorts before
     * "20", so single-digit suffixes land just ahead of their two-digit siblings; the same pattern
     * puts _3 at 2131230783, directly before _30 and _31.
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
    public static final int accessibility_custom_action_3 = 2131230783;
    public static final int accessibility_custom_action_30 = 2131230784;
    public static final int accessibility_custom_action_31 = 2131230785;
    public static final int accessibility_custom_action_4 = 2131230786;
    public static final int accessibility_custom_action_5 = 2131230787;
    public static final int accessibility_custom_action_6 = 2131230788;
    public static final int accessibility_custom_action_7 = 2131230789;
    public static final int accessibility_custom_action_8 = 2131230790;
    public static final int accessibility_custom_action_9 = 2131230791;
    /**
     * account_name_tv holds 2131230793 while the field above it holds 2131230791, so neighbouring
     * values can differ by more than one. No field's number can be worked out from its
     * neighbour's.
     */
    public static final int account_name_tv = 2131230793;
    /**
     * action0 (2131230795) sorts ahead of action_bar (2131230799) because the digit '0' (48) ranks
     * below '_' (95). For the same reason, actions (2131230820) comes after every action_ name,
     * since '_' (95) ranks below 's' (115).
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
    public static final int alertTitle = 2131230833;
    public static final int aligned = 2131230834;
    public static final int all = 2131230835;
    public static final int animateToEnd = 2131230841;
    public static final int animateToStart = 2131230842;
    public static final int asConfigured = 2131230845;
    public static final int async = 2131230846;
    public static final int attention_fl = 2131230849;
    public static final int attention_title_bar = 2131230850;
    /**
     * auto (2131230851) precedes autoComplete (2131230852) and its two longer forms, and automatic
     * (2131230855) follows them all, because capital 'C' (67) ranks below lowercase 'm' (109).
     */
    public static final int auto = 2131230851;
    public static final int autoComplete = 2131230852;
    public static final int autoCompleteToEnd = 2131230853;
    public static final int autoCompleteToStart = 2131230854;
    public static final int automatic = 2131230855;
    public static final int barrier = 2131230863;
    public static final int baseline = 2131230867;
    public static final int bell_iv = 2131230870;
    public static final int blocking = 2131230874;
    public static final int bottom = 2131230886;
    public static final int bottom_bar = 2131230887;
    public static final int bottom_sheet = 2131230889;
    public static final int bounce = 2131230890;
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
    public static final int cb_check = 2131230915;
    public static final int cb_origin = 2131230916;
    public static final int center = 2131230921;
    public static final int chain = 2131230925;
    /**
     * checkbox (2131230933) precedes checked (2131230934) because the names first differ at 'b'
     * against 'e'. chevron then takes 2131230935, after both.
     */
    public static final int checkbox = 2131230933;
    public static final int checked = 2131230934;
    public static final int chevron = 2131230935;
    public static final int chip = 2131230936;
    /**
     * chip, chip1, chip2, chip3 and chip_group take the consecutive values 2131230936 to
     * 2131230940. chip_group follows chip3 because '3' (51) ranks below '_' (95), so here the
     * digit suffixes happen to line up with value order.
     */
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
    public static final int close_iv = 2131230962;
    /**
     * The eighteen common_ fields run without a break from 2131230971 (common_dialog_cancel_btn)
     * to 2131230988 (common_sw). Position in the run is fixed by spelling, so common_diver_v
     * (2131230980) sits between the dialog fields and common_empty_view because "dia" ranks below
     * "div", which ranks below "emp".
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
    public static final int common_empty_view = 2131230981;
    public static final int common_input_iv = 2131230982;
    public static final int common_input_tv = 2131230983;
    public static final int common_label_iv = 2131230984;
    public static final int common_label_tv = 2131230985;
    public static final int common_msg_tv = 2131230986;
    public static final int common_next_iv = 2131230987;
    public static final int common_sw = 2131230988;
    public static final int confirm_button = 2131230993;
    public static final int confirm_tv = 2131230994;
    public static final int container = 2131230995;
    public static final int content = 2131230996;
    /**
     * content (2131230996) sorts first as a prefix, then contentPanel (2131230997), then
     * content_cl (2131230998), because capital 'P' (80) ranks below '_' (95).
     */
    public static final int contentPanel = 2131230997;
    public static final int content_cl = 2131230998;
    public static final int content_fl = 2131230999;
    public static final int content_sl = 2131231003;
    public static final int contiguous = 2131231006;
    public static final int coordinator = 2131231007;
    public static final int cos = 2131231009;
    public static final int counterclockwise = 2131231010;
    /**
     * country_search_cl (2131231013) and country_search_p_cl (2131231014) are adjacent because,
     * after the shared prefix, 'c' ranks below 'p'.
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
    public static final int design_bottom_sheet = 2131231028;
    public static final int design_menu_item_action_area = 2131231029;
    public static final int design_menu_item_action_area_stub = 2131231030;
    public static final int design_menu_item_text = 2131231031;
    public static final int design_navigation_view = 2131231032;
    public static final int detail_chat_iv = 2131231033;
    public static final int detail_chat_num_tv = 2131231034;
    public static final int detail_rv = 2131231035;
    public static final int detail_title_bar = 2131231036;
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
    public static final int drawer_layout = 2131231062;
    public static final int dropdown_menu = 2131231063;
    public static final int easeIn = 2131231064;
    public static final int easeInOut = 2131231065;
    public static final int easeOut = 2131231066;
    public static final int edit_query = 2131231068;
    public static final int elastic = 2131231069;
    public static final int empty_action_tv = 2131231071;
    public static final int empty_iv = 2131231072;
    public static final int empty_tv = 2131231073;
    public static final int empty_view_button = 2131231076;
    public static final int empty_view_detail = 2131231077;
    public static final int empty_view_loading = 2131231078;
    public static final int empty_view_title = 2131231079;
    /**
     * end (2131231081), endToStart (2131231082) and end_padder (2131231083) are consecutive.
     * Capital 'T' (84) ranks below '_' (95), so the camel-case form comes before the underscore
     * form.
     */
    public static final int end = 2131231081;
    public static final int endToStart = 2131231082;
    public static final int end_padder = 2131231083;
    public static final int et_code = 2131231092;
    public static final int et_search = 2131231104;
    public static final int et_voice = 2131231108;
    /**
     * expand_activities_button (2131231115) precedes expanded_menu (2131231120) because the
     * seventh characters compare as '_' (95) against 'e' (101).
     */
    public static final int expand_activities_button = 2131231115;
    public static final int expanded_menu = 2131231120;
    public static final int fade = 2131231121;
    public static final int file_name_tv = 2131231127;
    public static final int file_type_iv = 2131231130;
    public static final int fill = 2131231133;
    public static final int filled = 2131231136;
    public static final int filter_view = 2131231137;
    public static final int fixed = 2131231139;
    public static final int flip = 2131231146;
    public static final int floating = 2131231147;
    public static final int footer_bar = 2131231148;
    public static final int forever = 2131231149;
    public static final int fragment_container_view_tag = 2131231151;
    public static final int fragment_fl = 2131231152;
    public static final int frame_layout = 2131231153;
    /**
     * ghost_view (2131231155) and ghost_view_holder (2131231156) are adjacent, with the shorter
     * name first because it is a prefix of the longer one.
     */
    public static final int ghost_view = 2131231155;
    public static final int ghost_view_holder = 2131231156;
    public static final int glide_custom_view_target_tag = 2131231157;
    public static final int gone = 2131231158;
    public static final int gridview = 2131231161;
    public static final int group_divider = 2131231163;
    /**
     * The eight group_list_item_ fields hold the consecutive values 2131231166 to 2131231173, in
     * name order: accessoryView, detailTextView, the two holder_ names, imageView, textView,
     * tips_dot and tips_new. group_list_section_header_textView continues the run at 2131231174.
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
    public static final int group_port_info = 2131231181;
    public static final int group_ship = 2131231183;
    public static final int group_ship_port = 2131231184;
    public static final int guideline = 2131231188;
    public static final int hardware = 2131231190;
    public static final int head_cl = 2131231191;
    public static final int header_title = 2131231192;
    public static final int home = 2131231199;
    public static final int honorRequest = 2131231201;
    public static final int horizontal = 2131231202;
    /**
     * The four hour_ fields take 2131231203 to 2131231206. The 12 pair precedes the 24 pair, and
     * within each pair has_second precedes no_second because 'h' ranks below 'n'.
     */
    public static final int hour_12_has_second = 2131231203;
    public static final int hour_12_no_second = 2131231204;
    public static final int hour_24_has_second = 2131231205;
    public static final int hour_24_no_second = 2131231206;
    public static final int icon = 2131231209;
    public static final int icon_group = 2131231210;
    public static final int ignore = 2131231229;
    /**
     * ignore (2131231229) and ignoreRequest (2131231230) are adjacent; the bare name comes first
     * as a prefix. honorRequest, higher up at 2131231201, follows the same prefix rule against its
     * neighbours.
     */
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
    public static final int item_iv = 2131231252;
    public static final int item_touch_helper_previous_elevation = 2131231267;
    public static final int item_tv = 2131231268;
    public static final int iv_add = 2131231274;
    public static final int iv_anonymous_no = 2131231277;
    public static final int iv_anonymous_yes = 2131231278;
    public static final int iv_back = 2131231282;
    public static final int iv_change_port = 2131231287;
    public static final int iv_chat = 2131231289;
    public static final int iv_climate = 2131231292;
    public static final int iv_close = 2131231293;
    public static final int iv_country = 2131231298;
    public static final int iv_cover = 2131231299;
    public static final int iv_diver = 2131231305;
    public static final int iv_document = 2131231306;
    public static final int iv_empty = 2131231309;
    public static final int iv_end = 2131231310;
    public static final int iv_exports_cargo_type = 2131231312;
    public static final int iv_filter = 2131231314;
    public static final int iv_flag = 2131231315;
    public static final int iv_folder_check = 2131231316;
    public static final int iv_handle = 2131231320;
    public static final int iv_hint = 2131231324;
    public static final int iv_image = 2131231330;
    public static final int iv_max_size = 2131231343;
    public static final int iv_more_arrow = 2131231348;
    /**
     * iv_ and tv_ fields with the same ending do not pair up by a fixed offset. iv_no is
     * 2131231355 and tv_no is 2131232669, a difference of 1314, while iv_yes 2131231426 and tv_yes
     * 2131232918 differ by 1492, so one value cannot be derived from the other.
     */
    public static final int iv_no = 2131231355;
    public static final int iv_normal_order = 2131231357;
    public static final int iv_port = 2131231365;
    public static final int iv_port_country = 2131231366;
    public static final int iv_port_more_arrow = 2131231367;
    public static final int iv_selected = 2131231385;
    public static final int iv_self_build_order = 2131231387;
    public static final int iv_self_built = 2131231388;
    public static final int iv_service_ability = 2131231389;
    public static final int iv_service_type_more_arrow = 2131231391;
    public static final int iv_ship = 2131231393;
    public static final int iv_ship_client_more_arrow = 2131231396;
    public static final int iv_show = 2131231398;
    /**
     * iv_state_arrived, iv_state_arriving and iv_state_sailed take 2131231405 to 2131231407;
     * arrived precedes arriving because 'e' ranks below 'i'. The tv_state_ trio holds 2131232848
     * to 2131232850 in the same name order.
     */
    public static final int iv_state_arrived = 2131231405;
    public static final int iv_state_arriving = 2131231406;
    public static final int iv_state_sailed = 2131231407;
    public static final int iv_thumb = 2131231413;
    public static final int iv_transport = 2131231414;
    public static final int iv_warn = 2131231425;
    public static final int iv_yes = 2131231426;
    public static final int jumpToEnd = 2131231449;
    public static final int jumpToStart = 2131231450;
    public static final int labelGroup = 2131231451;
    public static final int label_iv = 2131231459;
    public static final int labeled = 2131231462;
    public static final int largeLabel = 2131231464;
    /**
     * layout (2131231466) precedes every layout_ field because it is a prefix of them. The layout_
     * block ends at layout_work_time (2131231687), and left takes the next value, 2131231688.
     */
    public static final int layout = 2131231466;
    public static final int layout_anonymous = 2131231474;
    public static final int layout_available_tugs = 2131231476;
    public static final int layout_beam = 2131231479;
    public static final int layout_bottom = 2131231480;
    public static final int layout_bottom_sheet = 2131231481;
    public static final int layout_bunkers = 2131231482;
    public static final int layout_call_sign = 2131231484;
    public static final int layout_certificate_no = 2131231487;
    public static final int layout_change_port = 2131231488;
    public static final int layout_climate = 2131231491;
    public static final int layout_country = 2131231507;
    public static final int layout_crew_change = 2131231509;
    public static final int layout_currency = 2131231510;
    public static final int layout_dead_weight_tonnage = 2131231513;
    public static final int layout_depth = 2131231514;
    public static final int layout_distance = 2131231515;
    public static final int layout_draught = 2131231516;
    public static final int layout_dwt = 2131231517;
    public static final int layout_empty = 2131231522;
    public static final int layout_exports_cargo_type = 2131231523;
    public static final int layout_file = 2131231524;
    public static final int layout_first_class = 2131231525;
    public static final int layout_frame = 2131231527;
    public static final int layout_garbage_disposal = 2131231528;
    public static final int layout_general_overview = 2131231529;
    public static final int layout_gross = 2131231530;
    public static final int layout_hint = 2131231536;
    public static final int layout_imo = 2131231538;
    /**
     * layout_imports_cargo_type (2131231539) follows layout_imo (2131231538) because "imo" ranks
     * below "imp". layout_inland_vessel (2131231541) follows because "imp" ranks below "inl".
     */
    public static final int layout_imports_cargo_type = 2131231539;
    public static final int layout_inland_vessel = 2131231541;
    public static final int layout_inland_vessel_indicate = 2131231542;
    public static final int layout_input = 2131231543;
    public static final int layout_inquiry = 2131231544;
    public static final int layout_inquiry_voyage = 2131231545;
    public static final int layout_lat = 2131231552;
    public static final int layout_liner_or_tramp = 2131231559;
    public static final int layout_loa = 2131231560;
    public static final int layout_long = 2131231562;
    public static final int layout_main = 2131231563;
    public static final int layout_mainframe_power = 2131231564;
    public static final int layout_max_size = 2131231566;
    public static final int layout_medical_facilities = 2131231567;
    public static final int layout_minimum_safe_manning = 2131231571;
    public static final int layout_mmsi = 2131231572;
    public static final int layout_nearest_airport = 2131231577;
    public static final int layout_night_navigation = 2131231578;
    public static final int layout_nrt = 2131231582;
    public static final int layout_order_status = 2131231586;
    public static final int layout_order_type = 2131231587;
    public static final int layout_overtime = 2131231589;
    public static final int layout_panel = 2131231590;
    public static final int layout_pilot = 2131231594;
    public static final int layout_pilot_available_time = 2131231595;
    public static final int layout_port = 2131231597;
    public static final int layout_port_title = 2131231599;
    public static final int layout_port_type = 2131231600;
    public static final int layout_quarantine = 2131231603;
    public static final int layout_registration_date = 2131231611;
    public static final int layout_registration_location = 2131231612;
    public static final int layout_repairs = 2131231614;
    public static final int layout_route = 2131231622;
    public static final int layout_sea = 2131231623;
    public static final int layout_select_client = 2131231627;
    public static final int layout_select_service_type = 2131231628;
    public static final int layout_service_ability = 2131231630;
    public static final int layout_service_type = 2131231636;
    public static final int layout_shadow = 2131231638;
    public static final int layout_ship = 2131231645;
    public static final int layout_ship_detail = 2131231647;
    public static final int layout_ship_loa = 2131231650;
    public static final int layout_ship_port_info = 2131231652;
    public static final int layout_ship_status = 2131231653;
    public static final int layout_ship_title = 2131231654;
    public static final int layout_supervision_type = 2131231665;
    public static final int layout_supplement = 2131231666;
    public static final int layout_tide = 2131231670;
    /**
     * layout_time 2131231671, layout_time_zone 2131231672 and layout_title 2131231673 are
     * consecutive. The prefix comes first, and "tim" ranks below "tit".
     */
    public static final int layout_time = 2131231671;
    public static final int layout_time_zone = 2131231672;
    public static final int layout_title = 2131231673;
    public static final int layout_transport = 2131231675;
    public static final int layout_transport_type = 2131231676;
    public static final int layout_tug = 2131231677;
    public static final int layout_voice = 2131231684;
    public static final int layout_weather = 2131231685;
    public static final int layout_work_day = 2131231686;
    public static final int layout_work_time = 2131231687;
    public static final int left = 2131231688;
    public static final int leftToRight = 2131231689;
    public static final int left_center = 2131231691;
    public static final int light = 2131231692;
    /**
     * line1 (2131231694) and line3 (2131231695) differ by only one, so a digit in a name says
     * nothing about how far apart the values are. linear (2131231701) comes after line_v
     * (2131231699) because '_' (95) ranks below 'a' (97).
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
    public static final int lottie_view = 2131231745;
    /**
     * margin, mask, masked, masker and all the material_ fields form one unbroken run of 23
     * values, from 2131231756 to 2131231778.
     */
    public static final int margin = 2131231756;
    public static final int mask = 2131231757;
    public static final int masked = 2131231758;
    public static final int masker = 2131231759;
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
     * The me_ fields run from me_country_item_tv (2131231803) to me_index_tv (2131231836).
     * media_actions (2131231870) comes after them because '_' (95) ranks below 'd' (100).
     */
    public static final int me_country_item_tv = 2131231803;
    public static final int me_index_cl = 2131231835;
    public static final int me_index_tv = 2131231836;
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
    /**
     * The 23 mtrl_ fields take the consecutive values 2131231898 to 2131231920, and multiply
     * continues the run at 2131231921. Inside it, mtrl_calendar_day_selector_frame (2131231899)
     * precedes mtrl_calendar_days_of_week (2131231900) because '_' ranks below 's'.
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
    public static final int nav_controller_view_tag = 2131231927;
    public static final int nav_host_fragment_container = 2131231928;
    public static final int navigation_header_container = 2131231929;
    public static final int no_more_data_cl = 2131231934;
    /**
     * none (2131231935) follows no_more_data_cl (2131231934) because the third characters compare
     * as '_' (95) against 'n' (110). normal (2131231936) comes next.
     */
    public static final int none = 2131231935;
    public static final int normal = 2131231936;
    public static final int notification_background = 2131231939;
    public static final int notification_main_column = 2131231940;
    public static final int notification_main_column_container = 2131231941;
    public static final int off = 2131231947;
    public static final int on = 2131231948;
    public static final int open_file_cl = 2131231949;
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
    public static final int pdf_viewer = 2131231989;
    public static final int percent = 2131231991;
    public static final int photo_cl = 2131232002;
    public static final int photo_iv = 2131232003;
    public static final int photo_tv = 2131232004;
    public static final int photoview = 2131232006;
    public static final int pin = 2131232010;
    public static final int port_name_tv = 2131232014;
    /**
     * ports_rv (2131232019) comes after port_name_tv (2131232014) because '_' (95) ranks below 's'
     * (115). position (2131232024) follows ports_title_bar (2131232022) because "port" ranks below
     * "posi".
     */
    public static final int ports_rv = 2131232019;
    public static final int ports_search_view = 2131232020;
    public static final int ports_title_bar = 2131232022;
    public static final int position = 2131232024;
    public static final int postLayout = 2131232025;
    public static final int progress_bar = 2131232031;
    public static final int progress_circular = 2131232032;
    public static final int progress_horizontal = 2131232033;
    /**
     * The 22 qmui_ fields hold the consecutive values 2131232068 to 2131232089.
     * qmui_do_not_intercept_keyboard_inset (2131232077) follows qmui_dialog_title_id (2131232076)
     * because "dia" ranks below "do_".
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
    public static final int radio = 2131232091;
    public static final int rcv = 2131232094;
    public static final int rcv_cl = 2131232095;
    public static final int rectangle = 2131232101;
    public static final int rectangles = 2131232102;
    public static final int recycler_view = 2131232103;
    public static final int red_num_tv = 2131232104;
    public static final int refreshLayout = 2131232105;
    public static final int restart = 2131232125;
    public static final int reverse = 2131232127;
    /**
     * reverse (2131232127) and reverseSawtooth (2131232128) are adjacent with the prefix first.
     * sawtooth, lower down at 2131232172, is a separate field whose value has no link to either.
     */
    public static final int reverseSawtooth = 2131232128;
    public static final int right = 2131232130;
    public static final int rightToLeft = 2131232131;
    public static final int right_icon = 2131232133;
    public static final int right_side = 2131232134;
    public static final int rounded = 2131232141;
    public static final int row_index_key = 2131232143;
    public static final int rtv_msg_tip = 2131232145;
    public static final int rv_oder_status = 2131232155;
    public static final int rv_phone_code = 2131232156;
    public static final int rv_phone_code_index = 2131232157;
    public static final int save_non_transition_alpha = 2131232169;
    public static final int save_overlay_view = 2131232170;
    public static final int sawtooth = 2131232172;
    public static final int scale = 2131232173;
    public static final int screen = 2131232174;
    public static final int scrollIndicatorDown = 2131232176;
    public static final int scrollIndicatorUp = 2131232177;
    /**
     * scrollView (2131232178), scrollable (2131232182) and scrollview (2131232183) are three
     * distinct fields. They are ordered by 'V' (86), then 'a' (97), then 'v' (118), so the two
     * spellings that differ only by case end up five apart.
     */
    public static final int scrollView = 2131232178;
    public static final int scrollable = 2131232182;
    public static final int scrollview = 2131232183;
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
    /**
     * selected (2131232202) follows select_dialog_listview (2131232201) because '_' (95) ranks
     * below 'e' (101).
     */
    public static final int selected = 2131232202;
    public static final int selection_rv = 2131232203;
    public static final int selection_type = 2131232204;
    public static final int selection_wv = 2131232205;
    public static final int service_name_tv = 2131232207;
    public static final int service_next_iv = 2131232208;
    public static final int ship_arrive_state_tv = 2131232218;
    public static final int ship_attention_btn = 2131232219;
    public static final int ship_chat_tv = 2131232220;
    public static final int ship_end_tv = 2131232222;
    /**
     * The ship_eta_, ship_etb_ and ship_etd_ fields fill 2131232223 to 2131232228. Within each
     * pair the msg field precedes the title field because 'm' ranks below 't'.
     */
    public static final int ship_eta_msg_tv = 2131232223;
    public static final int ship_eta_title_tv = 2131232224;
    public static final int ship_etb_msg_tv = 2131232225;
    public static final int ship_etb_title_tv = 2131232226;
    public static final int ship_etd_msg_tv = 2131232227;
    public static final int ship_etd_title_tv = 2131232228;
    public static final int ship_history_tv = 2131232229;
    public static final int ship_imo_tv = 2131232231;
    public static final int ship_name_tv = 2131232242;
    public static final int ship_port_title_tv = 2131232243;
    public static final int ship_rv = 2131232244;
    public static final int ship_search_cl = 2131232245;
    public static final int ship_search_edit = 2131232246;
    public static final int ship_search_p_cl = 2131232247;
    public static final int ship_search_view = 2131232248;
    public static final int ship_vp = 2131232251;
    public static final int shortcut = 2131232252;
    public static final int sin = 2131232257;
    public static final int slide = 2131232260;
    public static final int smallLabel = 2131232261;
    public static final int snackbar_action = 2131232263;
    public static final int snackbar_text = 2131232264;
    public static final int software = 2131232267;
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
     * start (2131232289), startHorizontal, startToEnd and startVertical (2131232292) are
     * consecutive. After the shared prefix the capitals order them: 'H' (72), then 'T' (84), then
     * 'V' (86).
     */
    public static final int start = 2131232289;
    public static final int startHorizontal = 2131232290;
    public static final int startToEnd = 2131232291;
    public static final int startVertical = 2131232292;
    public static final int state_name_tv = 2131232293;
    /**
     * staticLayout (2131232295) sits between state_name_tv (2131232293) and status_bar
     * (2131232297) because "state" ranks below "stati", which ranks below "statu".
     */
    public static final int staticLayout = 2131232295;
    public static final int staticPostLayout = 2131232296;
    public static final int status_bar = 2131232297;
    public static final int status_bar_latest_event_content = 2131232298;
    public static final int step_iv = 2131232299;
    public static final int step_msg_tv = 2131232301;
    public static final int step_tv = 2131232302;
    public static final int stop = 2131232304;
    public static final int stretch = 2131232305;
    public static final int submenuarrow = 2131232306;
    public static final int submit_area = 2131232307;
    public static final int switcher = 2131232313;
    /**
     * tV_exports_cargo_type (2131232315) lies among the ta- names, not next to
     * tv_exports_cargo_type_content (2131232545), because 'V' (86) ranks below 'a' (97). The two
     * spellings are unrelated fields 230 apart.
     */
    public static final int tV_exports_cargo_type = 2131232315;
    public static final int tV_transport = 2131232316;
    public static final int tabMode = 2131232317;
    public static final int tab_in_tv = 2131232322;
    public static final int tab_layout = 2131232323;
    public static final int tab_tv = 2131232326;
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
    public static final int tag_unhandled_key_event_manager = 2131232342;
    public static final int tag_unhandled_key_listeners = 2131232343;
    public static final int tag_window_insets_animation_callback = 2131232344;
    /**
     * The four test_ fields take 2131232354 to 2131232357, and text follows at 2131232358.
     */
    public static final int test_checkbox_android_button_tint = 2131232354;
    public static final int test_checkbox_app_button_tint = 2131232355;
    public static final int test_radiobutton_android_button_tint = 2131232356;
    public static final int test_radiobutton_app_button_tint = 2131232357;
    /**
     * text, text2 (2131232359), textSpacerNoButtons (2131232361), text_input_end_icon (2131232365)
     * and textinput_counter (2131232369) appear in that order because '2' (50) ranks below 'S'
     * (83), which ranks below '_' (95), which ranks below 'i' (105).
     */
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
    public static final int tips_tv = 2131232385;
    public static final int title = 2131232386;
    /**
     * titleBar (2131232387), titleDividerNoCustom (2131232388) and title_bar (2131232389) are
     * separate fields. They are ordered by 'B' (66), then 'D' (68), then '_' (95), so titleBar and
     * title_bar are two apart even though they read alike.
     */
    public static final int titleBar = 2131232387;
    public static final int titleDividerNoCustom = 2131232388;
    public static final int title_bar = 2131232389;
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
     * The 144 tv_ fields run from tv_agree (2131232425) to tv_yes (2131232918), a difference of
     * 493. Values inside the block are therefore not consecutive, and a tv_ value cannot be found
     * by counting from tv_agree.
     */
    public static final int tv_agree = 2131232425;
    public static final int tv_airport = 2131232426;
    public static final int tv_airport_content = 2131232427;
    public static final int tv_album = 2131232428;
    public static final int tv_anonymous = 2131232432;
    public static final int tv_anonymous_no = 2131232433;
    public static final int tv_anonymous_yes = 2131232434;
    public static final int tv_ata = 2131232438;
    public static final int tv_ata_value = 2131232441;
    public static final int tv_back = 2131232442;
    public static final int tv_beam = 2131232445;
    public static final int tv_bunkers = 2131232447;
    public static final int tv_call_sign = 2131232450;
    public static final int tv_camera = 2131232451;
    public static final int tv_cancel = 2131232452;
    public static final int tv_change_port = 2131232457;
    public static final int tv_choose_phone_code = 2131232465;
    public static final int tv_climate = 2131232470;
    public static final int tv_code = 2131232472;
    /**
     * tv_communication_number 2131232474, its _content form 2131232475 and tv_company 2131232476
     * are consecutive because "comm" ranks below "comp".
     */
    public static final int tv_communication_number = 2131232474;
    public static final int tv_communication_number_content = 2131232475;
    public static final int tv_company = 2131232476;
    public static final int tv_confirm = 2131232499;
    public static final int tv_content = 2131232502;
    public static final int tv_country = 2131232506;
    public static final int tv_crew_change = 2131232509;
    public static final int tv_date = 2131232513;
    public static final int tv_date_content = 2131232514;
    public static final int tv_dead_weight = 2131232515;
    public static final int tv_dead_weight_tonnage = 2131232516;
    public static final int tv_depth = 2131232520;
    public static final int tv_des = 2131232521;
    public static final int tv_distance = 2131232527;
    public static final int tv_distance_content = 2131232528;
    public static final int tv_download = 2131232529;
    public static final int tv_draught = 2131232530;
    public static final int tv_dwt = 2131232531;
    public static final int tv_empty = 2131232535;
    public static final int tv_end = 2131232536;
    public static final int tv_end_time = 2131232537;
    public static final int tv_exports_cargo_type_content = 2131232545;
    public static final int tv_file = 2131232547;
    public static final int tv_file_date = 2131232548;
    public static final int tv_file_size = 2131232550;
    public static final int tv_filter_num = 2131232551;
    public static final int tv_first_class = 2131232553;
    public static final int tv_fog = 2131232554;
    public static final int tv_fog_content = 2131232555;
    public static final int tv_folder_name = 2131232556;
    public static final int tv_garbage_disposal = 2131232560;
    public static final int tv_get_code = 2131232563;
    public static final int tv_go_inquiry = 2131232564;
    public static final int tv_go_to_order = 2131232565;
    public static final int tv_gross = 2131232567;
    public static final int tv_hint = 2131232578;
    public static final int tv_image_count = 2131232583;
    public static final int tv_imo = 2131232587;
    /**
     * tv_input_content, tv_input_hint and tv_input_size take 2131232596 to 2131232598 in letter
     * order of their endings, c, h, s.
     */
    public static final int tv_input_content = 2131232596;
    public static final int tv_input_hint = 2131232597;
    public static final int tv_input_size = 2131232598;
    public static final int tv_inquiry = 2131232599;
    public static final int tv_inquiry_voyage_content = 2131232603;
    public static final int tv_lat = 2131232613;
    public static final int tv_lat_value = 2131232614;
    public static final int tv_loa = 2131232626;
    public static final int tv_long = 2131232636;
    public static final int tv_long_value = 2131232637;
    public static final int tv_mainframe_power = 2131232639;
    public static final int tv_max_size = 2131232640;
    public static final int tv_medical_facilities = 2131232641;
    public static final int tv_mmsi = 2131232647;
    public static final int tv_name = 2131232655;
    public static final int tv_nearest_airport = 2131232663;
    public static final int tv_next_port = 2131232664;
    public static final int tv_next_port_value = 2131232665;
    public static final int tv_night_navigation = 2131232668;
    public static final int tv_no = 2131232669;
    public static final int tv_normal_order = 2131232673;
    public static final int tv_not_real_name_status = 2131232675;
    public static final int tv_nrt = 2131232677;
    public static final int tv_open = 2131232686;
    public static final int tv_open_file = 2131232687;
    public static final int tv_order_status = 2131232689;
    public static final int tv_order_type = 2131232690;
    public static final int tv_other_open = 2131232692;
    public static final int tv_overtime = 2131232694;
    public static final int tv_port = 2131232718;
    public static final int tv_port_type = 2131232722;
    public static final int tv_port_type_value = 2131232723;
    public static final int tv_port_value = 2131232724;
    public static final int tv_previous_port = 2131232732;
    public static final int tv_quarantine = 2131232740;
    public static final int tv_rainfall = 2131232744;
    public static final int tv_rainfall_content = 2131232745;
    public static final int tv_repairs = 2131232760;
    public static final int tv_reset = 2131232762;
    public static final int tv_save_image = 2131232775;
    public static final int tv_search = 2131232777;
    public static final int tv_self_build_order = 2131232791;
    public static final int tv_service_ability = 2131232796;
    public static final int tv_service_type = 2131232810;
    public static final int tv_service_type_value = 2131232811;
    public static final int tv_ship = 2131232815;
    public static final int tv_ship_client = 2131232818;
    public static final int tv_ship_client_content = 2131232819;
    public static final int tv_ship_content = 2131232820;
    public static final int tv_ship_name = 2131232824;
    public static final int tv_ship_port = 2131232826;
    public static final int tv_ship_port_content = 2131232827;
    public static final int tv_ship_service_type = 2131232828;
    public static final int tv_ship_service_type_content = 2131232829;
    public static final int tv_ship_status = 2131232830;
    public static final int tv_ship_type = 2131232831;
    public static final int tv_ship_type_content = 2131232832;
    public static final int tv_snow = 2131232843;
    public static final int tv_snow_content = 2131232844;
    public static final int tv_social = 2131232845;
    public static final int tv_start_time = 2131232847;
    public static final int tv_state_arrived = 2131232848;
    public static final int tv_state_arriving = 2131232849;
    public static final int tv_state_sailed = 2131232850;
    public static final int tv_status = 2131232851;
    public static final int tv_sub_title = 2131232852;
    public static final int tv_tab_title = 2131232858;
    public static final int tv_tab_title_dmg = 2131232859;
    public static final int tv_time = 2131232864;
    public static final int tv_time_zone = 2131232868;
    public static final int tv_time_zone_value = 2131232869;
    public static final int tv_tips = 2131232870;
    public static final int tv_tips_1 = 2131232871;
    public static final int tv_title = 2131232874;
    public static final int tv_transport = 2131232879;
    /**
     * tv_tv_previous_port_value (2131232881) sorts under "tv_tv", 149 above tv_previous_port
     * (2131232732). The two are not adjacent, and neither value follows from the other.
     */
    public static final int tv_tv_previous_port_value = 2131232881;
    public static final int tv_type = 2131232883;
    public static final int tv_type_value = 2131232884;
    public static final int tv_typhoon = 2131232885;
    public static final int tv_typhoon_content = 2131232886;
    public static final int tv_value = 2131232902;
    public static final int tv_vessel_type = 2131232903;
    public static final int tv_vessel_type_content = 2131232904;
    public static final int tv_weather = 2131232913;
    public static final int tv_wind = 2131232914;
    public static final int tv_wind_content = 2131232915;
    public static final int tv_yes = 2131232918;
    /**
     * type_circle (2131232920) follows tv_yes (2131232918) because 'v' (118) ranks below 'y'
     * (121).
     */
    public static final int type_circle = 2131232920;
    public static final int type_rect = 2131232927;
    public static final int unchecked = 2131232929;
    public static final int uniform = 2131232931;
    public static final int unlabeled = 2131232932;
    public static final int up = 2131232934;
    /**
     * The four utv fields hold the consecutive values 2131232954 to 2131232957 in letter order
     * Bottom, Left, Right, Top. Any spatial order of those words does not carry over to their
     * values.
     */
    public static final int utvBottomIconView = 2131232954;
    public static final int utvLeftIconView = 2131232955;
    public static final int utvRightIconView = 2131232956;
    public static final int utvTopIconView = 2131232957;
    public static final int vertical = 2131232967;
    public static final int view_line = 2131232981;
    public static final int view_line_1 = 2131232982;
    public static final int view_line_2 = 2131232983;
    /**
     * view_line (2131232981), view_line_1 and view_line_2 are consecutive. view_line_bottom
     * follows at 2131232986, and the view_line_ship_ fields take 2131232991 to 2131232994.
     */
    public static final int view_line_bottom = 2131232986;
    public static final int view_line_ship = 2131232991;
    public static final int view_line_ship_client = 2131232992;
    public static final int view_line_ship_port = 2131232993;
    public static final int view_line_ship_service_type = 2131232994;
    public static final int view_line_time = 2131232996;
    public static final int view_line_title = 2131232997;
    public static final int view_offset_helper = 2131233000;
    /**
     * view_pager (2131233001) and viewpager (2131233018) are separate fields 17 apart. The view_
     * names all come first because '_' (95) ranks below 'p' (112).
     */
    public static final int view_pager = 2131233001;
    public static final int view_space = 2131233008;
    public static final int view_status_bar = 2131233010;
    public static final int view_title = 2131233011;
    /**
     * The four view_tree_ fields take the consecutive values 2131233013 to 2131233016, in letter
     * order of their next words.
     */
    public static final int view_tree_lifecycle_owner = 2131233013;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131233014;
    public static final int view_tree_saved_state_registry_owner = 2131233015;
    public static final int view_tree_view_model_store_owner = 2131233016;
    public static final int viewpager = 2131233018;
    public static final int visible = 2131233019;
    public static final int visible_removing_fragment_view_tag = 2131233020;
    public static final int webview = 2131233035;
    /**
     * The 26 wheel_picker_ fields take 2131233036 to 2131233061 in name order. So
     * wheel_picker_date_wheel (2131233040) sits between the month and year fields, because
     * "date_m" ranks below "date_w", which ranks below "date_y".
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
    public static final int withinBounds = 2131233063;
    public static final int wrap = 2131233066;
    public static final int wrap_content = 2131233067;
    /**
     * year_month (2131233070) and year_month_day (2131233071) are adjacent, with the prefix first.
     */
    public static final int year_month = 2131233070;
    public static final int year_month_day = 2131233071;
    /**
     * zero_corner_chip is the last field and holds the largest value in the class, 2131233072.
     */
    public static final int zero_corner_chip = 2131233072;

    /**
     * As the only constructor declared, this private one stops Java from supplying the default
     * public constructor, so new R$id() compiles only inside this class, and nothing there calls
     * it. No instance is ever needed because every member is static.
     */
    private R$id() {
    }
}
