/*
 * Hosts the tag list screen: a header card with two sort tabs, a tree of tag rows and a blank
 * footer, filled by TagFragmentViewModel through navigator callbacks such as setTagData and
 * notifyDataChanged. Tapping a row opens its tag, or toggles its selection while the view model is
 * in edit mode. The activity's edit menu then acts on the selected tags through popups for create,
 * rename, move, merge, delete, copy link and retrieval. Dragging a row reorders it, and its
 * horizontal offset picks a nesting level; the shared DragCallback object carries that state from
 * onSelectedChanged through onChildDraw and clearView to updateCollectData. Holding a row still
 * for 400 ms instead opens its more-action popup and cancels the move.
 */
package pro.caldedex.androidapp.ui.main.tag

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableList
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.SearchEngine
import com.caldedex.data.entity.Tag
import unnamed.HiltTagFragmentBase
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.utils.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.yanzhenjie.recyclerview.touch.OnItemMovementListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.absoluteValue
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.adapter.TagAdapter
import pro.caldedex.androidapp.adapter.base.BaseDragTreeAdapter
import pro.caldedex.androidapp.adapter.tree.TreeData
import pro.caldedex.androidapp.callback.ConfirmCallback
import pro.caldedex.androidapp.callback.DragCallback
import pro.caldedex.androidapp.databinding.FragmentTagBinding
import pro.caldedex.androidapp.manager.RouterManager
import pro.caldedex.androidapp.recycler.ViewModelProviderFactory
import pro.caldedex.androidapp.recycler.viewholder.TagGroupViewHolder
import pro.caldedex.androidapp.recycler.viewmodel.TagGroupViewModel
import pro.caldedex.androidapp.recycler.viewmodel.TagNoneViewModel
import pro.caldedex.androidapp.ui.home.AddActionCard
import pro.caldedex.androidapp.ui.main.CreateTagCardPopup
import pro.caldedex.androidapp.ui.main.MainActivity
import pro.caldedex.androidapp.ui.main.MainFragment
import pro.caldedex.androidapp.ui.main.TagSlideMoreActionPopup
import pro.caldedex.androidapp.ui.main.tag.move.TagMoveActionPopup
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.utils.PopupUtils
import pro.caldedex.androidapp.utils.ResourceUtils
import pro.caldedex.androidapp.utils.ShowNotificationUtils
import pro.caldedex.androidapp.utils.SystemUtils
import pro.caldedex.androidapp.utils.TreeDataUtil
import pro.caldedex.androidapp.utils.getResString
import pro.caldedex.androidapp.utils.guardProActionWithNestTag
import pro.caldedex.androidapp.utils.visibility
import pro.caldedex.androidapp.view.CaldedexLinearlayoutManager

/**
 * Serves as the view model's navigator, so the view model drives list refreshes and popups through
 * the overrides below. It is also the click listener for the add button, the search bar and the
 * sort tabs.
 */
