package pro.caldedex.androidapp.ui.home.share

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.recycler.Vistable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.ui.main.FileProgressPopup
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.ClipboardUtils
import unnamed.ColorTypeItem
import unnamed.EngineListItem
import unnamed.InboxFolder
import unnamed.PathBuilder
import unnamed.ResourceString
import unnamed.ToastUtils
import unnamed.UrlUtils
import unnamed.hide
import unnamed.isPlain
import unnamed.isPlainChecked
import unnamed.isReadable
import unnamed.show
import unnamed.showPopup
import unnamed.singleClick
import com.lxj.xpopup.XPopup

class ShareEnginePopup : CaldedexBaseModalCard, View.OnClickListener {

    interface ShareEngineListener

    /**
     * Receives the marks that belong to a search engine.
     */
    interface ShareEngineCallback {
        fun onMarks(marks: List<Mark>)
    }

    private var headerView: View? = null
    private var copyButton: View? = null
    private var moreButton: View? = null
    private var copyNoteButton: View? = null
    private var subtitleView: TextView? = null
    /**
     * Null until the onShare callback delivers the engine's marks.
     */
    var markList: List<Mark>? = null
    private var progressPopup: FileProgressPopup? = null

    /**
     * Pivots at the view's centre, 0.5 of its own width and height.
     */
    private val rotateAnimation =
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

