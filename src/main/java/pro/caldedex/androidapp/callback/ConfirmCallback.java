/*
 * Two-way result callback, confirm or cancle, both without arguments.
 */
package pro.caldedex.androidapp.callback;

public interface ConfirmCallback {

    void confirm();

    void cancle();
}
