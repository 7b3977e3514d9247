/*
 * Edits a mail prefix that is shown next to a fixed domain label, inside a modal card. The
 * negative button is the confirm action and passes the current input to onComplete. It starts
 * disabled. Two text watchers reset its enabled state on every edit. Dismissing first hides the
 * soft keyboard and then closes the card.
 */
package pro.caldedex.androidapp.ui.extension

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.util.KeyboardUtils
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard

class MailInputPopup(context: Context,
                     val mailPrefix: String,
                     val domain: String,
                     val onComplete: (String) -> Unit
) : CaldedexBaseModalCard(context) {
    override fun getLayoutId(): Int = R.layout.my_popup_modal_content_mail_input

    private var inputField: EditText? = null
    private var domainView: TextView? = null

    override fun dismiss() {
        // Hides the keyboard before the panel goes away, using the panel view.
        KeyboardUtils.hideSoftInput(panelView)
        super.dismiss()
    }

    override fun initContent() {
        inputField = findViewById(R.id.edit_mail_prefix)
        domainView = findViewById(R.id.tv_popup_mail_domain)
        // Only the text watchers turn the button back on, and they run only when the text changes.
        negativeButton.isEnabled = false
        inputField?.setText(mailPrefix)
        // Puts the caret after the prefilled text; a prefix "abc" gives selection 3.
        inputField?.setSelection(inputField?.text.toString().length)
        domainView?.text = domain

    }

    private fun onConfirmClick(v: View) {
        // Hands the full input to the caller and does not dismiss the popup.
        onComplete(inputField?.text.toString())
    }

    override fun bindClickListeners() {
        negativeButton.setOnClickListener(::onConfirmClick)
        // Enables the button for any non-empty text, but the watcher added after it sets the final
        // state.
        inputField?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                negativeButton.isEnabled = s.toString().isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Added last, so the minimum length decides the final enabled state
        inputField!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // With "abcde" (length 5) the button ends up disabled even though the first
                // watcher enabled it; with "abcdef" it is enabled.
                negativeButton.isEnabled = s.toString().length >= 6
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }
}
