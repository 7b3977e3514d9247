/*
 * Callbacks that CardCoverFragment implements and registers with its view model.
 */
package pro.caldedex.androidapp.ui.home.fragment.cover;

public interface CardCoverNavigator {
    void showEmptySuggest();

    void updateCover();

    void uploadSuccess();
}
