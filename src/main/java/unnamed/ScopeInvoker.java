/*
 * Gives each measure scope's layout node its own parent as a child, through a single shared
 * stateless instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ScopeInvoker extends Lambda implements Function1 {
    public static final ScopeInvoker INSTANCE = new ScopeInvoker();

    public ScopeInvoker() {
        // Arity one matches invoke(Object).
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException for any argument that is not a MeasureScope2.
        placeChildren((MeasureScope2) p1);
        return Unit.INSTANCE;
    }

    public final void placeChildren(MeasureScope2 p) {
        p.getLayoutNode()
                .add(p.getLayoutNode().getParent());
    }
}
