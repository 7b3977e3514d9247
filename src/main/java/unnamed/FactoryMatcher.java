/*
 * Pairs a per-class test with a lookup of that class's message factory holder.
 */
package unnamed;

public interface FactoryMatcher {
  public abstract boolean matches(Class clazz);

  public abstract MessageFactoryHolder getFactory(Class clazz);
}
