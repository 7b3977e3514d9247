/*
 * Turns a two-argument function call into setFloatValue on a Target, converting the Number
 * argument to float, and returns the shared VoidResult instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final
class FloatSetterAdapter extends Lambda implements
                                            Function2 {

    public static final
    FloatSetterAdapter INSTANCE =
        new FloatSetterAdapter();
    public FloatSetterAdapter() {
        super(2);
    }
    
    @Override
    public Object invoke(Object p1,
                         Object p2) {
        // Large integers can lose precision here: a Long of 16777217 becomes 16777216.0f, since
        // float holds only 24 bits of mantissa.
        setValue((Target)p1,
            ((Number)p2).floatValue());
        return VoidResult.INSTANCE;
    }

    public final
    void setValue(final Target target,
                  final float value) {
        target.setFloatValue(value);
    }
}
