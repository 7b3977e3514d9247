/*
 * Maps 817 drawable names to int constants, so that code can name a drawable by a number rather
 * than by a string. Every value has the same upper half, 0x7f08. Its lower half is a 16-bit entry
 * index that starts at 0x002c on the first field and rises by one per field, in declaration order,
 * up to 0x035c on the last. The values follow the platform's resource ID layout, which packs a
 * package byte, a type byte and a 16-bit entry index into one int. Nothing here computes or
 * changes state: the fields are fixed where they are declared, and the private constructor
 * prevents instances, so the fields are read statically.
 */
package pro.caldedex.androidapp;

/**
 * Being final and having only a private constructor, the type has no instances and no subclasses;
 * it serves only as a holder of static constants. Each field is a static final int set from a
 * literal, which Java treats as a constant variable. Any class that reads one is compiled with the
 * number itself in place of a field access, so a changed value reaches other classes only when
 * they are recompiled. Any of these names can also serve as a switch case label.
 */
public final class R$drawable {
  /**
   * This is index 0 of the sequence. Its lower half, 0x002c (44), is the smallest entry index in
   * the class, and no field here uses 0x0000 through 0x002b. A field k places further down holds
   * 0x7f08002c + k. For example, selector_collect_bg_today sits 498 places down and holds
   * 0x7f08002c + 498 = 0x7f08021e, which matches its literal.
   */
  public static final int _xpopup_shadow = 0x7f08002c;

  /**
   * The 79 fields with the abc_ prefix take 0x7f08002d through 0x7f08007b with no gap. 0x7b minus
   * 0x2d is 0x4e, or 78 steps, which gives 79 values. To keep the values consecutive, a field
   * inserted inside this block would have to push each of the 737 values after the block up by
   * one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002d;

  public static final int abc_action_bar_item_background_material = 0x7f08002e;

  /**
   * A worked check of the position rule: abc_btn_borderless_material sits three places after the
   * first field, so its lower half is 0x2c + 3 = 0x2f, as written.
   */
  public static final int abc_btn_borderless_material = 0x7f08002f;

  public static final int abc_btn_check_material = 0x7f080030;

  public static final int abc_btn_check_material_anim = 0x7f080031;

  /**
   * The names ending in _000 and _015 are separate constants; this pair holds 0x7f080032 and
   * 0x7f080033. The digits are only part of the identifier and have no effect on the number, which
   * comes from position alone. The same holds for the radio pair and the two switch names further
   * down.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080032;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080033;

  public static final int abc_btn_colored_material = 0x7f080034;

  public static final int abc_btn_default_mtrl_shape = 0x7f080035;

  public static final int abc_btn_radio_material = 0x7f080036;

  public static final int abc_btn_radio_material_anim = 0x7f080037;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080038;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080039;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003a;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003b;

  public static final int abc_cab_background_internal_bg = 0x7f08003c;

  public static final int abc_cab_background_top_material = 0x7f08003d;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003e;

  public static final int abc_control_background_material = 0x7f08003f;

  public static final int abc_dialog_material_background = 0x7f080040;

  public static final int abc_edit_text_material = 0x7f080041;

  public static final int abc_ic_ab_back_material = 0x7f080042;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080043;

  public static final int abc_ic_clear_material = 0x7f080044;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080045;

  public static final int abc_ic_go_search_api_material = 0x7f080046;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080047;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080048;

  public static final int abc_ic_menu_overflow_material = 0x7f080049;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004a;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004b;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08004c;

  public static final int abc_ic_search_api_material = 0x7f08004d;

  public static final int abc_ic_voice_search_api_material = 0x7f08004e;

  public static final int abc_item_background_holo_dark = 0x7f08004f;

  public static final int abc_item_background_holo_light = 0x7f080050;

  public static final int abc_list_divider_material = 0x7f080051;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080052;

  public static final int abc_list_focused_holo = 0x7f080053;

  public static final int abc_list_longpressed_holo = 0x7f080054;

  public static final int abc_list_pressed_holo_dark = 0x7f080055;

  public static final int abc_list_pressed_holo_light = 0x7f080056;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080057;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080058;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080059;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08005a;

  public static final int abc_list_selector_holo_dark = 0x7f08005b;

  public static final int abc_list_selector_holo_light = 0x7f08005c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08005e;

  public static final int abc_ratingbar_indicator_material = 0x7f08005f;

  public static final int abc_ratingbar_material = 0x7f080060;

  public static final int abc_ratingbar_small_material = 0x7f080061;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080062;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080063;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080064;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080065;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080066;

  public static final int abc_seekbar_thumb_material = 0x7f080067;

  public static final int abc_seekbar_tick_mark_material = 0x7f080068;

  public static final int abc_seekbar_track_material = 0x7f080069;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08006a;

  public static final int abc_spinner_textfield_background_material = 0x7f08006b;

  public static final int abc_star_black_48dp = 0x7f08006c;

  public static final int abc_star_half_black_48dp = 0x7f08006d;

  public static final int abc_switch_thumb_material = 0x7f08006e;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08006f;

  public static final int abc_tab_indicator_material = 0x7f080070;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080071;

  public static final int abc_text_cursor_material = 0x7f080072;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080073;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080074;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080075;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080076;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080077;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080078;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080079;

  public static final int abc_textfield_search_material = 0x7f08007a;

  /**
   * abc_vector_test closes the abc_ block at entry index 0x7b, and the next name starts at 0x7c. A
   * change of prefix leaves no hole in the numbering.
   */
  public static final int abc_vector_test = 0x7f08007b;

  /**
   * The five account_ fields hold 0x7f08007c through 0x7f080080. Passing from 0x7f to 0x80 in the
   * lowest byte does not change the sign. Java reads the whole int, and its sign bit is the top
   * bit of 0x7f, which is 0. So 0x7f080080 is the positive number 2,131,230,848.
   */
  public static final int account_pro_bg = 0x7f08007c;

  public static final int account_pro_bg_top = 0x7f08007d;

  public static final int account_storage_progress = 0x7f08007e;

  public static final int account_storage_progress_alert = 0x7f08007f;

  public static final int account_storage_progress_disable = 0x7f080080;

  /**
   * The two avd_ fields hold entry indexes 0x81 and 0x82. They are independent constants, and the
   * class records no link between related names, so code that needs both must refer to each by
   * name.
   */
  public static final int avd_hide_password = 0x7f080081;

  public static final int avd_show_password = 0x7f080082;

  /**
   * The six bg_ fields take entry indexes 0x83 through 0x88, that is 131 through 136. As with
   * every group here, membership comes only from the shared name prefix; the class itself declares
   * no grouping.
   */
  public static final int bg_cover_placeholder = 0x7f080083;

  public static final int bg_drag_handle = 0x7f080084;

  public static final int bg_play_button = 0x7f080085;

  public static final int bg_simple_info = 0x7f080086;

  public static final int bg_tts_action_button = 0x7f080087;

  public static final int bg_tts_play_view = 0x7f080088;

  /**
   * The eight btn_ fields take 0x89 through 0x90. In decimal the lower half runs from 137 to 144,
   * so the full values run from 2,131,230,857 to 2,131,230,864. That is a span of 7, matching 8
   * fields.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080089;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08008a;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08008b;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08008c;

  public static final int btn_radio_off_mtrl = 0x7f08008d;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08008e;

  public static final int btn_radio_on_mtrl = 0x7f08008f;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080090;

  /**
   * The eight chrome_fill_ fields take 0x91 through 0x98. chrome_fill_block and chrome_fill_block2
   * differ only by a trailing digit, yet they hold 0x7f080091 and 0x7f080092. Using one in place
   * of the other still compiles, because both are plain ints and the compiler cannot tell them
   * apart by type.
   */
  public static final int chrome_fill_block = 0x7f080091;

