package pro.caldedex.androidapp.ui.lock

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import unnamed.ColorResources
import unnamed.Event
import unnamed.Notifier
import kotlin.jvm.internal.Intrinsics

class PatternNotifier(val fragment: LockPatternFragment, val event: Event) :
    Notifier {
    override fun onStart(sourceEvent: Event) {
        LockPatternFragment.onHideError(fragment)
    }

    override fun onProgress(sourceEvent: Event, list: MutableList<Any?>) {}

    override fun onComplete(sourceEvent: Event, list: MutableList<Any?>) {
        // Points are joined with no separator, so a drawing over points 0, 1, 2, 5 becomes "0125";
        // both the stored value and the later comparison use this string.
        val sb = list.joinToString("")

        // Types other than 1 and 0 only finish the event.
        when (LockPatternFragment.fragmentArgument(fragment).type) {
            1 -> {
                fragment.lifecycleScope.launch {
                    unlockBlock(sb, fragment)
                }
            }

            0 -> {
                // First drawing: the pattern needs at least four points and is stored
                if (event.isState(1)) {
                    if (list.size < 4) {
                        event.setState(8)
                        LockPatternFragment.showFragmentMessage(
                            fragment,
                            fragment.getString(R.string.lock_pattern_redraw_less_point)
                        )
                        event.finish()
                        // Returning here keeps the event from being finished a second time by the
                        // call at the end of the method.
                        return
                    }

                    LockPatternFragment.setMessage(fragment, sb)

                    // The title changes to the redraw prompt only when a non-empty value was
                    // stored.
                    if (LockPatternFragment.messageOf(fragment).isNotEmpty()) {
                        LockPatternFragment.setFlags(fragment, 2)

                        LockPatternFragment.titleViewOf(fragment).visibility = View.VISIBLE
                        LockPatternFragment.titleViewOf(fragment).text =
                            fragment.getString(R.string.lock_pattern_redraw)
                        LockPatternFragment.titleViewOf(fragment).setTextColor(
                            ColorResources.getColor(
                                fragment.requireContext(),
                                R.color.text_color_common
                            )
                        )
                    }
                // Second drawing: must match the stored pattern
                } else if (event.isState(2)) {
                    if (!Intrinsics.areEqual(LockPatternFragment.messageOf(fragment), sb)) {
                        LockPatternFragment.setFlags(fragment, 1)
                        event.setState(8)

                        LockPatternFragment.showFragmentMessage(
                            fragment,
                            fragment.getString(R.string.lock_pattern_redraw_not_equal)
                        )
                    } else {
                        // Tied to the fragment's lifecycle, so it is cancelled if the fragment is
                        // destroyed.
                        fragment.lifecycleScope.launch {
                            retryBlock(sb, fragment)
                        }
                    }
                }
            }
        }

        event.finish()
    }

    override fun onCancel(sourceEvent: Event) {}
}
