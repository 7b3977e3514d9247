/*
 * Packs a Vector2's two components into one long with VectorPacking.pack and wraps it as a
 * PackedVector. Unlike ConstraintsMapper, it passes the components on without converting them to
 * integers.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class Vector2Mapper extends Lambda implements Function1 {

    public static final Vector2Mapper INSTANCE = new Vector2Mapper();

    public Vector2Mapper() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return PackedVector.wrap(toPacked((Vector2) value));

    }

    public final long toPacked(final Vector2 vector) {
        return VectorPacking.pack(vector.getFirst(), vector.getSecond());
    }
}