  public static final int chrome_fill_block2 = 0x7f080092;

  public static final int chrome_fill_canvas = 0x7f080093;

  public static final int chrome_fill_highlight = 0x7f080094;

  public static final int chrome_fill_indicator = 0x7f080095;

  public static final int chrome_fill_separator = 0x7f080096;

  public static final int chrome_fill_surface = 0x7f080097;

  public static final int chrome_fill_surface_elevated = 0x7f080098;

  /**
   * This single field sits between two prefix blocks at 0x99. Single fields follow the same
   * one-step rule as the blocks around them.
   */
  public static final int collect_progressbar_bg = 0x7f080099;

  /**
   * The 19 common_ fields take 0x9a through 0xac. 0xac minus 0x9a is 0x12, or 18 steps, so there
   * are 19 values, matching the 19 declarations down to the last _normal_background name.
   */
  public static final int common_full_open_on_phone = 0x7f08009a;

  public static final int common_google_signin_btn_icon_dark = 0x7f08009b;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f08009c;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f08009d;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08009e;

  public static final int common_google_signin_btn_icon_disabled = 0x7f08009f;

  public static final int common_google_signin_btn_icon_light = 0x7f0800a0;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0800a1;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0800a2;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800a3;

  public static final int common_google_signin_btn_text_dark = 0x7f0800a4;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800a5;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800a6;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800a7;

  public static final int common_google_signin_btn_text_disabled = 0x7f0800a8;

  public static final int common_google_signin_btn_text_light = 0x7f0800a9;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0800aa;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0800ab;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800ac;

  /**
   * default_label_bg holds 0xad, one above the end of the common_ block and one below the design_
   * block.
   */
  public static final int default_label_bg = 0x7f0800ad;

  /**
   * The five design_ fields take 0xae through 0xb2. The prefix changes again after them with no
   * skipped value.
   */
  public static final int design_fab_background = 0x7f0800ae;

  public static final int design_ic_visibility = 0x7f0800af;

  public static final int design_ic_visibility_off = 0x7f0800b0;

  public static final int design_password_eye = 0x7f0800b1;

  public static final int design_snackbar_background = 0x7f0800b2;

  /**
   * The 81 exo_ fields run from 0x7f0800b3 to 0x7f080103; 0x103 minus 0xb3 is 0x50, or 80 steps.
   * They split into sub-prefixes: 17 exo_ic_, 16 exo_icon_, 14 exo_legacy_controls_, 8
   * exo_notification_, one exo_rounded_rectangle and 24 exo_styled_controls_. Together these make
   * 81.
   */
  public static final int exo_edit_mode_logo = 0x7f0800b3;

  public static final int exo_ic_audiotrack = 0x7f0800b4;

  public static final int exo_ic_check = 0x7f0800b5;

  public static final int exo_ic_chevron_left = 0x7f0800b6;

  public static final int exo_ic_chevron_right = 0x7f0800b7;

  public static final int exo_ic_default_album_image = 0x7f0800b8;

  public static final int exo_ic_forward = 0x7f0800b9;

  public static final int exo_ic_fullscreen_enter = 0x7f0800ba;

  public static final int exo_ic_fullscreen_exit = 0x7f0800bb;

  public static final int exo_ic_pause_circle_filled = 0x7f0800bc;

  public static final int exo_ic_play_circle_filled = 0x7f0800bd;

  public static final int exo_ic_rewind = 0x7f0800be;

  public static final int exo_ic_settings = 0x7f0800bf;

  public static final int exo_ic_skip_next = 0x7f0800c0;

  public static final int exo_ic_skip_previous = 0x7f0800c1;

  public static final int exo_ic_speed = 0x7f0800c2;

  public static final int exo_ic_subtitle_off = 0x7f0800c3;

  public static final int exo_ic_subtitle_on = 0x7f0800c4;

  /**
   * exo_icon_ is a different prefix from the exo_ic_ names above, and the two sets share no
   * values. A name from one set cannot stand in for its look-alike in the other: exo_ic_rewind
   * holds 0xbe, while exo_icon_rewind holds 0xd0.
   */
  public static final int exo_icon_circular_play = 0x7f0800c5;

  public static final int exo_icon_fastforward = 0x7f0800c6;

  public static final int exo_icon_fullscreen_enter = 0x7f0800c7;

  public static final int exo_icon_fullscreen_exit = 0x7f0800c8;

  public static final int exo_icon_next = 0x7f0800c9;

  public static final int exo_icon_pause = 0x7f0800ca;

  public static final int exo_icon_play = 0x7f0800cb;

  public static final int exo_icon_previous = 0x7f0800cc;

  public static final int exo_icon_repeat_all = 0x7f0800cd;

  public static final int exo_icon_repeat_off = 0x7f0800ce;

  public static final int exo_icon_repeat_one = 0x7f0800cf;

  public static final int exo_icon_rewind = 0x7f0800d0;

  public static final int exo_icon_shuffle_off = 0x7f0800d1;

  public static final int exo_icon_shuffle_on = 0x7f0800d2;

  public static final int exo_icon_stop = 0x7f0800d3;

  public static final int exo_icon_vr = 0x7f0800d4;

  /**
   * The 14 exo_legacy_controls_ fields run from 0xd5 to 0xe2. The eight exo_notification_ fields
   * that follow run from 0xe3 to 0xea.
   */
  public static final int exo_legacy_controls_fastforward = 0x7f0800d5;

  public static final int exo_legacy_controls_fullscreen_enter = 0x7f0800d6;

  public static final int exo_legacy_controls_fullscreen_exit = 0x7f0800d7;

  public static final int exo_legacy_controls_next = 0x7f0800d8;

  public static final int exo_legacy_controls_pause = 0x7f0800d9;

  public static final int exo_legacy_controls_play = 0x7f0800da;

  public static final int exo_legacy_controls_previous = 0x7f0800db;

  public static final int exo_legacy_controls_repeat_all = 0x7f0800dc;

  public static final int exo_legacy_controls_repeat_off = 0x7f0800dd;

  public static final int exo_legacy_controls_repeat_one = 0x7f0800de;

  public static final int exo_legacy_controls_rewind = 0x7f0800df;

  public static final int exo_legacy_controls_shuffle_off = 0x7f0800e0;

  public static final int exo_legacy_controls_shuffle_on = 0x7f0800e1;

  public static final int exo_legacy_controls_vr = 0x7f0800e2;

  public static final int exo_notification_fastforward = 0x7f0800e3;

  public static final int exo_notification_next = 0x7f0800e4;

  public static final int exo_notification_pause = 0x7f0800e5;

  public static final int exo_notification_play = 0x7f0800e6;

  public static final int exo_notification_previous = 0x7f0800e7;

  public static final int exo_notification_rewind = 0x7f0800e8;

  public static final int exo_notification_small_icon = 0x7f0800e9;

  public static final int exo_notification_stop = 0x7f0800ea;

  public static final int exo_rounded_rectangle = 0x7f0800eb;

  /**
   * The 24 exo_styled_controls_ fields run from 0xec to 0x103. Within this sub-block the entry
   * index first grows past one byte.
   */
  public static final int exo_styled_controls_audiotrack = 0x7f0800ec;

  public static final int exo_styled_controls_check = 0x7f0800ed;

  public static final int exo_styled_controls_fastforward = 0x7f0800ee;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f0800ef;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f0800f0;

  public static final int exo_styled_controls_next = 0x7f0800f1;

  public static final int exo_styled_controls_overflow_hide = 0x7f0800f2;

  public static final int exo_styled_controls_overflow_show = 0x7f0800f3;

  public static final int exo_styled_controls_pause = 0x7f0800f4;

  public static final int exo_styled_controls_play = 0x7f0800f5;

  public static final int exo_styled_controls_previous = 0x7f0800f6;

