/*
 * Shows the recycle bin as an Epoxy list driven by a Mavericks view model, with a header row, one
 * card per item and a loading row that fetches the next page. Items are selected by tap or by
 * swipe, and both paths call check with the item id. Each state emission refreshes the clear
 * button, may show a one-shot recovery notification, and runs updateToolbar. updateToolbar
 * switches the title and slides the bottom action bar in or out. The bar's hidden position is the
 * shared offset, so the initial setup in onViewCreated and the animations must agree on it.
 */
package pro.caldedex.androidapp.ui.recyclebin

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.ProgressLoading
import com.quaravex.ktx.FragmentViewBindingDelegate
import com.quaravex.ktx.click
import com.quaravex.ktx.dp
import com.quaravex.ktx.dpF
import com.quaravex.ktx.lazyUnsafe
import com.yanzhenjie.recyclerview.touch.DefaultItemTouchHelper
import kotlin.math.abs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.callback.ConfirmCallback
import pro.caldedex.androidapp.common.CaldedexStateFragment
import pro.caldedex.androidapp.common.simpleController
import pro.caldedex.androidapp.databinding.RecyclebinHomeBinding
import pro.caldedex.androidapp.extensions.replaceToolbarWithTextBackButton
import pro.caldedex.androidapp.manager.RouterManager
import pro.caldedex.androidapp.utils.PopupUtils
import pro.caldedex.androidapp.utils.ShowNotificationUtils
import pro.caldedex.androidapp.utils.SystemUtils
import pro.caldedex.androidapp.utils.gone
import pro.caldedex.androidapp.utils.setTextRes
import pro.caldedex.androidapp.utils.visible

class RecycleBinHomeFragment : CaldedexStateFragment(R.layout.recyclebin_home), MavericksView {

