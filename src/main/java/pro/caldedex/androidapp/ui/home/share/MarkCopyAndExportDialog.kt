/*
 * Shows a modal card that lets the user copy or export a given list of marks. Tapping a row can
 * copy the marks' links or raw text, post a copy event in text, markdown or HTML format, or
 * download a server-built export as text, markdown, HTML or PDF. initContent wires each row of
 * three view groups by its position to one action and labels it with the mark count. An export
 * goes through exportFormat, which builds the request URL, then exportZip, which downloads a zip
 * while a progress popup shows the percentage, then handleDownload, which unzips the file, reports
 * the folder and shares the extracted files. The progressPopup field is shared by the download
 * callbacks and is assigned only after the download starts, so each callback checks that it exists
 * and is showing before using it.
 */
package pro.caldedex.androidapp.ui.home.share

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.forEach
import androidx.lifecycle.lifecycleScope
import com.androidnetworking.error.ANError
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.entity.Mark
import java.io.File
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.CopyMarkEvent
import pro.caldedex.androidapp.ui.main.FileProgressPopup
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import com.quaravex.ktx.click
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.cachewebview.utils.FileUtil
import pro.caldedex.androidapp.db.registry.UserInfoRegistry
import pro.caldedex.androidapp.di.remote.ApiEndPoint
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.utils.ResourceUtils
import unnamed.EventBus
import com.androidnetworking.interfaces.DownloadListener
import com.androidnetworking.common.Priority
import com.androidnetworking.AndroidNetworking
import unnamed.ToastUtils
import com.lxj.xpopup.XPopup

/**
 * Every action reads the marks passed to the constructor, and each row label shows how many there
 * are.
 */
