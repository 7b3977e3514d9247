/*
 * Refreshes the home screen's multi-select bar from the view model's current selection.
 * refreshSelectionBar launches one coroutine on the fragment's lifecycle scope. When anything is
 * selected, it updates the more-action popup: the popup's bottom layout shows only on a search
 * result page outside edit mode, and the star and read icons and the label follow whether all
 * selected cards are starred or read. In edit mode, after a short pause, it also switches which
 * action rows show. It then sets the two main frames' visibility from the loading state.
 */
package pro.caldedex.androidapp.ui.home.container

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.FilterAllBean
import pro.caldedex.androidapp.databinding.FragmentHomeBinding
import unnamed.AppUtils
import unnamed.ComponentFragment
import unnamed.GroupPickerDialog
import unnamed.HomeNavigator
import unnamed.AddQuickNotePopup
import unnamed.SearchEngineTagsDialog

// This file is one part of the HomeContainerFragment class. It declares this part's fields
// and holds the code that refreshes the selection bar: its buttons, icons and popup visibility.
// Used here, declared in other parts:
//   fun viewModel(): HomeViewModel
//   fun getBinding(): FragmentHomeBinding
//   fun getMoreActionBinding(fragment: HomeContainerFragment): PopupHomeSelectedMoreActionBinding
//   fun isEditing(fragment: HomeContainerFragment): Boolean
class HomeContainerFragment :
    ComponentFragment<FragmentHomeBinding, HomeViewModel>() ,
    HomeNavigator , View.OnClickListener {

    var filterAllBean: FilterAllBean? = null
    lateinit var groupPickerDialog: GroupPickerDialog
    lateinit var searchEngineTagsDialog: SearchEngineTagsDialog
    lateinit var addQuickNotePopup: AddQuickNotePopup
    var pendingRunnable: Runnable? = null
    var flagState = false
    var toggleState = false
    val lazyComponent: Lazy<*>
    val lazyResource: Lazy<*>
    val lazyInstance: Lazy<*>
    val lazyObject: Lazy<*>
    val lazyElement: Lazy<*>
    val lazyReference: Lazy<*>
    val lazyHolder: Lazy<*>
    val lazyDelegate: Lazy<*>

    override fun refreshSelectionBar() {

        // Running in lifecycleScope lets the delay below suspend without blocking the main thread,
        // and the coroutine is cancelled when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {

            // 更多操作部分
            if (viewModel().vistables.isNotEmpty()) {

                getMoreActionBinding(this@HomeContainerFragment).apply {

                    // A null searchTitle value counts as false, so the bar is treated as not being
                    // on a search result page.
                    val isSearchResult = viewModel().searchTitle.get() ?: false
                    bottomLayout.visibility = AppUtils.gone_visible(isSearchResult && !isEditing(this@HomeContainerFragment)) // 不是搜索结果页隐藏

                    if (!isSearchResult) {
                        // return@apply leaves only the apply block, so the loading-state update
                        // further down still runs.
                        return@apply
                    }

                    val isAllStar = viewModel().allStarTarget() // 是否全部都是收藏的卡片
                    val isAllRead = viewModel().allRead() // 是否全部都是已读卡片
                    // This is read before the delay, so the row choices below use the selection
                    // size at the moment of the call.
                    val oneSelected = viewModel().vistables.size == 1

                    // 星标相关
                    shareIcon.apply {

                        // This picks between two raw resource ids by isAllStar. The starred icon
                        // keeps its own colors, while the other is tinted with text_color.
                        setImageResource(if (isAllStar) 2131755507 else 2131755503)
                        if (isAllStar) {
                            clearColorFilter()
                        } else {
                            setColorFilter(ContextCompat.getColor(requireContext(), R.color.text_color))
                        }

                    }

                    // 标记已读部分
                    moreIcon.setImageResource(if (isAllRead) R.drawable.home_multi_select_icon_read else R.drawable.home_multi_select_icon_read_reverse)
                    titleText.text = AppUtils.getAppString(if (isAllRead) R.string.paged_markUnread else R.string.paged_markRead)

                    // Outside edit mode the icons and label are updated, but the row visibility
                    // below is left unchanged.
                    if (!isEditing(this@HomeContainerFragment)) {
                        return@apply
                    }

                    // 稍作延迟后再切换为编辑状态的布局
                    delay(50)

                    // 如果当前在编辑状态的话，就需要显示这部分内容了

                    deleteLayout.setVisibility(GONE)
                    archiveLayout.visibility = VISIBLE
                    colorLayout.visibility = VISIBLE
                    pinLayout.visibility = GONE
                    duplicateLayout.visibility = VISIBLE
                    hiddenActionLayout.visibility = GONE

                    // With exactly one card selected, favorite and rename show and export hides;
                    // with two or more it is the reverse. For example, a selection of 3 gives
                    // favorite GONE, export VISIBLE and rename GONE.
                    favoriteLayout.visibility = if (oneSelected) VISIBLE else GONE
                    exportLayout.visibility = if (oneSelected) GONE else VISIBLE
                    renameLayout.visibility = if (oneSelected) VISIBLE else GONE
                    copyLayout.visibility = VISIBLE

                }
            }

            // This sits outside the vistables check, so it also runs when nothing is selected.
            getBinding().run {

                val isLoading = viewModel().isLoading()

                // Both frames get the same visibility from the same loading flag.
                bottomFrame.visibility = AppUtils.gone_visible(isLoading)
                contentFrame.visibility = AppUtils.gone_visible(isLoading)

            }

        }
    }

}
