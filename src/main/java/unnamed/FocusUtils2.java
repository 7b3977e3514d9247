package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;

/**
 * Release focus from a focus node
 *
 */
public abstract class FocusUtils2 {
    public static final void releaseFocus(FocusTargetNode focusTargetNode) {
        // The release goes through the focus owner reached from the node, not through the node
        // itself.
        NodeOwners.ownerOf(focusTargetNode).getFocusOwner().releaseFocus(focusTargetNode);
    }
}
