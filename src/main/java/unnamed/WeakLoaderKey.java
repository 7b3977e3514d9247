/*
 * Wraps a ClassLoader as a key compared by the identity of its weakly held loader and hashed by
 * its identity hash.
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * 该类用于存储ClassLoader的弱引用
 */
public final class WeakLoaderKey {
    public final WeakReference reference;
    public final int hash;
    public ClassLoader loader;

    public WeakLoaderKey(ClassLoader loader) {
        reference = new WeakReference<>(loader);
        // Computed once, so the hash stays the same even after the weak reference is cleared.
        hash = System.identityHashCode(loader);
        this.loader = loader;
    }

    @Override
    public boolean equals(Object obj) {
        // Two keys whose loaders have both been collected compare equal, since both get() calls
        // return null.
        return (obj instanceof WeakLoaderKey) &&
                (reference.get() == ((WeakLoaderKey) obj).reference.get());
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        ClassLoader classLoader = (ClassLoader) reference.get();
        if (classLoader != null) {
            String text = classLoader.toString();
            if (text != null) {
                return text;
            }
        }
        return "<null>";
    }

    public final void setLoader(ClassLoader classLoader) {
        loader = classLoader;
    }
}
