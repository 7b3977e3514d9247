/*
 * Single-method callback that receives a ProAccountActivity instance through onProAccount.
 */
package unnamed;


import pro.caldedex.androidapp.ui.pro.ProAccountActivity;

public interface ProAccountCallback {
    void onProAccount(ProAccountActivity activity);
}
