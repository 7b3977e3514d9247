/*
 * Abstract holder that exposes its contents through asList; copyOf wraps a given list in
 * ListCollectionFactory, and create builds an Options4 with OptionsBuilder.
 */
package unnamed;

import java.util.List;

public abstract class CollectionFactory {

    public static Options4 create() {
        return new OptionsBuilder().withValue(OptionsConfig.VALUE).withEnabled(true).build();
    }

    public abstract List asList();

    public static CollectionFactory copyOf(java.util.List list)
    {
        return new ListCollectionFactory(list);
    }
}
