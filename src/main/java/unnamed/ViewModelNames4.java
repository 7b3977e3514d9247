/*
 * Returns a fixed, fully qualified class name for a card-edit view model.
 */
package unnamed;

public abstract class ViewModelNames4 {
    public static String name() {
        return "pro.caldedex.androidapp.ui.home.fragment.edit.CardEditViewModel";
    }
}
