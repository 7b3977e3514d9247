package pro.caldedex.androidapp.ui.reader.assistant

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import pro.caldedex.androidapp.data.AIAnswer
import pro.caldedex.androidapp.databinding.PopupUseAnswerBinding
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.ClipboardUtils
import unnamed.Navigator
import unnamed.setDebouncedClick

/**
 * 引用回复弹层
 */
class UseAnswerPopup(
    context: Context,
    val data: AIAnswer,
    val onAddNote: () -> Unit,
    val onAddDescription: () -> Unit
) : CaldedexBaseModalCard(context) {

    /**
     * Lazy, so the layout is inflated only once, on first access, and layoutView and initContent
     * both work on that same view tree.
     */
    private val binding by lazy {
        PopupUseAnswerBinding.inflate(LayoutInflater.from(context))
    }

    override val layoutView: LinearLayout get() = binding.rootLayout

    override fun initContent() {
        binding.apply {
            answerText.setText(data.answer)
            // The add-note action is only offered when the answer has no search engine
            addNoteButton.isVisible = data.searchEngine == null

            // Every button runs its action first and then dismisses, so copying, sharing or the
            // caller's callback is started before the popup closes.
            copyButton.setDebouncedClick {
                copyAnswer()
                dismiss()
            }

            shareButton.setDebouncedClick {
                shareAnswer()
                dismiss()
            }

            addNoteButton.setDebouncedClick {
                onAddNote.invoke()
                dismiss()
            }

            addDescriptionButton.setDebouncedClick {
                onAddDescription.invoke()
                dismiss()
            }
        }
    }

    private fun copyAnswer() {
        ClipboardUtils.copyToClipboard(context, data.toString())
    }

    private fun shareAnswer() {
        Navigator.showAnswerSheet(context, data)
    }
}
