/*
 * Single no-argument dismiss hook.
 */
package pro.caldedex.androidapp.callback;

public interface ProCallBack {
    void dismiss();
}
