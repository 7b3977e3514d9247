/*
 * Runs a draggable, expandable tree of groups in a RecyclerView. init loads the TreeData nodes,
 * builds the row states and re-expands every node flagged as expanded. During a drag, dragState
 * renumbers the position paths held by the row states, and dragData moves the node within the
 * TreeData lists. onLongClick records the dragged node's old parent and updateData records its new
 * one, so that getFromGroupList and getToGroupList can then renumber both sibling lists as
 * GroupBean entries. The two background methods give rows position codes for first, middle, last
 * and lone rows, then redraw them.
 */
package pro.caldedex.androidapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.data.bean.GroupWithSearchEngine;
import com.caldedex.data.entity.Aisearch;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.adapter.base.BaseDragTreeAdapter;
import pro.caldedex.androidapp.adapter.tree.TreeData;
import pro.caldedex.androidapp.adapter.tree.GroupTreeState;
import pro.caldedex.androidapp.recycler.GroupBoxTypeFactory;
import pro.caldedex.androidapp.recycler.viewmodel.AisearchViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.CollectGroupTitleViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.CollectGroupViewModel;
import pro.caldedex.androidapp.utils.TreeDataUtil;

public class CollectAdapter extends BaseDragTreeAdapter<GroupWithSearchEngine, CollectGroupViewModel> {
    /**
     * Parent of the node picked up in onLongClick, where null means the node sat at the top level.
     * getFromGroupList reads it.
     */
    private TreeData<GroupWithSearchEngine> fromParent;
    /**
     * Parent of the node after updateData placed it, where null means the top level.
     * getFromGroupList and getToGroupList both read it.
     */
    private TreeData<GroupWithSearchEngine> toParent;

    public CollectAdapter(List<Vistable> datas, Context context) {
        super(datas, context);
    }

    /**
     * Until this runs, onLongClick returns early, because it checks mItemTouchHelper for null
     * before doing anything.
     */
    public void initItemTouchHelper() {
        bindItemTouchHelper();
    }

    @Override
    public TypeFactory getFactory() {
        return new GroupBoxTypeFactory();
    }

    /**
     * Same as the three-argument init with hasBackGround set to true.
     */
    public void init(List<TreeData<GroupWithSearchEngine>> list, VistableOnclickListener clickListener) {
        init(list, clickListener, true);
    }

    /**
     * Stores the listener and background flag, then sets the data, builds the states, re-expands
     * rows and refreshes once. initStates runs after setDatas and before updateStatesExpand,
     * because expansion reads the states it builds.
     */
    public void init(List<TreeData<GroupWithSearchEngine>> list, VistableOnclickListener clickListener, boolean hasBackGround) {
        this.clickListener = clickListener;
        this.hasBackground = hasBackGround;
        super.setDatas(list);
        // Item 默认初始化
        super.initStates();
        updateStatesExpand();
        notifyDataSetChanged();
    }

    /**
     * 更新展开列表
     */
    private void updateStatesExpand() {
        // Walks backwards, so any rows an expansion adds after row i leave the lower indices still
        // to visit unchanged.
        for (int i = getStates().size() - 1; i >= 0; i--) {
            GroupTreeState state = getState(i);
            if (state.isExpand()) {
                expand(-1, i);
            }
        }
    }

    @Override
    protected void updateExpand(List<GroupTreeState> treeStates) {
        // Walks backwards for the same reason as updateStatesExpand, but over the given state list
        // rather than the adapter's own.
        for (int i = treeStates.size() - 1; i >= 0; i--) {
            if (treeStates.get(i).isExpand()) {
                updateItemExpand(treeStates, i);
            }
        }
    }

