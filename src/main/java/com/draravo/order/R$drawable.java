/*
 * Maps drawable names to fixed int identifiers held in static final fields of a class that cannot
 * be instantiated. Most fields get their value in the declaration, which makes them compile-time
 * constants that javac copies into any class that reads them. The rest are declared blank and
 * filled in by the static initializer at the end, so their values are read when this class is
 * initialized rather than inlined. Values rise with the field names all the way from 0x7f070006 to
 * 0x7f0703ca, but they skip ranges, so one ID cannot be computed from another. The class has no
 * methods; its only member besides the fields is a private constructor.
 */
package com.draravo.order;

/**
 * Final, with a private constructor, so the class is neither subclassed nor instantiated, and all
 * of its state is static ints fixed once the class is initialized. A caller reading a field that
 * has an initializer does not trigger class initialization, because the compiler has already put
 * the value in the caller. Reading one of the blank finals does trigger it, and the static block
 * runs first.
 */
public final class R$drawable {
  /**
   * First and lowest value in the listing, 0x7f070006. Each later field holds a larger value than
   * the one before it, which keeps every value distinct. Because this is a compile-time constant,
   * a class compiled against it stores 0x7f070006 itself, so a change to the number here reaches
   * that class only once it is recompiled too.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  public static final int abc_action_bar_item_background_material = 0x7f070007;

  public static final int abc_btn_borderless_material = 0x7f070008;

  public static final int abc_btn_check_material = 0x7f070009;

  public static final int abc_btn_check_material_anim = 0x7f07000a;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;

  public static final int abc_btn_colored_material = 0x7f07000d;

  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;

  public static final int abc_btn_radio_material = 0x7f07000f;

  public static final int abc_btn_radio_material_anim = 0x7f070010;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;

  public static final int abc_cab_background_internal_bg = 0x7f070015;

  public static final int abc_cab_background_top_material = 0x7f070016;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;

  public static final int abc_control_background_material = 0x7f070018;

  public static final int abc_dialog_material_background = 0x7f070019;

  public static final int abc_edit_text_material = 0x7f07001a;

  public static final int abc_ic_ab_back_material = 0x7f07001b;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;

  public static final int abc_ic_clear_material = 0x7f07001d;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;

  public static final int abc_ic_go_search_api_material = 0x7f07001f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;

  public static final int abc_ic_menu_overflow_material = 0x7f070022;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;

  public static final int abc_ic_search_api_material = 0x7f070026;

  public static final int abc_ic_voice_search_api_material = 0x7f070027;

  public static final int abc_item_background_holo_dark = 0x7f070028;

  public static final int abc_item_background_holo_light = 0x7f070029;

  public static final int abc_list_divider_material = 0x7f07002a;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;

  public static final int abc_list_focused_holo = 0x7f07002c;

  public static final int abc_list_longpressed_holo = 0x7f07002d;

  public static final int abc_list_pressed_holo_dark = 0x7f07002e;

  public static final int abc_list_pressed_holo_light = 0x7f07002f;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070033;

  public static final int abc_list_selector_holo_dark = 0x7f070034;

  public static final int abc_list_selector_holo_light = 0x7f070035;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;

  public static final int abc_popup_background_mtrl_mult = 0x7f070037;

  public static final int abc_ratingbar_indicator_material = 0x7f070038;

  public static final int abc_ratingbar_material = 0x7f070039;

  public static final int abc_ratingbar_small_material = 0x7f07003a;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;

  public static final int abc_seekbar_thumb_material = 0x7f070040;

  public static final int abc_seekbar_tick_mark_material = 0x7f070041;

  public static final int abc_seekbar_track_material = 0x7f070042;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;

  public static final int abc_spinner_textfield_background_material = 0x7f070044;

  public static final int abc_star_black_48dp = 0x7f070045;

  public static final int abc_star_half_black_48dp = 0x7f070046;

  public static final int abc_switch_thumb_material = 0x7f070047;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070048;

  public static final int abc_tab_indicator_material = 0x7f070049;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;

  public static final int abc_text_cursor_material = 0x7f07004b;

  public static final int abc_text_select_handle_left_mtrl = 0x7f07004c;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f07004d;

  public static final int abc_text_select_handle_right_mtrl = 0x7f07004e;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;

  public static final int abc_textfield_search_material = 0x7f070053;

  public static final int abc_vector_test = 0x7f070054;

  /**
   * Values run one apart through the block above, ending at 0x7f070054, and this field continues
   * at 0x7f070055. The step of one holds only inside such runs, not across the whole class.
   */
  public static final int app_loading = 0x7f070055;

  public static final int avd_hide_password = 0x7f070056;

  public static final int avd_show_password = 0x7f070057;

  public static final int bg_btn_dis = 0x7f070058;

