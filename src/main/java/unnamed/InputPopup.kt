/*
 * Shows a popup with one text field and hands its text to onComplete. initView fills the field
 * from the constructor values and picks an input type from type. It also installs a watcher that
 * enables the submit button through valueChecker and rewrites the text through valueFilter, using
 * ignoreValueChange to skip its own write-back. Every dismissal hides the soft keyboard first.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import com.lxj.xpopup.util.KeyboardUtils
import pro.caldedex.androidapp.databinding.PopupCommonInputBinding
import pro.caldedex.androidapp.utils.gone

class InputPopup(
    context: Context,
    val title: String,
    val hint: String,
    val tips: String? = null,
    val type: Int = 0,
    val origin: String? = null,
    val maxLength: Int = 0,
    val autoDismiss: Boolean = false,
    val onComplete: (String) -> Unit,
) : BasePopup(context) {
    /**
     * The binding is inflated only on first access, which getLayoutView or initView triggers.
     */
    private val bindingLazy = lazy { PopupCommonInputBinding.inflate(LayoutInflater.from(context)) }

    companion object {
        fun getEditText(popup: InputPopup) = popup.cancelButton

        @JvmStatic
        private fun showKeyboard(binding: PopupCommonInputBinding) = KeyboardUtils.showSoftInput(binding.editText)

        @JvmStatic
        private fun resetKeyboard(popup: InputPopup) {
            popup.dismissDelayed()
        }

        @JvmStatic
        private fun onConfirm(popup: InputPopup, binding: PopupCommonInputBinding) {
            // The raw field text is reported, and the popup stays open unless autoDismiss is set.
            popup.onComplete(binding.editText.text.toString())
            if (popup.autoDismiss)
                popup.dismissDelayed()
        }
    }

    override fun getLayoutView(): View {
        return binding.contentLayout
    }

    override fun bindClickListeners() {
        return
    }

    val binding by bindingLazy
    var valueChecker: ((String) -> Boolean)? = null
    var valueFilter: ((String) -> String)? = null
    override fun initView() {
        val binding = binding
        optionalView.gone()
        binding.cancelText.setText(title)
        binding.editText.setHint(hint)
        // Type 1 allows digits only, type 2 allows digits with a decimal point, and any other
        // value allows plain text.
        binding.editText.setInputType(
            when (type) {
                1 -> InputType.TYPE_CLASS_NUMBER
                2 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                else -> InputType.TYPE_CLASS_TEXT
            }
        )

        // The text is preselected so that typing replaces it, and the keyboard opens 200 ms later.
        origin?.let {
            binding.editText.setText(it)
            binding.editText.selectAll()
            binding.editText.postDelayed({ showKeyboard(binding) }, 200L)
        }
        // A maxLength of zero or less sets no length limit.
        if (maxLength > 0)
            binding.editText.setFilters(arrayOf(InputFilter.LengthFilter(maxLength)))
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // With no checker the button is enabled. origin is written before this watcher
                // exists, so the button disabled below stays off until the first edit.
                getEditText(this@InputPopup).isEnabled =
                    valueChecker?.invoke(editable.toString()) ?: true
                if (!ignoreValueChange) {
                    valueFilter?.let {
                        // The filtered text is written back only when it differs; for example, a
                        // filter that trims " a" writes "a".
                        if (editable.toString() != it(editable.toString())) {
                            // Writing the filtered text back triggers this watcher again
                            ignoreValueChange = true
                            binding.editText.setText(it(editable.toString()))
                            binding.editText.focusAndSelectText()
                            ignoreValueChange = false
                        }
                    }
                }
            }
        })
        // cancelButton submits through onConfirm, while confirmButton only dismisses.
        cancelButton.isEnabled = false
        confirmButton.setThrottledClickListener { resetKeyboard(this) }
        cancelButton.setThrottledClickListener { onConfirm(this, binding) }
        binding.titleText.text = tips
        // The tips line is hidden when tips is null or empty.
        binding.titleText.isGone = tips.isNullOrEmpty()
    }

    override fun dismissDelayed() {
        KeyboardUtils.hideSoftInput(popupView)
        super.dismissDelayed()
    }

    /**
     * This flag is true only while filtered text is being written back.
     */
    var ignoreValueChange = false
}
