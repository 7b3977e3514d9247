/*
 * Shows a tree of groups as a flat list of rows, each with a state holding its level, its path of
 * child indices from the top-level list, and expanded, selected and drag-level flags. init stores
 * the data, builds the states and opens rows already marked expanded; bindData then indents each
 * row by level and draws its arrow, highlight, cover and count. While a row is dragged,
 * getStartLevel and getEndLevel give its level range from the rows above it, and getDefaultLevel
 * gives its starting level. After the base adapter moves a row, dragState rewrites the paths of
 * the following siblings and, through updateChildPositions, the paths of their visible
 * descendants. The remaining methods answer first, last and sibling questions by group id and
 * manage row highlighting.
 */
package pro.caldedex.androidapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldedex.data.bean.GroupWithSearchEngine;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.framework.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.adapter.base.BaseDragTreeAdapter;
import pro.caldedex.androidapp.adapter.base.BaseTypeAdapter;
import pro.caldedex.androidapp.adapter.tree.GroupTreeData;
import pro.caldedex.androidapp.adapter.tree.GroupTreeState;
import pro.caldedex.androidapp.adapter.tree.LevelData;
import pro.caldedex.androidapp.callback.DragCallback;
import pro.caldedex.androidapp.utils.ImageUtils;
import pro.caldedex.androidapp.utils.TreeDataUtil;

public class GroupDragTreeAdapter extends BaseDragTreeAdapter {


    public GroupDragTreeAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected GroupDragTreeViewHolder creatHolder(View view, int viewType) {
        return new GroupDragTreeViewHolder(view, viewType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_drag_group;
    }

    public void notifyExpand(boolean isAnnim) {

    }

    /**
     * Order matters: the data must be stored before initStates builds the states, and the states
     * must exist before updateStatesExpand reads their expanded flags; one notifyDataSetChanged
     * then redraws everything.
     */
    @Override
    public void init(List mDatas) {
        super.setDatas(mDatas);
        //抽取管理状态
        super.initStates();
        updateStatesExpand();

        notifyDataSetChanged();
    }

    private void updateStatesExpand() {
        // Goes from the last state to the first so that, if expand(-1, i) inserts child rows after
        // i, the lower indices still to be visited are not shifted.
        for (int i = getStates().size() - 1; i >= 0; i--) {
            if (getState(i).isExpand()) {
                expand(-1, i);
            }
        }
    }


    @Override
    protected void bindData(BaseTypeAdapter.BaseViewHolder holder, LevelData bean, int position) {

        GroupDragTreeViewHolder viewHolder = (GroupDragTreeViewHolder) holder;
        //设置层级
        ViewGroup.LayoutParams lp = viewHolder.lytMargin.getLayoutParams();
        ViewGroup.MarginLayoutParams params;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) lp;
        } else {
            params = new ViewGroup.MarginLayoutParams(lp);
        }
        // Indent is 20dp per level plus a fixed 16dp, converted to pixels: a level-2 row starts
        // 2*20+16 = 56dp in.
        params.setMarginStart(bean.getLevel() * ScreenUtils.dip2px(mContext, (float) 20) +
                ScreenUtils.dip2px(mContext, (float) 16));

        //设置展开状态
        if (((GroupTreeData) bean).isLeaf()) {
            // Leaf rows get a fixed arrow; non-leaf rows use a selector whose selected state
            // follows whether the row is expanded.
            viewHolder.ivExpand.setImageResource(R.mipmap.icon_arrow_right_nor);
        } else {
            viewHolder.ivExpand.setImageResource(R.drawable.selector_arrow_right);
            //设置是否选中状态
            if (getState(position).isExpand()) {
                viewHolder.ivExpand.setSelected(true);
            } else {
                viewHolder.ivExpand.setSelected(false);
            }
        }
        //设置选中状态
        boolean select = getState(position).isSelected();
        // Selection is read from the row state, not the data, and both branches below are needed
        // because holders are reused: a recycled view would otherwise keep the previous row's
        // colour filter.
        viewHolder.tvName.setSelected(select);
        viewHolder.tvCount.setSelected(select);
        if (select) {
            ImageUtils.addColorFilter(viewHolder.ivInbox);
        } else {
            viewHolder.ivInbox.clearColorFilter();
        }

