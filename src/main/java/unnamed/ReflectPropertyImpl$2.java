package unnamed;

public final class ReflectPropertyImpl$2 extends LambdaBase implements Function0 {
    @Override
    public final ReflectPropertyImpl.Getter invoke() {
        // Each run makes a new Getter bound to the owning property.
        return new ReflectPropertyImpl.Getter(owner);
    }

    public final ReflectPropertyImpl owner;

    public ReflectPropertyImpl$2(final ReflectPropertyImpl s) {
        super(0);
        owner = s;
    }
}
