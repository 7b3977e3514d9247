/*
 * Presents a tree of TreeData nodes as a flat, draggable list of rows. One GroupTreeState view
 * model is kept per visible row in the states list, and the same models sit in the base adapter's
 * view list, offset there by startIndex leading items. Each state holds its row's path, an index
 * array that getData walks from the top-level list down through child lists, so paths must be
 * renumbered whenever rows move or vanish. Expanding inserts child states right after their parent
 * and collapsing removes them, touching both lists before sending item notifications. Drag and
 * swipe starts collapse a row first, and the level helpers compute depths from neighbouring rows.
 */
package pro.caldedex.androidapp.adapter.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.caldedex.data.bean.interfaces.Tree;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import pro.caldedex.androidapp.adapter.tree.TreeData;
import pro.caldedex.androidapp.adapter.tree.GroupTreeState;
import pro.caldedex.androidapp.callback.DragCallback;
import pro.caldedex.androidapp.callback.DragTreeCallback;
import pro.caldedex.androidapp.recycler.viewmodel.CollectGroupViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.PositionType;
import pro.caldedex.androidapp.recycler.viewmodel.TagGroupViewModel;

/**
 * T is the node type held by each TreeData, and F is the view model type that subclasses build for
 * a row through createViewModel.
 */
public abstract class BaseDragTreeAdapter<T extends Tree, F extends GroupTreeState> extends BaseDragAdapter {

    /**
     * When true, collapsing clears the expanded flag only on the row the user collapsed, so nested
     * nodes keep theirs and reopen when that row is expanded again; when false, every collapsed
     * node is marked closed.
     */
    private boolean mMemoryExpandState = false;
    /**
     * Told about expand and collapse of the row the user acted on, not of nested rows opened along
     * with it.
     */
    private OnExpandChangeListener mOnExpandChangeListener = null;

    protected VistableOnclickListener clickListener = null;

    /**
     * Every entry of datas is later cast to TreeData, so the list must hold only TreeData nodes.
     */
    public BaseDragTreeAdapter(List datas, Context context) {
        super(datas, context);
    }

    /**
     * Builds one state per top-level node only, so every initial path has length one; nested rows
     * appear later through expand.
     */
    @Override
    protected void initStates() {
        ArrayList<GroupTreeState> states = new ArrayList<>();
        for (int i = 0; i < getDatas().size(); i++) {
            TreeData<T> data = (TreeData<T>) getDatas().get(i);
            F state = createViewModel(data);
            state.setLevel(data.getLevel());
            state.setSelected(data.isSelected());
            // The path {i} points at getDatas().get(i), and getData(position) follows it back to
            // the node.
            state.setPositions(new int[]{i});
            // The state copies the node's expanded flag even though no child rows are added here.
            state.setExpand(((Tree) data.getData()).isExpanded());
            // With a background, the position type marks the row as only (4), first (1), last (3)
            // or middle (2); three rows get 1, 2, 3. Without a background every row gets -1.
            if (state instanceof PositionType) {
                if (hasBackground) {
                    if (getDatas().size() == 1) {
                        ((PositionType) state).setPositionType(4);
                    } else if (i == 0) {
                        ((PositionType) state).setPositionType(1);
                    } else if (i == getDatas().size() - 1) {
                        ((PositionType) state).setPositionType(3);
                    } else {
                        ((PositionType) state).setPositionType(2);
                    }
                } else {
                    ((PositionType) state).setPositionType(-1);
                }
            }
            states.add(state);
        }
        setStates(states);
    }

    /**
     * Creates the view model for one node; called for each row built in initStates, expand and
     * expandAll.
     */
    protected abstract F createViewModel(TreeData<T> data);

    /**
     * Hook run by updateAllStates on the rebuilt top-level states before they are installed; it
     * does nothing here. updateItemExpand can add nested rows into such a list.
     */
    protected void updateExpand(List<GroupTreeState> states) {
    }

    /**
     * Rebuilds the state list from the current top-level nodes while reusing their existing view
     * models, found by node id, so each model keeps its own fields across a data change. A node
     * without a matching model is logged and left out, so the list can end up shorter than
     * getDatas().
     */
    @Override
    protected void updateAllStates() {
        List<GroupTreeState> states = new ArrayList<>();
        for (int i = 0; i < getDatas().size(); i++) {
            TreeData data = (TreeData) getDatas().get(i);
            GroupTreeState state = findData(data);
            if (state == null) {
                Log.e("hqy", "error findData");
                continue;
            }
            state.setLevel(data.getLevel());
            state.setPositions(new int[]{i});
            // The expand flag is read from the node itself, so a reused model follows the data
            // rather than its previous row.
            state.setExpand(((Tree) data.getData()).isExpanded());

            states.add(state);
        }
        updateExpand(states);
        setStates(states);
    }

    /**
     * Finds the existing view model for a node by comparing the node id with the group id of a
     * CollectGroupViewModel or the tag id of a TagGroupViewModel. Any other model type never
     * matches, and null means no row shows the node.
     */
    protected GroupTreeState findData(TreeData<T> data) {
        for (Vistable vistable : modules) {
            if (vistable instanceof CollectGroupViewModel) {
                CollectGroupViewModel model = (CollectGroupViewModel) vistable;
                if (model.bean.getData().group.getGroupId().equals(data.getData().getNodeId())) {
                    return model;
                }
            }
            if (vistable instanceof TagGroupViewModel) {
                TagGroupViewModel model = (TagGroupViewModel) vistable;
                if (model.getBean().getData().tag.getTagID().equals(data.getData().getNodeId())) {
                    return model;
                }
            }
        }
        return null;
    }

