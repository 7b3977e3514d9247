package unnamed;

/**
 * Stateless function that returns its argument unchanged; reuse INSTANCE.
 */
public final class IdentityFunction extends LambdaBase implements Callback3 {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override // Callback3
    public final Object invoke(Object o) {
        return o;
    }
}
