/*
 * Keeps one wrapper factory, built once when the class loads from ScopeHolderInstance.instance,
 * and returns it.
 */
package unnamed;

public abstract class ScopeHolder {
  public static final AbstractWrapperFactory FACTORY = FactoryHelper.create(null, ScopeHolderInstance.instance, 1, null);

  public static final AbstractWrapperFactory factory() {
    return FACTORY;
  }
}
