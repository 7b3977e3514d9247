/*
 * Draws caller-supplied content on an empty Spacer by passing onDraw to drawBehind on the given
 * modifier, inside a restart group that can skip the work when neither argument changed.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CanvasDrawing {
   public static final void Canvas(Modifier modifier, Function1<? super DrawScope, Unit> onDraw, Composer $composer, int $changed) {
      int $dirty = $changed;
      Composer composer = $composer.startRestartGroup(-932836462);
      // The bits under mask 14 describe the modifier; if the caller left them unset, the composer
      // is asked and 4 (changed) or 2 (same) is recorded.
      if (($changed & 14) == 0) {
         $dirty |= composer.changed(modifier) ? 4 : 2;
      }

      if (($changed & 112) == 0) {
         $dirty |= composer.changedInstance(onDraw) ? 32 : 16;
      }

      // The body is skipped only when the masked flags equal 18 (2 + 16, both arguments same) and
      // the composer also allows skipping.
      if (($dirty & 91) != 18 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-932836462, $changed, -1, "androidx.compose.foundation.Canvas (Canvas.kt:41)");
         }

         SpacerKt.Spacer(DrawModifierKt.drawBehind(modifier, onDraw), composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope
              scope = composer.endRestartGroup();
      // A non-null scope gets a lambda that re-runs Canvas with the same arguments and the lowest
      // flag bit set.
      if (scope != null) {
         scope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer $composer, Integer $force) {
               CanvasDrawing.Canvas(modifier, onDraw, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
               return Unit.INSTANCE;
            }
         });
      }

   }
}
