/*
 * Gives each drawable name a fixed integer ID in the packed layout of the Android resource table.
 * The top byte 0x7f marks the app's own package, the next byte 0x08 marks the drawable type, and
 * the low 16 bits hold the entry index. The class has no methods and no mutable state, only 534
 * constants, so there is no call order to keep. Each value is an ID that an Android lookup such as
 * Resources.getDrawable resolves against the packaged table. The fields are sorted by name in
 * character-code order, and their values rise by exactly one from 0x7f080132 to 0x7f080347.
 */
package com.fensavan.messenger.launch.lite;

/**
 * Every field is static final and set from a literal, so each one is a compile-time constant. The
 * Java compiler copies the number itself into every class that reads it. Editing a value here
 * therefore reaches already compiled callers only when they are rebuilt too. If these numbers
 * drift from the packaged resource table, lookups return a different drawable than the name
 * suggests, or throw Resources.NotFoundException.
 */
public final class R$drawable {
  /**
   * Worked split of the lowest ID: 0x7f080132 gives package byte 0x7f, type byte 0x08 and entry
   * 0x0132, which is 306. As a plain int it is 127 × 16,777,216 + 8 × 65,536 + 306 =
   * 2,131,231,026, the form a log shows when the ID is printed in decimal. The top byte 0x7f
   * leaves the sign bit clear, so this value and every other here is positive. Each later field
   * equals this value plus its position in the list.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080132;

  /**
   * Order comes from comparing names character by character. 'abc_ab_share…' and 'abc_action…'
   * first differ at the sixth character, where 'b' sorts below 'c'. So the share entry takes
   * 0x0132 and this one takes 0x0133.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080133;

  public static final int abc_btn_borderless_material = 0x7f080134;

  /**
   * A name that is another name plus a suffix sorts right after it, because a prefix orders below
   * any longer string that extends it. 'abc_btn_check_material' therefore holds 0x0135, and
   * 'abc_btn_check_material_anim' holds 0x0136. The radio pair two entries further on follows the
   * same rule.
   */
  public static final int abc_btn_check_material = 0x7f080135;

  public static final int abc_btn_check_material_anim = 0x7f080136;

  /**
   * Digits in names are ordered as characters, not as numbers. '…_000' comes before '…_015' here
   * only because both digit strings have the same length. A name ending in '_2' would sort after
   * one ending in '_15', since '2' is compared with '1' first.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080137;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080138;

  public static final int abc_btn_colored_material = 0x7f080139;

  public static final int abc_btn_default_mtrl_shape = 0x7f08013a;

  public static final int abc_btn_radio_material = 0x7f08013b;

  public static final int abc_btn_radio_material_anim = 0x7f08013c;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08013d;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08013e;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08013f;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080140;

  public static final int abc_cab_background_internal_bg = 0x7f080141;

  public static final int abc_cab_background_top_material = 0x7f080142;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080143;

  public static final int abc_control_background_material = 0x7f080144;

  public static final int abc_dialog_material_background = 0x7f080145;

  public static final int abc_edit_text_material = 0x7f080146;

  /**
   * After the shared 'abc_ic_a', 'b' sorts below 'r'. So 'abc_ic_ab_back_material' takes 0x0147
   * ahead of 'abc_ic_arrow_drop_right_black_24dp' at 0x0148.
   */
  public static final int abc_ic_ab_back_material = 0x7f080147;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080148;

  public static final int abc_ic_clear_material = 0x7f080149;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08014a;

  public static final int abc_ic_go_search_api_material = 0x7f08014b;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08014c;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08014d;

  public static final int abc_ic_menu_overflow_material = 0x7f08014e;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08014f;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080150;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080151;

  public static final int abc_ic_search_api_material = 0x7f080152;

