/*
 * Shared function taking one MeasureScope2 that marks the scope's controller not visible and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ModifierVisibilityFalseLambda extends Lambda implements Function1 {
    public static final ModifierVisibilityFalseLambda INSTANCE = new ModifierVisibilityFalseLambda();

    public ModifierVisibilityFalseLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a MeasureScope2 fails this cast with ClassCastException before
        // the controller is touched.
        applyVisibilityFalse((MeasureScope2) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void applyVisibilityFalse(MeasureScope2 scope) {
        scope.getController().setVisible(false);
    }
}