    /**
     * Walks the row's path: each index picks a node from the current list and, unless that node is
     * a leaf, descends into its children. For path {1,0} it returns the first child of the second
     * top-level node. An index past the end stops the walk and returns the deepest node reached,
     * or null if the first index is already out of range.
     */
    @Override
    public TreeData<T> getData(int position) {
        int[] indexs = getState(position).getPositions();
        List datas = getDatas();
        TreeData data = null;
        for (int index : indexs) {
            if (datas.size() <= index) {
                break;
            }
            data = (TreeData) datas.get(index);
            if (data.isLeaf()) {
                break;
            }
            datas = data.getList();
        }
        return data;
    }

    /**
     * Narrows the base state to GroupTreeState, the type of every state this class stores.
     */
    @Override
    public GroupTreeState getState(int position) {
        return (GroupTreeState) super.getState(position);
    }

    /**
     * Drops the swiped row's state, first collapsing it so no child rows are left. Rows that
     * follow, up to the first shallower one, are its later siblings and their subtrees, so their
     * path entry at the row's depth is decremented: removing {0,1} turns {0,2} into {0,1} and
     * {0,2,0} into {0,1,0}.
     */
    @Override
    protected void swipedState(int position) {
        GroupTreeState state = getState(position);
        int[] indexs = state.getPositions();
        if (state.isExpand()) {
            collapse(position, position);
        }
        int last = indexs.length - 1;
        int range = 0;
        for (int i = position + 1; i < getStates().size(); i++) {
            int[] newIndexs = getState(i).getPositions();
            if (newIndexs.length < indexs.length) {
                range = i - position;
                break;
            }
            newIndexs[last]--;
        }

        // range was counted while the state was still present, and startIndex plus one turns the
        // row index into the adapter position of the first shifted row.
        notifyItemRangeChanged(position + startIndex + 1, range);
        getStates().remove(position);
    }

    /**
     * Removes the node itself from the tree, located by the row's path.
     */
    @Override
    protected void swipedData(int position) {
        int[] indexs = getState(position).getPositions();
        TreeData.deleteByPositions(getDatas(), indexs);
    }

    /**
     * The last path entry is the row's index among its siblings, or among the top-level nodes for
     * a top-level row.
     */
    protected int getIndexInParent(int position) {
        int[] indexs = getState(position).getPositions();
        return indexs[indexs.length - 1];
    }

    /**
     * Adds child as the first child of data, creating the child list when absent and setting
     * child's level one below data's; no rows are inserted here.
     */
    protected void addTreeChild(TreeData<T> data, TreeData<T> child) {
        List list = data.getList();
        if (list == null) {
            list = new ArrayList<>();
            data.setList((ArrayList<TreeData<T>>) list);
        }
        child.setLevel(data.getLevel() + 1);
        list.add(0, child);
    }

    /**
     * Adds child to data's list just after the sibling index of the row at position, clamped to
     * the list end: for a row at {0,2} and a two-item list it appends at index 2. The level is set
     * one below data's.
     */
    protected void addTreeChildNextTarget(TreeData<T> data, int position, TreeData<T> child) {
        int[] indexs = getPositions(position);
        List list = data.getList();
        if (list == null) {
            list = new ArrayList<>();
            data.setList((ArrayList<TreeData<T>>) list);
        }
        child.setLevel(data.getLevel() + 1);
        list.add(Math.min(indexs[indexs.length - 1] + 1, list.size()), child);
    }

    /**
     * Same walk as getData but over the path without its last entry, so it yields the node holding
     * the row's sibling list; a top-level row has an empty parent path and gets null.
     */
    protected TreeData<T> getParentData(int position) {
        GroupTreeState state = getState(position);
        int[] indexs = state.getPositions();
        int[] parentIndexs = Arrays.copyOf(indexs, indexs.length - 1);
        List datas = getDatas();
        TreeData data = null;
        for (int index : parentIndexs) {
            if (datas.size() <= index) {
                break;
            }
            data = (TreeData) datas.get(index);
            if (data.isLeaf()) {
                break;
            }
            datas = data.getList();
        }
        return data;
    }

    /**
     * Moves the source model to toPosition and the target to fromPosition while exchanging their
     * paths, so each list slot keeps the path it had before the swap.
     */
    @Override
    protected void dragState(int fromPosition, int toPosition) {
        GroupTreeState stateSource = getState(fromPosition);
        int[] sourceIndex = stateSource.getPositions();
        GroupTreeState stateTarget = getState(toPosition);
        stateSource.setPositions(stateTarget.getPositions());
        stateTarget.setPositions(sourceIndex);
        Collections.swap(getStates(), fromPosition, toPosition);
    }

    /**
     * Swaps the two models without touching their paths, so each carries its own path to the
     * other's slot.
     */
    protected void dragStateOther(int fromPosition, int toPosition) {
        Collections.swap(getStates(), fromPosition, toPosition);
    }

