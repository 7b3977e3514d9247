package pro.caldedex.androidapp.ui.sharemanager

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.bean.ShareDetailBean
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.recycler.Vistable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ActivityShareManagerBinding
import pro.caldedex.androidapp.ui.home.MarkListCard
import pro.caldedex.androidapp.ui.home.share.ShareEnginePopup
import pro.caldedex.androidapp.ui.reader.EngineMoreActionPopup
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.BaseMvvmActivity
import unnamed.ClipboardUtils
import unnamed.CaldedexDialogs
import unnamed.DialogActionListener
import unnamed.Navigator
import unnamed.ScopeLauncher
import unnamed.SearchEngineUtils2
import unnamed.ShareAdapter
import unnamed.ShareNavigator
import unnamed.SpaceItemDecoration
import unnamed.ToastUtils
import com.lxj.xpopup.XPopup

/**
 * Lists shares and acts on them. It is its own share navigator, click listener and mark-list
 * callback, and each popup or dialog routes its actions back to one of the two view models.
 */
class ShareManagerActivity : BaseMvvmActivity<ActivityShareManagerBinding, ShareManagerViewModel>(),
    ShareNavigator,
    View.OnClickListener,
    MarkListCard.MarkListCallback {
    private val viewModelLazy: Lazy<ShareManagerViewModel> = viewModels()

    val shareViewModel: ShareManagerViewModel
        get() = viewModelLazy.value

    private val viewModelV2Lazy: Lazy<ShareManagerViewModelV2> = viewModels()

    val shareViewModelV2: ShareManagerViewModelV2
        get() = viewModelV2Lazy.value

    override fun getLayoutId(): Int {
        return pro.caldedex.androidapp.R.layout.activity_share_manager
    }

    override val context: Activity
        get() = this

    override val bindingVariable: Int
        get() = 1
    /**
     * The base class gets the first view model through this; the V2 model is only reached through
     * shareViewModelV2.
     */
    override val viewModel: ShareManagerViewModel
        get() = shareViewModel
    lateinit var binding: ActivityShareManagerBinding

    var adapter: ShareAdapter? = null
        private set
    private var markListCard: MarkListCard? = null
    private var engineMoreActionPopup: EngineMoreActionPopup? = null
    private var sharePopup: ShareManagerPopup? = null

    override fun initListener() {
        binding.includedToolbar.headerLayout.setOnClickListener(this)
        binding.includedToolbar.shareList.setOnClickListener(this)

        binding.titleText.setOnClickListener(this)
        binding.countText.setOnClickListener(this)

        // Each emission replaces the adapter's whole data set. The adapter is created in initView,
        // so it must exist before the first value arrives.
        shareViewModel.liveData!!.observe(this) { updateList(this, it) }
        // Only the second value of each pair is used, as an adapter position. Collection is tied
        // to lifecycleScope, so it stops when the activity is destroyed.
        shareViewModelV2.flow.onEach {
            refreshItem(it.second)
        }.launchIn(lifecycleScope)
    }

    private fun updateList(activity: ShareManagerActivity, list: List<*>?) {
        // This is an unchecked cast: the list must be non-null and hold only Vistable items.
        activity.adapter!!.setData(list as MutableList<Vistable>)
    }

    override fun initData(savedInstanceState: Bundle?) {
        shareViewModel.loadMarksByEngine()
    }

    override fun initPageBinding() {
        shareViewModel.navigator = this
        // Every use of binding depends on this assignment having run first.
        binding = viewDataBinding
    }

    override fun initView() {
        // The title tab starts selected, matching list mode 1 requested on the next line.
        binding.titleText.isSelected = true
        shareViewModel.refreshList(1)
        binding.shareList.clipToOutline = true
        binding.shareList.addItemDecoration(SpaceItemDecoration(this))
        adapter = ShareAdapter(ArrayList(), this)
        binding.shareList.adapter = adapter

    }

    override fun updateMarkCard(mark: Mark) {
        // Callers may be off the main thread. From the UI thread this runs immediately.
        runOnUiThread { updateMarkCard(this, mark) }
    }

    private fun updateMarkCard(activity: ShareManagerActivity, mark: Mark) {
        // Does nothing if no mark card has been shown yet.
        activity.markListCard?.saveMark(mark)

    }

    override fun refreshItem(position: Int) {
        adapter!!.notifyItemChanged(position)
    }

    override fun loadData() {}

    override fun onMarkAction(mark: Mark, type: String, position: Int) {
        shareViewModel.updateMark(mark, type, position)
    }

    override fun shareWithEngine(engine: SearchEngine, content: String) {
        Navigator.shareWithEngine(this@ShareManagerActivity, engine, content)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.left_arrow, R.id.back_btn -> {
                onBackPressed()
            }

            R.id.clear_btn -> {
                finish()
            }

            // The two tabs are kept mutually exclusive: title means mode 1 and count means mode 2.
            R.id.title_text -> {
                binding.titleText.isSelected = true
                binding.countText.isSelected = false
                shareViewModel.refreshList(1)
            }

            R.id.count_text -> {
                binding.titleText.isSelected = false
                binding.countText.isSelected = true
                shareViewModel.refreshList(2)
            }

            else -> {}
        }
    }

    fun showShareEnginePopup(mark: MarkWithSearchEngine) {
        val sharePopup = ShareEnginePopup(
            this,
            mark,
            shareViewModel.getDataManager().token,
            object : ShareEnginePopup.ShareListener {
                override fun onShare(content: String, option: ShareEnginePopup.ShareOption) {
                    shareViewModel.shareEngine(content, option)
                }
            })

        // Back does not cancel this popup, but a touch outside dismisses it, and it is destroyed
        // on dismiss.
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(sharePopup).show()
    }

    override fun showEngineMoreActions(engine: MarkWithSearchEngine, position: Int) {
        engineMoreActionPopup = EngineMoreActionPopup(
            this,
            engine,
            4
        ) { view, content -> handleMoreAction(this, engine, position, view, content) }

        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(engineMoreActionPopup).show()

    }

    fun showMarkListCard(engine: MarkWithSearchEngine) {
        // The card is given a single entry, shown at index 0.
        markListCard = MarkListCard(this, mutableListOf(engine), 0, true, false, null, this)

        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(markListCard).show()
    }

    override fun showShareDetail(bean: ShareDetailBean, position: Int) {
        // Hides the previous popup's keyboard before the reference is replaced.
        dismissSharePopup()
        sharePopup = ShareManagerPopup(this, bean, object : ShareManagerPopup.OnActionListener {
            override fun onOpen() {
                handleShareDetail(bean)
            }

            override fun onDelete() {
                showDeleteDialog(bean, position)
            }

            override fun onRemove() {
                showRemoveDialog(bean, position)
            }

            override fun onClear() {
                showClearDialog(bean, position)
            }
        })

        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(sharePopup).show()
    }

    override fun showLoading() {
        showLoading(getString(2131755354), "", 300)
    }

    override fun dismissLoading() {
        hideLoading()
    }

    fun dismissSharePopup() {
        sharePopup?.hideKeyboard()
    }

    fun handleShareDetail(detail: ShareDetailBean) {
        // Null ids become empty strings.
        val engineId = detail.engineId.orEmpty()
        val markId = detail.markId.orEmpty()
        // With an invalid engine id, the lookup uses both ids. With a valid one, it uses the mark
        // id alone and is skipped when that id is empty. A null result shows no card.
        if (!SearchEngineUtils2.isValid(engineId)) {
            ScopeLauncher.launch(lifecycleScope) {
                shareViewModel.findMarkWithEngine(engineId, markId)?.let { showMarkListCard(it) }
            }
        } else if (markId.isNotEmpty()) {
            ScopeLauncher.launch(lifecycleScope) {
                shareViewModel.findMarkWithEngine(markId)?.let { showMarkListCard(it) }
            }
        }
    }

    /**
     * The list position arrives here as shareId.
     */
    fun showRemoveDialog(shareDetail: ShareDetailBean, shareId: Int) {
        CaldedexDialogs.show(
            mContext,
            false,
            "",
            mContext.getString(pro.caldedex.androidapp.R.string.share_remove_message),
            mContext.getString(pro.caldedex.androidapp.R.string.share_remove_ok),
            mContext.getString(2131755203),
            object : DialogActionListener {
                override fun onPositive() {
                    shareViewModel.removeShare(shareDetail, shareId)
                }

                override fun onNegative() {}
            })
    }

    fun showClearDialog(shareDetail: ShareDetailBean, shareId: Int) {
        CaldedexDialogs.show(
            mContext,
            false,
            "",
            mContext.getString(pro.caldedex.androidapp.R.string.share_clear_message),
            mContext.getString(pro.caldedex.androidapp.R.string.share_clear_confirm),
            mContext.getString(2131755203),
            object : DialogActionListener {
                // Clearing calls clearShare and also deletes the share through V2. Delete below
                // only does the latter, though both dialogs use the same strings.
                override fun onPositive() {
                    shareViewModel.clearShare(shareDetail)
                    shareViewModelV2.deleteShare(shareDetail.id, shareId)
                }

                override fun onNegative() {}
            })
    }

    fun showDeleteDialog(shareDetail: ShareDetailBean, shareId: Int) {
        CaldedexDialogs.show(
            mContext,
            false,
            "",
            mContext.getString(pro.caldedex.androidapp.R.string.share_clear_message),
            mContext.getString(pro.caldedex.androidapp.R.string.share_clear_confirm),
            mContext.getString(2131755203),
            object : DialogActionListener {
                override fun onPositive() {
                    shareViewModelV2.deleteShare(shareDetail.id, shareId)
                }

                override fun onNegative() {}
            })
    }

    companion object {
        /**
         * The activity is passed explicitly because the companion object holds no instance.
         * Unknown view ids are ignored.
         */
        private fun handleMoreAction(
            activity: ShareManagerActivity,
            engine: MarkWithSearchEngine, position: Int,
            v: View, content: String
        ) {
            // Hides the popup's keyboard before any action runs.
            activity.engineMoreActionPopup?.hideKeyboard()
            when (v.id) {
                R.id.text_mark -> {
                    ClipboardUtils.copy(activity, content)
                    ToastUtils.show(activity, 2131755260)
                }

                R.id.re_edit_msg -> {
                    activity.shareViewModel.editMark(engine.mark, position)
                }

                R.id.update_engine -> {
                    activity.showShareEnginePopup(engine)
                }
            }
        }
    }
}
