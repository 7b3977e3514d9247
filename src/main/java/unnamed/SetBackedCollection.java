/*
 * Collection that also exposes its contents as a key set.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface SetBackedCollection extends Collection {
   Set getKeySet();
}
