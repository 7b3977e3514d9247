/*
 * A modal card for typing a quick note and saving it with a chosen group and tags, handing the
 * result to onAdd. z() fills in the note, paste button, group cover and tag label, and y() wires
 * the click, text and touch listeners. A dismiss request first enters exit mode, which turns the
 * confirm button into a tinted cancel button while text is present. Any other touch leaves exit
 * mode, and confirm calls onAdd only outside it. The tag and move popups hide the keyboard, open
 * 200 ms later and reopen it 400 ms after their callbacks fire, replacing selectedTags or group.
 */
package pro.caldedex.androidapp.ui.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.bumptech.glide.Glide
import com.caldedex.data.bean.TagWithSearchEngine
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.data.entity.Tag
import com.lxj.xpopup.util.KeyboardUtils
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.PopupAddQuickNoteBinding
import pro.caldedex.androidapp.ui.home.EditTagActionPopup
import pro.caldedex.androidapp.ui.home.MoveActionPopup
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.ClipboardUtils
import unnamed.CoverAdapter
import unnamed.DimenUtils
import unnamed.MoveActionCallback
import unnamed.ScreenUtils2
import unnamed.SearchEngineItem
import unnamed.SessionHolder
import unnamed.ToastUtils
import unnamed.UiUtils

/**
 * Holds the preset group, tags and note text, plus whether to auto-paste. The context must be an
 * Activity, because the paste handler casts it.
 */
