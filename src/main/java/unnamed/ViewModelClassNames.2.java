package unnamed;

public abstract class ViewModelClassNames {

    /**
     * Fully qualified class name as a string, so it must follow any rename or package move.
     */
    public static String getSplashViewModelName()
    {
       return "pro.caldedex.androidapp.ui.splash.SplashViewModel";
    }
}