  public static final int bg_btn_nor = 0x7f070059;

  public static final int bg_btn_pre = 0x7f07005a;

  /**
   * The sequence jumps here, from 0x7f07005a on the field above to 0x7f070061. An ID must never be
   * derived by adding an offset to a neighbour; each one has to be read from its own field.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f070061;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070062;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f070063;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070064;

  public static final int btn_radio_off_mtrl = 0x7f070065;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070066;

  public static final int btn_radio_on_mtrl = 0x7f070067;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070068;

  /**
   * Another jump, from 0x7f070068 above to 0x7f0700e6 here and then to 0x7f070104 on the next
   * field. Two fields being close in the listing says nothing about how close their values are.
   */
  public static final int chat_icon_music = 0x7f0700e6;

  public static final int chat_icon_video = 0x7f070104;

  public static final int common_add_black = 0x7f070116;

  public static final int common_add_black_ic = 0x7f070117;

  public static final int common_add_write = 0x7f070118;

  public static final int common_bell = 0x7f070119;

  public static final int common_bell_write = 0x7f07011a;

  public static final int common_bg_00599_a_corners_25 = 0x7f07011b;

  public static final int common_bg_00599a_corners_25 = 0x7f07011c;

  public static final int common_bg_00599a_storke_25 = 0x7f07011d;

  public static final int common_bg_b3cde0_corner_24 = 0x7f07011e;

  public static final int common_bg_b3cde0_corners_25 = 0x7f07011f;

  public static final int common_bg_bbbbbb_corner_2 = 0x7f070120;

  public static final int common_bg_blue_corner_2 = 0x7f070121;

  public static final int common_bg_blue_corner_8 = 0x7f070122;

  public static final int common_bg_blue_corners_16 = 0x7f070123;

  public static final int common_bg_blue_corners_22 = 0x7f070124;

  /**
   * Blank final with no initializer, so Java requires the static block below to assign it exactly
   * once. There it gets 0x7f070125, which fits between 0x7f070124 above and 0x7f070126 below.
   * Because it is not a constant expression, readers fetch it at run time, and unlike its
   * neighbours it cannot be used as a case label in a switch statement.
   */
  public static final int common_bg_blue_corners_23;

  public static final int common_bg_blue_corners_24 = 0x7f070126;

  public static final int common_bg_blue_corners_5 = 0x7f070127;

  public static final int common_bg_blue_corners_6 = 0x7f070128;

  public static final int common_bg_blue_stroke_corner_6 = 0x7f070129;

  public static final int common_bg_call_notification = 0x7f07012a;

  public static final int common_bg_checkbox_choose = 0x7f07012b;

  public static final int common_bg_color_0053be_corner_1 = 0x7f07012c;

  public static final int common_bg_color_cfcfcf_corner_2 = 0x7f07012d;

  public static final int common_bg_color_color_white_stroke_c0c0c0 = 0x7f07012e;

  public static final int common_bg_color_ebf5ff_corner_23 = 0x7f07012f;

  public static final int common_bg_color_f4f6fc_corner_2 = 0x7f070130;

  public static final int common_bg_color_f6f6f6_corner_2 = 0x7f070131;

  public static final int common_bg_color_ffe1e1_corner_3 = 0x7f070132;

  public static final int common_bg_d7eafe_corners_4 = 0x7f070133;

  public static final int common_bg_efeff4_corners_20 = 0x7f070134;

  public static final int common_bg_efeff4_corners_4 = 0x7f070135;

  public static final int common_bg_efeff4_corners_8 = 0x7f070136;

  public static final int common_bg_efeff4_corners_top_7 = 0x7f070137;

  public static final int common_bg_f3f8fb_corners_15 = 0x7f070138;

  public static final int common_bg_f3f8fb_corners_25 = 0x7f070139;

  public static final int common_bg_f3f8fb_corners_4 = 0x7f07013a;

  public static final int common_bg_f3f8fb_corners_8 = 0x7f07013b;

  public static final int common_bg_f3f8fb_top_corners_15 = 0x7f07013c;

  public static final int common_bg_f5a623_corners_20 = 0x7f07013d;

  public static final int common_bg_fff2dc_corners_20 = 0x7f07013e;

  public static final int common_bg_grey_corner_22 = 0x7f07013f;

  public static final int common_bg_national_flag = 0x7f070140;

  public static final int common_bg_search_filter_selected = 0x7f070141;

  public static final int common_bg_shape_f5a623_radius_8 = 0x7f070142;

  public static final int common_bg_shape_white_corners_10 = 0x7f070143;

  public static final int common_bg_show_info = 0x7f070144;

  public static final int common_bg_stroke_2496ff_corners_3 = 0x7f070145;

  public static final int common_bg_stroke_bbbbbb_corners_8 = 0x7f070146;

