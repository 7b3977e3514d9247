// Stands in for com.lxj.xpopup.enums.PopupAnimation (XPopup, not served): how a popup enters.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    DEFAULT,
    ScaleAlphaFromCenter,
    ScaleAlphaFromRightTop,
    TranslateFromTop
}