  public static final int exo_styled_controls_repeat_all = 0x7f0800f7;

  public static final int exo_styled_controls_repeat_off = 0x7f0800f8;

  public static final int exo_styled_controls_repeat_one = 0x7f0800f9;

  public static final int exo_styled_controls_rewind = 0x7f0800fa;

  public static final int exo_styled_controls_settings = 0x7f0800fb;

  public static final int exo_styled_controls_shuffle_off = 0x7f0800fc;

  public static final int exo_styled_controls_shuffle_on = 0x7f0800fd;

  public static final int exo_styled_controls_simple_fastforward = 0x7f0800fe;

  public static final int exo_styled_controls_simple_rewind = 0x7f0800ff;

  /**
   * Here the entry index passes 0xff. The field above holds 0x7f0800ff and this one holds
   * 0x7f080100, that is 255 and then 256. The step is an ordinary carry within the 16-bit index,
   * from the low byte into the byte above it, and it leaves the 0x7f08 upper half unchanged.
   */
  public static final int exo_styled_controls_speed = 0x7f080100;

  public static final int exo_styled_controls_subtitle_off = 0x7f080101;

  public static final int exo_styled_controls_subtitle_on = 0x7f080102;

  public static final int exo_styled_controls_vr = 0x7f080103;

  /**
   * The two file_progressbar_ fields hold 0x104 and 0x105, directly after the exo_ block. The two
   * googleg_ fields after them hold 0x106 and 0x107.
   */
  public static final int file_progressbar_bg = 0x7f080104;

  public static final int file_progressbar_error_bg = 0x7f080105;

  public static final int googleg_disabled_color_18 = 0x7f080106;

  public static final int googleg_standard_color_18 = 0x7f080107;

  /**
   * The 58 ic_ fields run from 0x7f080108 to 0x7f080141; 0x141 minus 0x108 is 0x39, or 57 steps.
   * Names that look alike here are separate constants one apart. For example,
   * ic_filer_sort_created_time holds 0x114 and its _selected form holds 0x115.
   */
  public static final int ic_ai_answer_cursor = 0x7f080108;

  public static final int ic_arrow_back_black_24 = 0x7f080109;

  /**
   * The six ic_call_ fields take 0x10a through 0x10f. Each _low name is its own constant, one
   * above the same name without the suffix; for example, ic_call_answer holds 0x10a and
   * ic_call_answer_low holds 0x10b.
   */
  public static final int ic_call_answer = 0x7f08010a;

  public static final int ic_call_answer_low = 0x7f08010b;

  public static final int ic_call_answer_video = 0x7f08010c;

  public static final int ic_call_answer_video_low = 0x7f08010d;

  public static final int ic_call_decline = 0x7f08010e;

  public static final int ic_call_decline_low = 0x7f08010f;

  public static final int ic_checkout_collection = 0x7f080110;

  public static final int ic_clear_black_24 = 0x7f080111;

  public static final int ic_clock_black_24dp = 0x7f080112;

  public static final int ic_copy_text = 0x7f080113;

  public static final int ic_filer_sort_created_time = 0x7f080114;

  public static final int ic_filer_sort_created_time_selected = 0x7f080115;

  public static final int ic_filer_sort_update_time = 0x7f080116;

  public static final int ic_filer_sort_update_time_selected = 0x7f080117;

  public static final int ic_filter_gallery = 0x7f080118;

  public static final int ic_keyboard_black_24dp = 0x7f080119;

  public static final int ic_launcher_foreground = 0x7f08011a;

  public static final int ic_lock_logo = 0x7f08011b;

  public static final int ic_m3_chip_check = 0x7f08011c;

  public static final int ic_m3_chip_checked_circle = 0x7f08011d;

  public static final int ic_m3_chip_close = 0x7f08011e;

  public static final int ic_menu_add_link = 0x7f08011f;

  public static final int ic_menu_extension = 0x7f080120;

  public static final int ic_menu_notice = 0x7f080121;

  public static final int ic_menu_paste_link = 0x7f080122;

  public static final int ic_mtrl_checked_circle = 0x7f080123;

  public static final int ic_mtrl_chip_checked_black = 0x7f080124;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080125;

  public static final int ic_mtrl_chip_close_circle = 0x7f080126;

  public static final int ic_other_sign_in = 0x7f080127;

  public static final int ic_passkey = 0x7f080128;

  public static final int ic_password = 0x7f080129;

  public static final int ic_pro_close = 0x7f08012a;

  public static final int ic_pro_compare_have = 0x7f08012b;

  public static final int ic_pro_compare_more = 0x7f08012c;

  public static final int ic_pro_compare_without = 0x7f08012d;

  public static final int ic_pro_feat_bg = 0x7f08012e;

  public static final int ic_reader_view_arrow = 0x7f08012f;

  public static final int ic_search_archive = 0x7f080130;

  public static final int ic_search_black_24 = 0x7f080131;

  public static final int ic_toolbar_delete = 0x7f080132;

  public static final int ic_translate = 0x7f080133;

  public static final int ic_translation_done = 0x7f080134;

  public static final int ic_translation_error = 0x7f080135;

  public static final int ic_translation_pause = 0x7f080136;

  public static final int ic_translation_refresh = 0x7f080137;

  public static final int ic_translation_sparkles = 0x7f080138;

  public static final int ic_txt = 0x7f080139;

  /**
   * The eight ic_type_ fields hold 0x13a through 0x141 and end the ic_ block. icon_shared_reading,
   * which follows, has a different prefix and holds 0x142.
   */
  public static final int ic_type_article = 0x7f08013a;

  public static final int ic_type_audio = 0x7f08013b;

  public static final int ic_type_clip = 0x7f08013c;

  public static final int ic_type_file = 0x7f08013d;

  public static final int ic_type_image = 0x7f08013e;

  public static final int ic_type_link = 0x7f08013f;

  public static final int ic_type_note = 0x7f080140;

  public static final int ic_type_video = 0x7f080141;

  public static final int icon_shared_reading = 0x7f080142;

  /**
   * The two isb_ fields hold 0x143 and 0x144, one below the start of the m3_ block.
   */
  public static final int isb_indicator_rounded_corners = 0x7f080143;

  public static final int isb_indicator_square_corners = 0x7f080144;

  /**
   * The 11 m3_ fields take 0x145 through 0x14f; 0x14f minus 0x145 is 0xa, or 10 steps.
   */
  public static final int m3_avd_hide_password = 0x7f080145;

  public static final int m3_avd_show_password = 0x7f080146;

  public static final int m3_bottom_sheet_drag_handle = 0x7f080147;

  public static final int m3_password_eye = 0x7f080148;

  public static final int m3_popupmenu_background_overlay = 0x7f080149;

  public static final int m3_radiobutton_ripple = 0x7f08014a;

  public static final int m3_selection_control_ripple = 0x7f08014b;

  public static final int m3_tabs_background = 0x7f08014c;

  public static final int m3_tabs_line_indicator = 0x7f08014d;

  public static final int m3_tabs_rounded_line_indicator = 0x7f08014e;

  public static final int m3_tabs_transparent_background = 0x7f08014f;

  /**
   * The 10 material_ fields take 0x150 through 0x159, so the next block starts at 0x15a.
   */
  public static final int material_cursor_drawable = 0x7f080150;

  public static final int material_ic_calendar_black_24dp = 0x7f080151;

  public static final int material_ic_clear_black_24dp = 0x7f080152;

  public static final int material_ic_edit_black_24dp = 0x7f080153;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080154;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080155;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080156;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080157;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080158;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080159;

  /**
   * The 77 media3_ fields take 0x15a through 0x1a6; 0x1a6 minus 0x15a is 0x4c, or 76 steps. Of
   * these, 74 use the media3_icon_ prefix and the last 3 use media3_notification_.
   */
  public static final int media3_icon_album = 0x7f08015a;

