/*
 * Adapts a tree of tags with their search engines into a flat RecyclerView list where rows can be
 * expanded, collapsed, dragged and re-indented. The base adapter keeps one state per visible row
 * with a positions array; the drag overrides here move the TreeData nodes between parent lists and
 * then renumber those states. onLongClick records the parent the row is dragged from, and
 * updateData records the parent it ends under. getFromTagList and getToTagList then turn both
 * sibling lists into Tag objects with fresh rank and parentId values. The display settings should
 * be set before init, because each view model copies them only when it is created.
 */
package pro.caldedex.androidapp.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.Tag
import com.caldedex.framework.recycler.TypeFactory
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import pro.caldedex.androidapp.adapter.base.BaseDragTreeAdapter
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.adapter.tree.GroupTreeState
import pro.caldedex.androidapp.recycler.GroupBoxTypeFactory
import pro.caldedex.androidapp.recycler.viewmodel.TagGroupViewModel
import pro.caldedex.androidapp.utils.TreeDataUtil

class TagAdapter(modules: MutableList<*>, mContext: Context) : BaseDragTreeAdapter<TagWithSearchEngine, TagGroupViewModel>(modules, mContext) {

    /**
     * Parent of the row picked up in onLongClick, or null when the row sits at root level or the
     * press fell before startIndex.
     */
    private var fromParent: TreeData<TagWithSearchEngine>? = null
    /**
     * Parent of the moved row after updateData re-indented it; null means the row now sits at root
     * level.
     */
    private var toParent: TreeData<TagWithSearchEngine>? = null

    /**
     * These four display settings are copied into each TagGroupViewModel by createViewModel, so
     * later changes reach only view models created afterwards.
     */
    var hideIcon: Boolean = false
    var textSize: Int = 16
    var lineHeight: Int = 40
    var extraSidePadding: Int = 0

    /**
     * Has to be called before onLongClick can start a drag, since onLongClick returns early while
     * mItemTouchHelper is null.
     */
    fun initItemTouchHelper() {
        bindItemTouchHelper()

    }

    /**
     * Builds the row model for one tree node, passing the shared click listener and copying the
     * adapter's current display settings into it.
     */
    override fun createViewModel(data: TreeData<TagWithSearchEngine>): TagGroupViewModel {
        return TagGroupViewModel(data, clickListener = clickListener).apply {
            this.hideIcon = this@TagAdapter.hideIcon
            this.textSize = this@TagAdapter.textSize
            this.lineHeight = this@TagAdapter.lineHeight
            this.extraSidePadding = this@TagAdapter.extraSidePadding
        }
    }

    override val factory: TypeFactory
        get() = GroupBoxTypeFactory()

    /**
     * The order matters: the tree data must be set before initStates builds the row states, and
     * the states must exist before updateStatesExpand reads their expand flags.
     */
    @JvmOverloads
    fun init(datas: List<TreeData<TagWithSearchEngine>>, clickListener: VistableOnclickListener?, hasBackground: Boolean = true) {
        this.clickListener = clickListener
        this.hasBackground = hasBackground
        super.setDatas(datas)
        super.initStates()
        updateStatesExpand()
        notifyDataSetChanged()
    }

    /**
     * Walks from the last state to the first so that rows an expansion adds below a state do not
     * shift the indexes still to be visited.
     */
    private fun updateStatesExpand() {
        val size = getStates().size
        size.minus(1).downTo(0).forEach {
            if (getState(it).isExpand) {
                expand(-1, it)
            }
        }
    }

    /**
     * Uses the same last-to-first order as updateStatesExpand, for the same reason.
     */
    override fun updateExpand(states: MutableList<GroupTreeState>) {
        (states.size - 1 downTo 0 step 1).forEach {
            if (states[it].isExpand) {
                updateItemExpand(states, it)
            }
        }
    }

