/*
 * Empty interface MarkFragment implements so it can be passed to its view model's setNavigator.
 */
package pro.caldedex.androidapp.ui.main.mark;

public interface MarkFragmentNavigator {
}