    private val copyOriginLinkGroup: ViewGroup by lazy { findViewById(R.id.desc_copy_original_link_group) }
    private val copyOriginLinkItem: LinearLayout by lazy { findViewById(R.id.desc_original_links_layout) }
    private val copyOriginMarkdown: LinearLayout by lazy { findViewById(R.id.desc_original_links_markdown) }
    private val copyCaldedexLink: LinearLayout by lazy { findViewById(R.id.desc_copy_caldedex_link) }
    private val copyCaldedexMarkdown: LinearLayout by lazy { findViewById(R.id.desc_copy_caldedex_markdown) }
    private val copyContentLayout: LinearLayout by lazy { findViewById(R.id.copy_content_layout) }
    private val copyTitle: TextView by lazy { findViewById(R.id.top_popup_title) }
    private val shareReadingLayout: View by lazy { findViewById(R.id.share_reading_layout) }
    private val shareLink: View by lazy { findViewById(R.id.share_link_layout) }
    private val moreTitle: View by lazy { findViewById(R.id.more_tv_title) }
    private val lytShareExport: View by lazy { findViewById(R.id.lyt_share_export) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tvTitle) }



    val engineList = mutableListOf<SearchEngineWithExtras>()
    private val markWithEngineList = mutableListOf<MarkWithSearchEngine>()
    private var shareListener: ShareListener? = null
    private var token: String? = null
    var markBean:MarkWithSearchEngine? = null
    var engineBean :SearchEngineWithExtras? = null

    constructor(
        context: Context,
        mark: MarkWithSearchEngine?,
        token: String?,
        shareListener: ShareListener?
    ) : super(context) {
        isInterceptTouchEvent=true
        isDismiss=false
        this.shareListener= shareListener
        this.token=token
        markBean=mark
        markWithEngineList.clear()
        engineList.clear()
        // mark must be non-null despite the nullable parameter; !! throws otherwise.
        markWithEngineList.add(markBean!!)
        initRotateAnimation()
    }

    constructor(
        context: Context,
        searchEngine: SearchEngine,
        token: String?,
        shareListener:  ShareListener?
    ) : super(context) {
        isInterceptTouchEvent=true
        isDismiss=false
        this.shareListener=shareListener
        this.token=token

        engineBean=SearchEngineWithExtras(searchEngine)

        markWithEngineList.clear()
        engineList.clear()
        engineList.add(engineBean!!)
        initRotateAnimation()
    }

    constructor(
        context: Context,
        editData: List<Vistable>,
        token: String?,
        shareListener: ShareListener?
    ) : super(context) {
        isInterceptTouchEvent=true
        isDismiss=false
        this.shareListener=shareListener
        this.token=token

        // editData must be non-empty, because [0] throws otherwise. The first item alone decides
        // whether engineBean or markBean is set.
        val cur=editData[0]
        if (cur is EngineListItem){
            engineBean=cur.engine
        } else if (cur is ColorTypeItem){
            markBean=cur.mark
        }

        loadFromVistables(editData)
        initRotateAnimation()
    }

    /**
     * The first item's kind picks which list is filled. Items of the other kind, or with a null
     * engine or mark, are dropped.
     */
    private fun loadFromVistables(list: List<Vistable>) {
        if (list.first() is EngineListItem){
            val vt = list.filterIsInstance<EngineListItem>().filter { it.engine != null }.map { it.engine!! }
            engineList.clear()
            engineList.addAll(vt)
        } else if (list.first() is ColorTypeItem){
            val vt = list.filterIsInstance<ColorTypeItem>().filter { it.mark != null }.map { it.mark!! }
            markWithEngineList.clear()
            markWithEngineList.addAll(vt)
        }
    }

    private fun updateButtonVisibility(markList: List<Mark>) {
        if (engineList.isNotEmpty()) {
            // If every engine is plain and unchecked, the copy and export sections stay hidden
            // regardless of marks.
            val vis = engineList.filter { !it.engine.isPlain() || it.engine.isPlainChecked() }
            if (vis.isEmpty()){
                moreTitle.visibility = View.GONE
                copyContentLayout.visibility = View.GONE
                lytShareExport.visibility = View.GONE
                return
            }
        }

        // A single plain engine without a target URL shows the copy and export sections only once
        // its marks list is non-empty.
        if (isSingleItem() && !hasMarks() && isPlainEngine() && engineBean?.engine?.targetURL.isNullOrEmpty()){
            val hasMarkList = markList.isNotEmpty()
            moreTitle.visibility = if (hasMarkList) View.VISIBLE else View.GONE
            copyContentLayout.visibility = if (hasMarkList) View.VISIBLE else View.GONE
            lytShareExport.visibility = if (hasMarkList) View.VISIBLE else View.GONE
            return
        }

        moreTitle.visibility = View.VISIBLE
        copyContentLayout.visibility = View.VISIBLE
        lytShareExport.visibility = View.VISIBLE
    }

    private fun initRotateAnimation() {
        // Together these settings give one linear turn per second, repeated indefinitely, keeping
        // the final rotation when it ends.
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.duration = 1000
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.fillAfter = true
    }

    private fun bindCopyActions() {
        copyContentLayout.singleClick {
            context.showPopup(
                CopyContentDialog(
                    context,
                    engineList,
                    markWithEngineList,
                    markList ?: emptyList()
                )
            )
        }

        shareReadingLayout.singleClick {
             if (hasMarks()){
                 // Only the first mark is opened; an empty ID is passed when there is none.
                 val markID = markWithEngineList.firstOrNull()?.mark?.markID ?: ""
                 InboxFolder.openMarkReading(context, markID)
             } else {
                 InboxFolder.openEngineReading(context, engineBean?.engine?.userSearchEngineID ?: "")
             }
        }

        // Hide everything first. The sections are revealed either by the onShare callback via
        // updateButtonVisibility, or right here for a single mark.
        moreTitle.visibility = View.GONE
        copyContentLayout.visibility = View.GONE
        lytShareExport.visibility = View.GONE

        // No marks and one engine binds the single-engine view. No marks and several engines binds
        // the multi-item copy options.
        if (!hasMarks()) {
            if (isSingleItem()) {
                bindEngineView()
            } else {
                bindMarkView()
            }
        } else if (isSingleItem()) {
            copyOriginLinkGroup.visibility = View.GONE
            moreTitle.visibility = View.VISIBLE
            copyContentLayout.visibility = View.VISIBLE
            lytShareExport.visibility = View.VISIBLE
            shareReadingLayout.show()
            copyTitle.show()
        }
    }

    private fun bindEngineView() {
        val engine = engineBean?.engine ?: return

        copyOriginLinkItem.singleClick {
            ClipboardUtils.copy(context, engine.targetURL)
            ToastUtils.show((context as Activity), R.string.copy_success)
        }

        copyOriginMarkdown.singleClick {
            ClipboardUtils.copy(context, "[${engine.title}](${engine.targetURL})")
            ToastUtils.show((context as Activity), R.string.copy_success)
        }

        // Hide original-link copying for a plain engine with no target URL, since there is nothing
        // to copy.
        if (isPlainEngine() && engine.targetURL.isNullOrEmpty()) {
            copyOriginLinkGroup.visibility = View.GONE
        }

        if (engine.type == 2) {
            copyOriginLinkGroup.visibility = View.GONE
        }

        // The reading entry shows for readable engines and for types 1 and 2, even when type 2 hid
        // the original link above.
        if (engine.isReadable() || listOf(1, 2).contains(engine.type)) {
            shareReadingLayout.show()
            copyTitle.show()
        }
    }

    private fun bindMarkView() {
        shareLink.visibility = View.GONE
        copyTitle.text = context.getString(R.string.share_copy_title_multi)
        tvTitle.hide()
        copyTitle.show()

        val total = engineList.size
        // Engines with a blank target URL are left out of the original-link copies and counts. The
        // Caldedex link labels count every engine.
        val notBox = engineList.filter { s -> !s.engine.targetURL.isNullOrBlank() }
        val notBoxCount = notBox.size
        copyOriginLinkGroup.visibility = if (notBoxCount > 0) View.VISIBLE else View.GONE

        setChildrenText(
            copyOriginLinkItem,
            context.getString(R.string.share_mark_copy_url, notBoxCount)
        )
        setChildrenText(
            copyOriginMarkdown,
            context.getString(R.string.share_mark_copy_markdown, notBoxCount)
        )
        setChildrenText(
            copyCaldedexLink,
            context.getString(R.string.share_copy_caldedex_link, total)
        )
        setChildrenText(
            copyCaldedexMarkdown,
            context.getString(R.string.share_copy_caldedex_markdown, total)
        )

        copyOriginLinkItem.singleClick {
            // Entries are separated by a blank line. For example, two URLs give "a\n\nb".
            ClipboardUtils.copy(context, notBox.joinToString("\n\n") { it.engine.targetURL })
            ToastUtils.show((context as Activity), R.string.copy_success)
        }

        copyOriginMarkdown.singleClick {
            ClipboardUtils.copy(
                context,
                notBox.joinToString("\n\n") { "[${it.engine.title}](${it.engine.targetURL})" }
            )
            ToastUtils.show((context as Activity), R.string.copy_success)
        }
    }

    private fun setChildrenText(layout: LinearLayout, text: String) {
        // Every direct TextView child gets the same text. Nested views and other view types are
        // left unchanged.
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child is TextView) child.text = text
        }
    }

    private fun showExportDialog() {
        context.showPopup(
            ExportDialog(
                context,
                engineList,
                markWithEngineList,
                markList ?: emptyList()
            )
        )
    }

    private fun onExportClick() {
        showExportDialog()
    }

    private fun isSingleItem(): Boolean {
        // This is true if either list has exactly one entry, so one mark with several engines
        // still counts as single.
        return markWithEngineList.size == 1 || engineList.size == 1
    }

    private fun hasMarks(): Boolean {
        return markWithEngineList.isNotEmpty()
    }

    private fun isPlainEngine(): Boolean {
        // Callers must only reach this when engineBean is set, or !! throws. Types 3 to 6 count as
        // plain: sharing downloads the resource file instead of sharing text, and the subtitle
        // says so.
        val t = engineBean!!.engine.type
        return t == 3 || t == 4 || t == 5 || t == 6
    }

    private fun copyPlainText() {
        val text = if (hasMarks()) {
            markWithEngineList.joinToString("\n\n") {
                // The shared link format takes "highlight" for marks and "card" for engines, and
                // the ID is appended after it.
                String.format(ResourceString.getString(R.string.caldedex_share_link), "highlight") + it.mark.markID
            }
        } else {
            engineList.joinToString("\n\n") {
                String.format(ResourceString.getString(R.string.caldedex_share_link), "card") + it.engine.userSearchEngineID
            }
        }
        ClipboardUtils.copy(context, text)
        ToastUtils.show((context as Activity), R.string.copy_success)
    }

    private fun copyMarkdownText() {
        val text = if (hasMarks()) {
            markWithEngineList.joinToString("\n\n") {
                val link = String.format(ResourceString.getString(R.string.caldedex_share_link), "highlight") + it.mark.markID
                // Type 0 marks use their text as the Markdown title; any other type is labelled as
                // an image.
                if (it.mark.type == 0) {
                    "[" + ClipboardUtils.toMarkdownTitle(it.mark.text) + "](" + link + ")"
                } else {
                    "[image](" + link + ")"
                }
            }
        } else {
            engineList.joinToString("\n\n") {
                "[" + it.engine.title + "](" +
                    String.format(ResourceString.getString(R.string.caldedex_share_link), "card") +
                    it.engine.userSearchEngineID + ")"
            }
        }
        ClipboardUtils.copy(context, text)
        ToastUtils.show((context as Activity), R.string.copy_success)
    }

    /**
     * Downloads the engine's resource file and shares it once finished.
     */
    private fun downloadResource(engine: SearchEngine) {
        Calendar.getInstance().timeInMillis = System.currentTimeMillis()
        val name = SimpleDateFormat("yyyyMMddHHmm").format(Calendar.getInstance().time) + "_" + engine.title
        val filename = buildFileName(engine.resourceURL, name)
        val filePath = PathBuilder.dir() + filename
        val file = File(filePath)
        // An existing file at this path is removed first. The name has minute resolution, so two
        // downloads of the same title within one minute target the same file.
        if (file.exists()) file.delete()

        val downloadRequest = AndroidNetworking.download(UrlUtils.encode(engine.resourceURL), PathBuilder.dir(), filename)
            .setTag("download")
            .addHeaders("Authorization", token)
            .setPriority(Priority.MEDIUM)
            .build()
            .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                updateDownloadProgress(bytesDownloaded, totalBytes)
            }

        val listener = object : DownloadListener {
            override fun onDownloadComplete() {
                val popup = progressPopup
                if (popup != null && popup.isShow) {
                    popup.onComplete()
                }
                val activity = context as Activity
                ToastUtils.showText(
                    activity,
                    String.format(context.getString(R.string.download_saved_path), filePath),
                    4000
                )
                ClipboardUtils.shareFile(context, filePath)
            }

            override fun onError(anError: ANError) {
                val popup = progressPopup
                if (popup != null && popup.isShow) {
                    popup.onFailed()
                }
            }
        }
        // The download starts before progressPopup is assigned. Progress and completion callbacks
        // check for null and isShow, so events that arrive before the popup is shown are dropped.
        downloadRequest.startDownload(listener)

        // The retry action restarts the same request with the same listener, so completion still
        // shows the path and shares the file.
        progressPopup = FileProgressPopup(hostContext, filename, 1) {
            downloadRequest.startDownload(listener)
        }
        XPopup.Builder(hostContext)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .enableDrag(false)
            .asCustom(progressPopup)
            .show()
    }

    private fun updateDownloadProgress(bytesDownloaded: Long, totalBytes: Long) {
        val popup = progressPopup
        if (popup != null && popup.isShow) {
            // Percent is truncated by integer division and expects a positive totalBytes. For
            // example, 512 of 2048 bytes gives 25, and 2047 of 2048 gives 99.
            popup.updateProgress((bytesDownloaded * 100 / totalBytes).toInt())
        }
    }

    /**
     * The extension comes from the text after the last dot of PathBuilder.ext(url), and the base
     * is name up to its last dot. For example, "x_notes.txt" with "pdf" gives "x_notes.pdf". A
     * part with no dot is used whole.
     */
    private fun buildFileName(url: String, name: String): String {
        val ext = PathBuilder.ext(url).substringAfterLast(".")
        val baseName = name.substringBeforeLast(".")
        return "$baseName.$ext"
    }

    override fun getLayoutId(): Int = R.layout.engine_share_popup

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        val id = v.id
        var text = ""
        when (id) {
            R.id.title_tv_cancel -> {
                // The single-item form is used when either list holds exactly one entry. It builds
                // text from engineBean and then markBean, so a set markBean overrides the engine
                // text.
                if (engineList.size != 1 && markWithEngineList.size != 1) {
                    copyMarkdownText()
                } else {
                    val extras = engineBean
                    if (extras != null) {
                        val title = extras.engine.title
                        val link = String.format(ResourceString.getString(R.string.caldedex_share_link), "card")
                        text = "[" + title + "](" + link + extras.engine.userSearchEngineID + ")"
                    }
                    val mark = markBean
                    if (mark != null) {
                        val link = String.format(ResourceString.getString(R.string.caldedex_share_link), "highlight") + mark.mark.markID
                        text = if (mark.mark.type == 0) {
                            "[" + ClipboardUtils.toMarkdownTitle(mark.mark.text) + "](" + link + ")"
                        } else {
                            "[image](" + link + ")"
                        }
                    }
                    // If neither bean is set, text stays empty and nothing is copied or toasted.
                    if (!TextUtils.isEmpty(text)) {
                        ClipboardUtils.copy(context, text)
                        ToastUtils.show((context as Activity), R.string.copy_success)
                    }
                }
            }
            R.id.share_copy_btn -> {
                if (engineList.size != 1 && markWithEngineList.size != 1) {
                    copyPlainText()
                } else {
                    val extras = engineBean
                    if (extras != null) {
                        text = String.format(ResourceString.getString(R.string.caldedex_share_link), "card") + extras.engine.userSearchEngineID
                    }
                    val mark = markBean
                    if (mark != null) {
                        text = String.format(ResourceString.getString(R.string.caldedex_share_link), "highlight") + mark.mark.markID
                    }
                    if (!TextUtils.isEmpty(text)) {
                        ClipboardUtils.copy(context, text)
                        ToastUtils.show((context as Activity), R.string.copy_success)
                    }
                }
            }
            R.id.share_copy_note_btn -> {
                val extras = engineBean
                if (extras != null) {
                    // A plain engine downloads its file and returns, so the mark branch below is
                    // skipped.
                    if (isPlainEngine()) {
                        downloadResource(extras.engine)
                        return
                    }
                    val shareBean = extras.engine.shareBean
                    // A share URL is preferred. Without one, the engine title and target URL are
                    // shared, separated by a space.
                    if (shareBean != null && !TextUtils.isEmpty(shareBean.url)) {
                        ClipboardUtils.shareText(context, shareBean.url)
                    } else {
                        ClipboardUtils.shareText(context, extras.engine.title + " " + extras.engine.targetURL)
                    }
                }
                val mark = markBean
                if (mark != null) {
                    // A note is appended on its own line after the quoted mark text; without a
                    // note only the quoted text is shared.
                    if (mark.mark.noteText != null) {
                        text = "\n" + mark.mark.noteText
                    }
                    ClipboardUtils.shareText(context, "\"" + mark.mark.text + "\"" + text)
                }
            }
            R.id.lyt_share_export -> onExportClick()
        }
    }

    /**
     * This relies on initView having assigned these buttons; each !! throws if it did not.
     */
    override fun initListener() {
        lytShareExport.setOnClickListener(this)
        copyButton!!.setOnClickListener(this)
        moreButton!!.setOnClickListener(this)
        copyNoteButton!!.setOnClickListener(this)
    }


    override fun initView() {
        headerView = findViewById<View>(R.id.popup_bottom_actions)
        copyButton = findViewById<View>(R.id.share_copy_btn)
        moreButton = findViewById<View>(R.id.share_more_btn)
        copyNoteButton = findViewById<View>(R.id.share_copy_note_btn)
        subtitleView = findViewById<TextView>(R.id.txt_card_popup_subtitle)

        findViewById<View>(R.id.title_tv_cancel).setOnClickListener(this)

        if (engineBean != null){
            tvTitle.text = (engineBean!!.engine.title)
            if (isPlainEngine()) {
                subtitleView!!.text = ResourceString.getString(R.string.share_download_file)
            }
            // shareListener must be set whenever engineBean is, or !! throws. The engine's
            // userSearchEngineID is passed as the first argument, and the callback stores the
            // marks and refreshes visibility.
            shareListener!!.onShare(engineBean!!.engine.userSearchEngineID, object : ShareEngineCallback {
                override fun onMarks(marks: List<Mark>) {
                    markList = marks
                    updateButtonVisibility(marks)
                }
            })
        }

        // Text marks show their text as the title; other marks show the generic image label.
        if (markBean != null){
            if (markBean!!.mark.isTypeText) {
                tvTitle.text = (markBean!!.mark.text)
            } else {
                tvTitle.text = ResourceString.getString(R.string.image)
            }
        }

        bindCopyActions()
    }

    interface ShareListener {
        fun onShare(token: String, listener: ShareEngineCallback)
    }
}
