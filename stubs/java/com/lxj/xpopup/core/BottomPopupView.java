// Stands in for com.lxj.xpopup.core.BottomPopupView (XPopup, not served): a popup whose content
// sits at the bottom of the window, full width unless getPopupWidth says otherwise.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        FrameLayout.LayoutParams params = super.contentLayoutParams();
        if (getPopupWidth() <= 0) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // a negative offsetY lifts the content off the bottom edge
        params.bottomMargin = Math.max(0, -popupInfo.offsetY);
        return params;
    }
}
