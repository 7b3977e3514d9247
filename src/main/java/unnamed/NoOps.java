/*
 * Holds a static method that does nothing, usable as an empty callback.
 */
package unnamed;

public abstract class NoOps {
    public static void noOp() {
    }
}
