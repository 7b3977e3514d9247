/*
 * Callbacks notified with a Drawable when it is loaded and when it is released.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableListener {
   void onDrawableLoaded(Drawable drawable);

   void onDrawableReleased(Drawable drawable);
}
