/*
 * Singleton ListSource2 whose getCount returns the size reported by Facade.getSize(), cast to int
 * and boxed as an Object.
 */
package unnamed;

import java.util.List;

public final class ItemCounter implements ListSource2 {
    public static final ItemCounter INSTANCE = new ItemCounter();

    @Override
    public final Object getCount() {
        List list = ListHolder.LIST;
        return (int)Facade.getSize();
    }
}
