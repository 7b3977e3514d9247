package pro.caldedex.androidapp.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caldedex.framework.R
import com.caldedex.framework.utils.DeviceUtil
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.data.Environment
import pro.caldedex.androidapp.databinding.ActivityStartBinding
import pro.caldedex.androidapp.databinding.ItemStartChinaBinding
import pro.caldedex.androidapp.databinding.ItemStartGlobalBinding
import pro.caldedex.androidapp.databinding.ItemStartPagerContentBinding
import android.text.method.LinkMovementMethod
import com.airbnb.mvrx.viewModel
import com.quaravex.ktx.click
import com.quaravex.ktx.dp
import pro.caldedex.androidapp.data.ThirdCodeEvent
import pro.caldedex.androidapp.utils.gone
import pro.caldedex.androidapp.utils.visible
import unnamed.BaseLoadingActivity
import unnamed.CenteredImageSpan
import unnamed.EventBus
import unnamed.LoginTermsPopup
import unnamed.LoginType
import unnamed.NavigationHelper
import unnamed.ReaderSettings
import unnamed.SocialLoginHelper
import unnamed.StartViewModel
import unnamed.TermsPopup
import unnamed.createClickableSpan
import unnamed.getAppString
import unnamed.getColor
import unnamed.getDrawable
import unnamed.setTouchDimmed

/**
 * Start screen with two states: an intro state (pager, dots and skipText) and a sign-in state
 * (thirdLayout). skipText visibility tells which one is showing, and animateLogoTransition and
 * switchToLogin move between them.
 */
class StartActivity : BaseLoadingActivity() {

    override val viewModel: StartViewModel by viewModel()

    /**
     * Inflated lazily on first access; getRootView hands out its root, so every view the activity
     * touches comes from this one binding.
     */
    val binding by lazy { ActivityStartBinding.inflate(layoutInflater) }

    /**
     * Builds each page on demand from parallel arrays; the page count comes only from imageIds, so
     * both string arrays need at least that many entries or instantiateItem fails with an index
     * out of range.
     */
    val pagerAdapter: PagerAdapter = object : PagerAdapter() {

        private val imageIds = intArrayOf(R.mipmap.start_1, R.mipmap.start_2)

        // Lazy, so resources are read only when the first page is built, once the activity has a
        // context.
        private val titles by lazy { resources.getStringArray(R.array.start_titles) }

        private val texts by lazy { resources.getStringArray(R.array.start_texts) }

        // Holds because instantiateItem returns the page's root view itself as the key object.
        override fun isViewFromObject(view: View, any: Any): Boolean =
            view == any

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = ItemStartPagerContentBinding.inflate(layoutInflater)
            view.iconImage.setImageResource(imageIds[position])
            view.firstText.text = titles[position]
            view.secondText.text = texts[position]
            // The root added here is the same object destroyItem later removes.
            container.addView(view.root)
            return view.root
        }