  /**
   * The '_16dp', '_36dp' and '_48dp' variants land in numeric order only because their digit
   * strings are equally long. A hypothetical '_8dp' name would sort after '_48dp' and take a
   * higher ID.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080153;

  public static final int abc_ic_star_black_36dp = 0x7f080154;

  public static final int abc_ic_star_black_48dp = 0x7f080155;

  public static final int abc_ic_star_half_black_16dp = 0x7f080156;

  public static final int abc_ic_star_half_black_36dp = 0x7f080157;

  public static final int abc_ic_star_half_black_48dp = 0x7f080158;

  public static final int abc_ic_voice_search_api_material = 0x7f080159;

  public static final int abc_item_background_holo_dark = 0x7f08015a;

  public static final int abc_item_background_holo_light = 0x7f08015b;

  public static final int abc_list_divider_material = 0x7f08015c;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08015d;

  public static final int abc_list_focused_holo = 0x7f08015e;

  public static final int abc_list_longpressed_holo = 0x7f08015f;

  public static final int abc_list_pressed_holo_dark = 0x7f080160;

  public static final int abc_list_pressed_holo_light = 0x7f080161;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080162;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080163;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080164;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080165;

  public static final int abc_list_selector_holo_dark = 0x7f080166;

  public static final int abc_list_selector_holo_light = 0x7f080167;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080168;

  public static final int abc_popup_background_mtrl_mult = 0x7f080169;

  public static final int abc_ratingbar_indicator_material = 0x7f08016a;

  public static final int abc_ratingbar_material = 0x7f08016b;

  public static final int abc_ratingbar_small_material = 0x7f08016c;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08016d;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08016e;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08016f;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080170;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080171;

  public static final int abc_seekbar_thumb_material = 0x7f080172;

  public static final int abc_seekbar_tick_mark_material = 0x7f080173;

  public static final int abc_seekbar_track_material = 0x7f080174;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080175;

  public static final int abc_spinner_textfield_background_material = 0x7f080176;

  public static final int abc_switch_thumb_material = 0x7f080177;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080178;

  public static final int abc_tab_indicator_material = 0x7f080179;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08017a;

  public static final int abc_text_cursor_material = 0x7f08017b;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08017c;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08017d;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08017e;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08017f;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080180;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080181;

  /**
   * Every 'abc_textfield_…' name follows every 'abc_text_…' name, because '_' (0x5F) sorts below
   * 'f' (0x66). That is why 'abc_text_select_handle_right_mtrl_light' at 0x0181 sits directly
   * before this entry at 0x0182.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080182;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080183;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080184;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080185;

  public static final int abc_textfield_search_material = 0x7f080186;

  /**
   * 0x0187 closes the run of names that begin with 'abc_'. The 86 fields from 0x0132 through
   * 0x0187 share that prefix: 0x0187 − 0x0132 + 1 = 0x56 = 86.
   */
  public static final int abc_vector_test = 0x7f080187;

  /**
   * The 'avd_' pair fits between 'abc_' and 'bg_' because 'v' sorts above 'b' at the second
   * character and 'a' below 'b' at the first. The pair takes 0x0188 and 0x0189.
   */
  public static final int avd_hide_password = 0x7f080188;

  public static final int avd_show_password = 0x7f080189;

  /**
   * Names beginning with 'bg_' start here at 0x018a and run through 'bg_vip_dark' at 0x01ab. That
   * is 0x01ab − 0x018a + 1 = 34 consecutive IDs.
   */
  public static final int bg_activity_main = 0x7f08018a;

  public static final int bg_app_list_add_banner = 0x7f08018b;

  public static final int bg_bottom_popup_action = 0x7f08018c;

  public static final int bg_bottom_popup_action_no = 0x7f08018d;

  /**
   * Hex-looking text inside a name sorts like any other characters. 'bg_color_4bc75a_radius2'
   * comes before 'bg_color_5997ff_…' because the first differing characters are '4' and '5'.
   */
  public static final int bg_color_4bc75a_radius2 = 0x7f08018e;

  /**
   * 'bg_color_5997ff_3573dc' is a prefix of the next name, so it takes the lower value: 0x018f
   * against 0x0190. '…_stroke_radius2' then follows at 0x0191, since '3' sorts below 's'.
   */
  public static final int bg_color_5997ff_3573dc = 0x7f08018f;

  public static final int bg_color_5997ff_3573dc_radius2 = 0x7f080190;

  public static final int bg_color_5997ff_stroke_radius2 = 0x7f080191;

  public static final int bg_color_cdd5e7_stroke_radius2 = 0x7f080192;

  public static final int bg_color_e9effb_stroke_radius2 = 0x7f080193;

  public static final int bg_color_white_oval = 0x7f080194;

  public static final int bg_color_white_radius2 = 0x7f080195;

  /**
   * 'bg_custom_dialog', '…_bottom' and '…_btn' show two rules at once. The bare name leads as a
   * prefix. Then 'bo' sorts before 'bt' because 'o' is below 't', giving 0x0196, 0x0197 and
   * 0x0198.
   */
  public static final int bg_custom_dialog = 0x7f080196;

  public static final int bg_custom_dialog_bottom = 0x7f080197;

  public static final int bg_custom_dialog_btn = 0x7f080198;

  public static final int bg_feedback_add = 0x7f080199;

  public static final int bg_feedback_type = 0x7f08019a;

  public static final int bg_limit_btn = 0x7f08019b;

  public static final int bg_main_item_dec = 0x7f08019c;

  public static final int bg_main_top_panel = 0x7f08019d;

  public static final int bg_negative_selector = 0x7f08019e;

  public static final int bg_notification_btn = 0x7f08019f;

  public static final int bg_positive_selector = 0x7f0801a0;

  public static final int bg_preview_bottom = 0x7f0801a1;

  public static final int bg_preview_top = 0x7f0801a2;

  public static final int bg_progress_bar = 0x7f0801a3;

  public static final int bg_run_progress_bar = 0x7f0801a4;

  public static final int bg_selected_tip = 0x7f0801a5;

  public static final int bg_setting_item = 0x7f0801a6;

  public static final int bg_splash = 0x7f0801a7;

  public static final int bg_subscribe = 0x7f0801a8;

  public static final int bg_summary_item_tag = 0x7f0801a9;

