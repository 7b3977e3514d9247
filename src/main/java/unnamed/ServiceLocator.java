/*
 * Static accessor returning the IntFilter instance held by IntFilterHolder.
 */
package unnamed;

public abstract class ServiceLocator {
  public static IntFilter intFilter() {
    return IntFilterHolder.instance;
  }
}
