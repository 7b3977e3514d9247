/*
 * Converts a Vector1 into a FloatValue by passing its value through FloatValue.of and then
 * wrapping the result.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FloatValueMapper extends Lambda implements Function1 {

    public static final FloatValueMapper INSTANCE = new FloatValueMapper();

    public FloatValueMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // An argument that is not a Vector1 fails this cast with a ClassCastException.
        return FloatValue.wrap(toValue((Vector1) value));

    }

    public final float toValue(final Vector1 vector) {
        return FloatValue.of(vector.getValue());
    }
}
