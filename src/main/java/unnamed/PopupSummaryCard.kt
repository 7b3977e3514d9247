package unnamed

import com.lxj.xpopup.core.BasePopupView
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction as SwipeDirection
import com.yuyakaido.android.cardstackview.StackFrom
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.PopupSummaryBinding

class PopupSummaryCard(
    context: Context,
    list: List<Flashcard>,
    val index: Int = 0,
    isLooping: Boolean = false,
) : BasePopupView(context) {

    private val binding by lazy {
        PopupSummaryBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * The items are copied into a list owned by this popup, so removals in handleSwipe leave the
     * caller's list unchanged.
     */
    private val items: ArrayList<Flashcard> = ArrayList()
    override fun getLayoutView(): View = binding.layoutContainer
    override fun getPopupWidth(): Int = getWidth(context)
    val isLooping = isLooping
    var lastDirection = SwipeDirection.Right
    var sourceView: View? = null
    var lastRatio = 0f // stack
    private val pagerAdapter: InsightPagerAdapter by lazy {
        InsightPagerAdapter(this@PopupSummaryCard, popupContext)
    }
    private val stackAdapter: InsightNextAdapter by lazy {
        InsightNextAdapter(this@PopupSummaryCard, context)
    }
    private val stackListener: StackListener by lazy {
        StackListener(this@PopupSummaryCard)
    }

    init {
        items.addAll(list)
    }

    /*****
     *
     * 主要功能 UI初始化
     *
     */
    override fun y() {

        // UI alignment
        val horizontalPadding = if (isLooping) 18.toPx() else 10.toPx()
        binding.rootView.setPadding(
            horizontalPadding, 10.toPx(), horizontalPadding, 0
        )


        if (isLooping) {
            // 1. 载入Insight (Mem Page)
            val pager = binding.viewPager
            pager.show()
            pager.setPageTransformer(ZoomPageTransformer())
            // The pager's first child is cast safely, so if it is not a RecyclerView no touch
            // interceptor is added.
            pager.childAt(0)
                .let { it as? RecyclerView }
                ?.apply {
                    val decor = SwipeTouchInterceptor().apply {
                        setDirection(SwipeDirection2.ALL)
                    }
                    addOnItemTouchListener(decor)
                }
            pager.offscreenPageLimit = 2
            pager.adapter = pagerAdapter
            // The pager jumps to the start index without a scroll animation.
            pager.setCurrentItem(index, false)
            pager.post {
                pager.requestTransform()
            }
            pager.hideDelayed()
        } else {
            // 1. 載入Insight (Study Page)
            binding.apply {
                cardStackView.post {
                    // Make card stack visible
                    cardStackView.show()

                    // Card stack layout manager
                    val cardStackLayoutManager = CardStackLayoutManager(
                        cardStackView.context, stackListener
                    )
                    cardStackLayoutManager.apply {
                        setStackFrom(StackFrom.Top)
                        setDirections(listOf(SwipeDirection.Right, SwipeDirection.Left))
                        setVisibleCount(3)
                        setTranslationInterval(45.322f)
                        setScaleInterval(0.884f)
                        setMaxDegree(0f)
                        setCanScrollVertical(false)
                        setSwipeThreshold(0.2407932f)
                    }

                    // States
                    cardStackView.layoutManager = cardStackLayoutManager
                    cardStackView.adapter = stackAdapter
                }
            }
        }

        // 2. 啓動滑動背景 (Both personas)
        val holder = CardStackHolder()
        val measurer = Measure()
        dragListener = CardStackDragListener(holder, this, measurer)

        // 3. 載入教程 (Both personas)
        lifecycleScope.launch {
            delay(500)
            // The tutorial waits 500 ms and is shown at most once, because the flag is cleared
            // right after it is shown.
            if (ReaderSettings.isShowInsightTutorial()) {
                InsightTutorialPopup(context).showWithOptions(false, false)
                ReaderSettings.setShowInsightTutorial(false)
            }
        }
    }

    /**
     * For stack
     */
    fun updateCards(ratio: Float, direction: SwipeDirection) {
        lastRatio = ratio
        lastDirection = direction
        // The ratio is halved for the top card's thresholds only. The cards behind it use the raw
        // ratio, so they fade faster than the top card's status marks.
        val adjustedRatio = ratio / 2
        // The card stack's layout manager is only set in the non-looping branch, inside a post.
        // Outside that mode, or before the post runs, this cast fails.
        val layoutManager = binding.cardStackView.layoutManager as CardStackLayoutManager
        val topPos = layoutManager.topPosition

        layoutManager.findViewByPosition(topPos)?.let { topView ->
            val isRight = direction == SwipeDirection.Right
            // This threshold is the literal passed to setSwipeThreshold at setup: change both together.
            // Because of the halving, the raw ratio must reach about 0.4816.
            val isBeyond = adjustedRatio >= 0.2407932f
            // Background alpha grows linearly up to the threshold and then holds at 0.9.
            val fadeProgress = (adjustedRatio / 0.2407932f).coerceAtMost(1f)
            val alpha = fadeProgress * 0.9f
            // 0.0509915 + 0.1898017 = 0.2407932, so the icon jumps from 0 to 0.25 just past the
            // first cut and reaches 1 exactly at the threshold. For example, ratio 0.3 gives 0.15
            // adjusted, and (0.0990085 / 0.1898017) × 0.75 + 0.25 ≈ 0.641.
            val iconProgress = if (adjustedRatio > 0.0509915f) {
                ((adjustedRatio - 0.0509915f) / 0.1898017f * 0.75f + 0.25f).coerceAtMost(1f)
            } else 0f

            // Views
            val cardBg = topView.findViewById<View>(R.id.card_bg_1) // card bg
            val cardIconSuccess = topView.findViewById<View>(R.id.ic_status_1) // for success status
            val cardLottieSuccess =
                topView.findViewById<LottieAnimationView>(R.id.lottie_status_1) // for success status
            val cardIconLottieSuccess =
                topView.findViewById<TextView>(R.id.key_status_1) // success status
            val cardBookmarkSuccess =
                topView.findViewById<ImageView>(R.id.bookmark_1) // for success status
            val cardBgNextA = topView.findViewById<View>(R.id.card_bg_a) // for fail status
            val cardIconFailure =
                topView.findViewById<LottieAnimationView>(R.id.tv_status_a) // for fail status
            val cardIconLottieFailure =
                topView.findViewById<TextView>(R.id.key_status_a) // failure status
            val cardTextFailure = topView.findViewById<TextView>(R.id.tv_count) // textview count
            val cardMask = topView.findViewById<View>(R.id.card_mask_1) // card mask

            // Visibility
            cardBg.setBackgroundResource(if (isRight) R.drawable.bg_insight_card_left else R.drawable.bg_insight_card_right)
            cardBg.alpha = alpha
            cardIconSuccess?.alpha =
                if (isRight) iconProgress else 0f // Alpha of ic_status_1
            cardBgNextA?.alpha = if (!isRight) iconProgress else 0f // Alpha of card_bg_a
            cardTextFailure?.visibility =
                isBeyond.toVisibility() // Visibility of tv_count
            val isTagChanged = cardBg.tag.isTagChanged(true) // whether the last update was past the threshold
            val cardIconSuccessView =
                if (isRight) cardLottieSuccess else cardIconFailure // status icon
            val cardIconSuccessFailureView =
                if (isRight) cardIconLottieSuccess else cardIconLottieFailure // status text
            cardIconSuccessView.progress = iconProgress.coerceAtMost(0.99f) // icon progress
            // On a right swipe the Lottie icon and the bookmark swap at 0.96, so exactly one of
            // them is visible.
            cardLottieSuccess.alpha =
                if (isRight && iconProgress > 0.96) 0f else 1f // Alpha of lottie_status_1
            cardBookmarkSuccess.alpha =
                if (isRight && iconProgress > 0.96) 1f else 0f // bookmark: status successed

            // Scale up when crossing the threshold, scale back when falling below it
            if (!isTagChanged && isBeyond) {
                // Only a left swipe fades the count text in. A right swipe instead resizes the
                // bookmark inside the animator.
                if (!isRight)
                    cardTextFailure.animate().alpha(1f).setDuration(200).start() // show
                ValueAnimator.ofFloat(1f, 1.2f)
                    .apply {
                        addUpdateListener {
                            val scale = it.animatedValue as Float
                            cardIconSuccessView.layoutParams.width = (48.toPx() * scale).toInt()
                            cardIconSuccessView.layoutParams.height = (48.toPx() * scale).toInt()
                            // Assigning layoutParams back to the view is what requests a new
                            // layout. Changing width and height alone would not resize the view.
                            cardIconSuccessView.layoutParams = cardIconSuccessView.layoutParams
                            cardIconSuccessFailureView.textSize = 20 * scale
                            if (isRight) {
                                cardBookmarkSuccess.layoutParams.width =
                                    (48.toPx() * scale).toInt()
                                cardBookmarkSuccess.layoutParams.height =
                                    (48.toPx() * scale).toInt()
                                cardBookmarkSuccess.layoutParams =
                                    cardBookmarkSuccess.layoutParams
                            }
                        }
                        duration = 200
                        start()
                    }
            }
            if (isTagChanged && !isBeyond) {
                if (!isRight)
                    cardTextFailure.animate().alpha(0f).setDuration(200).start() // hide
                ValueAnimator.ofFloat(1.2f, 1f)
                    .apply {
                        addUpdateListener {
                            val scale = it.animatedValue as Float
                            cardIconSuccessView.layoutParams.width = (48.toPx() * scale).toInt()
                            cardIconSuccessView.layoutParams.height = (48.toPx() * scale).toInt()
                            cardIconSuccessView.layoutParams = cardIconSuccessView.layoutParams
                            cardIconSuccessFailureView.textSize = 20 * scale
                            if (isRight) {
                                cardBookmarkSuccess.layoutParams.width =
                                    (48.toPx() * scale).toInt()
                                cardBookmarkSuccess.layoutParams.height =
                                    (48.toPx() * scale).toInt()
                                cardBookmarkSuccess.layoutParams =
                                    cardBookmarkSuccess.layoutParams
                            }
                        }
                        duration = 200
                        start()
                    }
            }
            // This must stay after both animation checks. It saves this call's isBeyond on the
            // view, so the next drag frame can tell whether the threshold was crossed. The scale
            // animations then run once per crossing, not on every frame.
            cardBg.tag = isBeyond
            cardMask.alpha = 0f // Alpha of card mask, card_mask_1
        }

        // 背景卡片
        layoutManager.findViewByPosition(topPos + 1)?.let { bottomView ->
            bottomView.findViewById<View>(R.id.card_bg_2)?.apply {
                // The next card fades in and loses its mask as the top card is dragged. At ratio
                // 0.5 both alphas are 0.5.
                alpha = ratio // Alpha of card_bg_2
            }
            bottomView.findViewById<View>(R.id.card_mask_1)?.apply {
                alpha = 1 - ratio // Alpha of card_mask_1
            }
        }

        // 底部卡片
        layoutManager.findViewByPosition(topPos + 2)?.let { lastView ->
            lastView.findViewById<View>(R.id.card_bg_2)?.apply {
                alpha = 0f
            }
            lastView.findViewById<View>(R.id.card_mask_1)?.apply {
                alpha = 1f
            }
        }
    }

    /**
     * Moves on from the current card, or dismisses after the last one
     */
    fun handleSwipe() {
        val currentIndex = binding.viewPager.currentItem

        // End
        if (currentIndex == items.size - 1) {
            onDismissDelayed()
        } else if (isLooping) {
            val pager = binding.viewPager
            // The item is removed from the data before the adapter is notified, as RecyclerView
            // requires.
            items.removeAt(currentIndex)
            pager.adapter?.notifyItemRemoved(currentIndex)
            pager.post {
                pager.requestTransform()
            }
            pager.hideDelayed()
        } else {
            val layoutManager = binding.cardStackView.layoutManager as CardStackLayoutManager
            // The top card is hidden before swipe() runs on the stack.
            layoutManager.findViewByPosition(layoutManager.topPosition)?.alpha = 0f
            binding.cardStackView.swipe()
        }
    }

    override fun onPopupAttached() {
        val view = sourceView
        // With a source view set, the popup animates out from that view instead of using the
        // default attach behavior.
        if (view != null) {
            PopupTransition.apply {
                view.prepareSource()
                animateFrom(view, this@PopupSummaryCard, binding.cardStackView)
            }
        } else {
            super.onPopupAttached()
        }
    }

    override fun onDismissDelayed() {
        super.onDismissDelayed()
        dismissPopup()
        (activity as? FragmentActivity)?.let { context ->
            val fragments = context.supportFragmentManager.fragments
            // Every SummaryDetailFragment in the activity's manager is handled in its own
            // transaction.
            fragments.forEach { fragment ->
                if (fragment is SummaryDetailFragment) {
                    context.supportFragmentManager.beginTransaction()
                        .remove(fragment)
                        .commit()
                }
            }
        }
    }
}
