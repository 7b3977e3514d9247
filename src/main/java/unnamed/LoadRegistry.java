/*
 * Keeps one process-wide registry of load callbacks. Each registered callback joins a shared set,
 * receives a new id, and is submitted as a LoadTask to the default loader pool, with the resulting
 * Future stored back on the callback. Exceptions from these steps are printed and not rethrown.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class LoadRegistry {

    public static volatile LoadRegistry instance;
    /**
     * Backed by a ConcurrentHashMap, so threads can register and unregister at the same time.
     */
    public final Set callbacks = Collections.newSetFromMap(new ConcurrentHashMap<InfoCallback, Boolean>());
    public AtomicInteger counter = new AtomicInteger();

    public static void init() {
        getInstance();
    }

    public static LoadRegistry getInstance() {
        // Double-checked locking: the volatile field lets later callers see the finished instance
        // without taking the lock.
        if (instance == null) {
            synchronized (LoadRegistry.class) {
                if (instance == null) {
                    instance = new LoadRegistry();
                }
            }
        }
        return instance;
    }

    public int nextId() {
        // Ids start at 1 (the first call turns 0 into 1) and are unique per registry.
        return counter.incrementAndGet();
    }

    public void unregister(InfoCallback callback) {
        try {
            callbacks.remove(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public InfoCallback register(final InfoCallback callback) {
        try {
            callbacks.add(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            int id = nextId();
            // The id is set before submission, so the task already sees it when it runs.
            callback.prepare(id);
            if (callback.getLoadMode() == FontWeight.IMMEDIATE) {
                Future<?> future = Loaders.getDefault().getPool().submit(new LoadTask(callback));
                callback.setFuture(future);
            } else {
                Future<?> future = Loaders.getDefault().getPool().submit(new LoadTask(callback));
                callback.setFuture(future);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same callback is returned even when adding or submitting failed.
        return callback;
    }
}
