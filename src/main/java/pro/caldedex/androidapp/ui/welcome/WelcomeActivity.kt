/*
 * Runs a four-page welcome flow: three intro pages, then a region page, in a pager whose page
 * changes come from the footer text and the previous button. Scrolling slides a dot across the
 * indicator row and blends the title background between colors. Selecting a page pauses the old
 * page's media player, restarts the new one from zero, cross-fades the footer text against the
 * subtitle, and fades the previous button. The index-matched lists at the end hold the per-page
 * data, and onDestroy releases the media players.
 */
package pro.caldedex.androidapp.ui.welcome

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.animation.addListener
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import kotlin.math.min
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.RegionConstants
import pro.caldedex.androidapp.data.Environment
import pro.caldedex.androidapp.data.Region
import pro.caldedex.androidapp.data.RegionItem
import pro.caldedex.androidapp.databinding.ActivityWelcomeBinding
import pro.caldedex.androidapp.databinding.ItemContentWelcomeBinding
import pro.caldedex.androidapp.databinding.ItemContentWelcomeRegionBinding
import pro.caldedex.androidapp.common.CaldedexStateActivity
import com.quaravex.ktx.dp
import pro.caldedex.androidapp.utils.visibility
import pro.caldedex.androidapp.utils.visible
import unnamed.NavigationHelper
import unnamed.ReaderSettings
import unnamed.getDrawable

class WelcomeActivity : CaldedexStateActivity() {

    val binding by lazy { ActivityWelcomeBinding.inflate(layoutInflater) }
    /**
     * When this extra equals "region", initView opens the pager on the region page.
     */
    val intentType by lazy { intent.getStringExtra("intent_type") }

    /**
     * The moving dot. setupIndicators adds it after the static dots, so the FrameLayout draws it
     * on top of them, and onPageScrolled moves it by changing its leftMargin.
     */
    var indicator: View? = null
    /**
     * One dot step is indicatorSize + indicatorSpacing, which is 12dp, so the dot for index 2 sits
     * at 24dp.
     */
    val indicatorSize = 8.dp
    val indicatorSpacing = 4.dp

    /**
     * The page that was shown before the latest selectPage call. It is used to pause that page's
     * player and to tell when the user leaves the last page.
     */
    private var currentPosition = 0

    // Holding the back button for five seconds switches the runtime environment.
    private val autoAdvanceRunnable = Runnable {
        // Toggles between DEV and PROD, then clicks the subtitle, which opens the main screen and
        // finishes this activity.
        RegionConstants.updateRuntimeEnvironment(
                if (RegionConstants.runtimeEnvironmentIsProd) Environment.DEV else Environment.PROD)
        binding.subtitle.callOnClick()
    }

    override fun getRootView(): View {
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // The content height is min(315 + 195 + 60 = 570dp, screen height − 160dp). A 800dp screen
        // gives 640dp, so 570dp is used, while a 700dp screen gives 540dp.
        val imageSizeDp = 315
        val subtitleSizeDp = 195
        val bottomSizeDp = 60
        val layoutHeight = resources.displayMetrics.heightPixels - (76 + 84).dp
        val targetSize = imageSizeDp.dp + subtitleSizeDp.dp + bottomSizeDp.dp
        binding.contentLayout.layoutParams.height = min(targetSize, layoutHeight)
        // Setting the same params object again makes the view apply the changed height.
        binding.contentLayout.layoutParams = binding.contentLayout.layoutParams

        // A limit of 3 keeps all four pages alive, so the intro pages are not torn down while
        // paging.
        binding.pager.offscreenPageLimit = videoNames.size
        binding.pager.setNoScroll(true)
        binding.pager.scrollDuration = 200
        binding.pager.adapter = contentAdapter
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator?.updateLayoutParams<FrameLayout.LayoutParams> {
                    // At the halfway point from page 1 to page 2 the margin is 1.5 × 12dp = 18dp.
                    leftMargin = ((position + positionOffset) * (indicatorSize + indicatorSpacing)).toInt()
                }
                val color0 = colors[position]
                // colors holds five entries for four pages, so position + 1 stays in range on the
                // last page (index 4).
                val color1 = colors[position + 1]
                val blendColor = ArgbEvaluator().evaluate(positionOffset, color0, color1) as Int
                binding.welcomeTitle.setBackgroundColor(blendColor)
            }

