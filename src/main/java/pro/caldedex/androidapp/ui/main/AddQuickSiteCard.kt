/*
 * Shows a modal card with one text field that takes either a quick note or a site link, depending
 * on mode. In mode 2, Complete passes the raw text to addQuickNote and closes the card. Any other
 * mode checks that the text is a URL and normalizes it, then swaps the card for a progress popup
 * and asks the listener to parse the page. The popup's handlers and the Callback share submitting
 * and progressPopup, so whichever fires first decides whether the parsed WebInfo still opens the
 * edit card.
 */
package pro.caldedex.androidapp.ui.main

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.caldedex.data.bean.WebInfo
import com.lxj.xpopup.util.KeyboardUtils
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.DimenUtils
import unnamed.runIfLoggedIn
import unnamed.ToastUtils
import unnamed.UrlUtils
import com.lxj.xpopup.XPopup

/**
 * mode 0 gets the link title and hint and mode 2 the note title and hint; other values keep the
 * layout defaults but still get link-style input and URL handling.
 */
class AddQuickSiteCard(context: Context, private val mode: Int, private val actionListener: AddActionListener) :
    CaldedexBaseModalCard(context), View.OnClickListener {

    private lateinit var etContentText: EditText
    private lateinit var tvModalCancle: View
    private lateinit var tvModalComplete: View
    private lateinit var tvTitle: TextView

    /**
     * Created anew by each fetchSiteInfo call before the parse request is sent.
     */
    private var progressPopup: FileProgressPopup? = null

    /**
     * 进度弹窗被用户关闭后为 true，此后返回的网站信息不再保存
     */
    private var submitting = false

    override fun getLayoutId(): Int {
        return R.layout.x_card_add_quick_site
    }

    /**
     * Reads the lateinit views, so it must run after initContent has assigned them, or an
     * UninitializedPropertyAccessException is thrown.
     */
    override fun bindClickListeners() {
        etContentText.setOnClickListener(this)
        tvModalCancle.setOnClickListener(this)
        tvModalComplete.setOnClickListener(this)
        etContentText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Complete is enabled only while the field holds at least one character.
                tvModalComplete.isEnabled = !TextUtils.isEmpty(s.toString())
            }
        })
    }

    override fun initContent() {
        tvModalCancle = findViewById<View>(R.id.cancel)
        tvModalComplete = findViewById<View>(R.id.complete)
        tvTitle = findViewById(R.id.title)
        etContentText = findViewById(R.id.edit_text)
        // Hidden until the posted focus request in configureEditText or a tap on the field turns
        // it on.
        etContentText.isCursorVisible = false
        when (mode) {
            0 -> {
                tvTitle.setText(R.string.creator_content_card_title)
                etContentText.setHint(R.string.creator_edit_text_hint)
                // Returning true consumes every editor action, and Done goes through Complete's
                // click handling and its URL check.
                etContentText.setOnEditorActionListener {
                    _, actionId: Int, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        tvModalComplete.performClick()
                    }
                    true
                }

            }
            2 -> {
                tvTitle.setText(R.string.card_site_title)
                etContentText.setHint(R.string.manual_input_site_hint)
                // No editor action listener is set for this mode, so only the Complete button
                // submits the note.
                etContentText.imeOptions = EditorInfo.IME_ACTION_NONE
            }
        }
        configureEditText(context, mode, etContentText)
    }

    private fun configureEditText(context: Context, mode: Int, editText: EditText) {
        // Mode 2 gets a 280dp field; every other mode gets 90dp with a URL-style keyboard whose
        // Done key has a custom label.
        if(mode == 2) {
            editText.layoutParams?.apply {
                height = DimenUtils.dp2px(280)
            }
        } else {
            editText.layoutParams?.apply {
                height = DimenUtils.dp2px(90)
            }
            editText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            // setRawInputType switches the keyboard variant to URI while keeping the multi-line
            // flag.
            editText.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE)
            editText.setImeActionLabel("完成", EditorInfo.IME_ACTION_DONE)
        }
        // Posted to the view's queue, so focus is requested after setup returns.
        editText.post {
            editText.requestFocus()
            editText.isCursorVisible = true
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel -> dismiss()
            R.id.complete -> {
                // Notes skip URL validation and are passed unchanged.
                if (mode == 2) {
                    actionListener.addQuickNote(etContentText.text.toString())
                    dismiss()
                    return
                }


                /**
                 * 判断用户输入的文本是否是URL
                 */
                val url = etContentText.text.toString()
                // The order is close, show popup, then request parsing, so progressPopup is set
                // before showWebInfo dereferences it.
                if (UrlUtils.isUrl(url)) {
                    val normalizedUrl = UrlUtils.normalizeUrl(url)
                    dismiss()
                    fetchSiteInfo(normalizedUrl)
                    actionListener.praseUrlToWebInfo(normalizedUrl, object : Callback {
                        override fun showWebInfo(info: WebInfo) {
                            progressPopup!!.dismiss()
                            // submitting becomes true once the popup's cancel or complete handler
                            // runs; after a cancel, a late WebInfo only closes the popup.
                            if (!submitting) {
                                actionListener.showEditCard(info, false)
                                submitting = false
                            }
                        }
                    })
                    return
                }

                // Text that fails isUrl keeps the card open and only shows a warning toast.
                ToastUtils.showToast(context as Activity, R.string.creator_url_warning)
            }
            R.id.edit_text -> {

                // When runIfLoggedIn returns true, the tap ends here and the cursor is left as is.
                if (runIfLoggedIn(context) {}) {
                    return
                }
                etContentText.isCursorVisible = true
            }
        }
    }

    override fun dismiss() {
        // Hides the soft keyboard first so it does not stay up after the card closes.
        KeyboardUtils.hideSoftInput(contentView)
        super.dismiss()
    }

    // The page's web info, once the link is parsed (AddActionListener.praseUrlToWebInfo,
    // HomeViewModel.addQuickSite).
    interface Callback {
        fun showWebInfo(info: WebInfo)
    }

    private fun fetchSiteInfo(url: String) {
        progressPopup = FileProgressPopup(context, context.getString(R.string.creator_loading_text), 3, object : FileProgressPopup.ProgressActionListener {
            override fun onCancel() {
                submitting = true
                progressPopup!!.dismiss()
            }

            override fun onComplete() {
                // Opens the edit card with a WebInfo holding just the URL and true, and drops any
                // later parse result.
                submitting = true
                actionListener.showEditCard(WebInfo().apply {
                    setUrl(url)
                }, true)
                progressPopup!!.dismiss()
            }
        })

        // Outside touches and the back key are disabled, so the popup closes through its listener
        // or showWebInfo.
        XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasShadowBg(false)
                .offsetY(CaldedexBaseModalCard.offsetY)
                .animationDuration(0)
                .asCustom(progressPopup)
                .show()
    }

}
