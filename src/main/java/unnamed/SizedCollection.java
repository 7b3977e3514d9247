/*
 * Abstract collection whose subclasses supply count(); the final size() always returns that count.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection extends AbstractCollection implements Collection, CollectionView {
    public abstract int count();

    @Override
    public final int size() {
        return count();
    }
}
