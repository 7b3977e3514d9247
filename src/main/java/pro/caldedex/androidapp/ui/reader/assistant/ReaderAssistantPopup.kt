/*
 * Runs a modal card in the reader where the user types or picks a question about the given content
 * or search engine. The answer is shown either from the local history held by AssistantRepo or
 * streamed from the repository's ask flow. Typing refreshes the suggestion list through a
 * TextWatcher, and submitting swaps the suggestions for an answer area. While an answer streams, a
 * looping gradient and a spinning icon run on the card background. completeRequest is the single
 * finishing step: it is guarded by isQuestPending, so the stream's completion, the submit button,
 * a text edit and dismissal can all call it, but only the first call saves the answer and stops
 * the animation.
 */
package pro.caldedex.androidapp.ui.reader.assistant

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.TimeAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.recycler.Vistable
import com.caldedex.framework.recycler.VistableOnclickListener
import com.caldedex.framework.utils.ThemeModeUtil
import com.lxj.xpopup.util.KeyboardUtils
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.AIAnswer
import pro.caldedex.androidapp.databinding.PopupReaderAssistantBinding
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.AssistantRepo
import unnamed.ClickExt
import unnamed.ClipboardUtils
import unnamed.ColorHelper
import unnamed.CommonExt
import unnamed.DimenUtils
import unnamed.QuestionAdapter
import unnamed.QuestionItem
import unnamed.ResultChecker
import unnamed.ToastUtils
import unnamed.UrlRouter

/**
 * 阅读器 AI 助手弹层
 *
 * 这个弹层管理了以下交互：
 * - 文本框输入问题，下方列出问题建议，点击问题建议会提交该问题
 * - 提交问题后，优先使用历史记录中的回答，否则向服务端请求回答并显示加载动画
 * - 每完成一次问答都记录历史，回答可以复制，也可以通过 UseAnswerPopup 添加为笔记或描述
 *
 * @property content 提问所针对的内容
 * @property searchEngine 提问所使用的搜索引擎
 */
