/*
 * Holds int identifiers for the appcompat string resources as static constants, one per resource
 * name, so each string can be named in code instead of by a bare number.
 */
package androidx.appcompat;

/**
 * Final and holding only static constants, so it has no state and cannot be subclassed.
 */
public final class R$string {
  /**
   * Each field is a compile-time constant, so Java copies its value into every class that reads
   * it, and changing a value means recompiling those readers. From here through
   * abc_toolbar_collapse_description the values rise by one per field.
   */
  public static final int abc_action_bar_home_description = 2131951658;
  
  public static final int abc_action_bar_up_description = 2131951659;
  
  public static final int abc_action_menu_overflow_description = 2131951660;
  
  public static final int abc_action_mode_done = 2131951661;
  
  public static final int abc_activity_chooser_view_see_all = 2131951662;
  
  public static final int abc_activitychooserview_choose_application = 2131951663;
  
  public static final int abc_capital_off = 2131951664;
  
  public static final int abc_capital_on = 2131951665;
  
  public static final int abc_menu_alt_shortcut_label = 2131951666;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131951667;
  
  public static final int abc_menu_delete_shortcut_label = 2131951668;
  
  public static final int abc_menu_enter_shortcut_label = 2131951669;
  
  public static final int abc_menu_function_shortcut_label = 2131951670;
  
  public static final int abc_menu_meta_shortcut_label = 2131951671;
  
  public static final int abc_menu_shift_shortcut_label = 2131951672;
  
  public static final int abc_menu_space_shortcut_label = 2131951673;
  
  public static final int abc_menu_sym_shortcut_label = 2131951674;
  
  public static final int abc_prepend_shortcut_label = 2131951675;
  
  public static final int abc_search_hint = 2131951676;
  
  public static final int abc_searchview_description_clear = 2131951677;
  
  public static final int abc_searchview_description_query = 2131951678;
  
  public static final int abc_searchview_description_search = 2131951679;
  
  public static final int abc_searchview_description_submit = 2131951680;
  
  public static final int abc_searchview_description_voice = 2131951681;
  
  public static final int abc_shareactionprovider_share_with = 2131951682;
  
  public static final int abc_shareactionprovider_share_with_application = 2131951683;
  
  public static final int abc_toolbar_collapse_description = 2131951684;
  
  /**
   * This value lies outside the run above, so no identifier can be computed by offsetting from
   * another.
   */
  public static final int search_menu_title = 2131953058;
  
  /**
   * The private constructor blocks instantiation, so the constants are reached only through the
   * class name.
   */
  private R$string() {}
}
