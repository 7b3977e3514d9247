/*
 * Looks up a color resource inside a Compose composition and returns it as a packed long, emitting
 * trace events around the lookup only while tracing is active.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.content.Context;

public abstract class ColorResources {
   public static final long colorResource(int id, Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1777644873, changed, -1, "androidx.compose.ui.res.colorResource (ColorResources.android.kt:36)");
      }

      // The Context comes from the composition's local Context via composer.consume, then goes
      // with the id to the helper.
      long color = ColorResourceHelper.INSTANCE.getColor((Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), id);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return color;
   }
}