  public static final int common_bg_stroke_color_blue_corner_23 = 0x7f070147;

  public static final int common_bg_stroke_d7d7da_corners_7 = 0x7f070148;

  public static final int common_bg_stroke_dddddd_corners_15 = 0x7f070149;

  public static final int common_bg_stroke_dddddd_corners_8 = 0x7f07014a;

  public static final int common_bg_stroke_white_corners_25 = 0x7f07014b;

  public static final int common_bg_stroke_white_corners_8 = 0x7f07014c;

  public static final int common_bg_switch_btn = 0x7f07014d;

  public static final int common_bg_white_bottom_corners_15 = 0x7f07014e;

  public static final int common_bg_white_corner_top_10 = 0x7f07014f;

  public static final int common_bg_white_corner_top_16 = 0x7f070150;

  public static final int common_bg_white_corners_10 = 0x7f070151;

  public static final int common_bg_white_corners_12 = 0x7f070152;

  public static final int common_bg_white_corners_15 = 0x7f070153;

  public static final int common_bg_white_corners_20 = 0x7f070154;

  public static final int common_bg_white_corners_22 = 0x7f070155;

  public static final int common_bg_white_corners_25 = 0x7f070156;

  public static final int common_bg_white_corners_5 = 0x7f070157;

  public static final int common_bg_white_corners_8 = 0x7f070158;

  public static final int common_bg_white_stroke_blue_conrner_16 = 0x7f070159;

  public static final int common_bg_white_top_corners_15 = 0x7f07015a;

  public static final int common_chat_gray_ic = 0x7f07015b;

  public static final int common_chat_history_empty_ic = 0x7f07015c;

  public static final int common_chat_ic = 0x7f07015d;

  public static final int common_chat_null_member_list_ic = 0x7f07015e;

  /**
   * This field and the next are blank finals, set in the static block to 0x7f07015f and
   * 0x7f070160. They continue the run from 0x7f07015e above to 0x7f070161 below. Code that reads
   * either one makes this class initialize first.
   */
  public static final int common_check_un_ic;

  public static final int common_checked_ic;

  public static final int common_clear_ic = 0x7f070161;

  public static final int common_close_ic = 0x7f070162;

  public static final int common_close_white = 0x7f070163;

  public static final int common_cursor = 0x7f070164;

  public static final int common_customer_service = 0x7f070165;

  public static final int common_dialog_bg = 0x7f070166;

  public static final int common_divider_line_8 = 0x7f070167;

  public static final int common_head_defalt = 0x7f070168;

  public static final int common_ic_add_fff = 0x7f070169;

  public static final int common_ic_dialog_empty = 0x7f07016a;

  /**
   * Start of a run of seven blank finals, filled in the static block with 0x7f07016b through
   * 0x7f070171 in declaration order. With the initialized fields around them, 0x7f07016a above and
   * 0x7f070172 below, the run has no gaps. Adding an entry to the run means adding both the
   * declaration here and its assignment in the static block, because a static final left
   * unassigned does not compile.
   */
  public static final int common_ic_file_doc;

  public static final int common_ic_file_excel;

  public static final int common_ic_file_img;

  public static final int common_ic_file_pdf;

  public static final int common_ic_file_ppt;

  public static final int common_ic_file_unknown;

  public static final int common_ic_file_zip;

  public static final int common_ic_hide = 0x7f070172;

  public static final int common_ic_location_ship = 0x7f070173;

  public static final int common_ic_next = 0x7f070174;

  /**
   * Blank final, assigned 0x7f070175 in the static block, which sits between 0x7f070174 and
   * 0x7f070176 on its neighbours.
   */
  public static final int common_ic_not_certified;

  public static final int common_ic_search = 0x7f070176;

  public static final int common_ic_self_build_cn = 0x7f070177;

  public static final int common_ic_self_build_en = 0x7f070178;

  public static final int common_ic_show = 0x7f070179;

  public static final int common_ic_w_close = 0x7f07017a;

  public static final int common_ic_warning = 0x7f07017b;

  /**
   * This field and the next are blank finals given 0x7f07017c and 0x7f07017d in the static block.
   * Assigning either one a second time there would not compile, since a final field accepts only
   * one assignment.
   */
  public static final int common_icon_anonymous;

  public static final int common_icon_anonymous_after;

  public static final int common_icon_black_back = 0x7f07017e;

  public static final int common_icon_black_close = 0x7f07017f;

  public static final int common_icon_blue_ship = 0x7f070180;

  public static final int common_icon_chager_port = 0x7f070181;

  public static final int common_icon_checkbox_normal = 0x7f070182;

  public static final int common_icon_checkbox_not_selected = 0x7f070183;

  public static final int common_icon_checkbox_selected = 0x7f070184;