  public static final int bg_summary_top = 0x7f0801aa;

  public static final int bg_vip_dark = 0x7f0801ab;

  /**
   * 'btn_' names follow all 'bg_' names, since 'g' sorts below 't' at the second character. The
   * checkbox and radio IDs in this run fill 0x01ac through 0x01b6, with the network-reload triple
   * between them.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0801ac;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801ad;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0801ae;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801af;

  /**
   * The bare 'btn_network_reload' sorts before its suffixed forms, and '_normal' sorts before
   * '_selected'. The triple therefore holds 0x01b0, 0x01b1 and 0x01b2 in that order.
   */
  public static final int btn_network_reload = 0x7f0801b0;

  public static final int btn_network_reload_normal = 0x7f0801b1;

  public static final int btn_network_reload_selected = 0x7f0801b2;

  public static final int btn_radio_off_mtrl = 0x7f0801b3;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801b4;

  public static final int btn_radio_on_mtrl = 0x7f0801b5;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801b6;

  /**
   * The six 'design_' IDs occupy 0x01b7 to 0x01bc. 'design_ic_visibility' precedes
   * 'design_ic_visibility_off' as its prefix.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0801b7;

  public static final int design_fab_background = 0x7f0801b8;

  public static final int design_ic_visibility = 0x7f0801b9;

  public static final int design_ic_visibility_off = 0x7f0801ba;

  public static final int design_password_eye = 0x7f0801bb;

  public static final int design_snackbar_background = 0x7f0801bc;

  /**
   * The five 'dlg_' entries run from 0x01bd to 0x01c1 in character order: close, data, lock,
   * rating, vip.
   */
  public static final int dlg_close = 0x7f0801bd;

  public static final int dlg_data = 0x7f0801be;

  public static final int dlg_lock = 0x7f0801bf;

  public static final int dlg_rating = 0x7f0801c0;

  public static final int dlg_vip = 0x7f0801c1;

  public static final int gesture_pattern_item_bg = 0x7f0801c2;

  public static final int gesture_pattern_selected = 0x7f0801c3;

  public static final int gesture_pattern_selected_wrong = 0x7f0801c4;

  /**
   * The 'ic_' run starts here at 0x01c5 and ends at 'ic_vip_rename' at 0x01f9, which makes 0x01f9
   * − 0x01c5 + 1 = 53 IDs. Inside it, each bare name comes directly before its '_ele' and '_nor'
   * forms.
   */
  public static final int ic_activity_back = 0x7f0801c5;

  public static final int ic_activity_back_ele = 0x7f0801c6;

  public static final int ic_activity_back_nor = 0x7f0801c7;

  public static final int ic_activity_close = 0x7f0801c8;

  public static final int ic_back = 0x7f0801c9;

  public static final int ic_banner_no_vip = 0x7f0801ca;

  public static final int ic_banner_vip = 0x7f0801cb;

  public static final int ic_billing = 0x7f0801cc;

  public static final int ic_card_vip_tag = 0x7f0801cd;

  public static final int ic_close = 0x7f0801ce;

  public static final int ic_default = 0x7f0801cf;

  /**
   * Worked triple: the bare 'ic_dlg_default_close' is the shared prefix and takes 0x01d0. '_ele'
   * sorts below '_nor', so it takes 0x01d1 and '_nor' takes 0x01d2. The 'ic_main_add_item',
   * 'ic_main_setting_item' and 'ic_setting_go' triples below line up the same way.
   */
  public static final int ic_dlg_default_close = 0x7f0801d0;

  public static final int ic_dlg_default_close_ele = 0x7f0801d1;

  public static final int ic_dlg_default_close_nor = 0x7f0801d2;

  public static final int ic_dlg_install_failed = 0x7f0801d3;

  public static final int ic_dlg_startup_failed = 0x7f0801d4;

  public static final int ic_edit_clear = 0x7f0801d5;

  public static final int ic_feedback_add_ele = 0x7f0801d6;

  public static final int ic_feedback_add_nor = 0x7f0801d7;

  public static final int ic_guide = 0x7f0801d8;

  public static final int ic_load = 0x7f0801d9;

  public static final int ic_main_add_item = 0x7f0801da;

  public static final int ic_main_add_item_ele = 0x7f0801db;

  public static final int ic_main_add_item_nor = 0x7f0801dc;

  public static final int ic_main_setting_item = 0x7f0801dd;

  public static final int ic_main_setting_item_ele = 0x7f0801de;

  public static final int ic_main_setting_item_nor = 0x7f0801df;