    /**
     * Rows count as the same level when their paths have equal length.
     */
    protected boolean isSameLevel(int position1, int position2) {
        GroupTreeState state1 = getState(position1);
        int[] indexs1 = state1.getPositions();
        GroupTreeState state2 = getState(position2);
        int[] indexs2 = state2.getPositions();
        return indexs1.length == indexs2.length;
    }

    /**
     * Compares every entry but the last of the shorter path, so {2,1} and {2,3} match, and {2,1}
     * also matches its child {2,1,0}. When the shorter path has one entry, equal lengths always
     * match ({0} with {5}); otherwise the first entries must be equal, so {0} matches {0,1} but
     * not {1,0}.
     */
    protected boolean isSameGroup(int position1, int position2) {
        GroupTreeState state1 = getState(position1);
        int[] indexs1 = state1.getPositions();
        GroupTreeState state2 = getState(position2);
        int[] indexs2 = state2.getPositions();
        boolean isSame = true;
        int count = indexs1.length < indexs2.length ? indexs1.length : indexs2.length;
        if (count == 1) {
            if (indexs1.length == indexs2.length) {
                return true;
            }
            if (indexs1[0] != indexs2[0]) {
                isSame = false;
            }
        }
        for (int i = 0; i < count - 1; i++) {
            if (indexs1[i] != indexs2[i]) {
                isSame = false;
            }
        }
        return isSame;
    }