  public static final int common_icon_filer = 0x7f070185;

  public static final int common_icon_grey_more_arrow = 0x7f070186;

  public static final int common_icon_search_filter = 0x7f070187;

  public static final int common_icon_search_filter_selected = 0x7f070188;

  public static final int common_icon_switch_close = 0x7f070189;

  public static final int common_icon_switch_open = 0x7f07018a;

  public static final int common_icon_white_change_port = 0x7f07018b;

  public static final int common_indicator_bg = 0x7f07018c;

  public static final int common_input_clear_ic = 0x7f07018d;

  public static final int common_line_e3e3e3 = 0x7f07018e;

  public static final int common_main_bg = 0x7f07018f;

  public static final int common_net_error_ic = 0x7f070190;

  public static final int common_search_blue_ic = 0x7f070191;

  public static final int common_search_ship_empty_ic = 0x7f070192;

  public static final int common_select_ic = 0x7f070193;

  public static final int common_selector_blue_and_trans_btn = 0x7f070194;

  public static final int common_selector_blue_btn = 0x7f070195;

  public static final int common_shape_00599a_radio_12 = 0x7f070196;

  public static final int common_shape_dotten_line = 0x7f070197;

  public static final int common_shape_ff1800_radius_8 = 0x7f070198;

  public static final int common_shape_ff3b30_radius_8 = 0x7f070199;

  public static final int common_shape_red_dot = 0x7f07019a;

  public static final int common_shape_white_radius_2 = 0x7f07019b;

  public static final int common_shape_white_top_radius_10 = 0x7f07019c;

  public static final int common_shape_white_top_radius_16 = 0x7f07019d;

  public static final int common_step_finish_ic = 0x7f07019e;

  public static final int common_stroke_40000000_radio_3 = 0x7f07019f;

  public static final int common_stroke_a6000000_radio_3 = 0x7f0701a0;

  public static final int common_stroke_bbbbbb_radio_12 = 0x7f0701a1;

  public static final int common_stroke_f5a623_radio_3 = 0x7f0701a2;

  public static final int common_success_ic = 0x7f0701a3;

  public static final int common_switch_bg_normal = 0x7f0701a4;

  public static final int common_switch_bg_selected = 0x7f0701a5;

  public static final int common_switch_selector_blue = 0x7f0701a6;

  public static final int common_switch_white_circle_normal = 0x7f0701a7;

  public static final int common_switch_white_circle_selected = 0x7f0701a8;

  public static final int common_switch_white_circle_selector = 0x7f0701a9;

  /**
   * Blank final set to 0x7f0701aa in the static block, between 0x7f0701a9 above and 0x7f0701ab
   * below.
   */
  public static final int common_task_empty_ic;

  public static final int common_update_ic = 0x7f0701ab;

  public static final int default_scroll_handle_bottom = 0x7f0701ac;

  public static final int default_scroll_handle_left = 0x7f0701ad;

  public static final int default_scroll_handle_right = 0x7f0701ae;

  public static final int default_scroll_handle_top = 0x7f0701af;

  public static final int design_bottom_navigation_item_background = 0x7f0701b0;

  public static final int design_fab_background = 0x7f0701b1;

  public static final int design_ic_visibility = 0x7f0701b2;

  public static final int design_ic_visibility_off = 0x7f0701b3;

  public static final int design_password_eye = 0x7f0701b4;

  public static final int design_snackbar_background = 0x7f0701b5;

  public static final int ic_clock_black_24dp = 0x7f0701b6;

  /**
   * Jumps from 0x7f0701b6 on the field above to 0x7f0701b9 here, another place where consecutive
   * fields do not hold consecutive values.
   */
  public static final int ic_keyboard_black_24dp = 0x7f0701b9;

  public static final int ic_launcher_background = 0x7f0701ba;

  public static final int ic_mtrl_checked_circle = 0x7f0701bb;

  public static final int ic_mtrl_chip_checked_black = 0x7f0701bc;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0701bd;

  public static final int ic_mtrl_chip_close_circle = 0x7f0701be;

  public static final int icon_blue_more_right = 0x7f0701bf;

  public static final int icon_file_type_excel = 0x7f0701c5;

  public static final int icon_file_type_folder = 0x7f0701c6;

  public static final int icon_file_type_other_file = 0x7f0701c7;

  public static final int icon_file_type_pdf = 0x7f0701c8;

  public static final int icon_file_type_ppt = 0x7f0701c9;

  public static final int icon_file_type_word = 0x7f0701ca;

  public static final int icon_file_type_zip = 0x7f0701cb;

  public static final int icon_group_chat = 0x7f0701cc;

  /**
   * Blank final given 0x7f0701d3 in the static block, which puts it above 0x7f0701cc on the
   * previous field and below 0x7f0701d4 on the next, so the ascending order holds.
   */
  public static final int icon_national_flag_defaut;

