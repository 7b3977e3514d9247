/*
 * Unpacks a PackedFloatPair into a Vector2 by splitting its long with PackedFloatPair.first and
 * PackedFloatPair.second. The single shared INSTANCE serves as a reusable one-argument function.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PackedFloatPairMapper extends Lambda implements Function1 {

    public static final PackedFloatPairMapper INSTANCE = new PackedFloatPairMapper();

    public PackedFloatPairMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return toVector(((PackedFloatPair) value).packedValue());

    }

    public final Vector2 toVector(final long packed) {
        return new Vector2(PackedFloatPair.first(packed), PackedFloatPair.second(packed));

    }
}
