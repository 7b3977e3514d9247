/*
 * A shared FlagPredicate that accepts an int whose Flags.get value is non-zero.
 */
package unnamed;

public final class NonZeroPredicate implements FlagPredicate {
    public static final FlagPredicate INSTANCE = new NonZeroPredicate();

    @Override
    public final boolean test(int i) {
        return Flags.get(i) != 0;
    }
}
