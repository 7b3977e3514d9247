/*
 * Shows a string in a modal card with two actions: copy and regenerate. Copying puts the string on
 * the clipboard, shows a toast and closes the card at once. Regenerating first opens a
 * confirmation popup, and only a confirm there calls the regenerate callback and closes the card.
 * initContent finds the views, fills in the text and binds both click handlers.
 */
package pro.caldedex.androidapp.ui.extension

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.callback.ConfirmCallback
import pro.caldedex.androidapp.utils.PopupUtils
import unnamed.ToastUtils

class APIMoreActionPopup(
        context: Context,
        val data: String,
        val regenerate: () -> Unit
) : CaldedexBaseModalCard(context)  {

    /**
     * The layout must contain the three view IDs that initContent looks up, or findViewById will
     * not find them.
     */
    override fun getLayoutId(): Int = R.layout.my_popup_modal_content_api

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

    private fun onRegenerateClick(v: View) {
        showRegenerateDialog();
    }

    // Asks for confirmation before regenerating the API key
    private fun showRegenerateDialog() {
        // The card stays open while the confirmation popup is showing, so the user can still copy
        // after cancelling.
        PopupUtils.showConfirmPopup(context,
                false,
                context.getString(R.string.regenerate_api),
                context.getString(R.string.regenerate_question),
                context.getString(R.string.ok),
                context.getString(R.string.lang_cancel), object : ConfirmCallback {
            override fun confirm() {
                regenerate()
                // The callback runs before the card closes.
                dismiss()
            }

            // Cancel does nothing, so the card stays open with both actions still usable.
            override fun cancle() {

            }
        })
    }

    private fun copyToClipboard() {
        DataUtils.copyContent(context, data)
        // The context must be an Activity, because it is cast to one for the toast.
        ToastUtils.show(context as Activity, context.getString(R.string.copy_to_clipboard), 4000)
    }
}
