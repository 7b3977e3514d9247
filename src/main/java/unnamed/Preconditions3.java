/*
 * Static argument checks that return their input on success, so they can be used inline. Also
 * holds sign-only comparisons for ints and longs, plus a shared NaturalComparator instance.
 */
package unnamed;

public abstract class Preconditions3 {
    public static final Order NATURAL_ORDER =
            new NaturalComparator();

    public static int checkPositive(int number,
                                    String message) {
        // Zero fails as well, so checkPositive(0, "size") throws "size > 0 required but it was 0".
        if (number <= 0) {
            throw new IllegalArgumentException(message
                    + " > 0 required but it was "
                    + number);
        }

        return number;
    }

    /**
     * Throws a {@code NullPointerException} with the given {@code message} if
     * the specified {@code reference} is null, otherwise silently returns {@code
     * reference}.
     */
    public static Object checkNotNull(Object reference,
                                      String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }

        return reference;
    }

    public static final class NaturalComparator
            implements Order {
    }

    public static int compare(long left, long right) {
        // Yields only -1, 0 or 1 and never subtracts. For example, compare(Long.MIN_VALUE, 1)
        // gives -1, whereas subtraction would overflow to a positive value.
        return left < right
                ? -1
                : left > right
                ? 1
                : 0;
    }

    public static int compare(int left,
                              int right) {
        return left < right ? -1
                : left > right ? 1
                : 0;
    }
}
