/*
 * Restyles a view group whose grandparent is a SwipeMenuLayout. The layout gets a tinted rounded
 * background and an outline clip matching which corners of the group's background are rounded, and
 * touches on the group are forwarded to the layout.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.caldedex.framework.R;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

public final class SwipeMenuStyler {
  /**
   * Returning false lets the touched view still handle the event after the layout has seen it.
   */
  public static boolean onSwipeTouch(SwipeMenuLayout layout, View view, MotionEvent ev) {
    layout.onTouchEvent(ev);
    return false;
  }

  // Bit 2 of mask selects the default tint (white) instead of the given one.
  public static void applyStyleWithDefaults(SwipeMenuStyler styler, ViewGroup viewGroup, int i, int mask, Object unused) {
    styler.applyStyle(viewGroup, (mask & 2) != 0 ? R.color.white : i);
  }

  public void applyStyle(ViewGroup viewGroup, int i) {
    ViewParent parent = viewGroup.getParent();
    SwipeMenuLayout layout = (parent != null && parent.getParent() instanceof SwipeMenuLayout) ? (SwipeMenuLayout) parent.getParent() : null;
    // Nothing happens unless the grandparent is a SwipeMenuLayout and the group has a background.
    if (layout != null && viewGroup.getBackground() != null) {
      int[] cornerFlags = AppUtils.getCornerRadiusArray(viewGroup.getBackground());
      int cornerRadius = AppUtils.dpToPx(10);
      // Pick the outline shape from which corners of the background are rounded.
      int outlineType;
      // Only entries 0 and 2 are read: entry 0 alone gives type 1 (top rounded), entry 2 alone
      // gives type 3 (bottom rounded), both give 4 (all corners), and neither gives 2 (square).
      if (cornerFlags[0] != 0 || cornerFlags[2] != 0) {
        if (cornerFlags[0] != 0 && cornerFlags[2] != 0) {
          outlineType = 4;
        } else {
          outlineType = cornerFlags[0] != 0 ? 1 : 3;
        }
      } else {
         outlineType = 2;
      }
      viewGroup.setOnTouchListener((view, motionEvent) -> onSwipeTouch(layout, view, motionEvent));
      layout.setBackground(AppUtils.getDrawable(R.drawable.round_corner_rectangle_10, layout.getContext()));
      layout.getBackground().setTint(AppUtils.getColor(i, layout.getContext()));
      // Clipping to the outline cuts the layout's drawing to the shape the provider sets.
      layout.setClipToOutline(true);
      layout.setOutlineProvider(new SwipeMenuOutlineProvider(outlineType, cornerRadius));
    }
  }

  public static final SwipeMenuStyler INSTANCE = new SwipeMenuStyler();
}
