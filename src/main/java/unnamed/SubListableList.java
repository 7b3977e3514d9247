/*
 * Lets a list hand out subList views that read through to the parent list by offset instead of
 * copying elements. A subList taken from a view is rebased onto the original parent, so views
 * never nest more than one level.
 */
package unnamed;

import java.util.List;

public interface SubListableList extends List, ExtendedCollection, IterableMarker {
  default SubListableList subList(int fromIndex, int toIndex) {
    return new SubList(this, fromIndex, toIndex);
  }

  // View over the range [offset, end) of the parent list.
  final class SubList extends BaseList implements SubListableList {
    public final SubListableList parent;
    public final int offset;
    public final int end;
    public int size;

    @Override
    public SubListableList subList(int fromIndex, int toIndex) {
      ObjectUtils1.checkFromToIndex(fromIndex, toIndex, size);
      // Rebasing example: with offset 3, subList(2, 5) becomes parent range [5, 8).
      return new SubList(parent, fromIndex + offset, toIndex + offset);
    }

    public SubList(SubListableList parent, int offset, int end) {
      this.parent = parent;
      this.offset = offset;
      this.end = end;
      // The range is checked against the parent's size once, and size is stored here rather than
      // read again from the parent.
      ObjectUtils1.checkFromToIndex(offset, end, parent.size());
      size = end - offset;
    }

    @Override
    public Object get(int index) {
      // The index is checked against this view's size, so an index at or beyond end is rejected
      // even when the parent holds that element.
      ObjectUtils1.checkIndex(index, size);
      return parent.get(offset + index);
    }

    @Override
    public int size() {
      return size;
    }
  }

}
