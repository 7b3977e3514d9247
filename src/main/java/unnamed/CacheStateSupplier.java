/*
 * Supplies a new CacheState on each invoke, passing null for its object arguments and 7 for the
 * int; StateHolder2 builds its factory from it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CacheStateSupplier extends Lambda implements Function0 {
    public static final CacheStateSupplier INSTANCE = new CacheStateSupplier();

    /**
     * Zero matches Function0's arity.
     */
    public CacheStateSupplier() {
        // Passes 0 to Lambda.
        super(0);
    }

    @Override
    public final CacheState invoke() {
        return new CacheState(null, null, null, 7, null);
    }
}