  public static final int media3_icon_artist = 0x7f08015b;

  public static final int media3_icon_block = 0x7f08015c;

  public static final int media3_icon_bookmark_filled = 0x7f08015d;

  public static final int media3_icon_bookmark_unfilled = 0x7f08015e;

  public static final int media3_icon_check_circle_filled = 0x7f08015f;

  public static final int media3_icon_check_circle_unfilled = 0x7f080160;

  public static final int media3_icon_circular_play = 0x7f080161;

  public static final int media3_icon_closed_captions = 0x7f080162;

  public static final int media3_icon_closed_captions_off = 0x7f080163;

  public static final int media3_icon_fast_forward = 0x7f080164;

  public static final int media3_icon_feed = 0x7f080165;

  public static final int media3_icon_flag_filled = 0x7f080166;

  public static final int media3_icon_flag_unfilled = 0x7f080167;

  public static final int media3_icon_heart_filled = 0x7f080168;

  public static final int media3_icon_heart_unfilled = 0x7f080169;

  public static final int media3_icon_minus = 0x7f08016a;

  public static final int media3_icon_minus_circle_filled = 0x7f08016b;

  public static final int media3_icon_minus_circle_unfilled = 0x7f08016c;

  public static final int media3_icon_next = 0x7f08016d;

  public static final int media3_icon_pause = 0x7f08016e;

  public static final int media3_icon_play = 0x7f08016f;

  /**
   * The eight playback_speed fields hold 0x170 through 0x177: one name without a suffix, then
   * seven with digit suffixes. The suffixes are only characters in the identifier, and the values
   * still come from position alone.
   */
  public static final int media3_icon_playback_speed = 0x7f080170;

  public static final int media3_icon_playback_speed_0_5 = 0x7f080171;

  public static final int media3_icon_playback_speed_0_8 = 0x7f080172;

  public static final int media3_icon_playback_speed_1_0 = 0x7f080173;

  public static final int media3_icon_playback_speed_1_2 = 0x7f080174;

  public static final int media3_icon_playback_speed_1_5 = 0x7f080175;

  public static final int media3_icon_playback_speed_1_8 = 0x7f080176;

  public static final int media3_icon_playback_speed_2_0 = 0x7f080177;

  public static final int media3_icon_playlist_add = 0x7f080178;

  public static final int media3_icon_playlist_remove = 0x7f080179;

  public static final int media3_icon_plus = 0x7f08017a;

  public static final int media3_icon_plus_circle_filled = 0x7f08017b;

  public static final int media3_icon_plus_circle_unfilled = 0x7f08017c;

  public static final int media3_icon_previous = 0x7f08017d;

  public static final int media3_icon_quality = 0x7f08017e;

  public static final int media3_icon_queue_add = 0x7f08017f;

  public static final int media3_icon_queue_next = 0x7f080180;

  public static final int media3_icon_queue_remove = 0x7f080181;

  public static final int media3_icon_radio = 0x7f080182;

  public static final int media3_icon_repeat_all = 0x7f080183;

  public static final int media3_icon_repeat_off = 0x7f080184;

  public static final int media3_icon_repeat_one = 0x7f080185;

  public static final int media3_icon_rewind = 0x7f080186;

  public static final int media3_icon_settings = 0x7f080187;

  public static final int media3_icon_share = 0x7f080188;

  public static final int media3_icon_shuffle_off = 0x7f080189;

  public static final int media3_icon_shuffle_on = 0x7f08018a;

  public static final int media3_icon_shuffle_star = 0x7f08018b;

  public static final int media3_icon_signal = 0x7f08018c;

  /**
   * In this run of five fields, declaration order follows the characters of the suffix, not its
   * numeric value. The names go _10, _15, _30 and then _5, because '1' (0x31) sorts before '3'
   * (0x33), which sorts before '5' (0x35). So skip_back_5 holds 0x191, the highest of the five,
   * and the skip_forward_ run below is ordered the same way.
   */
  public static final int media3_icon_skip_back = 0x7f08018d;

  public static final int media3_icon_skip_back_10 = 0x7f08018e;

  public static final int media3_icon_skip_back_15 = 0x7f08018f;

  public static final int media3_icon_skip_back_30 = 0x7f080190;

  public static final int media3_icon_skip_back_5 = 0x7f080191;

  public static final int media3_icon_skip_forward = 0x7f080192;

  public static final int media3_icon_skip_forward_10 = 0x7f080193;

  public static final int media3_icon_skip_forward_15 = 0x7f080194;

  public static final int media3_icon_skip_forward_30 = 0x7f080195;

  public static final int media3_icon_skip_forward_5 = 0x7f080196;

  public static final int media3_icon_star_filled = 0x7f080197;

  public static final int media3_icon_star_unfilled = 0x7f080198;

  public static final int media3_icon_stop = 0x7f080199;

  public static final int media3_icon_subtitles = 0x7f08019a;

  public static final int media3_icon_subtitles_off = 0x7f08019b;

  public static final int media3_icon_sync = 0x7f08019c;

  public static final int media3_icon_thumb_down_filled = 0x7f08019d;

  public static final int media3_icon_thumb_down_unfilled = 0x7f08019e;

  public static final int media3_icon_thumb_up_filled = 0x7f08019f;

  public static final int media3_icon_thumb_up_unfilled = 0x7f0801a0;

  public static final int media3_icon_volume_down = 0x7f0801a1;

  public static final int media3_icon_volume_off = 0x7f0801a2;

  public static final int media3_icon_volume_up = 0x7f0801a3;

  /**
   * The three media3_notification_ fields hold 0x1a4 through 0x1a6 and end the media3_ block.
   */
  public static final int media3_notification_pause = 0x7f0801a4;

  public static final int media3_notification_play = 0x7f0801a5;

  public static final int media3_notification_small_icon = 0x7f0801a6;

  /**
   * This name comes after the media3_ names. That matches character order: at the sixth character,
   * '3' (0x33) sorts before '_' (0x5F). The field holds 0x1a7.
   */
  public static final int media_session_service_notification_ic_music_note = 0x7f0801a7;

  /**
   * The 37 mtrl_ fields take 0x1a8 through 0x1cc; 0x1cc minus 0x1a8 is 0x24, or 36 steps. They
   * include 10 mtrl_checkbox_ names and 12 mtrl_switch_ names.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f0801a8;

  public static final int mtrl_checkbox_button = 0x7f0801a9;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0801aa;

  public static final int mtrl_checkbox_button_icon = 0x7f0801ab;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0801ac;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0801ad;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0801ae;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0801af;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0801b0;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0801b1;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0801b2;

  public static final int mtrl_dialog_background = 0x7f0801b3;

  public static final int mtrl_dropdown_arrow = 0x7f0801b4;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0801b5;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0801b6;

  public static final int mtrl_ic_cancel = 0x7f0801b7;

  public static final int mtrl_ic_check_mark = 0x7f0801b8;

  public static final int mtrl_ic_checkbox_checked = 0x7f0801b9;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f0801ba;

  public static final int mtrl_ic_error = 0x7f0801bb;

  public static final int mtrl_ic_indeterminate = 0x7f0801bc;

  public static final int mtrl_navigation_bar_item_background = 0x7f0801bd;

  public static final int mtrl_popupmenu_background = 0x7f0801be;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0801bf;

  /**
   * The 12 mtrl_switch_ fields run from 0x1c0 to 0x1cb: ten thumb names, then two track names.
   * Names that list the same words in a different order, such as _checked_pressed and
   * _pressed_checked, are separate constants (0x1c2 and 0x1c5).
   */
  public static final int mtrl_switch_thumb = 0x7f0801c0;

  public static final int mtrl_switch_thumb_checked = 0x7f0801c1;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f0801c2;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0801c3;