  /**
   * 'ic_mtrl_checked_circle' precedes 'ic_mtrl_chip_…' because 'che' and 'chi' first differ at 'e'
   * against 'i'. The checked circle gets 0x01e0 and the chip entries follow from 0x01e1.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0801e0;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801e1;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801e2;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801e3;

  public static final int ic_normal_back = 0x7f0801e4;

  public static final int ic_notification = 0x7f0801e5;

  public static final int ic_progress_loading = 0x7f0801e6;

  public static final int ic_rating_bar = 0x7f0801e7;

  public static final int ic_remove = 0x7f0801e8;

  public static final int ic_round_check = 0x7f0801e9;

  public static final int ic_round_check_fill = 0x7f0801ea;

  public static final int ic_setting_go = 0x7f0801eb;

  public static final int ic_setting_go_ele = 0x7f0801ec;

  public static final int ic_setting_go_nor = 0x7f0801ed;

  public static final int ic_splash_logo = 0x7f0801ee;

  public static final int ic_splash_pro = 0x7f0801ef;

  public static final int ic_star_ele = 0x7f0801f0;

  public static final int ic_star_nor = 0x7f0801f1;

  /**
   * 'ic_switch_thumb' is a prefix of the next two names, so it takes 0x01f2. '_checked' sorts
   * below '_nocheck', which gives 0x01f3 and 0x01f4.
   */
  public static final int ic_switch_thumb = 0x7f0801f2;

  public static final int ic_switch_thumb_checked = 0x7f0801f3;

  public static final int ic_switch_thumb_nocheck = 0x7f0801f4;

  public static final int ic_vip_ads = 0x7f0801f5;

  public static final int ic_vip_close = 0x7f0801f6;

  public static final int ic_vip_lite = 0x7f0801f7;

  public static final int ic_vip_manager = 0x7f0801f8;

  public static final int ic_vip_rename = 0x7f0801f9;

  public static final int logo_small = 0x7f0801fa;

  /**
   * 'material_' names follow 'logo_small' because 'l' sorts below 'm'. They also come before every
   * 'mtrl_' name, since 'a' sorts below 't' at the second character. The seven entries span 0x01fb
   * to 0x0201.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f0801fb;

  public static final int material_ic_clear_black_24dp = 0x7f0801fc;

  public static final int material_ic_edit_black_24dp = 0x7f0801fd;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801fe;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801ff;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080200;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080201;

  /**
   * The ten 'mtrl_' IDs run from 0x0202 to 0x020b minus one, ending at
   * 'mtrl_tabs_default_indicator' at 0x020a. 'mtrl_popupmenu_background' precedes its '_dark' form
   * as a prefix.
   */
  public static final int mtrl_dialog_background = 0x7f080202;

  public static final int mtrl_dropdown_arrow = 0x7f080203;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080204;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080205;

  public static final int mtrl_ic_cancel = 0x7f080206;

  public static final int mtrl_ic_error = 0x7f080207;

  public static final int mtrl_popupmenu_background = 0x7f080208;

  public static final int mtrl_popupmenu_background_dark = 0x7f080209;

  public static final int mtrl_tabs_default_indicator = 0x7f08020a;

  public static final int navigation_empty_icon = 0x7f08020b;

  public static final int network_error_img = 0x7f08020c;

  /**
   * Eleven 'notification_' entries fill 0x020d through 0x0217. The single 'notify_' entry at
   * 0x0218 comes after them, because 'notifi' and 'notify' first differ at 'i' against 'y'.
   */
  public static final int notification_action_background = 0x7f08020d;

  public static final int notification_bg = 0x7f08020e;

  public static final int notification_bg_low = 0x7f08020f;

  public static final int notification_bg_low_normal = 0x7f080210;

  public static final int notification_bg_low_pressed = 0x7f080211;

  public static final int notification_bg_normal = 0x7f080212;

  public static final int notification_bg_normal_pressed = 0x7f080213;

  public static final int notification_icon_background = 0x7f080214;

  public static final int notification_template_icon_bg = 0x7f080215;

  public static final int notification_template_icon_low_bg = 0x7f080216;

  public static final int notification_tile_bg = 0x7f080217;

  public static final int notify_panel_notification_icon_bg = 0x7f080218;

  /**
   * The longest run in the class starts here. 300 names share the prefix 'resource_assets' and
   * cover 0x0219 through 0x0344, more than half of the 534 fields. Their positions follow the same
   * character ordering as every other name.
   */
  public static final int resource_assetsa0 = 0x7f080219;

  /**
   * 'resource_assetsa0' at 0x0219 sorts before 'resource_assetsab26' at 0x021a because '0' (0x30)
   * is below 'b' (0x62). The comparison stops at the first differing character, so the trailing
   * digits never decide the order here.
   */
  public static final int resource_assetsab26 = 0x7f08021a;

  public static final int resource_assetsac52 = 0x7f08021b;

  public static final int resource_assetsad78 = 0x7f08021c;

  public static final int resource_assetsae104 = 0x7f08021d;

  public static final int resource_assetsaf130 = 0x7f08021e;

  public static final int resource_assetsag156 = 0x7f08021f;

  public static final int resource_assetsah182 = 0x7f080220;

  public static final int resource_assetsai208 = 0x7f080221;

  public static final int resource_assetsaj234 = 0x7f080222;

  public static final int resource_assetsak260 = 0x7f080223;

  public static final int resource_assetsal286 = 0x7f080224;

