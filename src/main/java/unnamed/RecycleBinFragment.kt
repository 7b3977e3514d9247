/*
 * Shows recycle-bin items in an Epoxy list and switches the screen between a normal mode and a
 * selection mode, driven by the view model's selected count. The view model's state feeds both the
 * item controller and an interceptor. The interceptor puts a header at index 0 and, when more
 * pages exist, appends a load-more model whose binding asks for the next page. Each uiStateFlow
 * emission goes through updateSelectedState, which toggles toolbar views and shows or hides a
 * selection popup inflated lazily into MainActivity's popup container. Swipes and clicks map rows
 * back to state.collects and pass the item id to the view model.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.caldedex.framework.base.ProgressLoading
import kotlinx.coroutines.flow.map
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ActivityMainBinding
import pro.caldedex.androidapp.databinding.PopupRecycleBinSelectedMoreActionBinding
import pro.caldedex.androidapp.databinding.RecyclebinHomeBinding
import pro.caldedex.androidapp.ui.main.MainActivity
import pro.caldedex.androidapp.ui.recyclebin.RecycleBinState
import unnamed.RecycleBinViewModel
import kotlin.math.abs

/**
 * 回收站页面
 */
class RecycleBinFragment : BaseFragment3(R.layout.recyclebin_home), BindingOwner {
    /**
     * Set once moreBinding's lazy initializer runs, so onDestroy can tell whether the popup exists
     * without reading moreBinding and inflating it just to remove it.
     */
    private var popupContentAttached = false
    private val viewModel: RecycleBinViewModel by viewModel()
    private val viewBinding: RecyclebinHomeBinding by ViewBindingDelegate(RecyclebinHomeBinding::class.java, this)

    private val loading by lazyInit { ProgressLoading.create(requireContext()) }

    private val swipeDistance = dp(200)

    private val swipeHelper by lazyInit {
        SwipeHelper(true).apply {
            isEnabled = true
        }
    }

    /**
     * Null when the host is not a MainActivity or has no popup container; callers use safe calls,
     * so selection mode then works without the popup.
     */
    private val moreBinding by lazy { createMorePopup() }

    /**
     * The flag is set before the container check, so it is also true when this returns null.
     */
    private fun createMorePopup(): PopupRecycleBinSelectedMoreActionBinding? {
        popupContentAttached = true
        val mainActivity = requireActivity() as? MainActivity
        val mainBinding: ActivityMainBinding? = mainActivity?.mainBinding
        val container: FrameLayout? = mainBinding?.popupContainer
        if (container != null) {
            // 多选操作栏添加到 MainActivity 的容器中
            val popupBinding = PopupRecycleBinSelectedMoreActionBinding.inflate(layoutInflater, container, true)
            // 拦截点击，避免传到下层
            popupBinding.root.setOnClickListener { }
            popupBinding.restoreButton.setupBackToolbarWithPadding {
                viewModel.restoreSelected()
            }
            popupBinding.deleteButton.setupBackToolbarWithPadding {
                // The callback receives the current state, which supplies the item count shown in
                // the confirmation dialog.
                viewModel.selectAll { state ->
                    showDeleteSelectedDialog(state)
                }
            }
            return popupBinding
        }
        return null
    }

    /**
     * The message is formatted with the size of state.collects.
     */
    private fun showDeleteSelectedDialog(state: RecycleBinState) {
        DialogUtils.show(
            context,
            false,
            "",
            requireContext().getString(2131952993, state.collects.size),
            requireContext().getString(2131952992),
            "",
            DeleteSelectedCallback(this),
        )
    }

    /**
     * Reading moreBinding triggers inflation on first use; a null popup yields false because null
     * never equals VISIBLE.
     */
    private fun isMorePopupVisible(): Boolean = moreBinding?.root?.visibility == View.VISIBLE

    override fun getRecyclebinChipAdapter(): Binding =
        createController(viewModel) { controller, state ->
            if (state.loadRequest is Loading) return@createController

            state.collects.forEach { item ->
                RecycleBinItemModel_().apply {
                    id(item.id)
                    collect(item)
                    onClick { _ ->
                        viewModel.filterBySearch(item.id.orEmpty())
                    }
                }.also(controller::add)
            }
        }

