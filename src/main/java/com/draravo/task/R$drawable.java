/*
 * Defines a table of named int constants, one per drawable name, which other code reads as static
 * fields; the class cannot be instantiated from outside. Most fields are compile-time constants,
 * and the Java compiler copies their values into any class that reads them. Twelve fields are
 * blank finals that get their values only when the static initializer at the end runs during class
 * initialization. Nothing is mutable, so there is no shared state to guard, and no call order is
 * needed beyond the runtime initializing the class before the first read of a blank final. Across
 * the whole table the values rise in the same order as the names are listed, with ranges skipped
 * between some runs.
 */
package com.draravo.task;

/**
 * Marked final and given only a private constructor, so it can neither be subclassed nor
 * instantiated from outside, and its members are reached as R$drawable.name. Every field is static
 * and final, so each name keeps one fixed value for the life of the loaded class. Values increase
 * from each listed name to the next, which lets a reader check where a new entry's value falls
 * against its neighbours.
 */
public final class R$drawable {
/**
 * The first run is unbroken. abc_ab_share_pack_mtrl_alpha holds 2131165190, and each following
 * name adds one, through bg_btn_pre at 2131165274: 85 values in all. For example,
 * abc_btn_check_material is 2131165193, three above this one because it sits three names later.
 * Counting from a neighbour this way only works inside a run, because the values jump between
 * runs.
 */
public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
public static final int abc_action_bar_item_background_material = 2131165191;
public static final int abc_btn_borderless_material = 2131165192;
public static final int abc_btn_check_material = 2131165193;
public static final int abc_btn_check_material_anim = 2131165194;
public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
public static final int abc_btn_colored_material = 2131165197;
public static final int abc_btn_default_mtrl_shape = 2131165198;
public static final int abc_btn_radio_material = 2131165199;
public static final int abc_btn_radio_material_anim = 2131165200;
public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
public static final int abc_cab_background_internal_bg = 2131165205;
public static final int abc_cab_background_top_material = 2131165206;
public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
public static final int abc_control_background_material = 2131165208;
public static final int abc_dialog_material_background = 2131165209;
public static final int abc_edit_text_material = 2131165210;
public static final int abc_ic_ab_back_material = 2131165211;
public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
public static final int abc_ic_clear_material = 2131165213;
public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
public static final int abc_ic_go_search_api_material = 2131165215;
public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
public static final int abc_ic_menu_overflow_material = 2131165218;
public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
public static final int abc_ic_search_api_material = 2131165222;
public static final int abc_ic_voice_search_api_material = 2131165223;
public static final int abc_item_background_holo_dark = 2131165224;
public static final int abc_item_background_holo_light = 2131165225;
public static final int abc_list_divider_material = 2131165226;
public static final int abc_list_divider_mtrl_alpha = 2131165227;
public static final int abc_list_focused_holo = 2131165228;
public static final int abc_list_longpressed_holo = 2131165229;
public static final int abc_list_pressed_holo_dark = 2131165230;
public static final int abc_list_pressed_holo_light = 2131165231;
public static final int abc_list_selector_background_transition_holo_dark = 2131165232;
public static final int abc_list_selector_background_transition_holo_light = 2131165233;
public static final int abc_list_selector_disabled_holo_dark = 2131165234;
public static final int abc_list_selector_disabled_holo_light = 2131165235;
public static final int abc_list_selector_holo_dark = 2131165236;
public static final int abc_list_selector_holo_light = 2131165237;
public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;
public static final int abc_popup_background_mtrl_mult = 2131165239;
public static final int abc_ratingbar_indicator_material = 2131165240;
public static final int abc_ratingbar_material = 2131165241;
public static final int abc_ratingbar_small_material = 2131165242;
public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;
public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;
public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;
public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;
public static final int abc_scrubber_track_mtrl_alpha = 2131165247;
public static final int abc_seekbar_thumb_material = 2131165248;
public static final int abc_seekbar_tick_mark_material = 2131165249;
public static final int abc_seekbar_track_material = 2131165250;
public static final int abc_spinner_mtrl_am_alpha = 2131165251;
public static final int abc_spinner_textfield_background_material = 2131165252;
public static final int abc_star_black_48dp = 2131165253;
public static final int abc_star_half_black_48dp = 2131165254;
public static final int abc_switch_thumb_material = 2131165255;
public static final int abc_switch_track_mtrl_alpha = 2131165256;
public static final int abc_tab_indicator_material = 2131165257;
public static final int abc_tab_indicator_mtrl_alpha = 2131165258;
public static final int abc_text_cursor_material = 2131165259;
public static final int abc_text_select_handle_left_mtrl = 2131165260;
public static final int abc_text_select_handle_middle_mtrl = 2131165261;
public static final int abc_text_select_handle_right_mtrl = 2131165262;
public static final int abc_textfield_activated_mtrl_alpha = 2131165263;
public static final int abc_textfield_default_mtrl_alpha = 2131165264;
public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265;
public static final int abc_textfield_search_default_mtrl_alpha = 2131165266;
public static final int abc_textfield_search_material = 2131165267;
public static final int abc_vector_test = 2131165268;
public static final int app_loading = 2131165269;
public static final int avd_hide_password = 2131165270;
public static final int avd_show_password = 2131165271;
public static final int bg_btn_dis = 2131165272;
public static final int bg_btn_nor = 2131165273;
/**
 * Last value of the opening run. The next field, btn_checkbox_checked_mtrl, jumps to 2131165281,
 * so the six values 2131165275 through 2131165280 belong to no name in this class.
 */
public static final int bg_btn_pre = 2131165274;
/**
 * Eight consecutive values, 2131165281 to 2131165288, run from btn_checkbox_checked_mtrl to
 * btn_radio_on_to_off_mtrl_animation.
 */
public static final int btn_checkbox_checked_mtrl = 2131165281;
public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165282;
public static final int btn_checkbox_unchecked_mtrl = 2131165283;
public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165284;
public static final int btn_radio_off_mtrl = 2131165285;
public static final int btn_radio_off_to_on_mtrl_animation = 2131165286;
public static final int btn_radio_on_mtrl = 2131165287;
public static final int btn_radio_on_to_off_mtrl_animation = 2131165288;
/**
 * chat_icon_music and chat_icon_video are 30 apart (2131165414 and 2131165444), so neither can be
 * derived from the other, and each value has to be kept exactly as declared.
 */
public static final int chat_icon_music = 2131165414;
public static final int chat_icon_video = 2131165444;
/**
 * A long unbroken run starts here at 2131165462 and climbs by one per name through
 * ic_clock_black_24dp at 2131165622: 161 values. It includes five blank finals whose
 * static-initializer values fill their slots exactly. For example,
 * common_bg_stroke_bbbbbb_corners_8 gets 2131165510, between 2131165509 above it and 2131165511
 * below it.
 */
public static final int common_add_black = 2131165462;
public static final int common_add_black_ic = 2131165463;
public static final int common_add_write = 2131165464;
public static final int common_bell = 2131165465;
public static final int common_bell_write = 2131165466;
public static final int common_bg_00599_a_corners_25 = 2131165467;
public static final int common_bg_00599a_corners_25 = 2131165468;
public static final int common_bg_00599a_storke_25 = 2131165469;
public static final int common_bg_b3cde0_corner_24 = 2131165470;
public static final int common_bg_b3cde0_corners_25 = 2131165471;
public static final int common_bg_bbbbbb_corner_2 = 2131165472;
public static final int common_bg_blue_corner_2 = 2131165473;
public static final int common_bg_blue_corner_8 = 2131165474;
public static final int common_bg_blue_corners_16 = 2131165475;
public static final int common_bg_blue_corners_22 = 2131165476;
public static final int common_bg_blue_corners_23 = 2131165477;
public static final int common_bg_blue_corners_24 = 2131165478;
public static final int common_bg_blue_corners_5 = 2131165479;
public static final int common_bg_blue_corners_6 = 2131165480;
public static final int common_bg_blue_stroke_corner_6 = 2131165481;
public static final int common_bg_call_notification = 2131165482;
public static final int common_bg_checkbox_choose = 2131165483;
public static final int common_bg_color_0053be_corner_1 = 2131165484;
public static final int common_bg_color_cfcfcf_corner_2 = 2131165485;
public static final int common_bg_color_color_white_stroke_c0c0c0 = 2131165486;
public static final int common_bg_color_ebf5ff_corner_23 = 2131165487;
public static final int common_bg_color_f4f6fc_corner_2 = 2131165488;
public static final int common_bg_color_f6f6f6_corner_2 = 2131165489;
public static final int common_bg_color_ffe1e1_corner_3 = 2131165490;
public static final int common_bg_d7eafe_corners_4 = 2131165491;
public static final int common_bg_efeff4_corners_20 = 2131165492;
public static final int common_bg_efeff4_corners_4 = 2131165493;
public static final int common_bg_efeff4_corners_8 = 2131165494;
public static final int common_bg_efeff4_corners_top_7 = 2131165495;
public static final int common_bg_f3f8fb_corners_15 = 2131165496;
public static final int common_bg_f3f8fb_corners_25 = 2131165497;
public static final int common_bg_f3f8fb_corners_4 = 2131165498;
public static final int common_bg_f3f8fb_corners_8 = 2131165499;
public static final int common_bg_f3f8fb_top_corners_15 = 2131165500;
public static final int common_bg_f5a623_corners_20 = 2131165501;
public static final int common_bg_fff2dc_corners_20 = 2131165502;
public static final int common_bg_grey_corner_22 = 2131165503;
public static final int common_bg_national_flag = 2131165504;
public static final int common_bg_search_filter_selected = 2131165505;
public static final int common_bg_shape_f5a623_radius_8 = 2131165506;
public static final int common_bg_shape_white_corners_10 = 2131165507;
public static final int common_bg_show_info = 2131165508;
public static final int common_bg_stroke_2496ff_corners_3 = 2131165509;
/**
 * Declared without a value, this is a blank final. Java requires the static initializer to assign
 * it exactly once, and compilation fails if that assignment is removed or repeated. Unlike its
 * constant neighbours it is not a constant expression, so other classes read it at run time after
 * R$drawable is initialized, instead of having the number copied in. For the same reason it cannot
 * serve as a switch case label or an annotation value.
 */
public static final int common_bg_stroke_bbbbbb_corners_8;
public static final int common_bg_stroke_color_blue_corner_23 = 2131165511;
public static final int common_bg_stroke_d7d7da_corners_7 = 2131165512;
public static final int common_bg_stroke_dddddd_corners_15 = 2131165513;
public static final int common_bg_stroke_dddddd_corners_8 = 2131165514;
public static final int common_bg_stroke_white_corners_25 = 2131165515;
public static final int common_bg_stroke_white_corners_8 = 2131165516;
public static final int common_bg_switch_btn = 2131165517;
public static final int common_bg_white_bottom_corners_15 = 2131165518;
public static final int common_bg_white_corner_top_10 = 2131165519;
public static final int common_bg_white_corner_top_16 = 2131165520;
public static final int common_bg_white_corners_10 = 2131165521;
public static final int common_bg_white_corners_12 = 2131165522;
public static final int common_bg_white_corners_15 = 2131165523;
public static final int common_bg_white_corners_20 = 2131165524;
public static final int common_bg_white_corners_22 = 2131165525;
public static final int common_bg_white_corners_25 = 2131165526;
public static final int common_bg_white_corners_5 = 2131165527;
public static final int common_bg_white_corners_8 = 2131165528;
public static final int common_bg_white_stroke_blue_conrner_16 = 2131165529;
public static final int common_bg_white_top_corners_15 = 2131165530;
/**
 * Another blank final. The static initializer gives it 2131165531, which keeps the run unbroken
 * between common_bg_white_top_corners_15 at 2131165530 and common_chat_history_empty_ic at
 * 2131165532.
 */
public static final int common_chat_gray_ic;
public static final int common_chat_history_empty_ic = 2131165532;
/**
 * Blank final set to 2131165533 in the static initializer, the slot between 2131165532 and
 * 2131165534 on the lines around it.
 */
public static final int common_chat_ic;
public static final int common_chat_null_member_list_ic = 2131165534;
public static final int common_check_un_ic = 2131165535;
public static final int common_checked_ic = 2131165536;
public static final int common_clear_ic = 2131165537;
public static final int common_close_ic = 2131165538;
public static final int common_close_white = 2131165539;
public static final int common_cursor = 2131165540;
public static final int common_customer_service = 2131165541;
public static final int common_dialog_bg = 2131165542;
public static final int common_divider_line_8 = 2131165543;
public static final int common_head_defalt = 2131165544;
public static final int common_ic_add_fff = 2131165545;
public static final int common_ic_dialog_empty = 2131165546;
public static final int common_ic_file_doc = 2131165547;
public static final int common_ic_file_excel = 2131165548;
public static final int common_ic_file_img = 2131165549;
public static final int common_ic_file_pdf = 2131165550;
public static final int common_ic_file_ppt = 2131165551;
public static final int common_ic_file_unknown = 2131165552;
public static final int common_ic_file_zip = 2131165553;
public static final int common_ic_hide = 2131165554;
public static final int common_ic_location_ship = 2131165555;
public static final int common_ic_next = 2131165556;
public static final int common_ic_not_certified = 2131165557;
public static final int common_ic_search = 2131165558;
/**
 * These two blank finals take 2131165559 and 2131165560 from the static initializer. That is the
 * pair between common_ic_search at 2131165558 and common_ic_show at 2131165561, so the order of
 * the two assignments must match the order of these declarations to keep the values ascending.
 */
public static final int common_ic_self_build_cn;
public static final int common_ic_self_build_en;
public static final int common_ic_show = 2131165561;
public static final int common_ic_w_close = 2131165562;
public static final int common_ic_warning = 2131165563;
public static final int common_icon_anonymous = 2131165564;
public static final int common_icon_anonymous_after = 2131165565;
public static final int common_icon_black_back = 2131165566;
public static final int common_icon_black_close = 2131165567;
public static final int common_icon_blue_ship = 2131165568;
public static final int common_icon_chager_port = 2131165569;
public static final int common_icon_checkbox_normal = 2131165570;
public static final int common_icon_checkbox_not_selected = 2131165571;
public static final int common_icon_checkbox_selected = 2131165572;
public static final int common_icon_filer = 2131165573;
public static final int common_icon_grey_more_arrow = 2131165574;
public static final int common_icon_search_filter = 2131165575;
public static final int common_icon_search_filter_selected = 2131165576;
public static final int common_icon_switch_close = 2131165577;
public static final int common_icon_switch_open = 2131165578;
public static final int common_icon_white_change_port = 2131165579;
public static final int common_indicator_bg = 2131165580;
public static final int common_input_clear_ic = 2131165581;
public static final int common_line_e3e3e3 = 2131165582;
public static final int common_main_bg = 2131165583;
public static final int common_net_error_ic = 2131165584;
public static final int common_search_blue_ic = 2131165585;
public static final int common_search_ship_empty_ic = 2131165586;
public static final int common_select_ic = 2131165587;
public static final int common_selector_blue_and_trans_btn = 2131165588;
public static final int common_selector_blue_btn = 2131165589;
public static final int common_shape_00599a_radio_12 = 2131165590;
public static final int common_shape_dotten_line = 2131165591;
public static final int common_shape_ff1800_radius_8 = 2131165592;
public static final int common_shape_ff3b30_radius_8 = 2131165593;
public static final int common_shape_red_dot = 2131165594;
public static final int common_shape_white_radius_2 = 2131165595;
public static final int common_shape_white_top_radius_10 = 2131165596;
public static final int common_shape_white_top_radius_16 = 2131165597;
public static final int common_step_finish_ic = 2131165598;
public static final int common_stroke_40000000_radio_3 = 2131165599;
public static final int common_stroke_a6000000_radio_3 = 2131165600;
public static final int common_stroke_bbbbbb_radio_12 = 2131165601;
public static final int common_stroke_f5a623_radio_3 = 2131165602;
public static final int common_success_ic = 2131165603;
public static final int common_switch_bg_normal = 2131165604;
public static final int common_switch_bg_selected = 2131165605;
public static final int common_switch_selector_blue = 2131165606;
public static final int common_switch_white_circle_normal = 2131165607;
public static final int common_switch_white_circle_selected = 2131165608;
public static final int common_switch_white_circle_selector = 2131165609;
public static final int common_task_empty_ic = 2131165610;
public static final int common_update_ic = 2131165611;
public static final int default_scroll_handle_bottom = 2131165612;
public static final int default_scroll_handle_left = 2131165613;
public static final int default_scroll_handle_right = 2131165614;
public static final int default_scroll_handle_top = 2131165615;
public static final int design_bottom_navigation_item_background = 2131165616;
public static final int design_fab_background = 2131165617;
public static final int design_ic_visibility = 2131165618;
public static final int design_ic_visibility_off = 2131165619;
public static final int design_password_eye = 2131165620;
public static final int design_snackbar_background = 2131165621;
/**
 * Last value of the long run. The next name jumps to 2131165625, skipping the two values
 * 2131165623 and 2131165624.
 */
public static final int ic_clock_black_24dp = 2131165622;
public static final int ic_keyboard_black_24dp = 2131165625;
/**
 * ic_keyboard_black_24dp sits two below this name, leaving 2131165626 unused. From here through
 * icon_blue_more_right the values run unbroken from 2131165627 to 2131165631.
 */
public static final int ic_mtrl_checked_circle = 2131165627;
public static final int ic_mtrl_chip_checked_black = 2131165628;
public static final int ic_mtrl_chip_checked_circle = 2131165629;
public static final int ic_mtrl_chip_close_circle = 2131165630;
public static final int icon_blue_more_right = 2131165631;
/**
 * icon_file_type_excel through icon_group_chat form a run of eight, 2131165637 to 2131165644, six
 * above icon_blue_more_right.
 */
public static final int icon_file_type_excel = 2131165637;
public static final int icon_file_type_folder = 2131165638;
public static final int icon_file_type_other_file = 2131165639;
public static final int icon_file_type_pdf = 2131165640;
public static final int icon_file_type_ppt = 2131165641;
public static final int icon_file_type_word = 2131165642;
public static final int icon_file_type_zip = 2131165643;
public static final int icon_group_chat = 2131165644;
/**
 * The four names from here are spread apart: 2131165651, 2131165652, 2131165656 and 2131165667.
 * Consecutive values therefore differ by 1, 4 and 11.
 */
public static final int icon_national_flag_defaut = 2131165651;
public static final int icon_required_prompt = 2131165652;
public static final int icon_seek_bar_th = 2131165656;
public static final int icon_white_back = 2131165667;
/**
 * material_cursor_drawable through material_ic_menu_arrow_up_black_24dp run unbroken over ten
 * values, 2131165769 to 2131165778, after a jump of 102 from icon_white_back at 2131165667.
 */
public static final int material_cursor_drawable = 2131165769;
public static final int material_ic_calendar_black_24dp = 2131165770;
public static final int material_ic_clear_black_24dp = 2131165771;
public static final int material_ic_edit_black_24dp = 2131165772;
public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165773;
public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165774;
public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165775;
public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165776;
public static final int material_ic_menu_arrow_down_black_24dp = 2131165777;
public static final int material_ic_menu_arrow_up_black_24dp = 2131165778;
/**
 * me_upload_ic at 2131165873 is two below mtrl_dialog_background at 2131165875. That name opens a
 * run of nine ending at mtrl_tabs_default_indicator, 2131165883.
 */
public static final int me_upload_ic = 2131165873;
public static final int mtrl_dialog_background = 2131165875;
public static final int mtrl_dropdown_arrow = 2131165876;
public static final int mtrl_ic_arrow_drop_down = 2131165877;
public static final int mtrl_ic_arrow_drop_up = 2131165878;
public static final int mtrl_ic_cancel = 2131165879;
public static final int mtrl_ic_error = 2131165880;
public static final int mtrl_popupmenu_background = 2131165881;
public static final int mtrl_popupmenu_background_dark = 2131165882;
public static final int mtrl_tabs_default_indicator = 2131165883;
/**
 * navigation_empty_icon through notify_panel_notification_icon_bg cover thirteen consecutive
 * values, 2131165886 to 2131165898.
 */
public static final int navigation_empty_icon = 2131165886;
public static final int notification_action_background = 2131165887;
public static final int notification_bg = 2131165888;
public static final int notification_bg_low = 2131165889;
public static final int notification_bg_low_normal = 2131165890;
public static final int notification_bg_low_pressed = 2131165891;
public static final int notification_bg_normal = 2131165892;
public static final int notification_bg_normal_pressed = 2131165893;
public static final int notification_icon_background = 2131165894;
public static final int notification_template_icon_bg = 2131165895;
public static final int notification_template_icon_low_bg = 2131165896;
public static final int notification_tile_bg = 2131165897;
public static final int notify_panel_notification_icon_bg = 2131165898;
/**
 * The qmui_ names run unbroken over 33 values, 2131166015 to 2131166047. qmui_tips_point at the
 * end is 32 above qmui_divider, matching its distance of 32 names.
 */
public static final int qmui_divider = 2131166015;
public static final int qmui_divider_bottom_bitmap = 2131166016;
public static final int qmui_divider_top_bitmap = 2131166017;
public static final int qmui_icon_checkbox_checked = 2131166018;
public static final int qmui_icon_checkbox_normal = 2131166019;
public static final int qmui_icon_checkmark = 2131166020;
public static final int qmui_icon_chevron = 2131166021;
public static final int qmui_icon_notify_done = 2131166022;
public static final int qmui_icon_notify_error = 2131166023;
public static final int qmui_icon_notify_info = 2131166024;
public static final int qmui_icon_popup_close = 2131166025;
public static final int qmui_icon_popup_close_with_bg = 2131166026;
public static final int qmui_icon_pull_down = 2131166027;
public static final int qmui_icon_quick_action_more_arrow_left = 2131166028;
public static final int qmui_icon_quick_action_more_arrow_right = 2131166029;
public static final int qmui_icon_scroll_bar = 2131166030;
public static final int qmui_icon_switch_checked = 2131166031;
public static final int qmui_icon_switch_normal = 2131166032;
public static final int qmui_icon_tip_new = 2131166033;
public static final int qmui_icon_topbar_back = 2131166034;
public static final int qmui_popup_arrow_down = 2131166035;
public static final int qmui_popup_bg = 2131166036;
public static final int qmui_s_checkbox = 2131166037;
public static final int qmui_s_icon_switch = 2131166038;
public static final int qmui_s_list_item_bg_1 = 2131166039;
public static final int qmui_s_list_item_bg_2 = 2131166040;
public static final int qmui_s_switch_thumb = 2131166041;
public static final int qmui_s_switch_track = 2131166042;
public static final int qmui_switch_thumb = 2131166043;
public static final int qmui_switch_thumb_checked = 2131166044;
public static final int qmui_switch_track = 2131166045;
public static final int qmui_switch_track_checked = 2131166046;
public static final int qmui_tips_point = 2131166047;
/**
 * selector_back_press starts a run of four at 2131166049, two above qmui_tips_point at 2131166047,
 * and the run ends with selector_top_ok at 2131166052.
 */
public static final int selector_back_press = 2131166049;
public static final int selector_grid_camera_bg = 2131166050;
public static final int selector_item_checked = 2131166051;
public static final int selector_top_ok = 2131166052;
/**
 * task_bg_color_ebf5ff_corner_6 at 2131166111 opens a run of 32 values that ends at
 * task_upload_btn_bg, 2131166142. Seven names inside this run are blank finals whose values come
 * from the static initializer.
 */
public static final int task_bg_color_ebf5ff_corner_6 = 2131166111;
/**
 * The six blank finals here receive 2131166112 through 2131166117 in the static initializer, in
 * the same order as they are declared. Each one therefore matches its place between
 * task_bg_color_ebf5ff_corner_6 and task_delta at 2131166118.
 */
public static final int task_bg_inquiry_offer_status_colsed;
public static final int task_bg_inquiry_offer_status_delegated;
public static final int task_bg_inquiry_offer_status_not_quoted;
public static final int task_bg_inquiry_offer_status_order_completed;
public static final int task_bg_inquiry_offer_status_quoted;
public static final int task_bg_service_item_changing;
public static final int task_delta = 2131166118;
public static final int task_divider_line_8 = 2131166119;
public static final int task_ic_chat = 2131166120;
public static final int task_ic_expand = 2131166121;
public static final int task_ic_file_del = 2131166122;
public static final int task_ic_next = 2131166123;
public static final int task_ic_ship_gray = 2131166124;
/**
 * Blank final set to 2131166125, filling the slot between task_ic_ship_gray at 2131166124 and
 * task_icon_gray_ship at 2131166126.
 */
public static final int task_icon_file_type_other_file;
public static final int task_icon_gray_ship = 2131166126;
public static final int task_icon_new = 2131166127;
public static final int task_shape_00599a_radio_12 = 2131166128;
public static final int task_shape_00599a_radio_25 = 2131166129;
public static final int task_shape_00599a_radio_5 = 2131166130;
public static final int task_shape_5c8ddd_radius_6 = 2131166131;
public static final int task_shape_d7eafe_radio_5 = 2131166132;
public static final int task_shape_d7eafe_radius_15 = 2131166133;
public static final int task_shape_d9d9d8_radius_6 = 2131166134;
public static final int task_shape_efeff4_radio_8 = 2131166135;
public static final int task_shape_f5f5fa_radius_8 = 2131166136;
public static final int task_shape_ff1800_radius_8 = 2131166137;
public static final int task_shape_ffffff_radius_15 = 2131166138;
public static final int task_ship_ic = 2131166139;
public static final int task_stroke_40000000_radius_15 = 2131166140;
public static final int task_stroke_bbbbbb_radio_12 = 2131166141;
public static final int task_upload_btn_bg = 2131166142;
/**
 * The last four values are scattered: 2131166146, then 2131166148 and 2131166149 as a pair, then
 * 2131166154 for utils_toast_bg, the largest value in the class.
 */
public static final int test_custom_background = 2131166146;
public static final int tooltip_frame_dark = 2131166148;
public static final int tooltip_frame_light = 2131166149;
public static final int utils_toast_bg = 2131166154;

static {
// The JVM runs this block once, during class initialization. Reading any of these twelve fields
// from another class triggers that initialization first, so callers see the assigned values. Each
// assignment targets a distinct field, so reordering the statements changes no value. Only moving
// a number from one name to another would break the ascending order.
common_bg_stroke_bbbbbb_corners_8 = 2131165510;
common_chat_gray_ic = 2131165531;
common_chat_ic = 2131165533;
common_ic_self_build_cn = 2131165559;
common_ic_self_build_en = 2131165560;
// From here the six task_bg_ names get consecutive values, 2131166112 to 2131166117, one per
// assignment. Changing one without the others would break the ascending order between
// task_bg_color_ebf5ff_corner_6 and task_delta.
task_bg_inquiry_offer_status_colsed = 2131166112;
task_bg_inquiry_offer_status_delegated = 2131166113;
task_bg_inquiry_offer_status_not_quoted = 2131166114;
task_bg_inquiry_offer_status_order_completed = 2131166115;
task_bg_inquiry_offer_status_quoted = 2131166116;
task_bg_service_item_changing = 2131166117;
// Last assignment in the block. task_icon_file_type_other_file is the only blank final in the
// task_ run outside the task_bg_ group, and 2131166125 fills the slot between its neighbours.
task_icon_file_type_other_file = 2131166125;
}

/**
 * Private, so no code outside this class can create an instance. With every member static, an
 * instance would have nothing of its own to hold.
 */
private R$drawable() {
// Explicitly calls Object's no-argument constructor, which Java would otherwise insert implicitly;
// the call has no other effect.
super();
}
}
