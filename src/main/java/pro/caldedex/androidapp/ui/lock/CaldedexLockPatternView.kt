/*
 * Builds a full-screen pattern-unlock view: a weighted logo, a tip line, a square panel holding a
 * PatternLockerView, and a hidden "forgot pattern" link. When a pattern is completed, its hit
 * indices are joined into a string and compared with getPatternLock() inside Global.appScope. A
 * match calls the onSuccess callback. A mismatch shows the error state, then after 500 ms shows
 * the error tip, reveals the forgot link and clears the pattern. The forgot link posts Logout and
 * later restarts at WelcomeActivity, and reset() puts the tip and link back to their initial
 * state.
 */
package pro.caldedex.androidapp.ui.lock

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.quaravex.flowbus.FlowBus
import com.quaravex.ktx.createClickableSpan
import com.quaravex.ktx.click
import com.quaravex.ktx.colorSpan
import com.quaravex.ktx.dp
import com.quaravex.ktx.dpF
import com.quaravex.ktx.lazyUnsafe
import com.quaravex.ktx.screenWidth
import com.quaravex.ktx.setRoundedBackground
import com.quaravex.ktx.toSpannable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.Global
import pro.caldedex.androidapp.common.delegate.patternLockEnabled
import pro.caldedex.androidapp.common.delegate.patternUnlocked
import pro.caldedex.androidapp.common.delegate.getPatternLock
import pro.caldedex.androidapp.ui.lock.patternlockview.OnPatternChangeListener
import pro.caldedex.androidapp.ui.lock.patternlockview.PatternLockerView
import pro.caldedex.androidapp.ui.main.Logout
import pro.caldedex.androidapp.ui.welcome.WelcomeActivity
import pro.caldedex.androidapp.utils.clearAndNewTask

class CaldedexLockPatternView(context: Context) : LinearLayout(context) {
    /**
     * Height 0 with weight 1 makes the logo take all leftover vertical space, which pushes the
     * tip, panel and link to the bottom of the screen.
     */
    private val logo by lazyUnsafe {
        ImageView(context).apply {
            layoutParams = LayoutParams(-1, 0).apply {
                weight = 1f
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            }
            scaleType = ImageView.ScaleType.CENTER
            setImageResource(R.drawable.ic_lock_logo)
        }
    }
    private val tipTextView by lazyUnsafe {
        TextView(context).apply {
            layoutParams = LayoutParams(-1, -2).apply {
                setMargins(
                    0,
                    0,
                    0,
                    20.dp
                )
            }
            gravity = Gravity.CENTER
            textSize = 16f
            text = context.getString(R.string.lock_pattern_init_tip)
            setTextColor(ContextCompat.getColor(context, R.color.base_A9AAAB))
        }
    }

