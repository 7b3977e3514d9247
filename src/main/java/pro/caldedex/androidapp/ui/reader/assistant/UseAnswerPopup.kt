/*
 * Shows a modal card over an AI answer that offers copy, share, add-as-note and add-as-description
 * actions, and each action closes the card after it runs.
 */
package pro.caldedex.androidapp.ui.reader.assistant

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import pro.caldedex.androidapp.data.AIAnswer
import pro.caldedex.androidapp.databinding.PopupUseAnswerBinding
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import com.quaravex.ktx.click
import pro.caldedex.androidapp.utils.DataUtils
import unnamed.NavigationHelper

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
     * Inflated lazily on first access, so getLayoutView and initContent work on the same binding
     * instance.
     */
    private val binding by lazy {
        PopupUseAnswerBinding.inflate(LayoutInflater.from(context))
    }

    override fun getLayoutView(): View = binding.rootLayout

    override fun initContent() {
        binding.apply {
            answerText.setText(data.answer)
            // The add-note action is only offered when the answer has no search engine
            contentLayout.isVisible = data.searchEngine == null

            // The copied text comes from data.toString(), not from data.answer alone.
            answerLayout.click {
                copyAnswer()
                dismiss()
            }

            bodyLayout.click {
                shareAnswer()
                dismiss()
            }

            // The caller's callback runs before the card is dismissed, and it can only be reached
            // when searchEngine is null, because the layout is hidden otherwise.
            contentLayout.click {
                onAddNote.invoke()
                dismiss()
            }

            footerLayout.click {
                onAddDescription.invoke()
                dismiss()
            }
        }
    }

    private fun copyAnswer() {
        DataUtils.copyContent(context, data.toString())
    }

    private fun shareAnswer() {
        NavigationHelper.openContentShareAnswer(context, data)
    }
}