  public static final int mtrl_switch_thumb_pressed = 0x7f0801c4;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f0801c5;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f0801c6;

  public static final int mtrl_switch_thumb_unchecked = 0x7f0801c7;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0801c8;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0801c9;

  public static final int mtrl_switch_track = 0x7f0801ca;

  public static final int mtrl_switch_track_decoration = 0x7f0801cb;

  public static final int mtrl_tabs_default_indicator = 0x7f0801cc;

  /**
   * navigation_empty_icon holds 0x1cd, between the mtrl_ block and the notification_ block.
   */
  public static final int navigation_empty_icon = 0x7f0801cd;

  /**
   * The 12 notification_ fields take 0x1ce through 0x1d9. The notify_ name after them is a
   * different prefix and holds 0x1da.
   */
  public static final int notification_action_background = 0x7f0801ce;

  public static final int notification_bg = 0x7f0801cf;

  public static final int notification_bg_low = 0x7f0801d0;

  public static final int notification_bg_low_normal = 0x7f0801d1;

  public static final int notification_bg_low_pressed = 0x7f0801d2;

  public static final int notification_bg_normal = 0x7f0801d3;

  public static final int notification_bg_normal_pressed = 0x7f0801d4;

  public static final int notification_icon_background = 0x7f0801d5;

  public static final int notification_oversize_large_icon_bg = 0x7f0801d6;

  public static final int notification_template_icon_bg = 0x7f0801d7;

  public static final int notification_template_icon_low_bg = 0x7f0801d8;

  public static final int notification_tile_bg = 0x7f0801d9;

  public static final int notify_panel_notification_icon_bg = 0x7f0801da;

  /**
   * The four pdfviewer_ fields hold 0x1db through 0x1de. Their suffixes are bottom, left, right
   * and top, in that order.
   */
  public static final int pdfviewer_default_scroll_handle_bottom = 0x7f0801db;

  public static final int pdfviewer_default_scroll_handle_left = 0x7f0801dc;

  public static final int pdfviewer_default_scroll_handle_right = 0x7f0801dd;

  public static final int pdfviewer_default_scroll_handle_top = 0x7f0801de;

  /**
   * The four progress fields hold 0x1df through 0x1e2. Two fields with longer names follow at
   * 0x1e3 and 0x1e4.
   */
  public static final int progress_bar_ct = 0x7f0801df;

  public static final int progress_small = 0x7f0801e0;

  public static final int progressbar_bg_10 = 0x7f0801e1;

  public static final int progressbar_error_bg_10 = 0x7f0801e2;

  public static final int read_recommend_progress = 0x7f0801e3;

  public static final int reader_progressbar_bg = 0x7f0801e4;

  /**
   * This identifier must be used exactly as spelled. Code that refers to it must match it
   * character for character, and renaming it means changing every place that uses it. It holds
   * 0x1e5.
   */
  public static final int recylcebin_selector_clear = 0x7f0801e5;

  /**
   * The three retry_ fields hold 0x1e6 through 0x1e8, and rp_sidebar_background after them holds
   * 0x1e9.
   */
  public static final int retry_btn_default = 0x7f0801e6;

  public static final int retry_btn_press = 0x7f0801e7;

  public static final int retry_btn_selector = 0x7f0801e8;

  public static final int rp_sidebar_background = 0x7f0801e9;

  /**
   * The 155 selector_ fields take 0x1ea through 0x284; 0x284 minus 0x1ea is 0x9a, or 154 steps.
   * This is the second-largest prefix block in the class, after shape_.
   */
  public static final int selector_10_000000_click = 0x7f0801ea;

  public static final int selector_10_3b75fb = 0x7f0801eb;

  public static final int selector_10_8e96a2 = 0x7f0801ec;

  public static final int selector_10_ffffff_click = 0x7f0801ed;

  public static final int selector_10_ffffff_click2 = 0x7f0801ee;

  public static final int selector_10_font_click = 0x7f0801ef;

  public static final int selector_10_trans_theme15 = 0x7f0801f0;

  public static final int selector_10_white_press_transparent = 0x7f0801f1;

  public static final int selector_10_white_theme15_cover = 0x7f0801f2;

  public static final int selector_10_white_theme15_cover_bottom = 0x7f0801f3;

  public static final int selector_10_white_theme15_cover_rect = 0x7f0801f4;

  public static final int selector_10_white_theme15_cover_top = 0x7f0801f5;

  public static final int selector_12_content_heavy_theme = 0x7f0801f6;

  public static final int selector_12_white_theme15_cover = 0x7f0801f7;

  public static final int selector_13_3b75fb = 0x7f0801f8;

  public static final int selector_16_3b75fb = 0x7f0801f9;

  public static final int selector_18_3b75fb = 0x7f0801fa;

  public static final int selector_25_3b75fb_click = 0x7f0801fb;

  public static final int selector_3b75fb_bg = 0x7f0801fc;

  public static final int selector_4_263b75fb_bg = 0x7f0801fd;

  public static final int selector_5_3b75fb = 0x7f0801fe;

  public static final int selector_5_default_click = 0x7f0801ff;

  public static final int selector_5_default_click_f0f0f4 = 0x7f080200;

  public static final int selector_6_3b75fb = 0x7f080201;

  public static final int selector_6_6a6a6a = 0x7f080202;

  public static final int selector_6_content_heavy = 0x7f080203;

  public static final int selector_6_content_heavy_click = 0x7f080204;

  public static final int selector_6_f2f3f5_0 = 0x7f080205;

  public static final int selector_6_f2f3f5_click_bg = 0x7f080206;

  public static final int selector_6_f2f3f5_e5e8ed = 0x7f080207;

  public static final int selector_6_trans_theme15 = 0x7f080208;

  public static final int selector_8_f2f3f5_transparent_click_bg = 0x7f080209;

  public static final int selector_8_fffff_bg = 0x7f08020a;

  public static final int selector_8_font_click = 0x7f08020b;

  public static final int selector_account_change_name_item = 0x7f08020c;

  public static final int selector_account_item = 0x7f08020d;

  public static final int selector_action_url = 0x7f08020e;

  public static final int selector_action_url_top = 0x7f08020f;

  public static final int selector_archive_click_tag = 0x7f080210;

  public static final int selector_arrow_right = 0x7f080211;

  public static final int selector_box_count_item = 0x7f080212;

  public static final int selector_box_full_name_item = 0x7f080213;

  public static final int selector_box_item = 0x7f080214;

  public static final int selector_box_name_item = 0x7f080215;

  public static final int selector_card_edit_star = 0x7f080216;

  public static final int selector_card_expand = 0x7f080217;

  /**
   * The 22 selector_collect_ fields run from 0x218 to 0x22d. Each _bg_ name and its _icon_
   * counterpart are separate constants that sit seven or more places apart.
   */
  public static final int selector_collect_bg = 0x7f080218;

  public static final int selector_collect_bg_all = 0x7f080219;

  public static final int selector_collect_bg_collect = 0x7f08021a;

  public static final int selector_collect_bg_insight = 0x7f08021b;

  public static final int selector_collect_bg_mark = 0x7f08021c;

  public static final int selector_collect_bg_star = 0x7f08021d;

  public static final int selector_collect_bg_today = 0x7f08021e;

  public static final int selector_collect_bg_unread = 0x7f08021f;

  public static final int selector_collect_edit_star = 0x7f080220;

  public static final int selector_collect_icon_all = 0x7f080221;

  public static final int selector_collect_icon_collect = 0x7f080222;

  public static final int selector_collect_icon_insight = 0x7f080223;

  public static final int selector_collect_icon_mark = 0x7f080224;

  public static final int selector_collect_icon_star = 0x7f080225;

  public static final int selector_collect_icon_today = 0x7f080226;

  public static final int selector_collect_icon_unread = 0x7f080227;

