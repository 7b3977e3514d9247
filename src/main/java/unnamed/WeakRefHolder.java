/*
 * Holds one shared weak reference and checks that it is unset or that its target has already been
 * collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class WeakRefHolder {
    public static WeakReference reference = null;

    // Fails when the referenced object is still alive
    public static void assertCleared() {
        WeakReference weakReference = reference;
        if (weakReference != null && weakReference.get() != null) {
            // Rereads the target: if it is still present a ClassCastException is thrown, and if it
            // was cleared between the reads a NullPointerException.
            if (reference.get() != null) {
                throw new ClassCastException();
            }
            throw new NullPointerException();
        }
    }
}
