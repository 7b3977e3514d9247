/*
 * Shows the user's referral screen, including their own code, their referrer and their counts, and
 * lets them enter a referrer's code once. loadData and the retry handler ask ReferralViewModel for
 * info. initData collects its stateFlow to drive the StateLayout, handle invite results and rebind
 * the text views. bindInfo stores a bound-referrer flag in referralHint's tag, and the content
 * click handler reads it to choose between a toast and the code-entry popup. The popup's entry
 * goes to invite, and its outcome returns as notifyState.
 */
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
import unnamed.BaseLoadingActivity
import unnamed.InputPopup
import unnamed.NavigationHelper
import unnamed.applyState
import unnamed.getAppString
import unnamed.setupBackToolbar
import unnamed.ToastUtils
import com.airbnb.mvrx.viewModel
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.utils.resString
import pro.caldedex.androidapp.utils.showNotification

class ReferralActivity : BaseLoadingActivity() {

    val binding: ActivityReferralBinding by lazy { ActivityReferralBinding.inflate(layoutInflater) }

    val referralViewModel: ReferralViewModel by viewModel()

    var dialog: InputPopup? = null

    override fun getRootView(): View = binding.root

    override fun initData(savedInstanceState: Bundle?) {
        binding.stateLayout.showLoading()
        binding.stateLayout.onRefresh { tag ->
            onRetryClicked(this, tag)
        }
        // map is used only for its side effects; launchIn collects the flow in lifecycleScope, so
        // updates stop when the activity's lifecycle ends.
        referralViewModel.stateFlow.map {
            applyState(binding.stateLayout, it.viewSate)
            it.notifyState?.let { state ->
                referralViewModel.clearNotify()
                // A successful invite refetches info, so the referrer line and the bound flag
                // update, then closes and drops the popup; a failure leaves the popup open for
                // another try.
                if (state.success) {
                    referralViewModel.getInfo()
                    dialog?.dismissDelayed()
                    dialog = null
                    ToastUtils.showToast(R.string.referral_apply_success)
                } else {
                    state.showNotification(this)
                }
            }
            // Info is rebound on every emission that carries it, not only when it changes.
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
        referralViewModel.getInfo()
    }

    fun bindInfo(info: ReferralInfo) {
        // Non-blank records select the phone-required string, filled with the fixed argument 7;
        // otherwise the plain referral hint is shown.
        binding.referralHint.text = if (!info.records.isNullOrBlank()) {
            String.format(getAppString(R.string.referrer_phone_required), 7)
        } else {
            getAppString(R.string.referral_hint)
        }
        // The tag marks whether a referrer is already bound
        binding.referralHint.tag = !info.invitedCode.isNullOrBlank()
        // inviteCode is the user's own code; invitedCode, shown as the referrer, falls back to the
        // none string only when null, so a blank value shows blank.
        binding.referralCode.text = String.format(getAppString(R.string.referral_code), info.inviteCode)
        binding.subtitleText.text =
            String.format(getAppString(R.string.my_referrer), info.invitedCode ?: getAppString(R.string.none))
        // Missing numbers show as zero, so total null and days 5 fill the two slots with 0 and 5.
        binding.titleText.text = String.format(getAppString(R.string.referral_count), info.total ?: 0, info.days ?: 0)
    }

    fun showConfirmDialog() {
        dialog = InputPopup(
            context = this,
            title = R.string.please_input_referal_code.resString(this),
            hint = R.string.referal_code_hint.resString(this),
            onComplete = { submitCode(it) }
        )
        // Each call replaces the dialog field with a new popup, and the reference is kept so a
        // successful invite can dismiss it.
        dialog?.showDefault()
    }

    private fun submitCode(code: String) {
        referralViewModel.invite(code)
    }

    private fun onRetryClicked(v: View, state: Any?) {
        loadData()
    }

    private fun onBackClicked(v: View) {
        onBackPressed()
    }

    private fun onCopyClicked(binding: ActivityReferralBinding, v: View) {
        // The tag is true only after bindInfo has seen a non-blank invitedCode; before the first
        // info arrives it is null, so the popup opens.
        if (binding.referralHint.tag == true) {
            ToastUtils.showToast(R.string.referrer_already_bound)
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
        // The shared text is the whole formatted referral_code string set in bindInfo, not the
        // bare inviteCode.
        DataUtils.shareContent(this, binding.referralCode.text.toString())
    }
}
