/*
 * Declares a callback applied to a target object together with a holder that reads and replaces a
 * Drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
  boolean apply(Object target, DrawableHolder holder);

  public static interface DrawableHolder {
    Drawable getDrawable();

    void setDrawable(Drawable drawable);
  }
}
