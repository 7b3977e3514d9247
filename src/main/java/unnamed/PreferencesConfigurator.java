/*
 * Contract for code that configures a PreferencesActivity handed to it.
 */
package unnamed;

import pro.caldedex.androidapp.ui.preferences.PreferencesActivity;

public interface PreferencesConfigurator {

  public void configure(PreferencesActivity activity);
}