  public static final int icon_required_prompt = 0x7f0701d4;

  public static final int icon_seek_bar_th = 0x7f0701d8;

  public static final int icon_white_back = 0x7f0701e3;

  /**
   * Large jump from 0x7f0701e3 above to 0x7f070249 here. The span from 0x7f070006 to 0x7f0703ca is
   * far wider than the number of fields, so the values are identifiers to compare for equality,
   * not positions to count with.
   */
  public static final int material_cursor_drawable = 0x7f070249;

  public static final int material_ic_calendar_black_24dp = 0x7f07024a;

  public static final int material_ic_clear_black_24dp = 0x7f07024b;

  public static final int material_ic_edit_black_24dp = 0x7f07024c;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f07024d;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f07024e;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f07024f;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070250;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070251;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070252;

  public static final int me_upload_ic = 0x7f0702b1;

  public static final int mtrl_dialog_background = 0x7f0702b3;

  public static final int mtrl_dropdown_arrow = 0x7f0702b4;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0702b5;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0702b6;

  public static final int mtrl_ic_cancel = 0x7f0702b7;

  public static final int mtrl_ic_error = 0x7f0702b8;

  public static final int mtrl_popupmenu_background = 0x7f0702b9;

  public static final int mtrl_popupmenu_background_dark = 0x7f0702ba;

  public static final int mtrl_tabs_default_indicator = 0x7f0702bb;

  public static final int navigation_empty_icon = 0x7f0702be;

  public static final int notification_action_background = 0x7f0702bf;

  public static final int notification_bg = 0x7f0702c0;

  public static final int notification_bg_low = 0x7f0702c1;

  public static final int notification_bg_low_normal = 0x7f0702c2;

  public static final int notification_bg_low_pressed = 0x7f0702c3;

  public static final int notification_bg_normal = 0x7f0702c4;

  public static final int notification_bg_normal_pressed = 0x7f0702c5;

  public static final int notification_icon_background = 0x7f0702c6;

  public static final int notification_template_icon_bg = 0x7f0702c7;

  public static final int notification_template_icon_low_bg = 0x7f0702c8;

  public static final int notification_tile_bg = 0x7f0702c9;

  public static final int notify_panel_notification_icon_bg = 0x7f0702ca;

  /**
   * Fields with this prefix start here at 0x7f0702cb. They mix initialized fields with blank
   * finals and keep rising up to 0x7f07033a on the last tag field.
   */
  public static final int order_add = 0x7f0702cb;

  public static final int order_bg_agency = 0x7f0702cc;

  /**
   * First of four blank finals, assigned 0x7f0702cd to 0x7f0702d0 in the static block. The
   * initialized field after them, at 0x7f0702d1, carries on the run with no overlap.
   */
  public static final int order_bg_agency_status_colsed;

  public static final int order_bg_agency_status_delegated;

  public static final int order_bg_agency_status_inquiry;

  public static final int order_bg_agency_status_not_quoted;

  public static final int order_bg_agency_status_quoted = 0x7f0702d1;

  public static final int order_bg_agency_view_now = 0x7f0702d2;

  /**
   * Blank final set to 0x7f0702d3 in the static block, between 0x7f0702d2 above and 0x7f0702d4
   * below.
   */
  public static final int order_bg_color_0a5d9d_corner_8;

  public static final int order_bg_color_28dbd3_radius_3 = 0x7f0702d4;

  public static final int order_bg_color_b3cde0_corner_22 = 0x7f0702d5;

  /**
   * Blank final given 0x7f0702d6 in the static block, between 0x7f0702d5 and 0x7f0702d7.
   */
  public static final int order_bg_color_cc5ff_stroke_corner_6;

  public static final int order_bg_color_cce5ff_stroke_7290c8 = 0x7f0702d7;

  public static final int order_bg_color_ebf5ff_bottom_corner_8 = 0x7f0702d8;

  public static final int order_bg_color_ebf5ff_corner_2 = 0x7f0702d9;

  public static final int order_bg_color_ebf5ff_corner_23 = 0x7f0702da;

  public static final int order_bg_color_ebf5ff_corner_3 = 0x7f0702db;

  public static final int order_bg_color_ebf5ff_corner_6 = 0x7f0702dc;

  public static final int order_bg_color_ebf5ff_corner_7 = 0x7f0702dd;

  public static final int order_bg_color_ebf5ff_corner_8 = 0x7f0702de;

  /**
   * This field and the next take 0x7f0702df and 0x7f0702e0 in the static block, filling the space
   * between 0x7f0702de above and 0x7f0702e1 below.
   */
  public static final int order_bg_color_eeeeee_corner_8;

