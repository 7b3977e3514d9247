/*
 * Opens a filter options popup for the current page and time selection and sends its clicks to
 * handleToggleClick. updateTitle resets and rebuilds the search bar, passes title, type and data
 * to the view model, then changes toolbar, action bar, app bar and other views for the given list
 * type.
 */
package pro.caldedex.androidapp.ui.home.container

import android.text.TextUtils
import android.view.View
import com.caldedex.framework.utils.ScreenUtils
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.FilterAllBean
import pro.caldedex.androidapp.databinding.FragmentHomeBinding
import unnamed.BasePopup
import unnamed.ComponentFragment
import unnamed.DateUtils
import unnamed.FilterOptionsPanel
import unnamed.HomeNavigator
import unnamed.Popups
import unnamed.getAppString
import unnamed.gone

// This file shows part of the class HomeContainerFragment: the group dialog and the
// title and view setup for each list type.
// Members used here, declared in other parts:
//   fun getHomeViewModel(): HomeViewModel
//   fun resetSearchBar()
//   fun setupSearchView(data: String?, type: Int)
//   fun removeGroupFragments()
//   val binding: FragmentHomeBinding
//   by name only: getPageNo, handleToggleClick
class HomeContainerFragment : ComponentFragment<FragmentHomeBinding, HomeViewModel>(), HomeNavigator, View.OnClickListener {

    /**
     * Must be set before showGroupDialog runs, because its timeBean is read with !! and a null
     * value throws there.
     */
    var filterBean: FilterAllBean? = null

    private val homePresenter by lazy { HomePresenter() }

    fun showGroupDialog(){
        // When isFastClick reports a quick repeat tap, the method returns without building a
        // popup.
        if (DateUtils.isFastClick()) return
        val popup = FilterOptionsPanel(requireContext(), getHomeViewModel().getPageNo(), filterBean!!.timeBean)
        popup.setListener { view ->
            handleToggleClick(this, view)
        }
        Popups.DialogBuilder(requireContext())
            .setCancelable(false)
            .setCanceledOnTouchOutside(true)
            .setFocusable(true)
            .setOffset(BasePopup.DEFAULT_OFFSET)
            .setAnimated(true)
            .setPopup(popup)
            .show()
    }

    fun updateTitle(title: String?, type: Int, data: String?) {
        resetSearchBar()
        // The search view shows data if it has any non-whitespace text, otherwise the title; for
        // example, data "  " falls back to the title.
        setupSearchView(if (data != null && !data.isBlank()) data else title, type)
        // The filter always gets the raw title and data, even when the title is empty.
        getHomeViewModel().applyFilter(title, type, data)
        // TextUtils.isEmpty is true for null, so the title!! below is only reached with a
        // non-empty string.
        if (!TextUtils.isEmpty(title)) {
            getHomeViewModel().applyTitle(title!!)
            binding.collapsingToolbar.title = title
        }
        // Types not listed change nothing here. Views hidden by an earlier call stay hidden,
        // except that type 18 makes the action bar and toolbar visible again.
        when (type) {
            5 -> {
                binding.toolbar.visibility = View.GONE
                binding.footerContainer.isEnabled = true
            }
            9 -> {
                binding.actionBar.visibility = View.GONE
                binding.toolbar.visibility = View.GONE
            }
            16 -> {
                binding.actionBar.visibility = View.GONE
                binding.toolbar.visibility = View.GONE
                // The title is inserted into home_filter_text and replaces the plain title set
                // above.
                binding.collapsingToolbar.title = String.format(resources.getString(R.string.home_filter_text), title)
            }
            18 -> {
                binding.actionBar.visibility = View.VISIBLE
                binding.toolbar.visibility = View.VISIBLE
                binding.collapsingToolbar.title = String.format(resources.getString(R.string.home_filter_text), title)
            }
            10 -> {
                binding.emptyContainer.visibility = View.GONE
                // The changed params are assigned back so the 146dp height, converted to pixels,
                // takes effect.
                binding.appBar.layoutParams =
                    binding.appBar.layoutParams.apply {
                        height = ScreenUtils.dip2px(requireContext(), 146f)
                    }
                binding.toolbar.visibility = View.GONE
            }
            15 -> {
                binding.collapsingToolbar.title = String.format(resources.getString(R.string.home_filter_text), title)
                binding.refreshLayout.setActive(true)
            }
            13 -> {
                binding.collapsingToolbar.title = String.format(resources.getString(R.string.home_filter_text), title)
            }
            14 -> {
                binding.collapsingToolbar.title = String.format(resources.getString(R.string.home_filter_text), title)
            }
            22 -> {
                // The title comes from str_look_at_subscriptions, so any title set above is
                // replaced.
                removeGroupFragments()
                binding.toolbar.gone()
                binding.headerContainer.gone()
                binding.emptyContainer.gone()
                binding.addButton.gone()
                binding.collapsingToolbar.title = getAppString(R.string.str_look_at_subscriptions)
            }
        }
    }
}
