/*
 * Provides a static method with an empty body, so calling it has no effect.
 */
package unnamed;

public abstract class EmptyHelper {
    public static void noOp() {
    }
}
