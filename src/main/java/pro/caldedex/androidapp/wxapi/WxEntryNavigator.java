/*
 * Navigation callbacks: continue onward with a token, or expose the host Activity.
 */
package pro.caldedex.androidapp.wxapi;

import android.app.Activity;

public interface WxEntryNavigator {
    void nextMain( String token);
    Activity getContext();
}
