package unnamed;

public final class CacheStateSupplier extends LambdaBase implements NullaryFunction {
    public static final CacheStateSupplier INSTANCE = new CacheStateSupplier();

    public CacheStateSupplier() {
        // Passes 0 to LambdaBase.
        super(0);
    }

    @Override
    public final CacheState invoke() {
        // Each call creates a new CacheState, passing 7 and null for the rest.
        return new CacheState(null, null, null, 7, null);
    }
}
