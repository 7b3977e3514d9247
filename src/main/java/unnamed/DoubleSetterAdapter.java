/*
 * Turns a two-argument function call into a setDoubleValue call on a Target, passing the
 * DoubleValue argument through unchanged and returning the shared VoidResult instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final
class DoubleSetterAdapter extends Lambda
                          implements
                              Function2 {

    public static final
    DoubleSetterAdapter INSTANCE =
        new DoubleSetterAdapter();
    public DoubleSetterAdapter() {
        // Arity 2 tells the Kotlin Lambda base how many arguments invoke takes.
        super(2);
    }
    
    @Override
    public Object invoke(Object p1,
                         Object p2) {
        setValue((Target)p1, ((DoubleValue)p2));
        return VoidResult.INSTANCE;
    }

    public final void
    setValue(final Target target,
                  final DoubleValue value) {
        target.setDoubleValue(value);
    }
}
