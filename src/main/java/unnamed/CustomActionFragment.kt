/*
 * Shows the user's custom URL actions in a reorderable list, backed by
 * CustomActionFragmentViewModel. onViewCreated registers the fragment as the model's navigator,
 * then builds the RecyclerView (which also captures the binding), then observes the model's action
 * list, then reads an optional search engine from the "param1" JSON argument. The edit button
 * switches long-press dragging on and off, and the add button opens a CustomUrlActionPopup. That
 * popup sends saves, deletes and icon lookups back to the model. The model reports row changes
 * back through the ActionListener methods setLayer and updateItemRemoved.
 */
package unnamed

import pro.caldedex.androidapp.utils.ResourceUtils
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.caldedex.data.entity.CustomUrlAction
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.utils.JsonTools
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.yanzhenjie.recyclerview.touch.DefaultItemTouchHelper
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import pro.caldedex.androidapp.adapter.ActionAdapter
import pro.caldedex.androidapp.callback.DefineAPIActionValueCallBack
import pro.caldedex.androidapp.ui.main.SelectIconPopup
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.FragmentCustomActionBinding
import pro.caldedex.androidapp.ui.action.ActionActivity
import pro.caldedex.androidapp.ui.action.custom.CustomActionFragmentViewModel
import java.util.ArrayList
import java.util.Collections

