/*
 * Supplies one preferences view model's fully qualified class name as a constant string.
 */
package unnamed;

public abstract class PreferencesViewModelNames {
    public static String preferencesViewModel() {
        return "pro.caldedex.androidapp.ui.preferences.PreferencesViewModel";
    }
}
