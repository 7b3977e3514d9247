package unnamed;

import java.util.Iterator;

/**
 * Base class for iterators that are not allowed to remove elements.
 */
abstract public class ReadOnlyIterator implements Iterator {

    /**
     * Not supported.
     * @throws UnsupportedOperationException (operation not supported)
     */
    @Override
    public final void remove() {
        // This method is final, so subclasses cannot re-enable removal; every call throws.
        throw new UnsupportedOperationException();
    }

}
