/*
 * Accumulates streamed text chunks into a shared StringBuilder and shows the growing text in the
 * assistant fragment's name view. Each emission first turns loading off if a loading animator
 * exists, then appends the chunk. The view is refreshed only once the buffer holds a character
 * other than '#' or space.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.databinding.FragmentAssistantBinding

class AssistantInputCollector(
    private val fragment: AssistantFragment,
    private val builder: StringBuilder,
    private val binding: FragmentAssistantBinding
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collect(value)
    }

    private fun collect(chunk: String?) {
        // Loading is switched off on any emission while an animator is present, including a null
        // chunk.
        val animator: ValueAnimator? = AssistantFragment.getLoadingAnimatorOf(fragment)
        if (animator != null) {
            AssistantFragment.toggleLoading(fragment, false)
        }
        if (chunk != null) {
            builder.append(chunk)
            // A chunk that is exactly a space, asterisk or dash is buffered but does not trigger a
            // redraw; it appears with the next other chunk.
            if (chunk != " " && chunk != "*" && chunk != "-") {
                var i = 0
                val length = builder.length
                while (true) {
                    // Scans from the start, skipping '#' and ' '. For example, a buffer of "## "
                    // never renders, while "## Hi" renders in full once 'H' is reached.
                    if (i < length) {
                        val charAt = builder[i]
                        if (charAt == '#' || charAt == ' ') {
                            i++
                        } else {
                            binding.nameText.text = builder.toString()
                            binding.nameText.tag = builder.toString()

                            // Auto-scrolls only while the user has not scrolled up, so reading
                            // earlier text is not interrupted.
                            if (!AssistantFragment.isScrolledUpOf(fragment)) {
                                binding.scrollView.fullScroll(View.FOCUS_DOWN)
                            }
                            break
                        }
                    } else {
                        break
                    }
                }
            }
        }
    }

}
