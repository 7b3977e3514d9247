/*
 * Keeps the home screen's header in step with the current filter and carries out actions on the
 * selected items. updateFilterHeader reads filterBean's time settings to choose the sort icon,
 * colour and label. It then passes the type part of the filter to updateTypeFilterView and finally
 * sets the list-style icon and title. Delete and copy both work on viewModel.vistables. Several
 * branches depend on the page number that viewModel.getPageNo() reports.
 */
package pro.caldedex.androidapp.ui.home.container

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.FilterAllBean
import pro.caldedex.androidapp.data.FilterTypeBean
import pro.caldedex.androidapp.databinding.FragmentHomeBinding
import unnamed.AppUtils
import unnamed.CancelCallback
import unnamed.ComponentFragment
import unnamed.DialogHelper
import unnamed.FileOpener
import unnamed.HomeNavigator
import unnamed.MarkSearchItem
import unnamed.ToastUtils
import unnamed.ViewUtils

class HomeContainerFragment : ComponentFragment<FragmentHomeBinding, HomeViewModel>(),
    HomeNavigator, View.OnClickListener {

    var isAttached: Boolean = false
    var editing: Boolean = false


    /**
     * Current filter state; while it is null, updateFilterHeader changes nothing in the header.
     */
    var filterBean: FilterAllBean? = null


    /**
     * With exactly one selected item, a MarkSearchItem with an empty title is deleted at once
     * without a dialog, while a non-empty title asks first. A single item of any other type does
     * nothing. Zero or several selected items always get the "selected" confirm dialog.
     */
    override fun confirmDeleteSelection() {
        val vistables = viewModel.vistables

        if (vistables.size == 1) {
            val aesItem = vistables[0]
            if (aesItem is MarkSearchItem) {
                if (TextUtils.isEmpty(aesItem.title.get())) {
                    viewModel.deleteMarks()
                } else {
                    DialogHelper.showConfirmDialog(
                        requireContext(),
                        false,
                        requireContext().getString(R.string.delete_marker_confirm),
                        null,
                        object : CancelCallback {
                            // Cancelling only closes the dialog; deleteMarks is not called.
                            override fun cancel() {
                            }

                            override fun onConfirm() {
                                viewModel.deleteMarks()
                            }
                        })
                }
            }
        } else {
            DialogHelper.showConfirmDialog(
                requireContext(),
                false,
                requireContext().getString(R.string.delete_marker_selected),
                null,
                object : CancelCallback {
                    override fun cancel() {
                    }

                    override fun onConfirm() {
                        viewModel.deleteMarks()
                    }
                })
        }
    }

    /**
     * The archive flag takes precedence except on page 11. Otherwise the first entry of
     * typeBeanList acts as the all-types choice. The custom-filter label appears only when that
     * entry is off and some engine, some mark colour, or unread-only is set.
     */
    fun updateTypeFilterView(typeFilterBean: FilterTypeBean) {
        if (typeFilterBean.isArchive && viewModel.getPageNo() != 11) {
            binding.tabArchiveText.isSelected = true
            binding.tabArchiveText.text = AppUtils.dpToPx(R.string.home_all_selected)
        } else {
            val typeBeanList = typeFilterBean.typeBeanList
            if (typeBeanList.isEmpty()) {
                // Returning here also skips the recolouring below, so the tab and sortIcon keep
                // their previous colours.
                return
            }
            val allMark = typeBeanList[0]
            if (allMark.isSelected) {
                binding.tabArchiveText.isSelected = false
                binding.tabArchiveText.text = AppUtils.dpToPx(R.string.home_all_unselected)
            } else {
                ViewUtils.bindTypes(typeBeanList)
                if (hasSelectedEngine(typeBeanList)
                    || typeFilterBean.markColorList.isNotEmpty()
                    || typeFilterBean.isUnreadOnly
                ) {
                    binding.tabArchiveText.isSelected = true
                    binding.tabArchiveText.text = AppUtils.dpToPx(R.string.home_custom_filter)
                } else {
                    binding.tabArchiveText.isSelected = false
                    binding.tabArchiveText.text = AppUtils.dpToPx(R.string.home_all_unselected)
                }
            }
        }
        val isSelected = binding.tabArchiveText.isSelected
        // The colours are inverted relative to selection. For example, with the all-types entry
        // selected, isSelected is false, so the tab text and sortIcon get theme_color.
        val colorId = if (isSelected) R.color.text_normal else R.color.theme_color
        binding.sortIcon.imageTintList = ColorStateList.valueOf(
            AppUtils.getDimension(
                colorId,
                context
            )
        )
        binding.tabArchiveText.setTextColor(AppUtils.getDimension(colorId, context))
    }

    /**
     * Each selected MarkSearchItem adds its title line, and adds a subtitle line only when the
     * subtitle is non-empty; other item types are skipped. For example, items "A" with subtitle
     * "x" and "B" with no subtitle give "A\nx\nB\n".
     */
    fun copySelectedContent() {
        val stringBuilder = StringBuilder()
        for (vistable in viewModel.vistables) {
            if (vistable is MarkSearchItem) {
                val item: MarkSearchItem = vistable
                stringBuilder.append(item.title.get())
                stringBuilder.append("\n")
                if (!TextUtils.isEmpty(item.subtitle.get())) {
                    stringBuilder.append(item.subtitle.get())
                    stringBuilder.append("\n")
                }
            }
        }
        // The success toast is shown right after handing the text to FileOpener, whatever openFile
        // does with it.
        FileOpener.openFile(requireContext(), stringBuilder.toString())
        ToastUtils.showResToast(requireActivity(), R.string.copy_success)
    }

    fun updateFilterHeader() {
        val bean = filterBean
        if (bean != null) {
            ViewUtils.bindFilter(bean)
            // Reads the field again under a local name that shadows the property for the rest of
            // this block.
            val filterBean = filterBean!!
            ViewUtils.bindFilter(filterBean)
            val timeBean = filterBean.timeBean
            // Only time type 1 in non-aes order counts as default, which tints moreIcon and
            // tagText with theme_color. For example, type 1 with isAesSort true gets text_normal.
            val isDefaultSort =
                timeBean.timeType == 1 && !timeBean.isAesSort
            // This override applies only on pages 15 and 13, and only when the time settings ask
            // for article search.
            val isSearchArticle =
                (viewModel.getPageNo() == 15
                        || viewModel.getPageNo() == 13) && timeBean.isSearchArticle
            val colorId = if (isDefaultSort) R.color.theme_color else R.color.text_normal
            binding.moreIcon.imageTintList = ColorStateList.valueOf(
                (AppUtils.getDimension(
                    colorId,
                    context
                ))
            )
            binding.tagText.setTextColor(AppUtils.getDimension(colorId, context))
            // A timeType outside 1 to 4 leaves the icon, label and selection from the previous
            // call unchanged.
            when (timeBean.timeType) {
                4 -> {
                    if (timeBean.isAesSort) {
                        binding.tagText.isSelected = true
                        binding.moreIcon.setImageResource(R.drawable.sort_time_forward)
                        binding.tagText.text = resources.getString(R.string.sort_type_aes)
                    } else {
                        binding.moreIcon.clearColorFilter()
                        binding.tagText.isSelected = true
                        binding.moreIcon.setImageResource(R.drawable.sort_time_forward)
                        binding.tagText.text = resources.getString(R.string.sort_type_desc)
                    }
                }

                // In this branch and the reading-time one, isAesSort true appends the desc_order
                // text and false appends the forward text.
                3 -> {
                    binding.moreIcon.setImageResource(R.drawable.ic_order_modify)
                    binding.moreIcon.isSelected = true
                    binding.tagText.isSelected = true
                    if (timeBean.isAesSort) {
                        binding.tagText.text =
                            (resources.getString(R.string.modify_time_text) + resources.getString(R.string.desc_order_type_text))
                    } else {
                        binding.tagText.text =
                            (resources.getString(R.string.modify_time_text) + resources.getString(R.string.forward_order_type_text))
                    }
                }

                // On pages 9 and 16, last-read sorting shows the default icon and desc label.
                // tagText's selected state is left as it was.
                2 -> if (viewModel.getPageNo() == 9 || viewModel.getPageNo() == 16) {
                    binding.moreIcon.clearColorFilter()
                    binding.moreIcon.setImageResource(R.drawable.ic_order_default)
                    binding.tagText.text = AppUtils.dpToPx(R.string.sort_type_desc)
                } else {
                    binding.moreIcon.setImageResource(R.drawable.ic_order_reading)
                    binding.tagText.isSelected = true
                    if (timeBean.isAesSort) {
                        binding.tagText.text =
                            (resources.getString(R.string.last_read_time_text) + resources.getString(R.string.desc_order_type_text))
                    } else {
                        binding.tagText.text =
                            (resources.getString(R.string.last_read_time_text) + resources.getString(R.string.forward_order_type_text))
                    }
                }

                // Of all the branches, only this one clears tagText's selected state.
                1 -> if (timeBean.isAesSort) {
                    binding.tagText.isSelected = true
                    binding.moreIcon.setImageResource(R.drawable.sort_time_aes)
                    binding.tagText.text = resources.getString(R.string.sort_type_aes)
                } else {
                    binding.moreIcon.clearColorFilter()
                    binding.tagText.isSelected = false
                    binding.moreIcon.setImageResource(R.drawable.sort_time_desc)
                    binding.tagText.text = resources.getString(R.string.sort_type_desc)
                }
            }
            // This runs after the when, so on a search page it replaces whichever icon and label
            // the time type chose.
            if (isSearchArticle) {
                binding.moreIcon.setImageResource(R.drawable.ic_page_search)
                binding.tagText.isSelected = true
                binding.tagText.text = resources.getString(R.string.global_search)
            }
            // The type tab is refreshed from the same bean, after the sort controls are set.
            updateTypeFilterView(bean.typeBean)
            // The loading state is reset only on page 5 and only while the view model reports the
            // screen as visible.
            if (viewModel.getPageNo() == 5 && viewModel.isVisible()) {
                resetLoadingState()
            }
            // List style 0 maps to text mode and 2 to list mode; every other value, including
            // unexpected ones, falls to card mode.
            val listStyle = bean.resolvedListStyle()
            val theme = AppUtils.getDimension(R.color.theme_color, context)
            binding.filterIcon.setImageResource(
                when (listStyle) {
                    0 -> R.drawable.ic_text_mode_nav
                    2 -> R.drawable.ic_list_mode_nav
                    else -> R.drawable.ic_card_mode_nav
                }
            )
            binding.filterIcon.imageTintList = ColorStateList.valueOf(theme)
            // SRC_IN draws the icon's shape entirely in the theme colour, whichever drawable was
            // chosen above.
            binding.filterIcon.imageTintMode = PorterDuff.Mode.SRC_IN
            // The style title always uses the theme colour, unlike the sort and type labels, which
            // switch colour with their state.
            binding.tabTrashText.setTextColor(theme)
            binding.tabTrashText.text = when (listStyle) {
                0 -> AppUtils.dpToPx(R.string.filter_list_title_text)
                2 -> AppUtils.dpToPx(R.string.filter_list_title_list)
                else -> AppUtils.dpToPx(R.string.filter_list_title)
            }
        }
    }

    /**
     * The long-pressed position and the focus flag go through postAction to updateFooter, with
     * this fragment passed along.
     */
    override fun onItemLongPress(position: Int, requestFocus: Boolean) {
        postAction {
            updateFooter(
                requestFocus,
                this,
                position
            )
        }
    }

    /**
     * Pages 11 and 17 always count as special. On any other page, the result depends on
     * ViewUtils.matches applied to the current getAllMarks value. Because the page checks come
     * first, matches is not called on those two pages.
     */
    fun isSpecialFilter(): Boolean {
        return viewModel.getPageNo() == 11
                || viewModel.getPageNo() == 17
                || (ViewUtils.matches(
            viewModel.getAllMarks().get(),
            true
        ))
    }
}
