package unnamed;

import java.util.List;

public final class DefaultItemsProvider implements ListSource2 {
    /**
     * Stateless shared instance; its result depends only on ItemsFactory.createItems.
     */
    public static final DefaultItemsProvider INSTANCE = new DefaultItemsProvider();

    @Override public final Object getItems() {
        // The default list is read but not used for the result
        List list = ListDefaults.DEFAULT_LIST;
        return ItemsFactory.createItems();
    }
}