        override fun getCount(): Int = imageIds.size

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            container.removeView(any as View)
        }
    }

    val pageListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {

        // Cross-fades the current indicator dot and the next one while scrolling
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // setupIndicators adds the dots in page order, so the child index matches the page
            // position.
            val first = binding.indicatorLayout.getChildAt(position)
            val second = binding.indicatorLayout.getChildAt(position + 1)
            // On the last page position + 1 has no child, so nothing changes. Example: scrolling
            // from page 0 at offset 0.5 gives both dots 0.65; at offset 1 they reach 0.3 and 1,
            // the resting values setupIndicators sets.
            if (first != null && second != null) {
                first.alpha = 1 - positionOffset * 0.7f
                second.alpha = 0.3f + positionOffset * 0.7f
            }
        }

        override fun onPageSelected(position: Int) = Unit

        override fun onPageScrollStateChanged(state: Int) = Unit
    }

    fun initialize() = Unit

    fun getBackgroundColor(): Int = R.color.white

    override fun getRootView(): View = binding.root

    override fun onBackPressed() {
        // In the intro state, back returns to the sign-in panel instead of leaving the activity.
        if (binding.skipText.visibility == View.VISIBLE) {
            switchToLogin()
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground; the region is refreshed before the view model is
        // initialized again.
        viewModel.updateRegion()
        viewModel.initialize()
    }

    override fun initData(savedInstanceState: Bundle?) = Unit

    override fun initView() {
        binding.bottomLayout.click { switchToLogin() }
        binding.viewPager.apply {
            // On tablets the pager is held to 360 dp wide instead of its layout width.
            if (DeviceUtil.isTablet(this@StartActivity)) {
                val params = layoutParams
                params.width = 360.dp
                layoutParams = params
            }
            adapter = pagerAdapter
            addOnPageChangeListener(pageListener)
            pageListener.onPageSelected(0)
        }
        // Leads from the sign-in panel to the intro state.
        binding.enterText.click { animateLogoTransition() }
        binding.backButton.setOnClickListener { NavigationHelper.openLoginWeb(this, AppConstants.LOGIN_URL) }
        // Touches on this area are forwarded to the pager, shifted into its coordinates
        binding.firstFrame.setOnTouchListener { _, event ->
            val forwarded = MotionEvent.obtain(
                event.downTime,
                event.eventTime,
                event.action,
                event.x - binding.viewPager.left,
                event.y - binding.viewPager.top,
                event.metaState
            )
            // obtain returns a new event the activity owns, so it is recycled right after
            // dispatch; returning true consumes every touch, so firstFrame itself never handles
            // one.
            binding.viewPager.dispatchTouchEvent(forwarded)
            forwarded.recycle()
            true
        }
        setupIndicators()
        setupRegionSwitch()
        // setupContent reads the region from RegionConstants, not from the state value, and
        // touches views, so it is posted to the main thread.
        viewModel.onEach(StartState::region) { runOnUiThread { setupContent() } }
        // The account token a sign-in got goes on to the main screen, which applies it.
        viewModel.onEach(StartState::caldedexToken) { token ->
            if (!token.isNullOrEmpty()) NavigationHelper.openMain(this@StartActivity, token)
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A third-party sign-in hands its code back on the bus; the view model exchanges
                // it for the account. Collection keeps running from CREATED until the activity is
                // destroyed, including while it is in the background.
                EventBus.events.collect { bus ->
                    if (bus != null && bus.clazz == ThirdCodeEvent::class.java) {
                        // The cast follows the clazz check, so only ThirdCodeEvent payloads reach
                        // it.
                        with(bus.event as ThirdCodeEvent) {
                            viewModel.handleThirdCode(platform, code, extras)
                        }
                    }
                }
            }
        }
        // Entrance animation: the panel fades in over 600 ms while rising from 66 dp to 36 dp
        // below its layout position. Later animations change only alpha, so the 36 dp offset
        // stays.
        binding.thirdLayout.apply {
            alpha = 0f
            translationY = 66.dp.toFloat()
            animate()
                .alpha(1f)
                .translationY(36.dp.toFloat())
                .setDuration(600)
                .setStartDelay(10)
                .setInterpolator(AccelerateInterpolator())
                .start()
        }
        // After a recreation from a configuration change the intro state comes back at once,
        // because skipAnimation makes both fades last 0 ms.
        if (recreateByConfigChanged) {
            animateLogoTransition(true)
        }
        showPanelIfNeeded()
    }

    override fun loadData() = Unit

    override fun invalidate() = Unit

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is passed to the social sign-in helper's authorize callback,
        // whatever the request code.
        SocialLoginHelper.weiboApi.authorizeCallback(this, requestCode, resultCode, data)
    }

    override fun shouldShowError(state: Pair<Boolean, String?>): Boolean = super.shouldShowError(state)

    override fun activityAnimationClose() {
        // The hold animation for both entering and exiting suppresses any visible transition when
        // closing.
        overridePendingTransition(R.anim.hold, R.anim.hold)
    }

    override fun activityAnimationOpen() {
        // The same hold animation applies when opening.
        overridePendingTransition(R.anim.hold, R.anim.hold)
    }

    fun showPanelIfNeeded() {
        if (App.getInstance().needPrivacyAgreement()) {
            // A null answer counts as declining; declining finishes the activity, while agreeing
            // records the choice in ReaderSettings and tells the app.
            TermsPopup(this) { agree ->
                if (agree == true) {
                    ReaderSettings.agreePrivacy = true
                    App.getInstance().onPrivacyAgreed()
                } else {
                    finish()
                }
            }.showWithOptions(false, false)
        }
    }

    fun setupIndicators() {
        // Example: with two pages the dots are 8 dp squares at left margins 0 and 16 dp, leaving
        // an 8 dp gap between them.
        val size = 8.dp
        // Clearing first means a repeat call rebuilds the dots instead of adding a second set.
        binding.indicatorLayout.removeAllViews()
        val container = binding.indicatorLayout
        for (index in 0 until pagerAdapter.count) {
            val view = View(container.context)
            view.background = getDrawable(R.drawable.bg_indicator, container.context)
            view.alpha = if (index == 0) 1f else 0.3f
            val params = FrameLayout.LayoutParams(size, size)
            params.leftMargin = size * 2 * index
            container.addView(view, params)
        }
    }

    fun setupRegionSwitch() {
        fun updateDebugTitle() {
            // Outside prod the title carries a " (Dev)" suffix, so the active environment is
            // visible.
            binding.startText.text = if (RegionConstants.runtimeEnvironmentIsProd)
                getAppString(R.string.product_package)
            else
                getAppString(R.string.product_package) + " (Dev)"
        }
        fun changeEnv() {
            // Flips to the opposite environment, then re-initializes the view model and refreshes
            // the title so both match the new one.
            RegionConstants.updateRuntimeEnvironment(
                if (RegionConstants.runtimeEnvironmentIsProd)
                    Environment.DEV
                else
                    Environment.PROD
            )
            viewModel.initialize()
            updateDebugTitle()
        }
        updateDebugTitle()
        // Holding the title for five seconds toggles between the prod and dev environments
        val changeEnvRunnable = Runnable { changeEnv() }
        binding.startText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // An up or cancel before the delay removes the pending toggle, so only an unbroken
                // hold fires it; returning true consumes all touches, so startText gets no click
                // handling.
                binding.startText.postDelayed(changeEnvRunnable, 5000)
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                binding.startText.removeCallbacks(changeEnvRunnable)
            }
            true
        }
    }

    fun animateLogoTransition(skipAnimation: Boolean = false) {
        // A delay of 0 makes both animations finish at once, so the views jump straight to their
        // end states.
        val delay: Long = if (skipAnimation) 0 else 400
        // The end and start actions run later, so they use this captured binding.
        val local = binding
        with(binding.thirdLayout) {
            animate()
                .alpha(0f)
                .setDuration(delay)
                .setInterpolator(DecelerateInterpolator())
                .withEndAction {
                    local.thirdLayout.gone()
                }.start()
        }
        with(binding.skipText) {
            // skipText is made visible when the animation starts, then fades in from whatever
            // alpha switchToLogin left it at.
            animate()
                .alpha(1f)
                .setDuration(delay)
                .setInterpolator(AccelerateInterpolator())
                .withStartAction {
                    local.skipText.visible()
                }.start()
        }
    }

    /**
     * Mirror of animateLogoTransition with a fixed 400 ms duration: skipText fades out and the
     * sign-in panel fades back in.
     */
    fun switchToLogin() {
        val local = binding
        with(binding.skipText) {
            animate()
                .alpha(0f)
                .setDuration(400)
                .setInterpolator(DecelerateInterpolator())
                .withEndAction {
                    local.skipText.gone()
                }.start()
        }
        with(binding.thirdLayout) {
            animate()
                .alpha(1f)
                .setDuration(400)
                .setInterpolator(AccelerateInterpolator())
                .withStartAction {
                    local.thirdLayout.visible()
                }.start()
        }
    }

    fun setupContent() {
        // Clearing first keeps repeated region emissions from stacking panels; the freshly
        // inflated view also resets the agreement tick, which lives only in titleText.isSelected.
        binding.startContent.removeAllViews()
        if (RegionConstants.runtimeRegionIsChina) {
            val local = binding.startContent
            val cbinding = ItemStartChinaBinding.inflate(layoutInflater).also { local.addView(it.root) }
            fun updateAgreementText() {
                with(cbinding.titleText) {
                    val builder = SpannableStringBuilder()
                    // The two spaces are placeholders; the image span covers only the first one,
                    // range 0 to 1.
                    builder.append("  ")
                    // The icon follows the tick state, so every toggle must call this function
                    // again to redraw it.
                    val iconRes = if (isSelected) R.mipmap.agree_true else R.mipmap.agree_false
                    builder.setSpan(CenteredImageSpan(this@StartActivity, iconRes), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(getAppString(R.string.start_agreement_text))
                    getAppString(R.string.privacy_policy_short_text).run {
                        // indexOf searches the whole text built so far, leading spaces included,
                        // so the index is a valid span offset; if the phrase is missing, no link
                        // is added. Example: a match at 20 with length 4 spans 20 to 24.
                        builder.toString().indexOf(this).takeIf { it != -1 }?.also { index ->
                            val span = createClickableSpan(getColor(R.color.text_common_orange, this@StartActivity)) {
                                NavigationHelper.openWeb(this@StartActivity, AppConstants.CALDEDEX_TERMS_URL)
                            }
                            builder.setSpan(span, index, index + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    // Same lookup for the second phrase; only its first occurrence becomes a link.
                    getAppString(R.string.privacy_policy_two_short).run {
                        builder.toString().indexOf(this).takeIf { it != -1 }?.also { index ->
                            val span = createClickableSpan(getColor(R.color.text_common_orange, this@StartActivity)) {
                                NavigationHelper.openWeb(this@StartActivity, AppConstants.CALDEDEX_PRIVACY_URL)
                            }
                            builder.setSpan(span, index, index + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    // The builder is frozen into an immutable copy before it is shown.
                    text = SpannedString(builder)
                }
            }
            // Runs the action directly once the terms are accepted, otherwise asks for acceptance first
            val runAgreement = { action: () -> Unit ->
                if (cbinding.titleText.isSelected) {
                    action()
                } else {
                    LoginTermsPopup(this) { ok ->
                        if (ok == true) {
                            cbinding.titleText.isSelected = true
                            updateAgreementText()
                            action()
                        }
                    }.showWithOptions(false, false)
                }
            }
            cbinding.firstFrame.click {
                // firstFrame and thirdFrame start the same account sign-in.
                runAgreement { NavigationHelper.openLoginAccount(this, LoginType.TypeLogin) }
            }
            cbinding.secondFrame.click {
                runAgreement { SocialLoginHelper.loginWithWechat(this) }
            }
            cbinding.thirdFrame.click {
                runAgreement { NavigationHelper.openLoginAccount(this, LoginType.TypeLogin) }
            }
            cbinding.fourthFrame.click {
                runAgreement { SocialLoginHelper.loginWithApple(this) }
            }
            // All four options get the same pressed-state dimming.
            arrayOf(cbinding.firstFrame, cbinding.secondFrame, cbinding.thirdFrame, cbinding.fourthFrame).forEach {
                it.setTouchDimmed()
            }
            with(cbinding.titleText) {
                setOnClickListener { view ->
                    view.isSelected = !view.isSelected
                    updateAgreementText()
                }
                // LinkMovementMethod lets the clickable spans receive taps, and the transparent
                // highlight hides the tap color on them.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
            updateAgreementText()
        } else {
            // The global panel has no agreement gate: each option starts its sign-in directly.
            val local = binding.startContent
            val gbinding = ItemStartGlobalBinding.inflate(layoutInflater).also { local.addView(it.root) }
            gbinding.firstFrame.click {
                SocialLoginHelper.loginWithGoogle(this)
            }
            gbinding.secondFrame.click {
                NavigationHelper.openLoginAccount(this, LoginType.TypeLogin)
            }
            gbinding.thirdFrame.click {
                NavigationHelper.openLoginAccount(this, LoginType.TypeLogin)
            }
            arrayOf(gbinding.firstFrame, gbinding.secondFrame, gbinding.thirdFrame).forEach {
                it.setTouchDimmed()
            }
            with(gbinding.titleText) {
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
                // Same link building as the China panel, but with no tick icon, so the search
                // covers only the agreement text.
                text = SpannedString(SpannableStringBuilder().apply {
                    append(getAppString(R.string.login_agreement_text))
                    getAppString(R.string.privacy_policy_short_text).run {
                        // this@apply is the builder, so the lookup sees all text appended so far.
                        this@apply.toString().indexOf(this).takeIf { it != -1 }?.also { index ->
                            val span = createClickableSpan(getColor(R.color.text_common_orange, this@StartActivity)) {
                                NavigationHelper.openWeb(this@StartActivity, AppConstants.CALDEDEX_TERMS_URL)
                            }
                            setSpan(span, index, index + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    getAppString(R.string.privacy_policy_two_short).run {
                        this@apply.toString().indexOf(this).takeIf { it != -1 }?.also { index ->
                            val span = createClickableSpan(getColor(R.color.text_common_orange, this@StartActivity)) {
                                NavigationHelper.openWeb(this@StartActivity, AppConstants.CALDEDEX_PRIVACY_URL)
                            }
                            setSpan(span, index, index + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                })
            }
        }
    }
}
