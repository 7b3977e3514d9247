// Stand-in for SlideMenuLayout (com.justkiddingbaby:slidemenu), not served here: the code only
// holds it as a container view, so a FrameLayout that shows its children.
package com.jkb.slidemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SlideMenuLayout extends FrameLayout {
    public SlideMenuLayout(Context context) {
        super(context);
    }

    public SlideMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
