/*
 * Returns the fully qualified class name of the user guide detail view model as a fixed string.
 */
package unnamed;

public abstract class UserGuideDetailViewModelKeys {
    public static String getViewModelClassName() {
        return "pro.caldedex.androidapp.ui.guide.detail.fragment.UserGuideDetailFragmentViewModel";
    }
}
