/*
 * Provides a guard that throws ArithmeticException whenever the passed condition is false, for
 * callers checking UNNECESSARY rounding.
 */
package unnamed;

public abstract class RoundingChecks {
    public static void checkRoundingUnnecessary(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