  public static final int order_bg_color_eff7ff_corner_7;

  public static final int order_bg_color_f4f4f6_corners_4 = 0x7f0702e1;

  public static final int order_bg_color_f5a623_corner_6 = 0x7f0702e2;

  public static final int order_bg_color_f5a623_corner_8 = 0x7f0702e3;

  public static final int order_bg_color_f5f5fa_corner_4 = 0x7f0702e4;

  public static final int order_bg_color_f5f5fa_corner_8 = 0x7f0702e5;

  /**
   * These two blank finals get 0x7f0702e6 and 0x7f0702e7 in the static block, between 0x7f0702e5
   * and 0x7f0702e8.
   */
  public static final int order_bg_color_white_stroke_e8e8ea_corner_6;

  public static final int order_bg_color_white_stroke_e8e8ea_corner_7;

  public static final int order_bg_dotted_line = 0x7f0702e8;

  public static final int order_bg_dotted_line_color_9ab1c8 = 0x7f0702e9;

  public static final int order_bg_dotted_line_color_c8d3df = 0x7f0702ea;

  public static final int order_bg_dotted_line_color_e5e5e5 = 0x7f0702eb;

  public static final int order_bg_download_btn = 0x7f0702ec;

  /**
   * Four blank finals start here and are assigned 0x7f0702ed to 0x7f0702f0 in the static block. A
   * fifth blank final follows with 0x7f0702f1, and initialized fields pick up again at 0x7f0702f2.
   */
  public static final int order_bg_inquiry_offer_status_colsed;

  public static final int order_bg_inquiry_offer_status_delegated;

  public static final int order_bg_inquiry_offer_status_not_quoted;

  public static final int order_bg_inquiry_offer_status_quoted;

  public static final int order_bg_main_blue_color_corner_3;

  public static final int order_bg_main_blue_top_corner_8 = 0x7f0702f2;

  public static final int order_bg_main_gray_color_corner_2 = 0x7f0702f3;

  public static final int order_bg_main_gray_color_corner_bottom_7 = 0x7f0702f4;

  public static final int order_bg_main_gray_color_corner_top_4 = 0x7f0702f5;

  public static final int order_bg_number_label = 0x7f0702f6;

  public static final int order_bg_quote_child_order = 0x7f0702f7;

  public static final int order_bg_red_point = 0x7f0702f8;

  /**
   * Blank final given 0x7f0702f9, between 0x7f0702f8 and 0x7f0702fa.
   */
  public static final int order_bg_service_item_changing;

  public static final int order_bg_stroke_color_e5e5e5 = 0x7f0702fa;

  public static final int order_bg_stroke_color_e5e5e5_corner_8 = 0x7f0702fb;

  /**
   * Three blank finals, 0x7f0702fc to 0x7f0702fe, come before an initialized field at 0x7f0702ff
   * and another blank final at 0x7f070300. Within one short stretch the values come from both
   * places, so checking a value means reading the static block as well as the declarations.
   */
  public static final int order_bg_sub_invita_close;

  public static final int order_bg_sub_invita_done;

  public static final int order_bg_sub_invita_start;

  public static final int order_bg_sub_invita_un_publish = 0x7f0702ff;

  /**
   * Blank final at 0x7f070300; the initialized field below continues at 0x7f070301.
   */
  public static final int order_bg_table;

  public static final int order_bg_upload_ship_file = 0x7f070301;

  public static final int order_bg_white_blue_stroke_corner_23 = 0x7f070302;

  public static final int order_bg_white_stroke_corner_4 = 0x7f070303;

  public static final int order_bg_white_stroke_corner_7 = 0x7f070304;

  public static final int order_bg_white_stroke_corner_8 = 0x7f070305;

  public static final int order_company_bg = 0x7f070306;

  public static final int order_create_bg = 0x7f070307;

  /**
   * Blank final given 0x7f070308, between 0x7f070307 above and 0x7f070309 below.
   */
  public static final int order_ic_anonymous_ship;

  public static final int order_ic_area_code_down = 0x7f070309;

  public static final int order_ic_blue_selected = 0x7f07030a;

  /**
   * Blank final at 0x7f07030b. The two like-named fields further down are also blank finals, at
   * 0x7f07030f and 0x7f070313, each fitting between the initialized values around it.
   */
  public static final int order_ic_bronze_medal;

  public static final int order_ic_company = 0x7f07030c;

  public static final int order_ic_dollar_sign = 0x7f07030d;

  public static final int order_ic_expand = 0x7f07030e;

  public static final int order_ic_gold_medal;

  public static final int order_ic_gray_close = 0x7f070310;

  public static final int order_ic_next_blue = 0x7f070311;

  public static final int order_ic_phone = 0x7f070312;

  public static final int order_ic_silver_medal;

