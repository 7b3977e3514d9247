/*
 * Builds a Vector1 from any Number by narrowing it to a float first.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NumberFloatMapper extends Lambda implements Function1 {

    public static final NumberFloatMapper INSTANCE = new NumberFloatMapper();

    public NumberFloatMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // floatValue can lose precision: a long or double with more significant digits than a
        // float can hold is rounded.
        return toVector(((Number) value).floatValue());

    }

    public final Vector1 toVector(final float value) {
        return new Vector1(value);
    }
    }
