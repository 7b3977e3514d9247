/*
 * Singleton source whose get returns whatever ListFactory.listOf gives when called with no
 * arguments.
 */
package unnamed;

import java.util.List;

public final class ItemListProvider implements ListSource2 {
    public static final ItemListProvider INSTANCE = new ItemListProvider();

    @Override
    public final Object get() {
        List list = ItemStore.ITEMS;
        return ListFactory.listOf();
    }
}
