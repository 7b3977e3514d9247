package unnamed;

public final class ReflectPropertyImpl$1 extends LambdaBase implements Function0 {
    @Override
    public final Object invoke() {
        // Looks up the setter from the owner's setter source, with the last two arguments null.
        final SetterBase y = owner;
        return y.findSetter(y.getSetterSource(), null, null);
    }

    public final ReflectPropertyImpl owner;

    public ReflectPropertyImpl$1(final ReflectPropertyImpl s) {
        super(0);
        owner = s;
    }
}
