/*
 * Shows a string in a modal card with copy and modify actions. Copy puts it on the clipboard and
 * shows a toast. Modify calls the caller's callback. Each action closes the card afterwards.
 */
package pro.caldedex.androidapp.ui.extension

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import pro.caldedex.androidapp.utils.DataUtils
import unnamed.ToastUtils

class MailMoreActionPopup(
        context: Context,
        val data: String,
        val modify: () -> Unit
) : CaldedexBaseModalCard(context)  {

    override fun getLayoutId(): Int = R.layout.my_popup_modal_content_mail_more

    private lateinit var textTV: TextView
    private lateinit var copyLL: View
    private lateinit var modifyLL: View

    override fun initContent() {
        // The copy and text views use the tv_popup_api_* IDs, so this layout must define them
        // under those names.
        copyLL = findViewById(R.id.tv_popup_api_copy)
        modifyLL = findViewById(R.id.tv_popup_mail_modify)
        textTV = findViewById(R.id.tv_popup_api_text)
        textTV.text = data


        copyLL.setOnClickListener(::onCopyClick)
        modifyLL.setOnClickListener(::onModifyClick)
    }

    private fun onCopyClick(v: View) {
        copyToClipboard()
        dismiss()
    }

    private fun onModifyClick(v: View) {
        // The callback runs before the card closes.
        modify()
        dismiss()
    }


    private fun copyToClipboard() {
        DataUtils.copyContent(context, data)
        // The context must be an Activity, because it is cast to one for the toast.
        ToastUtils.show(context as Activity, context.getString(R.string.copy_to_clipboard), 4000)
    }
}
