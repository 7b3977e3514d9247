// Stands in for com.lxj.xpopup.core.AttachPopupView (XPopup, not served): a popup whose content
// hangs below the Builder's atView, kept inside the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupImplView();
        View atView = popupInfo == null ? null : popupInfo.atView;
        if (content == null || atView == null) {
            return;
        }
        int[] anchor = new int[2];
        atView.getLocationInWindow(anchor);
        int[] self = new int[2];
        getLocationInWindow(self);
        int x = anchor[0] - self[0];
        // keep the content inside the window: align its right edge to the anchor's when needed
        if (x + content.getWidth() > getWidth()) {
            x = anchor[0] - self[0] + atView.getWidth() - content.getWidth();
        }
        x = Math.max(0, x);
        int y = anchor[1] - self[1] + atView.getHeight() + popupInfo.offsetY;
        content.setTranslationX(x - content.getLeft());
        content.setTranslationY(y - content.getTop());
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        FrameLayout.LayoutParams params = super.contentLayoutParams();
        params.gravity = Gravity.TOP | Gravity.START;
        return params;
    }
}