  public static final int order_ic_triangle_delete = 0x7f070314;

  public static final int order_ic_upload_ship_file = 0x7f070315;

  public static final int order_ic_yellow_share = 0x7f070316;

  public static final int order_icon_bg_my_quote_service_item = 0x7f070317;

  public static final int order_icon_bg_white_shadow_1 = 0x7f070318;

  public static final int order_icon_blue_add = 0x7f070319;

  public static final int order_icon_blue_ship = 0x7f07031a;

  public static final int order_icon_child_order_show_info = 0x7f07031b;

  public static final int order_icon_close = 0x7f07031c;

  public static final int order_icon_company = 0x7f07031d;

  public static final int order_icon_copy = 0x7f07031e;

  public static final int order_icon_email_invite = 0x7f07031f;

  public static final int order_icon_im = 0x7f070320;

  public static final int order_icon_info_hide = 0x7f070321;

  public static final int order_icon_info_show = 0x7f070322;

  public static final int order_icon_more_right_blue = 0x7f070323;

  public static final int order_icon_my_quote_da = 0x7f070324;

  public static final int order_icon_order_invite = 0x7f070325;

  public static final int order_icon_parity = 0x7f070326;

  public static final int order_icon_phone_number = 0x7f070327;

  public static final int order_icon_remark_more = 0x7f070328;

  public static final int order_icon_share = 0x7f070329;

  /**
   * Blank final given 0x7f07032a, between 0x7f070329 and 0x7f07032b.
   */
  public static final int order_icon_ship;

  public static final int order_icon_white_back = 0x7f07032b;

  public static final int order_icon_white_close = 0x7f07032c;

  public static final int order_icon_white_ship = 0x7f07032d;

  public static final int order_next_ic_00599a = 0x7f07032e;

  public static final int order_shape_d7eafe_4 = 0x7f07032f;

  public static final int order_shape_d7eafe_8 = 0x7f070330;

  public static final int order_shape_dash_004588 = 0x7f070331;

  public static final int order_shape_fafafc_7 = 0x7f070332;

  /**
   * Eight blank finals run from here to the last tag field. They get 0x7f070333 through 0x7f07033a
   * in the static block, in the same order as they are declared, and all of them stay below
   * 0x7f07033f on the next initialized field.
   */
  public static final int order_tag_bg_1;

  public static final int order_tag_bg_2;

  public static final int order_tag_key_bottom;

  public static final int order_tag_key_center;

  public static final int order_tag_key_top;

  public static final int order_tag_value_bottom;

  public static final int order_tag_value_center;

  public static final int order_tag_value_top;

  /**
   * Values pick up at 0x7f07033f, after the blank finals above end at 0x7f07033a. They then rise
   * by exactly one through 0x7f07035f on the last field with this prefix.
   */
  public static final int qmui_divider = 0x7f07033f;

  public static final int qmui_divider_bottom_bitmap = 0x7f070340;

  public static final int qmui_divider_top_bitmap = 0x7f070341;

  public static final int qmui_icon_checkbox_checked = 0x7f070342;

  public static final int qmui_icon_checkbox_normal = 0x7f070343;

  public static final int qmui_icon_checkmark = 0x7f070344;

  public static final int qmui_icon_chevron = 0x7f070345;

  public static final int qmui_icon_notify_done = 0x7f070346;

  public static final int qmui_icon_notify_error = 0x7f070347;

  public static final int qmui_icon_notify_info = 0x7f070348;

  public static final int qmui_icon_popup_close = 0x7f070349;

  public static final int qmui_icon_popup_close_with_bg = 0x7f07034a;

  public static final int qmui_icon_pull_down = 0x7f07034b;

  public static final int qmui_icon_quick_action_more_arrow_left = 0x7f07034c;

  public static final int qmui_icon_quick_action_more_arrow_right = 0x7f07034d;

  public static final int qmui_icon_scroll_bar = 0x7f07034e;

  public static final int qmui_icon_switch_checked = 0x7f07034f;

  public static final int qmui_icon_switch_normal = 0x7f070350;

  public static final int qmui_icon_tip_new = 0x7f070351;

  public static final int qmui_icon_topbar_back = 0x7f070352;

  public static final int qmui_popup_arrow_down = 0x7f070353;

  public static final int qmui_popup_bg = 0x7f070354;

  public static final int qmui_s_checkbox = 0x7f070355;

  public static final int qmui_s_icon_switch = 0x7f070356;

  public static final int qmui_s_list_item_bg_1 = 0x7f070357;

  public static final int qmui_s_list_item_bg_2 = 0x7f070358;

  public static final int qmui_s_switch_thumb = 0x7f070359;

  public static final int qmui_s_switch_track = 0x7f07035a;

  public static final int qmui_switch_thumb = 0x7f07035b;

