/*
 * Implements Caller as one shared stateless instance whose call always throws, while reporting a
 * void return type, no parameters and a null visibility.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.List;

/**
 * {@link Caller} that rejects every call.
 */
public final class UnsupportedCallable implements Caller {
    public static final UnsupportedCallable INSTANCE = new UnsupportedCallable();

    @Override
    public Object call(Object[] objArr) {
        // Throws whatever arguments are passed, including null.
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    @Override
    public Type getReturnType() {
        return Void.TYPE;
    }

    @Override
    public List getParameters() {
        return Lists.emptyList();
    }

    @Override
    public Void getVisibility() {
        return null;
    }
}
