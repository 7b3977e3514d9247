package unnamed;

import android.view.View;

public abstract class ViewBoundsApplier extends LayoutBase {
   // Cleared once the platform turns out not to provide setLeftTopRightBottom.
   public static boolean useNativeBounds = true;
   
   @Override
   public void applyBounds(View view, int left, int top, int right, int bottom) {
      if (useNativeBounds) {
         try {
            view.setLeftTopRightBottom(left, top, right, bottom);
         } catch (NoSuchMethodError e) {
            // The flag is static, so one failure disables the native call for every instance.
            useNativeBounds = false;
         }
      }
   }
}