            override fun onPageSelected(position: Int) {
                selectPage(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        setupIndicators()

        binding.footerText.setOnClickListener {
            binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
        }
        binding.subtitle.setOnClickListener {
            NavigationHelper.openMain(this)
            finish()
        }
        binding.previousButton.setOnClickListener {
            binding.pager.setCurrentItem(binding.pager.currentItem - 1, true)
        }
        // The listener returns false so the normal click still fires. ACTION_DOWN schedules the
        // runnable for five seconds later, and UP or CANCEL removes it, so only an uninterrupted
        // hold triggers it.
        binding.previousButton.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.previousButton.postDelayed(autoAdvanceRunnable, 5_000L)
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                binding.previousButton.removeCallbacks(autoAdvanceRunnable)
            }
            false
        }

        if (intentType == "region") {
            // Jumps with no animation. selectPage still runs through the page-change listener.
            binding.pager.setCurrentItem(contentBindings.size - 1, false)
        }

        showTermsPopup()
    }

    override fun invalidate() {}

    override fun initData(savedInstanceState: Bundle?) {}

    override fun loadData() {}

    override fun onDestroy() {
        mediaPlayers.forEach { it.release() }
        super.onDestroy()
    }

    private fun setupIndicators() {
        // Clearing the container first keeps repeated calls from stacking duplicate dots.
        binding.frameContainer.removeAllViews()
        contentBindings.forEachIndexed { index, _ ->
            val view = View(binding.frameContainer.context).apply {
                background = getDrawable(R.drawable.shape_welcome_indicator, context)
            }
            binding.frameContainer.addView(view, FrameLayout.LayoutParams(indicatorSize, indicatorSize).apply {
                leftMargin = index * (indicatorSize + indicatorSpacing)
            })
        }

        indicator = View(binding.frameContainer.context).apply {
            background = getDrawable(R.drawable.shape_welcome_indicator, context)
        }
        binding.frameContainer.addView(indicator, FrameLayout.LayoutParams(indicatorSize, indicatorSize))
    }

    private fun selectPage(position: Int) {
        // The size checks skip the region page, which has no player. The old page is paused, and
        // the new page starts again from 0 instead of resuming.
        if (mediaPlayers.size > currentPosition && mediaPlayers[currentPosition].isPlaying) {
            mediaPlayers[currentPosition].pause()
        }
        if (mediaPlayers.size > position && !mediaPlayers[position].isPlaying) {
            mediaPlayers[position].seekTo(0)
            mediaPlayers[position].start()
        }

        val isFirst = position == 0
        val isAtLast = position == contentBindings.size - 1
        // Example: going from page 3 to page 2 with four pages gives leaveFromLast = true. Moving
        // between pages 0 to 2 sets neither flag, so the animator below changes nothing.
        val leaveFromLast = currentPosition == contentBindings.size - 1 && !isAtLast

        // Over 400ms, onStart shows the view that is fading in and onEnd hides the one that faded
        // out. The two views' alphas always add up to 1 during the fade.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 400
            addListener(onStart = {
                if (leaveFromLast) {
                    binding.footerText.isVisible = true
                }
                if (isAtLast) {
                    binding.subtitle.isVisible = true
                }
            })
            addListener(onEnd = {
                if (isAtLast) {
                    binding.footerText.isVisible = false
                }
                if (leaveFromLast) {
                    binding.subtitle.isVisible = false
                }
            })
            addUpdateListener {
                val alpha = it.animatedValue as Float
                if (isAtLast) {
                    binding.subtitle.alpha = alpha
                    binding.footerText.alpha = 1 - alpha
                }
                if (leaveFromLast) {
                    binding.subtitle.alpha = 1 - alpha
                    binding.footerText.alpha = alpha
                }
            }
            interpolator = AccelerateDecelerateInterpolator()
        }.start()

        val currentVisibility = binding.previousButton.visibility
        val targetVisibility = (!isFirst).visibility
        // The button animates only when its visibility has to change. A shown button fades from
        // 0.3 to 0, and a hidden one fades from 0 to 0.3. onStart makes it visible so the fade can
        // be seen, and onEnd sets the target visibility.
        if (targetVisibility != currentVisibility) {
            val isShown = binding.previousButton.visibility == View.VISIBLE
            val fromAlpha = if (isShown) 0.3f else 0f
            val toAlpha = if (isShown) 0f else 0.3f
            ObjectAnimator.ofFloat(binding.previousButton, "alpha", fromAlpha, toAlpha).apply {
                duration = 200
                addListener(onStart = {
                    binding.previousButton.visible()
                })
                addListener(onEnd = {
                    binding.previousButton.visibility = targetVisibility
                })
            }.start()
        }

        // This must run last, because every check above needs the previous page's index.
        currentPosition = position
    }

    /** The region page's choice: kept as the country and applied to the runtime region. */
    fun handleRegionSelected(item: RegionItem) {
        applyRegion(item)
    }

    /** The page the pager shows. */
    fun currentPage(): Int = binding.pager.currentItem

    /**
     * Saves the item's code as the country, then sets the runtime region to CHINA when isChinaCode
     * is true, and to INTERNATIONAL otherwise.
     */
    private fun applyRegion(item: RegionItem) {
        ReaderSettings.countryCode = item.code
        if (item.isChinaCode()) {
            RegionConstants.updateRuntimeRegion(Region.CHINA)
        } else {
            RegionConstants.updateRuntimeRegion(Region.INTERNATIONAL)
        }
    }

    private fun showTermsPopup() {
        // The popup appears only while an agreement is still needed. Its callback records the
        // agreement through onPrivacyAgreed.
        if (App.getInstance().needPrivacyAgreement()) {
            TermsPopup(this) {
                App.getInstance().onPrivacyAgreed()
            }.show()
        }
    }

    // The pages: three intro videos, then the region list (WelcomeContentPagerAdapter plays each
    // video through WelcomeSurfaceCallback and lists the regions with RegionModelController).
    val contentAdapter: PagerAdapter by lazy { WelcomeContentPagerAdapter(this) }

    /**
     * The size of this list sets the number of indicator dots and the index of the last page. The
     * last entry is the region page.
     */
    val contentBindings by lazy {
        arrayListOf<ViewDataBinding>(
                ItemContentWelcomeBinding.inflate(layoutInflater),
                ItemContentWelcomeBinding.inflate(layoutInflater),
                ItemContentWelcomeBinding.inflate(layoutInflater),
                ItemContentWelcomeRegionBinding.inflate(layoutInflater)
        )
    }

    /**
     * Title background colors by page. The fifth entry only serves as the blend target for the
     * last page.
     */
    val colors = arrayListOf(
            Color.parseColor("#4D6397"),
            Color.parseColor("#866354"),
            Color.parseColor("#478064"),
            Color.parseColor("#4D6397"),
            Color.parseColor("#4D6397"),
    )

    /**
     * One player for each of the three intro pages, at the same index as videoNames. Pages with no
     * entry here are skipped by selectPage.
     */
    val mediaPlayers = arrayListOf(
            MediaPlayer(),
            MediaPlayer(),
            MediaPlayer()
    )
    val videoNames = arrayListOf(
            "intro_0.mp4",
            "intro_1.mp4",
            "intro_2.mp4"
    )
    /**
     * Per-page image, title and subtitle resources, each in the same three-page order as
     * videoNames.
     */
    val imageResIds = arrayListOf(
            R.mipmap.welcome_image_1,
            R.mipmap.welcome_image_2,
            R.mipmap.welcome_image_3
    )
    val titleResIds = arrayListOf(
            R.string.welcome_page_title_1,
            R.string.welcome_page_title_2,
            R.string.welcome_page_title_3
    )
    val subtitleResIds = arrayListOf(
            R.string.welcome_page_subtitle_1,
            R.string.welcome_page_subtitle_2,
            R.string.welcome_page_subtitle_3
    )

    companion object
}
