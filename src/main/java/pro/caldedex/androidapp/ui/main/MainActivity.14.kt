/*
 * MainActivity hosts a list of StackFragment pages and routes back presses to the page at the
 * fragment change manager's current position. The activity acts only if that page declines the
 * back press: after a pattern-lock check, it sends the task to the background. EngineParseHelper
 * is set up on the main container in onCreate and cleaned up in onDestroy. An onboarding visit
 * result either shows onboarding after a delay or starts a sync job.
 */
package pro.caldedex.androidapp.ui.main

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.util.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.data.OnboardingVisit
import unnamed.BaseActivity
import unnamed.BindingDelegate
import unnamed.EngineParseHelper
import unnamed.PatternLockHelper
import unnamed.SearchView
import unnamed.StackFragment

/**
 * 主界面
 */
class MainActivity : BaseActivity(), SearchView {
    lateinit var binding: BindingDelegate

    /**
     * onBackPressed indexes this list by currentPosition, so it must hold an entry at every
     * position the change manager reports.
     */
    @JvmField
    val fragments: MutableList<StackFragment> = mutableListOf()

    @JvmField
    var currentTag: String? = null

    /**
     * Customized back press handling. We call
     * [unnamed.StackFragment.handleBackPressed] on the page currently in view.
     */
    override fun onBackPressed() {
        // 检查当前页面是否可以处理返回事件
        if (fragments[getFragmentChangeManager()!!.currentPosition].handleBackPressed()) {
            return // 如果当前页面成功处理了返回事件，直接返回
        }
        lifecycleScope.launch {
            // Goes on when no verification is required or confirmation succeeds; otherwise the
            // back press is swallowed.
            if (!PatternLockHelper.verify() || PatternLockHelper.confirm()) {
                // The nullable isEnabled result counts as disabled when null.
                windowController.applyTo(
                    window,
                    !windowController.isShown(window.decorView as ViewGroup) &&
                        PatternLockHelper.isEnabled() == true
                )
                delay(100)
                // With false, the task only moves back if this activity is its root.
                moveTaskToBack(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        migrateLegacySettings()
        EngineParseHelper.setup(binding2.mainContainer)
        loadInitialData()
        loadUpgradeInfo()
        viewModel.onCreateHook()
    }

    override fun onDestroy() {
        super.onDestroy()
        EngineParseHelper.cleanup()
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(window)
    }

    override fun onResume() {
        super.onResume()
        viewModel.startWatching {
        }
        viewModel.startSync2()
    }

    override fun recreate() {
        delayRefresh()
        super.recreate()
    }

    fun onEmptyHook() {

    }

    override fun onBackFallback() {
        // Back navigation is suppressed for link launches.
        if (!isLaunchedFromLink()) {
            super.performBack()
        }
    }

    fun loadInitialData() {
        lifecycleScope.launch(Dispatchers.IO) { }
    }

    override fun onVisitChecked(data: OnboardingVisit?) {
        // Null data or a false onboarding flag falls through to the sync job.
        if (data != null && data.onboarding) {
            // The sync job is not launched on this branch.
            binding2.root.postDelayed({ showOnboarding(data) }, 600)
            return
        }
        launchSyncJob()
    }
}
