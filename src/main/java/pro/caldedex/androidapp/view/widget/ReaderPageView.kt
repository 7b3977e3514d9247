/*
 * Turns an over-scroll drag into a switch between neighbouring pages. Touch moves are watched, and
 * once onCanScrollVertical reports that the content cannot scroll further in the drag direction,
 * the current child follows the finger while a chevron and title fade in at the top or bottom
 * edge. Past dragTriggerDistance the switch is armed, the chevron flips and the device vibrates.
 * On release, handleUp either slides the getNextView view in and the current one out, or springs
 * the current one back. Drag state lives in downY, dragStartY and switchArmed and is cleared by
 * reset, and every lateinit callback must be assigned before the first touch move arrives.
 */
package pro.caldedex.androidapp.view.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.R
import unnamed.Dimens
import pro.caldedex.androidapp.db.registry.SystemInfoRegistry
import unnamed.VibrationHelper
import unnamed.ViewUtils

class ReaderPageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) :
    FrameLayout(context, attrs) {

    /**
     * Duration of the slide on a completed switch; the spring-back and the delayed reset use a
     * third of it, 166 ms after Long division.
     */
    val animateDuration: Long = 500
    /**
     * Hint alpha stays 0 below dragMaxDistance and reaches full at dragTriggerDistance, where the
     * switch also arms; dragFadeDistance only adds half its size to the pull offset on the first
     * item.
     */
    private val dragMaxDistance = Dimens.dp(60)
    private val dragTriggerDistance = Dimens.dp(120)
    private val dragFadeDistance = Dimens.dp(24)
    private val bottomMargin = Dimens.dp(24)
    private val iconOffset = Dimens.dp(16)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    var topIV: ImageView
    var topTV: TextView
    var bottomIV: ImageView
    var bottomTV: TextView

    /**
     * downY is the touch-down position; dragStartY is where the drag began, and 0f means no drag
     * is active, which every handler checks.
     */
    private var downY = 0f
    private var dragStartY = 0f
    var preEngine: SearchEngine? = null
    var nextEngine: SearchEngine? = null
    private val hasNext: Boolean get() = nextEngine != null
    private val hasPre: Boolean get() = preEngine != null

    var enableArticleSwitch = true

    /**
     * Reading any of these callbacks before it is assigned throws, so the host must set them all
     * before touches reach the view; onPrepareNextView receives true for a downward drag.
     */
    lateinit var onPrepareNextView: (Boolean) -> Unit
    lateinit var onCanScrollVertical: (Int) -> Boolean
    lateinit var onTranslationEnd: (Boolean, Boolean) -> Unit
    lateinit var onTranslationStart: () -> Unit
    lateinit var getCurtView: () -> View?
    lateinit var getNextView: () -> View?
    lateinit var getCurIndex: () -> Int

    /**
     * Builds two invisible hint pairs drawn above the children at z 99: one centred at the top
     * edge and one at the bottom edge, positioned and faded later by handleMove.
     */
    init {
        topIV = ImageView(context).also {
            it.z = 99f
            it.alpha = 0f
            it.setImageResource(R.drawable.ic_chevron_down)
            it.imageTintList = ViewUtils.getColorStateList(R.color.aux_icon_disabled, context)
            it.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                it.gravity = Gravity.CENTER_HORIZONTAL
            }

            addView(it, it.layoutParams)
        }
        topTV = TextView(context).also {
            it.z = 99f
            it.alpha = 0f
            it.textSize = 12f
            it.ellipsize = TextUtils.TruncateAt.END
            it.setSingleLine()
            it.setPadding(Dimens.dp(18), 0, Dimens.dp(18), 0)
            it.setTextColor(ViewUtils.getColor(R.color.aux_text_disabled, context))
            it.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                it.gravity = Gravity.CENTER_HORIZONTAL
            }

            addView(it, it.layoutParams)
        }
        bottomIV = ImageView(context).also {
            it.z = 99f
            it.alpha = 0f
            it.setImageResource(R.drawable.ic_chevron_down)
            it.imageTintList = ViewUtils.getColorStateList(R.color.aux_icon_disabled, context)
            it.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                it.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            }

            addView(it, it.layoutParams)
        }
        bottomTV = TextView(context).also {
            it.z = 99f
            it.alpha = 0f
            it.textSize = 12f
            it.ellipsize = TextUtils.TruncateAt.END
            it.setSingleLine()
            it.setPadding(Dimens.dp(18), 0, Dimens.dp(18), 0)
            it.setTextColor(ViewUtils.getColor(R.color.aux_text_disabled, context))
            it.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                it.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            }

            addView(it, it.layoutParams)
        }
    }

    private var switchArmed = false  // 是否进入切换模式
    /**
     * Rest offsets of the hints are recomputed on every read, so changes in bar height are picked
     * up: status bar plus 56dp at the top, navigation bar plus 49dp at the bottom.
     */
    private val initTranslationTop get() = SystemInfoRegistry.safeStatusBarHeight + Dimens.dp(56)
    private val initTranslationBottom get() = SystemInfoRegistry.navigationBarHeight + Dimens.dp(49)
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!enableArticleSwitch) {
            return super.onInterceptTouchEvent(ev)
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                //未超过触摸阈值且尚未开始拖动，跳过
                if (Math.abs(ev.y - downY) < touchSlop && dragStartY == 0f) {
                    return super.onInterceptTouchEvent(ev)
                }

                // Direction -1 asks whether the content can still scroll toward its top, 1 toward
                // its bottom, matching View.canScrollVertically.
                val canScrollTop = onCanScrollVertical.invoke(-1)
                val canScrollBottom = onCanScrollVertical.invoke(1)

                // 既有上拉，也有下滑
                if (!canScrollTop && !canScrollBottom) {
                    if (dragStartY == 0f) {
                        dragStartY = ev.y
                        onTranslationStart.invoke()
                        // The direction is fixed once per drag here, true when the finger has
                        // moved down from downY.
                        onPrepareNextView.invoke(dragStartY > downY)
                    }
                    handleMove(ev)
                } else {
                    // 只有上拉
                    if (!canScrollTop) {
                        // At the top edge only a downward move starts a drag, and later moves
                        // above dragStartY are ignored rather than reversing it.
                        if (ev.y > downY && dragStartY == 0f) {
                            dragStartY = ev.y
                            onTranslationStart.invoke()
                            onPrepareNextView.invoke(dragStartY > downY)
                        }

                        if (ev.y > dragStartY) {
                            handleMove(ev)
                        }
                        // 只有下滑
                    } else if (!canScrollBottom) {
                        if (ev.y < downY && dragStartY == 0f) {
                            dragStartY = ev.y
                            onTranslationStart.invoke()
                            onPrepareNextView.invoke(dragStartY > downY)
                        }

                        if (ev.y < dragStartY) {
                            handleMove(ev)
                        }
                        // 内容两个方向都能滚动，复位
                    } else {
                        // downY is kept, so the same gesture can still start a drag if the content
                        // reaches an edge later.
                        reset(true, false)
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                // Returns true only when a drag was active, which claims the release from the
                // children.
                return handleUp(ev)
            }
            else -> {
            }
        }

        // Moves are never intercepted here, so the children keep getting them while the page is
        // translated.
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * withView also snaps the current view back, and withDownY=false keeps the touch-down point of
     * the ongoing gesture; the top chevron is turned 180° so it points opposite the bottom one.
     */
    fun reset(withView: Boolean, withDownY: Boolean = true) {
        if (withDownY) downY = 0f
        dragStartY = 0f
        switchArmed = false
        topIV.alpha = 0f
        topIV.rotation = 180f
        topTV.alpha = 0f
        bottomIV.alpha = 0f
        bottomIV.rotation = 0f
        bottomIV.setImageResource(R.drawable.ic_chevron_down)
        bottomTV.alpha = 0f
        if (withView) {
            getCurtView.invoke()?.also {
                if (it.translationY != 0f) {
                    it.translationY = 0f
                }
            }
        }
    }

    fun bindEngines(nextEngine: SearchEngine?, previousEngine: SearchEngine?) {
        preEngine = previousEngine
        this.nextEngine = nextEngine

        // A missing neighbour shows a default string instead of a title.
        topTV.text = if (hasPre) previousEngine?.title else ViewUtils.getString(R.string.app_pre_engine_default_triggered_text)
        bottomTV.text = if (hasNext) nextEngine?.title else ViewUtils.getString(R.string.app_next_engine_default_triggered_text)
    }

    fun handleMove(event: MotionEvent) {
        if (dragStartY == 0f) return

        val moveY = event.y - dragStartY
        val distance = Math.abs(moveY)
        val isPull = moveY > 0

        // For a pull on item 0 with bottomMargin 24dp and iconOffset 16dp, a 100dp drag gives -20
        // + initTranslationTop + 12 + 50, so the hint sits 42dp below its rest offset; a push
        // mirrors this upward from the bottom, with the whole sum negated.
        val translation = ((bottomMargin + iconOffset) / 2 * (if (isPull) -1 else 1) +
                (if (isPull) initTranslationTop + (if (getCurIndex.invoke() == 0) dragFadeDistance / 2 else 0) else initTranslationBottom) + //原始位置，第一个文章时下拉多一点
                distance * 0.5f) * (if (isPull) 1 else -1) // 阻尼感

        // With 60dp and 120dp, a 90dp drag gives 30/60 = 0.5, so alpha is 0.5*0.8 + 0.2 = 0.6; it
        // jumps from 0 to 0.2 at 60dp and caps at 1.
        val alpha = if (distance < dragMaxDistance) 0f else {
            ((distance - dragMaxDistance) / (dragTriggerDistance - dragMaxDistance)).coerceAtMost(1f) * 0.8f + 0.2f
        }

        val icon = if (isPull) topIV else bottomIV
        val text = if (isPull) topTV else bottomTV

        icon.alpha = alpha
        text.alpha = alpha
        icon.translationY = translation
        // The text sits bottomMargin below its icon in both directions.
        text.translationY = translation + bottomMargin * (if (isPull) 1 else 1)

        // With no previous engine, a pull shows only the text, lifted by half bottomMargin.
        if (isPull && !hasPre) {
            icon.alpha = 0f
            text.translationY -= bottomMargin / 2
        }

        // True only when the distance crosses dragTriggerDistance either way, so the flip and
        // vibration fire once per crossing, not on every move.
        if (switchArmed && distance < dragTriggerDistance || (!switchArmed && distance >= dragTriggerDistance)) {
            icon.animate()
                .rotation(icon.rotation + 180)
                .setDuration(100L)
                .start()

            switchArmed = distance >= dragTriggerDistance
            // A push with no next engine shows the block icon and ready text while armed, and
            // restores the chevron and default text when disarmed.
            if (!isPull && !hasNext) {
                icon.setImageResource(if (switchArmed) R.drawable.ic_block else R.drawable.ic_chevron_down)
                text.text = ViewUtils.getString(if (switchArmed) R.string.app_next_engine_ready_triggered_text else R.string.app_next_engine_default_triggered_text)
            }

            // No vibration for a pull with no previous engine.
            if (switchArmed && (!isPull || hasPre)) {
                VibrationHelper.vibrate(context)
            }
        }

        // The page follows the finger one to one, while the hints move at half the distance.
        getCurtView.invoke()?.also {
            it.translationY = moveY
        }
    }

    fun handleUp(event: MotionEvent): Boolean {
        if (dragStartY == 0f) return false

        val moveY = event.y - dragStartY
        val curtView = getCurtView.invoke()
        val nextView = getNextView.invoke()
        // A switch needs both views and a release beyond the trigger; a 150dp downward drag gives
        // direction -1, so the next view starts one height above and slides to 0 while the current
        // view slides one height down and fades out.
        if (curtView != null && nextView != null && Math.abs(moveY) > dragTriggerDistance) {
            val direction = if (moveY > 0) -1 else 1
            nextView.translationY = direction * height.toFloat()
            nextView.findViewById<View>(R.id.btn_article_up)?.alpha = 0f
            ViewUtils.show(nextView)
            nextView.alpha = 0f

            nextView.animate()
                .translationY(0f)
                .setDuration(animateDuration)
                .alpha(1f)
                .setInterpolator(DecelerateInterpolator())
                .start()

            curtView.animate()
                .translationY(height * direction * -1f)
                .alpha(0f)
                .setDuration(animateDuration)
                .setInterpolator(DecelerateInterpolator())
                .start()

            // The first argument is true for a downward drag; the second argument confirms the
            // switch.
            onTranslationEnd.invoke(event.y > dragStartY, true)
        } else {
            // Spring-back; the reported trigger flag can still be true here when one of the two
            // views was missing.
            curtView!!.animate()
                .translationY(0f)
                .setDuration(animateDuration / 3)
                .setInterpolator(DecelerateInterpolator())
                .start()
            onTranslationEnd.invoke(
                event.y > dragStartY,
                Math.abs(moveY) > dragTriggerDistance
            )
        }

        // Drag state and hints clear at once without touching the animating view; a third of
        // animateDuration later, reset(true) zeroes the translation of whatever getCurtView
        // returns at that time.
        reset(false)
        postDelayed({ reset(true) }, animateDuration / 3)

        return true
    }
}
