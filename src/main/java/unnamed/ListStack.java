/*
 * Keeps a last-in-first-out stack on a public ArrayList whose last index is the top: push appends
 * there, while pop and peek read that index.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Stack on a list
 */
public final class ListStack {

    public final ArrayList items = new ArrayList();

    public final Object[] toArray() {
        Object[] dst = new Object[items.size()];
        for (int i = 0; i < dst.length; i++) {
            // Copies from bottom to top, so index 0 holds the oldest item still on the stack.
            dst[i] = items.get(i);
        }
        return dst;
    }

    public final boolean push(final Object item) {
        return items.add(item);
    }

    public final Object pop() {
        // On an empty stack, size() - 1 is -1, so the list throws IndexOutOfBoundsException; peek
        // behaves the same.
        return items.remove(size() - 1);
    }

    public final Object get(final int index) {
        return items.get(index);
    }

    /**
     * Get topmost element of stack
     * @return topmost
     */
    public final Object peek() {
        return items.get(size() - 1);
    }

    public final boolean isNotEmpty() {
        return !isEmpty();
    }

    public final boolean isEmpty() {
        return items.isEmpty();
    }

    public final int size() {
        return items.size();
    }

    public final void clear() {
        items.clear();
    }
}
