/*
 * Keeps one lazily created, process-wide cache holding bitmap and request maps, decode options, a
 * 100-entry limit and a main-looper handler, built with a callback sized to an eighth of the heap.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class BitmapCache {


    public static final int maxMemoryKb = (int) (Runtime.getRuntime().maxMemory() / 1024L);
    /**
     * With a 256 MB heap limit, maxMemoryKb is 262144 and this is 262144 / 8 = 32768 KB.
     */
    public static final int cacheSizeKb = maxMemoryKb / 8;

    public static volatile BitmapCache instance;
    public final Callback callback;
    public final HashMap bitmaps;
    public final HashMap requests;
    public final Handler handler;
    public int maxEntries;
    public BitmapFactory.Options options;

    public BitmapCache(Callback callback) {
        this.options = new BitmapFactory.Options();
        this.bitmaps = new HashMap<>();
        this.requests = new HashMap<>();
        this.handler = new Handler(Looper.getMainLooper());
        this.maxEntries = 100;
        this.callback = callback;
    }

    // Creates the shared instance ahead of first use.
    public static void init() {
        getInstance();
    }

    public static BitmapCache getInstance() {
        if (instance == null) {
            synchronized (BitmapCache.class) {
                // Rechecked under the lock so that two threads which both saw null create only one
                // instance.
                if (instance == null) {
                    instance = new BitmapCache(new BackingStore(cacheSizeKb));
                }
            }
        }
        return instance;
    }


    public interface Callback {

    }



}
