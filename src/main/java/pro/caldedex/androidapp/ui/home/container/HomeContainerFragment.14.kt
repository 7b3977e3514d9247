/*
 * Hosts the home screen: it sets up the search bar and relays the user's actions on the items in
 * viewModel.vistables to the view model. The color picker, the group picker and the delete flow
 * all read that same list. The chosen color, the target group and the delete action go back
 * through HomeViewModel calls. The group dialog is kept in a field while its popup is open.
 */
package pro.caldedex.androidapp.ui.home.container

import android.animation.ValueAnimator
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.caldedex.data.entity.GroupBean
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.FragmentHomeBinding
import unnamed.AnimationStyle
import unnamed.AppConfigHolder
import unnamed.CancelCallback
import unnamed.ColorPickerPopup
import unnamed.ComponentFragment
import unnamed.DialogHelper
import unnamed.GroupPickerDialog
import unnamed.GroupSelectionListener
import unnamed.HomeNavigator
import unnamed.LazyValue
import unnamed.MarkItem
import unnamed.Popups
import unnamed.SearchEngineItem
import unnamed.SearchEngineTagsDialog
import unnamed.debounceClick

class HomeContainerFragment : ComponentFragment<FragmentHomeBinding, HomeViewModel>(), HomeNavigator, View.OnClickListener {
    private val engineIdLazy: LazyValue
    private val headerBinding: LazyValue
    private val popupBinding: LazyValue
    private var adapter: SearchEngineTagsDialog? = null
    private val searchWatcher: TextWatcher
    private var fadeAnimator: ValueAnimator? = null
    private var editing = false
    private var isProcessing = false

    private val childGroupBindingLazy: LazyValue

    private var groupDialog: GroupPickerDialog? = null

    fun resetSearchBar() {
        binding.stateLayout.show(null, false, true, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    // 颜色标记弹窗
    fun showColorPicker() {
        // Only the first entry's mark seeds the picker. The list must be non-empty and start with
        // a MarkItem, otherwise first() or the cast throws.
        val mark = (viewModel.vistables.first() as MarkItem).mark
        ColorPickerPopup(requireContext(), mark.colorType) { color: Int -> viewModel.updateColor(color) }.showDefault()
    }

    fun showGroupPicker() {
        // Picking an existing group moves the items using both its id and its name. Typing a new
        // name only asks the view model to create that group.
        groupDialog = GroupPickerDialog(requireContext(), context.getString(R.string.mark_choice_move_to), viewModel.vistables, object : GroupSelectionListener {
            override fun onSelect(group: GroupBean) {
                viewModel.moveToGroup(group.groupId, group.groupName)
            }

            override fun onCreate(groupName: String) {
                viewModel.createGroup(groupName)
            }
        })
        // The popup has no shadow, slides in from the bottom, closes on back or an outside tap,
        // and is released once dismissed.
        Popups.Builder(requireContext())
            .shadowBackground(false)
            .closeOnBack(true)
            .closeOnOutsideTouch(true)
            .animation(AnimationStyle.FROM_BOTTOM)
            .releaseOnDismiss(true)
            .custom(groupDialog)
            .show()
    }

    // 删除选中文件
    override fun onDataLoaded() {
        val vistables = viewModel.vistables
        // A confirmation appears when selecting mode is on or more than one item is chosen. In any
        // other case the delete runs at once. For example, three items give the plural message
        // with 3. A single SearchEngineItem gives its own message, and any other single item gives
        // empty text.
        if (AppConfigHolder.appConfig.isSelecting || vistables.size > 1) {
            val content: String
            content = if (vistables.size == 1) {
                val vistable = vistables[0]
                if (vistable is SearchEngineItem) {
                    String.format(context.getString(R.string.m_search_engine_delete_confirm), vistable.getGridStyleSelected().get())
                } else ""
            } else {
                context.getString(R.string.m_search_item_selected_delete_confirm, vistables.size)
            }
            DialogHelper.showConfirm(requireContext(), false, content, this.getString(R.string.m_mark_list_randomcard_delete), object : CancelCallback {
                override fun cancel() {}
                // Deletion happens only on confirm; cancel leaves everything as it was.
                override fun confirm() {
                    viewModel.deleteSearchEngines()
                }
            })
        } else {
            viewModel.deleteSearchEngines()
        }
    }

    fun setupSearchView(data: String, uiType: Int) {
        val searchBinding = binding.searchBinding
        val searchRoot: View = searchBinding.root
        // The search panel starts hidden and only the bottom bar's click handler brings it into
        // view.
        searchRoot.visibility = View.GONE
        val bottomBar = binding.bottomBar
        val searchET = searchRoot.findViewById<EditText>(R.id.m_search_et)
        searchET.hint = this.getString(R.string.m_edit_search_hint)
        if (isSelectableType(uiType)) {
            bottomBar.visibility = View.VISIBLE
            binding.titleText.text = data

            binding.scrollToTop.setOnClickListener {
                clearSearch(bottomBar, searchET, it)
            }

            binding.closeIcon.visibility = View.GONE
            // The watcher is removed before it is added, so calling setup again never attaches it
            // twice.
            searchET.removeTextChangedListener(searchWatcher)
            searchET.addTextChangedListener(searchWatcher)
            bottomBar.setOnClickListener {
                enterSearchMode(searchRoot, bottomBar, searchET, data, it)
            }
            searchET.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
                onEditorAction(v, actionId, event)
            }
        } else {
            // In a non-selectable layout the bottom bar is hidden and the divider is asked to lay
            // itself out again.
            bottomBar.visibility = View.GONE
            binding.divider.requestLayout()
        }

        // This check runs after the branch above, so for this type the debounced handlers are set
        // after any listeners installed there.
        if (uiType == 22) {
            val b = binding
            bottomBar.debounceClick { handleData(data) }
            b.scrollToTop.debounceClick { reloadResults() }
        }
    }
}
