/*
 * Holds one eagerly created shared instance; the class has no state.
 */
package unnamed;

public final class SharedInstance2 {
    public static final SharedInstance2 INSTANCE = new SharedInstance2();
}
