// Stands in for com.lxj.xpopup.interfaces.SimpleCallback (XPopup, not served): the popup life-cycle
// callback a Builder hands to its popup; every method does nothing unless overridden.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    public void onShow(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }

    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
    }
}
