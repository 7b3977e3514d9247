package unnamed;


public abstract class ContextValueResolver {

    public static final Object resolve(Callback3 callback3, Continuation<Object> continuation) {
        // Fails with a ClassCastException when the context holds an element for this key
        if (continuation.getContext().get(KeyHolder.KEY) != null) throw new ClassCastException();
        // Runs only when the context lookup above returned null.
        return Invoker.resolve(callback3, continuation);
    }
}