  /**
   * 'resource_assetsal286' at 0x0224 is followed by 'resource_assetsb1' at 0x0225. The names first
   * differ at 'a' against 'b', so digits after that point play no part.
   */
  public static final int resource_assetsb1 = 0x7f080225;

  public static final int resource_assetsbb27 = 0x7f080226;

  public static final int resource_assetsbc53 = 0x7f080227;

  public static final int resource_assetsbd79 = 0x7f080228;

  public static final int resource_assetsbe105 = 0x7f080229;

  public static final int resource_assetsbf131 = 0x7f08022a;

  public static final int resource_assetsbg157 = 0x7f08022b;

  public static final int resource_assetsbh183 = 0x7f08022c;

  public static final int resource_assetsbi209 = 0x7f08022d;

  public static final int resource_assetsbj235 = 0x7f08022e;

  public static final int resource_assetsbk261 = 0x7f08022f;

  public static final int resource_assetsbl287 = 0x7f080230;

  public static final int resource_assetsc2 = 0x7f080231;

  public static final int resource_assetscb28 = 0x7f080232;

  public static final int resource_assetscc54 = 0x7f080233;

  public static final int resource_assetscd80 = 0x7f080234;

  public static final int resource_assetsce106 = 0x7f080235;

  public static final int resource_assetscf132 = 0x7f080236;

  public static final int resource_assetscg158 = 0x7f080237;

  public static final int resource_assetsch184 = 0x7f080238;

  public static final int resource_assetsci210 = 0x7f080239;

  public static final int resource_assetscj236 = 0x7f08023a;

  public static final int resource_assetsck262 = 0x7f08023b;

  public static final int resource_assetscl288 = 0x7f08023c;

  public static final int resource_assetsd3 = 0x7f08023d;

  public static final int resource_assetsdb29 = 0x7f08023e;

  public static final int resource_assetsdc55 = 0x7f08023f;

  public static final int resource_assetsdd81 = 0x7f080240;

  public static final int resource_assetsde107 = 0x7f080241;

  public static final int resource_assetsdf133 = 0x7f080242;

  public static final int resource_assetsdg159 = 0x7f080243;

  public static final int resource_assetsdh185 = 0x7f080244;

  public static final int resource_assetsdi211 = 0x7f080245;

  public static final int resource_assetsdj237 = 0x7f080246;

  public static final int resource_assetsdk263 = 0x7f080247;

  public static final int resource_assetsdl289 = 0x7f080248;

  /**
   * Count check for this run: the names headed by the letters a through n each form a group of 12,
   * and those headed by o through z a group of 11. That gives 14 × 12 + 12 × 11 = 168 + 132 = 300.
   * This matches 0x0344 − 0x0219 + 1.
   */
  public static final int resource_assetse4 = 0x7f080249;

  public static final int resource_assetseb30 = 0x7f08024a;

  public static final int resource_assetsec56 = 0x7f08024b;

  public static final int resource_assetsed82 = 0x7f08024c;

  public static final int resource_assetsee108 = 0x7f08024d;

  public static final int resource_assetsef134 = 0x7f08024e;

  public static final int resource_assetseg160 = 0x7f08024f;

  public static final int resource_assetseh186 = 0x7f080250;

  public static final int resource_assetsei212 = 0x7f080251;

  public static final int resource_assetsej238 = 0x7f080252;

  public static final int resource_assetsek264 = 0x7f080253;

  public static final int resource_assetsel290 = 0x7f080254;

  public static final int resource_assetsf5 = 0x7f080255;

  public static final int resource_assetsfb31 = 0x7f080256;

  public static final int resource_assetsfc57 = 0x7f080257;

  public static final int resource_assetsfd83 = 0x7f080258;

  public static final int resource_assetsfe109 = 0x7f080259;

  public static final int resource_assetsff135 = 0x7f08025a;

  public static final int resource_assetsfg161 = 0x7f08025b;

  public static final int resource_assetsfh187 = 0x7f08025c;

  public static final int resource_assetsfi213 = 0x7f08025d;

  public static final int resource_assetsfj239 = 0x7f08025e;

  public static final int resource_assetsfk265 = 0x7f08025f;

  public static final int resource_assetsfl291 = 0x7f080260;

  public static final int resource_assetsg6 = 0x7f080261;

  public static final int resource_assetsgb32 = 0x7f080262;

  public static final int resource_assetsgc58 = 0x7f080263;

  public static final int resource_assetsgd84 = 0x7f080264;

  public static final int resource_assetsge110 = 0x7f080265;

  public static final int resource_assetsgf136 = 0x7f080266;

  public static final int resource_assetsgg162 = 0x7f080267;

  public static final int resource_assetsgh188 = 0x7f080268;

  public static final int resource_assetsgi214 = 0x7f080269;

  public static final int resource_assetsgj240 = 0x7f08026a;

  public static final int resource_assetsgk266 = 0x7f08026b;

  public static final int resource_assetsgl292 = 0x7f08026c;

  public static final int resource_assetsh7 = 0x7f08026d;

  public static final int resource_assetshb33 = 0x7f08026e;

  public static final int resource_assetshc59 = 0x7f08026f;

