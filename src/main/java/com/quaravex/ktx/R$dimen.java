/*
 * Declares a fixed table of named int constants, one per dimension entry, which other code reads
 * by field name instead of by number. No method, shared state or call order is involved. Every
 * member is a static final int fixed at compile time, and the private constructor blocks
 * instances, so the table is only used through its static fields. The values are opaque keys, and
 * no measurement appears anywhere in the class itself. Fields are listed in ascending name order,
 * and their values rise strictly in the same order, so no two fields share a value.
 */
package com.quaravex.ktx;

/**
 * The class is final and has only static members, so it has no useful instances and no subclasses;
 * callers write R$dimen.abc_switch_padding and the like directly. Each field is a constant
 * variable under the Java rules, because it is static final and set from a literal. So javac
 * copies the number into every class that reads it. If a value here changes and those readers are
 * not rebuilt, they keep the old number with no error at compile or run time.
 */
public final class R$dimen {
    /**
     * Every value has the same upper half, 0x7f07, and differs only in the low 16 bits. The top
     * byte 0x7f is below 0x80, so every value is positive as a signed int. For example, 0x7f070004
     * is 0x7f070000 (2131165184) plus 4, which gives 2131165188. That decimal form is how the key
     * appears when an int is printed or logged. The abc_ keys begin here and are the largest early
     * run.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070004;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070005;
    public static final int abc_action_bar_default_height_material = 0x7f070006;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070007;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070008;
    public static final int abc_action_bar_elevation_material = 0x7f070009;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07000a;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000b;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000c;
    public static final int abc_action_bar_stacked_max_height = 0x7f07000d;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000e;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000f;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070010;
    public static final int abc_action_button_min_height_material = 0x7f070011;
    public static final int abc_action_button_min_width_material = 0x7f070012;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070013;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070014;
    public static final int abc_alert_dialog_button_dimen = 0x7f070015;
    public static final int abc_button_inset_horizontal_material = 0x7f070016;
    public static final int abc_button_inset_vertical_material = 0x7f070017;
    public static final int abc_button_padding_horizontal_material = 0x7f070018;
    public static final int abc_button_padding_vertical_material = 0x7f070019;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f07001a;
    /**
     * The mixed-case name is used exactly as written. Field names carry no meaning in the compiled
     * value, so only the int reaches callers.
     */
    public static final int abc_config_prefDialogWidth = 0x7f07001b;
    public static final int abc_control_corner_material = 0x7f07001c;
    public static final int abc_control_inset_material = 0x7f07001d;
    public static final int abc_control_padding_material = 0x7f07001e;
    public static final int abc_dialog_corner_radius_material = 0x7f07001f;
    public static final int abc_dialog_fixed_height_major = 0x7f070020;
    public static final int abc_dialog_fixed_height_minor = 0x7f070021;
    public static final int abc_dialog_fixed_width_major = 0x7f070022;
    public static final int abc_dialog_fixed_width_minor = 0x7f070023;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070024;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070025;
    public static final int abc_dialog_min_width_major = 0x7f070026;
    public static final int abc_dialog_min_width_minor = 0x7f070027;
    public static final int abc_dialog_padding_material = 0x7f070028;
    public static final int abc_dialog_padding_top_material = 0x7f070029;
    public static final int abc_dialog_title_divider_material = 0x7f07002a;
    /**
     * The dark and light variants are two separate keys, 0x7f07002b and 0x7f07002c. Nothing in
     * this class chooses between them by theme, so the caller must pick the constant it passes.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f07002b;
    public static final int abc_disabled_alpha_material_light = 0x7f07002c;
    public static final int abc_dropdownitem_icon_width = 0x7f07002d;
    public static final int abc_dropdownitem_text_padding_left = 0x7f07002e;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07002f;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070030;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070031;
    public static final int abc_edit_text_inset_top_material = 0x7f070032;
    public static final int abc_floating_window_z = 0x7f070033;
    public static final int abc_list_item_height_large_material = 0x7f070034;
    public static final int abc_list_item_height_material = 0x7f070035;
    public static final int abc_list_item_height_small_material = 0x7f070036;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070037;
    public static final int abc_panel_menu_list_width = 0x7f070038;
    public static final int abc_progress_bar_height_material = 0x7f070039;
    public static final int abc_search_view_preferred_height = 0x7f07003a;
    public static final int abc_search_view_preferred_width = 0x7f07003b;
    public static final int abc_seekbar_track_background_height_material = 0x7f07003c;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07003d;
    public static final int abc_select_dialog_padding_start_material = 0x7f07003e;
    /**
     * The value jumps from 0x7f07003e on the previous field to 0x7f070042 here. Values rise down
     * the list but are not consecutive. Never compute one key from a neighbour by adding an
     * offset: adding 1 to 0x7f07003e would give a number that no field in this table holds. Always
     * name the field.
     */
    public static final int abc_switch_padding = 0x7f070042;
    /**
     * The text-size keys are separate ints. abc_text_size_title_material and
     * abc_text_size_title_material_toolbar sit one apart (0x7f070053 and 0x7f070054). That gap
     * reflects only their place in the ordering and says nothing about how the two sizes compare.
     */
    public static final int abc_text_size_body_1_material = 0x7f070043;
    public static final int abc_text_size_body_2_material = 0x7f070044;
    public static final int abc_text_size_button_material = 0x7f070045;
    public static final int abc_text_size_caption_material = 0x7f070046;
    public static final int abc_text_size_display_1_material = 0x7f070047;
    public static final int abc_text_size_display_2_material = 0x7f070048;
    public static final int abc_text_size_display_3_material = 0x7f070049;
    public static final int abc_text_size_display_4_material = 0x7f07004a;
    public static final int abc_text_size_headline_material = 0x7f07004b;
    public static final int abc_text_size_large_material = 0x7f07004c;
    public static final int abc_text_size_medium_material = 0x7f07004d;
    public static final int abc_text_size_menu_header_material = 0x7f07004e;
    public static final int abc_text_size_menu_material = 0x7f07004f;
    public static final int abc_text_size_small_material = 0x7f070050;
    public static final int abc_text_size_subhead_material = 0x7f070051;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070052;
    public static final int abc_text_size_title_material = 0x7f070053;
    public static final int abc_text_size_title_material_toolbar = 0x7f070054;
    /**
     * Keys without the abc_ prefix still share the same 0x7f07 upper half. The prefix exists only
     * in the name and has no part in the number.
     */
    public static final int action_bar_size = 0x7f070055;
    public static final int appcompat_dialog_background_inset = 0x7f070056;
    /**
     * The three cardview_ keys run 0x7f070057 to 0x7f070059, in name order: compat_inset_shadow,
     * default_elevation, default_radius.
     */
    public static final int cardview_compat_inset_shadow = 0x7f070057;
    public static final int cardview_default_elevation = 0x7f070058;
    public static final int cardview_default_radius = 0x7f070059;
    /**
     * The compat_button_ names mirror the abc_button_ ones at 0x7f070016 to 0x7f070019, but they
     * carry their own values, 0x7f07005f to 0x7f070062. Switching a caller from one family to the
     * other therefore changes which entry it looks up, even though the suffixes match.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f07005f;
    public static final int compat_button_inset_vertical_material = 0x7f070060;
    public static final int compat_button_padding_horizontal_material = 0x7f070061;
    public static final int compat_button_padding_vertical_material = 0x7f070062;
    public static final int compat_control_corner_material = 0x7f070063;
    /**
     * These max-size keys for notification icons are separate from the
     * notification_large_icon_height and _width keys further down (0x7f070337 and 0x7f070338). The
     * two pairs are not interchangeable.
     */
    public static final int compat_notification_large_icon_max_height = 0x7f070064;
    public static final int compat_notification_large_icon_max_width = 0x7f070065;
    /**
     * The design_ keys start here. design_appbar_elevation is 0x7f070067, which is 2131165184 plus
     * 0x67 (103), giving 2131165287 in decimal.
     */
    public static final int design_appbar_elevation = 0x7f070067;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f070068;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f070069;
    public static final int design_bottom_navigation_active_text_size = 0x7f07006a;
    public static final int design_bottom_navigation_elevation = 0x7f07006b;
    public static final int design_bottom_navigation_height = 0x7f07006c;
    public static final int design_bottom_navigation_icon_size = 0x7f07006d;
    public static final int design_bottom_navigation_item_max_width = 0x7f07006e;
    public static final int design_bottom_navigation_item_min_width = 0x7f07006f;
    public static final int design_bottom_navigation_margin = 0x7f070071;
    public static final int design_bottom_navigation_shadow_height = 0x7f070072;
    public static final int design_bottom_navigation_text_size = 0x7f070073;
    public static final int design_bottom_sheet_elevation = 0x7f070074;
    public static final int design_bottom_sheet_modal_elevation = 0x7f070075;
    public static final int design_bottom_sheet_peek_height_min = 0x7f070076;
    /**
     * The design_fab_ keys include size_mini and size_normal as two separate ints, 0x7f07007a and
     * 0x7f07007b. Picking between them is up to the caller, since this class holds no size mode.
     */
    public static final int design_fab_border_width = 0x7f070077;
    public static final int design_fab_elevation = 0x7f070078;
    public static final int design_fab_image_size = 0x7f070079;
    public static final int design_fab_size_mini = 0x7f07007a;
    public static final int design_fab_size_normal = 0x7f07007b;
    public static final int design_fab_translation_z_hovered_focused = 0x7f07007c;
    public static final int design_fab_translation_z_pressed = 0x7f07007d;
    public static final int design_navigation_elevation = 0x7f07007e;
    public static final int design_navigation_icon_padding = 0x7f07007f;
    public static final int design_navigation_icon_size = 0x7f070080;
    public static final int design_navigation_item_horizontal_padding = 0x7f070081;
    public static final int design_navigation_item_icon_padding = 0x7f070082;
    public static final int design_navigation_max_width = 0x7f070084;
    public static final int design_navigation_padding_bottom = 0x7f070085;
    public static final int design_navigation_separator_vertical_padding = 0x7f070086;
    public static final int design_snackbar_action_inline_max_width = 0x7f070087;
    public static final int design_snackbar_action_text_color_alpha = 0x7f070088;
    public static final int design_snackbar_background_corner_radius = 0x7f070089;
    public static final int design_snackbar_elevation = 0x7f07008a;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f07008b;
    public static final int design_snackbar_max_width = 0x7f07008c;
    public static final int design_snackbar_min_width = 0x7f07008d;
    public static final int design_snackbar_padding_horizontal = 0x7f07008e;
    public static final int design_snackbar_padding_vertical = 0x7f07008f;
    /**
     * Two-line variants get their own keys here and in design_tab_text_size_2line. This table
     * holds no line count, so code that lays out one or two lines must pass the matching constant
     * itself.
     */
    public static final int design_snackbar_padding_vertical_2lines = 0x7f070090;
    public static final int design_snackbar_text_size = 0x7f070091;
    public static final int design_tab_max_width = 0x7f070092;
    public static final int design_tab_scrollable_min_width = 0x7f070093;
    public static final int design_tab_text_size = 0x7f070094;
    public static final int design_tab_text_size_2line = 0x7f070095;
    public static final int design_textinput_caption_translate_y = 0x7f070096;
    /**
     * This dark and light pair has the same suffixes as the abc_disabled_alpha_ keys but different
     * values (0x7f070097 against 0x7f07002b). The two families name distinct entries and cannot be
     * swapped.
     */
    public static final int disabled_alpha_material_dark = 0x7f070097;
    public static final int disabled_alpha_material_light = 0x7f070098;
    /**
     * The numbering jumps here from 0x7f070098 to 0x7f0700bc. Name order still holds: design_
     * sorts before disabled_, which sorts before fastscroll_.
     */
    public static final int fastscroll_default_thickness = 0x7f0700bc;
    public static final int fastscroll_margin = 0x7f0700bd;
    public static final int fastscroll_minimum_range = 0x7f0700be;
    /**
     * The highlight_ and hint_ keys sort together because "hig" precedes "hin". Each dark or light
     * variant, and the pressed hint pair, is a separate int the caller chooses explicitly.
     */
    public static final int highlight_alpha_material_colored = 0x7f0700bf;
    public static final int highlight_alpha_material_dark = 0x7f0700c0;
    public static final int highlight_alpha_material_light = 0x7f0700c1;
    public static final int hint_alpha_material_dark = 0x7f0700c2;
    public static final int hint_alpha_material_light = 0x7f0700c3;
    public static final int hint_pressed_alpha_material_dark = 0x7f0700c4;
    public static final int hint_pressed_alpha_material_light = 0x7f0700c5;
    /**
     * The three item_touch_helper_ keys are independent. The two swipe_escape values, 0x7f0700c7
     * and 0x7f0700c8, are ordered by name, because swipe_escape_max_velocity sorts before
     * swipe_escape_velocity.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700c6;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700c7;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700c8;
    /**
     * The numbering jumps from 0x7f0700c8 to 0x7f07025b here, which is 2131165184 plus 603, or
     * 2131165787. The three material_emphasis_ values are 0x7f07025b, 0x7f07025d and 0x7f07025e,
     * so names next to each other do not mean numbers next to each other.
     */
    public static final int material_emphasis_disabled = 0x7f07025b;
    public static final int material_emphasis_high_type = 0x7f07025d;
    public static final int material_emphasis_medium = 0x7f07025e;
    /**
     * The mtrl_ keys span 0x7f07026e through 0x7f070332, the longest run in the table. Each field
     * is a compile-time constant, so it can serve as a case label in a switch over an int key. The
     * compiler rejects such a switch if two labels are equal, and here values rise strictly, so no
     * two fields collide.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f07026e;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f07026f;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f070270;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f070271;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f070272;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f070273;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f070274;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f070276;
    public static final int mtrl_badge_text_size = 0x7f070277;
    /**
     * This camel-case field comes before mtrl_bottomappbar_fab_bottom_margin in both position and
     * value (0x7f07027b against 0x7f07027c). Uppercase 'O' (0x4F) sorts below '_' (0x5F) in ASCII,
     * which keeps the ascending-name, ascending-value pattern of the rest of the list.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f07027b;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f07027c;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f07027d;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f07027e;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f07027f;
    public static final int mtrl_bottomappbar_height = 0x7f070280;
    public static final int mtrl_btn_corner_radius = 0x7f070281;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f070282;
    public static final int mtrl_btn_disabled_elevation = 0x7f070283;
    public static final int mtrl_btn_disabled_z = 0x7f070284;
    public static final int mtrl_btn_elevation = 0x7f070285;
    public static final int mtrl_btn_focused_z = 0x7f070286;
    public static final int mtrl_btn_hovered_z = 0x7f070287;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f070288;
    public static final int mtrl_btn_icon_padding = 0x7f070289;
    public static final int mtrl_btn_inset = 0x7f07028a;
    public static final int mtrl_btn_letter_spacing = 0x7f07028b;
    public static final int mtrl_btn_padding_bottom = 0x7f07028d;
    public static final int mtrl_btn_padding_left = 0x7f07028e;
    public static final int mtrl_btn_padding_right = 0x7f07028f;
    public static final int mtrl_btn_padding_top = 0x7f070290;
    public static final int mtrl_btn_pressed_z = 0x7f070291;
    public static final int mtrl_btn_stroke_size = 0x7f070293;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f070294;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f070295;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f070296;
    public static final int mtrl_btn_text_size = 0x7f070297;
    public static final int mtrl_btn_z = 0x7f070298;
    /**
     * The mtrl_calendar_ keys run 0x7f07029a to 0x7f0702c2. Fullscreen variants such as
     * header_height_fullscreen are separate keys placed right after their base name, because a
     * longer name with the same prefix sorts after the shorter one.
     */
    public static final int mtrl_calendar_action_height = 0x7f07029a;
    public static final int mtrl_calendar_action_padding = 0x7f07029b;
    public static final int mtrl_calendar_bottom_padding = 0x7f07029c;
    public static final int mtrl_calendar_content_padding = 0x7f07029d;
    public static final int mtrl_calendar_day_corner = 0x7f07029e;
    public static final int mtrl_calendar_day_height = 0x7f07029f;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f0702a0;
    public static final int mtrl_calendar_day_today_stroke = 0x7f0702a1;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f0702a2;
    public static final int mtrl_calendar_day_width = 0x7f0702a3;
    /**
     * mtrl_calendar_days_of_week_height follows mtrl_calendar_day_width because '_' (0x5F) sorts
     * below 's' (0x73). The plural days_ keys therefore come after all the day_ keys.
     */
    public static final int mtrl_calendar_days_of_week_height = 0x7f0702a4;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f0702a5;
    public static final int mtrl_calendar_header_content_padding = 0x7f0702a6;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0702a7;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f0702a8;
    public static final int mtrl_calendar_header_height = 0x7f0702a9;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f0702aa;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f0702ab;
    public static final int mtrl_calendar_header_text_padding = 0x7f0702ac;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0702ad;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0702ae;
    public static final int mtrl_calendar_landscape_header_width = 0x7f0702af;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0702b0;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f0702b1;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f0702b2;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0702b3;
    public static final int mtrl_calendar_navigation_height = 0x7f0702b4;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f0702b5;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0702b6;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0702b7;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0702b8;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0702b9;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f0702ba;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f0702bb;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f0702bc;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0702bd;
    public static final int mtrl_calendar_year_corner = 0x7f0702be;
    public static final int mtrl_calendar_year_height = 0x7f0702bf;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f0702c0;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f0702c1;
    public static final int mtrl_calendar_year_width = 0x7f0702c2;
    public static final int mtrl_card_checked_icon_margin = 0x7f0702c3;
    public static final int mtrl_card_checked_icon_size = 0x7f0702c4;
    public static final int mtrl_card_corner_radius = 0x7f0702c5;
    public static final int mtrl_card_dragged_z = 0x7f0702c6;
    public static final int mtrl_card_elevation = 0x7f0702c7;
    public static final int mtrl_card_spacing = 0x7f0702c8;
    public static final int mtrl_chip_pressed_translation_z = 0x7f0702c9;
    public static final int mtrl_chip_text_size = 0x7f0702ca;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0702cb;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0702cc;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0702cd;
    public static final int mtrl_extended_fab_bottom_padding = 0x7f0702ce;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f0702cf;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0702d0;
    public static final int mtrl_extended_fab_elevation = 0x7f0702d1;
    public static final int mtrl_extended_fab_end_padding = 0x7f0702d2;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f0702d3;
    public static final int mtrl_extended_fab_icon_size = 0x7f0702d4;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f0702d5;
    public static final int mtrl_extended_fab_min_height = 0x7f0702d6;
    public static final int mtrl_extended_fab_min_width = 0x7f0702d7;
    public static final int mtrl_extended_fab_start_padding = 0x7f0702d8;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f0702d9;
    public static final int mtrl_extended_fab_top_padding = 0x7f0702da;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f0702db;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0702dc;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0702dd;
    /**
     * mtrl_fab_ and mtrl_extended_fab_ keys are distinct entries with their own values.
     * mtrl_fab_elevation (0x7f0702de) and mtrl_extended_fab_elevation (0x7f0702d1) are different
     * ints, despite the shared suffix.
     */
    public static final int mtrl_fab_elevation = 0x7f0702de;
    /**
     * mtrl_fab_min_touch_target is a separate key from mtrl_min_touch_target_size (0x7f0702ea),
     * even though the names share a phrase.
     */
    public static final int mtrl_fab_min_touch_target = 0x7f0702df;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0702e0;
    public static final int mtrl_fab_translation_z_pressed = 0x7f0702e1;
    /**
     * The ripple alpha keys come in high and low sets, each with default, focused, hovered and
     * pressed members. That makes eight ints, from 0x7f0702e2 to 0x7f0702e9, in name order.
     */
    public static final int mtrl_high_ripple_default_alpha = 0x7f0702e2;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f0702e3;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f0702e4;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f0702e5;
    public static final int mtrl_low_ripple_default_alpha = 0x7f0702e6;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f0702e7;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f0702e8;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f0702e9;
    public static final int mtrl_min_touch_target_size = 0x7f0702ea;
    public static final int mtrl_navigation_elevation = 0x7f0702ed;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f0702ee;
    public static final int mtrl_navigation_item_icon_padding = 0x7f0702ef;
    public static final int mtrl_navigation_item_icon_size = 0x7f0702f0;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f0702f1;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f0702f2;
    /**
     * The three shape corner-size keys, large, medium and small, are consecutive ints from
     * 0x7f07030a to 0x7f07030c. They appear in alphabetical order, not in order of size.
     */
    public static final int mtrl_shape_corner_size_large_component = 0x7f07030a;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f07030b;
    public static final int mtrl_shape_corner_size_small_component = 0x7f07030c;
    public static final int mtrl_slider_halo_radius = 0x7f07030d;
    public static final int mtrl_slider_label_padding = 0x7f07030e;
    public static final int mtrl_slider_label_radius = 0x7f07030f;
    public static final int mtrl_slider_label_square_side = 0x7f070310;
    public static final int mtrl_slider_thumb_elevation = 0x7f070311;
    public static final int mtrl_slider_thumb_radius = 0x7f070312;
    public static final int mtrl_slider_track_height = 0x7f070314;
    public static final int mtrl_slider_track_side_padding = 0x7f070315;
    public static final int mtrl_slider_widget_height = 0x7f070316;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070317;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f070318;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070319;
    public static final int mtrl_snackbar_margin = 0x7f07031a;
    public static final int mtrl_switch_thumb_elevation = 0x7f07031e;
    /**
     * The medium and small corner-radius keys are in alphabetical order, as the shape keys are, so
     * medium (0x7f070323) comes before small (0x7f070324).
     */
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070323;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f070324;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070325;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f070326;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070327;
    public static final int mtrl_textinput_counter_margin_start = 0x7f070328;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f070329;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f07032a;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f07032b;
    public static final int mtrl_toolbar_default_height = 0x7f07032c;
    public static final int mtrl_tooltip_arrowSize = 0x7f07032d;
    public static final int mtrl_tooltip_cornerSize = 0x7f07032e;
    public static final int mtrl_tooltip_minHeight = 0x7f07032f;
    public static final int mtrl_tooltip_minWidth = 0x7f070330;
    public static final int mtrl_tooltip_padding = 0x7f070331;
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f070332;
    /**
     * The notification_ keys start at 0x7f070333, straight after
     * mtrl_transition_shared_axis_slide_distance at 0x7f070332. The two top_pad keys differ only
     * by the _large_text suffix, and the caller must pick one.
     */
    public static final int notification_action_icon_size = 0x7f070333;
    public static final int notification_action_text_size = 0x7f070334;
    public static final int notification_big_circle_margin = 0x7f070335;
    public static final int notification_content_margin_start = 0x7f070336;
    public static final int notification_large_icon_height = 0x7f070337;
    public static final int notification_large_icon_width = 0x7f070338;
    public static final int notification_main_column_padding_top = 0x7f070339;
    public static final int notification_media_narrow_margin = 0x7f07033a;
    public static final int notification_right_icon_size = 0x7f07033b;
    public static final int notification_right_side_padding_top = 0x7f07033c;
    public static final int notification_small_icon_background_padding = 0x7f07033d;
    public static final int notification_small_icon_size_as_large = 0x7f07033e;
    public static final int notification_subtext_size = 0x7f07033f;
    public static final int notification_top_pad = 0x7f070340;
    public static final int notification_top_pad_large_text = 0x7f070341;
    /**
     * The tooltip_ keys close the table. tooltip_y_offset_touch, 0x7f07034b, is the highest value:
     * 2131165184 plus 843, or 2131166027. Any new key added here must keep both the name order and
     * the value order.
     */
    public static final int tooltip_corner_radius = 0x7f070344;
    public static final int tooltip_horizontal_padding = 0x7f070345;
    public static final int tooltip_margin = 0x7f070346;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070347;
    public static final int tooltip_precise_anchor_threshold = 0x7f070348;
    public static final int tooltip_vertical_padding = 0x7f070349;
    public static final int tooltip_y_offset_non_touch = 0x7f07034a;
    public static final int tooltip_y_offset_touch = 0x7f07034b;

    /**
     * The constructor is private and empty, so no code outside the class can create an instance.
     * With the class final and every field static, an instance would carry no data anyway.
     */
    private R$dimen() {
    }
}
