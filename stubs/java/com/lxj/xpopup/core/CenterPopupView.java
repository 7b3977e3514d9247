// Stands in for com.lxj.xpopup.core.CenterPopupView (XPopup, not served): a popup whose content
// sits in the middle of the window, moved down by the Builder's offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        FrameLayout.LayoutParams params = super.contentLayoutParams();
        params.gravity = Gravity.CENTER;
        params.topMargin = popupInfo.offsetY;
        return params;
    }
}