  public static final int selector_collect_segment_thumb = 0x7f080228;

  public static final int selector_collect_type_cut = 0x7f080229;

  public static final int selector_collect_type_file = 0x7f08022a;

  public static final int selector_collect_type_image = 0x7f08022b;

  public static final int selector_collect_type_quick = 0x7f08022c;

  public static final int selector_collect_type_site = 0x7f08022d;

  public static final int selector_confirm = 0x7f08022e;

  public static final int selector_create_btn = 0x7f08022f;

  public static final int selector_dialog_option_single = 0x7f080230;

  public static final int selector_discard = 0x7f080231;

  public static final int selector_e8e8ea_f2f3f5 = 0x7f080232;

  public static final int selector_e8e8ea_f2f3f5_bottom = 0x7f080233;

  public static final int selector_e8e8ea_f2f3f5_top = 0x7f080234;

  public static final int selector_export_pdf = 0x7f080235;

  public static final int selector_f2f3f5_click_bg = 0x7f080236;

  public static final int selector_f2f3f5_trans_click = 0x7f080237;

  public static final int selector_ffffff_click = 0x7f080238;

  public static final int selector_filter_type_bg = 0x7f080239;

  public static final int selector_font_item = 0x7f08023a;

  public static final int selector_font_name_item = 0x7f08023b;

  public static final int selector_font_name_item_add = 0x7f08023c;

  public static final int selector_home_child_group = 0x7f08023d;

  public static final int selector_home_more_action_bg = 0x7f08023e;

  public static final int selector_home_more_action_del_bg = 0x7f08023f;

  public static final int selector_insight_footer_action_bg = 0x7f080240;

  public static final int selector_login_continue = 0x7f080241;

  public static final int selector_login_input = 0x7f080242;

  public static final int selector_login_region = 0x7f080243;

  public static final int selector_main_add_item_bg = 0x7f080244;

  public static final int selector_main_press_bg = 0x7f080245;

  /**
   * The 11 selector_mark_color_ fields take 0x246 through 0x250. Each of the five numbered names
   * is followed directly by its _round form; for example, _1 holds 0x246 and _1_round holds 0x247.
   * check_all ends the run at 0x250.
   */
  public static final int selector_mark_color_1 = 0x7f080246;

  public static final int selector_mark_color_1_round = 0x7f080247;

  public static final int selector_mark_color_2 = 0x7f080248;

  public static final int selector_mark_color_2_round = 0x7f080249;

  public static final int selector_mark_color_3 = 0x7f08024a;

  public static final int selector_mark_color_3_round = 0x7f08024b;

  public static final int selector_mark_color_4 = 0x7f08024c;

  public static final int selector_mark_color_4_round = 0x7f08024d;

  public static final int selector_mark_color_5 = 0x7f08024e;

  public static final int selector_mark_color_5_round = 0x7f08024f;

  public static final int selector_mark_color_check_all = 0x7f080250;

  public static final int selector_more_action_item = 0x7f080251;

  public static final int selector_move_count_item = 0x7f080252;

  public static final int selector_move_item = 0x7f080253;

  public static final int selector_pay_ali_bg = 0x7f080254;

  public static final int selector_pay_google_bg = 0x7f080255;

  public static final int selector_pay_wechat_bg = 0x7f080256;

  public static final int selector_preview_btn = 0x7f080257;

  public static final int selector_price_bg = 0x7f080258;

  public static final int selector_read_insight_bg = 0x7f080259;

  public static final int selector_read_more_action_bg = 0x7f08025a;

  public static final int selector_reader_left = 0x7f08025b;

  public static final int selector_reader_marks = 0x7f08025c;

  public static final int selector_reader_parse = 0x7f08025d;

  public static final int selector_reader_right = 0x7f08025e;

  public static final int selector_reader_tab_bg = 0x7f08025f;

  public static final int selector_report_item_bg = 0x7f080260;

  public static final int selector_search_bg = 0x7f080261;

  public static final int selector_search_bg_no_radius = 0x7f080262;

  public static final int selector_search_close = 0x7f080263;

  public static final int selector_search_input_bg = 0x7f080264;

  public static final int selector_search_result_enter = 0x7f080265;

  public static final int selector_segment_thumb = 0x7f080266;

  public static final int selector_select = 0x7f080267;

  public static final int selector_select_all = 0x7f080268;

  public static final int selector_share_manager_bg = 0x7f080269;

  /**
   * The six selector_sort_ fields hold 0x26a through 0x26f. Four selector_ names with other words
   * after the prefix follow before selector_tab_all_bg.
   */
  public static final int selector_sort_created_time_clock = 0x7f08026a;

  public static final int selector_sort_simple = 0x7f08026b;

  public static final int selector_sort_site = 0x7f08026c;

  public static final int selector_sort_time_clock = 0x7f08026d;

  public static final int selector_sort_title = 0x7f08026e;

  public static final int selector_sort_type = 0x7f08026f;

  public static final int selector_star_20 = 0x7f080270;

  public static final int selector_suggest_bg = 0x7f080271;

  public static final int selector_tab_all_bg = 0x7f080272;

  public static final int selector_tag_tab_bg = 0x7f080273;

  /**
   * The 12 selector_text_ fields take 0x274 through 0x27f. selector_textcolor_ after them is a
   * different, longer prefix and holds 0x280.
   */
  public static final int selector_text_20c37f_ea4f3d = 0x7f080274;

  public static final int selector_text_20c37f_ff7a00 = 0x7f080275;

  public static final int selector_text_3b75fb_6a6a6b = 0x7f080276;

  public static final int selector_text_6a6a6b_3b75fb = 0x7f080277;

  public static final int selector_text_6a6a6b_6d7582 = 0x7f080278;

  public static final int selector_text_6a6a6b_content_heavy = 0x7f080279;

  public static final int selector_text_6a6a6b_ffffff = 0x7f08027a;

  public static final int selector_text_a9aaab_3b75fb = 0x7f08027b;

  public static final int selector_text_a9aaab_ffffff = 0x7f08027c;

  public static final int selector_text_content_heavy_theme = 0x7f08027d;

  public static final int selector_text_pro_price = 0x7f08027e;

  public static final int selector_text_pro_sale = 0x7f08027f;

  public static final int selector_textcolor_6a6a6b_3b75fb = 0x7f080280;

  public static final int selector_theme_8 = 0x7f080281;

  public static final int selector_theme_oval_4 = 0x7f080282;

  public static final int selector_trans_theme15 = 0x7f080283;

  public static final int selector_user_guide_bg = 0x7f080284;

  /**
   * The 183 shape_ fields take 0x285 through 0x33b; 0x33b minus 0x285 is 0xb6, or 182 steps. This
   * is the largest prefix block here. No two fields in the class share a value. If two names held
   * the same number, code could not tell from the number which name was meant, and a switch using
   * both as case labels would not compile.
   */
  public static final int shape_0_f2f3f5 = 0x7f080285;

  public static final int shape_10_f2f3f5 = 0x7f080286;

  public static final int shape_25_ea4f3d = 0x7f080287;

  public static final int shape_4_f2f3f5 = 0x7f080288;

  public static final int shape_4_ffe68e = 0x7f080289;

  public static final int shape_6_1aea4f3d = 0x7f08028a;

  public static final int shape_6_black_lo = 0x7f08028b;

  public static final int shape_6_ea4f3d = 0x7f08028c;

  public static final int shape_6_f2f3f5 = 0x7f08028d;

  public static final int shape_8_f2f3f5 = 0x7f08028e;

  public static final int shape_8_f2f3f5_bottom = 0x7f08028f;

  public static final int shape_8_f2f3f5_top = 0x7f080290;

  public static final int shape_all_round_bg_white = 0x7f080291;

