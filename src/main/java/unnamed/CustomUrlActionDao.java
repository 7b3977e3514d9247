/*
 * Declares storage operations for CustomUrlAction records: listing all, inserting one or many with
 * Long results, deleting, clearing.
 */
package unnamed;

import com.caldedex.data.entity.CustomUrlAction;

import java.util.List;

public interface CustomUrlActionDao {
    List<CustomUrlAction> getAllUrlAction();

    Long insert(CustomUrlAction action);

    List<Long> insert(List<CustomUrlAction> actions);

    void delete(CustomUrlAction action);

    void removeAll();

}