  public static final int resource_assetshd85 = 0x7f080270;

  public static final int resource_assetshe111 = 0x7f080271;

  public static final int resource_assetshf137 = 0x7f080272;

  public static final int resource_assetshg163 = 0x7f080273;

  public static final int resource_assetshh189 = 0x7f080274;

  public static final int resource_assetshi215 = 0x7f080275;

  public static final int resource_assetshj241 = 0x7f080276;

  public static final int resource_assetshk267 = 0x7f080277;

  public static final int resource_assetshl293 = 0x7f080278;

  public static final int resource_assetsi8 = 0x7f080279;

  public static final int resource_assetsib34 = 0x7f08027a;

  public static final int resource_assetsic60 = 0x7f08027b;

  public static final int resource_assetsid86 = 0x7f08027c;

  public static final int resource_assetsie112 = 0x7f08027d;

  public static final int resource_assetsif138 = 0x7f08027e;

  public static final int resource_assetsig164 = 0x7f08027f;

  public static final int resource_assetsih190 = 0x7f080280;

  public static final int resource_assetsii216 = 0x7f080281;

  public static final int resource_assetsij242 = 0x7f080282;

  public static final int resource_assetsik268 = 0x7f080283;

  public static final int resource_assetsil294 = 0x7f080284;

  public static final int resource_assetsj9 = 0x7f080285;

  public static final int resource_assetsjb35 = 0x7f080286;

  public static final int resource_assetsjc61 = 0x7f080287;

  public static final int resource_assetsjd87 = 0x7f080288;

  public static final int resource_assetsje113 = 0x7f080289;

  public static final int resource_assetsjf139 = 0x7f08028a;

  public static final int resource_assetsjg165 = 0x7f08028b;

  public static final int resource_assetsjh191 = 0x7f08028c;

  public static final int resource_assetsji217 = 0x7f08028d;

  public static final int resource_assetsjj243 = 0x7f08028e;

  public static final int resource_assetsjk269 = 0x7f08028f;

  public static final int resource_assetsjl295 = 0x7f080290;

  public static final int resource_assetsk10 = 0x7f080291;

  public static final int resource_assetskb36 = 0x7f080292;

  public static final int resource_assetskc62 = 0x7f080293;

  public static final int resource_assetskd88 = 0x7f080294;

  public static final int resource_assetske114 = 0x7f080295;

  public static final int resource_assetskf140 = 0x7f080296;

  public static final int resource_assetskg166 = 0x7f080297;

  public static final int resource_assetskh192 = 0x7f080298;

  public static final int resource_assetski218 = 0x7f080299;

  public static final int resource_assetskj244 = 0x7f08029a;

  public static final int resource_assetskk270 = 0x7f08029b;

  public static final int resource_assetskl296 = 0x7f08029c;

  public static final int resource_assetsl11 = 0x7f08029d;

  public static final int resource_assetslb37 = 0x7f08029e;

  public static final int resource_assetslc63 = 0x7f08029f;

  public static final int resource_assetsld89 = 0x7f0802a0;

  public static final int resource_assetsle115 = 0x7f0802a1;

  public static final int resource_assetslf141 = 0x7f0802a2;

  public static final int resource_assetslg167 = 0x7f0802a3;

  public static final int resource_assetslh193 = 0x7f0802a4;

  public static final int resource_assetsli219 = 0x7f0802a5;

  public static final int resource_assetslj245 = 0x7f0802a6;

  public static final int resource_assetslk271 = 0x7f0802a7;

  public static final int resource_assetsll297 = 0x7f0802a8;

  public static final int resource_assetsm12 = 0x7f0802a9;

  public static final int resource_assetsmb38 = 0x7f0802aa;

  public static final int resource_assetsmc64 = 0x7f0802ab;

  public static final int resource_assetsmd90 = 0x7f0802ac;

  public static final int resource_assetsme116 = 0x7f0802ad;

  public static final int resource_assetsmf142 = 0x7f0802ae;

  public static final int resource_assetsmg168 = 0x7f0802af;

  public static final int resource_assetsmh194 = 0x7f0802b0;

  public static final int resource_assetsmi220 = 0x7f0802b1;

  public static final int resource_assetsmj246 = 0x7f0802b2;

  public static final int resource_assetsmk272 = 0x7f0802b3;

  public static final int resource_assetsml298 = 0x7f0802b4;

  public static final int resource_assetsn13 = 0x7f0802b5;

  public static final int resource_assetsnb39 = 0x7f0802b6;

  public static final int resource_assetsnc65 = 0x7f0802b7;

  public static final int resource_assetsnd91 = 0x7f0802b8;

  public static final int resource_assetsne117 = 0x7f0802b9;

  public static final int resource_assetsnf143 = 0x7f0802ba;

  public static final int resource_assetsng169 = 0x7f0802bb;

  public static final int resource_assetsnh195 = 0x7f0802bc;

  public static final int resource_assetsni221 = 0x7f0802bd;

  public static final int resource_assetsnj247 = 0x7f0802be;