    /**
     * A plain swap of two collapsed siblings in the same group only needs the base swap; any other
     * move changes how many rows lie between them, so the positions are renumbered afterwards.
     */
    override fun dragState(currentPosition: Int, targetPosition: Int) {
        if (!(isSameLevel(currentPosition, targetPosition) && isSameGroup(currentPosition, targetPosition) && !isExpand(targetPosition))) {
            super.dragState(currentPosition, targetPosition)
            when {
                // Moving up renumbers the siblings from the target row down; moving down picks the
                // expanded or collapsed variant by the row that now sits at currentPosition.
                currentPosition > targetPosition -> updateUpPositions(targetPosition)
                // After the swap the target row sits at currentPosition
                getState(currentPosition).isExpand -> updateExpandDownPositions(currentPosition)
                else -> updateCollapseDownPositions(currentPosition, targetPosition)
            }
        } else {
            super.dragState(currentPosition, targetPosition)
        }
    }

    /**
     * Moves the TreeData node itself: into the target as its first child, by swap with a sibling,
     * or next to a target on another level or in another group.
     */
    override fun dragData(currentPosition: Int, targetPosition: Int) {
        when {
            isSameLevel(currentPosition, targetPosition) && isSameGroup(currentPosition, targetPosition) -> {
                when {
                    isExpand(targetPosition) -> {
                        // Dropping onto an expanded sibling only nests when moving down; moving up
                        // leaves the data untouched.
                        if (currentPosition > targetPosition) {
                            return
                        }
                        val currentData = getData(currentPosition)
                        val targetData = getData(targetPosition)
                        // remove
                        val result = currentData.parentData?.list?.remove(currentData)
                        // A null result means the node had no parent list, so it is a root and is
                        // removed from the top-level list instead.
                        if (result == null) {
                            getDatas().remove(currentData)
                        }
                        //add
                        val list = targetData.list ?: return
                        currentData.apply {
                            // As a child of the target it sits one level deeper, e.g. a level 0
                            // row dropped on a level 0 folder becomes level 1.
                            level = targetData.level + 1
                        }
                        list.add(0, currentData)
                        targetData.apply {
                            isExpand = true
                            data.tag.isExpand = true
                        }
                        currentData.parentData = targetData
                    }
                    else -> {
                        val currentPositions = getState(currentPosition).positions
                        val targetPositions = getState(targetPosition).positions
                        // Same level, same group and a collapsed target: the two nodes trade
                        // places inside the list addressed by their positions arrays.
                        TreeData.swapByPositions(getDatas() as MutableList<TreeData<TagWithSearchEngine>>, currentPositions, targetPositions)
                    }
                }
            }
            else -> {
                // Crossing into another level or group onto an expanded row is ignored.
                if (isExpand(targetPosition)) {
                    return
                }
                val currentData = getData(currentPosition)
                val targetData = getData(targetPosition)
                val currentParent = currentData.parentData
                // remove
                currentData.level = targetData.level
                if (currentParent != null) {
                    currentParent.list.remove(currentData)
                    // A parent left with no children is marked collapsed both in the tree and on
                    // its Tag.
                    if (currentParent.list.size == 0) {
                        currentParent.apply {
                            isExpand = false
                            data.tag.isExpand = false
                        }
                    }
                } else {
                    getDatas().remove(currentData)
                }
                val targetParent = targetData.parentData
                // Next to the target as the rows show it: before it when moving up, after it when
                // moving down.
                val after = if (currentPosition < targetPosition) 1 else 0
                //add
                if (targetParent != null) {
                    targetParent.list.add(targetParent.list.indexOf(targetData) + after, currentData)
                    targetParent.apply {
                        isExpand = true
                        data.tag.isExpand = true
                    }
                    currentData.parentData = targetParent
                } else {
                    // The index of the target is looked up after the removal. For example, with
                    // roots X, Y and rows X(0), child c(1), Y(2), dragging c onto Y gives after =
                    // 1 and inserts c behind Y, so the roots become X, Y, c.
                    getDatas().add(getDatas().indexOf(targetData) + after, currentData)
                    currentData.parentData = null
                }
            }
        }
    }

