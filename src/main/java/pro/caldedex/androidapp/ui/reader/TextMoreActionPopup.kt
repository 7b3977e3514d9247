package pro.caldedex.androidapp.ui.reader

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.caldedex.data.bean.webview.CopyTextBean
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.CacheDirProvider
import unnamed.ClipboardUtils
import unnamed.ToastUtils

class TextMoreActionPopup protected constructor() : CaldedexBaseModalCard(null) {
    /**
     * Assigned only inside this class; initContent reads it, so it must be set before the content
     * is built.
     */
    lateinit var data: CopyTextBean
        private set
    private lateinit var copyLL: View
    private lateinit var shareLL: View
    private lateinit var text2ImageLL: View
    private lateinit var textTV: TextView
    lateinit var openShare: () -> Unit
        private set
    lateinit var text2Image: () -> Unit
        private set

    private fun copyText() {
        ClipboardUtils.copy(context, data.text)
        // The context is cast to Activity, so the popup must be shown from an Activity.
        ToastUtils.show(context as Activity, CacheDirProvider.getString(R.string.copy_success), 4000)
    }

    override fun initContent() {
        copyLL = findViewById(R.id.copyLayout)
        shareLL = findViewById(R.id.shareLayout)
        text2ImageLL = findViewById(R.id.text2ImageLayout)
        textTV = findViewById(R.id.textView)
        textTV.text = data.text
        // Copying leaves the popup open, while share and text-to-image close it after their
        // callback runs.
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
}
