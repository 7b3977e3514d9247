package pro.caldedex.androidapp.ui.home.share

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.bean.ShareDetailBean
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.recycler.Vistable
import com.quaravex.ktx.click
import com.suke.widget.SwitchButton
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.callback.ConfirmCallback
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.ui.home.ShareExportEnginePopup
import pro.caldedex.androidapp.ui.main.FileProgressPopup
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.utils.PopupUtils
import pro.caldedex.androidapp.utils.ResourceUtils
import pro.caldedex.androidapp.utils.isArticle
import pro.caldedex.androidapp.utils.launchWithHandler
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.NavigationHelper
import unnamed.StoragePaths
import unnamed.ToastUtils
import unnamed.UrlUtils
import com.lxj.xpopup.XPopup

/**
 * Share sheet of one card, one highlight, or a selection of either: copy links and Markdown, share
 * the link or text, download a file card, open the reader, and (through [ShareEnginePopupDelegate])
 * copy content, export and share as an image. Which of the delegate's engineList and markList is
 * filled decides whether the actions work on cards or on highlights. Given a [ShareListener], a
 * single card or highlight also gets the switch of its public page (share/detail, share/operate).
 */
class ShareEnginePopup : CaldedexBaseModalCard, View.OnClickListener {

    private val delegate = ShareEnginePopupDelegate(this)

    private var shareListener: ShareListener? = null
    /**
     * Handed over by the callers that also export as text; the export row opens ExportDialog.
     */
    private var shareExportListener: ShareExportEnginePopup.ShareExportListener? = null

    private var copyButton: View? = null
    private var copyNoteButton: View? = null
    private var subtitleView: TextView? = null
    /**
     * Null until the card's highlights have been read.
     */
    var markList: List<Mark>? = null
    var fileProgressPopup: FileProgressPopup? = null

    /**
     * Pivots at the view's centre, 0.5 of its own width and height.
     */
    private val rotateAnimation =
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

