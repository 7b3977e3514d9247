package unnamed;

import android.graphics.RenderNode;

public final class RenderEffectResetter {
   /**
    * It holds no state, so one shared instance serves all callers.
    */
   public static final RenderEffectResetter INSTANCE = new RenderEffectResetter();

   // Removes any render effect from the node; the options are not used.
   public final void clearRenderEffect(RenderNode node, RenderOptions options) {
      node.setRenderEffect(null);
   }
}
