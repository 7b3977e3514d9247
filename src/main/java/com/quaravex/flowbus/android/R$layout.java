/*
 * Holds integer identifiers for layout resources, one public constant per layout, so code can pass
 * a layout by number to Android APIs such as LayoutInflater.inflate instead of by file. The class
 * keeps no state and has no behaviour; it only maps each name to its value.
 */
package com.quaravex.flowbus.android;

/**
 * Every constant is a static final int set from a literal, so javac copies the value into each
 * class that reads it; a changed number here reaches those callers only after they are recompiled
 * as well.
 */
public final class R$layout {
    /**
     * All values share the upper half 0x7f0d, each is distinct, and they are listed in ascending
     * order; this first block runs without gaps from 0x7f0d0011 to 0x7f0d002c.
     */
    public static final int abc_action_bar_title_item = 0x7f0d0011;
    public static final int abc_action_bar_up_container = 0x7f0d0012;
    public static final int abc_action_menu_item_layout = 0x7f0d0013;
    public static final int abc_action_menu_layout = 0x7f0d0014;
    public static final int abc_action_mode_bar = 0x7f0d0015;
    public static final int abc_action_mode_close_item_material = 0x7f0d0016;
    public static final int abc_activity_chooser_view = 0x7f0d0017;
    public static final int abc_activity_chooser_view_list_item = 0x7f0d0018;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0d0019;
    public static final int abc_alert_dialog_material = 0x7f0d001a;
    public static final int abc_alert_dialog_title_material = 0x7f0d001b;
    public static final int abc_cascading_menu_item_layout = 0x7f0d001c;
    public static final int abc_dialog_title_material = 0x7f0d001d;
    public static final int abc_expanded_menu_layout = 0x7f0d001e;
    public static final int abc_list_menu_item_checkbox = 0x7f0d001f;
    public static final int abc_list_menu_item_icon = 0x7f0d0020;
    public static final int abc_list_menu_item_layout = 0x7f0d0021;
    public static final int abc_list_menu_item_radio = 0x7f0d0022;
    public static final int abc_popup_menu_header_item_layout = 0x7f0d0023;
    public static final int abc_popup_menu_item_layout = 0x7f0d0024;
    public static final int abc_screen_content_include = 0x7f0d0025;
    public static final int abc_screen_simple = 0x7f0d0026;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0027;
    public static final int abc_screen_toolbar = 0x7f0d0028;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0029;
    public static final int abc_search_view = 0x7f0d002a;
    public static final int abc_select_dialog_material = 0x7f0d002b;
    public static final int abc_tooltip = 0x7f0d002c;
    /**
     * From here the values jump, for example from 0x7f0d002c to 0x7f0d0068, so names listed next
     * to each other need not hold consecutive numbers.
     */
    public static final int custom_dialog = 0x7f0d0068;
    public static final int notification_action = 0x7f0d0132;
    public static final int notification_action_tombstone = 0x7f0d0133;
    public static final int notification_template_custom_big = 0x7f0d013a;
    public static final int notification_template_icon_group = 0x7f0d013b;
    public static final int notification_template_part_chronometer = 0x7f0d013f;
    public static final int notification_template_part_time = 0x7f0d0140;
    public static final int select_dialog_item_material = 0x7f0d01a5;
    public static final int select_dialog_multichoice_material = 0x7f0d01a6;
    public static final int select_dialog_singlechoice_material = 0x7f0d01a7;
    public static final int support_simple_spinner_dropdown_item = 0x7f0d01b1;

    /**
     * The private constructor keeps the class from being instantiated, and final stops
     * subclassing, so the fields are reached only statically.
     */
    private R$layout() {
    }
}
