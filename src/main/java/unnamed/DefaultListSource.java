/*
 * Singleton ListSource2 whose getListOfPages returns the result of DefaultPages.create(), typed as
 * Object.
 */
package unnamed;

import java.util.List;

public final class DefaultListSource implements ListSource2 {

    public static final DefaultListSource INSTANCE = new DefaultListSource();

    @Override
    public final Object getListOfPages() {
        List items = ListHolder.items;
        return DefaultPages.create();
    }
}
