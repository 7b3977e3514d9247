/*
 * Gives a view a rounded-rectangle outline whose visible rounded corners depend on a type code,
 * with a fixed pixel radius.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class SwipeMenuOutlineProvider extends ViewOutlineProvider {
  @Override
  public void getOutline(View view, Outline outline) {
    // Any other type value leaves the outline unchanged.
    switch (this.outlineType) {
      case 1:
        // Extending the bottom edge by radius pushes the lower corners outside the view, so only
        // the top corners look rounded.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + radius, radius);
        break;
      case 2:
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 0F);
        break;
      case 3:
        // Starting radius above the top does the reverse, so only the bottom corners look rounded.
        outline.setRoundRect(0, 0 - radius, view.getWidth(), view.getHeight(), radius);
        break;
      case 4:
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        break;
    }
  }

  public SwipeMenuOutlineProvider(int outlineType, int radius) {
    this.outlineType = outlineType;
    this.radius = radius;
  }

  private final int outlineType;
  private final int radius;
}
