/*
 * Function taking one MeasureScope2 that copies the scope's state value into its controller and
 * returns Unit, so each call makes the controller follow the state.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ModifierVisibilityChainLambda extends Lambda implements Function1 {
    public static final ModifierVisibilityChainLambda INSTANCE = new ModifierVisibilityChainLambda();

    public ModifierVisibilityChainLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        applyVisibilityChain((MeasureScope2) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void applyVisibilityChain(MeasureScope2 scope) {
        // The state is read at the moment of the call, so each invocation pushes the value current
        // then.
        scope.getController().setValue(
            scope.getState().getValue()
        );
    }
}
