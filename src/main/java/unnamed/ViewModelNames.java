/*
 * Returns the fully qualified class name of the login web view model.
 */
package unnamed;

public abstract class ViewModelNames {
    public static String loginWebViewModel() { return "pro.caldedex.androidapp.ui.login.LoginWebViewModel"; }
}
