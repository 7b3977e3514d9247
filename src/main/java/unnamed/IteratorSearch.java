/*
 * Runs a suspendable search over an ElementSource's iterator. Subclasses supply the iterator
 * search and emit steps, and search keeps only whether the search suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

public abstract class IteratorSearch {
    public abstract Object emit(Object obj, Continuation continuation);

    /**
     * Search compares the result with the suspension marker by identity, so an implementation that
     * suspends must return that exact marker.
     */
    public abstract Object searchIterator(Iterator it, Continuation continuation);

    // Returns the suspension marker if the iteration suspended, otherwise the unit value.
    public final Object search(ElementSource elementSource, Continuation continuation) {
        Object searchIterator = searchIterator(elementSource.iterator(), continuation);
        return searchIterator == CoroutineMarkers.getCoroutineSuspended() ? searchIterator : kotlin.Unit.INSTANCE;
    }
}
