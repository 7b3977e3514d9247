/*
 * Function taking one MeasureScope2 that sets the scope's controller inactive and returns Unit,
 * with one shared INSTANCE for every caller.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ModifierDisplayLambda extends Lambda implements Function1 {
    public static final ModifierDisplayLambda INSTANCE = new ModifierDisplayLambda();

    public ModifierDisplayLambda() {
        // Arity 1 tells the Kotlin Lambda base that the function takes one argument.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        applyDisplay((MeasureScope2) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void applyDisplay(MeasureScope2 scope) {
        scope.getController().setActive(false);
    }
}
