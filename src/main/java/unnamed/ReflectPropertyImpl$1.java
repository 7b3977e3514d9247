/*
 * Zero-argument function bound to one property. ReflectPropertyImpl uses it as the initializer of
 * its setter holder. Invoking it calls the owner's findSetter with the owner's setter source and
 * null for both other arguments.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ReflectPropertyImpl$1 extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        final SetterBase y = owner;
        return y.findSetter(y.getSetterSource(), null, null);
    }

    public final ReflectPropertyImpl owner;

    public ReflectPropertyImpl$1(final ReflectPropertyImpl s) {
        super(0);
        owner = s;
    }
}
