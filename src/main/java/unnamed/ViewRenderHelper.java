/*
 * Clears the given view's render effect by setting it to null, reached through a shared singleton.
 */
package unnamed;

import android.view.View;

public final class ViewRenderHelper {
   public static final ViewRenderHelper INSTANCE = new ViewRenderHelper();

   public final void clearEffect(View view, RenderOptions options) {
      view.setRenderEffect(null);
   }
}
