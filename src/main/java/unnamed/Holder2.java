/*
 * Holds one eagerly created shared Holder2 instance in a static field.
 */
package unnamed;

public final class Holder2 {
    public static final Holder2  instance = new Holder2();
}
