/*
 * Holds a RecycledViewPool together with a weak reference to a Context, and when the observed
 * lifecycle reaches ON_DESTROY it passes itself to the Cleanable through cleanUp. Because the
 * Context is only weakly held, it can be garbage collected while this observer stays registered,
 * so getContext may return null.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public final class ContextLifecycleObserver implements LifecycleObserver {
    public final RecyclerView.RecycledViewPool recycledViewPool;
    public final Cleanable cleanable;
    public final WeakReference<Context> cache;

    public ContextLifecycleObserver(Context context, RecyclerView.RecycledViewPool recycledViewPool, Cleanable cleanable) {

        this.recycledViewPool = recycledViewPool;
        this.cleanable = cleanable;
        this.cache = new WeakReference(context);

    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onContextDestroyed() {
        this.cleanUp();
    }

    public final RecyclerView.RecycledViewPool getRecycledViewPool() {
        return this.recycledViewPool;
    }

    public final Context getContext() {
        return (Context)this.cache.get();
    }

    /**
     * Also callable directly, outside the ON_DESTROY callback; the Cleanable receives this
     * observer.
     */
    public final void cleanUp() {
        this.cleanable.clean(this);
    }
}
