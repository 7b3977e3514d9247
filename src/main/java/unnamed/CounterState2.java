/*
 * Plain mutable holder of counters, bounds, a flag, a StateInfo reference, an optional int buffer
 * and a raw item list; fields are public, and four also have getters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CounterState2 {
    public int count;
    public int size;
    public int offset;
    public int limit;
    public boolean active;
    public int position;
    public int index;
    public StateInfo state;

    public int[] buffer = null;

    public int mode = 0;
    public int total = 0;

    public final List items = new ArrayList();

    public int cursor;

    {
        // Runs before any constructor body, so cursor starts at -1 rather than zero.
        cursor = -1;
    }

    public int getCount() {
        return count;
    }

    public int getSize() {
        return size;
    }

    public int getOffset() {
        return offset;
    }

    public int getLimit() {
        return limit;
    }
}
