/*
 * Shows the account screen: membership level, a card-collection quota bar, an AI-usage bar,
 * region-dependent rows, and actions for logout, code redemption and account management.
 * initPageBinding registers this activity as the view model's navigator and captures the binding,
 * which every other method reads. loadData asks the view model for user info and AI usage. Each
 * pendingTask emission redraws the usage views, and each EventBus event recolors the WeChat row.
 */
package pro.caldedex.androidapp.ui.account

import android.app.Activity
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.data.AIUsage
import pro.caldedex.androidapp.data.LogoutEvent
import pro.caldedex.androidapp.databinding.ActivityAccountBinding
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import pro.caldedex.androidapp.utils.UserProUtils
import unnamed.EventBus
import unnamed.InputPopup
import unnamed.NavigationHelper
import unnamed.getAppString
import unnamed.getColor
import unnamed.getDrawable
import unnamed.getStringRes

class AccountActivity : CaldedexLegacyActivity<ActivityAccountBinding, AccountViewModel>(), AccountNavigator {

  lateinit var binding: ActivityAccountBinding
  var actionSheet: InputPopup? = null
  val accountViewModel: AccountViewModel by viewModels()

  // The WeChat binding, rename and delete rows, and the WeChat bind result
  private val delegate = AccountActivityDelegate(this)

  override fun getViewModel(): AccountViewModel {
    return accountViewModel
  }

  override fun getBindingVariable(): Int {
    return 1
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_account
  }

  // The WeChat field holds this placeholder text while no account is bound.
  fun isWechatBound(): Boolean {
    // Compares against the localized placeholder, so any other value, including null, counts as
    // bound.
    return accountViewModel.linkedNickName.get() != getAppString(R.string.account_activity_is_wechat_bound)
  }

  /**
   * While the placeholder is shown, the label and status take the heavy and theme colors; once
   * bound, both turn grey.
   */
  fun updateWechatBindColor() {
    if (accountViewModel.linkedNickName.get() == getStringRes(R.string.account_activity_is_wechat_bound, this)) {
      binding.tvWechatLabel.setTextColor(getColor(R.color.content_heavy, this))
      binding.tvWechatStatus.setTextColor(getColor(R.color.theme, this))
    } else {
      binding.tvWechatLabel.setTextColor(getColor(R.color.base_A9AAAB, this))
      binding.tvWechatStatus.setTextColor(getColor(R.color.base_A9AAAB, this))
    }
  }

  fun showInputDialog() {
    val sheet = InputPopup(
      this,
      getStringRes(R.string.account_activity_text_8, this),
      getStringRes(R.string.account_activity_text_9, this),
      onComplete = { text: String -> accountViewModel.redeemCode(text) }
    )
    // Kept so dismissActionSheet can close the sheet when the view model asks for it.
    actionSheet = sheet
    sheet.showDefault()
  }

  override fun updateUsageViews() {
    val isPro: Boolean = UserProUtils.isPro()
    val collectionCount: Int = UserProUtils.cardNum
    val activityAccountBinding: ActivityAccountBinding = binding
    activityAccountBinding.tvMemberLevel.setText(
      getAppString(if (isPro) 2131951700 else 2131951701)
    )
    val appCompatTextView: TextView = activityAccountBinding.tvCollectionCount
    val stringBuilder = StringBuilder()
    val countSuffix: String
    // Pro members have no card limit; other accounts are capped at 200.
    if (isPro)
      countSuffix = "/\u221e"
    else
      countSuffix = "/200"

    appCompatTextView.setText(stringBuilder.append(collectionCount).append(countSuffix).toString())
    val progress: Int
    // Pro members get a fixed sliver of 300 out of 10000. Otherwise the bar fills in proportion to
    // the 200-card cap, so 50 cards gives 2500, and any count over 200 is held at 10000.
    if (isPro)
      progress = (10000 * 0.03).toInt()
    else
      progress = Math.min(10000, (collectionCount.toFloat() / 200 * 10000).toInt())

    activityAccountBinding.pbCollection.setProgress(progress)
    // Switches to the alert drawable from 150 non-Pro cards upward, three quarters of the cap.
    if (!isPro && collectionCount >= 150)
      activityAccountBinding.pbCollection.setProgressDrawable(getDrawable(R.drawable.account_storage_progress_alert, this))

    val aiUsageBean: AIUsage? = accountViewModel.aiUsage
    // Until loadAiUsage has produced a value, this section is skipped and the AI views keep their
    // previous content.
    if (aiUsageBean != null) {
      activityAccountBinding.tvAiUsage.setText(
        if (isPro)
          aiUsageBean.localSumCount.toString() + "/" + aiUsageBean.aiTotal
        else
          getAppString(R.string.account_activity_text_10)
      )
      activityAccountBinding.tvAiUsage.setOnClickListener {
        // Tapping the text opens the membership page only for non-Pro accounts; for Pro it does
        // nothing.
        if (!isPro) {
          NavigationHelper.openMembership(this)
        }
      }
      val progressBar: ProgressBar = activityAccountBinding.pbAiUsage
      // The divisor is at least 1, so an aiTotal of 0 cannot divide by zero. For example, 10 used
      // of a total of 20 gives 10 / 20 = 0.5, which is 5000.
      val ratio: Float = aiUsageBean.localSumCount.toFloat() / Math.max(aiUsageBean.aiTotal, 1)
      val maxProgress = 10000f
      progressBar.setProgress((ratio * maxProgress).toInt())
      // This order of checks replaces the ratio set above. Zero usage shows a disabled sliver of
      // 10000 × 0.031152649 = 311. Any nonzero non-Pro usage shows a full alert bar. A Pro warning
      // keeps the ratio but switches to the alert drawable.
      if (aiUsageBean.localSumCount == 0) {
        progressBar.setProgress((maxProgress * 0.031152649f).toInt())
        progressBar.setProgressDrawable(getDrawable(R.drawable.account_storage_progress_disable, this))
      } else if (!isPro) {
        progressBar.setProgress(10000)
        progressBar.setProgressDrawable(getDrawable(R.drawable.account_storage_progress_alert, this))
      } else if (aiUsageBean.localCountWarning) {
        progressBar.setProgressDrawable(getDrawable(R.drawable.account_storage_progress_alert, this))
      } else
        progressBar.setProgressDrawable(getDrawable(R.drawable.account_storage_progress, this))
    }
  }

