/*
 * Exposes a fully qualified view model class name as a constant string.
 */
package unnamed;

public abstract class HomeMarkViewModelNames {
  public static String viewModelName() {
    return "pro.caldedex.androidapp.ui.home.mark.HomeMarkFragmentViewModel";
  }
}
