package pro.caldedex.androidapp.ui.referral

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.drake.statelayout.StateLayout
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.databinding.ActivityReferralBinding
import unnamed.ActivityViewModelContext
import unnamed.BaseLoadingActivity
import unnamed.BindingOwner
import unnamed.InputPopup
import unnamed.LifecycleLazy
import unnamed.MavericksViewModelProvider
import unnamed.NavigationHelper
import unnamed.ReferralStateController
import unnamed.applyState
import unnamed.getAppString
import unnamed.setupBackToolbar
import unnamed.shareFile
import unnamed.showError
import unnamed.showResToast
import unnamed.stringRes

class ReferralActivity : BaseLoadingActivity(), BindingOwner {

    val binding: ActivityReferralBinding by lazy { ActivityReferralBinding.inflate(layoutInflater) }

    val viewModel: ReferralStateController by LifecycleLazy(this) {
        val viewModelClass = ReferralStateController::class
        MavericksViewModelProvider.get(
            viewModelClass.java,
            ReferralState::class.java,
            ActivityViewModelContext(this, intent.extras?.get("mavericks:arg")),
            viewModelClass.java.name
        )
    }

    /**
     * This holds the open input popup so a successful submit can dismiss it.
     */
    var dialog: InputPopup? = null

    override val rootView: View get() = binding.root

    override fun initData(savedInstanceState: Bundle?) {
        binding.stateLayout.showLoading()
        binding.stateLayout.onRefresh { tag ->
            onRetryClicked(this, tag)
        }
        // map is used only for side effects; launchIn collects in lifecycleScope, so every state
        // emission reapplies the load state and rebinds info.
        viewModel.asFlow().map {
            applyState(binding.stateLayout, it.loadState)
            it.readState?.let { state ->
                viewModel.markRead()
                // On success the dialog reference is cleared, so the next showConfirmDialog builds
                // a fresh popup.
                if (state.success) {
                    // Reloading lets bindInfo rerun with fresh info, which updates the code text
                    // and the bound tag.
                    viewModel.load()
                    dialog?.dismissDelayed()
                    dialog = null
                    showResToast(R.string.referral_apply_success)
                } else {
                    state.showError(this)
                }
            }
            it.info?.let { info ->
                bindInfo(info)
            }
        }.launchIn(lifecycleScope)
    }

    override fun initView() {
        setupBackToolbar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackClicked(it) }
        binding.contentLayout.setOnClickListener { onCopyClicked(binding, it) }
        binding.referralCount.setOnClickListener { onShareClicked(it) }
        binding.referralLabel.setOnClickListener { onRuleClicked(it) }
        binding.referralCode.setTextIsSelectable(true)
    }

    override fun invalidate() {
    }

    override fun loadData() {
        viewModel.load()
    }

    fun bindInfo(info: ReferralInfo) {
        binding.referralHint.text = if (!info.hint.isNullOrBlank()) {
            String.format(getAppString(R.string.referrer_phone_required), 7)
        } else {
            getAppString(R.string.referral_hint)
        }
        // The tag marks whether a referrer is already bound
        binding.referralHint.tag = !info.code.isNullOrBlank()
        binding.referralCode.text = String.format(getAppString(R.string.referral_code), info.code)
        binding.subtitleText.text =
            String.format(getAppString(R.string.my_referrer), info.label ?: getAppString(R.string.none))
        // Missing counts show as zero, so count null and total 5 fill the two slots with 0 and 5.
        binding.titleText.text = String.format(getAppString(R.string.referral_count), info.count ?: 0, info.total ?: 0)
    }

    fun showConfirmDialog() {
        dialog = InputPopup(
            context = this,
            title = R.string.please_input_referal_code.stringRes(this),
            hint = R.string.referal_code_hint.stringRes(this),
            onConfirm = { submitCode(it) }
        )
        dialog?.showDefault()
    }

    private fun submitCode(code: String) {
        viewModel.loadReferral(code)
    }

    private fun onRetryClicked(v: View, state: Any?) {
        loadData()
    }

    private fun onBackClicked(v: View) {
        onBackPressed()
    }

    private fun onCopyClicked(binding: ActivityReferralBinding, v: View) {
        // The tag is set in bindInfo from whether the code is non-blank; until info has been bound
        // it is null, so a tap opens the input dialog.
        if (binding.referralHint.tag == true) {
            showResToast(R.string.referrer_already_bound)
        } else {
            showConfirmDialog()
        }
    }

    private fun onShareClicked(v: View) {
        shareReferralCode()
    }

    private fun onRuleClicked(v: View) {
        NavigationHelper.openWeb(this, AppConstants.CALDEDEX_REFERRAL_RULE_URL)
    }

    private fun shareReferralCode() {
        // This shares the displayed formatted text, not the raw code.
        shareFile(this, binding.referralCode.text.toString())
    }
}
