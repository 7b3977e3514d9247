/*
 * Carries one page's number, an untyped payload, and offset, length and capacity figures, all
 * final and set once by the constructor.
 */
package unnamed;

public final class PageRecord {
    public final int pageNumber;

    public final Object payload;

    public final int offset;

    public final int length;

    public final int capacity;

    /**
     * No range checks are made, so negative or mutually inconsistent offset, length and capacity
     * values are stored exactly as given.
     */
    public PageRecord(int pageNumber, Object payload, int offset, int length, int capacity) {
        this.pageNumber = pageNumber;
        this.payload = payload;
        this.offset = offset;
        this.length = length;
        this.capacity = capacity;
    }

    public final Object getPayload() {
        return payload;
    }

    public final int getPageNumber() {
        return pageNumber;
    }

    public final int getOffset() {
        return offset;
    }

    public final int getLength() {
        return length;
    }

    public final int getCapacity() {
        return capacity;
    }
}
