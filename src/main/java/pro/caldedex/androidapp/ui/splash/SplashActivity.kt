package pro.caldedex.androidapp.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import com.caldedex.framework.utils.StringUtils
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ActivitySplashBinding
import pro.caldedex.androidapp.ui.feature.FeatureIntroductionActivity
import pro.caldedex.androidapp.common.CaldedexLegacyActivity
import unnamed.NavigationHelper
import com.quaravex.ktx.setDarkStatusBarContent

class SplashActivity : CaldedexLegacyActivity<ActivitySplashBinding, SplashViewModel>() {

    /**
     * Taken from this activity's ViewModelStore, so the instance survives configuration changes.
     */
    private val splashViewModel: SplashViewModel by ViewModelLazy(
        SplashViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    // Follows this activity's lifecycle from construction (it resets the full-screen window on resume).
    private val delegate = SplashDelegate(this)

    override fun getViewModel(): SplashViewModel {
        return splashViewModel
    }

    override fun getBindingVariable(): Int = 1

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initData(savedInstanceState: Bundle?) {
        /* no-ops */
    }

    override fun initListener() {
        /* no-ops */
    }

    override fun initView() {
        // With no token the main screen opens; otherwise the introduction flag picks the main
        // screen or the feature introduction, both given the launch intent's data URI.
        when {
            StringUtils.isEmpty(splashViewModel.token) -> {
                NavigationHelper.openMainScreen(this)
            }
            FeatureIntroductionActivity.isIntroductionShown() -> NavigationHelper.openMain(this, null, intent.data)
            else -> NavigationHelper.openFeatureIntroduction(this, intent.data)
        }
        // Splash always finishes after routing, so Back from the next screen skips it.
        finish()
    }

    override fun loadData() {
        /* no-ops */
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launcher start while the app already runs in another task only brings that task forward
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null
                && action == Intent.ACTION_MAIN
            ) {
                    // Only a main-launcher intent is dropped; other intents still proceed.
                    finish()
            }
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun activityAnimationOpen() {
        /* no-ops */
    }

    override fun initPageBinding() {
        binding = viewDataBinding
    }

    override fun onResume() {
        super.onResume()
        window.setDarkStatusBarContent(false)
    }

    lateinit var binding: ActivitySplashBinding
}
