/*
 * Exposes one eagerly created instance through a static final field.
 */
package unnamed;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
