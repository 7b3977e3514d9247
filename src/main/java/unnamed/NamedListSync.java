/*
 * Contract for a named component that reconciles a current list with an update list.
 */
package unnamed;

import java.util.List;

public interface NamedListSync {
    String getName();
    void syncLists(List currentList, List updateList);
}
