/*
 * Supplies the fully qualified class names of the main and splash view models as strings.
 */
package unnamed;

public abstract class ViewModelClassNames {

    public static String getMainViewModelClassName() {
        return "pro.caldedex.androidapp.ui.main.MainViewModel";
    }

    public static String getSplashViewModelName()
    {
       return "pro.caldedex.androidapp.ui.splash.SplashViewModel";
    }
}