    private val copyContentLayout: View by lazy { findViewById(R.id.copyContentLayout) }
    private val copyTitle: TextView by lazy { findViewById(R.id.tvAction) }
    private val shareReadingLayout: View by lazy { findViewById(R.id.shareReadingLL) }
    private val lytShareExport: View by lazy { findViewById(R.id.lytShareExport) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tvTitle) }
    private val lytShareLink: View by lazy { findViewById(R.id.lytShareLink) }
    private val switchButton: SwitchButton by lazy { findViewById(R.id.switchButton) }
    private val ivLoading: ImageView by lazy { findViewById(R.id.ivLoading) }
    private val ivArrow: View by lazy { findViewById(R.id.ivArrow) }
    private val tvDesc: TextView by lazy { findViewById(R.id.tvDesc) }

    val engineList get() = delegate.engineList
    private val markWithEngineList get() = delegate.markList
    private var token: String? = null
    var markBean: MarkWithSearchEngine? = null
    var engineBean: SearchEngineWithExtras? = null

    @JvmOverloads
    constructor(
        context: Context,
        mark: MarkWithSearchEngine?,
        token: String?,
        shareListener: ShareListener? = null,
        shareExportListener: ShareExportEnginePopup.ShareExportListener? = null
    ) : super(context) {
        this.token = token
        this.shareListener = shareListener
        this.shareExportListener = shareExportListener
        markBean = mark
        markWithEngineList.clear()
        engineList.clear()
        // mark must be non-null despite the nullable parameter; !! throws otherwise.
        markWithEngineList.add(markBean!!)
        initRotateAnimation()
    }

    @JvmOverloads
    constructor(
        context: Context,
        searchEngine: SearchEngine,
        token: String?,
        shareListener: ShareListener? = null,
        shareExportListener: ShareExportEnginePopup.ShareExportListener? = null
    ) : super(context) {
        this.token = token
        this.shareListener = shareListener
        this.shareExportListener = shareExportListener

        engineBean = SearchEngineWithExtras(searchEngine)

        markWithEngineList.clear()
        engineList.clear()
        engineList.add(engineBean!!)
        initRotateAnimation()
    }

    @JvmOverloads
    constructor(
        context: Context,
        editData: List<Vistable>,
        token: String?,
        shareListener: ShareListener? = null,
        shareExportListener: ShareExportEnginePopup.ShareExportListener? = null
    ) : super(context) {
        this.token = token
        this.shareListener = shareListener
        this.shareExportListener = shareExportListener

        // editData must be non-empty, because [0] throws otherwise. The first item alone decides
        // whether engineBean or markBean is set.
        val cur = editData[0]
        if (cur is pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel) {
            engineBean = cur.bean
        } else if (cur is pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel) {
            markBean = cur.bean
        }

        delegate.initEngines(editData)
        initRotateAnimation()
    }

    private fun initRotateAnimation() {
        // Together these settings give one linear turn per second, repeated indefinitely, keeping
        // the final rotation when it ends.
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.duration = 1000
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.fillAfter = true
    }

    /**
     * The delegate binds the copy, export and share-as-image rows; this adds the reading row.
     */
    private fun bindCopyActions() {
        shareReadingLayout.click {
             if (hasMarks()){
                 // Only the first mark is opened; an empty ID is passed when there is none.
                 val mark = markWithEngineList.firstOrNull()
                 NavigationHelper.openReaderWithMark(context, mark?.engine?.userSearchEngineID ?: "", mark?.mark?.markID ?: "")
             } else {
                 NavigationHelper.openReaderWithMark(context, engineBean?.engine?.userSearchEngineID ?: "")
             }
        }

        if (!hasMarks()) {
            if (isSingleItem()) {
                bindEngineView()
            }
        } else if (isSingleItem()) {
            shareReadingLayout.visibility = View.VISIBLE
            copyTitle.visibility = View.VISIBLE
        }
    }

    private fun bindEngineView() {
        val engine = engineBean?.engine ?: return

        // The reading entry shows for readable engines and for types 1 and 2.
        if (engine.isArticle || listOf(1, 2).contains(engine.type)) {
            shareReadingLayout.visibility = View.VISIBLE
            copyTitle.visibility = View.VISIBLE
        }
    }

    private fun onExportClick() {
        delegate.showExport()
    }

    private fun isSingleItem(): Boolean {
        // This is true if either list has exactly one entry, so one mark with several engines
        // still counts as single.
        return markWithEngineList.size == 1 || engineList.size == 1
    }

    private fun hasMarks(): Boolean {
        return markWithEngineList.isNotEmpty()
    }

    /**
     * Callers must only reach this when engineBean is set, or !! throws. Types 3 to 6 are files:
     * sharing downloads the resource file instead of sharing text, and the subtitle says so.
     */
    fun isEngineFile(): Boolean = engineBean!!.engine.isFile()

    /**
     * Reads the card's highlights from the local database; the more section waits on them.
     */
    private fun loadMarks(engineId: String) {
        lifecycleScope.launchWithHandler {
            val marks = withContext(Dispatchers.IO) {
                dbCaldedex.markDao().getMarkListByEngineId(engineId) ?: emptyList()
            }
            markList = marks
            delegate.initMore(marks)
        }
    }

    /**
     * Downloads the engine's resource file and shares it once finished.
     */
    private fun downloadResource(engine: SearchEngine) {
        Calendar.getInstance().timeInMillis = System.currentTimeMillis()
        val name = SimpleDateFormat("yyyyMMddHHmm").format(Calendar.getInstance().time) + "_" + engine.title
        val filename = delegate.getFileName(engine.resourceURL, name)
        val dir = StoragePaths.getExportDir()
        val filePath = dir + filename
        val file = File(filePath)
        // An existing file at this path is removed first. The name has minute resolution, so two
        // downloads of the same title within one minute target the same file.
        if (file.exists()) file.delete()

        val downloadRequest = AndroidNetworking.download(UrlUtils.encode(engine.resourceURL), dir, filename)
            .setTag("download")
            .addHeaders("Authorization", token)
            .setPriority(Priority.MEDIUM)
            .build()
            .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                updateDownloadProgress(bytesDownloaded, totalBytes)
            }

        val listener = object : DownloadListener {
            override fun onDownloadComplete() {
                val popup = fileProgressPopup
                if (popup != null && popup.isShow) {
                    popup.updateProgress(100)
                }
                val activity = context as Activity
                ToastUtils.showText(
                    activity,
                    String.format(context.getString(R.string.download_saved_path), filePath),
                    4000
                )
                DataUtils.shareFile(context, filePath)
            }

            override fun onError(anError: ANError) {
                val popup = fileProgressPopup
                if (popup != null && popup.isShow) {
                    popup.showError()
                }
            }
        }
        // The download starts before fileProgressPopup is assigned. Progress and completion
        // callbacks check for null and isShow, so events that arrive before the popup is shown are
        // dropped.
        downloadRequest.startDownload(listener)

        // Cancelling stops the request; a tap once finished just closes the progress sheet.
        fileProgressPopup = FileProgressPopup(context, filename, 1, object : FileProgressPopup.ProgressActionListener {
            override fun onComplete() {}

            override fun onCancel() {
                downloadRequest.cancel(true)
            }
        })
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .enableDrag(false)
            .asCustom(fileProgressPopup)
            .show()
    }

    private fun updateDownloadProgress(bytesDownloaded: Long, totalBytes: Long) {
        val popup = fileProgressPopup
        if (popup != null && popup.isShow && totalBytes > 0) {
            // Percent is truncated by integer division and expects a positive totalBytes. For
            // example, 512 of 2048 bytes gives 25, and 2047 of 2048 gives 99.
            popup.updateProgress((bytesDownloaded * 100 / totalBytes).toInt())
        }
    }

    override fun getLayoutId(): Int = R.layout.engine_share_popup

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        val id = v.id
        var text = ""
        when (id) {
            R.id.lytCopyCaldedexLinkMarkdown -> {
                // The single-item form is used when either list holds exactly one entry. It builds
                // text from engineBean and then markBean, so a set markBean overrides the engine
                // text.
                if (engineList.size != 1 && markWithEngineList.size != 1) {
                    delegate.copyMultiCaldedexMd()
                } else {
                    val extras = engineBean
                    if (extras != null) {
                        val title = extras.engine.title
                        val link = String.format(ResourceUtils.getString(R.string.caldedex_share_link), "card")
                        text = "[" + title + "](" + link + extras.engine.userSearchEngineID + ")"
                    }
                    val mark = markBean
                    if (mark != null) {
                        val link = String.format(ResourceUtils.getString(R.string.caldedex_share_link), "highlight") + mark.mark.markID
                        text = if (mark.mark.type == 0) {
                            "[" + DataUtils.convertShortTitle(mark.mark.text) + "](" + link + ")"
                        } else {
                            "[image](" + link + ")"
                        }
                    }
                    // If neither bean is set, text stays empty and nothing is copied or toasted.
                    if (!TextUtils.isEmpty(text)) {
                        DataUtils.copyContent(context, text)
                        ToastUtils.show((context as Activity), R.string.copy_success)
                    }
                }
            }
            R.id.lytCopyLink -> {
                if (engineList.size != 1 && markWithEngineList.size != 1) {
                    delegate.copyMultiCaldedex()
                } else {
                    val extras = engineBean
                    if (extras != null) {
                        text = String.format(ResourceUtils.getString(R.string.caldedex_share_link), "card") + extras.engine.userSearchEngineID
                    }
                    val mark = markBean
                    if (mark != null) {
                        text = String.format(ResourceUtils.getString(R.string.caldedex_share_link), "highlight") + mark.mark.markID
                    }
                    if (!TextUtils.isEmpty(text)) {
                        DataUtils.copyContent(context, text)
                        ToastUtils.show((context as Activity), R.string.copy_success)
                    }
                }
            }
            R.id.lytShare -> {
                val extras = engineBean
                if (extras != null) {
                    // A file card downloads its file and returns, so the mark branch below is
                    // skipped.
                    if (isEngineFile()) {
                        downloadResource(extras.engine)
                        return
                    }
                    val shareBean = extras.engine.shareBean
                    // A share URL is preferred. Without one, the engine title and target URL are
                    // shared, separated by a space.
                    if (shareBean != null && !TextUtils.isEmpty(shareBean.url)) {
                        DataUtils.shareContent(context, shareBean.url)
                    } else {
                        DataUtils.shareContent(context, extras.engine.title + " " + extras.engine.targetURL)
                    }
                }
                val mark = markBean
                if (mark != null) {
                    // A note is appended on its own line after the quoted mark text; without a
                    // note only the quoted text is shared.
                    if (mark.mark.noteText != null) {
                        text = "\n" + mark.mark.noteText
                    }
                    DataUtils.shareContent(context, "\"" + mark.mark.text + "\"" + text)
                }
            }
            R.id.lytShareExport -> onExportClick()
        }
    }

    /**
     * This relies on initContent having assigned these buttons; each !! throws if it did not.
     */
    override fun bindClickListeners() {
        lytShareExport.setOnClickListener(this)
        copyButton!!.setOnClickListener(this)
        copyNoteButton!!.setOnClickListener(this)
    }


    override fun initContent() {
        copyButton = findViewById<View>(R.id.lytCopyLink)
        copyNoteButton = findViewById<View>(R.id.lytShare)
        subtitleView = findViewById<TextView>(R.id.popup_share_engine_description_text)

        findViewById<View>(R.id.lytCopyCaldedexLinkMarkdown).setOnClickListener(this)

        if (engineBean != null){
            tvTitle.text = (engineBean!!.engine.title)
            if (isEngineFile()) {
                subtitleView!!.text = ResourceUtils.getString(R.string.share_download_file)
            }
            loadMarks(engineBean!!.engine.userSearchEngineID)
        }

        // Text marks show their text as the title; other marks show the generic image label.
        if (markBean != null){
            if (markBean!!.mark.type == 0) {
                tvTitle.text = (markBean!!.mark.text)
            } else {
                tvTitle.text = ResourceUtils.getString(R.string.image)
            }
        }

        bindCopyActions()
        bindShareLink()
    }

    /**
     * The public page's switch: shown for a single card or highlight when a [ShareListener] is
     * given. A type 0 card with no article name offers no page.
     */
    private fun bindShareLink() {
        val listener = shareListener
        val engine = engineBean?.engine
        val mark = markBean?.mark
        if (listener == null || !isSingleItem() || (engine == null && mark == null) ||
            (mark == null && engine!!.type == 0 && TextUtils.isEmpty(engine.articleName))) {
            lytShareLink.visibility = View.GONE
            return
        }
        lytShareLink.visibility = View.VISIBLE
        loadShareDetail(engine?.userSearchEngineID ?: "", mark?.markID ?: "", mark?.shareBean ?: engine?.shareBean)
        switchButton.setOnCheckedChangeListener { _, isChecked ->
            // Programmatic setChecked calls (updateShareView and the failure revert in
            // shareAction) land here too. Returning when the switch already matches the cached
            // share state stops them from sending another share request.
            val current = markBean?.mark?.shareBean ?: engineBean?.engine?.shareBean
            if (current != null && current.isOpen == isChecked) return@setOnCheckedChangeListener
            // Turning sharing off asks for confirmation first, while turning it on goes straight
            // to the request.
            if (!isChecked) {
                PopupUtils.showConfirmPopup(context, true, context.getString(R.string.cancle_share_title), null, object : ConfirmCallback {
                    override fun confirm() {
                        shareAction(isChecked)
                    }

                    override fun cancle() {
                        switchButton.isChecked = true
                    }
                })
            } else {
                shareAction(isChecked)
            }
        }
    }

    /**
     * A share bean already cached on the entity is shown directly. Otherwise the switch is hidden
     * behind a spinner until the fetch returns. Only one of the two ids is filled.
     */
    private fun loadShareDetail(engineId: String, markId: String, bean: ShareDetailBean?) {
        if (bean != null) {
            updateShareView(bean)
            return
        }
        switchButton.visibility = View.GONE
        ivLoading.visibility = View.VISIBLE
        ivLoading.startAnimation(rotateAnimation)
        shareListener?.getShareDetail(engineId, markId, object : ShareCallback {
            override fun callback(bean: ShareDetailBean?) {
                ivLoading.clearAnimation()
                ivLoading.visibility = View.GONE
                switchButton.visibility = View.VISIBLE
                // The result is cached on whichever bean this popup holds, so later toggles
                // compare against it.
                engineBean?.engine?.shareBean = bean
                markBean?.mark?.shareBean = bean
                updateShareView(bean)
            }
        })
    }

    private fun updateShareView(bean: ShareDetailBean?) {
        // A null result leaves the switch and description as they were.
        bean ?: return
        switchButton.isChecked = bean.isOpen
        if (bean.isOpen) {
            ivArrow.visibility = View.VISIBLE
            tvDesc.text = bean.url
        } else {
            ivArrow.visibility = View.GONE
            tvDesc.text = context.getString(R.string.share_form_url_desc)
        }
    }

    /**
     * The engine id and the mark id each fall back to an empty string when that bean is absent.
     */
    private fun shareAction(isChecked: Boolean) {
        shareListener?.openShare(engineBean?.engine?.userSearchEngineID ?: "", markBean?.mark?.markID ?: "", isChecked, null, object : ShareCallback {
            override fun callback(bean: ShareDetailBean?) {
                if (bean == null) {
                    // A null bean means the request failed, so the switch goes back to its old
                    // position; the cached bean is unchanged, so the listener ignores this.
                    switchButton.isChecked = !isChecked
                    return
                }
                engineBean?.engine?.shareBean = bean
                markBean?.mark?.shareBean = bean
                updateShareView(bean)
            }
        })
    }

    /**
     * What the host does for the public page: read it, turn it on or off, and list a card's
     * highlights.
     */
    interface ShareListener {
        fun openShare(engineId: String?, markId: String?, isOpen: Boolean?, havePassword: Boolean?, callback: ShareCallback)

        fun getShareDetail(engineId: String, markId: String, callback: ShareCallback)

        fun getMarkList(engineId: String, markCallback: MarkCallback)
    }

    interface ShareCallback {
        fun callback(bean: ShareDetailBean?)
    }

    interface MarkCallback {
        fun callback(markList: List<Mark>)
    }
}
