/*
 * Ends a pending quest by appending the built answer text to the question input, fading it in and
 * calling the finish callback, then toasting any error message.
 */
package pro.caldedex.androidapp.ui.reader.assistant

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.PopupReaderAssistantBinding
import pro.caldedex.androidapp.utils.ResourceUtils
import unnamed.ToastUtils

internal suspend fun ReaderAssistantPopup.handleQuestError(
    binding: PopupReaderAssistantBinding,
    error: Throwable?,
) {
    if (questPending) {
        binding.questionInput.append(readerRepo.buildAnswerText())
        binding.questionInput.fadeIn()
        onQuestFinished()
        // Only the quote-copied message is toasted as a non-error; any other message, and a null
        // error, gives true.
        val isError = error?.message != ResourceUtils.getString(R.string.toast_reader_quote_copied)
        // Only show a toast when the failure carries a message
        error?.message?.let { message ->
            ToastUtils.showToastIfNotEmpty(activity, isError, message)
        }
    }
}
