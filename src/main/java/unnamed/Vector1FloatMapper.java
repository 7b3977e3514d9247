/*
 * Reads the value held by a Vector1 and returns it as a Float object, because Function1.invoke
 * must return an Object.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class Vector1FloatMapper extends Lambda implements Function1 {

    public static final Vector1FloatMapper INSTANCE = new Vector1FloatMapper();

    public Vector1FloatMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return toFloat((Vector1) value);

    }

    public final Float toFloat(final Vector1 vector) {
        return vector.getValue();
    }
}
