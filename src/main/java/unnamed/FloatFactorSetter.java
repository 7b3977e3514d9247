/*
 * Turns a two-argument function call into setFloatFactor on a Target, narrowing the Number
 * argument to float, and returns the shared VoidResult instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final
class FloatFactorSetter extends Lambda
                          implements
                              Function2 {

    public static final
    FloatFactorSetter INSTANCE =
        new FloatFactorSetter();
    public FloatFactorSetter() {
        super(2);
    }
    
    @Override
    public Object invoke(Object p1,
                         Object p2) {
        // A null second argument fails on floatValue with NullPointerException, and a value that
        // is not a Number fails the cast.
        setValue((Target)p1,
                 ((Number)p2).floatValue());
        return VoidResult.INSTANCE;
    }

    public final void
    setValue(final Target target,
             final float value) {
        target.setFloatFactor(value);
    }
}