class CustomActionFragment : InjectableFragment2<FragmentCustomActionBinding?, CustomActionFragmentViewModel?>(), ActionListener,
    View.OnClickListener {
    /**
     * Obtain a reference to this fragment's ViewModel using the by viewModels() delegate.
     */
    private val viewModelDelegate by viewModels<CustomActionFragmentViewModel>()
    /**
     * Exposes the delegate-backed model under the nullable type that getViewModel returns.
     */
    val actionViewModel: CustomActionFragmentViewModel?
        /**
         * Retrieves the custom action ViewModel instance.
         */
        get() = viewModelDelegate
    /**
     * Null until setupRecyclerView runs; other classes may read it but only this fragment replaces
     * it.
     */
    var adapter: ActionAdapter? = null
        private set
    /**
     * Holds the popup that is currently open, so the keyboard callback can reach it; edit, add and
     * delete clear it.
     */
    private var actionMenu: CustomUrlActionPopup? = null
    private var binding: FragmentCustomActionBinding? = null
    private var itemTouchHelper: DefaultItemTouchHelper? = null
    /**
     * The nullable cast accepts a null base activity but throws if the host is some other activity
     * type.
     */
    private var activity: ActionActivity? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_custom_action
    }

    override fun getViewModel(): CustomActionFragmentViewModel? {
        return actionViewModel
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered first, so the model can call back into this fragment as soon as loading
        // begins.
        actionViewModel!!.setNavigator(this)
        activity = getBaseActivity() as ActionActivity?
        setupRecyclerView()
        // Must come after setupRecyclerView, which assigns binding and adapter, both dereferenced
        // with !! in observeViewModel.
        observeViewModel()
        loadEngineFromArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ADJUST_PAN pans the window instead of resizing it, and STATE_ALWAYS_HIDDEN keeps the
        // keyboard closed when the window gains focus; this setting applies to the whole host
        // window.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun loadEngineFromArguments() {
        if (arguments != null) {
            // The key matches the one newInstance writes. A missing or empty value skips parsing,
            // and a null parse result leaves the model's engine untouched.
            val searchJson = requireArguments().getString("param1")
            if (!TextUtils.isEmpty(searchJson)) {
                val engine = JsonTools.json2BeanObject(searchJson, SearchEngine::class.java) as SearchEngine?
                if (engine != null) {
                    actionViewModel!!.setSearchEngine(engine)
                }
            }
        }
    }

    private fun observeViewModel() {
        // Both controls are handled by onClick, which tells them apart by comparing view identity.
        binding!!.textViewFourth.setOnClickListener(this)
        binding!!.textViewSecond.setOnClickListener(this)
        // The adapter shows the model's own list: edits, removals and drags change it in place.
        actionViewModel!!.getUrlActionsLiveData().observe(viewLifecycleOwner) { list ->
            adapter!!.setData(list)
        }
    }

    private fun setupRecyclerView() {
        binding = viewDataBinding
        // The adapter starts empty; the LiveData observer later hands it the model's list.
        val vistables: MutableList<Vistable> = ArrayList()
        adapter = ActionAdapter(vistables, requireActivity())
        binding!!.boxRecyclerView.setAdapter(adapter)
        itemTouchHelper = DefaultItemTouchHelper()
        itemTouchHelper!!.setOnItemMoveListener(object : OnItemMoveListener {
            override fun onItemMove(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                hideKeyboard()
                val fromPosition = source.adapterPosition
                val toPosition = target.adapterPosition
                // Move the item step by step so the positions in between shift along
                if (fromPosition < toPosition) {
                    // Moving from 1 to 4 swaps (1,2), (2,3) and (3,4): the dragged item lands at 4
                    // and items 2 to 4 each move up one place.
                    for (i in fromPosition until toPosition) {
                        Collections.swap(adapter!!.getData(), i, i + 1)
                    }
                } else {
                    // Moving from 4 to 1 swaps (4,3), (3,2) and (2,1), so items 1 to 3 each move
                    // down one place.
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(adapter!!.getData(), i, i - 1)
                    }
                }
                // The move notification animates the row, and the two change notifications rebind
                // both end positions with the data now stored there.
                adapter!!.notifyItemMoved(fromPosition, toPosition)
                adapter!!.notifyItemChanged(fromPosition)
                adapter!!.notifyItemChanged(toPosition)
                // Returning true tells the touch helper the move was accepted, so the drag
                // continues.
                return true
            }

            // Swipe-to-dismiss is ignored; rows are only removed through the popup's delete.
            override fun onItemDismiss(holder: RecyclerView.ViewHolder) {}
        })
        // Dragging starts off and is only enabled while edit mode is on.
        itemTouchHelper!!.setLongPressDragEnabled(false)
        itemTouchHelper!!.attachToRecyclerView(binding!!.boxRecyclerView)
    }

    override fun onClick(view: View) {
        when (view) {
            binding!!.textViewSecond -> {
                //编辑区块
                if (actionViewModel!!.isEditing()) {
                    // This check reads the mode before the toggle below, so while editing a click
                    // turns dragging off and restores the edit label.
                    itemTouchHelper!!.setLongPressDragEnabled(false)
                    binding!!.textViewSecond.text =
                        ResourceUtils.getString(R.string.tip_type_dialog_purchase_action_edit)
                } else {
                    itemTouchHelper!!.setLongPressDragEnabled(true)
                    binding!!.textViewSecond.text =
                        ResourceUtils.getString(R.string.tip_type_dialog_purchase_action_complete)
                }
                // Toggled last, so the branch above saw the previous state.
                actionViewModel!!.toggleEditMode()
            }
            // A null action opens the popup in add mode; the index 0 would only be used for a
            // delete.
            binding!!.textViewFourth -> onUrlAction(null, 0)
        }
    }

    /**
     * Called by the model to redraw the single row at position i.
     */
    override fun setLayer(i: Int) {
        adapter!!.notifyItemChanged(i)
    }

    /**
     * Reports the model's pending-sort check.
     */
    fun canEdit(): Boolean {
        return actionViewModel!!.checkSortPending()
    }

    /**
     * Each call builds a fresh popup and replaces actionMenu; index is captured so a delete
     * removes the right row.
     */
    override fun onUrlAction(userAction: CustomUrlAction?, index: Int) {
        actionMenu = CustomUrlActionPopup(requireActivity(), userAction, object : CustomUrlActionPopup.OnUrlActionListener {
                override fun onUrlActionEdited(action: CustomUrlAction) {
                    // The boolean tells the model whether the action is new: false here for an
                    // edit, true below for an add.
                    actionViewModel!!.saveUserDefinedAction(action, false)
                    this@CustomActionFragment.actionMenu = null
                }

                override fun onUrlActionAdded(action: CustomUrlAction) {
                    actionViewModel!!.saveUserDefinedAction(action, true)
                    this@CustomActionFragment.actionMenu = null
                }

                override fun onUrlShareRequested(query: String, callback: DefineAPIActionValueCallBack) {
                    // Share and icon requests leave the popup open, so actionMenu is kept.
                    actionViewModel!!.requestUserActionValue(query, callback)
                }

                override fun onUrlActionDeleted(action: CustomUrlAction) {
                    actionViewModel!!.deleteUserDefinedAction(action, index)
                    this@CustomActionFragment.actionMenu = null
                }

                override fun onUrlCoverRequested(action: String, result: SelectIconPopup.SearchCallback) {
                    actionViewModel!!.searchIcons(action, result)
                }

                override fun onUrlCoverCleared(result: SelectIconPopup.SearchCallback) {
                    actionViewModel!!.loadIconClassList(result)
                }
            }
        )
        // Back does not close the popup, but a touch outside does. It is not destroyed on dismiss,
        // so its view survives being hidden.
        XPopup.Builder(getBaseActivity())
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                    if (actionMenu != null) {
                        // A positive keyboard height means the keyboard is showing; the popup uses
                        // it for touch focus and to adjust its icons.
                        actionMenu!!.setHasTouchFocus(height > 0)
                        actionMenu!!.updateIconVisibility(height)
                    }
                }
            })
            .hasShadowBg(false)
            .dismissOnTouchOutside(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(false)
            .asCustom(actionMenu)
            .show()
    }

    override fun updateItemRemoved(index: Int, size: Int) {
        adapter!!.notifyItemRemoved(index)
        // Rebinds size rows starting at index, so the rows that shifted up after the removal
        // redraw with their new positions.
        adapter!!.notifyItemRangeChanged(index, size)
    }

    companion object {
        /**
         * A null searchJson is stored as is, and loadEngineFromArguments then skips it as empty.
         */
        fun newInstance(searchJson: String?): CustomActionFragment {
            val fragment = CustomActionFragment()
            val args = Bundle()
            args.putString("param1", searchJson)
            fragment.arguments = args
            return fragment
        }
    }
}