    /**
     * The view model is scoped to this fragment, so its state outlives view recreation but not the
     * fragment itself.
     */
    val viewModel: RecycleBinViewModel by fragmentViewModel()
    val viewBinding: RecyclebinHomeBinding by FragmentViewBindingDelegate(RecyclebinHomeBinding::class.java, this)
    private val loading: ProgressLoading by lazyUnsafe {
        ProgressLoading.create(requireContext())
    }
    /**
     * This is the translationY that parks the bottom toolbar below its resting place. It is
     * applied before the first state arrives and is checked in updateToolbar to tell whether the
     * bar is already hidden.
     */
    private val offset = 200.dpF
    /**
     * Created lazily but first touched in recyclerView(), where it is attached to the list.
     * Swiping is enabled only so its state listener can turn a swipe into a selection.
     */
    private val itemTouchHelper: DefaultItemTouchHelper by lazyUnsafe {
        DefaultItemTouchHelper().apply {
            this.setItemViewSwipeEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The interceptor runs after every model build. So `empty` is computed before the header
        // is inserted, and it is true whenever the controller added no item cards, including while
        // a request is loading.
        epoxyController.addInterceptor { models ->
            withState(viewModel) {
                // The header always sits at position 0, ahead of the list items
                models.add(0, RecycleBinHeader_().apply {
                    id("header")
                    empty = models.isEmpty()
                })

                // The loading row is left out in edit mode, so selecting items never triggers
                // paging.
                if (it.hasNextPage && !it.isEditMode) {
                    models.add(models.size, LoadingMore_().apply {
                        // The id includes the current model count. With 20 cards plus the header
                        // it is "loadmore21". After the next page it changes, so Epoxy sees a new
                        // model and binds it again.
                        id("loadmore" + models.size)
                        // Binding happens when the row reaches the screen, so scrolling to the end
                        // requests the next page.
                        onBind { _, _, _ ->
                            viewModel.loadList(true)
                        }
                    })
                }
            }
        }
        // Called in onCreate, so the first page loads once per fragment instance and not on each
        // view recreation.
        viewModel.loadList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A swipe counts once the row enters the swipe state (the helper reports it past its touch
        // slop). It then toggles selection like a tap, without removing the row.
        itemTouchHelper.setOnItemStateChangedListener { viewHolder, dragState ->
            if (dragState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                if (viewHolder != null) {
                    val adapterPosition = viewHolder.adapterPosition
                    // A negative position means the holder is no longer tied to an adapter row, so
                    // there is no item to map it to.
                    if (adapterPosition < 0) {
                        return@setOnItemStateChangedListener
                    }
                    withState(viewModel) {
                        // Adapter positions are offset by one for the header; the header and the
                        // loading row have no list item.
                        val item = it.list.getOrNull(adapterPosition - 1) ?: return@withState
                        SystemUtils.vibrate(requireContext())
                        // A null id is passed as an empty string.
                        viewModel.check(item.userSearchEngineID ?: "")
                    }
                }
            }
        }

        // map is used only for its side effects. Collecting in the view lifecycle scope stops this
        // work when the view is destroyed, so viewBinding is never touched without a view.
        viewModel.stateFlow.map { state ->
            viewBinding.clear.isClickable = state.list.isNotEmpty()
            // With an empty list, the clear button stays in the layout but is invisible and not
            // clickable.
            viewBinding.clear.alpha = if (state.list.isEmpty()) 0f else 1f
            if (state.recoveryNotification.show) {
                ShowNotificationUtils.showRecycleBinRecovery(
                    requireActivity(),
                    state.recoveryNotification.textRes,
                    object : ConfirmCallback {
                        override fun confirm() {
                            // The item is read from the state captured when the notification was
                            // shown, not from the state current at confirm time.
                            val item = state.recoveryNotification.item
                                ?: return
                            RouterManager.openReaderActivity(
                                requireContext(),
                                SearchEngine(
                                    item.userSearchEngineID ?: "",
                                    item.title,
                                    item.description,
                                    item.targetURL,
                                    item.homeURL,
                                    item.archiveName,
                                    item.content,
                                    item.articleName,
                                    item.cover,
                                    item.articleURL,
                                    item.littleIcon,
                                    item.archiving ?: false,
                                    item.starTarget ?: false,
                                    item.hasMark ?: false,
                                    item.isRead ?: false,
                                    item.groupId,
                                    item.groupName,
                                    item.createTime,
                                    0L,
                                    item.updateTime,
                                    0L,
                                    item.status,
                                    item.type ?: 0,
                                    false,
                                    false,
                                    0,
                                    "",
                                    "",
                                    0,
                                )
                            )
                        }

                        override fun cancle() {

                        }

                    },
                    state.recoveryNotification.batch
                )
                // Dismissing right after showing clears the flag, so the next emission does not
                // show the notification again.
                viewModel.dismissNotification()
            }
            updateToolbar(state, state.selectedList.size)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The bar starts hidden and off-screen, so the first slide-in in updateToolbar starts from
        // offset.
        viewBinding.bottomToolbar.translationY = offset
        viewBinding.bottomToolbar.isVisible = false
        viewBinding.delete.click {
            // The count in the dialog title is taken from the selection at tap time.
            withState(viewModel) {state ->
                PopupUtils.showConfirmPopup(
                    context,
                    false,
                    "",
                    requireContext().getString(
                        R.string.recycle_bin_delete_dialog_title_n,
                        state.selectedList.size
                    ),
                    requireContext().getString(R.string.recycle_bin_delete),
                    "",
                    object : ConfirmCallback {
                        override fun confirm() {
                            viewModel.delete()
                        }

                        override fun cancle() {}
                    })
            }
        }
        viewBinding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // This installs the toolbar content that holds R.id.backLL, which updateToolbar looks up
        // on every call.
        replaceToolbarWithTextBackButton(viewBinding.toolbar)
        viewBinding.slelectAll.click {
            viewModel.toggleSelectAll()
        }

        viewBinding.lytCancle.click {
            viewModel.cancelSelect()
        }

        viewBinding.clear.click {
            PopupUtils.showConfirmPopup(
                context,
                false,
                "",
                requireContext().getString(
                    R.string.recycle_bin_clear_dialog_title
                ),
                requireContext().getString(R.string.recycle_bin_clear_dialog_confirm),
                "",
                object : ConfirmCallback {
                    override fun confirm() {
                        viewModel.clear()
                    }

                    override fun cancle() {}
                })
        }

        viewBinding.recovery.click {
            viewModel.recovery()
        }

    }
    /**
     * While a request is loading, no cards are built and only the interceptor's header remains.
     * Ids come from userSearchEngineID, the same key that check receives.
     */
    override fun epoxyController(): EpoxyController =
        simpleController(viewModel) { state->
            if (state.request is Loading<*>) {
                return@simpleController
            }
            state.list.forEach {
                RecycleBinItemModel_()
                    .id(it.userSearchEngineID)
                    .model(it)
                    .onClickListener { _ ->
                        SystemUtils.vibrate(activity)
                        viewModel.check(it.userSearchEngineID ?: "")
                    }
                    .addTo(this)
            }
        }

    /**
     * Puts the chrome into selection mode when selectedSize > 0 and back into browsing mode at
     * zero. It is called on every state emission, so it must stay idempotent.
     */
    fun updateToolbar(state: RecycleBinState, selectedSize: Int) {

        viewBinding.clear.isGone = selectedSize != 0

        viewBinding.collapsingToolbarLayout.title = if (selectedSize > 0) {
            getString(R.string.recycle_bin_selected_n, selectedSize)
        }
        else {
            getString(R.string.recycle_bin_delete_recently)
        }

        // Cancelling first stops an unfinished slide from applying its own end action after the
        // new direction is chosen.
        viewBinding.bottomToolbar.animate().cancel()
        if (selectedSize > 0) {
            // A translation of 0 means the bar is already shown, so repeated emissions during
            // selection do not restart the slide.
            if (viewBinding.bottomToolbar.translationY != 0f) {
                viewBinding.bottomToolbar.translationY = offset
                viewBinding.bottomToolbar.isVisible = true
                // Posting lets the newly visible bar be laid out before it animates from offset to
                // 0. The end action uses the captured size, which is positive here, so the bar
                // stays visible.
                viewBinding.bottomToolbar.post {
                    viewBinding.bottomToolbar.animate().translationY(0f)
                        .withEndAction {
                            viewBinding.bottomToolbar.isGone = selectedSize <= 0
                        }
                        .start()
                }
            }
        }
        else {
            // Runs only for a visible bar not already at offset. A bar caught mid-slide snaps to
            // 0, then slides down to offset and is set to gone.
            if (viewBinding.bottomToolbar.translationY != offset && viewBinding.bottomToolbar.isVisible) {
                viewBinding.bottomToolbar.translationY = 0f
                viewBinding.bottomToolbar.animate()
                    .translationY(offset)
                    .withEndAction {
                        viewBinding.bottomToolbar.isGone = selectedSize <= 0
                    }
                    .start()
            }
        }
        viewBinding.slelectAll.isVisible = selectedSize > 0
        viewBinding.lytCancle.isVisible = selectedSize > 0

        // The back control is hidden while items are selected, and the cancel control takes over.
        viewBinding.toolbar.findViewById<View>(R.id.backLL).let {
            if (selectedSize > 0) {
                it.gone()
            }
            else {
                it.visible()
            }
        }

        viewBinding.tvAll.setTextRes(
            if (state.isSelectAll) {
                R.string.caldedex_select_none
            } else {
                R.string.caldedex_select_all
            }
        )
    }

    /**
     * The layout manager, touch helper and decoration are all set on this same view, so swipe
     * detection and spacing apply to the Epoxy list.
     */
    override fun recyclerView(): EpoxyRecyclerView =
        viewBinding.epoxyList.apply {
            // Nested scrolling is turned off for this list.
            setNestedScrollingEnabled(false)
            layoutManager = LinearLayoutManager(requireContext())
            itemTouchHelper.attachToRecyclerView(this)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)
                    // Rows being removed report NO_POSITION and get no offset.
                    if (position == RecyclerView.NO_POSITION)
                        return

                    // Epoxy uses the model's layout resource as its view type, which lets the
                    // check target item cards only.
                    val viewType = parent.layoutManager?.getItemViewType(view) ?: -1
                    val itemCount = parent.layoutManager?.itemCount ?: 0

                    if (itemCount == 0)
                        return

                    // Extra bottom space is added only when the last row is a card. With a header
                    // and 20 cards, position 20 of 21 gets 200dp. When the loading row is last, no
                    // row gets the extra space.
                    if (viewType == R.layout.item_recyclebin_engine_card && position == itemCount - 1) {
                        outRect.bottom = 200.dp
                    }
                    else {
                        outRect.bottom = 0
                    }
                }
            })
        }

    companion object {
        private const val TAG = "RecycleBinHomeFragment"
    }
}
