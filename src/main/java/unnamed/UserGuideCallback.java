/*
 * Callback that receives a UserGuideActivity through onBind.
 */
package unnamed;

import pro.caldedex.androidapp.ui.guide.UserGuideActivity;

public interface UserGuideCallback {
    void onBind(UserGuideActivity activity);
}
