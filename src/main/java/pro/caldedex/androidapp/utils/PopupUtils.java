/*
 * Shows a confirm dialog: a ConfirmPopop is built with a listener that forwards its confirm and
 * cancel events to the caller's ConfirmCallback, then XPopup displays it. The two overloads differ
 * only in whether the button texts are supplied.
 */
package pro.caldedex.androidapp.utils;

import android.content.Context;

import com.lxj.xpopup.XPopup;

import pro.caldedex.androidapp.callback.ConfirmCallback;
import pro.caldedex.androidapp.ui.main.ConfirmPopop;

public final class PopupUtils {
    public static void showConfirmPopup(Context mContext, boolean isAlert, String title, String content, ConfirmCallback callback) {
        // The callback is only dereferenced when the user acts, so a null callback fails on the
        // first button press, not here.
        ConfirmPopop confirmPopop = new ConfirmPopop(mContext, isAlert, title, content, new ConfirmPopop.ConfirmListener() {
            @Override
            public void onConfirm() {
                callback.confirm();
            }

            @Override
            public void onCancel() {
                callback.cancle();
            }
        });

        // The soft keyboard is not opened automatically, back or a touch outside dismisses the
        // popup, it is shifted up by 80 and can be dragged.
        new XPopup.Builder(mContext)
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .offsetY(-80)
                .enableDrag(true)
                .asCustom(confirmPopop)
                .show();
    }

    public static void showConfirmPopup(Context mContext, boolean isAlert, String title, String content,String cancelText,String confirmText, ConfirmCallback callback) {
        // cancelText and confirmText are handed to ConfirmPopop to label its buttons.
        ConfirmPopop confirmPopop = new ConfirmPopop(mContext, isAlert, title, content,cancelText,confirmText, new ConfirmPopop.ConfirmListener() {
            @Override
            public void onConfirm() {
                callback.confirm();
            }

            @Override
            public void onCancel() {
                callback.cancle();
            }
        });

        new XPopup.Builder(mContext)
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .offsetY(-80)
                .enableDrag(true)
                .asCustom(confirmPopop)
                .show();
    }
}
