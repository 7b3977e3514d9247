package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class AbstractWrapperFactory extends AbstractProcessor {

    /**
     * Both wrap methods hand this factory to each StateHolder4 they create and differ only in the
     * final boolean flag.
     */
    public AbstractWrapperFactory(Function0 wrapperFactory) {
        super(wrapperFactory, null);
    }

    /**
     * Wraps the given instance in a {@code StateHolder4} with the flag cleared.
     *
     * @param instance the instance to wrap
     * @return the wrapped instance
     */
    public final StateHolder4 wrap(Object instance) {
        return new StateHolder4(this, instance, false);
    }

    /**
     * Wraps the given instance in a {@code StateHolder4} with the flag set.
     *
     * @param instance the instance to wrap
     * @return the wrapped instance
     */
    public final StateHolder4 wrapAlways(Object instance) {
        return new StateHolder4(this, instance, true);
    }
}
