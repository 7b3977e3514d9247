/*
 * Returns a fixed, fully qualified class name string from a static method.
 */
package unnamed;

public abstract class AboutViewModelBinding {

    public static String getClassName() {
        return "pro.caldedex.androidapp.ui.about.AboutViewModel";
    }
}
