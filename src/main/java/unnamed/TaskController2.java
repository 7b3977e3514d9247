/*
 * Cancel handle for a task; its Listener hears of a cancel, an error or a success, with the key,
 * controller and cache type.
 */
package unnamed;

public interface TaskController2 {
    void cancel();

    boolean isCancelled();

    public interface Listener {
        void onCancel();

        void onError(CacheKey key, Exception e, TaskController controller, CacheType cacheType);

        void onSuccess(CacheKey key, Object obj, TaskController controller, CacheType cacheType, CacheKey key2);
    }
}
