/*
 * Singleton source whose get reads a default list constant, then returns a new ValueFactory value.
 */
package unnamed;

import java.util.List;

public final class EmptyListProvider implements ListSource2 {
    public static final EmptyListProvider INSTANCE = new EmptyListProvider();

    @Override
    public final Object get() {
        List list = ListDefaults.DEFAULT_LIST;
        return ValueFactory.create();
    }
}