@SuppressLint("ViewConstructor")
class MarkCopyAndExportDialog(context: Context, private val marks: List<MarkWithSearchEngine>) :
    CaldedexBaseModalCard(context) {
    companion object {}

    /**
     * Lazy, so each group is looked up only when initContent first reads it, not while the card is
     * being constructed.
     */
    private val copyLinkGroup by lazy<ViewGroup> { findViewById(R.id.copy_link_group) }
    private val copyContentGroup by lazy<ViewGroup> { findViewById(R.id.copy_content_group) }
    private val exportGroup by lazy<ViewGroup> { findViewById(R.id.export_group) }

    /**
     * Configures the base card before its content is built: the separator is shown and the body is
     * not.
     */
    init {
        this.showSeparator = true
        this.showBody = false
    }

    /**
     * Only direct children are visited, and each one that is a TextView gets the same title. Other
     * child views keep their content.
     */
    private fun setChildTexts(group: LinearLayout, title: String) {
        group.forEach {
            (it as? TextView)?.text = title
        }
    }

    override fun getLayoutId() = R.layout.modal_copy_and_export

    override fun getImplLayoutId() = R.layout.dialog_mark_copy_export

    /**
     * Builds one link per mark and copies the result to the clipboard.
     */
    private fun copyLinks() {
        // Each highlight's link, separated by a blank line, so two marks give "link1\n\nlink2".
        val text = marks.joinToString(separator = "\n\n") {
            // Each link is the share-link format string filled with "highlight", with the mark ID
            // appended directly after it.
            String.format(ResourceUtils.getString(R.string.caldedex_share_link), "highlight") + it.mark.markID
        }
        // An empty marks list joins to "", so nothing is copied and no toast appears.
        if (!TextUtils.isEmpty(text)) {
            DataUtils.copyContent(context, text)
            // The card's context must be an Activity for this cast to succeed.
            ToastUtils.show(context as Activity, R.string.toast_copied_success)
        }
    }

    private fun copyText() {
        // A mark with empty text still adds a separator, so two such marks join to "\n\n". That
        // text is not empty and gets copied.
        val text = marks.joinToString(separator = "\n\n") {
            it.mark.text
        }
        if (!TextUtils.isEmpty(text)) {
            DataUtils.copyContent(context, text)
            ToastUtils.show(context as Activity, R.string.toast_copied_success)
        }
    }

    private fun exportFormat(marks: List<Mark>, type: String) {
        // The comma-joined IDs are used twice: as the markIds query value and as the base of the
        // saved file name. For example, IDs "a" and "b" give markIds=a,b and a save path of "a,b".
        val title = marks.joinToString(separator = ",") {
            it.markID
        }
        // The snapshot flag is always false from this path, and the mark count is passed on to
        // label the progress popup.
        exportZip("${ApiEndPoint.getMarksExport}?markIds=${title}", title, type, false, marks.size)
    }

    /**
     * Holds the popup of the latest export. It is replaced on each export and read by that
     * download's callbacks.
     */
    private var progressPopup: FileProgressPopup? = null

    private fun exportZip(
        url: String,
        savePath: String,
        type: String,
        snap: Boolean,
        marks: Int
    ) {
        // The save path and type are concatenated before naming, so "a,b" with "pdf" gives
        // "a,bpdf". The zip is that export name plus ".zip" inside the export folder.
        val subPath = FileUtil.getExportName("$savePath$type")
        val cacheDir = File(FileUtil.getExportPath(), "$subPath.zip")
        // Any earlier file with the same name is removed so that the download writes a fresh copy.
        if (cacheDir.exists()) {
            cacheDir.delete()
        }
        // Type and snap are appended with "&", so the URL must already carry a query string, as
        // the one from exportFormat does. The request is tagged with the type and sends the stored
        // user token as Authorization.
        val request = AndroidNetworking.download(
            "$url&type=$type&snap=$snap",
            File(FileUtil.getExportPath()).absolutePath,
            "$subPath.zip"
        )
            .setTag("download$type")
            .addHeaders("Authorization", UserInfoRegistry.token)
            .setPriority(Priority.MEDIUM)
            .build()
            .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                if (null != progressPopup && progressPopup?.isShow() == true && totalBytes > 0) {
                    // With 512 of 2048 bytes downloaded, this gives 25. The totalBytes > 0 check
                    // above skips the update when the size is unknown, which also avoids dividing
                    // by zero.
                    val progress = (bytesDownloaded * 100 / totalBytes).toInt()
                    progressPopup?.updateProgress(progress)
                }
            }
        val downloadListener = object : DownloadListener {
            override fun onDownloadComplete() {
                if (null != progressPopup && progressPopup?.isShow() == true) {
                    // Once the download finishes, the popup is allowed to close. Extraction and
                    // sharing follow in a coroutine tied to this view's lifecycle.
                    progressPopup?.allowDismiss()
                }
                // Extract the downloaded archive into a folder named subPath next to it, then share
                // the extracted files.
                lifecycleScope.launch {
                    handleDownload(subPath, cacheDir)
                }
            }

            override fun onError(error: ANError) {
                if (null != progressPopup && progressPopup?.isShow() == true) {
                    // A failed download only switches the popup to its error state. The card stays
                    // open, and no file is extracted.
                    progressPopup?.showError()
                }
            }
        }
        // The popup is created right after this call. The callbacks reach it only through the
        // field, which is why they check it first.
        request.startDownload(downloadListener)
        // The count is turned into a string and placed into the folder message shown by the popup.
        val targetfolder = String.format(context.getString(R.string.copy_to_folder), marks.toString())
        progressPopup =
            FileProgressPopup(context, targetfolder, 2, object : FileProgressPopup.ProgressActionListener {
                override fun onComplete() {}

                // Cancelling stops the request.
                override fun onCancel() {
                    request.cancel(true)
                }
            })
        // Back presses, outside touches and auto-dismiss are all disabled, so the popup stays on
        // screen until its own controls close it.
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .autoDismiss(false)
            .isDestroyOnDismiss(false)
            .asCustom(progressPopup)
            .show()
    }

    /**
     * Extracts this zip into des and returns the list of strings that handleDownload shares as the
     * extracted files.
     */
    private fun File.unzipEntries(des: File): List<String> =
        DataUtils.upzip(this.absolutePath, des.absolutePath)

    /**
     * No extracted entries means the export failed. Otherwise the folder is named and its files
     * are shared; the zip is removed only after its entries were extracted.
     */
    private suspend fun handleDownload(cacheDirName: String, zipFile: File) {
        // The folder sits next to the zip and takes the zip's name without ".zip".
        val target = File(FileUtil.getExportPath(), cacheDirName)
        // Creating the folder and unzipping run on the IO dispatcher. The entries come back to the
        // caller's context before any UI work.
        val entries = withContext(Dispatchers.IO) {
            if (!target.exists()) {
                target.mkdirs()
            }
            zipFile.unzipEntries(target)
        }
        if (entries.isEmpty()) {
            // The zip is kept in this case, and the card stays open.
            ToastUtils.show(context as Activity, R.string.download_error)
        } else {
            // The card closes before the toasts and sharing, because these only need the context.
            dismiss()
            ToastUtils.show(
                context as Activity,
                String.format(context.getString(R.string.download_directory), target.absolutePath),
                10_000
            )
            zipFile.delete()
            // The entries were extracted into the target folder, so deleting the zip just before
            // this leaves them in place.
            DataUtils.shareFiles(context, entries)
        }
    }

    override fun initContent() {
        // The same count fills the label of every row.
        marks.size.also { marksCount ->
            val linkGroup = copyLinkGroup
            // Rows are identified only by position: row 0 copies links and row 1 copies raw text.
            // Children that are not LinearLayouts are skipped, and rows past index 1 get neither a
            // click action nor a label.
            for (index in 0 until linkGroup.childCount) {
                val copyLinkLayout = linkGroup.getChildAt(index) as? LinearLayout ?: continue
                when (index) {
                    0 -> {
                        copyLinkLayout.click {
                            this@MarkCopyAndExportDialog.copyLinks()
                        }
                        setChildTexts(
                            copyLinkLayout, copyLinkLayout.context.getString(
                                R.string.copy_link_with_count, marksCount
                            )
                        )
                    }
                    1 -> {
                        copyLinkLayout.click {
                            this@MarkCopyAndExportDialog.copyText()
                        }
                        setChildTexts(
                            copyLinkLayout, copyLinkLayout.context.getString(
                                R.string.copy_content_with_count, marksCount
                            )
                        )
                    }
                }
            }
            // In this group, row 0 posts format "text", row 1 posts "md" and row 2 posts "html".
            // Each row sends the plain Mark list through the event bus instead of copying here.
            val contentGroup = copyContentGroup
            for (index in 0 until contentGroup.childCount) {
                val copyContentLayout = contentGroup.getChildAt(index) as? LinearLayout ?: continue
                when (index) {
                    0 -> {
                        copyContentLayout.click {
                            EventBus.post(
                                CopyMarkEvent(
                                    this@MarkCopyAndExportDialog.marks.map { it.mark },
                                    "text"
                                )
                            )
                            // The success toast is shown right after posting, whether or not any
                            // event subscriber handles the copy.
                            ToastUtils.show(
                                copyContentLayout.context as Activity,
                                R.string.toast_copied_success
                            )
                        }
                        setChildTexts(
                            copyContentLayout, copyContentLayout.context.getString(
                                R.string.copy_plain_with_count,
                                marksCount
                            )
                        )
                    }
                    1 -> {
                        copyContentLayout.click {
                            EventBus.post(
                                CopyMarkEvent(
                                    this@MarkCopyAndExportDialog.marks.map { it.mark },
                                    "md"
                                )
                            )
                            ToastUtils.show(
                                copyContentLayout.context as Activity,
                                R.string.toast_copied_success
                            )
                        }
                        setChildTexts(
                            copyContentLayout, copyContentLayout.context.getString(
                                R.string.copy_markdown_with_count,
                                marksCount
                            )
                        )
                    }
                    2 -> {
                        copyContentLayout.click {
                            EventBus.post(
                                CopyMarkEvent(
                                    this@MarkCopyAndExportDialog.marks.map { it.mark },
                                    "html"
                                )
                            )
                            ToastUtils.show(
                                copyContentLayout.context as Activity,
                                R.string.toast_copied_success
                            )
                        }
                        setChildTexts(
                            copyContentLayout, copyContentLayout.context.getString(
                                R.string.copy_html_with_count,
                                marksCount
                            )
                        )
                    }
                }
            }
            // Rows 0 to 3 start exports as "text", "md", "html" and "pdf". Each tap starts a new
            // download and a new progress popup.
            val exportItemGroup = exportGroup
            for (index in 0 until exportItemGroup.childCount) {
                val exportItemLayout = exportItemGroup.getChildAt(index) as? LinearLayout ?: continue
                when (index) {
                    0 -> {
                        exportItemLayout.click {
                            exportFormat(this@MarkCopyAndExportDialog.marks.map { it.mark }, "text")
                        }
                        setChildTexts(
                            exportItemLayout, exportItemLayout.context.getString(
                                R.string.download_as_plain_with_count, marksCount
                            )
                        )
                    }
                    1 -> {
                        exportItemLayout.click {
                            exportFormat(this@MarkCopyAndExportDialog.marks.map { it.mark }, "md")
                        }
                        setChildTexts(
                            exportItemLayout, exportItemLayout.context.getString(
                                R.string.download_as_markdown_with_count,
                                marksCount
                            )
                        )
                    }
                    2 -> {
                        exportItemLayout.click {
                            exportFormat(this@MarkCopyAndExportDialog.marks.map { it.mark }, "html")
                        }
                        setChildTexts(
                            exportItemLayout, exportItemLayout.context.getString(
                                R.string.download_as_html_with_count,
                                marksCount
                            )
                        )
                    }
                    3 -> {
                        exportItemLayout.click {
                            // PDF is the only format offered for export but not for copying.
                            exportFormat(this@MarkCopyAndExportDialog.marks.map { it.mark }, "pdf")
                        }
                        setChildTexts(
                            exportItemLayout, exportItemLayout.context.getString(
                                R.string.download_as_pdf_with_count,
                                marksCount
                            )
                        )
                    }
                }
            }
        }
    }
}
