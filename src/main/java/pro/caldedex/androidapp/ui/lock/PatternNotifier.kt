/*
 * Turns each finished pattern on the lock view into a string and drives the lock fragment's set-up
 * or verify flow. In SETTING mode the string is handed to verifyPattern. In STABLE mode the
 * pattern is drawn twice: the fragment's flags say which drawing is expected, and its message
 * field holds the first one for comparison. Each completed pattern ends with the view's hit state
 * cleared.
 */
package pro.caldedex.androidapp.ui.lock

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.ui.lock.patternlockview.OnPatternChangeListener
import pro.caldedex.androidapp.ui.lock.patternlockview.PatternLockerView

class PatternNotifier(val fragment: LockPatternFragment, val patternView: PatternLockerView) :
    OnPatternChangeListener {
    override fun onStart(view: PatternLockerView) {
        // Starting a new drawing hides any error left from the previous attempt.
        fragment.hideErrorIfNeeded()
    }

    override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {}

    override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
        val list = hitIndexList
        // Hit indices are joined with no separator, so hits [0, 4, 8] become "048".
        val pattern = list.joinToString("")

        // Types other than SETTING and STABLE only clear the drawn pattern.
        when (fragment.argument.type) {
            LockPatternFragment.Arg.SETTING -> {
                // The block built by verifyPattern runs in the fragment's lifecycle scope, so it
                // is cancelled together with the fragment.
                fragment.lifecycleScope.launch(block = verifyPattern(pattern, fragment))
            }

            LockPatternFragment.Arg.STABLE -> {
                // First drawing: the pattern needs at least four points and is stored
                if (fragment.hasFlag(1)) {
                    if (list.size < 4) {
                        fragment.addFlags(LockPatternFragment.FLAG_ERROR)
                        patternView.updateStatus(true)
                        fragment.showMessage(
                            fragment.getString(R.string.lock_pattern_redraw_less_point)
                        )
                        patternView.clearHitState()
                        // Returning here keeps the pattern from being cleared a second time by the
                        // call at the end of the method.
                        return
                    }

                    // The first drawing is stored on the fragment so the second drawing can be
                    // compared with it.
                    fragment.message = pattern

                    if (fragment.message.isNotEmpty()) {
                        // Assigning 2 replaces every earlier flag, so the next completed pattern
                        // takes the confirmation branch.
                        fragment.flags = 2

                        fragment.titleView.visibility = View.VISIBLE
                        fragment.titleView.text =
                            fragment.getString(R.string.lock_pattern_redraw)
                        fragment.titleView.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.text_color_common
                            )
                        )
                    }
                // Second drawing: must match the stored pattern
                } else if (fragment.hasFlag(2)) {
                    if (fragment.message != pattern) {
                        // A mismatch sends the flow back to the first drawing and adds the error
                        // flag.
                        fragment.flags = 1
                        fragment.addFlags(LockPatternFragment.FLAG_ERROR)
                        patternView.updateStatus(true)

                        fragment.showMessage(
                            fragment.getString(R.string.lock_pattern_redraw_not_equal)
                        )
                    } else {
                        fragment.lifecycleScope.launch {
                            // Only a second drawing that matches the first is passed on to
                            // sendPatternAndExit.
                            sendPatternAndExit(pattern, fragment)
                        }
                    }
                }
            }
        }

        // Clears the drawn lines on every path except the too-short one, which has already cleared
        // them and returned.
        patternView.clearHitState()
    }

    override fun onClear(view: PatternLockerView) {}
}
