/*
 * Adapts a String iterator into a Key2 iterator, wrapping each string in a new Key2 as it is
 * returned, while hasNext is passed straight through.
 */
package unnamed;

import java.util.Iterator;

public final class WrappedStringIterator implements Iterator<Key2> {
    public final Iterator<String> delegate;

    public WrappedStringIterator(Iterator<String> iterator) {
        delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Key2 next() {
        return new Key2(delegate.next());
    }
}
