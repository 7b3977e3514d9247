/*
 * Single no-argument hook called once permission is granted.
 */
package pro.caldedex.androidapp.callback;

public interface CheckPermissionCallBack {

    void onGrant();

}
