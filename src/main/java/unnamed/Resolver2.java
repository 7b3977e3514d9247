/*
 * Defines resolve, which takes a nested Supplier that yields an Object.
 */
package unnamed;

public interface Resolver2
{
    public abstract Object resolve(Supplier supplier);

    public static interface Supplier
    {

        public abstract Object get();

    }

}
