/*
 * A singleton whose invoke returns whatever ListFactory.create produces.
 */
package unnamed;

import java.util.List;

public final class ListProvider implements ListSource2 {
    public static final ListProvider INSTANCE = new ListProvider();

    @Override
    public final Object invoke() {
        List defaults = ListDefaults.entries;
        return ListFactory.create();
    }
}
