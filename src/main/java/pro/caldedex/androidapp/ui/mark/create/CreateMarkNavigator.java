/*
 * View callbacks for creating a mark: move on, and show or hide loading.
 */
package pro.caldedex.androidapp.ui.mark.create;

public interface CreateMarkNavigator {

    void next();

    void showLoading();

    void finishLoading();
}
