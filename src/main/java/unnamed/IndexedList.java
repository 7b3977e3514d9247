/*
 * Random-access List contract adding nested lookup by index, readiness and reset.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {

    IndexedList at(int index);

    boolean isReady();

    void reset();
}
