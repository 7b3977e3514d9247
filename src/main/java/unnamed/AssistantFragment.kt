package unnamed

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.util.KeyboardUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.data.AIAnswer
import pro.caldedex.androidapp.databinding.FragmentAssistantBinding
import pro.caldedex.androidapp.ui.reader.assistant.UseAnswerPopup

/**
 * The Ask-AI tab of InsightPopup: a question about the card (engineId) or about the selected text
 * (content) is sent to ai/ask, and the answer streams in as it is written. A finished answer can
 * be copied, shared, or added as a note or as the card's description (UseAnswerPopup).
 * While a question is pending the popup's tabs and drag are held (the callback gets false).
 * Every argument has a default, so the fragment manager can recreate it.
 */
class AssistantFragment(
    val engineId: String = "",
    val content: String = "",
    private val topOffset: Int = 0,
    private val onAddNote: (String, String, String) -> Unit = { _, _, _ -> },
    private val onAddDescription: (String, String, String) -> Unit = { _, _, _ -> },
) : Fragment() {

    lateinit var binding: FragmentAssistantBinding

    private var callback: (Boolean, Boolean) -> Unit = { _, _ -> }

    private var loadingAnimator: ValueAnimator? = null

    /** A question was sent and its answer has not ended yet. */
    private var pendingSearch = false

    /** The user scrolled the answer up; auto-scroll stops until the next question. */
    private var scrolledUp = false

    private var question = ""

    private val answer = StringBuilder()

    private val requester = QaAskRequester()

    /** The text being asked about (the selection), else the card itself. */
    val copyText: String
        get() = content.ifBlank { engineId }

    fun setCallback(callback: (Boolean, Boolean) -> Unit) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAssistantBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setPadding(0, topOffset, 0, 0)
        binding.hintText.text = content
        binding.hintText.visibility = booleanToGoneVisibility(content.isNotBlank())
        binding.actionBar.visibility = View.GONE
        binding.sendButton.setOnClickListener { submit(binding.inputField.text.toString()) }
        binding.inputField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) submit(binding.inputField.text.toString())
            actionId == EditorInfo.IME_ACTION_SEND
        }
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, y, _, oldY ->
            if (pendingSearch && y < oldY) scrolledUp = true
        })
        binding.actionBar.setOnClickListener { showAnswerUses() }
    }

    private fun submit(text: String) {
        val quest = text.trim()
        if (quest.isEmpty() || pendingSearch) return
        question = quest
        answer.setLength(0)
        pendingSearch = true
        scrolledUp = false
        binding.titleText.text = quest
        binding.nameText.text = ""
        binding.actionBar.visibility = View.GONE
        collapseInput(this)
        toggleLoading(this, true)
        callback(false, false)
        viewLifecycleOwner.lifecycleScope.launch {
            ask(quest)
                .catch { handleInputError(this@AssistantFragment, it) }
                .onCompletion {
                    // Each finished answer goes to the top of the question history.
                    if (answer.isNotBlank()) requester.save(content, question, engineId, answer.toString())
                    pendingSearch = false
                    toggleLoading(this@AssistantFragment, false)
                    callback(true, true)
                    binding.actionBar.visibility = booleanToGoneVisibility(answer.isNotBlank())
                }
                .collect(AssistantInputCollector(this@AssistantFragment, answer, binding))
        }
    }

    /**
     * The answer as a stream of text pieces (AskLambda over QaAskRequester's ai/ask request): the
     * question goes with the selected text, or with the card when nothing is selected. A failure
     * closes the stream with the server's code as the message (handleInputError reads it).
     */
    private fun ask(quest: String): Flow<String?> = channelFlow<String> {
        AskLambda(content, quest, engineId, requester).invoke(this)
    }

    private fun showAnswerUses() {
        val text = answer.toString()
        if (text.isBlank()) return
        UseAnswerPopup(
            requireContext(),
            AIAnswer(content, question, text),
            { onAddNote(question, text, content) },
            { onAddDescription(question, text, content) },
        ).showCard()
    }

    override fun onDestroyView() {
        requester.cancelPending()
        loadingAnimator?.cancel()
        loadingAnimator = null
        super.onDestroyView()
    }

    companion object {
        fun getLoadingAnimatorOf(fragment: AssistantFragment): ValueAnimator? = fragment.loadingAnimator

        /** The avatar pulses while the answer is awaited. */
        fun toggleLoading(fragment: AssistantFragment, loading: Boolean) {
            fragment.loadingAnimator?.cancel()
            fragment.loadingAnimator = null
            val avatar = fragment.binding.avatarImage
            fragment.binding.statusText.visibility = booleanToGoneVisibility(loading)
            if (loading) {
                fragment.loadingAnimator = ValueAnimator.ofFloat(1f, 0.3f).apply {
                    duration = 600
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener { avatar.alpha = it.animatedValue as Float }
                    start()
                }
            } else {
                avatar.alpha = 1f
            }
        }

        fun isScrolledUpOf(fragment: AssistantFragment): Boolean = fragment.scrolledUp

        fun isPendingSearch(fragment: AssistantFragment): Boolean = fragment.pendingSearch

        /** The keyboard goes down and the input gives up its focus. */
        fun collapseInput(fragment: AssistantFragment) {
            fragment.binding.inputField.clearFocus()
            KeyboardUtils.hideSoftInput(fragment.binding.inputField)
        }
    }
}
