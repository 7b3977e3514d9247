/*
 * Declares no methods; HomeMarkFragment implements it as its navigator type.
 */
package pro.caldedex.androidapp.ui.home.mark;

public interface HomeMarkFragmentNavigator {
}