    /**
     * Renumbers the last entry of the positions array for the rows from position to the end, after
     * a row moved up to position. Rows at another level or in another group are skipped without
     * using up a number, and each renumbered row's children are updated as well.
     */
    private fun updateUpPositions(position: Int) {
        synchronized(this) {
            val positions = getState(position).positions
            // The row pushed down by one gets the target's old positions with the last entry
            // raised by one.
            val newState = getState(position + 1)
            newState.positions = positions.clone().apply {
                this[this.size - 1] = positions[positions.size - 1] + 1
            }
            // Counts skipped rows so that siblings stay consecutive.
            var offset = 0
            (0 until getStates().size - position).forEach {
                val index = position + it
                val newPositions = positions.clone().apply {
                    // Example: the target row has positions ending in 2, the next row is a child
                    // (offset becomes 1), and the row after that is a sibling: its last entry
                    // becomes 2 + 2 - 1 = 3.
                    this[this.size - 1] = positions[positions.size - 1] + it - offset
                }
                when {
                    isSameLevel(position, index) && isSameGroup(position, index) -> {
                        getState(index).positions = newPositions
                        updateChildPositions(index)
                    }
                    else -> offset++
                }
            }
        }
    }

    /**
     * Builds the Tag list for the siblings the dragged row left, setting rank to its 1-based index
     * and parentId to the source parent's tagID, or to an empty string at root level. The Tag
     * objects are the ones held by the tree and are changed in place.
     */
    fun getFromTagList(): List<Tag>? {
        // Null when no source or destination parent was recorded.
        if (fromParent == null && toParent == null) {
            return null
        }
        if (fromParent != null && toParent != null) {
            // Source and destination share a parent, so getToTagList already covers these
            // siblings.
            if (fromParent!!.data.tag.tagID == toParent!!.data.tag.tagID) {
                return null
            }
        }
        val children: List<TreeData<TagWithSearchEngine>>? = if (fromParent == null) {
            getDatas() as List<TreeData<TagWithSearchEngine>>
        } else {
            fromParent!!.list
        }
        if (children.isNullOrEmpty()) {
            return null
        }
        return mutableListOf<Tag>().apply {
            children.forEachIndexed { index, datum ->
                val tag = datum.data.tag.apply {
                    rank = index + 1
                }
                tag.apply {
                    parentId = if (fromParent == null) {
                        ""
                    } else {
                        fromParent!!.data.tag.tagID
                    }
                }
                add(tag)
            }
        }
    }

    /**
     * Same as getFromTagList, but for the siblings under the destination parent recorded by
     * updateData; a null toParent means the root list.
     */
    fun getToTagList(): List<Tag>? {
        val children: List<TreeData<TagWithSearchEngine>>? = if (toParent == null) {
            getDatas() as List<TreeData<TagWithSearchEngine>>
        } else {
            toParent!!.list
        }
        if (children.isNullOrEmpty()) {
            return null
        }
        return mutableListOf<Tag>().apply {
            children.forEachIndexed { index, datum ->
                val tag = datum.data.tag.apply {
                    rank = index + 1
                }

                tag.apply {
                    parentId = if (toParent == null) {
                        ""
                    } else {
                        toParent!!.data.tag.tagID
                    }
                }
                add(tag)
            }
        }
    }

    /**
     * Gives the row at curPos the indentation level curDxLevel, moves its node under its new
     * parent, records that parent in toParent and rebuilds all row states. A negative position is
     * ignored.
     */
    fun updateData(curPos: Int, curDxLevel: Int) {
        if (curPos < 0) return
        val curData = getData(curPos)
        updateCurPosLevel(curPos, curDxLevel)
        toParent = curData.parentData
        TreeDataUtil.updateTreeLevel(curData, curDxLevel)
        updateAllStates()
    }

