/*
 * Builds the collect screen: `initViews` copies `viewDataBinding` into `binding`, wires the
 * toolbar, share and sort buttons, and sets up `collectList` with a layout manager, the shared
 * adapter and header and footer views. The companion holds static handlers that take the fragment
 * as an argument and reach into its view model, parent fragment or hosting activity. The header,
 * footer, adapter and selection popup are each built lazily on first access. That access needs a
 * layout inflater and an attached activity, so it must happen once the fragment is attached, as
 * during `initViews`.
 */
package pro.caldedex.androidapp.ui.main.collect

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pro.caldedex.androidapp.databinding.FragmentCollectBinding
import pro.caldedex.androidapp.databinding.ItemCollectFooterBinding
import pro.caldedex.androidapp.databinding.ItemCollectHeaderBinding
import pro.caldedex.androidapp.databinding.PopupCollectSelectedMoreActionBinding
import pro.caldedex.androidapp.ui.main.MainActivity
import pro.caldedex.androidapp.view.CaldedexLinearlayoutManager
import unnamed.AppContexts
import unnamed.ArchiveFragment
import unnamed.NavigationHelper
import unnamed.SearchHistoryCallback
import unnamed.TagSearchItem
import unnamed.StackFragment
import unnamed.RecycleBinFragment
import unnamed.TagMovePopup
import unnamed.HiltBaseFragment2
import unnamed.SearchTreeAdapter
import unnamed.activityOf
import unnamed.applyStatusBarPadding
import unnamed.hide
import unnamed.setDebouncedClickListener
import unnamed.setPressAlphaOnTouch
import unnamed.setSingleClickListener

