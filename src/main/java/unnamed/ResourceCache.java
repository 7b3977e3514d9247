/*
 * Opens bundled Android assets for URLs through one shared, lazily created instance. Callers must
 * call setContext before opening anything, and may set a base directory. openStream reduces the
 * URL to its path without the leading slash, then opens that path under the base directory. In
 * suffix mode it instead opens the first registered suffix the path ends with. Any failure returns
 * null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public class ResourceCache {
    public String baseDir = "";
    public boolean fromAssets = false;

    public static volatile ResourceCache instance;

    public Context context;

    /**
     * Double-checked locking: the volatile field makes the instance built inside the lock visible
     * to threads that skip the lock.
     */
    public static ResourceCache getInstance() {
        if (instance == null) {
            synchronized (ResourceCache.class) {
                if (instance == null) {
                    instance = new ResourceCache();
                }
            }
        }
        return instance;
    }

    public ResourceCache setBaseDir(String baseDir) {
        this.baseDir = baseDir;
        return this;
    }

    public ResourceCache setFromAssets(boolean fromAssets) {
        this.fromAssets = fromAssets;
        return this;
    }

    public ResourceCache setContext(Context context) {
        this.context = context;
        // Replaces any registered suffixes and turns suffix mode off, so suffixes must be
        // configured after this call.
        suffixes = new CopyOnWriteArraySet<>();
        matchSuffix = false;
        return this;
    }

    public CopyOnWriteArraySet suffixes;
    public boolean matchSuffix = false;

    public final String getUrlPath(String url) {
        URL urlObj;
        String path = "";
        try {
            urlObj = new URL(url);
            path = urlObj.getPath();
            if (path.startsWith("/")) {
                if (path.length() == 1) {
                    return path;
                }
                path = path.substring(1);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return path;
    }

    public InputStream openStream(String src) {
        String path = getUrlPath(src);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (!matchSuffix) {
            if (TextUtils.isEmpty(baseDir)) {
                return openAsset(path);
            } else {
                // A base "web" with path "img/a.png" opens "web/img/a.png".
                return openAsset(baseDir + File.separator + path);
            }
        }
        // In suffix mode the asset opened is the first registered suffix the path ends with
        if (suffixes != null) {
            Iterator iterator = suffixes.iterator();
            while (iterator.hasNext()) {
                String tmp = (String) iterator.next();
                if (path.endsWith(tmp)) {
                    if (TextUtils.isEmpty(baseDir)) {
                        return openAsset(tmp);
                    } else {
                        return openAsset(baseDir + File.separator + tmp);
                    }
                }
            }
        }
        return null;
    }

    public InputStream openAsset(String path) {
        InputStream i = null;
        try {
            // Throws NullPointerException if setContext was never called; only IOException, such
            // as a missing asset, is turned into null.
            i = context.getAssets().open(path);
        } catch (IOException e) {
            i = null;
        }
        return i;
    }
}
