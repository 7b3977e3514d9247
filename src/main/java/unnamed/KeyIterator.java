/*
 * Walks the keys of the map that zzau.zzb returns for the given zzau, handing each one out as a
 * String and refusing removal.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzau;

import java.util.Iterator;

public final class KeyIterator implements Iterator<String> {
    public final zzau source;
    public final Iterator keyIterator;

    public KeyIterator(zzau source) {
        this.source = source;
        // The iterator is taken once, here; next() casts each key to String, so a key of another
        // type throws ClassCastException.
        this.keyIterator = zzau.zzb(source).keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.keyIterator.hasNext();
    }

    @Override
    public final void remove() {
        // Removal is refused, so iterating never changes the source map.
        throw new UnsupportedOperationException("Remove not supported");
    }

    @Override
    public final String next() {
        return (String) this.keyIterator.next();
    }
}
