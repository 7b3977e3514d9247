/*
 * Shows a modal card that asks for one value and passes the entered text to onComplete when
 * confirm is tapped. initContent sets the title, hint, input type, optional prefilled origin text,
 * length limit and tips, then installs a text watcher that runs on every edit. The watcher reads
 * the mutable valueChecker to enable confirm and valueFilter to rewrite the text, so either can be
 * assigned after construction and applies from the next edit. Dismissing hides the soft keyboard
 * first.
 */
package pro.caldedex.androidapp.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import com.lxj.xpopup.util.KeyboardUtils

import pro.caldedex.androidapp.databinding.PopupCommonInputBinding
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard

import com.quaravex.ktx.click
import unnamed.show

class CommonInputPopup(
    context: Context,
    val title: String,
    val hint: String,
    val tips: String? = null,
    val type: Int = 0,
    val origin: String? = null,
    val maxLength: Int = 0,
    val autoDismiss: Boolean = false,
    val onComplete: (String) -> Unit
) : CaldedexBaseModalCard(context) {

    companion object {
        const val MAX_LINES = 8
    }

    var valueFilter: ((String) -> String)? = null
    var valueChecker: ((String) -> Boolean)? = null
    /**
     * Set while the filter writes its result back, because setText fires afterTextChanged again;
     * without it the rewrite would recurse.
     */
    var ignoreValueChange = false

    val binding by lazy { PopupCommonInputBinding.inflate(LayoutInflater.from(context)) }

    override fun onDismiss() {
        KeyboardUtils.hideSoftInput(panelView)
        super.onDismiss()
    }

    override fun getLayoutView(): View = binding.root

    override fun initContent() {
        binding.run {
            show(separatorView)
            titleView.text = title
            editText.hint = hint
            // 1 allows digits only, 2 also allows a decimal point; 0 and any other value fall back
            // to plain text.
            editText.inputType = when (type) {
                0 -> InputType.TYPE_CLASS_TEXT
                1 -> InputType.TYPE_CLASS_NUMBER
                2 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                else -> InputType.TYPE_CLASS_TEXT
            }
            if (origin != null) {
                editText.setText(origin)
                // The prefilled text is selected so typing replaces it; the keyboard is requested
                // 200 ms later.
                editText.selectAll()
                editText.postDelayed({ showKeyboard() }, 200)
            }
            // Zero or a negative value leaves the length unlimited.
            if (maxLength > 0) editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // With no checker, every edit, even one that empties the field, enables
                    // confirm.
                    confirmText.isEnabled = valueChecker?.invoke(s.toString()) ?: true
                    // Example: a filter that drops non-digits turns typed "1a" into "1", writes it
                    // back and moves the cursor to the end; text the filter leaves unchanged is
                    // not rewritten.
                    if (!ignoreValueChange && valueFilter != null && s.toString() != valueFilter?.invoke(s.toString())) {
                        ignoreValueChange = true
                        editText.setText(valueFilter?.invoke(s.toString()))
                        editText.setSelection(editText.text.length)
                        ignoreValueChange = false
                    }
                }
            })
            // Set after the watcher is installed, so confirm stays disabled until the first edit,
            // even when origin prefilled the field.
            confirmText.isEnabled = false
            cancelText.click { this@CommonInputPopup.onDismiss() }
            confirmText.click {
                onComplete(editText.text.toString())
                // Without autoDismiss the card stays open and closing is left to the caller.
                if (autoDismiss) onDismiss()
            }
            hintText.text = tips
            hintText.visibility = if (tips.isNullOrEmpty()) GONE else VISIBLE
            Unit
        }
    }

    override fun bindClickListeners() = Unit

    private fun PopupCommonInputBinding.showKeyboard() {
        KeyboardUtils.showSoftInput(editText)
    }
}
