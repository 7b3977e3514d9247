/*
 * Stateless singleton that acts as an empty collection: iteration yields nothing, and get returns
 * this same instance for any index.
 */
package unnamed;

import java.util.Iterator;

public final class ItemCollection implements ElementSource, ChildNode {
    public static final ItemCollection INSTANCE = new ItemCollection();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final ItemCollection get(int i) {
        return INSTANCE;
    }
}