  /**
   * The 105 shape_bg_ fields run from 0x292 to 0x2fa; 0x2fa minus 0x292 is 0x68, or 104 steps.
   */
  public static final int shape_bg_10_1f767680 = 0x7f080292;

  public static final int shape_bg_10_3b75fb = 0x7f080293;

  public static final int shape_bg_10_59a189 = 0x7f080294;

  public static final int shape_bg_10_7627ff = 0x7f080295;

  public static final int shape_bg_10_7869eb = 0x7f080296;

  public static final int shape_bg_10_dfe0e5 = 0x7f080297;

  public static final int shape_bg_10_down_white = 0x7f080298;

  public static final int shape_bg_10_e56b44 = 0x7f080299;

  public static final int shape_bg_10_e5b254 = 0x7f08029a;

  public static final int shape_bg_10_e5e8ed = 0x7f08029b;

  public static final int shape_bg_10_e5e8ed_account = 0x7f08029c;

  public static final int shape_bg_10_f6f7f9 = 0x7f08029d;

  public static final int shape_bg_10_ffd797 = 0x7f08029e;

  public static final int shape_bg_10_ffffff = 0x7f08029f;

  public static final int shape_bg_10_ffffff_always = 0x7f0802a0;

  public static final int shape_bg_10_ffffff_top = 0x7f0802a1;

  public static final int shape_bg_10_reader_tab = 0x7f0802a2;

  public static final int shape_bg_10_rect_white = 0x7f0802a3;

  public static final int shape_bg_10_segment = 0x7f0802a4;

  public static final int shape_bg_10_tag = 0x7f0802a5;

  public static final int shape_bg_10_top_white = 0x7f0802a6;

  public static final int shape_bg_10_white = 0x7f0802a7;

  public static final int shape_bg_11_e5e8ed = 0x7f0802a8;

  public static final int shape_bg_12_263b75fb = 0x7f0802a9;

  public static final int shape_bg_12_336d7582 = 0x7f0802aa;

  public static final int shape_bg_12_bottom_e5e8ed = 0x7f0802ab;

  public static final int shape_bg_12_bottom_f6f7f9 = 0x7f0802ac;

  public static final int shape_bg_12_edeff3 = 0x7f0802ad;

  public static final int shape_bg_12_empty = 0x7f0802ae;

  public static final int shape_bg_12_f2f3f5 = 0x7f0802af;

  public static final int shape_bg_12_f2f3f5_bottom = 0x7f0802b0;

  public static final int shape_bg_12_popup = 0x7f0802b1;

  public static final int shape_bg_12_popup_bottom = 0x7f0802b2;

  public static final int shape_bg_12_popup_center = 0x7f0802b3;

  public static final int shape_bg_12_popup_line = 0x7f0802b4;

  public static final int shape_bg_12_popup_line_ai_mark = 0x7f0802b5;

  public static final int shape_bg_12_popup_menu = 0x7f0802b6;

  public static final int shape_bg_12_popup_top = 0x7f0802b7;

  public static final int shape_bg_12_popup_yearly_review = 0x7f0802b8;

  public static final int shape_bg_12_surface = 0x7f0802b9;

  public static final int shape_bg_12_top_edeff3 = 0x7f0802ba;

  public static final int shape_bg_12_trans = 0x7f0802bb;

  public static final int shape_bg_12_white = 0x7f0802bc;

  public static final int shape_bg_12_white_lo = 0x7f0802bd;

  public static final int shape_bg_18_trans = 0x7f0802be;

  public static final int shape_bg_18_white = 0x7f0802bf;

  public static final int shape_bg_20_edeff3 = 0x7f0802c0;

  public static final int shape_bg_20_fe4532 = 0x7f0802c1;

  public static final int shape_bg_25_3b75fb = 0x7f0802c2;

  public static final int shape_bg_3_99ffffff = 0x7f0802c3;

  public static final int shape_bg_4_263b75fb = 0x7f0802c4;

  public static final int shape_bg_4_a9aaab_line = 0x7f0802c5;

  public static final int shape_bg_4_a9aaab_line_dot_8 = 0x7f0802c6;

  public static final int shape_bg_4_edeff3 = 0x7f0802c7;

  public static final int shape_bg_4_f6f7f9 = 0x7f0802c8;

  public static final int shape_bg_4_f7f8f9 = 0x7f0802c9;

  public static final int shape_bg_4_theme = 0x7f0802ca;

  public static final int shape_bg_50_3bfb7b = 0x7f0802cb;

  public static final int shape_bg_50_487fff = 0x7f0802cc;

  /**
   * These two names differ only in their last character but are separate constants, holding 0x2cd
   * and 0x2ce.
   */
  public static final int shape_bg_6_14ff9640 = 0x7f0802cd;

  public static final int shape_bg_6_14ff9641 = 0x7f0802ce;

  public static final int shape_bg_6_263b75fb = 0x7f0802cf;

  public static final int shape_bg_6_3b75fb = 0x7f0802d0;

  public static final int shape_bg_6_a9aaab = 0x7f0802d1;

  public static final int shape_bg_6_assistant_field = 0x7f0802d2;

  public static final int shape_bg_6_black = 0x7f0802d3;

  public static final int shape_bg_6_edeff3 = 0x7f0802d4;

  public static final int shape_bg_6_f6f7f9 = 0x7f0802d5;

  public static final int shape_bg_6_ffffff = 0x7f0802d6;

  public static final int shape_bg_6_ffffff_lo = 0x7f0802d7;

  public static final int shape_bg_6_line_263b75fb = 0x7f0802d8;

  public static final int shape_bg_6_theme = 0x7f0802d9;

  public static final int shape_bg_8_263a75fa = 0x7f0802da;

  public static final int shape_bg_8_edeff3 = 0x7f0802db;

  public static final int shape_bg_8_white = 0x7f0802dc;

  public static final int shape_bg_action_activity = 0x7f0802dd;

  public static final int shape_bg_action_item = 0x7f0802de;

  public static final int shape_bg_action_rv = 0x7f0802df;

  public static final int shape_bg_ai_mark_text = 0x7f0802e0;

  public static final int shape_bg_answer_template_1 = 0x7f0802e1;

  public static final int shape_bg_answer_template_2 = 0x7f0802e2;

  public static final int shape_bg_complete_wandering = 0x7f0802e3;

  public static final int shape_bg_content_share_gradient = 0x7f0802e4;

  public static final int shape_bg_continue_wandering = 0x7f0802e5;

  public static final int shape_bg_drag_move = 0x7f0802e6;

  public static final int shape_bg_empty_summary = 0x7f0802e7;

  public static final int shape_bg_insight_template_1 = 0x7f0802e8;

  public static final int shape_bg_insight_template_2 = 0x7f0802e9;

  public static final int shape_bg_loading = 0x7f0802ea;

  public static final int shape_bg_mark_edit_image = 0x7f0802eb;

  public static final int shape_bg_no_more_review = 0x7f0802ec;

  public static final int shape_bg_read_card = 0x7f0802ed;

  public static final int shape_bg_read_mark = 0x7f0802ee;

  public static final int shape_bg_read_mark_ai = 0x7f0802ef;

  public static final int shape_bg_read_recommend = 0x7f0802f0;

  public static final int shape_bg_read_summary = 0x7f0802f1;

  public static final int shape_bg_search_activity = 0x7f0802f2;

  public static final int shape_bg_share_content_article = 0x7f0802f3;

  public static final int shape_bg_share_reading_about = 0x7f0802f4;

  public static final int shape_bg_toast = 0x7f0802f5;

  public static final int shape_bg_wechat_qrcode = 0x7f0802f6;

  public static final int shape_bg_wechat_qrcode_hide = 0x7f0802f7;

  public static final int shape_bg_widget_note = 0x7f0802f8;

  public static final int shape_bg_widget_search = 0x7f0802f9;

