/*
 * List iterator over an IndexedList that fetches each element through the list's get.
 */
package unnamed;

public final class IndexedListView extends BoundedListIterator {
    public final IndexedList list;

    public IndexedListView(IndexedList indexedList, int i) {
        // Hands the list's current size and the start index to BoundedListIterator.
        super(indexedList.size(), i);
        this.list = indexedList;
    }

    @Override // unnamed.BoundedListIterator
    public final Object get(int i) {
        return this.list.get(i);
    }
}
