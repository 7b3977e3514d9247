/*
 * Actions collect logic asks of its host: context, finishing, permission checks with a callback,
 * and success and card-edit display.
 */
package pro.caldedex.androidapp.ui.collect;

import android.app.Activity;

import pro.caldedex.androidapp.callback.CheckPermissionCallBack;

public interface CollectNavigator {

    Activity getContext();

    void finishActivity();

    void checkPermission(CheckPermissionCallBack callback);

    void showSuccess();

    void showCardEditAction();
}
