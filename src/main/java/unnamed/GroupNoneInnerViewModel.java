/*
 * Immutable recycler item that carries a position, an enabled flag and a callback, and presents
 * itself to tree code as a fixed node. Its name and node id are the same constant, it never
 * reports itself expanded, and it gives an empty parent id. Its view type is resolved by the
 * TypeFactory.
 */
package unnamed;

import com.caldedex.data.bean.interfaces.Tree;
import com.caldedex.framework.recycler.TypeFactory;

public final class GroupNoneInnerViewModel extends BaseItem implements Tree {
   public final int position;

   public final boolean enabled;

   public final h03 callback;

   public GroupNoneInnerViewModel(int position, boolean enabled, h03 callback) {
      this.position = position;
      this.enabled = enabled;
      this.callback = callback;
   }

   @Override
   public String getName() {
      return "GroupNoneInnerViewModel";
   }

   @Override
   public String getNodeId() {
      return "GroupNoneInnerViewModel";
   }

   @Override
   public boolean isExpanded() {
      return false;
   }

   @Override
   public void setExpanded(boolean expanded) {
   }

   @Override
   public String getParentNodeId() {
      return "";
   }

   @Override
   public int type(TypeFactory typeFactory) {
      return typeFactory.type(this);
   }

   public final int getPosition() {
      return this.position;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }
}
