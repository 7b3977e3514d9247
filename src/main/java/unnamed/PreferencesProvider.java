/*
 * Lets the module create a helper from the store, passes it through ThemeHelper.provide and casts
 * the result to PreferencesHelper.
 */
package unnamed;

import com.caldedex.framework.helper.PreferencesHelper;

public abstract class PreferencesProvider implements ApiHelperSupplier {
   public static PreferencesHelper getPreferencesHelper(AppModule module, PreferenceStore helper) {
      return (PreferencesHelper) ThemeHelper.provide(module.createHelper(helper));
   }
}
