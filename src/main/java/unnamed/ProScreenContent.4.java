/*
 * Static helpers re-run the panel and body composables with adjusted change flags, or mark the AI
 * option selected in a screen state; each returns Unit for use as a Kotlin lambda result.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import pro.caldedex.androidapp.ui.pro.ProScreenState;

public abstract class ProScreenContent {

  public static final Unit applyFlag(int flag, tz0 composer, int extra) {
    // The lowest flag bit is set before updateChangedFlags normalizes it; extra is not read.
    addPanel(
        composer,
        RecomposeScopeImplKt.updateChangedFlags(flag | 1));
    return Unit.INSTANCE;
  }

  public static final Unit applyFlagToState(ProScreenState state, int flag, tz0 composer, int extra) {
    proScreenBody(
        state,
        composer,
        RecomposeScopeImplKt.updateChangedFlags(flag | 1));
    return Unit.INSTANCE;
  }

  public static final Unit showLoading(ProScreenState state) {
    // Only the AI-selection value is set to true here.
    state.getIsAISelected().setValue(Boolean.TRUE);
    return Unit.INSTANCE;
  }
}
