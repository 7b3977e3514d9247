package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class ComparatorBackedSet extends TreeSet {

    /**
     * Elements equal under the comparator are stored once, so size counts comparator-distinct
     * elements.
     */
    public ComparatorBackedSet(Comparator comparator) {
        super(comparator);
    }
    
    @Override
    public final int size() {
        return rawSize();
    }


    // Element count as kept by the underlying TreeSet.
    public int rawSize() {
        return super.size();
    }

}