    /**
     * 更新拖拽列表状态(拖拽时处理)
     */
    @Override
    protected void dragState(int fromPos, int toPos) {
        // A swap between siblings of one group onto a collapsed target needs only the base swap.
        // Any other move also renumbers the position paths of the rows it disturbs.
        if (isSameLevel(fromPos, toPos) && isSameGroup(fromPos, toPos) && !isExpand(toPos)) {
            super.dragState(fromPos, toPos);
        } else {
            super.dragState(fromPos, toPos);
            // An upward move renumbers from toPos onward. A downward move branches on whether the
            // row now at fromPos is expanded.
            if (fromPos > toPos) {
                updateUpPositions(toPos);
            } else {
                // After the swap the target row sits at fromPos
                GroupTreeState toState = getState(fromPos);
                //展开的向下拖拽处理
                if (toState.isExpand()) {
                    updateExpandDownPositions(fromPos);
                } else {
                    updateCollapseDownPositions(fromPos, toPos);
                }
            }
        }
    }

    @Override
    protected void dragData(int fromPos, int toPos) {
        // For the same level and group: onto a collapsed target, the two nodes swap places by
        // their position paths. Onto an expanded target, a downward drag nests the dragged node as
        // the target's first child, and an upward drag changes no data.
        if (isSameLevel(fromPos, toPos) && isSameGroup(fromPos, toPos)) {
            if (isExpand(toPos)) {
                if (fromPos <= toPos) {
                    TreeData<GroupWithSearchEngine> fromDeta = getData(fromPos);
                    TreeData<GroupWithSearchEngine> toDeta = getData(toPos);
                    TreeData<GroupWithSearchEngine> fromParent = fromDeta.getParentData();
                    // A null parent marks a top-level node, which is held directly in getDatas().
                    if (fromParent != null) {
                        fromParent.getList().remove(fromDeta);
                    } else {
                        getDatas().remove(fromDeta);
                    }
                    if (toDeta.getList() == null) {
                        toDeta.setList(new ArrayList<>());
                    }
                    List<TreeData<GroupWithSearchEngine>> toList = toDeta.getList();
                    // The nested node sits one level below the target. The target is marked
                    // expanded in both the tree node and its stored group.
                    fromDeta.setLevel(toDeta.getLevel() + 1);
                    toList.add(0, fromDeta);
                    toDeta.setExpand(true);
                    toDeta.getData().group.setExpand(true);
                    fromDeta.setParentData(toDeta);
                }
            } else {
                // Each state's positions array locates its node in the tree, and its last entry is
                // the node's index among its siblings. swapByPositions exchanges the nodes found
                // at the two paths.
                int[] fromPosisiotn = getState(fromPos).getPositions();
                int[] toPosition = getState(toPos).getPositions();
                TreeData.swapByPositions(getDatas(), fromPosisiotn, toPosition);
            }
        } else {
            // Across levels or groups, and only onto a collapsed target, the dragged node takes
            // the target's level and goes next to it in the target's sibling list: before it when
            // moving up, after it when moving down, as the rows show it.
            if (!isExpand(toPos)) {
                TreeData<GroupWithSearchEngine> fromDeta = getData(fromPos);
                TreeData<GroupWithSearchEngine> toDeta = getData(toPos);
                TreeData<GroupWithSearchEngine> fromParent = fromDeta.getParentData();
                fromDeta.setLevel(toDeta.getLevel());
                if (fromParent != null) {
                    fromParent.getList().remove(fromDeta);
                    // A parent left with no children is marked collapsed in both the tree node and
                    // its group.
                    if (fromParent.getList().size() == 0) {
                        fromParent.setExpand(false);
                        fromParent.getData().group.setExpand(false);
                    }
                } else {
                    getDatas().remove(fromDeta);
                }
                TreeData<GroupWithSearchEngine> toParent = toDeta.getParentData();
                // Example: if toDeta sits at index 4 once the dragged node is removed, a downward
                // drag inserts at 5 and an upward drag inserts at 4.
                int after = fromPos < toPos ? 1 : 0;
                if (toParent != null) {
                    // indexOf is taken after the removal above, so the insert lands directly
                    // next to toDeta even when both shared a list.
                    toParent.getList().add(toParent.getList().indexOf(toDeta) + after, fromDeta);
                    // The new parent is marked expanded in both places, matching the visible row
                    // the node was dropped onto.
                    toParent.setExpand(true);
                    toParent.getData().group.setExpand(true);
                    fromDeta.setParentData(toParent);
                } else {
                    getDatas().add(getDatas().indexOf(toDeta) + after, fromDeta);
                    fromDeta.setParentData(null);
                }
            }
        }
    }

