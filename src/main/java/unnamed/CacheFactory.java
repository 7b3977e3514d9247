/*
 * Prepares caching. A non-null source that lacks a cache gets one backed by a disk store on the
 * application context. Setup, start and key initialisation then run in that order.
 */
package unnamed;

import android.content.Context;

public abstract class CacheFactory {
    public static void configure(Context context, CacheSource source) {
        if (source != null && source.getCache() == null) {
            source = source.createCache()
                    .setStore(DiskCacheStore.create(
                            context.getApplicationContext(),
                            10485760, "cache_an"))
                    .build();
        }
        CacheSetup.configure(source);
        CacheManager.start();
        CacheKeys.init();
    }

    public static CacheEntry.Key key(String request, String key, String etag) {
        return new CacheEntry.Key(request, key, etag);
    }
}