  public static final int resource_assetsnk273 = 0x7f0802bf;

  public static final int resource_assetsnl299 = 0x7f0802c0;

  /**
   * The first group of 11 begins here. 'resource_assetsnl299' at 0x02c0 is followed by
   * 'resource_assetso14' at 0x02c1, because 'n' sorts below 'o'. The 'o' group then ends at
   * 'resource_assetsok274' at 0x02cb.
   */
  public static final int resource_assetso14 = 0x7f0802c1;

  public static final int resource_assetsob40 = 0x7f0802c2;

  public static final int resource_assetsoc66 = 0x7f0802c3;

  public static final int resource_assetsod92 = 0x7f0802c4;

  public static final int resource_assetsoe118 = 0x7f0802c5;

  public static final int resource_assetsof144 = 0x7f0802c6;

  public static final int resource_assetsog170 = 0x7f0802c7;

  public static final int resource_assetsoh196 = 0x7f0802c8;

  public static final int resource_assetsoi222 = 0x7f0802c9;

  public static final int resource_assetsoj248 = 0x7f0802ca;

  public static final int resource_assetsok274 = 0x7f0802cb;

  /**
   * 'resource_assetsok274' at 0x02cb precedes 'resource_assetsp15' at 0x02cc. Values stay
   * consecutive across the change of group size.
   */
  public static final int resource_assetsp15 = 0x7f0802cc;

  public static final int resource_assetspb41 = 0x7f0802cd;

  public static final int resource_assetspc67 = 0x7f0802ce;

  public static final int resource_assetspd93 = 0x7f0802cf;

  public static final int resource_assetspe119 = 0x7f0802d0;

  public static final int resource_assetspf145 = 0x7f0802d1;

  public static final int resource_assetspg171 = 0x7f0802d2;

  public static final int resource_assetsph197 = 0x7f0802d3;

  public static final int resource_assetspi223 = 0x7f0802d4;

  public static final int resource_assetspj249 = 0x7f0802d5;

  public static final int resource_assetspk275 = 0x7f0802d6;

  public static final int resource_assetsq16 = 0x7f0802d7;

  public static final int resource_assetsqb42 = 0x7f0802d8;

  public static final int resource_assetsqc68 = 0x7f0802d9;

  public static final int resource_assetsqd94 = 0x7f0802da;

  public static final int resource_assetsqe120 = 0x7f0802db;

  public static final int resource_assetsqf146 = 0x7f0802dc;

  public static final int resource_assetsqg172 = 0x7f0802dd;

  public static final int resource_assetsqh198 = 0x7f0802de;

  public static final int resource_assetsqi224 = 0x7f0802df;

  public static final int resource_assetsqj250 = 0x7f0802e0;

  public static final int resource_assetsqk276 = 0x7f0802e1;

  public static final int resource_assetsr17 = 0x7f0802e2;

  public static final int resource_assetsrb43 = 0x7f0802e3;

  public static final int resource_assetsrc69 = 0x7f0802e4;

  public static final int resource_assetsrd95 = 0x7f0802e5;

  public static final int resource_assetsre121 = 0x7f0802e6;

  public static final int resource_assetsrf147 = 0x7f0802e7;

  public static final int resource_assetsrg173 = 0x7f0802e8;

  public static final int resource_assetsrh199 = 0x7f0802e9;

  public static final int resource_assetsri225 = 0x7f0802ea;

  public static final int resource_assetsrj251 = 0x7f0802eb;

  public static final int resource_assetsrk277 = 0x7f0802ec;

  public static final int resource_assetss18 = 0x7f0802ed;

  public static final int resource_assetssb44 = 0x7f0802ee;

  public static final int resource_assetssc70 = 0x7f0802ef;

  public static final int resource_assetssd96 = 0x7f0802f0;

  public static final int resource_assetsse122 = 0x7f0802f1;

  public static final int resource_assetssf148 = 0x7f0802f2;

  public static final int resource_assetssg174 = 0x7f0802f3;

  public static final int resource_assetssh200 = 0x7f0802f4;

  public static final int resource_assetssi226 = 0x7f0802f5;

  public static final int resource_assetssj252 = 0x7f0802f6;

  public static final int resource_assetssk278 = 0x7f0802f7;

  public static final int resource_assetst19 = 0x7f0802f8;

  public static final int resource_assetstb45 = 0x7f0802f9;

  public static final int resource_assetstc71 = 0x7f0802fa;

  public static final int resource_assetstd97 = 0x7f0802fb;

  public static final int resource_assetste123 = 0x7f0802fc;

  public static final int resource_assetstf149 = 0x7f0802fd;

  public static final int resource_assetstg175 = 0x7f0802fe;

  public static final int resource_assetsth201 = 0x7f0802ff;

  public static final int resource_assetsti227 = 0x7f080300;

  public static final int resource_assetstj253 = 0x7f080301;

  public static final int resource_assetstk279 = 0x7f080302;

  public static final int resource_assetsu20 = 0x7f080303;

  public static final int resource_assetsub46 = 0x7f080304;

