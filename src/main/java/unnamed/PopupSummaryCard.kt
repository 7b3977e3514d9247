package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.quaravex.ktx.dp
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction as SwipeDirection
import com.yuyakaido.android.cardstackview.StackFrom
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.PopupSummaryBinding

/**
 * The AI insights of several cards, one [SummaryDetailFragment] per card id in [list]: as a
 * stack of cards swiped left or right (the read tab's default), or, with [isLooping], as pages
 * starting at [index].
 */
class PopupSummaryCard(
    context: Context,
    list: List<String>,
    val index: Int = 0,
    val isLooping: Boolean = false,
) : BasePopupView(context) {

    val binding: PopupSummaryBinding by lazy {
        PopupSummaryBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * The items are copied into a list owned by this popup, so removals in handleSwipe leave the
     * caller's list unchanged.
     */
    private val items: ArrayList<String> = ArrayList(list)

    var lastDirection = SwipeDirection.Right
    var sourceView: View? = null
    var lastRatio = 0f

    private val pagerAdapter: InsightPagerAdapter by lazy { InsightPagerAdapter(this, context) }
    private val stackAdapter: InsightNextAdapter by lazy { InsightNextAdapter(this, context) }
    private val stackListener: StackListener by lazy { StackListener(this) }

    /** Positions the card behind the top one while the sheet opens or is dragged. */
    private var dragListener: CardStackDragListener? = null

    override fun getImplLayoutView(): View = binding.root

    override fun getPopupWidth(): Int = resources.displayMetrics.widthPixels

    fun isPagerMode(): Boolean = isLooping

    /** The view the popup grows out of when it opens. */
    @JvmName("applySourceView")
    fun setSourceView(view: View?) {
        sourceView = view
    }

    override fun onCreate() {
        super.onCreate()
        val horizontalPadding = if (isLooping) 18.dp else 10.dp
        binding.rootView.setPadding(horizontalPadding, 10.dp, horizontalPadding, 0)

        if (isLooping) {
            val pager = binding.viewPager
            pager.visibility = View.VISIBLE
            pager.setPageTransformer(ZoomPageTransformer())
            pager.offscreenPageLimit = 2
            pager.adapter = pagerAdapter
            // The pager jumps to the start index without a scroll animation.
            pager.setCurrentItem(index, false)
            pager.post { pager.requestTransform() }
        } else {
            binding.cardStackView.post {
                binding.cardStackView.visibility = View.VISIBLE
                val manager = CardStackLayoutManager(binding.cardStackView.context, stackListener).apply {
                    setStackFrom(StackFrom.Top)
                    setDirections(listOf(SwipeDirection.Right, SwipeDirection.Left))
                    setVisibleCount(3)
                    setTranslationInterval(45.322f)
                    setScaleInterval(0.884f)
                    setMaxDegree(0f)
                    setCanScrollVertical(false)
                    setSwipeThreshold(SWIPE_THRESHOLD)
                }
                binding.cardStackView.layoutManager = manager
                binding.cardStackView.adapter = stackAdapter
            }
        }

        dragListener = CardStackDragListener(CardStackHolder(), this, Measure())

        lifecycleScope.launch {
            delay(500)
            // The tutorial is shown at most once: the flag is cleared right after it is shown.
            if (ReaderSettings.showInsightTutorial) {
                InsightTutorialPopup(context).show()
                ReaderSettings.showInsightTutorial = false
            }
        }
    }

    override fun onShow() {
        super.onShow()
        val view = sourceView
        val content = binding.containerLayout
        if (view != null) {
            // The cards grow out of the source view's bounds.
            val from = IntArray(2).also { view.getLocationOnScreen(it) }
            content.post {
                val to = IntArray(2).also { content.getLocationOnScreen(it) }
                if (content.width > 0 && content.height > 0) {
                    content.pivotX = 0f
                    content.pivotY = 0f
                    content.scaleX = view.width.toFloat() / content.width
                    content.scaleY = view.height.toFloat() / content.height
                    content.translationX = (from[0] - to[0]).toFloat()
                    content.translationY = (from[1] - to[1]).toFloat()
                    content.alpha = 0.6f
                    content.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f)
                        .alpha(1f).setDuration(300)
                        .withEndAction { dragListener?.onOpen() }
                        .start()
                } else {
                    dragListener?.onOpen()
                }
            }
        } else {
            binding.containerLayout.post { dragListener?.onOpen() }
        }
    }

    /**
     * Redraws the top card's status marks for a drag of [ratio] towards [direction] (right keeps
     * the insight, left passes it) and fades the cards behind it.
     */
    fun updateCards(ratio: Float, direction: SwipeDirection) {
        lastRatio = ratio
        lastDirection = direction
        // The ratio is halved for the top card's thresholds only; the cards behind use the raw one.
        val adjustedRatio = ratio / 2
        val layoutManager = binding.cardStackView.layoutManager as? CardStackLayoutManager ?: return
        val topPos = layoutManager.topPosition

        layoutManager.findViewByPosition(topPos)?.let { topView ->
            val isRight = direction == SwipeDirection.Right
            val isBeyond = adjustedRatio >= SWIPE_THRESHOLD
            // Background alpha grows linearly up to the threshold and then holds at 0.9.
            val alpha = (adjustedRatio / SWIPE_THRESHOLD).coerceAtMost(1f) * 0.9f
            // 0.0509915 + 0.1898017 = 0.2407932: the icon jumps from 0 to 0.25 past the first cut
            // and reaches 1 exactly at the threshold.
            val iconProgress = if (adjustedRatio > 0.0509915f) {
                ((adjustedRatio - 0.0509915f) / 0.1898017f * 0.75f + 0.25f).coerceAtMost(1f)
            } else 0f

            val cardBg = topView.findViewById<View>(R.id.card_bg_1) ?: return@let
            val cardIconSuccess = topView.findViewById<View>(R.id.ic_status_1)
            val cardLottieSuccess = topView.findViewById<LottieAnimationView>(R.id.lottie_status_1)
            val cardTextSuccess = topView.findViewById<TextView>(R.id.key_status_1)
            val cardBookmarkSuccess = topView.findViewById<ImageView>(R.id.bookmark_1)
            val cardBgNext = topView.findViewById<View>(R.id.card_bg_a)
            val cardLottieFailure = topView.findViewById<LottieAnimationView>(R.id.tv_status_a)
            val cardTextFailure = topView.findViewById<TextView>(R.id.key_status_a)
            val cardCount = topView.findViewById<TextView>(R.id.tv_count)
            val cardMask = topView.findViewById<View>(R.id.card_mask_1)

            cardBg.setBackgroundResource(if (isRight) R.drawable.bg_insight_card_left else R.drawable.bg_insight_card_right)
            cardBg.alpha = alpha
            cardIconSuccess?.alpha = if (isRight) iconProgress else 0f
            cardBgNext?.alpha = if (!isRight) iconProgress else 0f
            cardCount?.visibility = if (isBeyond) View.VISIBLE else View.GONE
            // The tag holds whether the last frame was past the threshold.
            val wasBeyond = cardBg.tag == true
            val statusIcon = if (isRight) cardLottieSuccess else cardLottieFailure
            val statusText = if (isRight) cardTextSuccess else cardTextFailure
            statusIcon?.progress = iconProgress.coerceAtMost(0.99f)
            // On a right swipe the Lottie icon and the bookmark swap at 0.96.
            cardLottieSuccess?.alpha = if (isRight && iconProgress > 0.96) 0f else 1f
            cardBookmarkSuccess?.alpha = if (isRight && iconProgress > 0.96) 1f else 0f

            if (wasBeyond != isBeyond) {
                if (!isRight) cardCount?.animate()?.alpha(if (isBeyond) 1f else 0f)?.setDuration(200)?.start()
                val (from, to) = if (isBeyond) 1f to 1.2f else 1.2f to 1f
                ValueAnimator.ofFloat(from, to).apply {
                    addUpdateListener {
                        val scale = it.animatedValue as Float
                        val size = (48.dp * scale).toInt()
                        statusIcon?.let { icon -> icon.layoutParams = icon.layoutParams.apply { width = size; height = size } }
                        statusText?.textSize = 20 * scale
                        if (isRight) {
                            cardBookmarkSuccess?.let { mark -> mark.layoutParams = mark.layoutParams.apply { width = size; height = size } }
                        }
                    }
                    duration = 200
                    start()
                }
            }
            cardBg.tag = isBeyond
            cardMask?.alpha = 0f
        }

        // The next card fades in and loses its mask as the top card is dragged.
        layoutManager.findViewByPosition(topPos + 1)?.let { next ->
            next.findViewById<View>(R.id.card_bg_2)?.alpha = ratio
            next.findViewById<View>(R.id.card_mask_1)?.alpha = 1 - ratio
        }
        layoutManager.findViewByPosition(topPos + 2)?.let { last ->
            last.findViewById<View>(R.id.card_bg_2)?.alpha = 0f
            last.findViewById<View>(R.id.card_mask_1)?.alpha = 1f
        }
    }

    /**
     * Moves on from the current card, or dismisses after the last one.
     */
    fun handleSwipe() {
        if (isLooping) {
            val pager = binding.viewPager
            val current = pager.currentItem
            if (current >= items.size - 1) {
                dismiss()
                return
            }
            items.removeAt(current)
            pager.adapter?.notifyItemRemoved(current)
            pager.post { pager.requestTransform() }
        } else {
            val layoutManager = binding.cardStackView.layoutManager as? CardStackLayoutManager
            if (layoutManager == null || layoutManager.topPosition >= items.size - 1) {
                dismiss()
                return
            }
            // The top card is hidden before swipe() runs on the stack.
            layoutManager.findViewByPosition(layoutManager.topPosition)?.alpha = 0f
            binding.cardStackView.swipe()
        }
    }

    /** A card left the stack by a swipe: after the last one the popup closes. */
    fun onCardSwiped() {
        val layoutManager = binding.cardStackView.layoutManager as? CardStackLayoutManager ?: return
        if (layoutManager.topPosition >= items.size) dismiss()
    }

    /** A card's detail asks for the insights to be read again (after a delete or a regeneration). */
    fun resetInsight() {
        if (isLooping) {
            binding.viewPager.adapter?.notifyDataSetChanged()
        } else {
            binding.cardStackView.adapter?.notifyDataSetChanged()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // The details were added to the activity's manager without a container; they go with the popup.
        (context as? FragmentActivity)?.supportFragmentManager?.let { manager ->
            val details = manager.fragments.filterIsInstance<SummaryDetailFragment>()
                .filter { it.hasBackground }
            if (details.isNotEmpty() && !manager.isStateSaved) {
                val transaction = manager.beginTransaction()
                details.forEach { transaction.remove(it) }
                transaction.commit()
            }
        }
    }

    companion object {
        /** The swipe threshold given to the stack; updateCards measures its marks against it. */
        const val SWIPE_THRESHOLD = 0.2407932f

        @JvmStatic
        fun itemsOf(card: PopupSummaryCard): List<String> = card.items

        @JvmStatic
        fun contextOf(card: PopupSummaryCard): Context = card.context

        /** A card's detail is done (opened or closed): the next card comes up. */
        @JvmStatic
        fun advanceStack(card: PopupSummaryCard) = card.handleSwipe()
    }
}
