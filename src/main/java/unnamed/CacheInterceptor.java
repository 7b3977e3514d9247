package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.File;

public class CacheInterceptor implements ResourceSource {

    /**
     * Volatile lets the double-checked locking in getInstance hand out only a fully constructed
     * instance.
     */
    public static volatile CacheInterceptor instance;

    public ResourceSource resourceSource;

    public static CacheInterceptor getInstance() {
        if (instance == null) {
            synchronized (CacheInterceptor.class) {
                if (instance == null) {
                    instance = new CacheInterceptor();
                }
            }
        }
        return instance;
    }

    /**
     * A null config keeps whatever source was set before, and a later call with a config replaces
     * it.
     */
    public void init(WebCache.PendingState config) {
        if (config != null) {
            resourceSource = config.getResourceSource();
        }
    }

    @Override
    public File getFile(String url) {
        // Until init supplies a source, every lookup reports a miss: null here and false from
        // isCached.
        if (resourceSource == null) {
            return null;
        }

        return resourceSource.getFile(url);
    }

    @Override
    public WebResourceResponse getCachedResponse(String url, boolean isCleartextTrafficPermitted) {
        if (resourceSource == null) {
            return null;
        }

        return resourceSource.getCachedResponse(url, isCleartextTrafficPermitted);
    }

    @Override
    public boolean isCached(String url) {
        if (resourceSource == null) {
            return false;
        }

        return resourceSource.isCached(url);
    }

    @Override
    public WebResourceResponse getResponse(WebResourceRequest request) {
        if (resourceSource == null) {
            return null;
        }
        return resourceSource.getResponse(request);
    }

    /**
     * The text of url: the kept copy, or the server's when force is set or nothing is kept (the
     * answer is kept). Null without a web cache or when neither has it.
     */
    public String fetch(String url, boolean force) {
        if (!(resourceSource instanceof WebCache)) {
            return null;
        }
        return ((WebCache) resourceSource).load(url, force);
    }

    /** Loads url into the cache ahead of use (from the server when force is set). */
    public void preload(String url, boolean force) {
        fetch(url, force);
    }
}
