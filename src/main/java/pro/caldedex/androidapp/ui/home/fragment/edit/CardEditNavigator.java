/*
 * Callbacks that CardEditFragment implements to redraw the cover and star state.
 */
package pro.caldedex.androidapp.ui.home.fragment.edit;

public interface CardEditNavigator {
    void updateCover(String cover, int categoryType, boolean isUserIcon);

    void updateStar(boolean star);
}
