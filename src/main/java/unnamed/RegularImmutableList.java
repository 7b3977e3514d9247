/*
 * List view over the first length slots of a backing array, where get, size, the internal range
 * and copyIntoArray all stop at length. The constructor keeps the given array reference without
 * copying it, so later writes to that array show through.
 */
package unnamed;

import java.util.Objects;

/**
 * Immutable list over the first {@code length} elements of an array.
 */
public class RegularImmutableList extends ControllerInfo {
    public static final ControllerInfo EMPTY = new RegularImmutableList(new Object[0], 0);

    public final transient Object[] array;
    public final transient int length;

    public RegularImmutableList(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkIndex(index, length);
        // The index is checked against length rather than array.length, so slots past length stay
        // unreachable, and a null slot throws NullPointerException.
        return Objects.requireNonNull(array[index]);
    }

    @Override
    public  int size() {
        return length;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public int internalArrayStart() {
        return 0;
    }

    @Override
    public int internalArrayEnd() {
        return length;
    }

    @Override
    public Object[] internalArray() {
        return array;
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        // Copies exactly length elements and returns the next free position in dst, so offset 3
        // with length 4 returns 7.
        System.arraycopy(array, 0, dst, offset, length);
        return offset + length;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