class CollectFragment : HiltBaseFragment2<FragmentCollectBinding, CollectFragmentViewModel>(),
    SearchHistoryCallback {
    lateinit var appContexts: AppContexts
    lateinit var tagMovePopup: TagMovePopup
    /**
     * Inflated on the first read of `moreActionBinding` and attached to `MainActivity`'s popup
     * container; a different host activity makes the cast in `inflateMorePopup` throw.
     */
    private val lazyPopupBinding: Lazy<PopupCollectSelectedMoreActionBinding> =
        lazy { inflateMorePopup(this) }
    /**
     * Header and footer use the fragment's `layoutInflater`, so they must first be read while the
     * fragment is attached; each is inflated once per fragment instance.
     */
    private val lazyHeader: Lazy<ItemCollectHeaderBinding> =
        lazy { ItemCollectHeaderBinding.inflate(layoutInflater) }
    private val lazyFooter: Lazy<ItemCollectFooterBinding> =
        lazy { ItemCollectFooterBinding.inflate(layoutInflater) }
    /**
     * One adapter per fragment, built from the view model's tree data on first read and reused by
     * every later access through `adapter`.
     */
    private val adapterLazy: Lazy<SearchTreeAdapter> = lazy { createAdapter(this) }
    private val adapter: SearchTreeAdapter get() = adapterLazy.value
    lateinit var binding: FragmentCollectBinding
    val moreActionBinding: PopupCollectSelectedMoreActionBinding get() = lazyPopupBinding.value
    val headerBinding: ItemCollectHeaderBinding get() = lazyHeader.value
    val footerBinding: ItemCollectFooterBinding get() = lazyFooter.value

    private fun initViews() {
        // `binding` is lateinit, so any handler reading it before this assignment throws.
        binding = viewDataBinding
        binding.root.applyStatusBarPadding()
        with(binding) {
            toolbar.setPressAlphaOnTouch()
            toolbar.setOnClickListener { openTagEditor(this@CollectFragment, binding, it) }
            shareButton.setPressAlphaOnTouch()
            shareButton.setOnClickListener { onShareClick(this@CollectFragment, it) }
            sortButton.setPressAlphaOnTouch()
            sortButton.setOnClickListener { onSortClick(this@CollectFragment, it) }
            showConfirmDialogPlaceholder()
            collectList.apply {
                layoutManager = CaldedexLinearlayoutManager(requireContext())
                adapter = this@CollectFragment.adapter
                setSwipeSelect(true)
                setOnItemStateChangedListener(itemStateChangedListener)
                setOnItemMovementListener(itemMovementListener)
                itemAnimator?.setChangeDuration(100L)
                // Returning true from `onInterceptTouchEvent` sends the gesture to `onTouchEvent`,
                // which is empty, so while the view model reports touch as blocked, list items
                // receive no touches.
                addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                    override fun onInterceptTouchEvent(
                        rv: RecyclerView,
                        e: MotionEvent
                    ): Boolean {
                        return this@CollectFragment.collectViewModel.isTouchBlocked()
                    }

                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                    }

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                    }
                })
                m(headerBinding.root)
                l(footerBinding.root)
            }
            adapter.apply {
                // `reset` runs before multi-select and last-position flags are set.
                reset()
                setMultiSelect(true)
                setLastPosition(true)
            }
            // Footer views exist only after the first read of `footerBinding` above, which
            // inflated them.
            footerBinding.apply {
                collectFooterActions.setDebouncedClickListener { showTagDialog(this@CollectFragment) }
                collectFooterTopDivider.setDebouncedClickListener { showMoveDialog(this@CollectFragment) }
                collectFooterContainer.setSingleClickListener { disableSelectMode(this@CollectFragment) }
            }
        }
    }

    companion object {

        @JvmStatic
        fun onShareClick(f: CollectFragment, v: View) {
            NavigationHelper.openHistorySync(f.requireContext())
        }

        @JvmStatic
        fun openTagEditor(f: CollectFragment, binding: FragmentCollectBinding, v: View) {
            // `activityOf` may yield null; the safe call then shows no menu.
            f.requireContext().activityOf()?.showAnchorMenu(binding.toolbar)
        }

        @JvmStatic
        fun showTagDialog(f: CollectFragment) {
            (f.parentFragment as StackFragment).pushFragment(ArchiveFragment())
        }

        @JvmStatic
        fun onSelectedTagClick(f: CollectFragment, v: View) {
            // Sends the tag of the first selected `TagSearchItem`, or null when none is selected
            // or any link in data, tagWithSearchEngine, tag is null, with false as the second
            // argument.
            f.onTagClick(
                f.collectViewModel.selectedItems().find { it is TagSearchItem }
                    ?.let { (it as TagSearchItem).data?.tagWithSearchEngine?.tag },
                false
            )
        }

        @JvmStatic
        fun inflateMorePopup(f: CollectFragment): PopupCollectSelectedMoreActionBinding {
            // `attachToParent` is true, so the root is already in the popup container and is
            // hidden right away until shown elsewhere.
            return PopupCollectSelectedMoreActionBinding.inflate(
                f.layoutInflater,
                (f.requireActivity() as MainActivity).getActivityBinding().popupContainer,
                true
            ).apply {
                hide(
                    root
                )
                // Consuming root clicks keeps taps on the popup backdrop from reaching views
                // behind it.
                root.setOnClickListener { onPopupBackgroundClick(it) }
                copyText.setOnClickListener { onSelectedTagClick(f, it) }
                shareText.setOnClickListener { onShareTextClick(f, it) }
                moreText.setOnClickListener { onMoreClick(f, it) }
                sourceText.setOnClickListener { onSourceClick(f, it) }
                linkText.setOnClickListener { onLinkClick(f, it) }
                tagsText.setOnClickListener { onTagsClick(f, it) }
                actionsLayout.setOnClickListener { onActionsClick(f, it) }
                authorText.setOnClickListener { onAuthorClick(f, it) }
                dateText.setOnClickListener { onDateClick(f, it) }
            }
        }

        // Swallows clicks on the popup background.
        @JvmStatic
        fun onPopupBackgroundClick(v: View) {
        }

        @JvmStatic
        fun disableSelectMode(f: CollectFragment) {
            // Clearing select mode goes through the view model rather than the adapter.
            f.collectViewModel.setSelectMode(false)
        }

        @JvmStatic
        fun createAdapter(f: CollectFragment): SearchTreeAdapter {
            return SearchTreeAdapter(f.collectViewModel.treeData(), f.requireContext())
        }

        @JvmStatic
        fun showMoveDialog(f: CollectFragment) {
            (f.parentFragment as StackFragment).pushFragment(RecycleBinFragment())
        }
    }
}
