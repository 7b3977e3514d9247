package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;


public abstract class ContextValueResolver {

    public static final Object resolve(Function1 callback3, Continuation<Object> continuation) {
        // Fails with a ClassCastException when the context holds an element for this key
        if (continuation.getContext().get(KeyHolder.KEY) != null) throw new ClassCastException();
        // Runs only when the context lookup above returned null.
        return Invoker.resolve(callback3, continuation);
    }
}
