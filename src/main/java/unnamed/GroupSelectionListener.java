/*
 * Callback for choosing an existing group or entering a new group name; handling dismissal is
 * optional.
 */
package unnamed;

import com.caldedex.data.entity.GroupBean;

public interface GroupSelectionListener {
    void onGroupSelected(GroupBean group);
    void onGroupNameInput(String name);
    default void onDismiss() {}
}
