/*
 * Exposes one shared DefaultFactory instance as the default Factory2.
 */
package unnamed;

public abstract class GuideDefaults {
   public static final Factory2 DEFAULT = new DefaultFactory();
}
