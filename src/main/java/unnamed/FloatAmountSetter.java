/*
 * Turns a two-argument function call into setFloatAmount on a Target, first narrowing whatever
 * Number is passed to float, and returns the shared VoidResult instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final
class FloatAmountSetter extends Lambda
                          implements
                              Function2 {

    public static final
    FloatAmountSetter INSTANCE =
        new FloatAmountSetter();
    public FloatAmountSetter() {
        super(2);
    }
    
    @Override
    public Object invoke(Object p1,
                         Object p2) {
        // Any Number subtype is accepted: an Integer 3 becomes 3.0f, and a Double is rounded to
        // the nearest float.
        setValue((Target)p1,
                 ((Number)p2).floatValue());
        return VoidResult.INSTANCE;
    }

    public final void
    setValue(final Target target,
             final float value) {
        target.setFloatAmount(value);
    }
}
