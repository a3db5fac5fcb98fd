/*
 * Maps drawable names to fixed int ids. Every member is a public static final int with a literal
 * value, and callers pass these values wherever the Android platform expects a drawable resource
 * id, such as View.setBackgroundResource or Context.getDrawable. No method, shared state or call
 * order links the fields, since each stands alone as a compile-time constant. Values rise strictly
 * from the first field to the last, and none is zero. The steps between neighbours vary, so no id
 * can be derived from another by arithmetic.
 */
package com.obvinor.chat;

/**
 * The class is final and its constructor is private, so it can be neither subclassed nor
 * instantiated outside itself, and fields are read as R$drawable.name. Each field is a constant
 * variable, so javac copies its value into every class that reads it, and such reads do not
 * trigger initialization of this class. A class compiled against these values keeps the old
 * numbers after a change here until it is itself recompiled. The same constancy lets the fields
 * serve as case labels in a switch over a resource id.
 */
public final class R$drawable {
   /**
    * At 2131165190 this is the lowest value in the class, and every later field is larger. Paired
    * with the last field's 2131166154, it bounds the ids this class names. A range check built on
    * those two ends reflects this list only as it currently stands.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
   public static final int abc_action_bar_item_background_material = 2131165191;
   public static final int abc_btn_borderless_material = 2131165192;
   public static final int abc_btn_check_material = 2131165193;
   public static final int abc_btn_check_material_anim = 2131165194;
   /**
    * The _000 and _015 pair sits at 2131165195 and 2131165196, one apart, and the radio pair below
    * repeats the pattern at 2131165201 and 2131165202. These values happen to be adjacent, but
    * later jumps in the file show that adjacency is not a rule code can lean on.
    */
   public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
   public static final int abc_btn_colored_material = 2131165197;
   public static final int abc_btn_default_mtrl_shape = 2131165198;
   public static final int abc_btn_radio_material = 2131165199;
   public static final int abc_btn_radio_material_anim = 2131165200;
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
   /**
    * The digits 00001 and 00012 are part of the names as they stand. The ids 2131165203 and
    * 2131165204 still differ by exactly one, so digits inside a name say nothing about the size of
    * its id.
    */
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
   /**
    * At 2131165268 this is the last abc_ entry, and app_loading follows directly at 2131165269.
    * Prefix groups therefore share one numbering sequence, with no break where the prefix changes.
    */
   public static final int abc_vector_test = 2131165268;
   public static final int app_loading = 2131165269;
   public static final int avd_hide_password = 2131165270;
   public static final int avd_show_password = 2131165271;
   /**
    * The _dis, _nor and _pre variants take 2131165272, 2131165273 and 2131165274, and bg_button
    * comes next at 2131165275. Code choosing among them by state must name each field, because
    * only the current values make them consecutive.
    */
   public static final int bg_btn_dis = 2131165272;
   public static final int bg_btn_nor = 2131165273;
   public static final int bg_btn_pre = 2131165274;
   public static final int bg_button = 2131165275;
   /**
    * This field is 2131165276, while the next field is 2131165278, a step of two. It is the first
    * place in the list where neighbours are not consecutive. A loop that adds one to walk from
    * field to field would reach 2131165277, which no field in this class holds.
    */
   public static final int bg_shape_red_dot = 2131165276;
   public static final int bg_shape_white_radius_2 = 2131165278;
   public static final int bg_voice_receive = 2131165279;
   public static final int bg_white_radius_6 = 2131165280;
   /**
    * Static states and their animations alternate in text order: checked at 2131165281,
    * checked_to_unchecked at 2131165282, unchecked at 2131165283, unchecked_to_checked at
    * 2131165284. The radio fields below follow the same interleaving from 2131165285 to
    * 2131165288.
    */
   public static final int btn_checkbox_checked_mtrl = 2131165281;
   public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165282;
   public static final int btn_checkbox_unchecked_mtrl = 2131165283;
   public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165284;
   public static final int btn_radio_off_mtrl = 2131165285;
   public static final int btn_radio_off_to_on_mtrl_animation = 2131165286;
   public static final int btn_radio_on_mtrl = 2131165287;
   public static final int btn_radio_on_to_off_mtrl_animation = 2131165288;
   public static final int btn_send_bg_disable = 2131165289;
   public static final int btn_voice = 2131165290;
   public static final int btn_voice_nomal = 2131165291;
   public static final int btn_voice_press = 2131165292;
   /**
    * The call_ entries run from 2131165293 to 2131165308 without a break in the numbering.
    */
   public static final int call_bg_color_333336_corner_6 = 2131165293;
   public static final int call_bg_dialing = 2131165294;
   public static final int call_bg_handsfree = 2131165295;
   public static final int call_bg_hangup = 2131165296;
   public static final int call_bg_mute_mic = 2131165297;
   public static final int call_bg_waiting = 2131165298;
   /**
    * Each _disable name sorts before its _enable twin, so call_ic_audio_disable is 2131165299 and
    * call_ic_audio_enable is 2131165300. A toggle picking between them by a boolean has to
    * reference both fields rather than add one to the first, since that adjacency follows only
    * from spelling.
    */
   public static final int call_ic_audio_disable = 2131165299;
   public static final int call_ic_audio_enable = 2131165300;
   public static final int call_ic_dialing = 2131165301;
   public static final int call_ic_handsfree_disable = 2131165302;
   public static final int call_ic_handsfree_enable = 2131165303;
   public static final int call_ic_hangup = 2131165304;
   public static final int call_ic_menu_close = 2131165305;
   public static final int call_ic_mutemic_disable = 2131165306;
   public static final int call_ic_mutemic_enable = 2131165307;
   public static final int call_ic_voice_bg = 2131165308;
   /**
    * Hex-like text and numbers inside names such as 47d0e0 and corner_3 belong to the identifier
    * only. Nothing in the value 2131165309 relates to them, so sizes or colours cannot be
    * recovered from an id at run time.
    */
   public static final int chat_bg_47d0e0_corner_3 = 2131165309;
   public static final int chat_bg_6e000000_corner_4 = 2131165310;
   public static final int chat_bg_blue_border_line_corner_3 = 2131165311;
   public static final int chat_bg_blue_confirm_button = 2131165312;
   public static final int chat_bg_blue_corner_3 = 2131165313;
   public static final int chat_bg_choose_map = 2131165314;
   public static final int chat_bg_color_f5f5fa_corner_6 = 2131165315;
   public static final int chat_bg_complaint_submit_btn = 2131165316;
   /**
    * Names are used exactly as spelled, including conner here and in chat_bg_main_blue_conner_16
    * at 2131165334. A reference spelled corner fails to compile rather than resolving to some
    * other drawable.
    */
   public static final int chat_bg_confirm_conner_16_unselect = 2131165317;
   public static final int chat_bg_create_group_confirm_btn = 2131165318;
   public static final int chat_bg_ddfa = 2131165319;
   public static final int chat_bg_def_image = 2131165320;
   public static final int chat_bg_download_image_btn = 2131165321;
   public static final int chat_bg_efeff4_corner_17 = 2131165322;
   public static final int chat_bg_file_list_checkbox = 2131165323;
   public static final int chat_bg_green_border_line_corner_3 = 2131165324;
   public static final int chat_bg_green_corner_3 = 2131165325;
   public static final int chat_bg_grey_border_line_corner_3 = 2131165326;
   public static final int chat_bg_group_invite_confirm = 2131165327;
   public static final int chat_bg_group_owner_label = 2131165328;
   public static final int chat_bg_invite_agree_btn = 2131165329;
   public static final int chat_bg_invite_agreed = 2131165330;
   public static final int chat_bg_invite_reject = 2131165331;
   public static final int chat_bg_invite_status_rejected = 2131165332;
   public static final int chat_bg_location_search = 2131165333;
   public static final int chat_bg_main_blue_conner_16 = 2131165334;
   public static final int chat_bg_mask = 2131165335;
   public static final int chat_bg_member_list = 2131165336;
   public static final int chat_bg_message_quote_ship = 2131165337;
   public static final int chat_bg_point_notes = 2131165338;
   public static final int chat_bg_quote = 2131165339;
   public static final int chat_bg_quote_confirm = 2131165340;
   public static final int chat_bg_quote_msg_btn = 2131165341;
   public static final int chat_bg_quote_top_left_corner_4 = 2131165342;
   public static final int chat_bg_quote_top_right_corner_4 = 2131165343;
   public static final int chat_bg_receipt_message = 2131165344;
   public static final int chat_bg_red_border_line_corner_3 = 2131165345;
   public static final int chat_bg_red_corner_3 = 2131165346;
   public static final int chat_bg_send_file = 2131165347;
   public static final int chat_bg_send_location = 2131165348;
   public static final int chat_bg_send_location_search = 2131165349;
   public static final int chat_bg_send_picture_btn = 2131165350;
   public static final int chat_bg_session_state_service = 2131165351;
   public static final int chat_bg_session_state_service_finish = 2131165352;
   public static final int chat_bg_shape_white_corner_20 = 2131165353;
   public static final int chat_bg_triangle_left = 2131165354;
   public static final int chat_bg_update_group_name_edit_text = 2131165355;
   public static final int chat_bg_violation_info = 2131165356;
   public static final int chat_bg_white_bottom_corner_15 = 2131165357;
   /**
    * Suffix numbers sort as text, not as numbers. corner_17 is 2131165358 and corner_22 is
    * 2131165359, yet corner_5 only comes after them at 2131165360, followed by 6, 7 and 8 up to
    * 2131165363.
    */
   public static final int chat_bg_white_corner_17 = 2131165358;
   public static final int chat_bg_white_corner_22 = 2131165359;
   public static final int chat_bg_white_corner_5 = 2131165360;
   public static final int chat_bg_white_corner_6 = 2131165361;
   public static final int chat_bg_white_corner_7 = 2131165362;
   public static final int chat_bg_white_corner_8 = 2131165363;
   /**
    * chat_bg_white_corners_3 at 2131165364 follows chat_bg_white_corner_8 at 2131165363, because
    * the underscore after corner sorts before the s of corners. The two names differ by one letter
    * and map to different ids, so a one-letter slip selects a different drawable without any
    * error.
    */
   public static final int chat_bg_white_corners_3 = 2131165364;
   public static final int chat_bg_white_top_corner_15 = 2131165365;
   public static final int chat_bg_yellow_border_line_corner_3 = 2131165366;
   public static final int chat_bg_yellow_corner_3 = 2131165367;
   public static final int chat_btn_blue_selector = 2131165368;
   public static final int chat_ic_complaint_add_image = 2131165369;
   public static final int chat_ic_delta_white = 2131165370;
   public static final int chat_ic_expand_up = 2131165371;
   public static final int chat_ic_group_def = 2131165372;
   public static final int chat_ic_group_empty = 2131165373;
   public static final int chat_ic_group_history = 2131165374;
   public static final int chat_ic_group_menu = 2131165375;
   public static final int chat_ic_menu_close = 2131165376;
   public static final int chat_ic_menu_empty = 2131165377;
   public static final int chat_ic_menu_position = 2131165378;
   public static final int chat_ic_ship_client = 2131165379;
   public static final int chat_icon_add = 2131165380;
   public static final int chat_icon_add_group = 2131165381;
   /**
    * The receive and send names sit at 2131165382 and 2131165383. The white send variant follows
    * at 2131165384 because of text order, so a check that an id is one of the send backgrounds
    * must list both send fields explicitly.
    */
   public static final int chat_icon_bg_message_receive = 2131165382;
   public static final int chat_icon_bg_message_send = 2131165383;
   public static final int chat_icon_bg_white_message_send = 2131165384;
   public static final int chat_icon_black_back = 2131165385;
   public static final int chat_icon_call = 2131165386;
   public static final int chat_icon_camera = 2131165387;
   public static final int chat_icon_checkbox_unable = 2131165388;
   public static final int chat_icon_choose_camera = 2131165389;
   public static final int chat_icon_choose_file = 2131165390;
   public static final int chat_icon_choose_img = 2131165391;
   public static final int chat_icon_complaint_upload_file = 2131165392;
   public static final int chat_icon_complaint_upload_file_bg = 2131165393;
   public static final int chat_icon_conversation_search = 2131165394;
   public static final int chat_icon_delete_chat_content = 2131165395;
   public static final int chat_icon_fetch_failed = 2131165396;
   public static final int chat_icon_file = 2131165397;
   public static final int chat_icon_gray_delete = 2131165398;
   public static final int chat_icon_group_at_all_member = 2131165399;
   public static final int chat_icon_group_list_search = 2131165400;
   public static final int chat_icon_group_member_add = 2131165401;
   public static final int chat_icon_group_member_delete = 2131165402;
   public static final int chat_icon_hide_info = 2131165403;
   public static final int chat_icon_keyboard = 2131165404;
   public static final int chat_icon_location = 2131165405;
   public static final int chat_icon_location_pushpin = 2131165406;
   public static final int chat_icon_location_selected = 2131165407;
   public static final int chat_icon_member_mute_hint = 2131165408;
   public static final int chat_icon_message_image_def = 2131165409;
   public static final int chat_icon_mic = 2131165410;
   public static final int chat_icon_more = 2131165411;
   public static final int chat_icon_more_info = 2131165412;
   public static final int chat_icon_more_right = 2131165413;
   public static final int chat_icon_music = 2131165414;
   public static final int chat_icon_mute_closed = 2131165415;
   public static final int chat_icon_mute_open = 2131165416;
   public static final int chat_icon_notice_bg = 2131165417;
   public static final int chat_icon_photo_album = 2131165418;
   public static final int chat_icon_picture_not_found = 2131165419;
   public static final int chat_icon_pop_menu_copy = 2131165420;
   public static final int chat_icon_pop_menu_delete = 2131165421;
   public static final int chat_icon_pop_menu_forward = 2131165422;
   public static final int chat_icon_pop_menu_multi_select = 2131165423;
   public static final int chat_icon_pop_menu_reply = 2131165424;
   public static final int chat_icon_pop_menu_revoke = 2131165425;
   public static final int chat_icon_quote = 2131165426;
   public static final int chat_icon_quote_bg = 2131165427;
   public static final int chat_icon_quote_blue_back = 2131165428;
   /**
    * The three receive frames are consecutive, from 2131165429 to 2131165431. A frame list built
    * for them should still list the three fields by name, because the list_loading entries further
    * down show that numbered names do not keep numeric order.
    */
   public static final int chat_icon_receive_play_voice_1 = 2131165429;
   public static final int chat_icon_receive_play_voice_2 = 2131165430;
   public static final int chat_icon_receive_play_voice_3 = 2131165431;
   public static final int chat_icon_report = 2131165432;
   public static final int chat_icon_search = 2131165433;
   public static final int chat_icon_select_at_user_close = 2131165434;
   /**
    * The send frames mirror the receive frames at 2131165435 to 2131165437. The two sets are six
    * apart here only because of the names that sort between them, so one frame cannot be mapped to
    * its counterpart by adding a fixed offset.
    */
   public static final int chat_icon_send_play_voice_1 = 2131165435;
   public static final int chat_icon_send_play_voice_2 = 2131165436;
   public static final int chat_icon_send_play_voice_3 = 2131165437;
   public static final int chat_icon_ship_white = 2131165438;
   public static final int chat_icon_short_time = 2131165439;
   public static final int chat_icon_show_info = 2131165440;
   public static final int chat_icon_start_location = 2131165441;
   public static final int chat_icon_update_group_name_delete = 2131165442;
   public static final int chat_icon_upload_image_close = 2131165443;
   public static final int chat_icon_video = 2131165444;
   public static final int chat_icon_video_not_found = 2131165445;
   public static final int chat_icon_voice = 2131165446;
   public static final int chat_icon_volume_dialog_cancel = 2131165447;
   public static final int chat_icon_volume_dialog_length_short = 2131165448;
   public static final int chat_image_default = 2131165449;
   public static final int chat_jpush_notification_icon = 2131165450;
   public static final int chat_location_t_bg = 2131165451;
   public static final int chat_picker_preview_btn_selector = 2131165452;
   public static final int chat_pop_menu_divider = 2131165453;
   public static final int chat_purple_pin = 2131165454;
   public static final int chat_selector_mute = 2131165455;
   public static final int chat_shape_cursor = 2131165456;
   public static final int chat_shape_delta_white = 2131165457;
   /**
    * Another field, common_shape_ff3b30_radius_8, shares this suffix but has the value 2131165593,
    * against 2131165458 here. Comparing ids treats them as different drawables even if their
    * content were the same, so code testing which of them is set must check both values.
    */
   public static final int chat_shape_ff3b30_radius_8 = 2131165458;
   public static final int chat_ship_icon = 2131165459;
   public static final int chat_text_blue_selector = 2131165460;
   public static final int chat_view_dotted_line = 2131165461;
   /**
    * The common_ group starts here at 2131165462 and runs without a break to common_update_ic at
    * 2131165611.
    */
   public static final int common_add_black = 2131165462;
   public static final int common_add_black_ic = 2131165463;
   public static final int common_add_write = 2131165464;
   public static final int common_bell = 2131165465;
   public static final int common_bell_write = 2131165466;
   /**
    * This name and the next one, common_bg_00599a_corners_25, differ only by an underscore and
    * take 2131165467 and 2131165468. Choosing the wrong spelling compiles cleanly and yields the
    * other id.
    */
   public static final int common_bg_00599_a_corners_25 = 2131165467;
   public static final int common_bg_00599a_corners_25 = 2131165468;
   /**
    * storke is part of the name as it stands. A reference spelled stroke names no field here and
    * fails to compile.
    */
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
   public static final int common_bg_stroke_bbbbbb_corners_8 = 2131165510;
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
   /**
    * conrner is part of the name as it stands, so references must use that spelling exactly.
    */
   public static final int common_bg_white_stroke_blue_conrner_16 = 2131165529;
   public static final int common_bg_white_top_corners_15 = 2131165530;
   public static final int common_chat_gray_ic = 2131165531;
   public static final int common_chat_history_empty_ic = 2131165532;
   public static final int common_chat_ic = 2131165533;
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
   /**
    * The file icons from doc to zip take 2131165547 to 2131165553 in text order. That order places
    * unknown at 2131165552, between ppt and zip. A mapping from a file type to one of these ids
    * has to name each field, because the order is alphabetical rather than by any type code.
    */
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
   public static final int common_ic_self_build_cn = 2131165559;
   public static final int common_ic_self_build_en = 2131165560;
   public static final int common_ic_show = 2131165561;
   public static final int common_ic_w_close = 2131165562;
   public static final int common_ic_warning = 2131165563;
   public static final int common_icon_anonymous = 2131165564;
   public static final int common_icon_anonymous_after = 2131165565;
   public static final int common_icon_black_back = 2131165566;
   public static final int common_icon_black_close = 2131165567;
   public static final int common_icon_blue_ship = 2131165568;
   public static final int common_icon_chager_port = 2131165569;
   /**
    * normal, not_selected and selected take 2131165570 to 2131165572. A selected flag can pick
    * between not_selected and selected only by naming both; it cannot use an offset from normal.
    */
   public static final int common_icon_checkbox_normal = 2131165570;
   public static final int common_icon_checkbox_not_selected = 2131165571;
   public static final int common_icon_checkbox_selected = 2131165572;
   public static final int common_icon_filer = 2131165573;
   public static final int common_icon_grey_more_arrow = 2131165574;
   public static final int common_icon_search_filter = 2131165575;
   public static final int common_icon_search_filter_selected = 2131165576;
   /**
    * close is 2131165577 and open is 2131165578, so an on/off switch maps false to the lower value
    * only because c sorts before o.
    */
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
   /**
    * radio_12 and radio_3 in these names are text, like the colour-like codes. The ids 2131165590
    * and 2131165599 carry no radius.
    */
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
   /**
    * The normal/selected pairs come in text order: switch_bg_normal at 2131165604,
    * switch_bg_selected at 2131165605, then switch_selector_blue at 2131165606. The white_circle
    * pair and its selector follow at 2131165607 to 2131165609.
    */
   public static final int common_switch_bg_normal = 2131165604;
   public static final int common_switch_bg_selected = 2131165605;
   public static final int common_switch_selector_blue = 2131165606;
   public static final int common_switch_white_circle_normal = 2131165607;
   public static final int common_switch_white_circle_selected = 2131165608;
   public static final int common_switch_white_circle_selector = 2131165609;
   public static final int common_task_empty_ic = 2131165610;
   public static final int common_update_ic = 2131165611;
   /**
    * The four handles sort alphabetically, bottom, left, right, top, at 2131165612 to 2131165615.
    * An index-based lookup by side has to map each side to its field by name.
    */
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
   public static final int ic_clock_black_24dp = 2131165622;
   public static final int ic_dialog_close = 2131165623;
   public static final int ic_dialog_default = 2131165624;
   public static final int ic_keyboard_black_24dp = 2131165625;
   /**
    * The value here is 2131165627, while the previous field, ic_keyboard_black_24dp, is
    * 2131165625. The step of two means 2131165626 is not a value of any field in this class.
    */
   public static final int ic_mtrl_checked_circle = 2131165627;
   public static final int ic_mtrl_chip_checked_black = 2131165628;
   public static final int ic_mtrl_chip_checked_circle = 2131165629;
   public static final int ic_mtrl_chip_close_circle = 2131165630;
   /**
    * The next field, icon_face_nomal, is 2131165635, four above this field's 2131165631. nomal is
    * kept as spelled.
    */
   public static final int icon_blue_more_right = 2131165631;
   public static final int icon_face_nomal = 2131165635;
   public static final int icon_face_pop = 2131165636;
   /**
    * This is a second, separate set of file-type names, from 2131165637 to 2131165643, alongside
    * the common_ic_file_ set. The two sets share no ids, so code comparing against one set will
    * not match the other.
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
    * defaut is kept as spelled. The value 2131165651 is seven above icon_group_chat's 2131165644.
    */
   public static final int icon_national_flag_defaut = 2131165651;
   public static final int icon_required_prompt = 2131165652;
   /**
    * At 2131165656 this field is four above icon_required_prompt's 2131165652. The next three
    * fields then run consecutively to 2131165659.
    */
   public static final int icon_seek_bar_th = 2131165656;
   public static final int icon_send_error_normal = 2131165657;
   public static final int icon_send_error_press = 2131165658;
   public static final int icon_sending_img = 2131165659;
   /**
    * At 2131165666 this field is seven above icon_sending_img's 2131165659.
    */
   public static final int icon_voice_unread = 2131165666;
   public static final int icon_white_back = 2131165667;
   public static final int img_voice_send = 2131165668;
   /**
    * cancle is kept as spelled. The jpush_ entries run from 2131165670 to 2131165676, starting two
    * above img_voice_send's 2131165668.
    */
   public static final int jpush_ic_action_cancle = 2131165670;
   public static final int jpush_ic_action_close = 2131165671;
   public static final int jpush_ic_action_close2 = 2131165672;
   public static final int jpush_ic_richpush_actionbar_back = 2131165673;
   public static final int jpush_ic_richpush_actionbar_divider = 2131165674;
   public static final int jpush_richpush_btn_selector = 2131165675;
   public static final int jpush_richpush_progressbar = 2131165676;
   /**
    * Frames sort as text, so list_loading1 is 2131165679, list_loading10 to list_loading12 take
    * 2131165680 to 2131165682, and list_loading2 only comes next at 2131165683. An animation built
    * as list_loading1 + (n - 1) would show frame 10 in second place, so frames must be listed by
    * field.
    */
   public static final int list_loading1 = 2131165679;
   public static final int list_loading10 = 2131165680;
   public static final int list_loading11 = 2131165681;
   public static final int list_loading12 = 2131165682;
   public static final int list_loading2 = 2131165683;
   public static final int list_loading3 = 2131165684;
   public static final int list_loading4 = 2131165685;
   public static final int list_loading5 = 2131165686;
   public static final int list_loading6 = 2131165687;
   public static final int list_loading7 = 2131165688;
   public static final int list_loading8 = 2131165689;
   public static final int list_loading9 = 2131165690;
   /**
    * At 2131165691, the next field, material_cursor_drawable, is 2131165769, a jump of 78. This is
    * the widest step so far and confirms that ids are not dense.
    */
   public static final int loadingheader = 2131165691;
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
    * This field is 2131165873, ninety-five above material_ic_menu_arrow_up_black_24dp's
    * 2131165778. mtrl_dialog_background follows at 2131165875, a step of two.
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
    * focuse is kept as spelled. The two play icons take 2131165884 and 2131165885.
    */
   public static final int music_icon_play_focuse = 2131165884;
   public static final int music_icon_play_press = 2131165885;
   public static final int navigation_empty_icon = 2131165886;
   /**
    * The notification_ and notify_ fields run without a break from 2131165887 to 2131165898.
    */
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
    * At 2131166011 this field is 113 above notify_panel_notification_icon_bg's 2131165898, the
    * widest step in the class.
    */
   public static final int picker_preview_disable = 2131166011;
   public static final int picker_preview_normal = 2131166012;
   public static final int picker_preview_pressed = 2131166013;
   public static final int play_btn_select = 2131166014;
   /**
    * The qmui_ entries run without a break from 2131166015 to 2131166047. This block, and the five
    * fields after it, continue consecutively up to send_message_failed at 2131166053.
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
   /**
    * qmui_s_ names sort after qmui_popup_ and before qmui_switch_, giving 2131166037 to
    * 2131166042. Neighbouring spellings such as qmui_s_switch_thumb at 2131166041 and
    * qmui_switch_thumb at 2131166043 are distinct ids.
    */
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
   public static final int round_background = 2131166048;
   public static final int selector_back_press = 2131166049;
   public static final int selector_grid_camera_bg = 2131166050;
   public static final int selector_item_checked = 2131166051;
   public static final int selector_top_ok = 2131166052;
   public static final int send_message_failed = 2131166053;
   /**
    * At 2131166143 this field is ninety above send_message_failed's 2131166053. The tbs_ fields
    * then run consecutively to 2131166145.
    */
   public static final int tbs_bg_open_file_btn = 2131166143;
   public static final int tbs_icon_other = 2131166144;
   public static final int tbs_icon_pdf = 2131166145;
   /**
    * The test_ fields at 2131166146 and 2131166147 are ordinary ids like any other, and nothing in
    * this class marks them apart.
    */
   public static final int test_custom_background = 2131166146;
   public static final int test_level_drawable = 2131166147;
   public static final int tooltip_frame_dark = 2131166148;
   public static final int tooltip_frame_light = 2131166149;
   /**
    * The upsdk_ entries take 2131166150 to 2131166153, directly after the tooltip_ pair at
    * 2131166148 and 2131166149.
    */
   public static final int upsdk_cancel_bg = 2131166150;
   public static final int upsdk_cancel_normal = 2131166151;
   public static final int upsdk_cancel_pressed_bg = 2131166152;
   public static final int upsdk_third_download_bg = 2131166153;
   /**
    * At 2131166154 this is the highest value in the class. Together with the first field's
    * 2131165190, it spans 964, far more than the count of fields, because of the jumps noted
    * above.
    */
   public static final int utils_toast_bg = 2131166154;

   /**
    * Private and empty, this constructor blocks instantiation from outside. Only the static fields
    * matter, so an instance would carry no data of its own.
    */
   private R$drawable() {
   }
}