    /**
     * The panel is a square whose side is the screen width less 28 dp on each side. On a 360 dp
     * wide screen it is 304 dp, and the 27 dp padding leaves 250 dp for the pattern grid.
     */
    private val lockView by lazyUnsafe {
        val padding = 27.dp
        val height = context.screenWidth - 28.dp * 2
        FrameLayout(context).apply {
            layoutParams = LayoutParams(height, height).apply {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            }
            setPadding(padding, padding, padding, padding)
            setRoundedBackground(
                ContextCompat.getColor(
                    context,
                    R.color.base_F6F7F9
                ),
                20.dpF
            )
            // Reading patternView here creates that lazy view, so building lockView also builds
            // the pattern view and attaches its listener.
            addView(patternView)
        }
    }
    private val patternView by lazyUnsafe {
        PatternLockerView(context).apply {
            layoutParams = FrameLayout.LayoutParams(-1, -1)
            initStyle(
                ContextCompat.getColor(context, R.color.base_E5E8ED),
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.colorPrimary),
                ContextCompat.getColor(context, R.color.theme_red_delete),
                4.dpF
            )
            setHitCellView(CaldedexLockerHitCellView(context).apply {
                setHitColor(ContextCompat.getColor(context, R.color.colorPrimary))
                setErrorColor(ContextCompat.getColor(context, R.color.theme_red_delete))
            })
            setOnPatternChangedListener(object : OnPatternChangeListener {
                // Each new stroke restores the neutral tip, replacing any red error text left by
                // the previous attempt.
                override fun onStart(view: PatternLockerView) {
                    tipTextView.isVisible = true
                    tipTextView.text = context.getString(R.string.lock_pattern_init_tip)
                    tipTextView.setTextColor(ContextCompat.getColor(context,
                        R.color.base_A9AAAB
                    ))
                }

                override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {
                }

                override fun onComplete(
                    view: PatternLockerView,
                    hitIndexList: List<Int>
                ) {
                    // The hit indices are concatenated with no separator, so hits 0, 4, 8 become
                    // "048", and that string must equal the stored pattern exactly.
                    val pswString = hitIndexList.joinToString("")
                    Global.appScope.launch {
                        if (pswString == getPatternLock()) {
                            onSuccess()
                        } else {
                            // this@apply is the PatternLockerView, not the listener object. It is
                            // put in the error state first and held there for 500 ms before the
                            // hits are cleared, so the wrong pattern stays visible for that time.
                            this@apply.updateStatus(true)
                            delay(500)
                            val tip = context.getString(R.string.lock_pattern_incorrect_tip)
                            showError(tip)
                            this@apply.clearHitState()
                        }
                    }
                }

                override fun onClear(view: PatternLockerView) {
                }
            })
        }
    }

    /**
     * Starts invisible rather than gone, so its fixed 50 dp slot is always reserved and revealing
     * it does not shift the layout.
     */
    private val forgotTipView by lazyUnsafe {
        TextView(context).apply {
            isInvisible = true

            layoutParams = LayoutParams(-1, 50.dp).apply {
                setMargins(0.dp, 0.dp, 0, 85.dp)
            }

            setPadding(0, 10.dp, 0, 0)
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            movementMethod = LinkMovementMethod.getInstance()
            setHintTextColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )

            text =
                context.getString(R.string.lock_pattern_forget_tip1)
                    .toSpannable(
                        ContextCompat.getColor(
                            context,
                            R.color.lock_forget_pattern
                        ).colorSpan
                    ).append(
                        context.getString(R.string.lock_pattern_forget_tip2)
                            .toSpannable(
                                ContextCompat.getColor(
                                    context,
                                    R.color.theme
                                ).colorSpan,
                                createClickableSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.theme
                                    )
                                ) {
                                    // Logout starts only while the visibility check passes, so a
                                    // tap before the link has been shown does nothing.
                                    if (this.isVisible) {
                                        logoutAndReset()
                                    }
                                })
                    )

            textSize = 12f
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.base_6A6A6B
                )
            )
        }
    }

    init {
        // The tag lets other code locate this view with findViewWithTag(TAG).
        setTag(TAG)
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.base_EDEFF3))

        addView(logo)
        addView(tipTextView)
        addView(lockView)
        addView(forgotTipView)

        // An empty click handler keeps taps on empty areas from reaching whatever lies behind this
        // full-screen view.
        this.click { /* Ignore all click event */ }

        // The == true comparisons treat null like false, so the panel is disabled only when both
        // flags are explicitly true.
        if (patternLockEnabled == true && patternUnlocked == true) {
            lockView.isEnabled = false
        }
    }

    /**
     * Called from the coroutine after a matching pattern. Callers should replace this no-op before
     * the user can finish a pattern.
     */
    var onSuccess: () -> Unit = {}

    /**
     * Logout is posted first. The 800 ms delay gives its subscribers time to react before
     * WelcomeActivity is started with the intent adjusted by clearAndNewTask().
     */
    private fun logoutAndReset() {
        FlowBus.post(Logout())
        Global.appScope.launch {
            delay(800)
            context.startActivity(
                Intent(context, WelcomeActivity::class.java).clearAndNewTask()
            )
        }
    }

    /**
     * The forgot link is revealed here, so it appears only after at least one wrong pattern.
     */
    private fun showError(string: String) {
        forgotTipView.isVisible = true
        tipTextView.isVisible = true
        tipTextView.text = string
        tipTextView.setTextColor(ContextCompat.getColor(context,
            R.color.theme_red_delete
        ))
    }

    /**
     * Undoes showError: the link goes back to invisible while keeping its space, and the tip
     * returns to its neutral text and color. The pattern's own hit state is not touched here.
     */
    fun reset() {
        forgotTipView.isInvisible = true
        tipTextView.isVisible = true
        tipTextView.text = context.getString(R.string.lock_pattern_init_tip)
        tipTextView.setTextColor(ContextCompat.getColor(context,
            R.color.base_A9AAAB
        ))
    }

    companion object {
        const val TAG = "CaldedexLockPatternView"
    }
}
