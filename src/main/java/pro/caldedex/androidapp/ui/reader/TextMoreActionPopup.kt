package pro.caldedex.androidapp.ui.reader

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.caldedex.data.bean.webview.CopyTextBean
import com.lxj.xpopup.XPopup
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.ToastUtils

/**
 * The "more" card of a text selection in the reader: shows the text, copies it, shares it
 * (openShare) or shares it as an image (text2Image). The article page builds it
 * (ArticleFragmentDelegate.showTextMoreActionPopup) and calls showPop().
 */
class TextMoreActionPopup(
    context: Context,
    val data: CopyTextBean,
    val openShare: () -> Unit,
    val text2Image: () -> Unit
) : CaldedexBaseModalCard(context) {

    private lateinit var copyLL: View
    private lateinit var shareLL: View
    private lateinit var text2ImageLL: View
    private lateinit var textTV: TextView

    private fun copyText() {
        DataUtils.copyContent(context, data.text)
        val activity = context as? Activity
        if (activity != null) {
            ToastUtils.show(activity, context.getString(R.string.copy_success), 4000)
        } else {
            ToastUtils.show(context.getString(R.string.copy_success))
        }
    }

    override fun initContent() {
        copyLL = findViewById(R.id.copyLayout)
        shareLL = findViewById(R.id.shareLayout)
        text2ImageLL = findViewById(R.id.text2ImageLayout)
        textTV = findViewById(R.id.textView)
        textTV.text = data.text
        // Copying leaves the card open; share and share-as-image close it after their callback.
        copyLL.setOnClickListener { copyText() }
        shareLL.setOnClickListener {
            openShare()
            dismiss()
        }
        text2ImageLL.setOnClickListener {
            text2Image()
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.text_more_action_popup
    }

    /** Shows the card from the bottom of the screen. */
    fun showPop(): TextMoreActionPopup {
        XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(this)
            .show()
        return this
    }
}
