/*
 * Delegates to LazyHolder2.get with the initializer and the null-returning supplier.
 */
package unnamed;

public abstract class SingletonHelper {
  public static final Object get(LazyHolder2 holder, Initializer2 initializer) {
    return holder.get(initializer, NullSupplier.INSTANCE);
  }
}
