/*
 * Builds a list item view model from a tree node whose data is a GroupWithSearchEngine. The
 * constructor copies the group's name, cover type, cover URL, visibility and adaptive flag into
 * fields through bindGroup. The count text is instead read from the group on each call. The view
 * type is looked up through the TypeFactory.
 */
package unnamed;

import com.caldedex.data.bean.GroupWithSearchEngine;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.VistableOnclickListener;

public final class GroupCoverItem extends BaseViewModel2 {
   public String name;
   /**
    * Starts empty, so cover types other than 1 and 2 leave it as "" rather than null.
    */
   public String coverUrl = "";
   public boolean coverVisible;
   public boolean coverAdaptive;
   public int coverType;
   public TreeNode treeNode;
   public int positionType;
   public VistableOnclickListener listener;

   // Cover type 2 resolves its content through SearchEngineHelper, type 1 uses the content as is.
   private final void bindGroup() {
      this.name = ((GroupWithSearchEngine)this.treeNode.getData()).group.getGroupName();
      this.coverType = ((GroupWithSearchEngine)this.treeNode.getData()).group.getCoverType();
      if(((GroupWithSearchEngine)this.treeNode.getData()).group.getCoverType() == 2) {
         this.coverUrl = SearchEngineHelper.resolveImageUrl(((GroupWithSearchEngine)this.treeNode.getData()).group.getCoverContent());
         this.coverVisible = true;
      } else if(((GroupWithSearchEngine)this.treeNode.getData()).group.getCoverType() == 1) {
         this.coverUrl = ((GroupWithSearchEngine)this.treeNode.getData()).group.getCoverContent();
         this.coverVisible = false;
      } else {
         // Other cover types keep the empty URL but still mark the cover visible; only type 1
         // hides it.
         this.coverVisible = true;
      }

      this.coverAdaptive = ((GroupWithSearchEngine)this.treeNode.getData()).group.isCoverAdaptive();
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public int getPositionType() {
      return this.positionType;
   }

   @Override
   public void setPositionType(int positionType) {
      this.positionType = positionType;
   }

   public final String getCountText() {
      // A count of zero gives an empty string, for example 0 gives "" and 12 gives "12".
      return ((GroupWithSearchEngine)this.treeNode.getData()).group.getCount() == 0?"":String.valueOf(((GroupWithSearchEngine)this.treeNode.getData()).group.getCount());
   }

   public final VistableOnclickListener getListener() {
      return this.listener;
   }

   @Override
   public int type(TypeFactory typeFactory) {
      return typeFactory.type(this);
   }

   public GroupCoverItem(TreeNode treeNode, VistableOnclickListener listener) {
      this.treeNode = treeNode;
      // -1 means no position until setPositionType assigns one.
      this.positionType = -1;
      this.listener = listener;
      // Must run after treeNode is set, because bindGroup reads the node's data and casts it to
      // GroupWithSearchEngine.
      this.bindGroup();
   }
}
