/*
 * An immutable tree item holding an index, an enabled flag and a TagCallback, all set only by the
 * constructor. It never expands, and its node id, parent id and name are fixed strings shared by
 * every instance.
 */
package unnamed;

import com.caldedex.data.bean.interfaces.Tree;
import com.caldedex.framework.recycler.TypeFactory;

public final class TagNoneInnerNode extends VisibleItem implements Tree {

    public final int index;

    public final boolean enabled;

    public final TagCallback callback;

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public void setExpanded(boolean value) {
    }

    @Override
    public int type(TypeFactory typeFactory) {
        // Passes itself to the factory, so the factory picks the view type.
        return typeFactory.type(this);
    }

    @Override
    public String getNodeId() {
        // Every instance returns the same id, whatever its index.
        return "TagNoneInnerViewModel";
    }

    @Override
    public String getParentNodeId() {
        // The parent id is a fixed empty string for every instance.
        return "";
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public String getName() {
        return "TagNoneInnerViewModel";
    }

    public TagNoneInnerNode(int index, boolean enabled, TagCallback callback) {
        this.index = index;
        this.enabled = enabled;
        this.callback = callback;
    }

}
