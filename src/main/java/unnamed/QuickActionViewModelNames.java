/*
 * Returns a fixed, fully qualified class name string for the quick action view model.
 */
package unnamed;

public abstract class QuickActionViewModelNames {
    public static String getClassName() {
        return "pro.caldedex.androidapp.ui.action.qucik.QuickActionFragmentViewModel";
    }
}
