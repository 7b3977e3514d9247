/*
 * Mutable holder pairing a descriptor with an entry list and a lock object; every field is public
 * and also reachable through plain getters and setters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Registry2 {
    public Descriptor3 descriptor;
    public List entries;
    public Object lock;

    public Registry2() {
        // Each instance starts with its own lock object, but setLock may later replace it with any
        // object.
        lock = new Object();
        entries = new ArrayList();
    }

    public final void setDescriptor(Descriptor3 descriptor) {
        this.descriptor = descriptor;
    }

    public final void setLock(Object obj) {
        lock = obj;
    }

    public final Descriptor3 getDescriptor() {
        return descriptor;
    }

    /**
     * Returns the live list rather than a copy, so caller changes show up here.
     */
    public final List getEntries() {
        return entries;
    }

    public final Object getLock() {
        return lock;
    }
}