    /**
     * Tells whether any row from start to end, both included and given in either order, is
     * expanded.
     */
    protected boolean betweenHasExpand(int start, int end) {
        if (start >= end) {
            int temp = start;
            start = end;
            end = temp;
        }
        for (int i = start; i <= end; i++) {
            GroupTreeState state = getState(i);
            if (state.isExpand()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the tree view holder, which adds nothing to the base drag holder.
     */
    @Override
    protected BaseDragTreeAdapter<T, F>.DragTreeViewHolder createHolder(View view, int viewType) {
        return new DragTreeViewHolder(view, viewType);
    }

    public class DragTreeViewHolder extends BaseDragAdapter.DragViewHolder {
        protected DragTreeViewHolder(View view, int viewType) {
            super(view, viewType);
        }
    }

    public final boolean isMemoryExpandState() {
        return mMemoryExpandState;
    }

    /**
     * Takes effect on the next collapse or collapseAll; rows already collapsed keep their flags.
     */
    public final void setMemoryExpandState(boolean memoryExpandState) {
        mMemoryExpandState = memoryExpandState;
    }

    public final boolean isExpand(int position) {
        return getState(position).isExpand();
    }

    /**
     * Checks only the visible rows: true when every non-leaf row is expanded, and true for an
     * empty list.
     */
    public final boolean isAllExpand() {
        for (int i = 0; i < getStates().size(); i++) {
            TreeData data = getData(i);
            GroupTreeState state = getState(i);
            if (!data.isLeaf() && !state.isExpand()) {
                return false;
            }
        }
        return true;
    }

    public final boolean isAllExpand(int position) {
        TreeData data = getData(position);
        return isAllExpand(data);
    }

    /**
     * Checks the node's own expand flag and then each descendant, leaves counting as expanded;
     * unlike isAllExpand() it looks at the tree rather than at rows.
     */
    public final boolean isAllExpand(TreeData data) {
        if (data.isLeaf()) {
            return true;
        }
        if (!data.isExpand()) {
            return false;
        }
        boolean result = true;
        for (int i = 0; i < data.getList().size(); i++) {
            if (!isAllExpand((TreeData) data.getList().get(i))) {
                result = false;
                break;
            }
        }
        return result;
    }

    public final void expandAll() {
        // Children are inserted right after their parent while the loop moves forward, so later
        // iterations also visit the new rows and the whole tree opens level by level. Both the
        // state list and the view list are extended here.
        for (int i = 0; i < getStates().size(); i++) {
            TreeData data = getData(i);
            GroupTreeState state = getState(i);
            // The node's own data flag is set here, while new child states start collapsed so the
            // loop expands them when it reaches them.
            if (!data.isLeaf() && !state.isExpand()) {
                int[] indexs = state.getPositions();
                data = getData(i);
                ArrayList<TreeData<T>> list = data.getList();
                data.setExpand(true);
                state.setExpand(true);
                int count = list.size();
                for (int j = 0; j < count; j++) {
                    TreeData<T> childData = list.get(j);
                    GroupTreeState childState = createViewModel(childData);
                    childState.setLevel(childData.getLevel());
                    int[] newIndexs = Arrays.copyOf(indexs, indexs.length + 1);
                    newIndexs[newIndexs.length - 1] = j;
                    childState.setPositions(newIndexs);
                    childState.setExpand(false);
                    getStates().add(i + j + 1, childState);
                    // The view list is offset by the startIndex leading items, the states list is
                    // not.
                    getData().add(i + j + 1 + startIndex, (Vistable) childState);
                }
                notifyItemRangeInserted(i + startIndex + 1, count);
            }
        }
        if (mOnExpandChangeListener != null) {
            // Reports position 0 whichever rows were opened.
            mOnExpandChangeListener.onExpand(0);
        }
    }

    public final void collapseAll() {
        int count = 0;
        // Walks backwards so that removals never shift rows not yet visited. count holds the
        // number of nested rows removed since the last top-level row, and that run is reported
        // once it is reached. Rows {0},{0,0},{0,1},{1} report 2 items removed right after {0}.
        for (int i = getStates().size() - 1; i >= 0; i--) {
            GroupTreeState state = getState(i);
            int[] indexs = state.getPositions();
            if (indexs.length == 1) {
                notifyItemRangeRemoved(i + startIndex + 1, count);
                count = 0;
                getState(i).setExpand(false);
                getData(i).setExpand(false);
            } else {
                count++;
                // Top-level rows always lose their expanded flag, nested nodes only when memory of
                // expand state is off, so with it on they reopen as they were.
                if (!mMemoryExpandState && !getData(i).isLeaf()) {
                    getData(i).setExpand(false);
                }
                getStates().remove(i);
                getData().remove(i + startIndex);
            }
        }
        if (mOnExpandChangeListener != null) {
            mOnExpandChangeListener.onExpand(0);
        }
    }

    public final int[] getPositions(int position) {
        return getState(position).getPositions();
    }

    /**
     * Inserts the child rows of the row at position and, recursively, of every child whose node is
     * marked expanded. expandPos names the row the user opened, with -1 meaning position itself;
     * recursive calls pass it on, so only that row sets the node's expanded flags and fires
     * onExpand.
     */
    protected void expand(int expandPos, final int position) {
        synchronized (this) {
            if (expandPos == -1) {
                expandPos = position;
            }
            final GroupTreeState state = getState(position);
            // With a background, the opened row takes type 1 only when it is row 0 opened
            // directly; otherwise it becomes a middle row (2), because child rows now follow it.
            if (state instanceof CollectGroupViewModel && hasBackground) {
                if (expandPos == 0 && position < 1) {
                    ((CollectGroupViewModel) state).positionType = 1;
                } else {
                    ((CollectGroupViewModel) state).positionType = 2;
                }
            }
            if (state instanceof TagGroupViewModel && hasBackground) {
                if (expandPos == 0 && position < 1) {
                    ((TagGroupViewModel) state).setPositionType(1);
                } else {
                    ((TagGroupViewModel) state).setPositionType(2);
                }
            }
            int[] indexs = state.getPositions();
            TreeData<T> data = getData(position);
            ArrayList<TreeData<T>> list = data.getList();
            if (list != null) {
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    TreeData<T> childData = list.get(i);
                    F childState = createViewModel(childData);
                    childState.setLevel(childData.getLevel());
                    int[] newIndexs = Arrays.copyOf(indexs, indexs.length + 1);
                    newIndexs[newIndexs.length - 1] = i;
                    childState.setPositions(newIndexs);
                    // Children sit between their parent and later rows, so with a background they
                    // take the middle type; the last row is set apart below.
                    if (childState instanceof PositionType) {
                        if (hasBackground) {
                            ((PositionType) childState).setPositionType(2);
                        } else {
                            ((PositionType) childState).setPositionType(-1);
                        }
                    }
                    childState.setSelected(childData.isSelected());
                    // Child rows keep their node's own expand flag; those with it set are opened
                    // once all children are in place.
                    childState.setExpand(childData.isExpand());

                    getStates().add(position + i + 1, childState);
                    getData().add(position + i + 1 + startIndex, (Vistable) childState);
                }
                if (position == expandPos) {
                    data.setExpand(true);
                    data.getData().setExpanded(true);
                    state.setExpand(true);
                }

                {
                    // Whatever row is now last in the view list takes the last type 3 when there
                    // is a background.
                    Vistable vistable = getData().get(getData().size() - 1);
                    if (vistable instanceof CollectGroupViewModel && hasBackground) {
                        ((CollectGroupViewModel) vistable).positionType = 3;
                    }
                    if (vistable instanceof TagGroupViewModel && hasBackground) {
                        ((TagGroupViewModel) vistable).setPositionType(3);
                    }
                }

                // The parent is rebound for its new type, the children are announced as inserted,
                // and the last call rebinds the rows after the parent.
                notifyItemChanged(position + startIndex);
                notifyItemRangeInserted(position + startIndex + 1, count);
                notifyItemRangeChanged(position + startIndex + 1, getItemCount() - position - 1 - startIndex);

                // Expands children from last to first so rows inserted under one child never shift
                // the indexes of earlier children still to be checked: with children at 5 and 6,
                // row 6 is handled first, then 5.
                for (int i = count - 1; i >= 0; i--) {
                    final int index = position + 1 + i;
                    if (getState(index).isExpand()) {
                        expand(expandPos, index);
                    }
                }

                if (position == expandPos) {
                    if (mOnExpandChangeListener != null) {
                        mOnExpandChangeListener.onExpand(position);
                    }
                }
            } else {
                // A row without a child list becomes type 3 when, with a background, it is the
                // last entry of the view list.
                if (hasBackground
                        && state instanceof PositionType) {
                    int index = getData().indexOf(state);
                    if (index == getData().size() - 1) {
                        ((PositionType) state).setPositionType(3);
                    }
                }
            }
        }
    }

    /**
     * Same walk as getData(int) but over a given states list, so updateItemExpand can resolve rows
     * in a list not yet installed.
     */
    public TreeData getData(List<GroupTreeState> states, int position) {
        int[] indexs = states.get(position).getPositions();
        List datas = getDatas();
        TreeData data = null;
        for (int index : indexs) {
            if (datas.size() <= index) {
                break;
            }
            data = (TreeData) datas.get(index);
            if (data.isLeaf()) {
                break;
            }
            datas = data.getList();
        }
        return data;
    }

    /**
     * Adds the existing view models of a row's children into states right after it, looked up by
     * node id rather than created, and recurses into children marked expanded from last to first
     * for the same index reason as expand. Only the given list and the last view row's type
     * change; no notifications are sent. A node without a model is logged and skipped.
     */
    protected void updateItemExpand(final List<GroupTreeState> states, final int position) {
        synchronized (this) {
            GroupTreeState state = states.get(position);
            int[] indexs = state.getPositions();
            TreeData data = getData(states, position);
            ArrayList list = data.getList();
            if (list == null) {
                return;
            }
            int count = list.size();
            for (int i = 0; i < count; i++) {
                TreeData<T> childData = (TreeData<T>) list.get(i);
                GroupTreeState childVistable = findData(childData);
                if (childVistable == null) {
                    Log.e("hqy", "error findData");
                    continue;
                }
                childVistable.setLevel(childData.getLevel());
                int[] newIndexs = Arrays.copyOf(indexs, indexs.length + 1);
                newIndexs[newIndexs.length - 1] = i;
                childVistable.setPositions(newIndexs);
                childVistable.setSelected(childData.isSelected());
                childVistable.setExpand(childData.isExpand());

                states.add(position + i + 1, childVistable);
            }

            {
                Vistable vistable = getData().get(getData().size() - 1);
                if (vistable instanceof CollectGroupViewModel && hasBackground) {
                    ((CollectGroupViewModel) vistable).positionType = 3;
                }
                if (vistable instanceof TagGroupViewModel && hasBackground) {
                    ((TagGroupViewModel) vistable).setPositionType(3);
                }
            }

            for (int i = count - 1; i >= 0; i--) {
                final int index = position + 1 + i;
                if (states.get(index).isExpand()) {
                    updateItemExpand(states, index);
                }
            }
        }
    }

    /**
     * Collapses and also rebinds the collapsed row itself.
     */
    protected void collapse(int expandPos, final int position) {
        collapse(expandPos, position, true);
    }

    /**
     * Removes the rows under the row at position. Expanded children are collapsed first, front to
     * back: once a child's subtree is gone, the next child sits at position+1+i again. The direct
     * children are then removed by taking the row at position+1 from both lists. As in expand,
     * only the expandPos row fires onUnExpand, and with memory of expand state only its node is
     * marked closed.
     */
    protected void collapse(int expandPos, final int position, boolean isNeedNotifyChanged) {
        synchronized (this) {
            TreeData<T> data = getData(position);
            ArrayList<TreeData<T>> list = data.getList();
            if (!(data == null || list == null)) {
                int childCount = list.size();
                for (int i = 0; i < childCount; i++) {
                    final int index = position + 1 + i;
                    if (getState(index).isExpand()) {
                        collapse(expandPos, index);
                    }
                }
                for (int i = 0; i < childCount; i++) {
                    getStates().remove(position + 1);
                    getData().remove(position + 1 + startIndex);
                }

                if (isMemoryExpandState()) {
                    if (position == expandPos) {
                        data.setExpand(false);
                        data.getData().setExpanded(false);
                    }
                } else {
                    data.setExpand(false);
                    data.getData().setExpanded(false);
                }
                GroupTreeState state = getState(position);
                state.setExpand(false);
                // With a background, a collapsed row becomes the only row (4) when it is the sole
                // top-level node at row 0, or the last row (3) when nothing follows it any more.
                if (state instanceof CollectGroupViewModel
                        && getDatas().size() == 1 &&
                        position == 0
                        && hasBackground) {
                    ((CollectGroupViewModel) state).positionType = 4;
                } else if (state instanceof CollectGroupViewModel &&
                        position == getStates().size() - 1 && hasBackground) {
                    ((CollectGroupViewModel) state).positionType = 3;
                }
                if (state instanceof TagGroupViewModel
                        && getDatas().size() == 1 &&
                        position == 0
                        && hasBackground) {
                    ((TagGroupViewModel) state).setPositionType(4);
                } else if (state instanceof TagGroupViewModel &&
                        position == getStates().size() - 1 && hasBackground) {
                    ((TagGroupViewModel) state).setPositionType(3);
                }
                // onDrag passes false so the row being dragged is not rebound; the removal and the
                // following rows are always notified.
                if (isNeedNotifyChanged) {
                    notifyItemChanged(position + startIndex);
                }

                notifyItemRangeRemoved(position + startIndex + 1, childCount);
                notifyItemRangeChanged(position + startIndex + 1, getItemCount() - position - 1 - startIndex);
                if (position == expandPos) {
                    if (mOnExpandChangeListener != null) {
                        mOnExpandChangeListener.onUnExpand(position);
                    }
                }
            }
        }
    }

    /**
     * Builds the drag callback that collapses a row when a swipe or drag starts on it and accepts
     * every drop target.
     */
    @Override
    protected DragTreeCallback getNewCallback() {
        DragTreeCallback dragTreeCallback = new DragTreeCallback();
        dragTreeCallback.setOnSelectedChangedCallbackListener(new DragTreeCallback.OnSelectedChangedCallbackListener() {
            @Override
            public void onSwipe(int position) {
                // A row is collapsed before it is swiped or dragged so that its children do not
                // stay behind as loose rows. Swipe positions, like drag positions, include the
                // leading startIndex items.
                if (position >= startIndex) {
                    position -= startIndex;
                    if (getState(position).isExpand()) {
                        collapse(position, position);
                    }
                }
            }

            @Override
            public void onDrag(int position) {
                if (position >= startIndex) {
                    position -= startIndex;
                    if (getState(position).isExpand()) {
                        collapse(position, position, false);
                    }
                }
            }
        });
        dragTreeCallback.setOnCanDropOverCallbackListener(new DragTreeCallback.OnCanDropOverCallbackListener() {
            @Override
            public boolean canDropOver(int curPos, int targetPos) {
                return true;
            }
        });
        return dragTreeCallback;
    }

    /**
     * Only the first listener is kept; later calls are ignored while one is set, and it cannot be
     * cleared through this method.
     */
    public final void setOnExpandChangeListener(OnExpandChangeListener onExpandChangeListener) {
        if (mOnExpandChangeListener == null) {
            mOnExpandChangeListener = onExpandChangeListener;
        }
    }

    public interface OnExpandChangeListener {
        void onExpand(int position);

        void onUnExpand(int position);
    }

    /**
     * Takes an adapter position, removes the startIndex leading items and toggles the row;
     * positions outside the rows and leaf rows are ignored.
     */
    public void expandViewOnClick(int position) {
        position -= startIndex;
        if (position >= 0 && position < getStates().size()) {
            if (getData(position).isLeaf()) {
                return;
            }
            if (getState(position).isExpand()) {
                collapse(position, position);
            } else {
                expand(position, position);
            }
        }
    }

    /**
     * Returns a level judged from the row just above the given adapter position: one deeper than a
     * leaf or expanded node, or the node's own level when it is collapsed. Under a collapsed
     * level-1 group that gives 1, under the same group expanded 2. The first row always gets 0.
     */
    public int getEndLevel(int position) {
        position -= getStartIndex();
        if (position == 0) {
            return 0;
        }
        position -= 1;

        TreeData<T> data = getData(position);
        if (data.isLeaf()) {
            return data.getLevel() + 1;
        } else if (data.isExpand()) {
            return data.getLevel() + 1;
        } else {
            return data.getLevel();
        }
    }

    /**
     * Beyond row 0 the position is not used: it returns the level of the row at the shared
     * DragCallback.curPos, an adapter position reduced by startIndex.
     */
    public int getDefaultLevel(int position) {
        position -= getStartIndex();
        if (position == 0) {
            return 0;
        }

        return getState(DragCallback.curPos - getStartIndex()).getLevel();
    }

    /**
     * Climbs from data while isParentLastLeaf holds for it and curData, returning the level of the
     * first node where it does not, or 0 once a node without a parent is reached. A top-level data
     * always gives 0.
     */
    protected int getSuperLevel(TreeData data, TreeData curData) {
        TreeData<T> parentData = data.getParentData();
        if (parentData == null) {
            return 0;
        }
        if (isParentLastLeaf(data, curData)) {
            return getSuperLevel(parentData, curData);
        }
        return data.getLevel();
    }

    /**
     * True when data is the last child of its parent, or the second-to-last while curData is the
     * last, so a node just above curData at the end of a sibling list also counts. Nodes are
     * matched by id; null nodes and nodes without a parent give false.
     */
    protected boolean isParentLastLeaf(TreeData<T> data, TreeData<T> curData) {
        boolean isParentLastLeaf = false;
        if (data == null) {
            return false;
        }
        if (curData == null) {
            return false;
        }
        String curId = data.getData().getNodeId();
        String nextId = curData.getData().getNodeId();
        TreeData<T> parentData = data.getParentData();
        if (parentData == null) {
            return false;
        }
        List<TreeData<T>> list = parentData.getList();
        if (list != null) {
            if (list.size() > 0) {
                TreeData<T> lastItem = list.get(list.size() - 1);
                String lastId = lastItem.getData().getNodeId();
                if (curId.equals(lastId)) {
                    isParentLastLeaf = true;
                }
            }

            if (list.size() > 1) {
                TreeData<T> lastItem = list.get(list.size() - 2);
                String lastId = lastItem.getData().getNodeId();
                if (curId.equals(lastId)) {
                    TreeData<T> secondItem = list.get(list.size() - 1);
                    String secondId = secondItem.getData().getNodeId();
                    if (nextId.equals(secondId)) {
                        isParentLastLeaf = true;
                    }
                }
            }
        }
        return isParentLastLeaf;
    }

    /**
     * 没有父节点的顶层数据
     */
    public List<TreeData<T>> getTopList() {
        // Looks only at visible rows and tests the node's parent id, where null and empty both
        // count as top level.
        List<TreeData<T>> objectList = new ArrayList<TreeData<T>>();
        int length = this.getStates().size();
        for (int i = 0; i < length; i++) {
            TreeData<T> temp = this.getData(i);
            T node = temp.getData();
            String parentId = node.getParentNodeId();
            if (TextUtils.isEmpty(parentId)) {
                objectList.add(temp);
            }
        }
        return objectList;
    }

    /**
     * 当前节点是否是父节点的底下。
     */
    public boolean isBottom(int position) {
        TreeData<T> curData = this.getData(position);
        TreeData<T> parentData = this.getParentData(position);
        if (parentData != null) {
            List<TreeData<T>> list = parentData.getList();
            if (list != null && list.size() > 0) {
                int currIndex = -1;
                for (int i = 0; i < list.size(); i++) {
                    TreeData<T> data = list.get(i);
                    // The node is found in its parent's list by node id; top-level rows fall back
                    // on their index among the top-level nodes.
                    if (data.getData().getNodeId().equals(curData.getData().getNodeId())) {
                        currIndex = i;
                        break;
                    }
                }
                // An id that is not found leaves currIndex at -1 and gives false.
                if (currIndex == list.size() - 1) {
                    return true;
                }
            }
        } else {
            // Compares the path entry, not the row index, with the top-level count, so the test
            // holds even when rows of open groups lie above.
            int itemCount = getDatas().size();
            if (getPositions(position)[0] == itemCount - 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 当前节点是否是父节点的顶部。
     */
    public boolean isTop(int position) {
        // Nested rows count as top when they are their parent's first child by node id. A
        // top-level row counts only at row 0, unlike isBottom, which uses its path entry.
        TreeData<T> curData = this.getData(position);
        TreeData<T> parentData = this.getParentData(position);
        if (parentData != null) {
            List<TreeData<T>> list = parentData.getList();
            if (list != null && list.size() > 0) {
                int currIndex = -1;
                for (int i = 0; i < list.size(); i++) {
                    TreeData<T> data = list.get(i);
                    if (data.getData().getNodeId().equals(curData.getData().getNodeId())) {
                        currIndex = i;
                        break;
                    }
                }
                if (currIndex == 0) {
                    return true;
                }
            }
        } else {
            if (position == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks only the row's view model selected, not the node, and rebinds it at its adapter
     * position.
     */
    public void setSelect(int position) {
        GroupTreeState state = getState(position);
        state.setSelected(true);
        notifyItemChanged(position + startIndex);
    }

    // 沿路径查找层级比 level 深一层的节点，找不到返回 null
    protected TreeData<T> getSelfParent(int position, int level) {
        // Tests each node along the path in order, the row's own node last.
        GroupTreeState state = getState(position);
        int[] indexs = state.getPositions();
        List datas = getDatas();
        for (int index : indexs) {
            if (datas.size() <= index) {
                return null;
            }
            TreeData data = (TreeData) datas.get(index);
            if (data.getLevel() - level == 1) {
                return data;
            }
            datas = data.getList();
        }
        return null;
    }

    /**
     * Climbs the parent chain from data to the node at the given level, then moves curData out of
     * its current list to sit right after that node among its siblings, so curData becomes that
     * node's next sibling.
     */
    protected void updateParentLevel(TreeData<T> data, TreeData<T> curData, int level) {
        if (data.getLevel() == level) {
            removeCurData(curData);
            addChildAfter(data, curData);
        } else {
            updateParentLevel(data.getParentData(), curData, level);
        }
    }

    /**
     * Inserts curData right after data in data's sibling list, the top-level list when data has no
     * parent, and points curData at that parent, which is then marked expanded on the TreeData and
     * its node. If data is not in the list, indexOf gives -1 and curData goes first. Levels are
     * left as they are.
     */
    protected void addChildAfter(TreeData<T> data, TreeData<T> curData) {
        ArrayList<TreeData<T>> arrayList = new ArrayList<>();
        TreeData<T> parentData = data.getParentData();
        if (parentData == null) {
            arrayList = (ArrayList<TreeData<T>>) getDatas();
        } else {
            arrayList = parentData.getList();
        }
        arrayList.add(arrayList.indexOf(data) + 1, curData);
        if (parentData != null) {
            parentData.setList(arrayList);
            parentData.setExpand(true);
            parentData.getData().setExpanded(true);
        }
        curData.setParentData(parentData);
    }

    /**
     * Takes data out of its sibling list, the top-level list when it has no parent; the parent's
     * expanded flags then follow whether any children remain.
     */
    protected void removeCurData(TreeData<T> data) {
        List<TreeData<T>> arrayList = new ArrayList<>();
        TreeData<T> parentData = data.getParentData();
        if (parentData == null) {
            arrayList = getDatas();
        } else {
            arrayList = parentData.getList();
        }
        arrayList.remove(data);
        if (parentData != null) {
            if (arrayList.size() == 0) {
                parentData.setExpand(false);
                parentData.getData().setExpanded(false);
            } else {
                parentData.setExpand(true);
                parentData.getData().setExpanded(true);
            }
        }
    }

    /**
     * Renumbers paths under the row at position without changing row order; rows without a node or
     * without children return at once.
     */
    protected void updateChildPositions(final int position) {
        synchronized (this) {
            GroupTreeState state = getState(position);
            int[] indexs = state.getPositions();
            TreeData data = getData(position);
            if (data == null) {
                return;
            }
            ArrayList list = data.getList();
            if (list == null || list.size() == 0) {
                return;
            }
            // A collapsed row shows no child rows, so there is nothing visible to renumber.
            if (!state.isExpand()) {
                return;
            }
            int count = list.size();
            // Rewrites the paths of the visible children under this row, recursing into expanded
            // ones. Each child row follows the rows shown under the child before it.
            int index = position + 1;
            for (int i = 0; i < count; i++) {
                int[] newIndexs = Arrays.copyOf(indexs, indexs.length + 1);
                newIndexs[newIndexs.length - 1] = i;
                GroupTreeState childState = getState(index);
                childState.setPositions(newIndexs);
                if (childState.isExpand()) {
                    updateChildPositions(index);
                }
                // With two children where the first is open over three leaves, the second child is
                // found at position+5.
                index += 1 + countVisibleRows(index);
            }
        }
    }

    /**
     * Counts the rows shown beneath an expanded row at all depths by stepping over each child and
     * the rows shown under it; two children, the first open over three leaves, give 5. Collapsed
     * and childless rows give 0.
     */
    private int countVisibleRows(int position) {
        TreeData data = getData(position);
        if (data == null || data.getList() == null || !getState(position).isExpand()) {
            return 0;
        }
        int row = position + 1;
        for (int i = 0; i < data.getList().size(); i++) {
            row += 1 + countVisibleRows(row);
        }
        return row - position - 1;
    }

    /**
     * From position on, gives each row sharing the row's level and group consecutive last path
     * entries, starting from the row's own, and renumbers their subtrees. Rows that do not match
     * raise delta so they use no number: from {1,0}, a following child {1,0,0} is skipped and the
     * next sibling becomes {1,1}. Matching rows get a drag level one deeper than the row's level.
     */
    protected void updateExpandDownPositions(int position) {
        synchronized (this) {
            GroupTreeState state = getState(position);
            int[] indexs = state.getPositions();
            int delta = 0;
            for (int i = 0; i < getStates().size() - position; i++) {
                int newPos = position + i;
                int[] newIndexs = Arrays.copyOf(indexs, indexs.length);
                newIndexs[newIndexs.length - 1] = indexs[indexs.length - 1] + i - delta;
                if (!(isSameLevel(position, newPos) && isSameGroup(position, newPos))) {
                    delta++;
                    continue;
                }
                GroupTreeState childState = getState(newPos);
                childState.setDragLevel(state.getLevel() + 1);
                childState.setPositions(newIndexs);
                updateChildPositions(newPos);
            }
        }
    }

    /**
     * Gives the row at position a copy of its parent's path, then renumbers following rows that
     * match its new level and group with consecutive entries counting from the parent's own last
     * entry, skipping others through delta as in updateExpandDownPositions. Matching is done after
     * the path change, so rows are compared at the parent's depth. They get the row's level as
     * drag level.
     */
    protected void updateCollapseDownPositions(int position, int parentPos) {
        synchronized (this) {
            GroupTreeState state = getState(position);
            int[] pIndexs = getPositions(parentPos);
            state.setPositions(Arrays.copyOf(pIndexs, pIndexs.length));
            int delta = 0;
            // The bound counts rows after position by taking the startIndex items off the item
            // count.
            for (int i = 1; i < getItemCount() - position - getStartIndex(); i++) {
                int newPos = position + i;
                int[] newIndexs = Arrays.copyOf(pIndexs, pIndexs.length);
                newIndexs[newIndexs.length - 1] = pIndexs[pIndexs.length - 1] + i - delta;
                if (!(isSameLevel(position, newPos) && isSameGroup(position, newPos))) {
                    delta++;
                    continue;
                }
                GroupTreeState childState = getState(newPos);
                childState.setDragLevel(state.getLevel());
                childState.setPositions(newIndexs);
                updateChildPositions(newPos);
            }
        }
    }

    /**
     * Returns a level from the row above: after the last child of a group, or after a collapsed
     * row, getSuperLevel climbs to it; under an expanded row it is one deeper unless this row is
     * that row's only child, which also climbs. Row 0 gets 0.
     */
    public int getStartLevel(int position) {
        position -= getStartIndex();
        if (position == 0) {
            return 0;
        }

        TreeData<T> data = getData(position);
        TreeData<T> preData = getData(position - 1);

        if (isParentLastLeaf(preData, data)) {
            return getSuperLevel(preData, data);
        }
        if (preData.isExpand()) {
            if (isParentOnlyChild(position)) {
                return getSuperLevel(preData, data);
            } else {
                return preData.getLevel() + 1;
            }
        }

        return getSuperLevel(preData, data);
    }

    /**
     * True when the row above has exactly one child and that child's node id equals the id of the
     * row at position.
     */
    private boolean isParentOnlyChild(int position) {
        TreeData<T> data = getData(position);
        TreeData<T> preData = getData(position - 1);

        List<TreeData<T>> childList = preData.getList();
        if (childList == null) {
            return false;
        }
        if (childList.size() != 1) {
            return false;
        }
        {
            T onlyChild = childList.get(0).getData();
            if (onlyChild.getNodeId().equals(data.getData().getNodeId())) {
                return true;
            }
        }
        return false;
    }
}
