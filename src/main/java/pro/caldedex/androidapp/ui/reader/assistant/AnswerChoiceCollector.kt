/*
 * Feeds emitted answer choices into the question input. Each emission first turns off the popup's
 * blink if it has an animator, then appends a non-null choice's text and moves the caret to the
 * end.
 */
package pro.caldedex.androidapp.ui.reader.assistant

import kotlinx.coroutines.flow.FlowCollector
import pro.caldedex.androidapp.data.AnswerChoice
import pro.caldedex.androidapp.databinding.PopupReaderAssistantBinding
import unnamed.ScreenMetrics

class AnswerChoiceCollector(
    val popup: ReaderAssistantPopup,
    val binding: PopupReaderAssistantBinding
) : FlowCollector<AnswerChoice?> {
    override suspend fun emit(value: AnswerChoice?) {
        if (ReaderAssistantPopup.blinkAnimatorOf(popup) != null) {
            ReaderAssistantPopup.setBlinkEnabledOf(popup, false)
        }
        // A null emission only stops the blink and leaves the input text unchanged.
        value?.let {
            binding.questionInput.append(it.text)
            ScreenMetrics.moveCaretToEnd(binding.questionInput)
        }
    }
}
