/*
 * A size-bounded cache from CacheKey to ObjectPool that passes each handled product to an optional
 * listener and shrinks or empties itself according to an incoming level. Both lookup overloads
 * delegate to the base class's retrieve and store and cast the result back to ObjectPool.
 */
package unnamed;

public class LevelRecord extends BoundedCache<CacheKey, ObjectPool> implements ProductDetailsSource {
    public DetailsListener listener;

    public LevelRecord(long maxSize) {
        super(maxSize);
    }

    @Override
    public void handle(CacheKey key, ObjectPool product) {
        // Nothing is sent while no listener has been set or when the product is null.
        if (listener != null && product != null) {
            listener.onDetails(product);
        }
    }

    @Override
    public int sizeOf(ObjectPool product) {
        // Each entry's weight is the pool's own size, and null falls back to the base class's
        // sizing.
        return product != null ? product.size() : super.sizeOf(null);
    }

    @Override
    public void setListener(DetailsListener listener) {
        this.listener = listener;
    }

    @Override
    public ObjectPool lookup(CacheKey key) {
        return (ObjectPool) super.retrieve(key);
    }

    @Override
    public ObjectPool lookup(CacheKey key, ObjectPool value) {
        return (ObjectPool) super.store(key, value);
    }

    @Override
    public void adjust(int level) {
        // Drop everything at level 40 and above; halve the size at 20 and above or at 15.
        if (level >= 40) {
            clear();
        } else if (level >= 20 || level == 15) {
            // For example, level 25 with size 10 resizes to 5, while level 16 leaves the cache
            // unchanged.
            resize(this.size() / 2);
        }
    }
}