  public static final int qmui_switch_thumb_checked = 0x7f07035c;

  public static final int qmui_switch_track = 0x7f07035d;

  public static final int qmui_switch_track_checked = 0x7f07035e;

  public static final int qmui_tips_point = 0x7f07035f;

  /**
   * Skips from 0x7f07035f on the field above to 0x7f070361 here.
   */
  public static final int selector_back_press = 0x7f070361;

  public static final int selector_grid_camera_bg = 0x7f070362;

  public static final int selector_item_checked = 0x7f070363;

  public static final int selector_top_ok = 0x7f070364;

  /**
   * Jumps from 0x7f070364 above to 0x7f0703c2 here, and the next field skips again to 0x7f0703c4.
   */
  public static final int test_custom_background = 0x7f0703c2;

  public static final int tooltip_frame_dark = 0x7f0703c4;

  public static final int tooltip_frame_light = 0x7f0703c5;

  /**
   * Highest value in the class, 0x7f0703ca, which closes the ascending listing that began at
   * 0x7f070006.
   */
  public static final int utils_toast_bg = 0x7f0703ca;

  static {
    // Runs once when the class is initialized, on first active use such as reading one of the
    // blank finals. It assigns each blank final exactly once, in declaration order. Fields with
    // initializers in their declarations do not depend on this block.
    common_bg_blue_corners_23 = 0x7f070125;
    common_check_un_ic = 0x7f07015f;
    common_checked_ic = 0x7f070160;
    common_ic_file_doc = 0x7f07016b;
    common_ic_file_excel = 0x7f07016c;
    common_ic_file_img = 0x7f07016d;
    common_ic_file_pdf = 0x7f07016e;
    common_ic_file_ppt = 0x7f07016f;
    common_ic_file_unknown = 0x7f070170;
    common_ic_file_zip = 0x7f070171;
    common_ic_not_certified = 0x7f070175;
    common_icon_anonymous = 0x7f07017c;
    common_icon_anonymous_after = 0x7f07017d;
    common_task_empty_ic = 0x7f0701aa;
    icon_national_flag_defaut = 0x7f0701d3;
    // The assignments from here on follow the declaration order, so each value can be checked
    // against the fields declared just before and after it. For example, 0x7f0702cd lands right
    // after the 0x7f0702cc held by the field declared before it.
    order_bg_agency_status_colsed = 0x7f0702cd;
    order_bg_agency_status_delegated = 0x7f0702ce;
    order_bg_agency_status_inquiry = 0x7f0702cf;
    order_bg_agency_status_not_quoted = 0x7f0702d0;
    order_bg_color_0a5d9d_corner_8 = 0x7f0702d3;
    order_bg_color_cc5ff_stroke_corner_6 = 0x7f0702d6;
    order_bg_color_eeeeee_corner_8 = 0x7f0702df;
    order_bg_color_eff7ff_corner_7 = 0x7f0702e0;
    order_bg_color_white_stroke_e8e8ea_corner_6 = 0x7f0702e6;
    order_bg_color_white_stroke_e8e8ea_corner_7 = 0x7f0702e7;
    order_bg_inquiry_offer_status_colsed = 0x7f0702ed;
    order_bg_inquiry_offer_status_delegated = 0x7f0702ee;
    order_bg_inquiry_offer_status_not_quoted = 0x7f0702ef;
    order_bg_inquiry_offer_status_quoted = 0x7f0702f0;
    order_bg_main_blue_color_corner_3 = 0x7f0702f1;
    order_bg_service_item_changing = 0x7f0702f9;
    order_bg_sub_invita_close = 0x7f0702fc;
    order_bg_sub_invita_done = 0x7f0702fd;
    order_bg_sub_invita_start = 0x7f0702fe;
    order_bg_table = 0x7f070300;
    order_ic_anonymous_ship = 0x7f070308;
    order_ic_bronze_medal = 0x7f07030b;
    order_ic_gold_medal = 0x7f07030f;
    order_ic_silver_medal = 0x7f070313;
    order_icon_ship = 0x7f07032a;
    order_tag_bg_1 = 0x7f070333;
    order_tag_bg_2 = 0x7f070334;
    order_tag_key_bottom = 0x7f070335;
    order_tag_key_center = 0x7f070336;
    order_tag_key_top = 0x7f070337;
    order_tag_value_bottom = 0x7f070338;
    order_tag_value_center = 0x7f070339;
    // Last assignment, 0x7f07033a. Every blank final declared above is assigned in this block, as
    // the compiler requires for a static final field without an initializer.
    order_tag_value_top = 0x7f07033a;
  }

  /**
   * Private and empty, so nothing outside this class can create an instance, and the class exists
   * only to hold its static fields.
   */
  private R$drawable() {}
}