@SuppressLint("ViewConstructor")
class AddQuickNoteCard(
    context: Context,
    val paramsGroup: GroupBean,
    val paramsTags: List<Tag>,
    val paramsNote: String,
    val autoPaste: Boolean,
    val onAdd: (String, List<SearchEngineItem<TagWithSearchEngine>>, GroupBean) -> Unit
) : CaldedexBaseModalCard(context) {
    /**
     * Inflated without a parent; its root is what getLayoutView hands to the base card.
     */
    private val binding = PopupAddQuickNoteBinding.inflate(LayoutInflater.from(context))
    /**
     * Tags chosen in the tag popup. It stays empty until that popup returns, and it is what onAdd
     * receives.
     */
    private val selectedTags = ArrayList<SearchEngineItem<TagWithSearchEngine>>()
    /**
     * Starts as the preset group and is replaced by the move popup's selection or by a newly
     * created group.
     */
    private var group: GroupBean = paramsGroup
    /**
     * Mutable copy of the preset tags. It is cleared once the tag popup returns, so later opens
     * pass selectedTags instead.
     */
    private var tags = paramsTags.toMutableList()

    // An empty note always counts as exit mode
    private var exitMode: Boolean = false
        get() = field || binding.noteInput.text.isNullOrEmpty()
        set(value) {
            // Only the setter refreshes the button. The getter's empty-text rule needs no refresh,
            // because updateExitButton never shows cancel for empty text.
            field = value
            updateExitButton()
        }
    /**
     * Clipboard text from the last check. The paste button appends this value and does not re-read
     * the clipboard.
     */
    private var lastInput: String? = null
    private var editTagPopup: EditTagActionPopup? = null
    private var movePopup: MoveActionPopup? = null

    /**
     * With a preset note the button is hidden. Otherwise it is enabled only when the clipboard is
     * non-empty and differs from the last read. For example, clipboard "abc" enables it, and after
     * pasting, the next check sees "abc" again and dims it to 0.3.
     */
    private fun updatePasteButton() {
        if (paramsNote.isNotEmpty()) {
            binding.pasteButton.apply {
                alpha = 0f
                isEnabled = false
            }
        } else {
            val content = ClipboardUtils.readClipboard(context)
            val isChanged = !content.isNullOrEmpty() && content != lastInput
            binding.pasteButton.apply {
                isEnabled = isChanged
                alpha = if (isChanged) 1f else 0.3f
            }
            lastInput = content
        }
    }

    private fun updateExitButton() {
        // Cancel shows only when exit mode was set and the note has text, since the getter alone
        // would also be true for empty text.
        val isExit = exitMode && !binding.noteInput.text.isNullOrEmpty()
        binding.confirmButton.apply {
            text = UiUtils.getString(if (isExit) R.string.cancel else R.string.confirm)
            // A null tint restores the button's default background.
            backgroundTintList =
                if (isExit) ColorStateList.valueOf(UiUtils.getColor(R.color.assist_1, context)) else null
        }
    }

    override fun getLayoutView(): View = binding.root

    /**
     * Leaves room for the keyboard, 80 raw pixels, the status bar and 118 dp. For example, 2400 −
     * 900 − 80 − 60 − 354 (118 dp at density 3) gives 1006 px.
     */
    private fun setMaxHeight(keyboardHeight: Int) {
        val maxHeight = resources.displayMetrics.heightPixels -
                keyboardHeight -
                80 -
                ScreenUtils2.statusBarHeight() -
                DimenUtils.dp(118)

        val layoutParams = binding.container.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.matchConstraintMaxHeight = maxHeight
        layoutParams.constrainedHeight = true
        // Reassigning the params makes the container apply the new cap.
        binding.container.layoutParams = layoutParams
    }

    private fun refreshGroup() {
        binding.apply {
            groupName.text = UiUtils.groupName(group)
            // Cover type 1 shows the cover content as text, and every other type shows the image.
            coverText.visibility = UiUtils.visibleIf(group.coverType == 1)
            coverText.text = group.coverContent
            coverImage.visibility = UiUtils.visibleIf(group.coverType != 1)
            // The same resource is used as placeholder and as error image.
            Glide.with(context)
                .load(CoverAdapter.source(group.coverContent))
                .placeholder(2131558677)
                .error(2131558677)
                .into(coverImage)
            val coverContent = group.coverContent
            // The color filter is cleared only when there is real cover content.
            if (!coverContent.isNullOrBlank()) {
                coverImage.clearColorFilter()
            }
            if (group.isCoverAdaptive) {
                CoverAdapter.adapt(context, coverImage)
            }
        }
    }

    private fun updateTagsView() {
        binding.apply {
            // The label is built from the constructor's preset tags. Tags "Red" and "Blue" give
            // "Red, Blue", while no tags gives the dimmed add_tag text.
            tagsText.text = paramsTags.joinToString(", ") { it.name }
            tagsText.alpha = if (tagsText.text.isNullOrEmpty()) {
                0.5f
            } else {
                1f
            }
            tagsText.text = tagsText.text.ifEmpty {
                UiUtils.getString(R.string.add_tag)
            }
        }
    }

    override fun onKeyboardHeightChange(value: Int) {
        super.onKeyboardHeightChange(value)
        // A keyboard height of 0 is ignored, so the last cap stays after the keyboard closes.
        if (value > 0) {
            setMaxHeight(value)
        }
    }

    // Returns the view pager of the tag or move popup while it is showing
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findPopupViewPager(id: Int): T? {
        if (id == pro.caldedex.androidapp.R.id.view_pager_2) {
            val popup = editTagPopup
            if (popup != null && popup.isShow()) {
                return popup.viewPager as T
            }
        }
        if (id == pro.caldedex.androidapp.R.id.add_quick_note_card_view) {
            val popup = movePopup
            if (popup != null && popup.isShow()) {
                return popup.viewPager as T
            }
        }
        return null
    }

    override fun y() {
        with(binding) {
            noteInput.setOnClickListener {
                // A restricted session shows the login notice instead of the cursor.
                if (SessionHolder.isRestricted()) {
                    SessionHolder.showNotice(context, context.getString(R.string.login_first))
                } else {
                    noteInput.isCursorVisible = true
                }
            }

            // Outside exit mode the note is added. In either case the keyboard is hidden and the
            // card closes.
            confirmButton.setOnClickListener {
                if (!exitMode) {
                    onAdd(noteInput.text.toString(), selectedTags, group)
                }
                dismissKeyboard()
            }

            pasteButton.setOnClickListener {
                // Appends the remembered clipboard text and moves the cursor to the end.
                val newText = "${noteInput.text}$lastInput"
                noteInput.setText(newText)
                noteInput.setSelection(newText.length)
                ToastUtils.show(context as Activity, R.string.text_paste_success)
                updatePasteButton()
            }

            tagsText.setOnClickListener {
                openTagPopup()
            }

            moveButton.setOnClickListener {
                openMovePopup()
            }

            noteInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    // More than 3000 characters shows the warning. Confirm is disabled then and
                    // also for empty text.
                    val isOverTextLimit = s.length > 3000
                    lengthWarning.visibility = UiUtils.visibleIf(isOverTextLimit)
                    confirmButton.isEnabled = !TextUtils.isEmpty(s.toString()) && !isOverTextLimit
                }
            })

            // Covers every view that exists in the tree at this point.
            bindTouchListeners(root)
        }
    }

    // Any touch outside the exit button leaves exit mode
    @SuppressLint("ClickableViewAccessibility")
    fun bindTouchListeners(view: View) {
        view.setOnTouchListener { v, _ ->
            if (exitMode && v.id != R.id.group_name && v !== binding.confirmButton) {
                exitMode = false
            }
            // Returning false lets the touch continue to the view's normal handling.
            false
        }

        if (view is ViewGroup) {
            view.children.forEach { child ->
                bindTouchListeners(child)
            }
        }
    }

    private fun dismissKeyboard() {
        // Calls the base dismiss directly, skipping this class's override that would only enter
        // exit mode.
        KeyboardUtils.hideSoftInput(w)
        super.dismiss2()
    }

    override fun z() {
        binding.apply {
            setMinHeight()
            // Clips children to the root's outline.
            root.clipToOutline = true

            noteInput.let {
                it.isCursorVisible = false
                it.setHint(R.string.text_my_idea)
                it.imeOptions = EditorInfo.IME_ACTION_NONE
                // Posted so focus, text and selection apply after layout. setText also runs the
                // text watcher, which sets the confirm state for the preset note.
                it.post {
                    it.requestFocus()
                    it.isCursorVisible = true
                    it.setText(paramsNote)
                    it.setSelection(it.text.length)
                }
            }

            updatePasteButton()
            refreshGroup()
            updateTagsView()
        }
    }

    private fun setMinHeight() {
        // An empty preset note gets 80 dp, a preset note 250 dp. With a known popup height it
        // instead fills the space above the popup, for example 2400 − 1000 + 0 − 60 − 354 = 986
        // px.
        val minHeight = DimenUtils.dp(if (paramsNote.isEmpty()) 80 else 250)
        val popupHeight = ScreenUtils2.maxPopupHeight()

        val finalHeight = if (paramsNote.isNotEmpty() && popupHeight > 0) {
            // Fill the screen space left above the popup
            resources.displayMetrics.heightPixels -
                    popupHeight +
                    CaldedexBaseModalCard.offsetY -
                    ScreenUtils2.statusBarHeight() -
                    DimenUtils.dp(118)
        } else {
            minHeight
        }

        binding.noteInput.minHeight = finalHeight
    }

    private fun setMaxHeight(isEditing: Boolean) {
        val padding = 80
        val maxHeight = maxOf(600, ScreenUtils2.maxPopupHeight())
        val maxContainerHeight = resources.displayMetrics.heightPixels -
                maxHeight -
                padding -
                ScreenUtils2.statusBarHeight() -
                DimenUtils.dp(118)

        val layoutParams = binding.container.layoutParams as ConstraintLayout.LayoutParams

        if (paramsNote.isNotEmpty()) {
            layoutParams.height = DimenUtils.dp(350)
        } else {
            layoutParams.matchConstraintMaxHeight = maxContainerHeight
            layoutParams.constrainedHeight = true
        }

        binding.container.layoutParams = layoutParams
    }

    /**
     * Hides the keyboard first so the popup opens over a settled layout.
     */
    private fun openTagPopup() {
        KeyboardUtils.hideSoftInput(binding.noteInput)
        val engine = SearchEngine().apply {
            userSearchEngineID = "tag"
            // Passes the preset tags until the popup first returns, otherwise the tags picked so far.
            tags = this@AddQuickNoteCard.tags.ifEmpty { selectedTags.map { it.value.tag } }
        }
        editTagPopup = EditTagActionPopup(
            context,
            engine,
            null,
            {
                // Reopens the keyboard 400 ms after this callback runs.
                binding.noteInput.postDelayed({
                    KeyboardUtils.showSoftInput(binding.noteInput)
                }, 400)
            },
            { newTags, _ ->
                tags.clear()
                selectedTags.clear()
                selectedTags.addAll(newTags)
                updateSelectedTags()
            }
        )
        // Opening is deferred by 200 ms on the note input's queue.
        binding.noteInput.postDelayed({
            editTagPopup?.J(false, false)
        }, 200)
    }

    private fun openMovePopup() {
        KeyboardUtils.hideSoftInput(binding.noteInput)
        // Hides the keyboard as for the tag popup and opens after the same 200 ms delay.
        movePopup = MoveActionPopup(
            o,
            context.getString(R.string.move_idea),
            group.groupId,
            object : MoveActionCallback {
                override fun onDismiss() {
                    super.onDismiss()
                    binding.noteInput.postDelayed({
                        KeyboardUtils.showSoftInput(binding.noteInput)
                    }, 400)
                }

                override fun onSelect(group: GroupBean) {
                    // The qualifier is needed because the parameter shadows the card's group.
                    this@AddQuickNoteCard.group = group
                    refreshGroup()
                }

                override fun onCreate(value: String) {
                    // A newly named group has an empty groupId.
                    group = GroupBean().apply {
                        groupName = value
                        groupId = ""
                    }
                    refreshGroup()
                }
            }
        )
        binding.noteInput.postDelayed({
            movePopup?.show()
        }, 200)
    }

    /**
     * Same label rules as updateTagsView, but built from the popup's selection.
     */
    private fun updateSelectedTags() {
        binding.tagsText.text = selectedTags.joinToString(", ") { it.value.tag.name }
        binding.tagsText.alpha = if (binding.tagsText.text.isNullOrEmpty()) {
            0.5f
        } else {
            1f
        }
        binding.tagsText.text = binding.tagsText.text.ifEmpty {
            UiUtils.getString(R.string.add_tag)
        }
    }

    override fun dismiss2() {
        // The first request enters exit mode. With text "hi" the button becomes cancel and the
        // card stays open, while empty text closes the card at once.
        if (!exitMode) {
            exitMode = true
        }
        if (binding.noteInput.text.isNullOrEmpty()) {
            dismissKeyboard()
        }
    }

}