  public static final int resource_assetsuc72 = 0x7f080305;

  public static final int resource_assetsud98 = 0x7f080306;

  public static final int resource_assetsue124 = 0x7f080307;

  public static final int resource_assetsuf150 = 0x7f080308;

  public static final int resource_assetsug176 = 0x7f080309;

  public static final int resource_assetsuh202 = 0x7f08030a;

  public static final int resource_assetsui228 = 0x7f08030b;

  public static final int resource_assetsuj254 = 0x7f08030c;

  public static final int resource_assetsuk280 = 0x7f08030d;

  public static final int resource_assetsv21 = 0x7f08030e;

  public static final int resource_assetsvb47 = 0x7f08030f;

  public static final int resource_assetsvc73 = 0x7f080310;

  public static final int resource_assetsvd99 = 0x7f080311;

  public static final int resource_assetsve125 = 0x7f080312;

  public static final int resource_assetsvf151 = 0x7f080313;

  public static final int resource_assetsvg177 = 0x7f080314;

  public static final int resource_assetsvh203 = 0x7f080315;

  public static final int resource_assetsvi229 = 0x7f080316;

  public static final int resource_assetsvj255 = 0x7f080317;

  public static final int resource_assetsvk281 = 0x7f080318;

  public static final int resource_assetsw22 = 0x7f080319;

  public static final int resource_assetswb48 = 0x7f08031a;

  public static final int resource_assetswc74 = 0x7f08031b;

  public static final int resource_assetswd100 = 0x7f08031c;

  public static final int resource_assetswe126 = 0x7f08031d;

  public static final int resource_assetswf152 = 0x7f08031e;

  public static final int resource_assetswg178 = 0x7f08031f;

  public static final int resource_assetswh204 = 0x7f080320;

  public static final int resource_assetswi230 = 0x7f080321;

  public static final int resource_assetswj256 = 0x7f080322;

  public static final int resource_assetswk282 = 0x7f080323;

  public static final int resource_assetsx23 = 0x7f080324;

  public static final int resource_assetsxb49 = 0x7f080325;

  public static final int resource_assetsxc75 = 0x7f080326;

  public static final int resource_assetsxd101 = 0x7f080327;

  public static final int resource_assetsxe127 = 0x7f080328;

  public static final int resource_assetsxf153 = 0x7f080329;

  public static final int resource_assetsxg179 = 0x7f08032a;

  public static final int resource_assetsxh205 = 0x7f08032b;

  public static final int resource_assetsxi231 = 0x7f08032c;

  public static final int resource_assetsxj257 = 0x7f08032d;

  public static final int resource_assetsxk283 = 0x7f08032e;

  public static final int resource_assetsy24 = 0x7f08032f;

  public static final int resource_assetsyb50 = 0x7f080330;

  public static final int resource_assetsyc76 = 0x7f080331;

  public static final int resource_assetsyd102 = 0x7f080332;

  public static final int resource_assetsye128 = 0x7f080333;

  public static final int resource_assetsyf154 = 0x7f080334;

  public static final int resource_assetsyg180 = 0x7f080335;

  public static final int resource_assetsyh206 = 0x7f080336;

  public static final int resource_assetsyi232 = 0x7f080337;

  public static final int resource_assetsyj258 = 0x7f080338;

  public static final int resource_assetsyk284 = 0x7f080339;

  /**
   * The last group in the run, headed by 'z', starts at 0x033a. Its eleventh name,
   * 'resource_assetszk285', holds 0x0344, the end of the 300-entry run.
   */
  public static final int resource_assetsz25 = 0x7f08033a;

  public static final int resource_assetszb51 = 0x7f08033b;

  public static final int resource_assetszc77 = 0x7f08033c;

  public static final int resource_assetszd103 = 0x7f08033d;

  public static final int resource_assetsze129 = 0x7f08033e;

  public static final int resource_assetszf155 = 0x7f08033f;

  public static final int resource_assetszg181 = 0x7f080340;

  public static final int resource_assetszh207 = 0x7f080341;

  public static final int resource_assetszi233 = 0x7f080342;

  public static final int resource_assetszj259 = 0x7f080343;

  public static final int resource_assetszk285 = 0x7f080344;

  /**
   * 'test_custom_background' follows the whole 'resource_assets' run at 0x0345, since 'r' sorts
   * below 't'.
   */
  public static final int test_custom_background = 0x7f080345;

  /**
   * 'tooltip_frame_dark' precedes '…_light' only through the 'd' and 'l' comparison. The two are
   * separate IDs, one apart: 0x0346 and 0x0347.
   */
  public static final int tooltip_frame_dark = 0x7f080346;

  /**
   * Highest ID in the class: entry 0x0347 is 839, and 839 − 306 + 1 = 534, the number of fields
   * declared. So the range holds no gap and no value appears twice. In decimal this ID is
   * 2,131,230,720 + 839 = 2,131,231,559. The 16-bit entry field leaves room up to 0xffff before
   * the type byte would change.
   */
  public static final int tooltip_frame_light = 0x7f080347;
}