    /**
     * 向上拖拽，拖拽项以下的交换位置
     *
     * @param toPos 拖拽项位置第一个节点
     */
    private void updateUpPositions(int toPos) {
        // Renumbering is serialised on the adapter instance.
        synchronized (this) {
            int[] positions = getState(toPos).getPositions();
            // Copied so that the array given to row toPos + 1 is not shared with row toPos.
            int[] preposition = Arrays.copyOf(positions, positions.length);
            GroupTreeState fromState = getState(toPos + 1);
            // Row toPos + 1 gets toPos's own sibling index plus one.
            preposition[preposition.length - 1] = positions[positions.length - 1] + 1;
            fromState.setPositions(preposition);
            int skipped = 0;
            // Visits row toPos and every row after it to the end of the states. Only rows at
            // toPos's level and in its group are renumbered, and each one's children are updated
            // through updateChildPositions.
            for (int i = 0; i < getStates().size() - toPos; i++) {
                int row = toPos + i;
                int[] position = Arrays.copyOf(positions, positions.length);
                // skipped counts the rows skipped (children or other groups), so sibling indices stay
                // consecutive. Example: with a base index of 2, rows that are sibling, child,
                // sibling get 2, skipped, 3.
                position[position.length - 1] = positions[positions.length - 1] + i - skipped;
                if (isSameLevel(toPos, row) && isSameGroup(toPos, row)) {
                    GroupTreeState state = getState(row);
                    state.setPositions(position);
                    updateChildPositions(row);
                } else {
                    skipped++;
                }
            }
        }
    }


