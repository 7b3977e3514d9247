/*
 * Declares a keyed product details source with loading, cached lookup, listeners, release and a
 * retry limit.
 */
package unnamed;

public interface ProductDetailsSource {
    ObjectPool loadDetails(
        CacheKey key,
        ObjectPool details
    );

    void addListener(DetailsListener listener);

    ObjectPool getCachedDetails(CacheKey key);

    void release();

    void setRetryLimit(int limit);

    interface DetailsListener {
        void onDetailsLoaded(ObjectPool details);
    }
}
