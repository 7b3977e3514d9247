/*
 * Forwards start, stop and destroy callbacks to each registered target. Each callback loops over
 * what CollectionUtils.getSnapshot returns for the set, not over the set itself.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleListener {

    /**
     * Backed by a WeakHashMap, so a target no longer referenced elsewhere can drop out without
     * removeListener, and re-adding one already present changes nothing.
     */
    public final Set<LifecycleTarget> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void onDestroy() {
        for (var lifecycleListener : (List<LifecycleTarget>) CollectionUtils.getSnapshot(listeners)) {
            lifecycleListener.onDestroy();
        }
    }

    @Override
    public void onStart() {
        for (var lifecycleListener : (List<LifecycleTarget>) CollectionUtils.getSnapshot(listeners)) {
            lifecycleListener.onStart();
        }
    }

    public void addListener(LifecycleTarget listener) {
        listeners.add(listener);
    }

    public List<LifecycleTarget> getListeners() {
        // Hands out the getSnapshot result, not the set itself.
        return CollectionUtils.getSnapshot(listeners);
    }

    @Override
    public void onStop() {
        for (var lifecycleListener : (List<LifecycleTarget>) CollectionUtils.getSnapshot(listeners)) {
            lifecycleListener.onStop();
        }
    }

    public void removeListener(LifecycleTarget listener) {
        listeners.remove(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }
}