    /**
     * Renumbers the sibling list the dragged node left, setting each GroupBean's 1-based index and
     * its parent group id, or "" at the top level. The beans are changed in place. Returns null if
     * no parent was recorded on either side, if both parents have the same group id, or if the
     * list is empty.
     */
    public List<GroupBean> getFromGroupList() {
        if (fromParent == null && toParent == null) {
            return null;
        }
        if (fromParent != null && toParent != null && fromParent.getData().group.getGroupId().equals(toParent.getData().group.getGroupId())) {
            return null;
        } else {
            List<TreeData<GroupWithSearchEngine>> list;
            // A null fromParent means the node came from the top-level list.
            if (fromParent == null) {
                list = getDatas();
            } else {
                list = fromParent.getList();
            }
            List<GroupBean> groups = null;
            if (list != null && list.size() > 0) {
                groups = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    GroupBean groupBean = list.get(i).getData().group;
                    // Indexes start at 1, so the third sibling gets 3.
                    groupBean.setIndex(i + 1);
                    if (fromParent == null) {
                        groupBean.setParentGroupId("");
                    } else {
                        groupBean.setParentGroupId(fromParent.getData().group.getGroupId());
                    }
                    groups.add(groupBean);
                }
            }
            return groups;
        }
    }

    /**
     * Renumbers the sibling list the node was dropped into, in the same way as getFromGroupList,
     * but with no same-group check. Returns null when that list is empty or missing.
     */
    public List<GroupBean> getToGroupList() {
        List<TreeData<GroupWithSearchEngine>> list;
        if (toParent == null) {
            list = getDatas();
        } else {
            list = toParent.getList();
        }
        List<GroupBean> groups;
        if (list != null && list.size() > 0) {
            groups = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                GroupBean groupBean = list.get(i).getData().group;
                groupBean.setIndex(i + 1);
                if (toParent == null) {
                    groupBean.setParentGroupId("");
                } else {
                    groupBean.setParentGroupId(toParent.getData().group.getGroupId());
                }
                groups.add(groupBean);
            }
        } else {
            groups = null;
        }
        return groups;
    }

    /**
     * A negative pos is ignored. toParent is read after updateCurPosLevel, so it holds the node's
     * new parent rather than its old one. The level is then passed to TreeDataUtil.updateTreeLevel
     * for the node, and all states are rebuilt.
     */
    public void updateData(int pos, int level) {
        if (pos < 0) {
            return;
        }
        TreeData<GroupWithSearchEngine> data = getData(pos);
        updateCurPosLevel(pos, level);
        toParent = data.getParentData();
        TreeDataUtil.INSTANCE.updateTreeLevel(data, level);
        updateAllStates();
    }

    /**
     * 修改当前元素等级及排序
     */
    private void updateCurPosLevel(int pos, int level) {
        // Row 0 always becomes the first top-level node. Otherwise the row above decides. If its
        // level is below the new level, the node becomes that row's first child. Example: row
        // above at level 0 and new level 1 means the node is nested. Any other case goes to
        // updateParentLevel.
        TreeData<GroupWithSearchEngine> data = getData(pos);
        data.setLevel(level);
        if (pos == 0) {
            removeCurData(data);
            getDatas().add(0, data);
        } else {
            TreeData<GroupWithSearchEngine> parent = getData(pos - 1);
            if (parent.getLevel() < level) {
                removeCurData(data);
                ArrayList<TreeData<GroupWithSearchEngine>> list = parent.getList();
                // A missing or empty child list is replaced with a new one before the insert.
                if (list == null || list.size() == 0) {
                    list = new ArrayList<>();
                }
                list.add(0, data);
                parent.setList(list);
                parent.setExpand(true);
                parent.getData().group.setExpand(true);
                data.setParentData(parent);
            } else {
                updateParentLevel(parent, data, level);
            }
        }
    }

    /**
     * postion is an adapter row, and subtracting startIndex gives the data row. Rows before
     * startIndex record no parent. An expanded non-leaf group is collapsed before the drag starts,
     * and the drag itself starts only when long-press dragging is enabled.
     */
    public void onLongClick(int postion, RecyclerView.ViewHolder viewHolder) {
        if (mItemTouchHelper == null)
            return;
        if (postion >= startIndex) {
            TreeData<GroupWithSearchEngine> data = getData(postion - startIndex);
            fromParent = data.getParentData();
        }
        if (getItem(postion) instanceof CollectGroupViewModel) {
            TreeData<GroupWithSearchEngine> data = getData(postion - startIndex);
            if (!data.isLeaf() && data.isExpand()) {
                collapse(postion - startIndex, postion - startIndex, false);
            }
        }
        if (isLongPressDragEnabled()) {
            mItemTouchHelper.startDrag(viewHolder);
        }
    }

    /**
     * Returns null when modules is empty. It scans rows up to the first
     * CollectGroupTitleViewModel. Each AisearchViewModel row adds its bean to the result and gets
     * code 1 while first is still 0, or 2 otherwise. The row just before the title gets 3.
     */
    public List<Aisearch> updateAisearchBackgroud() {
        List<Aisearch> aisearchBeans = null;
        if (modules == null || modules.size() == 0) {
            return aisearchBeans;
        }
        aisearchBeans = new ArrayList<>();
        int first = 0;
        int last = 0;
        for (int i = 0; i < modules.size(); i++) {
            Vistable vistable = modules.get(i);
            if (vistable instanceof AisearchViewModel) {
                AisearchViewModel aisearchViewModelBean = (AisearchViewModel) vistable;
                aisearchBeans.add(aisearchViewModelBean.bean);
                if (first == 0) {
                    aisearchViewModelBean.setPosition(1);
                    first = i;
                } else {
                    aisearchViewModelBean.setPosition(2);
                }
            } else if (vistable instanceof CollectGroupTitleViewModel) {
                ((AisearchViewModel) modules.get(i - 1)).setPosition(3);
                last = i;
                break;
            }
        }
        // Redraws only when a title was found after first. Example: first 1 and title at 5 give
        // rowCount 4, which refreshes rows 1 to 4.
        if (last > first) {
            int rowCount = last - first;
            if (rowCount == 1) {
                ((AisearchViewModel) modules.get(first)).setPosition(4);
                notifyItemChanged(first);
            } else {
                notifyItemRangeChanged(first, rowCount);
            }
        }
        return aisearchBeans;
    }

    /**
     * Returns at once when modules is empty. With hasBackground, group rows get 1 for the first, 2
     * for later ones, and 3 when the row is the last entry of modules. last is set only in that
     * final case, so the redraw from first to the end happens only when a group row ends the list
     * after first.
     */
    public void updateGroupBackgroud() {
        if (modules == null || modules.size() == 0) {
            return;
        }
        int first = 0;
        boolean firstFound = false;
        int last = 0;
        for (int i = 0; i < modules.size(); i++) {
            Vistable vistable = modules.get(i);
            if (vistable instanceof CollectGroupViewModel) {
                // A lone row gets 4 and skips the first/last tracking, so no redraw follows.
                if (hasBackground && modules.size() == 1) {
                    ((CollectGroupViewModel) vistable).setPositionType(4);
                    continue;
                }
                if (!firstFound) {
                    if (hasBackground) {
                        ((CollectGroupViewModel) vistable).setPositionType(1);
                    }
                    first = i;
                    firstFound = true;
                } else {
                    if (hasBackground) {
                        ((CollectGroupViewModel) vistable).setPositionType(2);
                    }
                }
                if (i == modules.size() - 1) {
                    if (hasBackground) {
                        ((CollectGroupViewModel) vistable).setPositionType(3);
                    }
                    last = i;
                }
            }
        }
        if (last > first) {
            notifyItemRangeChanged(first, modules.size() - first);
        }
    }

    @Override
    protected DragTreeViewHolder createHolder(View itemView, int viewType) {
        // Each row gets the group holder, which binds that row's views and click handling.
        return new GroupDragTreeViewHolder(itemView, viewType);
    }

    @Override
    protected CollectGroupViewModel createViewModel(TreeData<GroupWithSearchEngine> deta) {
        // Each tree node is wrapped with the click listener stored by init.
        return new CollectGroupViewModel(deta, clickListener);
    }

    protected class GroupDragTreeViewHolder extends DragTreeViewHolder {
        RelativeLayout lytInbox;
        RelativeLayout lytMargin;
        ImageView ivExpand;
        ImageView ivInbox;
        TextView tvInbox;
        TextView tvName;
        TextView tvCount;
        View lythotClick;
        View divider;

        protected GroupDragTreeViewHolder(View itemView, int viewFlag) {
            super(itemView, viewFlag);
            // Each view is looked up by id.
            lytInbox = (RelativeLayout) itemView.findViewById(R.id.lytInbox);
            lytMargin = (RelativeLayout) itemView.findViewById(R.id.lytMargin);
            ivExpand = (ImageView) itemView.findViewById(R.id.ivExpand);
            ivInbox = (ImageView) itemView.findViewById(R.id.ivInbox);
            tvInbox = (TextView) itemView.findViewById(R.id.tvInbox);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvCount = (TextView) itemView.findViewById(R.id.tvCount);
            lythotClick = itemView.findViewById(R.id.lythotClick);
            divider = itemView.findViewById(R.id.divider);
            // The expand hot area is optional, and a listener is set only when the layout has one.
            if (lythotClick != null) {
                lythotClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the layout position minus one, a fixed offset, unlike
                        // onLongClick, which subtracts startIndex.
                        expandViewOnClick(getLayoutPosition() - 1);
                    }
                });
            }
        }

        @Override
        protected void itemViewOnClick(View view, int position) {
            // Row clicks go to mOnItemViewClickListener when it is set, and are otherwise dropped.
            if (mOnItemViewClickListener != null) {
                mOnItemViewClickListener.onItemViewClick(view, position);
            }
        }
    }

}
