/*
 * Backs a RecyclerView that shows a tree of tag, group and search-cover rows, and builds one view
 * item per node according to the type of its data. Drag and drop is handled here: a long press on
 * a draggable row records the pressed node's parent in dragStartParent and starts the drag.
 * onItemMove and moveItem2 then move nodes between the parents' child lists and the root list, and
 * moveItem2 records the moved node's new parent in selectedNode. getExpandedGroups and
 * getGroupList read those two fields to number the groups under selectedNode. setData3 loads new
 * data: it stores the listener, submits the list, rebuilds the node list, walks the expanded rows
 * and refreshes the view.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.data.bean.GroupWithSearchEngine;
import com.caldedex.data.bean.TagWithSearchEngine;
import com.caldedex.data.bean.interfaces.Tree;
import com.caldedex.data.entity.Aisearch;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SearchTreeAdapter extends TreeAdapter {

    /**
     * Passed to each TagSearchItem when createViewItem builds it, as are expandedAll, indentWidth
     * and iconPadding.
     */
    public int lastPosition;

    public boolean expandedAll;

    /**
     * Parent of the node most recently moved by moveItem2; null stands for the root level, so
     * getGroupList then reads the root nodes.
     */
    public TreeNode selectedNode;

    /**
     * Parent of the node at the last long-pressed non-header position; null when that node sits at
     * the root.
     */
    public TreeNode dragStartParent;

    public int indentWidth = 40;

    public int iconPadding = 16;

    /**
     * Only stored and returned by getItemStyle.
     */
    public ItemStyle itemStyle = ItemStyle.Normal;

    public SearchTreeAdapter(List items, Context context) {
        super(items, context);
    }

    /**
     * Bit value 4 in mask forces keepState to true; otherwise the given keepState is used, so mask
     * 4 gives true and mask 0 passes keepState through. The last parameter is ignored.
     */
    public static void setData3$default(SearchTreeAdapter adapter, List list, VistableOnclickListener listener, boolean keepState, int mask, Object unused) {
        adapter.setData3(list, listener, (mask & 4) != 0 ? true : keepState);
    }

    public final void reset() {
        clearDragState();
    }

    /**
     * True when neither parent is set, or when the drag started and ended under the same parent node.
     */
    public final boolean hasSameNodeId() {
        GroupItemData dragStartParent = this.dragStartParent;
        if (dragStartParent != null || this.selectedNode != null) {
            if (dragStartParent != null && this.selectedNode != null) {
                // Ids are compared with Objects.equals, so two null ids also count as the same
                // parent.
                String nodeId = ((Tree) dragStartParent.getData()).getNodeId();
                GroupItemData selectedNode = this.selectedNode;
                if (Objects.equals(nodeId, ((Tree) selectedNode.getData()).getNodeId())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Ignores the press unless a touch helper exists and position is a valid adapter position.
     * Adapter positions include header rows, so node indices are position minus headerCount; with
     * one header, position 3 is node 2.
     */
    public final void onItemLongClick(int position, RecyclerView.ViewHolder holder) {
        if (itemTouchHelper != null && position >= 0 && position < getItemCount()) {
            int headerCount = this.headerCount;
            // Header rows leave dragStartParent unchanged.
            if (position >= headerCount) {
                dragStartParent = findNodeAt(position - headerCount).getParent();
            }
            Vistable item = getItem(position);
            // A draggable item starts a drag. Any other press, including one on a null item, goes
            // to listener.longClickVistable.
            if (isDragEnabled() && item != null && item.isDraggable()) {
                if (item instanceof TagSearchItem) {
                    TreeNode node = findNodeAt(position - this.headerCount);
                    // collapse an expanded tag before dragging it
                    if (!node.isLeaf() && node.isExpanded()) {
                        int headerOffset = this.headerCount;
                        collapseRange(position - headerOffset, position - headerOffset, false);
                    }
                }
                ItemTouchHelper helper = itemTouchHelper;
                helper.startDrag(holder);
            } else {
                listener.longClickVistable(item, position);
            }
        }
    }

    public final void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public final void setExpandedAll(boolean expandedAll) {
        this.expandedAll = expandedAll;
    }

    public final void setIndentWidth(int indentWidth) {
        this.indentWidth = indentWidth;
    }

    public final void setItemStyle(ItemStyle itemStyle) {
        this.itemStyle = itemStyle;
    }

    public final void setIconPadding(int iconPadding) {
        this.iconPadding = iconPadding;
    }

    /**
     * fromPosition is a node-list index, and toPosition is used as the node's new level, not as an
     * index.
     */
    public final void moveItemToParent(int fromPosition, int toPosition) {
        TreeNode fromNode = findNodeAt(fromPosition);
        fromNode.setLevel(toPosition);
        // The first node has nothing above it, so it goes to the front of the root list.
        if (fromPosition == 0) {
            removeChildFromParent(fromNode);
            getRootNodes().add(0, fromNode);
        } else {
            TreeNode newParent = findNodeAt(fromPosition - 1);
            // The node becomes the first child of the node above it only when that node is
            // shallower than the new level. For example, if the node above has level 1 and the new
            // level is 2, the node is inserted at index 0 of its children. Otherwise
            // attachToParent decides where it goes.
            if (newParent.getLevel() < toPosition) {
                removeChildFromParent(fromNode);
                ArrayList list = newParent.getChildren();
                // An absent or empty child list is replaced with a new list before inserting.
                if (list == null || list.size() == 0) {
                    list = new ArrayList<>();
                }
                list.add(0, fromNode);
                newParent.setChildren(list);
                // The expanded flag is set on both the tree node and its Tree data, and the rest
                // of this adapter keeps the two in step the same way.
                newParent.setExpanded(true);
                Object data = newParent.getData();
                ((Tree) data).setExpanded(true);
                fromNode.setParent(newParent);
            } else {
                attachToParent(newParent, fromNode, toPosition);
            }
        }
    }

    /**
     * A negative index means no move and leaves all state unchanged.
     */
    public final void moveItem2(int fromPosition, int toPosition) {
        if (fromPosition < 0) {
            return;
        }
        // The node is captured before moving, so its new parent can still be read after the node
        // list changes.
        TreeNode fromNode = findNodeAt(fromPosition);
        moveItemToParent(fromPosition, toPosition);
        selectedNode = fromNode.getParent();
        TreeNodeLevels.INSTANCE.updateLevel(fromNode, toPosition);
        adjustHeight();
    }

    public final void removeCollapsed() {
        // Walks from the last index down to 0, calling moveItems for each expanded row; an empty
        // node list does nothing.
        int i = getNodeList().size() - 1;
        if (i >= 0) {
            while (true) {
                int next = i - 1;
                if (getViewItem(i).isExpanded()) {
                    moveItems(-1, i);
                }
                if (next < 0) {
                    return;
                }
                i = next;
            }
        }
    }

    @Override
    public TypeFactory getFactory() {
        // Returns a new factory on every call.
        return new SearchTypeFactory();
    }

    @Override
    public void restoreExpanded(List items) {
        // Same backward walk as removeCollapsed, expanding each item whose expanded flag is set.
        int i = items.size() - 1;
        if (i >= 0) {
            while (true) {
                int next = i - 1;
                if (((BaseViewModel2) items.get(i)).isExpanded()) {
                    expandNode(items, i);
                }
                if (next < 0) {
                    return;
                }
                i = next;
            }
        }
    }

    /**
     * Marks every descendant expanded, on both the node and its data, but leaves the given node's
     * own flag alone. A leaf has no effect.
     */
    public final void expandAll(TreeNode node) {
        if (!node.isLeaf()) {
            for (TreeNode child : (ArrayList<TreeNode>) node.getChildren()) {
                child.setExpanded(true);
                Object data = child.getData();
                ((Tree) data).setExpanded(true);
                expandAll(child);
            }
        }
    }

    /**
     * removeIndex is an adapter position. Returns true with no change when isFullySelected holds
     * for the node, and false after the move has been done.
     */
    public final boolean removeItem(int removeIndex) {
        TreeNode node = findNodeAt(removeIndex - this.headerCount);
        if (isFullySelected(node)) {
            return true;
        }
        // An expanded node is collapsed first, then all its descendants are flagged expanded,
        // before moveItems runs on its index.
        if (node.isExpanded()) {
            int headerOffset = this.headerCount;
            super.collapseItems(removeIndex - headerOffset, removeIndex - headerOffset);
        }
        expandAll(node);
        int offset = this.headerCount;
        super.moveItems(removeIndex - offset, removeIndex - offset);
        return false;
    }

    /**
     * Returns an empty list when no drag parents are known, or when the drag started and ended
     * under the same node id. Otherwise it returns the same numbering as getGroupList.
     */
    public final List getExpandedGroups() {
        GroupItemData dragStartParent = this.dragStartParent;
        if (dragStartParent == null && this.selectedNode == null) {
            return Collections.emptyList();
        }
        if (dragStartParent != null && this.selectedNode != null) {
            String nodeId = ((Tree) dragStartParent.getData()).getNodeId();
            GroupItemData selectedNode = this.selectedNode;
            if (Objects.equals(nodeId, ((Tree) selectedNode.getData()).getNodeId())) {
                return Collections.emptyList();
            }
        }
        TreeNode parent = this.selectedNode;
        Iterable nodes;
        if (parent == null) {
            nodes = getRootNodes();
        } else {
            nodes = parent.getChildren();
        }
        ArrayList groupNodes = new ArrayList<>();
        for (Object node : nodes) {
            if (((TreeNode) node).getData() instanceof GroupWithSearchEngine) {
                groupNodes.add(node);
            }
        }
        ArrayList groups = new ArrayList<>(groupNodes.size());
        Iterator iterator = groupNodes.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object node = iterator.next();
            int nextIndex = index + 1;
            GroupBean group = ((GroupWithSearchEngine) ((TreeNode) node).getData()).group;
            GroupItemData currentParent = this.selectedNode;
            Tree tree;
            String parentId;
            // A root-level selection, missing Tree data or a null node id all give an empty parent
            // id.
            if (currentParent == null
                    || (tree = (Tree) currentParent.getData()) == null
                    || (parentId = tree.getNodeId()) == null) {
                parentId = "";
            }
            group.setParentGroupId(parentId);
            // The index counts groups only, so siblings [tag, groupA, tag, groupB] give groupA 0
            // and groupB 1. The GroupBean objects in the tree data are changed in place and
            // returned, not copies.
            group.setIndex(index);
            groups.add(group);
            index = nextIndex;
        }
        return groups;
    }

    public final List getAisearchItems() {
        // Keeps the Aisearch of each SearchCoverItem module, in module order.
        Iterable modules = getModules();
        ArrayList coverItems = new ArrayList<>();
        for (Object module : modules) {
            if (module instanceof SearchCoverItem) {
                coverItems.add(module);
            }
        }
        ArrayList result = new ArrayList<>(coverItems.size());
        Iterator iterator = coverItems.iterator();
        while (iterator.hasNext()) {
            result.add(((SearchCoverItem) iterator.next()).aisearch);
        }
        return result;
    }

    /**
     * Data that is already a view model is reused as the row. Tags, groups and Aisearch data get
     * new items holding the shared listener, and any other data yields null. A SearchCoverItem
     * receives only the Aisearch, not the tree node.
     */
    @Override
    public BaseViewModel2 createViewItem(TreeNode treeNode) {
        if (treeNode.getData() instanceof BaseViewModel2) {
            return (BaseViewModel2) treeNode.getData();
        }
        Tree data = (Tree) treeNode.getData();
        BaseViewModel2 item;
        if (data instanceof TagWithSearchEngine) {
            TagSearchItem tagItem = new TagSearchItem(treeNode, listener);
            item = tagItem;
            tagItem.setExpandedAll(expandedAll);
            tagItem.setIconPadding(iconPadding);
            tagItem.setIndentWidth(indentWidth);
            tagItem.setLastPosition(lastPosition);
            item.setEnable(((TagWithSearchEngine) treeNode.getData()).tag.isEnable());
        } else if (data instanceof GroupWithSearchEngine) {
            item = new GroupItem(treeNode, listener);
        } else if (data instanceof Aisearch) {
            item = new SearchCoverItem((Aisearch) treeNode.getData(), listener);
        } else {
            item = null;
        }
        return item;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // When both canMove and isSameLevel hold, a non-group target swaps places by path, and a
        // group target takes the node only when fromPosition <= toPosition. When either check
        // fails, the node is moved next to the target unless the target is a group at or after
        // fromPosition. A group target before fromPosition that passes both checks leaves the tree
        // unchanged.
        if (canMove(fromPosition, toPosition) && isSameLevel(fromPosition, toPosition)) {
            if (!isGroup(toPosition)) {
                BaseViewModel2 fromItem = getViewItem(fromPosition);
                if (fromItem != null) {
                    int[] fromPath = fromItem.getPath();
                    if (fromPath != null) {
                        BaseViewModel2 toItem = getViewItem(toPosition);
                        if (toItem != null) {
                            int[] toPath = toItem.getPath();
                            if (toPath != null) {
                                // The swap happens only if both rows and both paths are non-null;
                                // otherwise the method returns with nothing changed.
                                TreeNode.swapByPath(TreeNodeLists.asNodeList(getRootNodes()), fromPath, toPath);
                                return;
                            }
                        }
                    }
                }
                return;
            }
            // dropping onto a group moves the node in as its first child
            if (fromPosition <= toPosition) {
                TreeNode fromNode = findNodeAt(fromPosition);
                TreeNode target = findNodeAt(toPosition);
                TreeNode parent = fromNode.getParent();
                ArrayList siblings;
                if (parent != null && (siblings = parent.getChildren()) != null) {
                    siblings.remove(fromNode);
                } else {
                    getRootNodes().remove(fromNode);
                }
                // An old parent left with no children is collapsed on both node and data.
                if (parent != null && parent.getChildren().size() == 0) {
                    parent.setExpanded(false);
                    Object data = parent.getData();
                    ((Tree) data).setExpanded(false);
                }
                ArrayList targetChildren = target.getChildren();
                if (targetChildren == null) {
                    targetChildren = new ArrayList<>();
                    target.setChildren(targetChildren);
                }
                // The moved node sits one level below the group, so a group at level 1 makes it
                // level 2.
                fromNode.setLevel(target.getLevel() + 1);
                targetChildren.add(0, fromNode);
                target.setExpanded(true);
                Object data = target.getData();
                ((Tree) data).setExpanded(true);
                fromNode.setParent(target);
            }
        } else if (!isGroup(toPosition) || isGroup(toPosition) && fromPosition > toPosition) {
            // otherwise the node takes the target's place among the target's siblings
            TreeNode fromNode = findNodeAt(fromPosition);
            TreeNode target = findNodeAt(toPosition);
            TreeNode parent = fromNode.getParent();
            fromNode.setLevel(target.getLevel());
            if (parent != null) {
                parent.getChildren().remove(fromNode);
                if (parent.getChildren().size() == 0) {
                    parent.setExpanded(false);
                    Object data = parent.getData();
                    ((Tree) data).setExpanded(false);
                }
            } else {
                getRootNodes().remove(fromNode);
            }
            TreeNode targetParent = target.getParent();
            if (targetParent != null) {
                // The target's index is read after the node has been removed, and inserting there
                // puts the node just before the target. For example, [X, A, T] becomes [A, T]
                // after removal, and indexOf(T) is 1, so the result is [A, X, T].
                targetParent.getChildren().add(targetParent.getChildren().indexOf(target), fromNode);
                targetParent.setExpanded(true);
                Object data = targetParent.getData();
                ((Tree) data).setExpanded(true);
                fromNode.setParent(targetParent);
            } else {
                getRootNodes().add(getRootNodes().indexOf(target), fromNode);
                fromNode.setParent(null);
            }
        }
    }

    public final ItemStyle getItemStyle() {
        return itemStyle;
    }

    public final List getGroupList() {
        // Lists the groups among selectedNode's children, or among the root nodes when it is null,
        // setting each one's parent id and group-only index as getExpandedGroups does.
        TreeNode parent = this.selectedNode;
        Iterable nodes;
        if (parent == null) {
            nodes = getRootNodes();
        } else {
            nodes = parent.getChildren();
        }
        ArrayList groupNodes = new ArrayList<>();
        for (Object node : nodes) {
            if (((TreeNode) node).getData() instanceof GroupWithSearchEngine) {
                groupNodes.add(node);
            }
        }
        ArrayList groups = new ArrayList<>(groupNodes.size());
        Iterator iterator = groupNodes.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object node = iterator.next();
            int nextIndex = index + 1;
            GroupBean group = ((GroupWithSearchEngine) ((TreeNode) node).getData()).group;
            GroupItemData currentParent = this.selectedNode;
            Tree tree;
            String parentId;
            if (currentParent == null
                    || (tree = (Tree) currentParent.getData()) == null
                    || (parentId = tree.getNodeId()) == null) {
                parentId = "";
            }
            group.setParentGroupId(parentId);
            group.setIndex(index);
            groups.add(group);
            index = nextIndex;
        }
        return groups;
    }

    public final void setData3(List data, VistableOnclickListener listener, boolean keepState) {
        // The listener is stored before the list is submitted, because createViewItem hands this
        // field to every item it builds.
        this.listener = listener;
        this.keepState = keepState;
        super.submitList(data);
        super.rebuildNodeList();
        removeCollapsed();
        // A full refresh follows the node-list rebuild and the walk over expanded rows.
        notifyDataSetChanged();
    }
}
