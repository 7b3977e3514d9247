/*
 * Converts a Vector2 into a Constraints value. Each component goes through FloatConversions.toInt,
 * and IntPacking.pack combines the two results into one long before it is wrapped.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ConstraintsMapper extends Lambda implements Function1 {

    public static final ConstraintsMapper INSTANCE = new ConstraintsMapper();

    public ConstraintsMapper() {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return Constraints.wrap(toPacked((Vector2) value));

    }

    public final long toPacked(final Vector2 vector) {
        return IntPacking.pack(FloatConversions.toInt(vector.getFirst()), FloatConversions.toInt(vector.getSecond()));

    }
}
