package pro.caldedex.androidapp.ui.extension

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.ClipboardUtils
import unnamed.CaldedexDialogs
import unnamed.DialogActionListener
import unnamed.ToastUtils
import unnamed.getString

/**
 * Shows the API key with copy and regenerate actions; regenerating needs a confirmation first.
 */
class APIMoreActionPopup(
        context: Context,
        val data: String,
        val regenerate: () -> Unit
) : CaldedexBaseModalCard(context)  {

    override val layoutId: Int
        get() = R.layout.my_popup_modal_content_api

    private lateinit var textTV: TextView
    private lateinit var copyLL: View
    private lateinit var regenerateLL: View

    override fun initContent() {
        copyLL = findViewById(R.id.tv_popup_api_copy)
        regenerateLL = findViewById(R.id.tv_popup_api_regenerate)
        textTV = findViewById(R.id.tv_popup_api_text)
        textTV.text = data


        copyLL.setOnClickListener(::onCopyClick)
        regenerateLL.setOnClickListener(::onRegenerateClick)
    }

    private fun onCopyClick(v: View) {
        copyToClipboard()
        dismiss()
    }

    /**
     * Does not dismiss; the popup closes only when the dialog is confirmed.
     */
    private fun onRegenerateClick(v: View) {
        showRegenerateDialog();
    }

    // Asks for confirmation before regenerating the API key
    private fun showRegenerateDialog() {
        CaldedexDialogs.show(context,
                false,
                getString(R.string.regenerate_api),
                getString(R.string.regenerate_question),
                getString(R.string.ok),
                getString(R.string.lang_cancel), object : DialogActionListener {
            // The callback runs before this popup is dismissed.
            override fun onConfirm() {
                regenerate()
                dismiss()
            }

            // Cancelling keeps this popup open with the old key shown.
            override fun onCancel() {

            }
        })
    }

    private fun copyToClipboard() {
        ClipboardUtils.copy(context, data)
        // Throws ClassCastException unless this popup was built with an Activity context.
        ToastUtils.show(context as Activity, getString(R.string.copy_to_clipboard), 4000)
    }
}
