/*
 * Hides a measure scope's layout node by marking it invisible, through one shared stateless
 * instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ScopeInvokerHidden extends Lambda implements Function1 {
    public static final ScopeInvokerHidden INSTANCE = new ScopeInvokerHidden();

    public ScopeInvokerHidden() {
        // Arity one matches invoke(Object).
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException for any argument that is not a MeasureScope2.
        hideChildren((MeasureScope2) p1);
        return Unit.INSTANCE;
    }

    public final void hideChildren(MeasureScope2 p) {
        p.getLayoutNode().setVisible(false);
    }
}
