package unnamed;

import java.util.Arrays;
import java.util.Vector;

/**
 * Copying a backing array of a narrower runtime type into a plain Object[] keeps later stores of
 * other element types from throwing ArrayStoreException. Its length equals elementCount.
 */
public class SnapshotVector extends Vector {

    public SnapshotVector() {
    }

    public SnapshotVector(int initialCapacity, int capacityIncrement) {
        super(initialCapacity, capacityIncrement);
    }

    /**
     * Returns a new <code>SnapshotVector</code> holding a copy of all elements;
     * the index arguments are not used.
     */
    @Override
    public synchronized SnapshotVector subList(int fromIndex, int toIndex) {
        SnapshotVector subList = new SnapshotVector();
        if (elementData.getClass() != Object[].class)
            subList.elementCount = (subList.elementData =
                    Arrays.copyOf(elementData, elementCount, Object[].class))
                            .length;
        else {
            // The array is already Object[], so the copy keeps that type and holds exactly
            // elementCount entries, leaving no spare capacity.
            subList.elementData = Arrays.copyOf(elementData, elementCount);
            subList.elementCount = elementCount;
        }
        return subList;
    }

    /**
     * Custom interface that is comparable to {@link java.util.function.Predicate} from Java 8.
     *
     * @see java.util.function.Predicate
     */
    public interface ElementPredicate {

        /**
         * Method that is intended to be comparable to {@link java.util.function.Predicate#test(Object)}.
         *
         * @param element an element from the collection
         * @return <code>true</code> if criteria for this predicate was met for
         * passed <code>element</code>, otherwise <code>false</code>
         */
        boolean test(Object element);
    }

    public synchronized void removeMatching(ElementPredicate filter) {
        // A null filter leaves the vector unchanged.
        if (filter == null)
            return;
        final Object[] elementData = this.elementData;
        final int elementCount = this.elementCount;

        // Tests the elements in order and stops at the first one the filter accepts
        int i = 0;
        for (; i < elementCount && !filter.test(elementData[i]); i++) {
        }
        if (i < elementCount) {
            int j = i;
            for (i++; i < elementCount; i++) {
                Object element = elementData[i];
                if (!filter.test(element))
                    elementData[j++] = element;
            }
            Arrays.fill(elementData, j, elementCount, null);
            this.elementCount = j;
            modCount++;
        }
    }
}
