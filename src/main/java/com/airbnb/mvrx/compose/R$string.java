/*
 * Gives each string resource name an integer id through public static final int constants, one per
 * string, with no behaviour beyond these values. As compile-time constants they are copied into
 * referencing classes, so a changed number takes effect there only after those classes are
 * recompiled. Every value here starts with 0x7f13, while the layout constants start with 0x7f0d,
 * so no id in this class equals one of the layout ids.
 */
package com.airbnb.mvrx.compose;

public final class R$string {
  /**
   * The abc_ fields are in alphabetical order and run consecutively, one apart, from 0x7f13002a to
   * 0x7f130044.
   */
  public static final int abc_action_bar_home_description = 0x7f13002a;

  public static final int abc_action_bar_up_description = 0x7f13002b;

  public static final int abc_action_menu_overflow_description = 0x7f13002c;

  public static final int abc_action_mode_done = 0x7f13002d;

  public static final int abc_activity_chooser_view_see_all = 0x7f13002e;

  public static final int abc_activitychooserview_choose_application = 0x7f13002f;

  public static final int abc_capital_off = 0x7f130030;

  public static final int abc_capital_on = 0x7f130031;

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
   * After the abc_ block the fields stay alphabetical and ascending, but the values jump, for
   * example from close_sheet at 0x7f13012e to default_error_message at 0x7f13022d, so no id may be
   * computed from the one before it.
   */
  public static final int close_drawer = 0x7f13012d;

  public static final int close_sheet = 0x7f13012e;

  public static final int default_error_message = 0x7f13022d;

  public static final int default_popup_window_title = 0x7f13022f;

  public static final int dropdown_menu = 0x7f130240;

  public static final int in_progress = 0x7f13033d;

  public static final int indeterminate = 0x7f13033e;

  public static final int navigation_menu = 0x7f13046a;

  public static final int not_selected = 0x7f13047a;

  /**
   * off and on sit next to each other, at 0x7f13047d and 0x7f13047e, because alphabetical order
   * places them together.
   */
  public static final int off = 0x7f13047d;

  public static final int on = 0x7f13047e;

  public static final int range_end = 0x7f13051b;

  public static final int range_start = 0x7f13051c;

  public static final int search_menu_title = 0x7f1305a2;

  public static final int selected = 0x7f1305b2;

  public static final int status_bar_notification_info_overflow = 0x7f130609;

  public static final int tab = 0x7f130616;

  /**
   * template_percent has the highest value in the class, 0x7f130620.
   */
  public static final int template_percent = 0x7f130620;

  /**
   * The private constructor and final class keep this type from being instantiated or subclassed,
   * so callers reach it only through the static fields.
   */
  private R$string() {
  }
}
