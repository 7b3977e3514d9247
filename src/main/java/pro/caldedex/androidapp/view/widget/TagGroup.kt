package pro.caldedex.androidapp.view.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.caldedex.data.bean.TagWithSearchEngine
import com.lxj.xpopup.util.KeyboardUtils
import com.quaravex.ktx.dp
import com.quaravex.ktx.dpF
import com.quaravex.ktx.setRoundedBackground
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.adapter.tree.TreeData

/**
 * The picked tags of a card as chips that wrap over rows, with an input field after the last chip
 * (append mode) where a new tag name is typed. The card editor's tag page (TagAddFragment) hears
 * typed text, a submitted name and removed chips; the remove-tags popup (RemoveTagsPopup) shows the
 * card's tags in delete mode, where a tap takes a chip away, and reads what is left.
 *
 * With autoCollapse, more than [COLLAPSED_ROWS] rows of chips fold to the first rows until
 * [expand] is called.
 */
class TagGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val tags = ArrayList<TreeData<TagWithSearchEngine>>()
    private val chipSpacing = 8.dp
    private val rowSpacing = 8.dp

    private val input: EditText = EditText(context).apply {
        background = null
        setSingleLine(true)
        imeOptions = EditorInfo.IME_ACTION_DONE
        setHint(R.string.tag_input_hint)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        minWidth = 80.dp
        setPadding(4.dp, 6.dp, 4.dp, 6.dp)
    }

    private var onCollapse: (() -> Unit)? = null
    private var onSubmitTag: ((String) -> Unit)? = null
    private var onRemoveTag: ((List<TreeData<TagWithSearchEngine>>) -> Unit)? = null
    private var onInputTextChange: ((String) -> Unit)? = null

    private var appendMode = true
    private var deleteMode = false
    private var expanded = false

    /** The number of chip rows of the last layout. */
    var tagRow: Int = 0
        private set

    /** True while rows beyond the first [COLLAPSED_ROWS] are folded away. */
    var collapse: Boolean = false
        private set

    /** Folds the rows when there are more than [COLLAPSED_ROWS]. */
    var autoCollapse: Boolean = true

    init {
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                onInputTextChange?.invoke(s?.toString() ?: "")
            }
        })
        input.setOnEditorActionListener { _, actionId, event ->
            val enter = actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            if (enter) {
                submitInput()
            }
            enter
        }
        input.setOnKeyListener { _, keyCode, event ->
            // Backspace in an empty field takes away the last chip.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                input.text.isEmpty() && tags.isNotEmpty()
            ) {
                removeTag(tags.last())
                true
            } else {
                false
            }
        }
        addView(input)
    }

    fun setOnCollapse(listener: () -> Unit) {
        onCollapse = listener
    }

    fun setOnSubmitTag(listener: (String) -> Unit) {
        onSubmitTag = listener
    }

    fun setOnRemoveTag(listener: (List<TreeData<TagWithSearchEngine>>) -> Unit) {
        onRemoveTag = listener
    }

    fun setOnInputTextChange(listener: (String) -> Unit) {
        onInputTextChange = listener
    }

    /** Whether the input field follows the chips. */
    fun setAppendMode(append: Boolean) {
        appendMode = append
        input.visibility = if (append) View.VISIBLE else View.GONE
    }

    /** In delete mode a tap on a chip takes it away. */
    fun setDeleteMode(delete: Boolean) {
        deleteMode = delete
        refreshChips()
    }

    fun requestInputFocus() {
        if (!appendMode) return
        input.isFocusableInTouchMode = true
        input.requestFocus()
        KeyboardUtils.showSoftInput(input)
    }

    /** Unfolds every row. */
    fun expand() {
        collapse = false
        expanded = true
        requestLayout()
    }

    /** Adds a picked tag (a new one when create is true) and empties the input. */
    fun submitTag(tag: TreeData<TagWithSearchEngine>, create: Boolean) {
        if (tags.none { sameTag(it, tag) }) {
            tags.add(tag)
            refreshChips()
        }
        input.setText("")
    }

    /** Shows exactly these tags. */
    fun submitTags(list: List<TreeData<TagWithSearchEngine>>) {
        setTags(list)
    }

    fun setTags(list: List<TreeData<TagWithSearchEngine>>) {
        tags.clear()
        for (tag in list) {
            if (tags.none { sameTag(it, tag) }) tags.add(tag)
        }
        refreshChips()
    }

    fun resetTags() {
        tags.clear()
        input.setText("")
        refreshChips()
    }

    /**
     * The tags the group holds. With withInput, text left in the input field is not a tag and
     * adds nothing; it is there so callers can ask the same way either way.
     */
    fun collectTags(withInput: Boolean): List<TreeData<TagWithSearchEngine>> = ArrayList(tags)

    private fun submitInput() {
        val text = input.text.toString().trim()
        if (TextUtils.isEmpty(text)) return
        onSubmitTag?.invoke(text)
    }

    private fun removeTag(tag: TreeData<TagWithSearchEngine>) {
        tags.remove(tag)
        refreshChips()
        onRemoveTag?.invoke(listOf(tag))
    }

    private fun sameTag(a: TreeData<TagWithSearchEngine>, b: TreeData<TagWithSearchEngine>): Boolean =
        a === b || a.fullName == b.fullName

    private fun refreshChips() {
        // The input stays the last child; the chips before it are rebuilt.
        removeViews(0, childCount - 1)
        for ((index, tag) in tags.withIndex()) {
            addView(createChip(tag), index)
        }
        // A new set of tags folds again when it is long.
        collapse = false
        expanded = false
        requestLayout()
    }

    private fun createChip(tag: TreeData<TagWithSearchEngine>): TextView =
        TextView(context).apply {
            text = tag.fullName
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTextColor(context.getColor(if (deleteMode) R.color.text_gray else R.color.text_normal))
            setPadding(10.dp, 6.dp, 10.dp, 6.dp)
            setRoundedBackground(context.getColor(R.color.base_F2F3F5), 14.dpF)
            setOnClickListener {
                if (deleteMode) {
                    removeTag(tag)
                } else {
                    requestInputFocus()
                }
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val childSpec = MeasureSpec.makeMeasureSpec(maxWidth.coerceAtLeast(0), MeasureSpec.AT_MOST)
        var x = 0
        var rows = if (childCount > 0) 1 else 0
        var rowHeight = 0
        var height = 0
        var visibleHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            child.measure(childSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                height += rowHeight + rowSpacing
                if (rows == COLLAPSED_ROWS) visibleHeight = height - rowSpacing
                rows++
                x = 0
                rowHeight = 0
            }
            x += child.measuredWidth + chipSpacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        height += rowHeight
        val wasCollapsed = collapse
        tagRow = rows
        if (autoCollapse && !expanded && rows > COLLAPSED_ROWS && !collapse && visibleHeight > 0) {
            collapse = true
        }
        if (rows <= COLLAPSED_ROWS) collapse = false
        val shown = if (collapse && visibleHeight > 0) visibleHeight else height
        setMeasuredDimension(
            resolveSize(MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec),
            resolveSize(shown + paddingTop + paddingBottom, heightMeasureSpec)
        )
        if (collapse && !wasCollapsed) {
            post { onCollapse?.invoke() }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                y += rowHeight + rowSpacing
                x = 0
                rowHeight = 0
            }
            child.layout(
                paddingLeft + x, y,
                paddingLeft + x + child.measuredWidth, y + child.measuredHeight
            )
            x += child.measuredWidth + chipSpacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }

    companion object {
        /** The rows a collapsed group still shows. */
        const val COLLAPSED_ROWS = 2
    }
}
