/*
 * A cursor that returns the same stored reference on every step, moving its index forward or back
 * after the base class checks that a step is allowed.
 */
package unnamed;

public final class ReversibleCursor extends IndexedCursor {
    public final Object reference;

    public ReversibleCursor(Object reference, int i) {
        super(i, 1);
        this.reference = reference;
    }

    @Override
    public Object next() {
        checkHasNext();
        setIndex(getIndex() + 1);
        return reference;
    }

    @Override
    public Object previous() {
        checkHasPrevious();
        setIndex(getIndex() - 1);
        return reference;
    }
}
