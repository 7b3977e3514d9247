/*
 * Shared singleton ListSource whose getList hands back whatever ItemLists.create() returns.
 */
package unnamed;

import java.util.List;

public final class DefaultListProvider implements ListSource {
    public static final DefaultListProvider INSTANCE = new DefaultListProvider();

    @Override
    public final Object getList() {
        List items = DefaultItems.ITEMS;
        return ItemLists.create();
    }
}
