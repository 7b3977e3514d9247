package unnamed;

import java.util.NoSuchElementException;

/**
 * An {@link java.util.Iterator} that contains a single value which it yields once.
 */
public final class SingleValueIterator<E> extends ReadOnlyIterator2<E> {

    private final E value;
    /**
     * Stays false until next returns the value; a null value is still yielded once.
     */
    private boolean consumed;

    public SingleValueIterator(E value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final E next() {
        // A second call throws, as the Iterator contract requires.
        if (consumed) {
            throw new NoSuchElementException();
        }

        consumed = true;
        return value;
    }
}
