/*
 * Mirrors a tree of TreeNode objects as a flat list of ViewModel2 rows for a reorderable adapter,
 * where each row stores its path of child indexes (levels) from getRootList(). Expanding a node
 * inserts rows for its children right after its own row, in both getViewModels() and getData()
 * (the latter shifted by headerCount), then recurses into children already marked open; collapsing
 * removes them depth first. Positions arriving from outside include headers, so most methods
 * subtract the header count before indexing, and findNodeAt turns a row back into its TreeNode by
 * walking its levels. Other helpers compute drag offsets and relink nodes between sibling lists.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.caldedex.data.bean.GroupWithSearchEngine;
import com.caldedex.data.bean.TagWithSearchEngine;
import com.caldedex.data.bean.interfaces.Tree;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TreeAdapter extends ReorderableAdapter {

    /**
     * When true, a collapse clears the expanded flags only on the node that started it, so nested
     * open descendants reopen with it later; when false every collapsed descendant is marked
     * closed.
     */
    public boolean multiSelect = false;
    /**
     * Receives onItemChanged with the row index (without headers) after a top-level expand or
     * collapse; setHeader only fills it while it is still null.
     */
    public ItemCallback header = null;
    public VistableOnclickListener clickListener = null;

    public TreeAdapter(List data, Context context) {
        super(data, context);
    }

    /**
     * Positions passed to these callbacks are view-model indexes, not adapter positions.
     */
    public interface ItemCallback {
        void onItemChanged(int position);

        void onItemRemoved(int position);
    }

    /**
     * Position is a view-model index with headers already removed; the cast fails with
     * ClassCastException if the row is not a ViewModel2.
     */
    public ViewModel2 getNode(int position) {
        return (ViewModel2) super.getViewModel(position);
    }

    /**
     * Offset derived from the node just above the given adapter position.
     * Special items (none/collect nodes) yield 0.
     */
    public int getParentIndex(int orgIndex) {

        // Row 0 has nothing above it. Otherwise, a root above gives its level plus one, a non-root
        // leaf gives its visible count with no plus one, and a non-root parent gives its level
        // plus one. Example: header count 1, orgIndex 3 gives index 2; if row 1 is a root with
        // level 0, the result is 1.
        int index = orgIndex - getHeaderCount();
        if (index == 0) {
            return 0;
        }
        TreeNode pnode = findNodeAt(index - 1);

        // Placeholder and collect rows never contribute an offset.
        if (pnode.getItem() instanceof TagNoneInnerNode
                        ||pnode.getItem() instanceof GroupNoneInnerViewModel
                        ||pnode.getItem() instanceof CollectTreeNode){
            return 0;
        }  else {
            int newIdx = 0;
            if (pnode.isRoot()) {
                newIdx = pnode.getLevel();
            } else {
                //如果pnode没有孩子
                if (!pnode.hasChildren()) {
                    int vc = pnode.getVisibleCount();
                    return vc;
                }
                //如果pnode有孩子节点
                else {
                    newIdx = pnode.getLevel();
                }
            }
            newIdx++;
            return newIdx;
        }
    }

    /**
     * Both listeners ignore header positions and only fold rows whose isExpandable() is true. The
     * expand listener skips refreshing the folded row itself, while the collapse listener
     * refreshes it.
     */
    @Override
    public ReorderableAdapter2 getReorderCallback() {
        ReorderableAdapter2 callback = new ReorderableAdapter2();
        callback.setItemListener(new ReorderableAdapter2.ItemListener() {
            @Override
            public void onItemExpand(int pos) {
                TreeAdapter adapter = TreeAdapter.this;
                int headers = adapter.headerCount;
                if (pos >= headers) {
                    int index = pos - headers;
                    // an expanded node is folded without refreshing its own row
                    if(adapter.getNode(index).isExpandable()){
                        TreeAdapter.this.removeChildren(index,index,false);
                    }
                }
            }
            @Override
            public void onItemCollapse(int pos) {
                int headers = TreeAdapter.this.headerCount;
                if (pos < headers) {
                    return;
                }
                int index = pos - headers;
                if(TreeAdapter.this.getNode(index).isExpandable()){
                    TreeAdapter.this.removeChildren(index,index);
                }
            }
        });
        // Every move is accepted; any restriction on drops must be enforced elsewhere.
        callback.setMoveChecker(new ReorderableAdapter2.MoveChecker() {
            @Override
            public boolean canMove(int i, int i1) {

                return true;
            }
        });
        return callback;
    }

    /**
     * Returns how many rows the dragged position is offset past the node above it. Example: if the
     * node above is a root with three visible rows and the node at index is not its only child,
     * the result is 4.
     */
    public int getLastChildOffset(int orgIndex) {
        int index = orgIndex - getHeaderCount();
        if (index == 0) {
            return 0;
        }
        //Idx的位置的节点
        TreeNode node_idx = findNodeAt(index);
        //前一节点
        TreeNode pnode = findNodeAt(index - 1);

        // Adjacent here means pnode closes its parent's child list, or pnode and node_idx are that
        // list's last two entries.
        if (isAdjacentNode(pnode,node_idx))
           return  countDescendants(pnode,node_idx);


        //如果index-1处的节点是根节点
        if (pnode.isRoot()) {
            // When node_idx is the root's only child, the ancestor walk is used instead of the
            // root's full visible count.
            if (isLastChildOfSingle(index)) {
               return  countDescendants(pnode,node_idx);
            }
            return pnode.getVisibleCount() + 1;
        }
        else {
           return  countDescendants(pnode,node_idx);
        }
    }


    // Walks up while the node stays adjacent to idx; root nodes give 0.
    public int countDescendants(TreeNode node, TreeNode idx){
        // Example: node is the last child of P, and P is not last under its own parent, so the
        // result is P.getVisibleCount().
        TreeNode parent = node.getParent();
        if(parent!=null){
            if(isAdjacentNode(node,idx)){
                return countDescendants(parent,idx);
            }
            return node.getVisibleCount();
        }
        return 0;
    }


    /**
     * Produces only the top-level rows, each built fresh by createViewModel with path {i}.
     * Children are not included even for expanded roots, so any expansion must be replayed
     * afterwards.
     */
    public void rebuildNodeList() {
        List<ViewModel2> outList = new ArrayList<>();
        for (int i = 0; i < getRootList().size(); i++) {
            TreeNode node = (TreeNode) getRootList().get(i);
            ViewModel2 holder = createViewModel(node);
            holder.setLevel(node.getDepth());
            holder.setSelected(node.isSelected());
            holder.setLevels(new int[]{i});
            holder.setExpanded(((Tree)node.getItem()).isExpanded());
            outList.add(holder);
        }
        this.setViewModels(outList);
    }

    public abstract void submitList(List list);

    //返回某节点（叶子节点和子节点）是否全被选中
    public final boolean isFullySelected(TreeNode node) {
        if (node.isSelected()) {
            return true;
        } else if(!node.hasChildren()){
              return false;
        }else {
            for(int i =0;i<node.getChildren().size();i++){
                TreeNode n = (TreeNode) node.getChildren().get(i);
                if(!isFullySelected(n)){
                    return  false;
                }
            }
            return  true;
        }
    }

    public final boolean isExpandableAt(int idx) {
        return getNode(idx).isExpandable();
    }

    public final boolean isMultiSelect() {
        return multiSelect;
    }
    public final void setMultiSelect(boolean multi) {
        multiSelect = multi;
    }
    public final void setHeader(ItemCallback header) {
        // The first non-null callback stays; later calls are ignored.
        if (this.header == null) this.header = header;
    }

    // Inserts the children of the node at idx into mData, then recursively the children of expanded ones.
    public void expandNode(List<ViewModel2> mData, int idx) {
        synchronized(this) {
            // Works on the given list and reuses existing holders from getModules() rather than
            // creating new ones; it sends no change notifications besides the optional
            // NotifyHelper refresh.
            ViewModel2 targetHolder = mData.get(idx);
            int[] indexes = targetHolder.getLevels();
            TreeNode targetNode = findNodeByPath(mData, idx);
            List<TreeNode> nodes = targetNode.getChildren();
            if (nodes != null) {
                int count = nodes.size();
                int inserted = 0;
                for (int i = 0; i < count; i++) {
                    TreeNode node = nodes.get(i);
                    ViewModel2 findData = findHolderForNode(node);
                    // A child with no matching holder is skipped, so inserted can be smaller than
                    // count. The paths of the remaining children still use their index i in the
                    // node's child list.
                    if (findData == null) {
                        Log.e("TreeAdapter", "error findData");
                        continue;
                    }
                    findData.setLevel(node.getDepth());
                    int[] indexesCopy = Arrays.copyOf(indexes, indexes.length + 1);
                    indexesCopy[indexesCopy.length - 1] = i;
                    findData.setLevels(indexesCopy);
                    findData.setSelected(node.isSelected());
                    findData.setExpanded(node.isExpanded());

                    // Offsetting by inserted keeps the children in order directly below the parent
                    // row.
                    mData.add(idx + inserted + 1, findData);
                    inserted++;
                }
                if(autoRefresh){
                      NotifyHelper.INSTANCE.refresh(mData,idx,idx + inserted);
                }
                // Walking from the last child backwards means rows inserted under a later child
                // never shift the positions of earlier children still to be visited. Example: a
                // parent at 4 with children a at 5 and b at 6 expands b first, so a stays at 5.
                for (int i = inserted - 1; i >= 0; i--) {
                    int childIdx = idx + i + 1;
                    if (childIdx < mData.size() && mData.get(childIdx).isExpandable()) {
                        expandNode(mData, childIdx);
                    }
                }
            }
        }
    }

    // Climbs from node to the ancestor at the given depth and moves target right after it.
    public void attachToParent(TreeNode node, TreeNode target, int depth) {
        // depth must equal the depth of node or of one of its ancestors. Removal happens before
        // insertion, so the sibling index used by addSiblingAfter is computed on the list without
        // target.
        if (node.getDepth() == depth) {
            removeChildFromParent(target);
            addSiblingAfter(node, target);
        } else attachToParent(node.getParent(), target, depth);
    }

    public  int getPreviousPosition(int position){
        // Only the first-row check uses position; otherwise the result comes from the row at
        // DragState.targetPosition, shifted by the header count.
        if((position - getHeaderCount())==0){
            return 0;
        }else {
           return getNode(DragState.targetPosition - getHeaderCount()).getPosition();
        }
    }

    /**
     * Walks the path from the root list one child index at a time. It stops at a leaf or at an
     * out-of-range index and returns the deepest node reached, which is null if the first index is
     * already out of range. Example: levels {2,0} gives child 0 of root 2.
     */
    public TreeNode findNodeByPath(List<ViewModel2> mData, int position) {
        ViewModel2 maybeParent = mData.get(position);
        int[] levels = maybeParent.getLevels();
        List<TreeNode> files = getRootList();
        TreeNode targetNode = null;
        for (int index : levels) {
            if (files.size() <= index) {
                break;
            }
            targetNode = files.get(index);
            if (targetNode.isLeaf()) break;
            files = targetNode.getChildren();
        }
        return targetNode;
    }

    public TreeNode findNodeAt(int position) {
        // Same walk as findNodeByPath, but the path is read from the adapter's own view model at
        // position.
        int[] levels = getNode(position).getLevels();
        List<TreeNode> files = getRootList();
        TreeNode targetNode = null;
        for (int index : levels) {
            if (files.size() <= index) {
                break;
            }
            targetNode = files.get(index);
            if (targetNode.isLeaf()) break;
            files = targetNode.getChildren();
        }
        return targetNode;
    }


    /**
     * Linear scan matching the node id against the group id, tag id or engine node id of each
     * module; the first match wins, and null means no holder exists for the node.
     */
    public ViewModel2 findHolderForNode(TreeNode node) {
        List<Vistable> mData = getModules();
        for (Vistable data : mData) {
            if (data instanceof GroupCoverItem) {
                GroupCoverItem groupItem = (GroupCoverItem) data;
                String groupId = ((GroupWithSearchEngine) groupItem.model.getValue()).group.getGroupId();
                String nodeId = ((Tree)node.getItem()).getNodeId();
                if (groupId.equals(nodeId)) {
                    return groupItem;
                }
            }
            if (data instanceof TagSearchItem) {
                TagSearchItem tagItem = (TagSearchItem) data;
                String tagId = ((TagWithSearchEngine) tagItem.getModel().getData()).tag.getTagID();
                String nodeId = ((Tree)node.getItem()).getNodeId();
                if (tagId.equals(nodeId)) {
                    return tagItem;
                }
            }
            if (data instanceof SearchCoverItem) {
                SearchCoverItem searchItem = (SearchCoverItem) data;
                String engineId = searchItem.node.getNodeId();
                String nodeId = ((Tree)node.getItem()).getNodeId();
                if(engineId.equals(nodeId)){
                    return searchItem;
                }
            }
        }
        return null;
    }

    public abstract ViewModel2 createViewModel(TreeNode node);

    public void refreshNodeAt(int position) {
        // position is an adapter position. Out-of-range rows and leaves are ignored, and an open
        // row (isExpandable() true) is collapsed, otherwise expanded.
        int idx = position - headerCount;
        if (idx >= 0 && idx < getViewModels().size()) {
            TreeNode _node = findNodeAt(idx);
            if (!_node.isLeaf()) {
                if (getNode(idx).isExpandable()) {
                    removeChildren(idx, idx);
                } else {
                    insertChildren(idx, idx);
                }
            }
        }
    }

    /**
     * Inserts the children of the node at idx2 and recursively those of expanded children.
     *
     * @param idx  the position that started the expansion, -1 for idx2 itself
     * @param idx2 the position whose children are inserted
     */
    public void insertChildren(int idx, int idx2) {
        synchronized(this) {
            //idx为-1表示插入到idx2的下方
            if (idx == -1) {
                // From here on idx marks the row that started the expansion, and nested calls pass
                // it unchanged.
                idx = idx2;
            }

            ViewModel2 vm = getNode(idx2);
            int[] levels = vm.getLevels();

            TreeNode node = findNodeAt(idx2);
            ArrayList children = node.getChildren();
            if (children != null) {
                int count = children.size();
                for (int i = 0; i < count; i++) {
                    TreeNode childNode = (TreeNode) children.get(i);
                    // Unlike expandNode, each child gets a new view model from createViewModel.
                    ViewModel2 holder = createViewModel(childNode);
                    holder.setLevel(childNode.getDepth());
                    int[] levelsCopy = Arrays.copyOf(levels, levels.length + 1);
                    levelsCopy[levelsCopy.length - 1] = i;
                    holder.setLevels(levelsCopy);
                    holder.setSelected(childNode.isSelected());
                    holder.setExpanded(childNode.isExpanded());
                    List<ViewModel2> rootList = this.getViewModels();
                    int childIdx = idx2 + i + 1;
                    // The same holder goes into both lists; the data list is offset by headerCount
                    // so the two stay aligned.
                    rootList.add(childIdx, holder);
                    this.getData().add(childIdx + headerCount, holder);
                }
                // Only the top-level node is marked open here, because nested nodes are recursed
                // into only when their flags already say open.
                if (idx2 == idx) {
                    node.setVisibleChildren(true);
                    ((Tree)node.getItem()).setExpanded(true);
                    vm.setExpanded(true);
                }
                if (autoRefresh) {
                    NotifyHelper.INSTANCE.refresh(this.getViewModels(), idx2, idx2 + count);
                }
                // Refreshes the parent row, announces count inserted rows, and then refreshes
                // every later row. Example: header count 1, idx2 3 and two children give changed
                // 4, inserted 5..6, and changed from 5 to the end.
                notifyItemChanged(headerCount + idx2);
                int first = idx2 + 1;
                notifyItemRangeInserted(headerCount + first, count);
                notifyItemRangeChanged(first + headerCount, getItemCount() - idx2 - 1 - headerCount);


                // Reverse order keeps earlier child positions fixed while later children insert
                // their own subtrees.
                for (int i = count - 1; i >= 0; i--) {
                    int childIdx = idx2 + i + 1;
                    if (getNode(childIdx).isExpandable()) {
                        insertChildren(idx, childIdx);
                    }
                }


                if (idx2 == idx) {
                    ItemCallback callback = this.header;
                    if (callback != null)
                        callback.onItemChanged(idx2);
                }
            }
        }
    }

    public void removeChildren(int idx, int idx2, boolean notify) {
        synchronized(this) {
            // Callers must keep idx equal to idx2 for the top-level collapse; header callbacks
            // and, in multi-select, flag clearing depend on it.
            TreeNode node = findNodeAt(idx2);
            ArrayList children = node.getChildren();
            if (children != null) {
                int count = children.size();
                // Ascending order works because collapsing child i removes every row between it
                // and child i+1, so child i+1 sits at idx2 + i + 2 when reached.
                for (int i = 0; i < count; i++) {
                    int childIdx = idx2 + i + 1;
                    if (getNode(childIdx).isExpandable()) {
                        removeChildren(idx, childIdx);
                    }
                }

                // After the nested collapses, the count rows right below idx2 are exactly the
                // direct children, so removing at idx2 + 1 repeatedly deletes them.
                for (int i = 0; i < count; i++) {
                    this.getViewModels().remove(idx2 + 1);
                    this.getData()
                            .remove(idx2 + 1 + headerCount);
                }

                if (isMultiSelect()) {
                    if (idx2 == idx) {
                        node.setVisibleChildren(false);
                        ((Tree)node.getItem()).setExpanded(false);
                    }
                } else {
                    node.setVisibleChildren(false);
                    ((Tree)node.getItem()).setExpanded(false);
                }

                // The row itself is always marked closed, even in multi-select mode where nested
                // tree flags are kept.
                getNode(idx2).setExpanded(false);

                if (autoRefresh) {
                    NotifyHelper.INSTANCE.refresh(this.getViewModels(), idx2, idx2);
                }
                if (notify) {
                    notifyItemChanged(headerCount + idx2);
                }
                // Example: header count 0, idx2 2 and three children give removed 3..5, then
                // changed from 3 to the end.
                notifyItemRangeRemoved(headerCount + idx2 + 1, count);
                notifyItemRangeChanged(headerCount + idx2 + 1, getItemCount() - idx2 - 1 - headerCount);

                if (idx2 == idx) {
                    ItemCallback callback = this.header;
                    if (callback != null)
                        callback.onItemChanged(idx2);
                }
            }
        }
    }

    public void removeChildren(int idx, int idx2) {
        // Always refreshes the collapsed row itself.
        removeChildren(idx, idx2, true);
    }

    /**
     * Inserts mark right after child among child's siblings and gives it child's parent.
     *
     * @param child the node after which mark is placed
     * @param mark  the node which is moved
     */
    public void addSiblingAfter(TreeNode child, TreeNode mark) {
        ArrayList<TreeNode> brotherList = new ArrayList<>();
        TreeNode parent = child.getParent();
        if (parent == null) {
            brotherList = (ArrayList<TreeNode>) getRootList();
        } else {
            brotherList = parent.getChildren();
        }
        // If child is not found, indexOf gives -1 and mark is inserted at the front. A parent
        // receiving mark has at least one child, so it is forced open.
        brotherList.add(brotherList.indexOf(child) + 1, mark);
        if (parent != null) {
            parent.setChildren(brotherList);
            parent.setVisibleChildren(true);
            ((Tree)parent.getItem()).setExpanded(true);
        }
        mark.setParent(parent);
    }

    /**
     * remove child from its parent
     * @param child the node, which will be moved
     */
    public void removeChildFromParent(TreeNode child) {
        List<TreeNode> brotherList = new ArrayList<>();
        TreeNode parent = child.getParent();
        if (parent == null) {
            brotherList = getRootList();
        } else {
            brotherList = parent.getChildren();
        }
        // Removal uses equals; the parent's open state then follows whether any siblings remain,
        // even if child was not in the list.
        brotherList.remove(child);
        if (parent != null) {
            if (brotherList.size() == 0) {
                parent.setVisibleChildren(false);
                ((Tree)parent.getItem()).setExpanded(false);
            } else {
                parent.setVisibleChildren(true);
                ((Tree)parent.getItem()).setExpanded(true);
            }
        }
    }

    @Override
    public void notifyDataChanged() {
        // Reuses the existing holders for the top-level nodes, logs and drops any without one, and
        // hands the rows to submitList; only root rows with paths {i} are produced.
        List<ViewModel2> outList = new ArrayList<>();
        for (int i = 0; i < this.getRootList().size(); i++) {
            TreeNode node = (TreeNode) this.getRootList().get(i);
            ViewModel2 holder = findHolderForNode(node);
            if (holder == null) {
                Log.e("TreeAdapter", "error findData");
                continue;
            }
            holder.setLevel(node.getDepth());
            holder.setLevels(new int[]{i});
            holder.setExpanded(((Tree)node.getItem()).isExpanded());
            outList.add(holder);
        }
        submitList(outList);
    }

    /**
     * True when ctx is the last child of its parent, or ctx and ptx are
     * the parent's last two children in that order.
     */
    public boolean isAdjacentNode(TreeNode ctx, TreeNode ptx) {
        boolean res = false;
        // Ids are compared rather than references, and only ctx's parent is inspected. Example:
        // with children [a,b,c], ctx c is true for any ptx, ctx b with ptx c is true, and ctx a is
        // false.
        if(ctx != null && ptx != null){
            String ctxID = ((Tree)ctx.getItem()).getNodeId();
            String ptxID = ((Tree)ptx.getItem()).getNodeId();
            TreeNode ptxParent = ctx.getParent();
            if (ptxParent != null) {
                List<TreeNode> children = ptxParent.getChildren();
                if (children != null && children.size() > 0 && ctxID.equals(((Tree)children.get(children.size() - 1).getItem()).getNodeId())) {
                    res = true;
                }
                if (children != null && children.size() > 1 && ctxID.equals(((Tree)children.get(children.size() - 2).getItem()).getNodeId())
                        && ptxID.equals(((Tree)children.get(children.size() - 1).getItem()).getNodeId())) {
                    res = true;
                }
            }
        }
        return res;
    }


    /**
     * True when the node before pidx has exactly one child and that child is the node at pidx.
     *
     * @param pidx 当前节点所在的位置
     */
    public final boolean isLastChildOfSingle(int pidx) {
        // Reads the row above pidx, so callers use it only after row 0 is ruled out; nodes are
        // matched by id.
        NodeData node = findNodeAt(pidx);
        List<TreeNode> brother = findNodeAt(pidx - 1).getChildren();
        return !(
                (brother == null || brother.size() != 1
                        || !((Tree)brother.get(0).getItem()).getNodeId().equals(((Tree)node.getItem()).getNodeId()))
        );
    }

    public boolean isSamePathPrefix(int idx, int idx2) {
        int[] levels = getNode(idx).getLevels();
        int[] levels2 = getNode(idx2).getLevels();
        // When the shorter path has one entry, equal lengths count as a match and otherwise only
        // the first index decides. Beyond that, every index except the shorter path's last must
        // agree. Example: {1,2,0} and {1,2} match, {1,3} and {2,0} do not, {0} and {0,4} match.
        int minLen = levels.length < levels2.length ? levels.length : levels2.length;
        boolean fullMatch = true;
        if (minLen == 1) {
            if (levels.length == levels2.length) {
                return true;
            } else {
                fullMatch = levels[0] == levels2[0];
            }
        }
        for (int i = 0; i < minLen - 1; i++) {
            if (levels[i] != levels2[i]) {
                fullMatch = false;
            }
        }
        return fullMatch;
    }

    public boolean isSameDepth(int idx, int idx2) {
        // Depth is compared via path length, so two rows at the same depth under different parents
        // still match.
        int[] levels = getNode(idx).getLevels();
        int[] levels2 = getNode(idx2).getLevels();
        return levels.length == levels2.length;
    }
}
