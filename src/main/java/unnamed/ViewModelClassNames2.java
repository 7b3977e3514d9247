/*
 * Supplies a fully qualified view model class name as a fixed string.
 */
package unnamed;

public abstract class ViewModelClassNames2 {

    public static String themeViewModel(){
        return "pro.caldedex.androidapp.ui.theme.ThemeViewModel";
    }

}
