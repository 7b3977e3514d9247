/*
 * Provides a shared singleton ListSource2 whose getItems returns whatever ItemRegistry.all()
 * produces.
 */
package unnamed;

import java.util.List;

public final class ItemsSource implements ListSource2 {
    public static final ItemsSource INSTANCE = new ItemsSource();

    @Override
    public final Object getItems() {
        List list = ListDefaults.DEFAULT_LIST;
        return ItemRegistry.all();
    }
}
