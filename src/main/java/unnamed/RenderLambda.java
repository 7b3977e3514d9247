/*
 * Stateless one-argument function shared through INSTANCE. Each call casts its argument to Event2
 * and dispatches it with the registry's default.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class RenderLambda extends Lambda implements Function1 {
    public static final RenderLambda INSTANCE = new RenderLambda();
    public RenderLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        render((Event2) p1);
        return Unit.INSTANCE;
    }

    public final void render(Event2 event) {
        Dispatcher.dispatch(event, Registry.INSTANCE.getDefault());
    }
}