  override fun initData(savedInstanceState: Bundle?) {}

  override fun initListener() {
    val eventBus = EventBus
    val state: Lifecycle.State = Lifecycle.State.CREATED
    val eventFlow = eventBus.events
    lifecycleScope.launch {
      // Collection runs while the lifecycle is at least CREATED. Any event type triggers the
      // recolor, not only WeChat binding results.
      repeatOnLifecycle(state) {
        eventFlow.collect { updateWechatBindColor() }
      }
    }
    // Each emission of the view model's data-changed flow redraws the usage views. The collection
    // stops when lifecycleScope is cancelled. The WeChat row, the rename row and the delete button
    // are handled by AccountActivityDelegate.
    accountViewModel.pendingTask
      .map { updateUsageViews() }
      .launchIn(lifecycleScope)
  }

  override fun initPageBinding() {
    accountViewModel.setNavigator(this)
    // binding is lateinit, so any method that reads it before this line runs throws
    // UninitializedPropertyAccessException.
    binding = getViewDataBinding() as ActivityAccountBinding
  }

  override fun initView() {
    setSupportActionBar(binding.toolbar)
    // Called before the region rows are configured.
    accountViewModel.setup()
    val constants = RegionConstants
    val runtimeRegionIsChina: Boolean = constants.runtimeRegionIsChina
    binding.firstTextView.setText(
      if (runtimeRegionIsChina)
        R.string.account_activity_text_2
      else
        R.string.account_activity_text
    )
    // 0 and 8 are View.VISIBLE and View.GONE. The China title, WeChat row and China divider show
    // only in the China region, and relativeLayout and the global divider only outside it.
    binding.chinaTitle.setVisibility(if (runtimeRegionIsChina) 0 else 8)
    binding.layoutWechat.setVisibility(if (runtimeRegionIsChina) 0 else 8)
    binding.chinaDivider.setVisibility(if (runtimeRegionIsChina) 0 else 8)
    binding.relativeLayout.setVisibility(if (runtimeRegionIsChina) 8 else 0)
    binding.globalDivider.setVisibility(if (!runtimeRegionIsChina) 0 else 8)
    val activityAccountBinding: ActivityAccountBinding = binding
    activityAccountBinding.tvHost.setText(String.format(getAppString(R.string.account_activity_text_6), constants.runtimeHost))
    activityAccountBinding.toolbar.setNavigationOnClickListener { finish() }
    // onLogout runs only after the suspending logout call returns. If logout throws, the screen
    // stays open.
    activityAccountBinding.btnLogout.setOnClickListener { lifecycleScope.launch { accountViewModel.fetcher.logout(); onLogout() } }
    activityAccountBinding.layoutAccountManage.setOnClickListener { NavigationHelper.openAccountManage(this) }
    activityAccountBinding.layoutCode.setOnClickListener { showInputDialog() }
  }

  override fun loadData() {
    // Both loads are started back to back, so their results may arrive in either order.
    accountViewModel.loadUserInfo()
    accountViewModel.loadAiUsage()
  }

  override fun setLoading(show: Boolean) {
    if (show)
      super.showLoading(getString(R.string.account_activity_text_7))
    else
      super.hideLoading()
  }

  override fun dismissActionSheet() {
    val sheet: InputPopup? = actionSheet
    // The reference is cleared even when no sheet was open, so repeated calls do nothing.
    if (sheet != null) sheet.dismissDelayed()
    actionSheet = null
  }

  override fun getActivity(): Activity {
    // Gives the view model a context through the navigator without holding the activity type
    // itself.
    return this
  }

  // Log out (whose button first has the server end the token) and a deleted account end here: the
  // main screen clears the account and opens sign-in.
  override fun onLogout() {
    // The event is posted before finish, so listeners receive it while this screen is still
    // closing.
    EventBus.post(LogoutEvent())
    finish()
  }
}
