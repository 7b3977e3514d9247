package pro.caldedex.androidapp.ui.whitelist

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.utils.ScreenUtils
import java.util.ArrayList
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ActivityWhiteListBinding
import com.quaravex.flowbus.FlowBus
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import pro.caldedex.androidapp.data.WhiteNewSyncFinishEvent
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import pro.caldedex.androidapp.adapter.HistoryAdapter
import pro.caldedex.androidapp.callback.ConfirmCallback
import pro.caldedex.androidapp.recycler.viewmodel.WhiteBeanViewModel
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.utils.PopupUtils
import pro.caldedex.androidapp.view.divider.DividerItemLine48
import unnamed.BasePopup
import unnamed.InjectingActivity
import pro.caldedex.androidapp.utils.UserProUtils
import unnamed.ToastUtils
import com.lxj.xpopup.XPopup

/**
 * Activity for viewing and managing the white list.
 *
 * Two tabs switch the list type. Items can be swiped to delete,
 * tapped to export, and new entries are added through a dialog.
 * Uses [WhiteListViewModel] for data management.
 */
class WhiteListActivity : InjectingActivity<ActivityWhiteListBinding, WhiteListViewModel>(), WhiteListNavigator,
    View.OnClickListener {
    val whiteListViewModel: WhiteListViewModel by viewModels()
    private var binding: ActivityWhiteListBinding? = null
    private var adapter: HistoryAdapter? = null
    private var intentType = 0
    private var webUrl: String? = null
    private var loadingDialog: WaitingPopop? = null
    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getContext(): Activity {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_white_list
    }

    /**
     * Shows or hides the loading dialog based on the current load state.
     *
     * @param show true to display the loading spinner, false to dismiss it
     */
    override fun showLoading(show: Boolean) {
        // Each call creates a new popup and replaces the stored reference, so hiding acts only on
        // the latest one.
        if (show) {
            loadingDialog = WaitingPopop(this)
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .offsetY(BasePopup.defaultOffset)
                .isRequestFocus(false).asCustom(loadingDialog)
                .show()
        } else {
            // Before any show this does nothing, because no popup exists yet.
            loadingDialog?.dismiss()
        }
    }

    /**
     * Triggers the initial list loading from the ViewModel, then reads the list type
     * and the web URL from the intent extras.
     *
     * @param savedInstanceState the saved instance state bundle, may be null on first creation
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Loading starts before the intent is read, so it runs even when there is no intent.
        whiteListViewModel.loadLists()
        val intent = intent
        if (intent == null) {
            return
        }
        // A missing extra leaves the type at 0, the default tab. (initView runs before initData in
        // the base activity, so the type and the add card are settled here, once the intent is
        // read.)
        intentType = intent.getIntExtra("intent_type", 0)
        webUrl = intent.getStringExtra("web_url")
        // 0 selects the count tab and type 1, while a non-zero value keeps the type taken from the
        // intent.
        if (intentType == 0) {
            binding!!.countText.isSelected = true
            whiteListViewModel.type = 1
        } else {
            whiteListViewModel.type = intentType
        }
        // A positive intent type opens the add dialog right away; this happens after the adapter
        // is set.
        if (intentType > 0) showWhiteListDialog()
    }

    /**
     * Sets up the click listeners for navigation, the add button and tab switching,
     * observes the ViewModel LiveData for list changes and starts a coroutine
     * bound to the lifecycle.
     */
    override fun initListener() {
        binding!!.toolbar.backButton.setOnClickListener(this)
        binding!!.toolbar.titleView.setOnClickListener(this)
        binding!!.footerLayout.setOnClickListener(this)
        binding!!.countText.setOnClickListener(this)
        binding!!.emptyText.setOnClickListener(this)
        whiteListViewModel.liveData.observe(this) { whiteItems -> updateList(whiteItems) }
        // A finished site-list sync ends the loading state.
        FlowBus.observe<WhiteNewSyncFinishEvent>(this) { showLoading(false) }
    }

    /**
     * Registers this activity as the navigator and stores a reference
     * to the activity-specific [ActivityWhiteListBinding].
     */
    override fun initPageBinding() {
        whiteListViewModel.navigator = this
        // The binding!! calls elsewhere rely on this cast having run first; a binding of another
        // type throws here.
        binding = viewDataBinding as ActivityWhiteListBinding
    }

    /**
     * Configures the initial view state including tab selection,
     * the swipe menu, the recycler listeners and the history adapter.
     * If launched with a positive intent type, immediately opens the add dialog.
     */
    override fun initView() {
        binding!!.contentLayout.setSwipeMenuCreator(swipeMenuCreator)
        binding!!.contentLayout.setOnItemMenuClickListener(mItemMenuClickListener)
        binding!!.contentLayout.addItemDecoration(DividerItemLine48(this))
        binding!!.contentLayout.setOnItemClickListener { _, position ->
            val visitable: Vistable? = adapter!!.getItem(position)
            // Only WhiteItem rows export their text; other row types are ignored on tap.
            if (visitable is WhiteBeanViewModel) {
                DataUtils.shareContent(this, visitable.url.get())
                ToastUtils.showResToast(this, R.string.sync_white_list_export)
            }
        }
        // Initialize Adapter
        adapter = HistoryAdapter(ArrayList(), this)
        binding!!.contentLayout.setAdapter(adapter)
    }

    override fun getViewModel(): WhiteListViewModel {
        return whiteListViewModel
    }

    override fun loadData() {}

    /**
     * Handles click events for navigation buttons (back/close), tab switching
     * (count text and empty text), and the add button.
     *
     * @param v the view that was clicked
     */
    override fun onClick(v: View) {
        when (v) {
            binding!!.toolbar.backButton, binding!!.toolbar.titleView -> onBackPressed()
            binding!!.footerLayout -> {
                // This runs before the membership check, so it happens even when the dialog is not
                // shown.
                binding?.contentLayout?.smoothCloseMenu()
                // The dialog opens only when the check returns false.
                if (UserProUtils.exceedPro(this, getString(R.string.vip_add_white_list))) return
                showWhiteListDialog()
            }

            binding!!.closeImage -> finish()
            binding!!.emptyText -> {
                whiteListViewModel.type = 2
            }

            binding!!.countText -> {
                whiteListViewModel.type = 1
            }
        }
    }

    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        menuBridge.closeMenu()
        // The item may be null, in which case the confirmation text falls back to an empty string.
        val whiteItem = adapter!!.getItem(adapterPosition) as WhiteBeanViewModel?
        if (menuBridge.direction == SwipeRecyclerView.RIGHT_DIRECTION) {
            val title = resources.getString(R.string.sync_data_delete_hint)
            val desc = whiteItem?.bean?.url ?: ""
            PopupUtils.showConfirmPopup(this, true, title, desc, object : ConfirmCallback {
                override fun confirm() {
                    // Deletes only when the user confirms.
                    whiteListViewModel.deleteItem(whiteItem)
                }

                override fun cancle() {}
            })
        }
    }
    private val swipeMenuCreator =
        SwipeMenuCreator { _, rightMenu, _ ->
            val width = ScreenUtils.dip2px(this, 64.0f)
            val item = SwipeMenuItem(this).setImage(R.drawable.btn_del_swipe_selector)
                .setBackgroundColor(resources.getColor(R.color.item_del_color))
                .setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            // Only the right menu gets the delete item; the left menu stays empty.
            rightMenu.addMenuItem(item)
        }

    /**
     * Opens the add-to-whitelist dialog using the current type and web URL.
     * The entered value is handed to the ViewModel together with its type.
     */
    private fun showWhiteListDialog() {
        // The entered value is non-null asserted, so a null from the listener throws.
        val addView = WhitelistAddView(
            this,
            whiteListViewModel.type,
            webUrl,
            WhitelistAddView.ConfirmListener { url, type -> whiteListViewModel.addWhiteItem(url!!, type) }
        )
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(true)
            .hasShadowBg(true)
            .offsetY(BasePopup.defaultOffset)
            .isRequestFocus(false).asCustom(addView)
            .show()
    }

    /**
     * Replaces the adapter data with the given items.
     *
     * @param whiteItems the list items to display
     */
    private fun updateList(whiteItems: List<*>?) {
        // Unchecked cast: every element must be a Vistable, and a null list is passed on as is.
        adapter!!.setData((whiteItems ?: emptyList<Vistable>()) as MutableList<Vistable>)
    }

    /**
     * Updates the tab selection highlight to reflect the currently selected list type.
     * Highlights the count tab when the type is 1, otherwise highlights the empty tab.
     */
    override fun updateTab() {
        // Any type other than 1, including 0, highlights the empty tab.
        if (whiteListViewModel.type == 1) {
            binding!!.countText.isSelected = true
            binding!!.emptyText.isSelected = false
        } else {
            binding!!.countText.isSelected = false
            binding!!.emptyText.isSelected = true
        }
    }

    /**
     * Notifies the adapter that item removal occurred at the given position.
     *
     * @param index the position of the removed item
     * @param size  the number of items whose positions changed
     */
    override fun notifyItemRemove(index: Int, size: Int) {
        adapter!!.notifyItemRemoved(index)
        // Rebinds the rows from the removed index on, so later rows pick up their shifted
        // positions.
        adapter!!.notifyItemRangeChanged(index, size)
    }
}
