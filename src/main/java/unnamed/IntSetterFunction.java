/*
 * Turns a two-argument function call into setIntValue on a Target, reading the int from the
 * IntValue argument, and returns the shared VoidResult instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final
class IntSetterFunction extends Lambda implements
                                           Function2 {

    public static final
    IntSetterFunction INSTANCE =
        new IntSetterFunction();
    public IntSetterFunction() {
        super(2);
    }
    
    @Override
    public Object invoke(Object p1,
                         Object p2) {
        // The cast is to IntValue, not Number, so a plain boxed Integer passed here throws
        // ClassCastException.
        setValue((Target)p1,
                 ((IntValue)p2).getValue());
        return VoidResult.INSTANCE;
    }

    public final
    void setValue(final Target target,
                  int value) {
        target.setIntValue(value);
    }
}
