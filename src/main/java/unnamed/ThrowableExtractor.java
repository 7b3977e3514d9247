/*
 * Static helper that returns whatever Throwable the given ErrorHolder reports through getError.
 */
package unnamed;

public abstract class ThrowableExtractor {
    public static Throwable extract(ErrorHolder holder) {
        return holder.getError();
    }
}
