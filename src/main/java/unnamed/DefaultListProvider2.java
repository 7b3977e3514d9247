/*
 * Shares one stateless instance whose getItems reads ListFactory.ITEMS into a local and returns
 * the value of Facade.getSize().
 */
package unnamed;

import java.util.List;

/**
 * A stateless singleton implementation of {@link ListSource2}.
 */
public final class DefaultListProvider2 implements ListSource2 {

    public static final DefaultListProvider2 INSTANCE = new DefaultListProvider2();

    @Override
    public final Object getItems() {
        List items = ListFactory.ITEMS;

        return Facade.getSize();
    }
}
