/*
 * Returns one fixed, fully qualified view-model class name as a constant string.
 */
package unnamed;

public abstract class LabelKeys {
    public static String getViewModelName() {
        return "pro.caldedex.androidapp.wxapi.WxEntryViewModel";
    }
}
