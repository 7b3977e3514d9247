/*
 * Shared function taking one MeasureScope2 that sets the controller inactive through
 * setActive(false), the same call ModifierDisplayLambda makes, then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ModifierVisibilityLambda extends Lambda implements Function1 {
    public static final ModifierVisibilityLambda INSTANCE = new ModifierVisibilityLambda();

    public ModifierVisibilityLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Unit is returned because the Kotlin function type needs an Object result.
        applyVisibility((MeasureScope2) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void applyVisibility(MeasureScope2 scope) {
        scope.getController().setActive(false);
    }
}
