package pro.caldedex.androidapp.ui.preview;

import android.app.Activity;

/**
 * Implementers expose their Activity and controls for loading state and finishing.
 */
public interface PreviewNavigator {

    Activity getContext();

    void showLoading();
    void finishAct();
    void finishLoading();
    // The page could not be saved.
    void onLoadFailed();
}