@SuppressLint("ViewConstructor")
class ReaderAssistantPopup(
    context: Context,
    val content: String?,
    val searchEngine: SearchEngine?,
    val onAddNote: (AIAnswer) -> Unit,
    val onAddDescription: (AIAnswer) -> Unit,
) : CaldedexBaseModalCard(context) {
    /**
     * Inflated lazily so the views exist only once they are first used; getLayoutView hands
     * bottomLayout to the base card.
     */
    private val binding by lazy { PopupReaderAssistantBinding.inflate(LayoutInflater.from(context)) }
    private val questionAdapter by lazy { QuestionAdapter(context) }
    private val assistantRepo by lazy { AssistantRepo() }
    /**
     * Last text seen by afterTextChanged, so the watcher only reacts when the text really changes.
     */
    private var searchQuery = ""
    /**
     * Question of the current round, kept apart from the input box so completeRequest saves it
     * even if the box is edited later.
     */
    private var submittedQuestion = ""
    /**
     * Colour pair painted in the latest loading-animation frame, used as the start of the
     * fade-out; null means no frame has been painted since the loading animation last started.
     */
    private var gradientColors: IntArray? = null
    /**
     * Holds only the looping animators (background cycle and icon rotation) so they can be
     * cancelled before a restart or a fade-out; the one-shot alpha fades are not tracked.
     */
    private val animators = mutableListOf<Animator>()
    /**
     * True from submitQuestion until the first completeRequest call; it makes completeRequest run
     * once per round.
     */
    private var isQuestPending = false // 是否处于请求等待状态
    /**
     * Card height captured when the keyboard appears; submitQuestion resets it to 0, so a later
     * keyboard-hide does not restore a stale height.
     */
    var totalCardHeight = 0
    var maxCardHeight = 0
    /**
     * Current cursor blink animator; it is cancelled before being replaced so two blinks never run
     * at once.
     */
    private var blinkAnimator: ValueAnimator? = null

    /**
     * 输入框提示中使用的标题：
     * 1. 如果存在搜索引擎，使用搜索引擎的标题
     * 2. 否则使用提问所针对的内容
     */
    private val hintTitle = when {
        // With a search engine whose title is null this falls back to an empty string.
        hasSearchEngine() -> {
            searchEngine?.title ?: ""
        }

        else -> content
    }

    /**
     * 监听问题列表条目点击事件，将条目对应的问题提交
     */
    private val itemClickListener = VistableOnclickListener { vistable, _ ->
        if (vistable is QuestionItem) {
            val question = vistable.question
            // The live input item carries the raw typed text as its query, so that text is
            // submitted rather than the formatted suggestion title.
            val text = if (question.isInput) {
                question.query ?: ""
            } else {
                question.title
            }
            submitQuestion(text)
        }
    }

    /**
     * 获取加载动画的渐变颜色
     */
    private val questAnimationColors
        get() = when {
            // 深色模式下的渐变色
            ThemeModeUtil.isDarkMode(context) -> {
                // Each row is a start/end pair for the two-colour gradient; row 0 is only the
                // resting colour that the fade-out returns to.
                arrayOf(
                    intArrayOf(ColorHelper.parse("#2E6369A6"), ColorHelper.parse("#2E232323")),
                    intArrayOf(ColorHelper.parse("#4D836BB2"), ColorHelper.parse("#4D232323")),
                    intArrayOf(ColorHelper.parse("#4D734564"), ColorHelper.parse("#4D232323")),
                    intArrayOf(ColorHelper.parse("#4D736345"), ColorHelper.parse("#4D232323")),
                    intArrayOf(ColorHelper.parse("#4D4B663D"), ColorHelper.parse("#4D232323")),
                )
            }

            else -> {
                arrayOf(
                    intArrayOf(ColorHelper.parse("#388086C8"), ColorHelper.parse("#38FFFFFF")),
                    intArrayOf(ColorHelper.parse("#406E49B8"), ColorHelper.parse("#40FFFFFF")),
                    intArrayOf(ColorHelper.parse("#40B84993"), ColorHelper.parse("#40FFFFFF")),
                    intArrayOf(ColorHelper.parse("#40B89249"), ColorHelper.parse("#40FFFFFF")),
                    intArrayOf(ColorHelper.parse("#406EB849"), ColorHelper.parse("#40FFFFFF")),
                )
            }
        }

    /**
     * 更新问题建议列表：
     * 1. 输入内容不为空时，第一条为输入内容本身
     * 2. 历史问题（去重）
     * 3. 内置问题中未出现在历史里的部分
     * 4. 去掉空项，按输入内容过滤，并去掉与输入完全相同的项
     */
    private fun updateQuestions(content: String) {
        // Example: with input "ab" the list starts with the formatted input item, followed by
        // history and built-in questions containing "ab" in any case, except one equal to "ab";
        // with empty input there is no input item and every non-empty question is listed.
        val items = ArrayList<Vistable>()
        // 存在输入内容，在问题建议中实时输出一条提问
        if (!content.isBlank()) {
            items.add(
                QuestionItem(
                    Question(
                        String.format(CommonExt.getString(R.string.dialog_aiassistant_hint_user), content),
                        content, true
                    ), itemClickListener
                )
            )
        }
        // 通用模板问题
        val index = when {
            // Picks the built-in question set by whether a search engine is present.
            searchEngine == null -> R.array.content_assistant_searchengine_string_array
            else -> R.array.assistant_searchengine_string_array
        }
        val builtinQuestions = resources.getStringArray(index)
        val questions = ArrayList<String>()
        // 历史问题
        questions.addAll(assistantRepo.loadHistory().map { it.first }.distinct())
        // Built-in questions already in history are skipped so history entries keep their place
        // near the top and no question appears twice.
        questions.addAll(builtinQuestions.filter { !questions.contains(it) && content != it })
        items.addAll(
            questions
                .filter { !it.isNullOrEmpty() }
                .filterNot { (content.isNotEmpty() && !it.contains(content, true)) || content == it }
                .map { QuestionItem(Question(it, content), itemClickListener) }
        )
        // Replaces the whole list on every call; nothing is merged with the previous items.
        questionAdapter.setData(items)
    }

    /**
     * 恢复到提问前的布局
     */
    private fun resetInputLayout() {
        // Clears the answer text and shows the suggestions again; it is used when the user edits
        // the question while an answer is shown.
        binding.apply {
            noteInput.setText("")
            CommonExt.gone(answerLayout)
            CommonExt.visible(suggestionList)
            answerLayout.updateLayoutParams {
                height = ConstraintLayout.LayoutParams.MATCH_PARENT
            }
            bottomLayout.updateLayoutParams {
                height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * 提交问题：
     * 1. 初始化页面，将问题写入输入框，隐藏问题建议，显示回答区域
     * 2. 不跳过缓存时，优先在历史记录中查找相同问题的回答，找到则直接填充并结束
     * 3. 否则将问题请求到服务端，并在回答期间显示加载动画
     *
     * @param question 提交的问题字符串
     * @param skipCache 是否跳过历史记录，直接请求服务端
     */
    @SuppressLint("SetTextI18n")
    private fun submitQuestion(question: String, skipCache: Boolean = false) {
        // 忽略空问题的提交
        if (question.isEmpty()) return
        // 初始化提问中的页面样式
        isQuestPending = true
        // Saved before the input box changes so completeRequest records exactly the submitted
        // text.
        submittedQuestion = question
        binding.apply {
            ResultChecker.checkResult()
            totalCardHeight = 0
            // Focus is cleared before setText below, so the TextWatcher sees an unfocused field
            // and does not treat this programmatic change as an edit that resets the layout; it
            // still refreshes the suggestions for the new text.
            KeyboardUtils.hideSoftInput(questionInput)
            questionInput.clearFocus()
            questionInput.setText(question)
            CommonExt.gone(emptyView)
            CommonExt.hide(suggestionList)
            answerLayout.updateLayoutParams {
                height = ConstraintLayout.LayoutParams.MATCH_PARENT
            }
            CommonExt.visible(answerLayout)
            submitButton.setText(R.string.content_famui_searching)
            CommonExt.gone(copyButton)
            CommonExt.gone(useAnswerButton)
            noteInput.setText("")
            noteInput.requestFocus()
        }
        // The blinking cursor runs until completeRequest turns it off, for cached and streamed
        // answers alike.
        setBlinkEnabled(true)
        // A history hit needs the same question, a non-empty answer and the same context key,
        // which is content or, when content is null, the search engine id.
        val matchItem = when {
            skipCache -> null
            else -> assistantRepo.loadHistory().firstOrNull {
                it.first == question && !it.second.isNullOrEmpty() &&
                    it.third == (content ?: searchEngine?.userSearchEngineID)
            }
        }
        when {
            // 如果本地能找到回答，则不用请求到服务端，只需要直接显示即可
            matchItem != null -> {
                // Cached answers get a fixed 360 dp answer area instead of filling the layout.
                binding.answerLayout.updateLayoutParams {
                    height = DimenUtils.dp2px(360)
                }
                binding.noteInput.setText(matchItem.second)
                // No loading animation was started on this path, so completeRequest only finishes
                // the round, re-saves the entry and shows the buttons.
                completeRequest()
            }
            // 请求服务端的处理
            else -> {
                assistantRepo.request()
                // The question is read back from the input box, which already holds the submitted
                // text; each emitted chunk is appended, so the answer grows as it streams.
                CommonExt.launch(lifecycleScope) {
                    assistantRepo.ask(
                        content,
                        binding.questionInput.text.toString(),
                        searchEngine?.userSearchEngineID
                    )
                        .onStart { startLoadingAnimation() }
                        .onCompletion { completeRequest() }
                        .collect { binding.noteInput.append(it) }
                }
            }
        }
    }

    /**
     * 开始加载动画
     */
    private fun startLoadingAnimation() {
        // Stops any loops left from an earlier round before new ones start.
        animators.apply {
            forEach { it.cancel() }
            clear()
        }
        // Cleared so fadeOutGradient skips its fade until this round paints a frame.
        gradientColors = null
        var colorIndex = 0
        // Expects the bottomLayout background to be a LayerDrawable whose layer 1 is a
        // GradientDrawable; otherwise these casts throw.
        val layerDrawable = binding.bottomLayout.background as LayerDrawable
        val drawableBg = layerDrawable.getDrawable(1) as GradientDrawable
        val answers = questAnimationColors
        val cycleAnimator = TimeAnimator.ofFloat(0f, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator()
        }.apply {
            val evaluator = ArgbEvaluator()
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // 每轮结束后切换到下一组渐变色，第 0 组只作为起始色
                    val nextIndex = (colorIndex + 1) % answers.size
                    // With five rows the cycle goes 0→1, 1→2, 2→3, 3→4, then 4→1 instead of 4→0,
                    // so row 0 is passed through only once at the start.
                    colorIndex = if (nextIndex == 0) 1 else nextIndex
                }
            })
            // Every frame blends both gradient stops from the current row toward the next one with
            // the animation fraction, and records the blended pair for the fade-out.
            addUpdateListener { animator ->
                val fraction = animator.animatedFraction
                val nextIndex = (colorIndex + 1) % answers.size
                // Same wrap rule as the repeat listener, so the target row always matches the row
                // the next cycle will start from.
                val k = if (nextIndex == 0) 1 else nextIndex
                val start1 = answers[colorIndex][0]
                val end1 = answers[k][0]
                val start2 = answers[colorIndex][1]
                val end2 = answers[k][1]
                val startColor = evaluator.evaluate(fraction, start1, end1) as Int
                val endColor = evaluator.evaluate(fraction, start2, end2) as Int
                drawableBg.setColors(intArrayOf(startColor, endColor))
                gradientColors = intArrayOf(startColor, endColor)
            }
        }
        cycleAnimator.start()
        animators.add(cycleAnimator)
        // One full turn every 700 ms, repeating until fadeOutGradient cancels it.
        val iconRotateAnimator = ObjectAnimator.ofFloat(
            binding.loadingIcon,
            "rotation",
            *floatArrayOf(0f, 360f)
        ).apply {
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            duration = 700
            start()
        }
        animators.add(iconRotateAnimator)
        // The icon fades in over 200 ms; this animator is not added to the list, so it is not
        // cancelled with the loops.
        ObjectAnimator.ofFloat(
            binding.loadingIcon,
            "alpha",
            *floatArrayOf(0f, 1f)
        ).apply {
            interpolator = LinearInterpolator()
            duration = 200
            start()
        }
    }

    /**
     * 完成请求的页面收尾工作
     */
    private fun completeRequest() {
        // Repeated calls (stream completion after a manual stop, dismissal after completion)
        // return here without saving again.
        if (!isQuestPending) {
            return
        }
        isQuestPending = false
        fadeOutGradient()
        assistantRepo.cancel()
        binding.apply {
            noteInput.clearFocus()
            noteInput.isEnabled = false
            // Scrolling is posted with a delay so it runs after the answer text and the button
            // visibility have been laid out.
            scrollView.postDelayed({ scrollToBottom() }, 100)
        }
        // One trailing newline is dropped before saving; the copy and use actions strip it the
        // same way.
        val answer = binding.noteInput.text.toString().removeSuffix("\n")
        // Saved under content, else the search engine id, else an empty string.
        val contentValue = content ?: searchEngine?.userSearchEngineID ?: ""
        assistantRepo.save(submittedQuestion, answer, contentValue)
        binding.apply {
            submitButton.setText(R.string.content_assistant_status_done)
            // Copy and use buttons appear only when the answer has non-blank text, and always
            // share one visibility.
            copyButton.visibility = CommonExt.visibleOrGone(!binding.noteInput.text.isBlank())
            useAnswerButton.visibility = copyButton.visibility
        }
        setBlinkEnabled(false)
        ResultChecker.checkResult()
    }

    /**
     * 滚动到底部
     */
    private fun scrollToBottom() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * 限制卡片内容的最大高度为当前可用高度
     */
    private fun adjustCardHeight() {
        // Available height is the first child's height plus offsetY; the popup view inside
        // bottomLayout is capped to that.
        val maxHeight = getChildAt(0).height + offsetY
        val constraintLayout = binding.bottomLayout
        ConstraintSet().apply {
            clone(constraintLayout)
            constrainMaxHeight(pro.caldedex.androidapp.R.id.reader_assistant_popup_view, maxHeight)
            applyTo(constraintLayout)
        }
    }

    /**
     * 首次渲染页面上所有数据的方法
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initContent() {
        binding.apply {
            // Posted so the first child has been measured when adjustCardHeight reads its height.
            bottomLayout.post { adjustCardHeight() }
            // The token tip shows only while the repository config has an empty token; onResume
            // checks this again.
            tokenTipView.visibility = CommonExt.visibleOrGone(assistantRepo.getConfig().token.isEmpty())
            ClickExt.onSingleClick(tokenTipView) {
                UrlRouter.openTokenSetting(activity)
            }
            ClickExt.onSingleClick(settingButton) {
                UrlRouter.openAssistantSetting(activity)
            }
            // These starting alphas match the unfocused targets in animateBackgroundAlpha, so the
            // first focus animation starts from a consistent value.
            footerLayout.background.alpha = when {
                ThemeModeUtil.isDarkMode(context) -> 13
                else -> 77
            }
            questionInput.hint = String.format(CommonExt.getString(R.string.dialog_aiassistant_hint), hintTitle)
            questionInput.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Compares with the last seen text so spans or repeated sets of the same text
                    // do not trigger a rebuild.
                    if (searchQuery != editable.toString()) {
                        searchQuery = editable.toString()
                        // Only a user edit in the focused box ends the current round and returns
                        // to suggestions; programmatic text changes leave the answer in place.
                        if (questionInput.isFocused) {
                            if (isQuestPending || binding.answerLayout.visibility == View.VISIBLE) {
                                completeRequest()
                                resetInputLayout()
                            }
                        }
                        // An empty box uses the normal typeface and hides the clear view; any text
                        // turns bold and shows it.
                        val isEmpty = searchQuery.isEmpty()
                        questionInput.typeface = when {
                            isEmpty -> {
                                Typeface.DEFAULT
                            }
                            else -> {
                                Typeface.DEFAULT_BOLD
                            }
                        }
                        binding.emptyView.visibility = CommonExt.visibleOrGone(!isEmpty)
                        updateQuestions(searchQuery)
                    }
                }
            })
            ClickExt.onSingleClick(emptyView) {
                questionInput.setText("")
            }
            // Only the IME done action submits, but the listener returns true for every action, so
            // none of them reach the default handling.
            questionInput.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        submitQuestion(questionInput.text.toString())
                    }
                }
                return@setOnEditorActionListener true
            }
            // Focus animates the footer alpha and shows the clear view only when focused with text
            // in the box.
            questionInput.setOnFocusChangeListener { _, hasFocus ->
                animateBackgroundAlpha(hasFocus)
                emptyView.visibility = CommonExt.visibleOrGone(hasFocus && questionInput.text.length > 0)
            }
            // Places the cursor at the end of the answer text.
            noteInput.setSelection(noteInput.text.length)
            // Consuming every touch keeps the user from moving the cursor or editing the answer
            // while it streams.
            noteInput.setOnTouchListener { _, _ ->
                true
            }
            // While a request is pending the button stops it; otherwise it asks the current input
            // again with the history lookup skipped.
            ClickExt.onSingleClick(submitButton) {
                when {
                    isQuestPending -> {
                        completeRequest()
                    }

                    else -> {
                        submitQuestion(binding.questionInput.text.toString(), true)
                    }
                }
            }
            ClickExt.onSingleClick(copyButton) {
                copyAnswerToClipboard()
            }
            ClickExt.onSingleClick(useAnswerButton) {
                showUseAnswerPopup()
            }
            suggestionList.layoutManager = LinearLayoutManager(suggestionList.context)
            suggestionList.adapter = questionAdapter
            updateQuestions("")
            // Only onResume does work: on return from the token settings page the tip is
            // refreshed; the other callbacks just call super.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    binding.tokenTipView.visibility =
                        CommonExt.visibleOrGone(assistantRepo.getConfig().token.isEmpty())
                }

                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                }

                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                }
            })
        }
    }

    /**
     * 点击复制按钮，复制当前生成的答案，toast 提示用户复制成功
     */
    private fun copyAnswerToClipboard() {
        // Builds the answer from the current input box rather than submittedQuestion, so an edited
        // box changes the copied question.
        val aIAnswer = AIAnswer(
            content,
            binding.questionInput.text.toString(),
            binding.noteInput.text.toString().removeSuffix("\n"),
            searchEngine
        )
        ClipboardUtils.copy(context, aIAnswer.toString())
        ToastUtils.show(context as Activity, CommonExt.getString(R.string.dialog_aiassistant_copy), 4000)
    }

    /**
     * 展示选择取用答案方式的弹层
     */
    private fun showUseAnswerPopup() {
        val aIAnswer = AIAnswer(
            content,
            binding.questionInput.text.toString(),
            binding.noteInput.text.toString().removeSuffix("\n"),
            searchEngine
        )
        UseAnswerPopup(context, aIAnswer, { onAddNote(aIAnswer) }, { onAddDescription(aIAnswer) }).show()
    }

    /**
     * Finishes any pending round before the card goes away, which stops the animations and saves
     * what has streamed so far.
     */
    override fun onDismiss() {
        completeRequest()
        super.onDismiss()
    }

    /**
     * 当键盘高度发生变化时，调用该方法：
     * 如果键盘弹出，计算卡片可用的最大高度，卡片当前高度超出时收缩到该高度
     * 如果键盘收起，且之前发生过收缩，则恢复卡片原来的高度
     */
    override fun onKeyboardHeightChanged(height: Int) {
        super.onKeyboardHeightChanged(height)
        // A positive height means the keyboard is showing.
        if (height > 0) {
            // Example: a 2000 px child, offsetY 0 and an 800 px keyboard give 1200; a 1500 px
            // bottomLayout is larger, so it is animated down after a 3 ms post.
            maxCardHeight = getChildAt(0).height + offsetY - height
            totalCardHeight = binding.bottomLayout.height
            if (totalCardHeight > maxCardHeight) {
                binding.bottomLayout.postDelayed({ expandCard() }, 3L)
            }
        } else {
            // On hide the stored heights are compared again; after submitQuestion zeroed
            // totalCardHeight nothing is restored.
            if (totalCardHeight > maxCardHeight) {
                binding.bottomLayout.postDelayed({
                    collapseCard()
                }, 300L)
            }
        }
    }

    /**
     * Passes the stored full height as the start and the keyboard-limited height as the end to
     * expandPanel, with 100.
     */
    private fun expandCard() {
        expandPanel(totalCardHeight, maxCardHeight, 100)
    }

    /**
     * Passes the same two heights in reverse order to expandPanel, with 100, undoing expandCard.
     */
    private fun collapseCard() {
        expandPanel(maxCardHeight, totalCardHeight, 100)
    }

    /**
     * 检测是否存在搜索引擎
     */
    fun hasSearchEngine() = searchEngine != null

    override fun getLayoutView() = binding.bottomLayout

    /**
     * Drives the fake cursor's alpha from the blink animator's float value.
     */
    private fun onBlinkUpdate(it: ValueAnimator) {
        val animatedValue = it.animatedValue as Float
        binding.cursorView.alpha = animatedValue
    }

    /**
     * Writes the animator's int value straight to the footer background alpha.
     */
    private fun onBackgroundAlphaUpdate(it: ValueAnimator) {
        val animatedValue = it.animatedValue as Int
        binding.footerLayout.background.alpha = animatedValue
    }

    /**
     * Cancels the loops first so they cannot repaint the gradient during the fade.
     */
    private fun fadeOutGradient() {
        animators.apply {
            forEach { it.cancel() }
            clear()
        }
        // With no painted frame there is nothing to blend from, so the background is left as it
        // is.
        if (gradientColors == null) {
            return
        }
        val layerDrawable = binding.bottomLayout.background as LayerDrawable
        val drawableBg = layerDrawable.getDrawable(1) as GradientDrawable
        // The fade always ends on row 0 of the current theme's colours.
        val endColor = questAnimationColors[0]
        TimeAnimator.ofFloat(0f, 1f).apply {
            interpolator = LinearInterpolator()
        }.apply {
            val evaluator = ArgbEvaluator()
            duration = 200
            addUpdateListener(
                object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator) {
                        val fraction = animation.animatedFraction
                        // Reads the last looping frame's colours; after the cancel above they no
                        // longer change, so the 200 ms fade runs from that pair to row 0.
                        val colors = gradientColors
                        if (colors != null) {
                            val startColor = colors[0]
                            val finalColor = endColor[0]
                            val startColor2 = colors[1]
                            val finalColor2 = endColor[1]
                            val intEvaluator = evaluator.evaluate(fraction, startColor, finalColor) as Int
                            val filter = evaluator.evaluate(fraction, startColor2, finalColor2) as Int
                            drawableBg.setColors(intArrayOf(intEvaluator, filter))
                        }
                    }
                }
            )
            start()
        }
        // Fades the loading icon from its current alpha, so an icon still fading in does not jump
        // to full alpha first.
        ObjectAnimator.ofFloat(
            binding.loadingIcon,
            "alpha",
            *floatArrayOf(binding.loadingIcon.alpha, 0f)
        ).apply {
            interpolator = LinearInterpolator()
            duration = 200
            start()
        }
    }

    /**
     * Off sets the cursor alpha to 0 and drops the animator; on restarts the blink from fully
     * visible.
     */
    private fun setBlinkEnabled(enableBlink: Boolean) {
        if (enableBlink) {
            binding.cursorView.alpha = 1f
            blinkAnimator?.cancel()
            // Alpha 1 to 0 in 500 ms, reversing forever, so one visible-hidden-visible cycle takes
            // one second.
            blinkAnimator = ValueAnimator.ofFloat(1f, 0f)
                .apply {
                    interpolator = LinearInterpolator()
                }.apply {
                    addUpdateListener {
                        onBlinkUpdate(it)
                    }
                    duration = 500
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                    start()
                }
        } else {
            binding.cursorView.alpha = 0f
            blinkAnimator?.cancel()
            blinkAnimator = null
        }
    }

    /**
     * Animates the footer background from its current alpha over 100 ms, so quick focus changes
     * continue from wherever the last animation stopped.
     */
    private fun animateBackgroundAlpha(enlarged: Boolean) {
        val backgroundAlpha = binding.footerLayout.background.alpha
        // Dark mode uses 26 when focused and 13 otherwise; light mode uses 255 and 77.
        val toAlpha = when {
            ThemeModeUtil.isDarkMode(context) -> when {
                enlarged -> 26
                else -> 13
            }

            else -> when {
                enlarged -> 255
                else -> 77
            }
        }
        ValueAnimator.ofInt(backgroundAlpha, toAlpha)
            .apply {
                interpolator = LinearInterpolator()
            }.apply {
                addUpdateListener {
                    onBackgroundAlphaUpdate(it)
                }
                duration = 100
                start()
            }
    }
}
