/*
 * Maps string resource names to integer identifiers that Android calls such as Context.getString
 * or TextView.setText accept in place of literal text; the class holds nothing else.
 */
package com.quaravex.flowbus.android;

/**
 * Like the layout identifiers, these compile-time constants are inlined into every caller, so an
 * edited value takes effect only after a full rebuild.
 */
public final class R$string {
    /**
     * Each value begins with 0x7f13, is distinct, and the list runs in ascending order.
     */
    public static final int abc_action_bar_home_description = 0x7f13002a;
    public static final int abc_action_bar_up_description = 0x7f13002b;
    public static final int abc_action_menu_overflow_description = 0x7f13002c;
    public static final int abc_action_mode_done = 0x7f13002d;
    public static final int abc_activity_chooser_view_see_all = 0x7f13002e;
    public static final int abc_activitychooserview_choose_application = 0x7f13002f;
    public static final int abc_capital_off = 0x7f130030;
    public static final int abc_capital_on = 0x7f130031;
    /**
     * The shortcut label constants run contiguously from 0x7f130032 to 0x7f13003b.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f130032;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f130033;
    public static final int abc_menu_delete_shortcut_label = 0x7f130034;
    public static final int abc_menu_enter_shortcut_label = 0x7f130035;
    public static final int abc_menu_function_shortcut_label = 0x7f130036;
    public static final int abc_menu_meta_shortcut_label = 0x7f130037;
    public static final int abc_menu_shift_shortcut_label = 0x7f130038;
    public static final int abc_menu_space_shortcut_label = 0x7f130039;
    public static final int abc_menu_sym_shortcut_label = 0x7f13003a;
    public static final int abc_prepend_shortcut_label = 0x7f13003b;
    public static final int abc_search_hint = 0x7f13003c;
    public static final int abc_searchview_description_clear = 0x7f13003d;
    public static final int abc_searchview_description_query = 0x7f13003e;
    public static final int abc_searchview_description_search = 0x7f13003f;
    public static final int abc_searchview_description_submit = 0x7f130040;
    public static final int abc_searchview_description_voice = 0x7f130041;
    public static final int abc_shareactionprovider_share_with = 0x7f130042;
    public static final int abc_shareactionprovider_share_with_application = 0x7f130043;
    public static final int abc_toolbar_collapse_description = 0x7f130044;
    /**
     * Values leap after the abc_ run, from 0x7f130044 to 0x7f1305a2, so the order follows the
     * numbers but the spacing between them is uneven.
     */
    public static final int search_menu_title = 0x7f1305a2;
    public static final int status_bar_notification_info_overflow = 0x7f130609;

    /**
     * The private constructor blocks instantiation, so the fields are only read statically.
     */
    private R$string() {
    }
}