    /**
     * Row 0 can have no parent above it, so it is always moved to the front of the root list.
     */
    private fun updateCurPosLevel(curPos: Int, curDxLevel: Int) {
        val curData = getData(curPos)
        curData.level = curDxLevel
        if (curPos == 0) {
            removeCurData(curData)
            getDatas().add(0, curData)
        } else {
            val preData = getData(curPos - 1)
            // When the row above is shallower, the moved row becomes that row's first child, and
            // that row is created a child list if it has none and is marked expanded.
            if (preData.level < curDxLevel) {
                removeCurData(curData)
                val list = preData.list
                val newList = if (list == null || list.size == 0) {
                    arrayListOf()
                } else {
                    list
                }
                newList.add(0, curData)
                preData.apply {
                    this.list = newList
                    isExpand = true
                    data.tag.isExpand = true
                }
                curData.parentData = preData
            } else {
                updateParentLevel(preData, curData, curDxLevel)
            }
        }
    }

    /**
     * position is an adapter position; data indexes are found by subtracting startIndex.
     */
    fun onLongClick(position: Int, viewHolder: RecyclerView.ViewHolder?) {
        if (mItemTouchHelper == null || position < 0 || position >= getItemCount()) {
            return
        }
        if (position >= startIndex) {
            val curData = getData(position - startIndex)
            fromParent = curData.parentData
        }
        val itemModel = getItem(position)
        if (isLongPressDragEnabled()) {
            if (itemModel is TagGroupViewModel) {
                val curData = getData(position - startIndex)
                // An expanded group is collapsed first, so that it is dragged as a single row.
                if (!curData.isLeaf() && curData.isExpand) {
                    collapse(position - startIndex, position - startIndex, false)
                }
            }
            mItemTouchHelper.startDrag(viewHolder!!)
        } else {
            // When long-press dragging is disabled the press goes to the listener as an ordinary
            // long click.
            clickListener.longClickVistable(itemModel, position)
        }
    }

    /**
     * Returns true when the whole subtree was already expanded and nothing changed. Otherwise it
     * sets the expand flag on every descendant, collapses the row if it was open so that the next
     * expand starts from a collapsed row, expands it again and returns false.
     */
    fun expandItem(position: Int): Boolean {
        val curData = getData(position - startIndex)
        if (isAllExpand(curData)) {
            return true
        }
        if (curData.isExpand) {
            super.collapse(position - startIndex, position - startIndex)
        }
        expandChildItems(curData)
        super.expand(position - startIndex, position - startIndex)
        return false
    }

    /**
     * Recurses depth first and stops at leaves; it sets the node flag and the isExpanded flag of
     * the bean, not tag.isExpand.
     */
    private fun expandChildItems(data: TreeData<TagWithSearchEngine>) {
        if (data.isLeaf()) return
        data.list.forEach { child ->
            child.apply {
                isExpand = true
                this.data.isExpanded = true
            }
            expandChildItems(child)
        }
    }

    /**
     * Gives group rows a background type when hasBackground is set: 1 for the first group row, 2
     * for later ones and 3 for the last module.
     */
    fun updateGroupBackgroud() {
        if (modules == null || modules.size == 0) {
            return
        }
        var startIndex = 0
        var startFound = false
        var endIndex = 0
        modules.forEachIndexed { position, data ->
            data as Vistable
            if (data is TagGroupViewModel) {
                when {
                    (hasBackground && modules.size == 1) -> data.positionType = 4
                    !startFound -> {
                        if (hasBackground) {
                            data.positionType = 1
                        }
                        startIndex = position
                        startFound = true
                    }
                    else -> {
                        if (hasBackground) {
                            data.positionType = 2
                        }
                    }
                }
                // Only a group row in the last slot records endIndex, so if the last module is
                // another kind of row no refresh is sent.
                if (position == modules.size - 1) {
                    if (hasBackground) {
                        data.positionType = 3
                    }
                    endIndex = position
                }
            }
        }
        // Refreshes from the first group row to the end of the list.
        if (endIndex > startIndex) {
            notifyItemRangeChanged(startIndex, modules.size - startIndex)
        }
    }
}
