package unnamed;

public final class PackedFloatPairMapper extends LambdaBase implements Callback3 {

    public static final PackedFloatPairMapper INSTANCE = new PackedFloatPairMapper();

    public PackedFloatPairMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // Input must be a PackedFloatPair; its packed long splits into first and second
        // components.
        return toVector(((PackedFloatPair) value).packedValue());

    }

    public final Vector2 toVector(final long packed) {
        return new Vector2(PackedFloatPair.first(packed), PackedFloatPair.second(packed));

    }
}
