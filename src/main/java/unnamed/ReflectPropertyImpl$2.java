/*
 * Zero-argument function that builds a new Getter pointing back at its owning property.
 * ReflectPropertyImpl hands it to a lazy holder so the getter is made on demand.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ReflectPropertyImpl$2 extends Lambda implements Function0 {
    @Override
    public final ReflectPropertyImpl.Getter invoke() {
        return new ReflectPropertyImpl.Getter(owner);
    }

    public final ReflectPropertyImpl owner;

    public ReflectPropertyImpl$2(final ReflectPropertyImpl s) {
        super(0);
        owner = s;
    }
}