    private fun addHeaderModels(
        models: MutableList<EpoxyModel<*>>,
        state: RecycleBinState,
    ) {
        RecycleBinHeader_().apply {
            id("header")
            // Evaluated before the header is inserted, so it is true only when the build produced
            // no item models.
            isHeaderVisible(models.isEmpty())
            models.add(0, this)
        }

        // Example: with 3 items, the header makes the list size 4, so the load-more model gets id
        // "loadmore4" and lands at index 4, after the last item.
        if (state.hasMore && !state.isLoading) {
            val size = models.size
            LoadingMoreModel_().apply {
                id("loadmore" + models.size)
                // Binding happens when the row is about to appear, so scrolling to the end
                // requests the next page.
                onBind { _, _, _ ->
                    viewModel.loadNext(true)
                }
                models.add(size, this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The interceptor runs on every model build after the controller's items are added. The
        // header must stay at index 0, because swipe handling subtracts one from the adapter
        // position.
        controller.addInterceptor { models ->
            viewModel.selectAll { state ->
                addHeaderModels(models, state)
            }
        }

        viewModel.loadNext()
    }

    override fun getRecyclerView(): EpoxyRecyclerView {
        val list = viewBinding.list
        list.isNestedScrollingEnabled = false
        list.setLayoutManager(LinearLayoutManager(requireContext()))
        swipeHelper.attachTo(list)
        configureRecyclerView(list)
        list.addItemDecoration(RecycleBinItemDecoration())
        return list
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only removes the popup if it was created, since reading moreBinding otherwise would
        // inflate it now.
        if (popupContentAttached) {
            (moreBinding?.root?.parent as? ViewGroup)?.removeView(moreBinding?.root)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.statusBarView.applyStatusBarPadding()
        swipeHelper.setOnSwipeListener { holder, state, dX ->
            onSwipeItemHelper(holder, state, dX)
        }

        // Collection is tied to the view lifecycle, so updates stop when the view is destroyed
        // even though the fragment may live on.
        viewModel.uiStateFlow
            .map { (state, selectedSize) -> updateSelectedState(state, selectedSize) }
            .launchCollect(viewLifecycleOwner.lifecycleScope)

        val binding = viewBinding
        binding.topBar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        setupBackToolbar(viewBinding.topBar, getAppString(R.string.allUntagged))

        binding.emptyStateLayout.setupBackToolbarWithPadding {
            viewModel.clearFinish()
        }

        binding.viewRightActionContainer.setupBackToolbarWithPadding {
            viewModel.performRightAction()
        }

        binding.deleteActionButton.setupBackToolbarWithPadding {
            DialogUtils.show(
                context,
                false,
                "",
                requireContext().getString(R.string.str_dialog_delete_content),
                requireContext().getString(R.string.deleteCannotBeUndone),
                "",
                DeleteConfirmCallback(this@RecycleBinFragment),
            )
        }
    }

    private fun updateSelectedState(state: RecycleBinState, selectedSize: Int) {
        val binding = viewBinding
        // A selected count of 0 means normal mode: the delete action and back arrow are visible,
        // while the selection actions are hidden. Any count above 0 reverses this and puts the
        // count in the title.
        binding.deleteActionButton.visibility = if (selectedSize == 0) View.VISIBLE else View.GONE
        binding.toolbar.title =
            if (selectedSize > 0) {
                getString(R.string.analytics, selectedSize)
            } else {
                getString(R.string.set2)
            }

        binding.emptyStateLayout.visibility =
            if (selectedSize > 0) View.VISIBLE else View.GONE

        binding.viewRightActionContainer.visibility =
            if (selectedSize > 0) View.VISIBLE else View.GONE
        if (selectedSize > 0) {
            binding.topBar.findViewById<View>(R.id.toolbarBackArrowButton).gone()
        } else {
            binding.topBar.findViewById<View>(R.id.toolbarBackArrowButton).visibility = View.VISIBLE
        }

        binding.emptyText.setTextFromRes(if (state.isAllSelected) R.string.noUncategorized1 else R.string.noTagLabel1)

        // The popup is toggled only on a transition between zero and non-zero counts. Because
        // isMorePopupVisible is also evaluated when the count is 0, the first emission inflates
        // the popup either way.
        if (selectedSize > 0 && !isMorePopupVisible()) {
            (hostActivity as MainActivity?)?.overlayVisible(false)
            showAnimated(moreBinding?.root)
        } else if (selectedSize == 0 && isMorePopupVisible()) {
            (hostActivity as MainActivity?)?.overlayVisible(true)
            hideAnimated(moreBinding?.root)
        }
    }

    private fun onSwipeItemHelper(
        holder: RecyclerView.ViewHolder?,
        state: Int,
        dX: Int,
    ) {
        // A swipe counts only when the horizontal offset exceeds 30 dp, state is 0 and a holder is
        // present.
        val swipe = abs(dX) > dp(30) && state == 0 && holder != null
        if (swipe) {
            val number = holder?.adapterPosition ?: -1
            // A negative position means the holder is no longer bound to an adapter row, and
            // position 0 is the header, so there is nothing to select.
            if (number < 1) return
            // Example: a swipe on adapter position 3 selects collects[2].
            viewModel.selectAll { recycleBinState ->
                // 第 0 项为头部，需减一
                viewModel.filterBySearch(recycleBinState.collects[number - 1].id.orEmpty())
            }
        }
    }

    companion object
}
