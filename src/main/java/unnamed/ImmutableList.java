/*
 * Stores elements in a fixed array, of which only the first elementCount slots count, beside a
 * separate open-addressed hash table used only by contains. Copying, sizing and the internal-array
 * range read the element array, iteration goes through the list view from createAsList, and
 * hashCode returns a hash supplied at construction instead of recomputing it.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableList extends ImmutableCollectionBase {
    public static final Object[] EMPTY_ELEMENTS = new Object[0];

    /**
     * Both arrays are empty, so contains returns false before any masking and size is zero.
     */
    public static final ImmutableList EMPTY =
            new ImmutableList(ImmutableList.EMPTY_ELEMENTS, 0, ImmutableList.EMPTY_ELEMENTS, 0, 0);
    public final transient Object[] elements;
    public final transient int mask;
    public final transient int elementCount;
    public final transient int cachedHash;
    /**
     * Lookup slots, which must keep at least one null slot, since a failed probe stops only on
     * null.
     */
    public final transient Object[] table;

    public ImmutableList(Object[] elements, int cachedHash, Object[] table, int mask, int elementCount) {
        this.elements = elements;
        this.cachedHash = cachedHash;
        this.table = table;
        this.mask = mask;
        this.elementCount = elementCount;
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        // Copies only the live prefix: with offset 3 and four elements, dst indices 3 to 6 are
        // filled and 7 is returned as the next free index.
        System.arraycopy(this.elements, 0, dst, offset, this.elementCount);
        return offset + this.elementCount;
    }

    @Override
    public ControllerInfo createAsList() {
        return ControllerInfo.asImmutableList(this.elements, this.elementCount);
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public int internalArrayStart() {
        return 0;
    }

    @Override
    public int internalArrayEnd() {
        return this.elementCount;
    }

    @Override
    public Object[] internalArray() {
        return this.elements;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public UnmodifiableListIterator listIterator() {
        return this.asList().listIterator();
    }

    @Override
    public Iterator iterator() {
        return this.listIterator();
    }

    @Override
    public boolean contains(Object object) {
        Object e;
        if (object == null) {
            return false;
        }
        Object[] table = this.table;
        if (table.length == 0) {
            return false;
        }

        // Probe the open-addressed table until a match or an empty slot is found
        int h = HashMixer.mix(object);
        // Masking at each step wraps the probe: with mask 7 a start hash of 13 lands on slot 5,
        // and after slot 7 the next index 8 wraps to 0.
        while ((e = table[h &= this.mask]) != null) {
            if (e.equals(object)) {
                return true;
            }
            ++h;
        }
        return false;
    }

    @Override
    public boolean isHashCodeFast() {
        return false;
    }

    @Override
    public int hashCode() {
        return this.cachedHash;
    }

    @Override
    public int size() {
        return this.elementCount;
    }
}
