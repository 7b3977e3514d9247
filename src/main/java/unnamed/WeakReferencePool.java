/*
 * Holds objects through weak references in a stack and hands back the most recently added one that
 * is still alive. Each reference is registered with one shared queue, and both add and get drain
 * that queue first to remove entries the collector has cleared.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakReferencePool {

    public final ReferenceStack references = new ReferenceStack(new Reference[16], 0);

    public final ReferenceQueue queue = new ReferenceQueue();

    public final void add(Object obj) {
        this.expungeStale();
        this.references.push(new WeakReference(obj, this.queue));
    }

    public final Object get() {
        this.expungeStale();

        // Take entries from the top until one is still reachable.
        while (this.references.isNotEmpty()) {
            Reference ref = (Reference) this.references.get(this.references.size() - 1);
            Object obj = ref.get();
            if (obj != null) {
                return obj;
            }
            // A referent can be cleared before its reference is enqueued, so stale top entries are
            // also removed here until a live one is found or the stack is empty.
            this.references.remove(ref);
        }

        return null;
    }

    // Drops references whose referents have been garbage collected.
    public final void expungeStale() {
        Reference ref;
        do {
            ref = this.queue.poll();
            if (ref != null) {
                this.references.remove(ref);
            }
        } while (ref != null);

    }
}
