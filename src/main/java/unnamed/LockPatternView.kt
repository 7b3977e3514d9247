/*
 * Shows a full-screen pattern lock: a logo, a tip line, a square frame holding the drawing view,
 * and a "forgot" link that logs the user out. The first pattern of four or more cells is saved in
 * preferences as the lock and each later pattern is compared with it. A match calls onSuccess.
 * When preferences.installed is true, wrong attempts are counted in preferences.lockFlag, and the
 * third wrong attempt sets lockFailed and logs out. Each child view is built by a companion
 * factory that receives this instance, so callbacks can reach showTip, logout and tipTextView.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.postDelayed
import com.caldedex.framework.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.data.LogoutEvent
import pro.caldedex.androidapp.ui.login.StartActivity

class LockPatternView constructor(
    context: Context,
) : LinearLayout(context) {

    /**
     * Called when the drawn pattern matches the stored lock; the default does nothing, so the host
     * must assign it to react to an unlock.
     */
    var onSuccess: () -> Unit = { }

    /**
     * Building this frame also builds patternView, because createLockView adds pattern.patternView
     * as its only child.
     */
    private val lockView by lazyView { createLockView(context, this) }

    private val logo by lazyView { createLogo(context) }

    private val tipTextView by lazyView { createTipTextView(context) }

    private val forgotTipView by lazyView { createForgotTipView(context, this) }

    private val patternView by lazyView { createPatternView(context, this) }

    init {
        tag = "CaldedexLockPatternView"

        orientation = VERTICAL
        setBackgroundColor(ThemeColors.get(context, 2131099761))

        // The order of these calls sets the top-to-bottom order; the logo has zero height and
        // weight 1, so it takes whatever height the other three leave.
        addView(logo)
        addView(tipTextView)
        addView(lockView)
        addView(forgotTipView)

        runDelayed { }

        // A lockout set by three failed attempts persists in preferences, so the lock frame starts
        // disabled on the next construction while installed is also true.
        if (preferences.lockFailed == true && preferences.installed == true) {
            lockView.isEnabled = false
        }
    }

    /**
     * Used for every in-progress or error message; it also reveals the forgot link, which
     * onTipClick requires to be visible before it will log out.
     */
    private fun showTip(message: String) {
        forgotTipView.visibility = VISIBLE

        tipTextView.visibility = VISIBLE
        tipTextView.text = message
        tipTextView.setTextColor(ThemeColors.get(context, 2131100699))
    }

    /**
     * Unlike showTip, this hides the forgot link again, which also disables its logout click.
     */
    fun resetTip() {
        forgotTipView.visibility = INVISIBLE

        tipTextView.visibility = VISIBLE
        tipTextView.text = context.getString(R.string.draw_pattern)
        tipTextView.setTextColor(ThemeColors.get(context, 2131099752))
    }

    private fun logout() {
        Events.post(
            LogoutEvent(),
        )
        Scopes.main.launch {
            // The LogoutEvent is posted first and StartActivity starts 800 ms later on the main
            // scope.
            delay(800L)
            context.startActivity(
                Intents.prepare(Intent(context, StartActivity::class.java)),
            )
        }
    }

    companion object {

        private fun createLockView(
            context: Context,
            pattern: LockPatternView,
        ): FrameLayout {
            // The square frame is the screen width minus 28 dp on each side; at 1080 px wide and 3
            // px per dp this gives 1080 - 168 = 912 px for both width and height.
            val width = Screen.width(context) - Dimens.dp(28) * 2
            return FrameLayout(context).apply {
                layoutParams = LayoutParams(width, width).apply {
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                }
                val padding = Dimens.dp(27)
                setPadding(padding, padding, padding, padding)
                setBorder(
                    ThemeColors.get(context, 2131099768),
                    Dimens.dp(20).toFloat(),
                )
                addView(pattern.patternView)
            }
        }

        private fun createLogo(context: Context): ImageView {
            return ImageView(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    0,
                    1f,
                ).apply {
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                }
                scaleType = ImageView.ScaleType.CENTER
                setImageResource(R.drawable.general_logo)
            }
        }

        private fun createTipTextView(context: Context): TextView {
            return TextView(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT,
                ).apply {
                    setMargins(0, 0, 0, Dimens.dp(20))
                }
                gravity = Gravity.CENTER
                textSize = 16f
                text = context.getString(R.string.draw_pattern)
                setTextColor(ThemeColors.get(context, 2131099752))
            }
        }

        private fun createForgotTipView(
            context: Context,
            pattern: LockPatternView,
        ): TextView {
            return TextView(context).apply {
                visibility = INVISIBLE
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    Dimens.dp(50),
                ).apply {
                    // The 85 dp bottom margin keeps the link clear of the bottom edge of the
                    // vertical layout.
                    setMargins(0, Dimens.dp(0), 0, Dimens.dp(85))
                }
                setPadding(0, Dimens.dp(10), 0, 0)
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                movementMethod = LinkMovementMethod.getInstance()
                setHintTextColor(ThemeColors.get(context, android.R.color.transparent))
                // The text joins two spans: a plain colored one and a clickable one whose click
                // goes to onTipClick with this TextView and the owning LockPatternView.
                text = TextStyles.build(context.getString(R.string.draw_pattern_forget_1), TextStyles.color(ThemeColors.get(context, 2131099914)))
                    .append(TextStyles.build(context.getString(R.string.draw_pattern_forget_2), TextStyles.color(ThemeColors.get(context, 2131100677)), TextStyles.clickable(ThemeColors.get(context, 2131100677)) {
                        onTipClick(this, pattern)
                    }))
                textSize = 12f
                setTextColor(ThemeColors.get(context, 2131099741))
            }
        }

        // Forgotten pattern: log out so the user can sign in again
        private fun onTipClick(
            tipText: TextView,
            pattern: LockPatternView,
        ) {
            // The span stays clickable while the view is INVISIBLE, so this check allows logout
            // only while showTip has the link shown.
            if (tipText.visibility == VISIBLE) {
                pattern.logout()
            }
        }

        private fun createPatternView(
            context: Context,
            pattern: LockPatternView,
        ): Event {
            return Event(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                )
                setStyle(
                    ThemeColors.get(context, 2131099759),
                    ThemeColors.get(context, R.color.white),
                    ThemeColors.get(context, 2131099822),
                    ThemeColors.get(context, 2131100699),
                    Dimens.dp(4),
                )
                setHitCellView(RingDrawer(context).apply {
                    setColor(ThemeColors.get(context, 2131099822))
                    setErrorColor(ThemeColors.get(context, 2131100699))
                })
                setOnPatternChangedListener(object : PatternChangeListener() {
                    // Holds the cell list from the most recent progress callback; the length check
                    // on finish uses this list, while the comparison with the lock uses the
                    // finished callback's cellIds.
                    private val patternCells = mutableListOf<Cell>()

                    override fun onPatternChanged(
                        event: Event,
                        cellIds: List<Cell>,
                        result: Int,
                    ) {
                        // A new stroke clears the previous cells and any error drawing, and shows
                        // the default prompt through showTip.
                        if (result == PATTERN_START) {
                            patternCells.clear()
                            event.resetPattern()
                            pattern.showTip(context.getString(R.string.draw_pattern))
                        } else if (result == PATTERN_FINISHED) {
                            // Patterns of fewer than 4 cells are rejected: input is disabled for
                            // 1000 ms, then the drawing is cleared and the prompt text and color
                            // are restored.
                            if (patternCells.size < 4) {
                                event.isEnabled = false
                                pattern.showTip(context.getString(R.string.draw_pattern_connect_4))
                                postDelayed(1000) {
                                    event.isEnabled = true
                                    event.resetPattern()
                                    pattern.tipTextView.text = context.getString(R.string.draw_pattern)
                                    pattern.tipTextView.setTextColor(ThemeColors.get(context, 2131099752))
                                }
                            } else {
                                // A null lock counts as empty, so the first valid pattern becomes
                                // the lock, stored as the List's toString form, which later
                                // attempts must match exactly.
                                val lock = preferences.lock ?: ""
                                if (lock.isEmpty()) {
                                    preferences.lock = cellIds.toString()
                                    pattern.showTip(context.getString(R.string.draw_pattern_sure))
                                    event.isEnabled = false
                                    postDelayed(1000) {
                                        event.isEnabled = true
                                        event.resetPattern()
                                        pattern.tipTextView.text = context.getString(R.string.draw_pattern)
                                        pattern.tipTextView.setTextColor(ThemeColors.get(context, 2131099752))
                                    }
                                } else if (lock == cellIds.toString()) {
                                    // When installed is true the saved lock is kept for later
                                    // unlocks; otherwise the lock is cleared, so the next pattern
                                    // drawn is saved as a new lock.
                                    if (preferences.installed == true) {
                                        preferences.lockFlag = 0
                                        pattern.onSuccess.invoke()
                                    } else {
                                        preferences.lock = null
                                        preferences.lockFlag = 0
                                        pattern.onSuccess.invoke()
                                    }
                                } else {
                                    if (preferences.installed == true) {
                                        // The old count decides the outcome and the new count is
                                        // shown: first miss 0 → stores 1 and shows "(3-1)", second
                                        // 1 → 2 and "(3-2)", third sees 2, sets lockFailed, resets
                                        // the count to 0 and logs out.
                                        val flag = preferences.lockFlag ?: 0
                                        preferences.lockFlag = flag + 1
                                        if (flag == 2) {
                                            preferences.lockFailed = true
                                            preferences.lockFlag = 0
                                            pattern.logout()
                                        } else {
                                            event.isEnabled = false
                                            pattern.showTip("${context.getString(R.string.draw_pattern_wrong)} (3-${preferences.lockFlag})")
                                            postDelayed(1000) {
                                                event.isEnabled = true
                                                event.resetPattern()
                                            }
                                        }
                                    } else {
                                        // When installed is not true, misses are not counted and
                                        // never lead to logout; only the wrong tip and a 1000 ms
                                        // pause follow.
                                        event.isEnabled = false
                                        pattern.showTip(context.getString(R.string.draw_pattern_wrong))
                                        postDelayed(1000) {
                                            event.isEnabled = true
                                            event.resetPattern()
                                        }
                                    }
                                }
                            }
                        } else {
                            // Any other result is treated as a progress update, replacing the
                            // tracked cells with the current list.
                            patternCells.clear()
                            patternCells.addAll(cellIds)
                        }
                    }
                })
            }
        }
    }
}
