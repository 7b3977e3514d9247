/*
 * Computes a delegate's value once and caches it, using double-checked locking on the volatile
 * initialized flag. The first get runs the delegate under the lock, stores value before setting
 * initialized, then drops the delegate; toString shows the delegate until then and the cached
 * value after.
 */
package unnamed;

public final class MemoizingSupplier implements Supplier
{
    public volatile Supplier delegate;
    public volatile boolean initialized;

    /**
     * Not volatile; other threads see it because it is written before initialized is set and read
     * after initialized is checked.
     */
    public Object value;

    public MemoizingSupplier(Supplier delegate)
    {
        super();
        // A null delegate throws NullPointerException here.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final String toString()
    {
        Object delegate = this.delegate;
        StringBuilder builder = new StringBuilder();
        builder = builder.append("Suppliers.memoize(");
        if (delegate == null)
        {
            StringBuilder inner = new StringBuilder();
            inner = inner.append("<supplier that returned ");
            inner = inner.append(value);
            inner = inner.append(">");
            delegate = inner.toString();
        }

        builder = builder.append(delegate);
        builder = builder.append(")");
        return builder.toString();
    }

    @Override
    public final Object get()
    {
        if(! initialized)
        {
            synchronized(this)
            {

                // Rechecked under the lock so only one thread ever runs the delegate.
                if(! initialized)
                {
                    Supplier delegate = this.delegate;
                    delegate.getClass();
                    Object result = delegate.get();
                    this.value = result;
                    this.initialized = true;
                    // Frees the delegate for garbage collection and tells toString to print the
                    // value instead.
                    this.delegate = null;
                    return result;
                }
            }
        }

        return value;
    }
}
