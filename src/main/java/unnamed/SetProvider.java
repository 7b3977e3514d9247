/*
 * Declares one method that hands out a raw, untyped set of items.
 */
package unnamed;

import java.util.Set;

public interface SetProvider {
    public Set getItems();
}
