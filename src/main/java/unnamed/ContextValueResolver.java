package unnamed;

import androidx.appcompat.app.ToolbarActionBar$$ExternalSyntheticThrowCCEIfNotNull0;

public abstract class ContextValueResolver {

    public static final Object resolve(Callback3 callback3, Continuation<Object> continuation) {
        // Fails with a ClassCastException when the context holds an element for this key
        ToolbarActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(continuation.getContext().get(KeyHolder.KEY));
        // Runs only when the context lookup above returned null.
        return Invoker.resolve(callback3, continuation);
    }
}