class TagFragment : HiltTagFragmentBase<FragmentTagBinding, TagFragmentViewModel>(), MainFragment,
    TagFragmentNavigator, View.OnClickListener {

    /**
     * Injected factory that getViewModel uses to build TagFragmentViewModel.
     */
    @Inject lateinit var factory: ViewModelProviderFactory
    /**
     * Assigned from viewDataBinding in initView; any access before that throws because it is
     * lateinit.
     */
    private lateinit var binding: FragmentTagBinding

    /**
     * Adapter that setTagData fills and that the drag, expand and selection code reads positions
     * from.
     */
    @Inject lateinit var tagAdapter: TagAdapter

    /**
     * Sort tabs found inside the header card; onClick keeps exactly one of them selected.
     */
    private lateinit var tvSortCollect: TextView
    private lateinit var tvSortAbc: TextView

    /**
     * Assigned only in getViewModel, so every method here relies on that call having run first.
     */
    private lateinit var viewModel: TagFragmentViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator must be set before initData, so that view model callbacks such as
        // setTagData reach this fragment.
        viewModel.setNavigator(this)
        // initView must run before initListener, because initListener uses binding and the sort
        // tabs that initView assigns.
        initView()
        initListener()
        viewModel.initData(true)
    }

    private fun initView() {
        binding = viewDataBinding!!
        val headerCardView = layoutInflater.inflate(R.layout.item_tag_header_card, binding.rvTag, false)
        binding.rvTag.addHeaderView(headerCardView)
        val footerBlankView = layoutInflater.inflate(R.layout.item_collect_footer_blank, binding.rvTag, false)
        binding.rvTag.addFooterView(footerBlankView)
        // The sort tabs live inside the header card; the collect tab starts selected.
        tvSortCollect = headerCardView.findViewById(R.id.tvSortCollect)
        tvSortAbc = headerCardView.findViewById(R.id.tvSortAbc)
        tvSortCollect.isSelected = true
        binding.rvTag.layoutManager = CaldedexLinearlayoutManager(requireContext())
        binding.rvTag.adapter = tagAdapter
        // Row swiping is enabled; the state listener below turns a swipe into a selection toggle.
        binding.rvTag.setItemViewSwipeEnabled(true)
        binding.rvTag.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // Returning true while isTagRefreshing makes RecyclerView hand the gesture to this
            // listener's empty onTouchEvent, so rows get no taps, drags or swipes until the
            // refresh ends.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // true: disable drag
                return viewModel.isTagRefreshing
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }
        })
        binding.rvTag.setOnItemStateChangedListener(getOnItemStateChangeListener())
        binding.rvTag.setOnItemMovementListener(getOnItemMovementListener())
        // Shortens item change animations to 50 ms; drag and selection call notifyItemChanged on
        // rows repeatedly.
        binding.rvTag.itemAnimator?.changeDuration = 50

        // Long-press drag starts enabled; onEditChange turns it off in edit mode, and setTagData
        // applies whatever value the view model passes.
        tagAdapter.initItemTouchHelper()
        tagAdapter.setLongPressDragEnabled(true)
        tagAdapter.setMemoryExpandState(true)
    }

    private fun initListener() {
        binding.ivAdd.setOnClickListener(this)
        binding.lytSearch.setOnClickListener(this)
        // The complete button, shown only in edit mode, ends edit mode.
        binding.completeFL.setOnClickListener { viewModel.exitEditMode() }
        tvSortCollect.setOnClickListener(this)
        tvSortAbc.setOnClickListener(this)

        // Reloads the tags when a search engine is initialized, but only while the list is idle
        // and no drag is running, so a reload cannot replace rows under the user's finger. The
        // post runs the reload on a later pass of the main thread's queue.
        LiveEventBus.get("SEARCH_ENGINE_INITED", SearchEngine::class.java).observe(this, Observer {
            // update tag data
            Log.d("TagFragment", "SearchEngine inited ${binding.rvTag.scrollState == RecyclerView.SCROLL_STATE_IDLE} ${DragCallback.startDrag}")
            if (binding.rvTag.scrollState == RecyclerView.SCROLL_STATE_IDLE && !DragCallback.startDrag) {
                binding.rvTag.post {
                    viewModel.initData(true)
                }
            }
        })

        tagAdapter.run {
            setOnItemDragListener(getOnItemDragListener())
            // In edit mode the tap toggles selection. Otherwise only a TagGroupViewModel row opens
            // its tag, by name and tagID.
            setOnItemViewClickListener { _, position ->
                if (viewModel.isEditing) {
                    selectTagItem(position)
                } else {
                    val item = getItem(position)
                    if (item != null && item is TagGroupViewModel) {
                        val tagModel = item as TagGroupViewModel
                        val tagName = tagModel.name.get()
                        val tagBean = tagModel.bean.data as TagWithSearchEngine
                        openHomeActivity(tagName, tagBean.tag.tagID)
                    }
                }
            }
            setOnExpandChangeListener(object : BaseDragTreeAdapter.OnExpandChangeListener {
                override fun onExpand(position: Int) {
                    // The code treats the expand position as relative to the tree and adds
                    // getStartIndex to reach the adapter item; with start index 1 and position 3
                    // it reads item 4.
                    val item = getItem(position + tagAdapter.getStartIndex())
                    if (item is TagGroupViewModel) {
                        // Rows without a tag return early; the flag is set on the Tag itself
                        // before the view model receives it.
                        val expandTag = item.bean.data!!.tag ?: return
                        expandTag.isExpand = true
                        viewModel.updateItemExpand(expandTag)
                    }
                }

                override fun onUnExpand(position: Int) {
                    val item = getItem(position + tagAdapter.getStartIndex())
                    if (item is TagGroupViewModel) {
                        val unExpandTag = item.bean.data!!.tag ?: return
                        unExpandTag.isExpand = false
                        viewModel.updateItemExpand(unExpandTag)
                    }
                }
            })
        }

        (requireActivity() as TagFragmentListener).setOnClickListener {
            // Buttons of the activity's edit menu; each one acts on the tags selected in edit
            // mode.
            when(it.id){
                R.id.addNestTagTV -> {
                    // Creates a tag nested under the first selected tag, or a top-level tag when
                    // nothing is selected.
                    showCreateTagCard(viewModel.getEditData().firstOrNull(), true)
                    viewModel.exitEditMode(false)
                }
                R.id.copyLinkTV -> {
                    copyDeepLink()
                    viewModel.exitEditMode(false)
                }
                // Delete, merge and move leave edit mode as it is. Rename uses first(), which
                // throws if the selection is empty.
                R.id.deleteTV -> {deleteTag(viewModel.getEditData())}
                R.id.mergeTV -> showMoveCard(true)
                R.id.moveTV -> showMoveCard()
                R.id.renameTV -> {
                    showCreateTagCard(viewModel.getEditData().first())
                }
                R.id.retrievalTV -> {
                    // The title carries the count of selected tags, unless the selected tree has
                    // exactly one entry; that entry gets its full name in the title instead.
                    var tagName = getResString(R.string.retrieval_tag_multiple).format(viewModel.getEditData().size)
                    val tagList = viewModel.getEditDataTree()
                    if (tagList.size == 1){
                        tagName = getResString(R.string.retrieval_tag).format(tagList.first().fullName)
                    }
                    // Joins the full names as hashtags: names A and B give "#A #B".
                    val query = "#" + tagList.joinToString(" #") { it.fullName }
                    RouterManager.openHomeActivity(requireContext(), tagName, 19, query)
                    viewModel.exitEditMode(false)
                }
            }
        }
    }

    /**
     * Builds the share text from a formatted template followed by the first selected tag's ID,
     * copies it, and shows a confirmation on the hosting activity.
     */
    private fun copyDeepLink() {
        val shareContent = ResourceUtils.getString(R.string.caldedex_copy_caldedex_link_content)
            .format("tag") +
            viewModel.getEditData().firstOrNull()?.tagID
        DataUtils.copyContent(requireContext(), shareContent)
        ShowNotificationUtils.showNotification(context as Activity, R.string.share_copy)
    }

    /**
     * Navigator callback that hands the flat item list and the tree to the adapter, then applies
     * the drag setting chosen by the view model.
     */
    override fun setTagData(
        liveData: ObservableList<Vistable>,
        treeData: List<TreeData<TagWithSearchEngine>>,
        listener: VistableOnclickListener?,
        setLongPressDragEnabled: Boolean
    ) {
        Log.d("TagFragment", "setTagData")
        tagAdapter.run {
            setData(liveData)
            init(treeData, listener, true)
            setLongPressDragEnabled(setLongPressDragEnabled)
        }
    }

    /**
     * Applies edit mode to every control: drag on or off, the activity menu, the complete button
     * versus the add button, the placeholder row, and each group row's isEditing flag.
     */
    override fun onEditChange() {
        val isEdit = viewModel.isEditing

        if (isEdit){
            val count = viewModel.getEditData().size
        }

        tagAdapter.setLongPressDragEnabled(!isEdit)
        (requireActivity() as TagFragmentListener).toggleTagEditMenu(isEdit)
        binding.completeFL.visibility = isEdit.visibility
        binding.ivAdd.visibility = (!isEdit).visibility
        (tagAdapter.getData().firstOrNull() as? TagNoneViewModel)?.run {
            enable = !isEdit
            tagAdapter.notifyItemChanged(0)
        }

        viewModel.getItemData().forEach {
            if (it is TagGroupViewModel) {
                it.isEditing = isEdit
            }
        }
    }

    /**
     * Becomes false once the long-press popup fires during a drag, so the drop that follows skips
     * the move; onSelectedChanged sets it back to true at each new drag.
     */
    private var dragMoved = true
    /**
     * Runs after a drop, posted from clearView, to commit it: it checks the drop position, rebinds
     * the rows around it, clears the shared drag state and asks the view model to move the tag.
     */
    internal fun updateCollectData() {
        if (!dragMoved) {
            resetDragCallback()
            return
        }
        val startIndex = tagAdapter.getStartIndex()
        val maxIndex = tagAdapter.getItemCount() - 1
        // A drop before the start index or past the last adapter item only resets the state; with
        // start index 1, position 0 is rejected.
        if (DragCallback.curPos < startIndex || DragCallback.curPos > maxIndex) {
            resetDragCallback()
            return
        }
        // Copied because resetDragCallback sets curPos to -1 before the move is requested.
        val tempCurPos = DragCallback.curPos
        // Rebinds the row above the drop and then the drop row itself; position 0 has no row above
        // it.
        if (DragCallback.curPos > 0) {
            tagAdapter.notifyItemChanged(DragCallback.curPos - 1)
        }
        tagAdapter.notifyItemChanged(DragCallback.curPos)
        resetDragCallback()
        tagAdapter.updateGroupBackgroud()
        // Requires the item at the drop index to be a TagGroupViewModel; the cast throws
        // otherwise.
        val item = viewModel.getItemData()[tempCurPos] as TagGroupViewModel
        // A level above 0 means the dropped row is nested. That move goes through
        // guardProActionWithNestTag, and the list is reloaded 600 ms later only when the guard
        // returns true. Top-level drops are moved at once.
        if (item.bean.level > 0){
            if (requireContext().guardProActionWithNestTag { viewModel.tagMoveAnother(tempCurPos) }) {
                binding.rvTag.postDelayed({ viewModel.initData(true) }, 600)
            }
        }else{
            viewModel.tagMoveAnother(tempCurPos)
        }
    }

    /**
     * Returns every shared DragCallback field to its idle value: -1 for positions and levels, and
     * 0 for the horizontal offset. It also clears startDrag, so background reloads may run again.
     */
    private fun resetDragCallback() {
        DragCallback.startDrag = false
        DragCallback.curDx = 0f
        DragCallback.curDxLevel = -1
        DragCallback.startLevel = -1
        DragCallback.endLevel = -1
        DragCallback.curPos = -1
        DragCallback.lastPos = -1
    }

    /**
     * runOnUiThread lets this be called from any thread; vibration is on by default.
     */
    fun notifyItemChanged(position: Int, vibrate: Boolean = true) {
        requireActivity().runOnUiThread {
            if (vibrate) {
                SystemUtils.vibrate(context)
            }
            tagAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Builds or reuses the view model scoped to this fragment through the injected factory, and
     * keeps it in the field.
     */
    override fun getViewModel(): TagFragmentViewModel {
        viewModel = ViewModelProviders.of(this, factory).get(TagFragmentViewModel::class.java)
        return viewModel
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tag
    }

    /**
     * Collect sort shows the white rounded background and the swipe menu; abc sort removes both.
     * Any other id changes nothing.
     */
    override fun swithSoryType(sortType: Int) {
        when (sortType) {
            R.id.tvSortCollect -> {
                binding.rvTag.background = resources.getDrawable(R.drawable.shape_bg_10_white)
                binding.rvTag.setSwipeItemMenuEnabled(true)
            }
            R.id.tvSortAbc -> {
                binding.rvTag.background = null
                binding.rvTag.setSwipeItemMenuEnabled(false)
            }
        }
    }

    /**
     * A null name is passed on as an empty string.
     */
    override fun openHomeActivity(name: String?, tagID: String) {
        RouterManager.openHomeActivity(requireActivity(), name ?: "", 6, tagID)
    }

    override fun notifyDataChanged(index: Int, count: Int) {
        tagAdapter.notifyItemRangeChanged(index, count)
    }

    override fun notifyDataChanged() {
        tagAdapter.notifyDataSetChanged()
    }

    /**
     * Removes one row at index, then rebinds size rows starting at index so the rows that moved up
     * refresh.
     */
    override fun notifyRemoveData(index: Int, size: Int) {
        tagAdapter.notifyItemRemoved(index)
        tagAdapter.notifyItemRangeChanged(index, size)
    }

    override fun getActivityContext(): Activity {
        return requireActivity()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivAdd -> {
                showCreateCard()
            }
            R.id.lytSearch -> {
                RouterManager.openSearchActivity(requireActivity())
            }
            // Each sort tab sets the swipe menu, the selected state of both tabs, and the sort
            // mode passed to updateData: 1 for abc, 0 for collect.
            R.id.tvSortAbc -> {
                binding.rvTag.setSwipeItemMenuEnabled(false)
                tvSortCollect.isSelected = false
                tvSortAbc.isSelected = true
                viewModel.updateData(1)
            }
            R.id.tvSortCollect -> {
                binding.rvTag.setSwipeItemMenuEnabled(true)
                tvSortCollect.isSelected = true
                tvSortAbc.isSelected = false
                viewModel.updateData(0)
            }
        }
    }

    /**
     * The popup's content layout creates a tag, nested under the first selected tag when there is
     * one. Every other action goes to MainActivity.handleAddAction.
     */
    override fun showCreateCard() {
        val activityContext = requireContext()
        val addActionCard = AddActionCard(activityContext, 1) {
            if (it.id == R.id.popup_add_ation_content_layout) {
                showCreateTagCard(viewModel.getEditData().firstOrNull(), true)
            } else {
                (activity as MainActivity?)!!.handleAddAction(it)
            }
        }
        // Anchored at the add button and shifted 20 down; the popup is destroyed on dismiss.
        XPopup.Builder(activity)
            .autoOpenSoftInput(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .atView(binding.ivAdd)
            .offsetY(20)
            .enableDrag(true)
            .asCustom(addActionCard)
            .show()
    }

    override fun showCreateTagCard(bean: Tag?) {
        showCreateTagCard(bean, false)
    }

    /**
     * With addNest the card opens empty (null tag), and bean becomes the parent of the created
     * tag; without it, bean is the tag being renamed. getTagNameChain runs first and passes its
     * result into the card.
     */
    internal fun showCreateTagCard(bean: Tag?, addNest: Boolean) {
        val cardTag: Tag? = if (addNest) null else bean
        viewModel.getTagNameChain(cardTag) {
            val activityContext = requireContext()
            val createTagCard = CreateTagCardPopup(activityContext, cardTag, it, addNest,{ createBean ->
                if (addNest){
                    // parentId is set only for nested creation; a null bean leaves it null.
                    createBean.parentId = bean?.tagID
                }
                viewModel.createTag(createBean)
            }, { updateBean ->
                viewModel.updateTag(updateBean)
            })
            XPopup.Builder(activity)
                .autoOpenSoftInput(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .offsetY(-80)
                .enableDrag(true)
                .asCustom(createTagCard)
                .show()
        }
    }

    /**
     * Popup actions: add a nested tag through the nest-tag guard, delete this tag with its
     * children, and rename. The row's tag must be non-null.
     */
    override fun showMoreActionPopup(item: TagGroupViewModel) {
        val tag = (item.bean.data as TagWithSearchEngine).tag
        XPopup.Builder(activity)
            .autoOpenSoftInput(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .offsetY(-80)
            .enableDrag(true)
            .asCustom(
                TagSlideMoreActionPopup(requireActivity(),
                    tag!!,
                    { requireContext().guardProActionWithNestTag { showCreateTagCard(tag, true) } },
                    { deleteTag(item) },
                    { showCreateTagCard(tag) })
            )
            .show()
    }

    /**
     * With enable false the callback runs at once. Otherwise only the confirm button runs it, and
     * cancel does nothing.
     */
    private fun actionWithConfirm(title: String, desc: String?, confirm: String, enable: Boolean = true, callback: (() -> Unit)) {
        if (!enable) {
            callback()
        } else {
            PopupUtils.showConfirmPopup(
                activity,
                false,
                title,
                desc,
                confirm,
                getResString(R.string.cancel),
                object : ConfirmCallback {
                    override fun confirm() {
                        callback()
                    }

                    override fun cancle() {

                    }
                })
        }
    }

    /**
     * Wraps one row's tag so it goes through the same child collection as a single selection.
     */
    private fun deleteTag(item: TagGroupViewModel) {
        val tag = (item.bean.data as TagWithSearchEngine).tag
        deleteTag(arrayListOf(tag))
    }

    /**
     * A single tag is replaced by the items TreeDataUtil.getChildItems collects from its tree
     * node, found by tagID; if no node matches, the list stays empty and the dialog count reads 0.
     * Several tags are taken as given, without collecting children. On confirm the view model
     * deletes exactly the counted list.
     */
    private fun deleteTag(list: List<Tag>) {
        val allChilds = mutableListOf<Tag>()
        if (list.size == 1) {
            // getChildItems
            val itemTree = viewModel.getTreeLeaf().find { (it.data!!).tag.tagID == list.first().tagID}
            val childTagItems = arrayListOf<TagWithSearchEngine>()
            itemTree?.let {
                TreeDataUtil.getChildItems(it, childTagItems)
            }
            allChilds.addAll(childTagItems.map { it.tag })
        }else{
            allChilds.addAll(list)
        }
        val title = getResString(R.string.tag_delete_title)
        val desc = getResString(R.string.tag_delete_desc).format(allChilds.size)
        actionWithConfirm(
            title,
            desc,
            getResString(R.string.action_name_delete)
        ) {
            viewModel.deleteTag(allChilds)
        }
    }

    override fun expandViewOnClick(position: Int) {
        tagAdapter.expandViewOnClick(position)
    }

    /**
     * Mode 1 merges the selected tags into the picked tag; mode 0 moves them under it. Both ask
     * for confirmation first. The card is kept in tagMoveCard for getViewPager.
     */
    private fun showMoveCard(merge: Boolean = false) {
        tagMoveCard = TagMoveActionPopup(requireContext(), if (merge) 1 else 0, viewModel.getEditData(), { tagBean ->
            if (merge){
                viewModel.getTagNameChain(tagBean) {
                    val targetTagFullName = it + tagBean.name
                    val title = getResString(R.string.merge_alert_title)
                    val selectedCount = viewModel.getEditData().size
                    val containsNestTag = viewModel.getEditData().any { tag->
                        !tag.parentId.isNullOrBlank()
                    }
                    // The short text is used only for a single top-level selection. Two top-level
                    // tags, or one nested tag, get the text with the count.
                    val desc = if (!containsNestTag && selectedCount <= 1){
                        getResString(R.string.merge_alert_desc_none_child).format(targetTagFullName)
                    }else{
                        getResString(R.string.merge_alert_desc).format(selectedCount, targetTagFullName)
                    }
                    actionWithConfirm(title, desc, getResString(R.string.action_merge)) {
                        viewModel.mergeTag(tagBean)
                    }
                }
            }else{
                actionWithConfirm(
                    getResString(R.string.move_alert_title),
                    "",
                    getResString(R.string.move)
                ) {
                    viewModel.moveTag(tagBean)
                }
            }
        })
        tagMoveCard?.showCard()
    }

    /**
     * Toggles a row's selection with vibration. Selecting adds the row to the edit data and
     * expands it; the count update to the activity then waits 50 ms when expandItem returns false,
     * or 0 ms when it returns true. Deselecting updates the count at once. Non-group rows are
     * ignored, and a null position throws.
     */
    private fun selectTagItem(position: Int?) {
        SystemUtils.vibrate(activity)
        val item = tagAdapter.getItem(position!!)
        if (item is TagGroupViewModel) {
            item.isSelected = !item.isSelected
            if (item.isSelected) {
                viewModel.addEditData(item)
                val expandSuccess = tagAdapter.expandItem(position)
                viewModel.updateEditData()
                val delay = if (expandSuccess) 0L else 50L
                binding.rvTag.postDelayed({ (requireActivity() as TagFragmentListener).onSelectedSizeChange(viewModel.getEditData().size) }, delay)
            } else {
                viewModel.removeEditData(item)
                (requireActivity() as TagFragmentListener).onSelectedSizeChange(viewModel.getEditData().size)
            }
        }
    }

    /**
     * The drag callbacks share DragCallback's static fields. longClickCallback is the pending 400
     * ms long-press action and is cleared once the finger moves.
     */
    private fun getOnItemDragListener(): DragCallback.OnItemDragListener = object : DragCallback.OnItemDragListener {
        var longClickCallback: Runnable? = null
        override fun onMove(srcViewHolder: RecyclerView.ViewHolder, targetViewHolder: RecyclerView.ViewHolder): Boolean {
            // One is subtracted for the header card added in initView.
            val srcPos = srcViewHolder.layoutPosition - 1
            val targetPos = targetViewHolder.layoutPosition - 1
            if (srcViewHolder is TagGroupViewHolder && targetViewHolder is TagGroupViewHolder) {
                SystemUtils.vibrate(activity)
                // Reorders the rows in the adapter, then swaps positionType between them so each
                // slot keeps its corner shape; a top row moved down hands its top-rounded type to
                // the row that replaces it.
                tagAdapter.notifyItemDrag(srcPos, targetPos)

                val srcViewModel = srcViewHolder.binding.viewModel
                val srcPositionType = srcViewModel?.positionType ?: 0
                val targetViewModel = targetViewHolder.binding.viewModel
                val targetPositionType = targetViewModel?.positionType ?: 0
                srcViewHolder.binding.viewModel?.positionType = targetPositionType
                targetViewHolder.binding.viewModel?.positionType = srcPositionType

                tagAdapter.notifyItemChanged(srcPos)
                tagAdapter.notifyItemChanged(targetPos)
            }

            // Always true, so every move counts as accepted, including moves involving non-group
            // rows, where nothing changes.
            return true
        }

        // On release, writes the chosen level for the dropped row, with its position made relative
        // by getStartIndex. It then posts updateCollectData so the move is committed on a later
        // pass.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            if (viewHolder is TagGroupViewHolder) {
                tagAdapter.updateData(DragCallback.curPos - tagAdapter.getStartIndex(), DragCallback.curDxLevel)
                recyclerView.post { updateCollectData() }
            }
        }

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            // Clearing the outline provider removes the row's outline shadow while it is dragged.
            viewHolder.itemView.outlineProvider = null
            if (viewHolder is TagGroupViewHolder) {
                // Moving more than 3 px on either axis cancels the pending long press, so a real
                // drag never opens the popup.
                if ((dX.absoluteValue > 3F || dY.absoluteValue > 3F) && longClickCallback != null){
                    viewHolder.itemView.removeCallbacks(longClickCallback)
                    longClickCallback = null
                }
                // Only an active drag that onSelectedChanged started draws the level guide.
                if (!isCurrentlyActive) return
                if (!DragCallback.startDrag) return
                if (actionState != ItemTouchHelper.ACTION_STATE_DRAG) return
                // A curDx of -1 makes this frame only record the starting x offset.
                if (DragCallback.curDx == -1f) {
                    DragCallback.curDx = dX
                    return
                }
                // Levels are recomputed only when the row reaches a new position; otherwise the
                // level chosen in earlier frames is kept, clamped into startLevel..endLevel.
                DragCallback.curPos = viewHolder.getLayoutPosition() - 1
                if (DragCallback.curPos < 0 || DragCallback.curPos >= tagAdapter.itemCount) return
                if (DragCallback.curPos != DragCallback.lastPos) {
                    DragCallback.lastPos = DragCallback.curPos
                    DragCallback.startLevel = tagAdapter.getStartLevel(DragCallback.curPos)
                    DragCallback.endLevel = tagAdapter.getEndLevel(DragCallback.curPos)
                    DragCallback.curDxLevel = tagAdapter.getDefaultLevel(DragCallback.curPos)
                }
                if (DragCallback.curDxLevel < DragCallback.startLevel) {
                    DragCallback.curDxLevel = DragCallback.startLevel
                }
                if (DragCallback.curDxLevel > DragCallback.endLevel) {
                    DragCallback.curDxLevel = DragCallback.endLevel
                }
                // Each horizontal move larger than dragDX steps the level by one toward the drag
                // direction, within the allowed range. With startLevel 0, endLevel 2 and the level
                // at 2, a rightward step tries 3, falls back to 2 and does not vibrate; a leftward
                // step gives 1 and vibrates. curDx then moves to dX, so the next step needs
                // another dragDX of travel.
                if (abs(dX - DragCallback.curDx) > DragCallback.dragDX) {
                    var tempDx = DragCallback.curDxLevel
                    if (dX > DragCallback.curDx) {
                        tempDx++
                        if (tempDx > DragCallback.endLevel) {
                            tempDx--
                        }
                    } else {
                        tempDx--
                        if (tempDx < DragCallback.startLevel) {
                            tempDx++
                        }
                    }
                    if (tempDx != DragCallback.curDxLevel) {
                        SystemUtils.vibrate(activity)
                        DragCallback.curDxLevel = tempDx
                    }
                    DragCallback.curDx = dX
                }
                // Draws the highlight from an indent of 18 dp plus 30 dp per level to the row's
                // right edge; at level 2 it starts 78 dp from the list's left.
                val paint = Paint()
                paint.color = activity!!.resources.getColor(R.color._5b8dff_lo)
                val tempRectF = RectF(
                    recyclerView.left.toFloat() + ScreenUtils.dip2px(activity, 18f) + DragCallback.curDxLevel * ScreenUtils.dip2px(
                        activity,
                        30f
                    ),
                    viewHolder.itemView.top.toFloat(),
                    viewHolder.itemView.right.toFloat(),
                    viewHolder.itemView.bottom.toFloat()
                )
                val tagGroupViewModel = viewHolder.binding.viewModel
                val positionType = tagGroupViewModel?.positionType ?: 0
                when (positionType) {
                    // rounded top corners only
                    1 -> {
                        // The full rounded rect is drawn first; then a plain rect starting 10 dp
                        // below the top covers the lower corners, leaving only the top ones
                        // rounded.
                        c.drawRoundRect(tempRectF, ScreenUtils.dip2px(activity, 10F).toFloat(), ScreenUtils.dip2px(activity, 10F).toFloat(), paint)
                        c.drawRect(
                            tempRectF.left,
                            tempRectF.top + ScreenUtils.dip2px(activity, 10F).toFloat(),
                            tempRectF.right,
                            tempRectF.bottom,
                            paint
                        )
                    }
                    // rounded bottom corners only
                    3 -> {
                        // The same method mirrored: the plain rect stops 10 dp above the bottom
                        // and covers the top corners.
                        c.drawRoundRect(tempRectF, ScreenUtils.dip2px(activity, 10F).toFloat(), ScreenUtils.dip2px(activity, 10F).toFloat(), paint)
                        c.drawRect(
                            tempRectF.left,
                            tempRectF.top,
                            tempRectF.right,
                            tempRectF.bottom - ScreenUtils.dip2px(activity, 10F).toFloat(),
                            paint
                        )
                    }
                    // all corners rounded
                    4 -> {
                        c.drawRoundRect(tempRectF, ScreenUtils.dip2px(activity, 10F).toFloat(), ScreenUtils.dip2px(activity, 10F).toFloat(), paint)
                    }
                    else -> {
                        // Every other type, including a null view model read as 0, gets square
                        // corners.
                        c.drawRect(tempRectF, paint)
                    }
                }
            }
        }

        // Marks a drag as started and schedules the long-press action 400 ms later; onChildDraw
        // cancels it if the row moves. If it fires, dragMoved goes false so the drop only resets
        // the state, the row is rebound and the more-action popup opens.
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            if (viewHolder is TagGroupViewHolder) {
                DragCallback.startDrag = true
                dragMoved = true
                longClickCallback = Runnable {
                    dragMoved = false
                    val itemPosition = viewHolder.layoutPosition - 1
                    tagAdapter.notifyItemChanged(itemPosition)
                    showMoreActionPopup(viewHolder.binding.viewModel!!)
                    longClickCallback = null
                }
                viewHolder.itemView?.postDelayed(longClickCallback, 400)
            }
        }
    }

    /**
     * The most recent move card, kept so getViewPager can reach its pager; it stays null until
     * showMoveCard runs.
     */
    private var tagMoveCard: TagMoveActionPopup? = null

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getViewPager(resId: Int): T? {
        when (resId) {
            R.id.tagMoveVP -> return tagMoveCard?.getViewPager<View>() as? T
        }
        return null
    }

    /**
     * On every state change, after 100 ms, cancels any platform drag-and-drop on the row and sends
     * ACTION_CANCEL to its parent view.
     */
    private fun getOnItemStateChangeListener(): OnItemStateChangedListener = OnItemStateChangedListener { viewHolder, actionState ->
        run {
            if (viewHolder?.itemView != null) {
                viewHolder.itemView.postDelayed({
                    viewHolder.itemView.cancelDragAndDrop()
                    // Dispatch a cancel event to the parent once the drag has ended.
                    val now = System.currentTimeMillis()
                    val cancelEvent = MotionEvent.obtain(
                        now,
                        now,
                        MotionEvent.ACTION_CANCEL,
                        0f,
                        0f,
                        0
                    )
                    (viewHolder.itemView.parent as? View)?.dispatchTouchEvent(cancelEvent)
                }, 100)
            }
            // A row that enters the swipe state (past the helper's touch slop) toggles its
            // selection instead of leaving it open.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && viewHolder != null) {
                // Adapter position minus one for the header card; a negative result means the
                // header itself, which is ignored.
                val position = viewHolder.adapterPosition - 1
                if (position < 0) {
                    return@OnItemStateChangedListener
                }
                selectTagItem(position)
            }
        }
    }

    private fun getOnItemMovementListener(): OnItemMovementListener = object : OnItemMovementListener {
        // Only tag group rows can be dragged up and down or swiped sideways; every other row
        // reports no directions and stays fixed.
        override fun onDragFlags(recyclerView: RecyclerView, targetViewHolder: RecyclerView.ViewHolder): Int {
            return if (targetViewHolder is TagGroupViewHolder) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
        }

        override fun onSwipeFlags(recyclerView: RecyclerView, targetViewHolder: RecyclerView.ViewHolder): Int {
            return if (targetViewHolder is TagGroupViewHolder) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else 0
        }
    }

}
