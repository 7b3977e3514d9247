/*
 * Holds two mutable static defaults, boxed and primitive, both starting false.
 */
package unnamed;

public abstract class Defaults3 {
    public static Boolean DEFAULT_FLAG = Boolean.FALSE;
    public static boolean DEFAULT_ENABLED = false;
}
