package pro.caldedex.androidapp.ui.sharemanager

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.caldedex.data.bean.ShareDetailBean
import com.caldedex.data.entity.Mark
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.adapter.HistoryAdapter
import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import pro.caldedex.androidapp.databinding.ActivityShareManagerBinding
import com.lxj.xpopup.XPopup

/**
 * Lists the public pages of the user's cards (tab 1) and highlights (tab 2) and acts on them. It is
 * the view model's navigator; the share popup's actions and the delete flow go through
 * [ShareMangeActivityDelegate].
 */
class ShareManagerActivity : CaldedexLegacyActivity<ActivityShareManagerBinding, ShareManagerViewModel>(),
    ShareManagerNavigator,
    View.OnClickListener {

    val shareViewModel: ShareManagerViewModel by viewModels()

    private val delegate = ShareMangeActivityDelegate(this)

    override fun getLayoutId(): Int {
        return R.layout.activity_share_manager
    }

    override fun getBindingVariable(): Int = 1

    /**
     * The base class binds this view model into the layout (its emptyFlag drives the empty tip).
     */
    override fun getViewModel(): ShareManagerViewModel = shareViewModel

    lateinit var binding: ActivityShareManagerBinding

    lateinit var historyAdapter: HistoryAdapter
        private set
    private var sharePopup: ShareManagerPopup? = null

    override fun initListener() {
        binding.includedToolbar?.backButton?.setOnClickListener(this)

        binding.titleText.setOnClickListener(this)
        binding.shareNum.setOnClickListener(this)

        // Each emission replaces the adapter's whole data set. The adapter is created in initView,
        // so it must exist before the first value arrives.
        shareViewModel.liveData.observe(this) { updateList(this, it) }
    }

    private fun updateList(activity: ShareManagerActivity, list: List<*>?) {
        // This is an unchecked cast: the list must be non-null and hold only Vistable items.
        @Suppress("UNCHECKED_CAST")
        activity.historyAdapter.setData(list as MutableList<Vistable>)
    }

    override fun initData(savedInstanceState: Bundle?) {
        shareViewModel.initData()
    }

    override fun initPageBinding() {
        shareViewModel.navigator = this
        // Every use of binding depends on this assignment having run first.
        binding = viewDataBinding
    }

    override fun initView() {
        // The cards tab starts selected, matching list mode 1 requested on the next line.
        binding.titleText.isSelected = true
        shareViewModel.updateDataType(1)
        binding.shareList.clipToOutline = true
        historyAdapter = HistoryAdapter(ArrayList(), this)
        binding.shareList.adapter = historyAdapter
    }

    override fun getContext(): Activity = this

    override fun notifyItemChanged(position: Int) {
        historyAdapter.notifyItemChanged(position)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun finishLoading() {
        hideLoading()
    }

    override fun updateMarkView(mark: Mark, url: String?) {
        delegate.updateMarkView(mark, url)
    }

    override fun loadData() {}

    override fun onClick(v: View) {
        when (v.id) {
            R.id.backButton -> {
                onBackPressed()
            }

            // The two tabs are kept mutually exclusive: cards mean mode 1 and highlights mode 2.
            R.id.titleText -> {
                binding.titleText.isSelected = true
                binding.shareNum.isSelected = false
                shareViewModel.updateDataType(1)
            }

            R.id.share_num -> {
                binding.titleText.isSelected = false
                binding.shareNum.isSelected = true
                shareViewModel.updateDataType(2)
            }

            else -> {}
        }
    }

    override fun showShareManagerPopup(bean: ShareDetailBean, position: Int) {
        // Closes the previous popup before the reference is replaced.
        cancelDialog()
        sharePopup = ShareManagerPopup(this, bean, object : ShareManagerPopup.ShareManagerListener {
            // An open page asks before it is paused; a closed one is opened again at once.
            override fun onToggleShare() {
                if (bean.isOpen) {
                    delegate.pause(bean, position)
                } else {
                    shareViewModel.openShare(bean, position)
                }
            }

            // Removing an open page closes it first.
            override fun onShareClose(shareDetailBean: ShareDetailBean) {
                if (shareDetailBean.isOpen) {
                    delegate.pauseAndDelete(shareDetailBean, position)
                } else {
                    delegate.delete(shareDetailBean, position)
                }
            }

            override fun onShareRow() {
                delegate.checkout(bean)
            }

            override fun onManageRow() {
                delegate.checkout(bean)
            }
        })

        // Back does not cancel this popup, but a touch outside dismisses it, and it is destroyed
        // on dismiss.
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(sharePopup).show()
    }

    /**
     * Hides the share popup's keyboard and closes it (after a delete, or before another opens).
     */
    fun cancelDialog() {
        sharePopup?.hideKeyboard()
    }
}
