// Stands in for com.lxj.xpopup.core.PopupInfo (XPopup, not served): the settings an XPopup.Builder
// collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean enableDrag = true;
    public boolean isDestroyOnDismiss = false;
    public boolean isDarkTheme = false;
    public boolean hasStatusBar = true;
    public int offsetY;
    public int animationDuration = -1;
    public PopupAnimation popupAnimation;
    public View atView;
    public SimpleCallback xPopupCallback;
    public Boolean autoDismiss = true;
    public boolean hasBlurBg = false;
    public boolean isRequestFocus = true;
    public boolean isCenterHorizontal = false;
    public int shadowBgColor = 0;
    public int navigationBarColor = 0;
    // the host whose lifecycle the popup follows; null: its activity's
    public Lifecycle hostLifecycle;
}
