/*
 * Turns a two-argument function call into setPackedValue on a Target, reading the int out of the
 * PackedValue argument through getPacked, and returns the shared VoidResult instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final
class IntSetterAdapter extends Lambda implements
                                          Function2 {

    /**
     * The class holds no fields, so this one instance can serve every call.
     */
    public static final
    IntSetterAdapter INSTANCE =
        new IntSetterAdapter();
    public IntSetterAdapter() {
        super(2);
    }
    
    @Override
    public Object invoke(Object p1,
                         Object p2) {
        setValue((Target)p1,
                 ((PackedValue)p2).getPacked());
        return VoidResult.INSTANCE;
    }

    public final void
    setValue(final Target target,
             final int value) {
        target.setPackedValue(value);
    }
}