  public static final int shape_bg_widget_square = 0x7f0802fa;

  public static final int shape_bottom_no_line_bg = 0x7f0802fb;

  public static final int shape_circular_black = 0x7f0802fc;

  public static final int shape_code_input = 0x7f0802fd;

  public static final int shape_collect_save = 0x7f0802fe;

  public static final int shape_collect_segment_track = 0x7f0802ff;

  public static final int shape_content_share_bg_10 = 0x7f080300;

  public static final int shape_content_share_bg_11 = 0x7f080301;

  public static final int shape_content_share_bg_13 = 0x7f080302;

  public static final int shape_content_share_bg_3 = 0x7f080303;

  public static final int shape_content_share_bg_4 = 0x7f080304;

  public static final int shape_dialog_bottom = 0x7f080305;

  public static final int shape_dialog_edittext_bg = 0x7f080306;

  public static final int shape_dialog_none = 0x7f080307;

  public static final int shape_dialog_top = 0x7f080308;

  public static final int shape_efefef_8 = 0x7f080309;

  public static final int shape_fg_summary_cover = 0x7f08030a;

  public static final int shape_gradient_white_bottom_top = 0x7f08030b;

  public static final int shape_half_12_f6f7f9 = 0x7f08030c;

  public static final int shape_insight_cover = 0x7f08030d;

  public static final int shape_insight_tutorial_bg = 0x7f08030e;

  public static final int shape_insight_tutorial_content_bg = 0x7f08030f;

  public static final int shape_letter_bg = 0x7f080310;

  public static final int shape_line_4_f2f3f5 = 0x7f080311;

  public static final int shape_loading_divider = 0x7f080312;

  public static final int shape_loading_layout = 0x7f080313;

  public static final int shape_login_email = 0x7f080314;

  public static final int shape_main_extension_bg = 0x7f080315;

  public static final int shape_mark_color_bar = 0x7f080316;

  public static final int shape_mark_count = 0x7f080317;

  public static final int shape_mark_list_ai_transform = 0x7f080318;

  public static final int shape_mark_list_ai_transform_button = 0x7f080319;

  public static final int shape_mark_list_tutorial_bg = 0x7f08031a;

  public static final int shape_mark_list_tutorial_button = 0x7f08031b;

  public static final int shape_mark_list_tutorial_contente_bg = 0x7f08031c;

  public static final int shape_mark_list_tutorial_ok = 0x7f08031d;

  public static final int shape_modal_title_bar = 0x7f08031e;

  public static final int shape_onboarding_engine_bg = 0x7f08031f;

  public static final int shape_option_share_reading = 0x7f080320;

  public static final int shape_oval_ff5656 = 0x7f080321;

  /**
   * shape_read_card_holder_0 and shape_read_card_holder_1 hold 0x322 and 0x323. The digit suffix
   * has no effect on the value; position alone decides it.
   */
  public static final int shape_read_card_holder_0 = 0x7f080322;

  public static final int shape_read_card_holder_1 = 0x7f080323;

  public static final int shape_read_insight_bg = 0x7f080324;

  public static final int shape_read_insight_cover = 0x7f080325;

  public static final int shape_review_card_cover_top = 0x7f080326;

  public static final int shape_start_bottom = 0x7f080327;

  public static final int shape_start_indicator = 0x7f080328;

  public static final int shape_start_top = 0x7f080329;

  public static final int shape_stroke_12_card = 0x7f08032a;

  public static final int shape_tab_main_bg = 0x7f08032b;

  public static final int shape_theme_12 = 0x7f08032c;

  public static final int shape_theme_oval_4 = 0x7f08032d;

  public static final int shape_top_no_line = 0x7f08032e;

  public static final int shape_translation_button_primary = 0x7f08032f;

  public static final int shape_translation_button_secondary = 0x7f080330;

  public static final int shape_translation_card = 0x7f080331;

  public static final int shape_trial_remain_bg = 0x7f080332;

  public static final int shape_welcome_indicator = 0x7f080333;

  public static final int shape_welcome_indicator_selected = 0x7f080334;

  public static final int shape_welcome_next_bg = 0x7f080335;

  /**
   * The six shape_widget_ fields hold 0x336 through 0x33b and end the shape_ block.
   */
  public static final int shape_widget_engine_background = 0x7f080336;

  public static final int shape_widget_engine_header = 0x7f080337;

  public static final int shape_widget_mark_midnight_blue = 0x7f080338;

  public static final int shape_widget_mark_ocean_blue = 0x7f080339;

  public static final int shape_widget_mark_vintage_grey = 0x7f08033a;

  public static final int shape_widget_mark_vintage_yellow = 0x7f08033b;

  /**
   * The 12 sp_ fields take 0x33c through 0x347, and splash after them holds 0x348.
   */
  public static final int sp_16_3b75fb = 0x7f08033c;

  public static final int sp_16_4c686868 = 0x7f08033d;

  public static final int sp_25_d8d8d8 = 0x7f08033e;

  public static final int sp_5_d8d8d8 = 0x7f08033f;

  public static final int sp_bg_12_336d7582 = 0x7f080340;

  public static final int sp_bg_12_f2f3f5 = 0x7f080341;

  public static final int sp_bg_12_f3f4f5 = 0x7f080342;

  public static final int sp_bg_12_line_a9aaab = 0x7f080343;

  public static final int sp_bg_12_top_white = 0x7f080344;

  public static final int sp_bg_12_white = 0x7f080345;

  public static final int sp_bg_20_white = 0x7f080346;

  public static final int sp_bg_2_ffd600 = 0x7f080347;

  public static final int splash = 0x7f080348;

  /**
   * The six switch_ fields hold 0x349 through 0x34e. These are separate from the mtrl_switch_
   * fields above, which have their own values.
   */
  public static final int switch_gray_thumb = 0x7f080349;

  public static final int switch_gray_track = 0x7f08034a;

  public static final int switch_green_thumb = 0x7f08034b;

  public static final int switch_green_track = 0x7f08034c;

  public static final int switch_thumb = 0x7f08034d;

  public static final int switch_track = 0x7f08034e;

  /**
   * test_level_drawable holds 0x34f. The three theme_ui_segment_ fields after it hold 0x350
   * through 0x352.
   */
  public static final int test_level_drawable = 0x7f08034f;

  public static final int theme_ui_segment_background = 0x7f080350;

  public static final int theme_ui_segment_divider = 0x7f080351;

  public static final int theme_ui_segment_item = 0x7f080352;

  /**
   * The two tooltip_ fields hold 0x353 and 0x354. The four fields after them hold 0x355 through
   * 0x358.
   */
  public static final int tooltip_frame_dark = 0x7f080353;

  public static final int tooltip_frame_light = 0x7f080354;

  public static final int tts_progress_bar = 0x7f080355;

  public static final int utils_toast_bg = 0x7f080356;

  public static final int weibosdk_common_shadow_top = 0x7f080357;

  public static final int weibosdk_empty_failed = 0x7f080358;

  /**
   * The four zenbox_ fields hold 0x359 through 0x35c and end the sequence.
   */
  public static final int zenbox_timeline_card = 0x7f080359;

  public static final int zenbox_timeline_dot = 0x7f08035a;

  public static final int zenbox_timeline_line = 0x7f08035b;

  /**
   * This is the last field, at index 816, holding 0x7f08035c, which is 2,131,231,580 in decimal.
   * Its entry index, 0x35c (860), is the largest used here. The 16-bit index can go as high as
   * 0xffff (65,535), and the whole value stays below the int maximum of 2,147,483,647.
   */
  public static final int zenbox_timeline_pill = 0x7f08035c;

  /**
   * The only constructor is private and empty. Declaring it removes the public default constructor
   * Java would otherwise add, so no instance can be created, and the fields are reached only
   * through the class name.
   */
  private R$drawable() {
  }
}
