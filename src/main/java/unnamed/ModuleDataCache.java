/*
 * Caches RuntimeModuleData per class loader in one shared concurrent map of weak references, so
 * cached data can be collected when nothing else holds it. getOrCreateModuleData looks up the key
 * for the class's loader and returns a live entry if there is one. Otherwise it drops a cleared
 * entry, builds new data and races to insert it with putIfAbsent. On every exit path the lookup
 * key's loader reference is then cleared through setLoaderRef(null).
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeModuleData;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

public abstract class ModuleDataCache {
    /**
     * Values are weak, so an entry can outlive its data; readers must check get() for null.
     */
    public static final ConcurrentMap<WeakLoaderKey, WeakReference<RuntimeModuleData>> moduleDataCache = new ConcurrentHashMap();

    public static final RuntimeModuleData getOrCreateModuleData(Class cls) {
        ClassLoader safeClassLoader = ReflectClassUtilKt.getSafeClassLoader(cls);
        WeakLoaderKey weakLoaderKey = new WeakLoaderKey(safeClassLoader);
        ConcurrentMap<WeakLoaderKey, WeakReference<RuntimeModuleData>> concurrentMap = moduleDataCache;
        WeakReference<RuntimeModuleData> weakReference = concurrentMap.get(weakLoaderKey);
        if (weakReference != null) {
            RuntimeModuleData runtimeModuleData = weakReference.get();
            if (runtimeModuleData != null) {
                return runtimeModuleData;
            }
            // The two-argument remove deletes only this exact cleared reference, leaving any entry
            // another thread has already replaced.
            concurrentMap.remove(weakLoaderKey, weakReference);
        }
        // This is built outside any lock, so two threads may each create one; only the putIfAbsent
        // winner is returned to both.
        RuntimeModuleData create = RuntimeModuleData.Companion.create(safeClassLoader);
        try {
            while (true) {
                RuntimeModuleData runtimeModuleData2 = create;
                ConcurrentMap<WeakLoaderKey, WeakReference<RuntimeModuleData>> concurrentMap2 = moduleDataCache;
                WeakReference<RuntimeModuleData> putIfAbsent = concurrentMap2.putIfAbsent(weakLoaderKey, new WeakReference<>(runtimeModuleData2));
                if (putIfAbsent == null) {
                    return runtimeModuleData2;
                }
                RuntimeModuleData runtimeModuleData3 = putIfAbsent.get();
                if (runtimeModuleData3 != null) {
                    return runtimeModuleData3;
                }
                // The existing entry's data was collected, so it is removed and the insert is
                // retried with the same created instance.
                concurrentMap2.remove(weakLoaderKey, putIfAbsent);
                create = runtimeModuleData2;
            }
        } finally {
            weakLoaderKey.setLoaderRef(null);
        }
    }
}