        Object bean1 = bean.getData();
        // Rows whose data is not a GroupWithSearchEngine keep the name, cover and count the
        // recycled view already showed.
        if (bean1 instanceof GroupWithSearchEngine) {

            GroupWithSearchEngine treeMenuBean = (GroupWithSearchEngine) bean1;
            // 设置菜单名称
            viewHolder.tvName.setText(treeMenuBean.group.getGroupName());
            //设置盒子内容
            if (treeMenuBean.group.getCoverType() == 1) {
                // Cover type 1 shows the cover content as text and hides the image; any other type
                // loads the content's thumbnail URL into the image view, showing the folder icon
                // while loading and on failure.
                viewHolder.ivInbox.setVisibility(View.GONE);
                viewHolder.tvInbox.setVisibility(View.VISIBLE);
                viewHolder.tvInbox.setText(treeMenuBean.group.getCoverContent());
            } else {
                viewHolder.ivInbox.setVisibility(View.VISIBLE);
                viewHolder.tvInbox.setVisibility(View.GONE);
                String thumUrl = ImageUtils.getThumImageUrl(treeMenuBean.group.getCoverContent());
                Glide.with(mContext)
                        .load(thumUrl)
                        .error(R.mipmap.icon_folder)
                        .placeholder(R.mipmap.icon_folder)
                        .into(viewHolder.ivInbox);
            }

            viewHolder.tvCount.setText(String.valueOf(treeMenuBean.group.getCount()));
            viewHolder.itemView.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Holds the row's views, looked up once per holder; lythotClick is optional in the layout, so
     * the expand tap is wired only when that view exists.
     */
    protected class GroupDragTreeViewHolder extends BaseDragTreeAdapter.DragTreeViewHolder {
        RelativeLayout lytInbox;
        RelativeLayout lytMargin;
        ImageView ivExpand;
        ImageView ivInbox;
        TextView tvInbox;
        TextView tvName;
        TextView tvCount;
        View lythotClick;

        protected GroupDragTreeViewHolder(View itemView, int viewType) {
            super(itemView, viewType);
            lytInbox = (RelativeLayout) itemView.findViewById(R.id.lytInbox);
            lytMargin = (RelativeLayout) itemView.findViewById(R.id.lytMargin);
            ivExpand = (ImageView) itemView.findViewById(R.id.ivExpand);
            ivInbox = (ImageView) itemView.findViewById(R.id.ivInbox);
            tvInbox = (TextView) itemView.findViewById(R.id.tvInbox);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvCount = (TextView) itemView.findViewById(R.id.tvCount);
            lythotClick = itemView.findViewById(R.id.lythotClick);
            if (lythotClick != null) {
                lythotClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads getAdapterPosition at tap time instead of capturing it, so the
                        // position stays right after rows are inserted, removed or moved.
                        expandViewOnClick(getAdapterPosition());
                    }
                });
            }
        }

        @Override
        protected void itemViewOnClick(View v, int position) {
            // Forwards the row tap only when a listener has been set.
            if (mOnItemViewClickListener != null) {
                mOnItemViewClickListener.onItemViewClick(v, position);
            }
        }
    }

    //========== drag方法      : ↑  ↓   ←   →   =============//

    /**
     * 拖动时允许的最小层级
     *
     * @param fromPosition position from
     * @return
     */
    public int getStartLevel(int fromPosition) {
        // The first row has no row above it and can only sit at level 0.
        if (fromPosition == 0) {
            return 0;
        }
        // The bound depends on the row directly above: a leaf, or a parent with one child or
        // fewer, defers to getSuperLevel starting two rows up; a parent with more children allows
        // one level below it.
        GroupTreeData treeData = (GroupTreeData) getData(fromPosition - 1);
        //判断是否为子叶
        if (treeData.isLeaf()) {
            //寻找所前的父级节点,并排除同级的 beick
            return getSuperLevel(fromPosition - 2);
        } else {
            //返回拿到下级数量,如果下级只有 1个则不允许排除,因为在进入文件夹后 默认后选中第一个文件夹
            if (treeData.getList().size() > 1) {
                return treeData.getLevel() + 1;
            } else {
                return getSuperLevel(fromPosition - 2);
            }
        }
    }

    /**
     * Highest level the dragged row may take, judged from the row directly above: one deeper than
     * that row if it is a leaf or expanded, the same level if it is collapsed.
     */
    public int getEndLevel(int fromPosition) {
        if (fromPosition == 0) {
            return 0;
        }
        GroupTreeData treeData = (GroupTreeData) getData(fromPosition - 1);
        //判断是否为子叶
        if (treeData.isLeaf()) {
            return treeData.getLevel() + 1;
        } else {
            if (treeData.isExpand()) {
                if (treeData.getList().size() > 1) {
                    return treeData.getLevel() + 1;
                } else {
                    return treeData.getLevel() + 1;
                }
            } else {
                return treeData.getLevel();
            }
        }
    }

    /**
     * Row 0 always defaults to level 0; any other row takes the level of the row at the static
     * DragCallback.curPos, so fromPosition only matters when it is 0.
     */
    public int getDefaultLevel(int fromPosition) {
        if (fromPosition == 0) {
            return 0;
        } else {
            return getState(DragCallback.curPos).getLevel();
        }
    }

    /**
     * 寻找所前的父级节点,并排除同级的 beick
     *
     * @param fromPosition
     * @return
     */
    private int getSuperLevel(int fromPosition) {

        // Negative positions, as when getStartLevel is called for row 1 and passes 1-2 = -1, give
        // level 0.
        if (fromPosition < 0) {
            return 0;
        }

        int level = getState(fromPosition).getLevel();
        int[] positions = getState(fromPosition).getPositions();

        // sum turns the path into a row index by adding each index plus one and then taking one
        // off: path {2,0} gives (2+1)+(0+1)-1 = 3.
        int sum = 0;
        for (int i : positions) {
            sum += i;
            sum += 1;
        }
        sum = sum - 1;
        // Walks the path from the deepest entry up; while the row at sum is the last child of its
        // parent, sum steps back by that entry plus one (3-0-1 = 2 in the example), otherwise
        // level becomes that row's level, so the result is the level of the last row that was not
        // a last child, or the starting row's level if every check stepped back.
        for (int i = positions.length - 1; i >= 0; i--) {                                              //循环当前positions数组
            if (isParentLastLeaf(sum)) {                                                            //判断父级是否为同组的最后一个子项
                sum = sum - positions[i] - 1;
            } else {
                level = getState(sum).getLevel();
            }

        }
        return level;
    }

    /**
     * 判断父级是否为同组的最后一个子项
     *
     * @param nowPosition
     * @return
     */
    private boolean isParentLastLeaf(int nowPosition) {

        // Compares by group id, not object identity; a row with no data, no parent, or a parent
        // with an empty child list is never treated as last.
        GroupTreeData thisBean = (GroupTreeData) getData(nowPosition);                    //触发View
        if (thisBean == null) return false;
        String nowId = ((GroupWithSearchEngine) thisBean.getData()).group.getGroupId();

        GroupTreeData superbBean = (GroupTreeData) this.getParentData(nowPosition);       //父级 View
        if (superbBean != null) {
            List lls = superbBean.getList();
            if (lls != null && lls.size() > 0) {
                GroupTreeData lastBean = (GroupTreeData) superbBean.getList().get(lls.size() - 1);
                String lastId = ((GroupWithSearchEngine) lastBean.getData()).group.getGroupId();
                if (nowId.equals(lastId)) {
                    return true;
                }
            }
        }
        return false;
    }

    //######################### 等级与编号相关 ##############################//

    @Override
    protected void dragState(int fromPosition, int endPosition) {
        //当原位置和新位置是同级时
        if (isSameLevel(fromPosition, endPosition) && isSameGroup(fromPosition, endPosition) && !isExpand(endPosition))   //只更改位置编号
        {
            // When both rows share level and group and the target is not expanded, only the base
            // move runs and no paths are rewritten here.
            super.dragState(fromPosition, endPosition);
        } else                                                                                                          //原位置和新位置包含父子级时（更改所有）
        {
            // The base dragState runs before any renumbering, so the methods below read the states
            // as the base move left them.
            super.dragState(fromPosition, endPosition);
            // Direction picks the renumbering: upward starts from the new position; downward
            // starts from the old position and depends on whether the row now at endPosition is
            // expanded.
            if (fromPosition > endPosition)                                                                   //向上拖动
            {
                updateUpPositions(endPosition);
            } else                                                                                                      //向下拖动
            {
                //判断新位置有没有展开
                if (getState(endPosition).isExpand())                                                          //新位置展开，向下展开的动画效果
                {
                    updateExpandDownPositions(fromPosition);
                } else                                                                                                  //新位置没展开，向下收缩的动画效果
                {
                    updateCollapseDownPositions(fromPosition, endPosition);
                }
            }
        }
    }

    /**
     * 向上拖动，更改编码
     *
     * @param endPosition
     */
    private void updateUpPositions(int endPosition) {

        // Locks the adapter; the nested updateChildPositions locks the same monitor, which Java
        // lets the same thread re-enter.
        synchronized (this) {
            //获取到新位置的父类
            int[] endParentPos = getState(endPosition).getPositions();
            //获取到原位置结合
            GroupTreeState treeState = getState(endPosition + 1);
            //更新原位置父节点的集合,即从父节点复制新的集合
            int[] newPos1 = Arrays.copyOf(endParentPos, endParentPos.length);
            //  也就是更新原位置在父节点下最新的索引值
            newPos1[newPos1.length - 1] = endParentPos[endParentPos.length - 1] + 1;
            // The row just below the new position becomes the next sibling: a new-position path
            // {1,3} gives it {1,4}.
            treeState.setPositions(newPos1);

            //需要的角标控制
            int positionIndex = 0;
            //遍历更新其余位置状态
            for (int i = 0; i < getItemCount() - endPosition; i++) {
                //被拖动的position
                int position = endPosition + i;

                //被更新的position
                //仍然拿出被拖动的父节点 新建集合
                int[] newPos2 = Arrays.copyOf(endParentPos, endParentPos.length);
                //更新最新的索引值
                newPos2[newPos2.length - 1] = endParentPos[endParentPos.length - 1] + i -
                        positionIndex;

                // Only rows of the same level and group as endPosition take a number; every other
                // row raises positionIndex so it uses none, e.g. from {1,3}: i=0 keeps {1,3}, i=1
                // gets {1,4}, a child row at i=2 is skipped, and a sibling at i=3 gets {1,3+3-1} =
                // {1,5}.
                if (isSameLevel(endPosition, position) && isSameGroup(endPosition, position)) {
                    GroupTreeState newTreeState = getState(position);
                    newTreeState.setPositions(newPos2);

                    //更新子状态
                    updateChildPositions(position);
                } else {
                    positionIndex++;
                }
            }
        }
    }

    /**
     * 更新子集编号
     *
     * @param position
     */
    private void updateChildPositions(int position) {
        synchronized (this) {
            //拿到当前需要更新的新位置的最新 记录集合
            int[] endParentPos = getState(position).getPositions();
            //拿到当前 保存数据的集合
            GroupTreeData treeData = (GroupTreeData) getData(position);
            if (treeData == null) {
                return;
            }

            ArrayList<GroupTreeData> treeDataList = treeData.getList();
            // Leaves stop here, whether their child list is null or empty.
            if (treeDataList == null || treeDataList.size() == 0) {
                return;
            }

            // A collapsed row shows no child rows, so there is nothing visible to renumber.
            if (!getState(position).isExpand()) {
                return;
            }

            int length = treeDataList.size();
            // Children are numbered from row position+1 in list order; the parent's path must
            // already be final, since each child path extends it.
            int childPositon = position + 1;

            //遍历更新其子
            for (int i = 0; i < length; i++) {
                //需要更新数组长度的集合 里边有层级标识，加一
                int[] newPos3 = Arrays.copyOf(endParentPos, endParentPos.length + 1);
                // copyOf with length+1 pads one zero slot after the parent path, which is then set
                // to the child's index i.
                newPos3[newPos3.length - 1] = i;

                //遍历更新其子
                // Child rows follow the parent, each after the visible rows of the child before
                // it, e.g. parent at row 5 with path {2}: row 6 gets {2,0}, then the next child.
                GroupTreeState state2 = getState(childPositon);
                state2.setPositions(newPos3);

                // Expanded children are renumbered depth-first before moving on, because their own
                // children sit directly below them.
                if (state2.isExpand()) {
                    //继续递归下去，新位置的子集索引从零开始
                    updateChildPositions(childPositon);
                }
                childPositon += 1 + countVisibleRows(childPositon);
            }
        }
    }

    /**
     * Counts the rows shown under a row, recursing into expanded children: if row 4 is expanded
     * with a collapsed child at 5 and an expanded child at 6 holding three collapsed rows, row
     * runs 5, 6, 10 and the result is 10-4-1 = 5.
     */
    private int countVisibleRows(int position) {
        GroupTreeData data = (GroupTreeData) getData(position);
        // Null data, a null child list or a collapsed row show nothing below them.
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
     * 向下拖动，新位置展开
     *
     * @param fromPosition
     */
    private void updateExpandDownPositions(int fromPosition) {

        synchronized (this) {
            //得到原位置的父节点
            GroupTreeState fromTreeState = getState(fromPosition);
            // Numbering starts from the path of the row at fromPosition, with i counted from 0 so
            // that row itself is included.
            int[] fromPositions = fromTreeState.getPositions();

            //需要的角标控制
            int positionIndex = 0;
            //遍历现在的位置往下走的所有位置
            for (int i = 0; i < getItemCount() - fromPosition; i++) {
                //拿到往下走的择一坐标
                int endPosition = fromPosition + i;
                //更新往下走的所有状态
                int[] newPos2 = Arrays.copyOf(fromPositions, fromPositions.length);
                newPos2[newPos2.length - 1] = fromPositions[fromPositions.length - 1] + i -
                        positionIndex;

                //需要向toPostion的子集更新的子节点，一个一个地更新,排除了子集有展开状态
                if (isSameLevel(fromPosition, endPosition) && isSameGroup(fromPosition, endPosition)) {  //原位置的同级或者是子集更新位置
                    // Matching rows get a drag level one deeper than the level of the row at
                    // fromPosition, a last index counted as in updateUpPositions, and renumbered
                    // children.
                    GroupTreeState endTreeState = getState(endPosition);
                    endTreeState.setDragLevel(fromTreeState.getLevel() + 1);
                    endTreeState.setPositions(newPos2);

                    updateChildPositions(endPosition);
                } else {
                    positionIndex++;
                }
            }
        }
    }

    /**
     * 向下拖动，新位置未展开
     *
     * @param fromPosition
     * @param endPosition
     */
    private void updateCollapseDownPositions(int fromPosition, int endPosition) {

        synchronized (this) {
            //更新拖动状态
            GroupTreeState endTreeState = getState(fromPosition);
            // The row at fromPosition takes a copy of the path of the row at endPosition, e.g.
            // {0,2}; the loop starts at i=1, so its following siblings get {0,3}, {0,4} and so on,
            // with other rows skipped through positionIndex.
            int[] oldPositions = getPositions(endPosition);
            int[] newPos1 = Arrays.copyOf(oldPositions, oldPositions.length);
            endTreeState.setPositions(newPos1);

            //向新位置的子集更新的子节点，一个一个地更新
            int positionIndex = 0;
            //往下走的所有位置
            for (int i = 1; i < getItemCount() - fromPosition; i++) {
                //拿到往下走的择一坐标
                int position = fromPosition + i;
                //更新往下走的所有状态
                int[] newPos2 = Arrays.copyOf(oldPositions, oldPositions.length);
                newPos2[newPos2.length - 1] = oldPositions[oldPositions.length - 1] + i -
                        positionIndex;

                //需要向toPostion的子集更新的子节点，一个一个地更新,排除了子集有展开状态
                if (isSameLevel(fromPosition, position) && isSameGroup(fromPosition, position)) {             //原位置的同级或者是子集更新位置
                    GroupTreeState treeState1 = getState(position);
                    // Siblings get a drag level equal to the level of the row at fromPosition,
                    // whereas the expanded case goes one deeper.
                    treeState1.setDragLevel(endTreeState.getLevel());
                    treeState1.setPositions(newPos2);

                    updateChildPositions(position);
                } else {
                    positionIndex++;
                }
            }
        }
    }
    //########################## 等级与编号相关  end #######################//


    private void updateChildSortIndex(List<GroupTreeData> childList) {
        if (childList == null || childList.size() == 0) return;
        // Writes each child's list position into its group's index, 0 for the first; a null or
        // empty list changes nothing.
        for (int i = 0; i < childList.size(); i++) {
            GroupTreeData treeData = childList.get(i);
            ((GroupWithSearchEngine) treeData.getData()).group.setIndex(i);
        }
    }

    public void updateData(int position, int level) {
        TreeDataUtil.updateTreeLevel(getData(position), level);
    }

    /**
     * Walks the row's path from the top-level list down, taking the node at each index, and
     * returns the first node whose level is show+1; an index past a list's end, or no match, gives
     * null.
     */
    private GroupTreeData getselfParent(int i, int show) {
        int[] fromPositions = getState(i).getPositions();
        List datapool = getDatas();

        GroupTreeData nowPool = null;
        for (int ii : fromPositions) {
            if (datapool.size() <= ii) {
                return null;
            }
            nowPool = (GroupTreeData) datapool.get(ii);
            if (nowPool.getLevel() - show == 1) {
                return nowPool;
            }
            // The next index of the path is looked up among this node's children.
            datapool = nowPool.getList();
        }
        return null;
    }


    /**
     * setSelect marks one row without clearing the others, so this resets the selected flag on
     * every row and redraws them all.
     */
    public void clearBoxHighLight() {
        for (int i = 0; i < getItemCount(); i++) {
            GroupTreeState state = getState(i);
            state.setSelected(false);
        }
        notifyDataSetChanged();
    }

    public void setSelect(int i) {
        // Only this row's flag is set and only this row is redrawn; rows selected earlier stay
        // selected.
        getState(i).setSelected(true);
        notifyItemChanged(i);
    }

    public boolean isTop(int position) {
        GroupTreeData treeData = (GroupTreeData) getData(position);

        // With a parent, the row is top when its group id matches the first of the parent's
        // children; a parent with no children, or no id match, gives false. Without a parent, only
        // row 0 counts as top.
        GroupTreeData parentGroupTree = getParentData(position);
        if (parentGroupTree != null) {
            ArrayList<GroupTreeData> parentChildren = parentGroupTree.getList();
            if (parentChildren != null && parentChildren.size() > 0) {
                int i = -1;
                for (int index = 0; index < parentChildren.size(); index++) {
                    GroupTreeData parentChild = parentChildren.get(index);
                    if (((GroupWithSearchEngine) parentChild.getData()).group.getGroupId().equals(((GroupWithSearchEngine) treeData.getData()).group.getGroupId())) {
                        i = index;
                        break;
                    }
                }
                if (i == 0) {
                    return true;
                }
                return false;
            }
            return false;
        } else {
            if (position == 0) {
                return true;
            }
            return false;
        }
    }

    public boolean isBottom(int position) {
        GroupTreeData treeData = (GroupTreeData) getData(position);
        // With a parent, bottom means the id matches the parent's last child; a failed search
        // leaves i at -1, which cannot equal size-1 here because empty child lists are handled
        // before.
        GroupTreeData parentGroupTree = getParentData(position);
        if (parentGroupTree != null) {
            ArrayList<GroupTreeData> parentChildren = parentGroupTree.getList();
            if (parentChildren != null && parentChildren.size() > 0) {
                int i = -1;
                for (int index = 0; index < parentChildren.size(); index++) {
                    GroupTreeData parentChild = parentChildren.get(index);
                    if (((GroupWithSearchEngine) parentChild.getData()).group.getGroupId().equals(((GroupWithSearchEngine) treeData.getData()).group.getGroupId())) {
                        i = index;
                        break;
                    }
                }
                if (i == parentChildren.size() - 1) {
                    return true;
                }
                return false;
            }
            return false;
        } else {
            // Rows without a parent are bottom only when they are the last top-level group.
            List<GroupTreeData> topList = getTopList();
            // Compared by reference, so treeData must be the same object the row holds.
            if (!topList.isEmpty() && topList.get(topList.size() - 1) == treeData) {
                return true;
            }
            return false;
        }
    }

    public List<GroupBean> getBrotherList(int position) {
        List<GroupBean> results = new ArrayList<>();
        // Siblings come from the data's own parent link, not from the adapter's getParentData, and
        // the result includes the row's own group.
        GroupTreeData treeData = ((GroupTreeData) getData(position)).getParentData();
        if (treeData != null) {
            List parentGroupTrees = treeData.getList();
            if (parentGroupTrees != null && parentGroupTrees.size() > 0) {
                for (GroupTreeData parentGroupTree : (List<GroupTreeData>) parentGroupTrees) {
                    results.add(((GroupWithSearchEngine) parentGroupTree.getData()).group);
                }
            }
        } else {
            // Without a parent, siblings are all rows whose group has a null or empty parent id,
            // in row order.
            for (int i = 0; i < getItemCount(); i++) {
                GroupTreeData treeData1 = (GroupTreeData) getData(i);
                if (TextUtils.isEmpty(((GroupWithSearchEngine) treeData1.getData()).group.getParentGroupId())) {
                    results.add(((GroupWithSearchEngine) treeData1.getData()).group);
                }
            }
        }

        return results;
    }

    /**
     * Top-level rows are those whose group parent id is null or empty, as TextUtils.isEmpty treats
     * both the same, kept in row order; isBottom relies on that order to find the last one.
     */
    public List<GroupTreeData> getTopList() {
        List<GroupTreeData> results = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            GroupTreeData treeData = (GroupTreeData) getData(i);
            if (TextUtils.isEmpty(((GroupWithSearchEngine) treeData.getData()).group.getParentGroupId())) {
                results.add(treeData);
            }
        }
        return results;
    }

}
