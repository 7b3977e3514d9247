/*
 * Turns a Constraints value back into a Vector2 by reading its packed long and splitting it with
 * Constraints.first and Constraints.second.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LongToVector2Mapper extends Lambda implements Function1 {

    public static final LongToVector2Mapper INSTANCE = new LongToVector2Mapper();

    public LongToVector2Mapper() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // An argument that is not a Constraints fails this cast with a ClassCastException.
        return toVector(((Constraints) value).packedValue());

    }

    public final Vector2 toVector(final long packed) {
        return new Vector2(Constraints.first(packed), Constraints.second(packed));

    }
}
