package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.CoroutineContext;

/**
 * Wraps another instance together with a Function1 that maps elements; the wrapped instance is
 * never itself a Delegate.
 */
public abstract class Delegate implements CoroutineContext.Key {
    public final CoroutineContext.Key delegate;
    public final Function1 config;

    /**
     * A Delegate key is unwrapped by one level, which is enough because that key's own field was
     * unwrapped when it was built.
     */
    public Delegate(CoroutineContext.Key key, Function1 transform) {
        this.config = transform;
        this.delegate = key instanceof Delegate ? ((Delegate) key).delegate : key;
    }

    /**
     * Identity comparison only: true for this wrapper or for the exact wrapped instance.
     */
    public final boolean sameAs(CoroutineContext.Key other) {
        return other == this || this.delegate == other;
    }

    /**
     * The cast fails at runtime if config returns a value of another type.
     */
    public final CoroutineContext.Element transform(CoroutineContext.Element element) {
        return (CoroutineContext.Element) this.config.invoke(element);
    }
}
