/*
 * Offers export actions for search engines or marks, downloads the chosen format from the server
 * as a zip, extracts it and shares the extracted files. initContent decides which sections show:
 * with no marks passed it builds content, mark and snapshot sections from engines and engineMarks;
 * with marks passed and a single item it shows only the mark section for those marks. Every
 * clickable row calls one of three start*Export methods, which join IDs and hand them to
 * downloadExport. That method starts an AndroidNetworking download, shows a FileProgressPopup kept
 * in progressPopup, and on completion runs handleDownloadComplete in lifecycleScope to unzip and
 * share.
 */
package pro.caldedex.androidapp.ui.home.share

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine
import java.io.File
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.ui.main.FileProgressPopup
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import android.app.Activity
import com.quaravex.ktx.click
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.cachewebview.utils.FileUtil
import pro.caldedex.androidapp.callback.ConfirmCallback
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.di.remote.ApiEndPoint
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.utils.PopupUtils
import pro.caldedex.androidapp.utils.canShowSnapshot
import unnamed.ToastUtils
import unnamed.isMissingArticleName
import com.lxj.xpopup.XPopup

/**
 * engines feeds the content and snapshot sections, marks switches the card into the mark-only
 * mode, and engineMarks is what the mark section exports when marks is empty.
 */
@SuppressLint("ViewConstructor")
class ExportDialog(
    context: Context,
    private val engines: List<SearchEngineWithExtras>,
    private val marks: List<MarkWithSearchEngine>,
    private val engineMarks: List<Mark>
) : CaldedexBaseModalCard(context) {

    /**
     * These record the last value passed to the matching setShow* method; the views themselves
     * carry the visibility.
     */
    private var showMark = true
    private var showContent = true
    private var showSnapshot = true
    /**
     * Null until the first download and replaced by each downloadExport call, so the download
     * callbacks reach it through ?. and act on whichever popup is current when they fire.
     */
    private var progressPopup: FileProgressPopup? = null

    init {
        showSeparator = true
        showBody = false
    }

    /**
     * Resolved on first access, so they need the layout with these IDs to be in place before
     * initContent or a setShow* method reads them.
     */
    private val copyContentGroup by lazy { findViewById<ViewGroup>(R.id.root_copy_content) }
    private val snapshotCopyHtmlItem by lazy { findViewById<ViewGroup>(R.id.snapshot_copy_html_item) }
    private val markGroup by lazy { findViewById<ViewGroup>(R.id.root_mark) }

    private val copyContentTitle by lazy { findViewById<TextView>(R.id.copy_content_title) }
    private val markTitle by lazy { findViewById<View>(R.id.mark_title) }

    override fun getImplLayoutId(): Int {
        return R.layout.export_item
    }

    override fun getLayoutId(): Int {
        return R.layout.export_dialog
    }

    override fun initContent() {
        // With no marks passed, each section is shown only if at least one engine qualifies for
        // it.
        if (!hasMarks()) {
            val canCopyList = engines.filter { canShowContent(it.engine) }
            val canCopy = canCopyList.map { it.engine }
            // For example, three engines of which one fails isMissingArticleName give canCopy a
            // size of 2, so the content section shows.
            setShowContent(canCopy.isNotEmpty())
            fillCopyContentItems(canCopy)

            // engines.first() throws on an empty list; it is reached here only when isSingleItem()
            // holds. fillMarkItems returns early when engines is empty.
            setShowMark(isSingleItem() && canShowMark(engines.first().engine))
            // The rows are filled even when setShowMark(false) has just hidden the section.
            fillMarkItems()

            // Snapshot rows depend only on the canShowSnapshot extension, independent of the
            // content filter.
            val canCopySnapshotList = engines.filter { it.engine.canShowSnapshot }
            setShowSnapshot(canCopySnapshotList.isNotEmpty())

            val canCopySnapshot = canCopySnapshotList.map { it.engine }
            fillSnapshotItems(canCopySnapshot)

            // Nothing can be exported: close the card
            if (canCopy.isEmpty() && engineMarks.isEmpty() && canCopySnapshot.isEmpty()) {
                // post runs dismiss later on the UI thread, after initContent has returned.
                post { dismiss() }
            }
        } else if (isSingleItem()) {
            // Only the mark section stays visible in this mode.
            setShowContent(false)
            setShowSnapshot(false)
            val engine = marks.first().mark
            markGroup.let { group ->
                if (group.childCount > 0) {
                    // Items are ordered: text, markdown, html, pdf
                    for (index in 0 until group.childCount) {
                        (group.getChildAt(index) as? LinearLayout)?.let { markItem ->
                            when (index) {
                                // Each row exports all of marks, which here holds one entry;
                                // unlike fillMarkItems, these labels carry no count.
                                0 -> {
                                    setLayoutText(markItem, markItem.context.getString(R.string.copy_text))
                                    markItem.click {
                                        startMarkExport(marks.map { it.mark }, "text")
                                    }
                                }
                                1 -> {
                                    setLayoutText(markItem, markItem.context.getString(R.string.copy_md))
                                    markItem.click {
                                        startMarkExport(marks.map { it.mark }, "md")
                                    }
                                }
                                2 -> {
                                    setLayoutText(markItem, markItem.context.getString(R.string.copy_html))
                                    markItem.click {
                                        startMarkExport(marks.map { it.mark }, "html")
                                    }
                                }
                                3 -> {
                                    setLayoutText(markItem, markItem.context.getString(R.string.copy_links))
                                    markItem.click {
                                        startMarkExport(marks.map { it.mark }, "pdf")
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Wires the four content rows to engine exports. markCount is the size of the filtered list,
     * while engineCount is the size of engines. For example, three engines with two passing give
     * engineCount 3, labels showing 2, and a hidden PDF row.
     */
    private fun fillCopyContentItems(canCopyMarks: List<SearchEngine>) {
        if (canCopyMarks.isEmpty()) return
        val markCount = canCopyMarks.size
        val engineCount = engines.size;
        // With a single engine, the layout's own title and row labels are kept, apart from the PDF
        // row, which is always relabelled.
        if (engineCount > 1) {
            copyContentTitle.text = context.getString(R.string.appicon_copy_the_content_has_the_same_clipboard)
        }
        copyContentGroup.let { group ->
            if (group.childCount > 0) {
                for (index in 0 until group.childCount) {
                    (group.getChildAt(index) as? LinearLayout)?.let { copyItem ->
                        when (index) {
                            0 -> {
                                if (engineCount > 1) setLayoutText(
                                    copyItem,
                                    copyItem.context.getString(R.string.appicon_copy_the_content_plaintext_count, markCount)
                                )
                                copyItem.click {
                                    startEngineExport(canCopyMarks, "text")
                                }
                            }
                            1 -> {
                                if (engineCount > 1) setLayoutText(
                                    copyItem,
                                    copyItem.context.getString(R.string.appicon_copy_the_content_markdown_count, markCount)
                                )
                                copyItem.click {
                                    startEngineExport(canCopyMarks, "md")
                                }
                            }
                            2 -> {
                                if (engineCount > 1) setLayoutText(
                                    copyItem,
                                    copyItem.context.getString(R.string.appicon_copy_the_content_html_count, markCount)
                                )
                                copyItem.click {
                                    startEngineExport(canCopyMarks, "html")
                                }
                            }
                            3 -> {
                                // PDF export is offered for a single engine only
                                if (engineCount > 1) {
                                    copyItem.visibility = View.GONE
                                } else {
                                    copyItem.visibility = View.VISIBLE
                                    setLayoutText(copyItem, copyItem.context.getString(R.string.appicon_copy_the_content_pdf))
                                    // Only reachable with exactly one engine, so canCopyMarks
                                    // holds at most that engine.
                                    copyItem.click {
                                        startEngineExport(canCopyMarks, "pdf")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns early when engines is empty; the engine value acts only as that guard. The counts
     * come from engineMarks, so five marks put 5 into every label.
     */
    private fun fillMarkItems() {
        val engine = engines.firstOrNull()?.engine ?: return
        val markCount = engineMarks.size
        markGroup.let { group ->
            if (group.childCount > 0) {
                for (index in 0 until group.childCount) {
                    (group.getChildAt(index) as? LinearLayout)?.let { markItem ->
                        when (index) {
                            0 -> {
                                setLayoutText(markItem, markItem.context.getString(R.string.export_mark_text_count, markCount))
                                markItem.click {
                                    startMarkExport(engineMarks, "text")
                                }
                            }
                            1 -> {
                                setLayoutText(markItem, markItem.context.getString(R.string.export_mark_md_count, markCount))
                                markItem.click {
                                    startMarkExport(engineMarks, "md")
                                }
                            }
                            2 -> {
                                // This row reuses the content HTML count string with the mark
                                // count.
                                setLayoutText(markItem, markItem.context.getString(R.string.appicon_copy_the_content_html_count, markCount))
                                markItem.click {
                                    startMarkExport(engineMarks, "html")
                                }
                            }
                            3 -> {
                                setLayoutText(markItem, markItem.context.getString(R.string.export_mark_links_count, markCount))
                                markItem.click {
                                    startMarkExport(engineMarks, "pdf")
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Unlike the content rows, the snapshot row asks for confirmation before any download starts.
     * The title and label change only when there are several engines.
     */
    private fun fillSnapshotItems(canCopyMarks: List<SearchEngine>) {
        if (canCopyMarks.isEmpty()) return
        val markCount = canCopyMarks.size
        val engineCount = engines.size;
        if (engineCount > 1) {
            findViewById<TextView>(R.id.snapshot_copy_html_title)
                .text = context.getString(R.string.appicon_copy_the_snapshot_html_has_the_same_clipboard)
            // Same view as snapshotCopyHtmlItem; the generic findViewById is inferred as
            // LinearLayout from setLayoutText's parameter.
            setLayoutText(
                findViewById(R.id.snapshot_copy_html_item),
                context.getString(R.string.appicon_copy_the_snapshot_count, markCount)
            )
        }
        snapshotCopyHtmlItem.click {
            PopupUtils.showConfirmPopup(
                context,
                true,
                context.getString(R.string.appicon_confirm_copy_html_snapshot_tips),
                null,
                object : ConfirmCallback {
                    // Only confirm starts the export; cancel does nothing and the card stays open.
                    override fun confirm() {
                        startSnapshotExport(canCopyMarks)
                    }

                    override fun cancle() {}
                }
            )
        }
    }


    /**
     * IDs are joined with commas, so engines with IDs a and b give engineIds=a,b. The same string
     * becomes the base of the file name, and the count becomes the popup message.
     */
    private fun startEngineExport(canCopyMarks: List<SearchEngine>, type: String) {
        val engineIds = canCopyMarks.joinToString(",") { it.userSearchEngineID }
        downloadExport(
            "${ApiEndPoint.getSearchEnginesExport}?engineIds=${engineIds}",
            engineIds,
            type,
            snap = false,
            message = canCopyMarks.size
        )
    }

    /**
     * Same flow as startEngineExport, but with markID values under the markIds parameter and the
     * marks endpoint.
     */
    private fun startMarkExport(canCopyMarks: List<Mark>, type: String) {
        val engineIds = canCopyMarks.joinToString(",") { it.markID }
        downloadExport(
            "${ApiEndPoint.getMarksExport}?markIds=${engineIds}",
            engineIds,
            type,
            snap = false,
            message = canCopyMarks.size
        )
    }

    /**
     * Snapshots always use the engine endpoint with type html and snap true.
     */
    private fun startSnapshotExport(canCopyMarks: List<SearchEngine>) {
        val engineIds = canCopyMarks.joinToString(",") { it.userSearchEngineID }
        downloadExport(
            "${ApiEndPoint.getSearchEnginesExport}?engineIds=${engineIds}",
            engineIds,
            "html",
            snap = true,
            message = canCopyMarks.size
        )
    }

    /**
     * The key comes from FileUtil.getExportName(filename + type), so the same IDs and format
     * always map to the same zip. For example, IDs a,b with md give getExportName("a,bmd") and a
     * file named key.zip. The url already carries a query string, so type and snap are appended
     * with &.
     */
    private fun downloadExport(url: String, filename: String, type: String, snap: Boolean, message: Int, ) {
        val eKey = FileUtil.getExportName(filename + type)
        val cacheDir = File(FileUtil.getExportPath())
        val zipName = "$eKey.zip"
        val outFileName = File(cacheDir, zipName)
        // Removes a zip left by an earlier export under the same key before downloading again.
        if (outFileName.exists()) {
            outFileName.delete()
        }
        val request = AndroidNetworking.download(
            "${url}&type=$type&snap=$snap",
            cacheDir.absolutePath,
            "$eKey.zip"
        ).setTag("download$type")
            .addHeaders("Authorization", UserInfoRegistry.token)
            .setPriority(Priority.MEDIUM)
            .build()
            .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                updateProgressPopup(bytesDownloaded, totalBytes)
            }

        // Extraction into a directory named by the key is launched from onDownloadComplete; the
        // extracted files are then shared. Errors only reach the popup if it.isShow() holds.
        val downloadListener = object : DownloadListener {
            override fun onDownloadComplete() {
                // The popup is released for dismissal as soon as the bytes arrive, before
                // extraction has run.
                progressPopup?.let {
                    if (it.isShow()) it.allowDismiss()
                }
                // Extraction and sharing run as a coroutine in lifecycleScope, so they stop if
                // that scope is cancelled.
                lifecycleScope.launch {
                    handleDownloadComplete(eKey, outFileName, message)
                }
            }

            // On failure nothing is extracted or deleted; the only feedback is the popup's error
            // state.
            override fun onError(error: ANError?) {
                progressPopup?.let {
                    if (it.isShow()) it.showError()
                }
            }
        }
        request.startDownload(downloadListener)

        // The message shows how many items are being exported. Cancelling stops the request.
        progressPopup = FileProgressPopup(
            context,
            String.format(
                context.getString(R.string.downloading_toast_message),
                message.toString()
            ),
            2,
            object : FileProgressPopup.ProgressActionListener {
                override fun onComplete() {}

                override fun onCancel() {
                    // Cancelling from the popup cancels the request through the request's cancel
                    // call.
                    request.cancel(true)
                }
            }
        )
        // Outside touches and back presses do not close the popup, so it closes only through its
        // own actions.
        XPopup.Builder(context)
            .hasShadowBg(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .hasStatusBar(false)
            .asCustom(progressPopup)
            .show()
    }

    /**
     * The title and the group are always switched together so that a header never shows without
     * its rows.
     */
    private fun setShowMark(show: Boolean) {
        showMark = show
        markTitle.visibility = if (showMark) View.VISIBLE else View.GONE
        markGroup.visibility = if (showMark) View.VISIBLE else View.GONE
    }

    private fun setShowContent(show: Boolean) {
        showContent = show
        copyContentGroup.visibility = if (showContent) View.VISIBLE else View.GONE
        copyContentTitle.visibility = if (showContent) View.VISIBLE else View.GONE
    }

    /**
     * The title is looked up by ID on each call instead of through a lazy field.
     */
    private fun setShowSnapshot(show: Boolean) {
        showSnapshot = show
        snapshotCopyHtmlItem.visibility = if (showSnapshot) View.VISIBLE else View.GONE
        findViewById<View>(R.id.snapshot_copy_html_title).visibility = if (showSnapshot) View.VISIBLE else View.GONE
    }

    /**
     * Bytes are multiplied by 100 as a Long before dividing, so 512 of 2048 gives 25 instead of
     * truncating to 0. Calls with a totalBytes of zero or less, or while the popup is not showing,
     * change nothing.
     */
    private fun updateProgressPopup(bytesDownloaded: Long, totalBytes: Long) {
        var percentage = 0
        progressPopup?.let {
            if (it.isShow() && totalBytes > 0) {
                percentage = (bytesDownloaded * 100 / totalBytes).toInt()
                progressPopup?.updateProgress(percentage)
            }
        }
    }

    /**
     * Every direct TextView child gets the same text; nested views are not searched.
     */
    private fun setLayoutText(layout: LinearLayout, text: String) {
        if (layout.childCount > 0) {
            for (index in 0 until layout.childCount) {
                (layout.getChildAt(index) as? TextView)?.let {
                    it.text = text
                }
            }
        }
    }

    /**
     * All three conditions must hold, and engineMarks must be non-empty, for the mark section to
     * show.
     */
    private fun canShowMark(engine: SearchEngine): Boolean {
        return !isMissingArticleName(engine) && engine.type != 2 && engineMarks.isNotEmpty()
    }

    private fun canShowContent(engine: SearchEngine): Boolean {
        return !isMissingArticleName(engine)
    }

    private fun hasMarks(): Boolean {
        return marks.isNotEmpty()
    }

    /**
     * True when either list has exactly one entry, so empty marks with one engine count as a
     * single item.
     */
    private fun isSingleItem(): Boolean {
        return marks.size == 1 || engines.size == 1
    }

    // Extracts this archive into [des] and returns the extracted paths
    private fun File.unzipTo(des: File): List<String> {
        // Returns the paths reported by DataUtils.upzip for the archive at this file's path.
        return DataUtils.upzip(absolutePath, des.absolutePath)
    }

    /**
     * Extracts the downloaded zip into a directory named [fileName] next to it, tells where, and
     * shares the extracted files. No entries means the export failed.
     */
    private suspend fun handleDownloadComplete(fileName: String, tempFile: File, count: Int) {
        // Prepare the target directory and collect the entries off the main thread
        val downloadFile = File(FileUtil.getExportPath(), fileName)
        // Directory creation and extraction run on Dispatchers.IO; the entries come back to the
        // coroutine's original dispatcher for the UI work below.
        val entries = withContext(Dispatchers.IO) {
            if (!downloadFile.exists()) {
                downloadFile.mkdirs()
            }
            tempFile.unzipTo(downloadFile)
        }
        // With no entries, an error toast shows, the card stays open and the zip is kept.
        if (entries.isEmpty()) {
            // The context must be an Activity here, because the cast would otherwise throw.
            ToastUtils.show(context as Activity, R.string.download_error)
        } else {
            // The card closes before the toast shows the extraction directory.
            dismiss()
            ToastUtils.show(
                context as Activity,
                String.format(context.getString(R.string.download_directory), downloadFile.absolutePath),
                10000
            )
            // Only the zip is deleted; the extracted files stay in place, because their paths are
            // then passed to DataUtils.shareFiles.
            tempFile.delete()
            DataUtils.shareFiles(context, entries)
        }
    }

    companion object
}
