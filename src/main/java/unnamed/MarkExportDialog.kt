/*
 * A popup that offers copy and export actions for one fixed list of marks. initViews wires three
 * view groups, each looked up lazily by id. In each group a child row's index picks its action,
 * and every TextView in that row gets a label holding the mark count. Copy-link rows build text
 * from mark ids and put it on the clipboard, and copy-content rows post a CopyMarkEvent tagged
 * with a format. Export rows download a zip for the chosen ids and format while a ProgressPopup,
 * kept in progressDialog, receives percent updates, can restart the same request, and is told of
 * success or failure. After a successful download the zip is unpacked on the IO dispatcher.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.entity.Mark
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.data.CopyMarkEvent
import pro.caldedex.androidapp.ui.main.ProgressPopup
import com.lxj.xpopup.XPopup

/**
 * Every action works on marks, and its size is the number shown in all row labels.
 */
class MarkExportDialog(context: Context, private val marks: List<MarkWithSearchEngine>) : BaseActionPopup(context) {

    /**
     * Each group is found once, on first access through its getter below, and cached after that.
     */
    private val copyLinkGroupLazy = lazy { findCopyLinkGroup() }
    private val copyContentGroupLazy = lazy { findCopyContentGroup() }
    private val exportGroupLazy = lazy { findExportGroup() }

    override fun getImplLayoutId(): Int { return 2131558829 }
    override fun getLayoutId(): Int { return 2131558643 }

    init {
        showOptionalView = true
        showContainer = false
    }

    /**
     * Only direct TextView children get the text; other children and TextViews nested deeper stay
     * unchanged, and an empty row does nothing.
     */
    private fun setTextOfChildren(optionalView: LinearLayout, text: String) {
        val count = optionalView.childCount
        for (i in 0 until count) {
            val view = optionalView.getChildAt(i)
            if (view is TextView) {
                view.text = text
            }
        }
    }

    /**
     * A row's position in its group decides its action, and count fills each label, so three marks
     * format every label string with 3. Indices past the handled ones get no listener and keep
     * their layout text.
     */
    override fun initViews() {
        val marks = marks
        val count = marks.size
        val copyLinkGroup = copyLinkGroup
        val linkCount = copyLinkGroup.childCount
        for (i in 0 until linkCount) {
            // Children that are not LinearLayouts are skipped but still use up their index, so the
            // row after one still gets the action for its own position.
            val linearLayout = copyLinkGroup.getChildAt(i) as? LinearLayout ?: continue
            when (i) {
                0 -> {
                    linearLayout.setDebouncedClickListener { copyHighlights() }
                    val ctx = linearLayout.context
                    setTextOfChildren(linearLayout, ctx.getString(2131951999, count))
                }
                1 -> {
                    linearLayout.setDebouncedClickListener { copyMarkdownLinks() }
                    val ctx = linearLayout.context
                    setTextOfChildren(linearLayout, ctx.getString(2131952000, count))
                }

            }
        }

        // Copy-content options hand the marks to the event bus in the chosen format
        val contentGroup = copyContentGroup
        val contentCount = contentGroup.childCount
        for (i in 0 until contentCount) {
            val linearLayout = contentGroup.getChildAt(i) as? LinearLayout ?: continue
            when (i) {
                0 -> {
                    linearLayout.setDebouncedClickListener {
                        // The Mark list is built at click time, so each click posts a fresh list;
                        // the toast follows the post at once and does not wait for any subscriber.
                        EventBus.post(CopyMarkEvent(marks.map { it.mark }, "text"))
                        ToastUtils.showResToast(linearLayout.context as Activity, 2131951987)
                    }
                    setTextOfChildren(linearLayout, linearLayout.context.getString(2131952008, count))
                }
                1 -> {
                    linearLayout.setDebouncedClickListener {
                        EventBus.post(CopyMarkEvent(marks.map { it.mark }, "md"))
                        ToastUtils.showResToast(linearLayout.context as Activity, 2131951987)
                    }
                    setTextOfChildren(linearLayout, linearLayout.context.getString(2131952007, count))
                }
                2 -> {
                    linearLayout.setDebouncedClickListener {
                        EventBus.post(CopyMarkEvent(marks.map { it.mark }, "html"))
                        ToastUtils.showResToast(linearLayout.context as Activity, 2131951987)
                    }
                    setTextOfChildren(linearLayout, linearLayout.context.getString(2131952006, count))
                }
            }
        }
        val exportGroup = exportGroup
        val exportCount = exportGroup.childCount
        // The export rows map, in order, to the formats text, md, html and pdf, and each builds
        // its Mark list when clicked.
        for (i in 0 until exportCount) {
            val linearLayout = exportGroup.getChildAt(i) as? LinearLayout ?: continue
            when (i) {
                0 -> {
                    linearLayout.setDebouncedClickListener { exportMarks(marks.map { it.mark }, "text") }
                    setTextOfChildren(linearLayout, linearLayout.context.getString(2131952335, count))
                }
                1 -> {
                    linearLayout.setDebouncedClickListener { exportMarks(marks.map { it.mark }, "md") }
                    setTextOfChildren(linearLayout, linearLayout.context.getString(2131952333, count))
                }
                2 -> {
                    linearLayout.setDebouncedClickListener { exportMarks(marks.map { it.mark }, "html") }
                    setTextOfChildren(linearLayout, linearLayout.context.getString(2131952332, count))
                }
                3 -> {
                    linearLayout.setDebouncedClickListener { exportMarks(marks.map { it.mark }, "pdf") }
                    setTextOfChildren(linearLayout, linearLayout.context.getString(2131952334, count))
                }
            }
        }
    }
    /**
     * Unpacks the zip at src into the directory dst and returns the files that AppUtils.unzip
     * reports.
     */
    private fun unzipArchive(src: File, dst: File): List<File> {
        return AppUtils.unzip(src.absolutePath, dst.absolutePath)
    }

    /**
     * Assigned by downloadExport for each new export and read by the progress, completion and
     * error callbacks, which check it for null and isShowing first.
     */
    private var progressDialog: ProgressPopup? = null

    private val copyContentGroup: ViewGroup
        get() = copyContentGroupLazy.value
    private val copyLinkGroup: ViewGroup
        get() = copyLinkGroupLazy.value

    private val exportGroup: ViewGroup
        get() = exportGroupLazy.value

    private fun findCopyLinkGroup(): ViewGroup {
        return findViewById<ViewGroup>(2131362160)
    }
    private fun findCopyContentGroup(): ViewGroup {
        return findViewById<ViewGroup>(2131362156)
    }
    private fun findExportGroup(): ViewGroup {
        return findViewById<ViewGroup>(2131362360)
    }

    /**
     * The format template is filled with "highlight", then the mark id is appended, so id 42
     * yields the formatted prefix followed by 42.
     */
    private fun formatHighlight(engine: MarkWithSearchEngine): CharSequence {
        return String.format(AppStrings.get(2131952063), "highlight") + engine.mark.markID
    }

    private fun formatMarkdownLink(engine: MarkWithSearchEngine): CharSequence {
        val link = String.format(AppStrings.get(2131952063), "highlight") + engine.mark.markID
        // Text marks use their escaped text as the link title, other marks are shown as images
        return if (engine.mark.type == 0) {
            "[" + AppUtils.escapeMarkdown(engine.mark.text) + "](" + link + ")"
        } else {
            "[image]($link)"
        }
    }

    private fun copyHighlights() {
        // Entries are separated by a blank line; with no marks the result is empty, so nothing is
        // copied and no toast appears.
        val highlights = marks.joinToString("\n\n", transform = { formatHighlight(it) })
        if (!TextUtils.isEmpty(highlights)) {
            AppUtils2.copyToClipboard(context, highlights)
            ToastUtils.showResToast(context as Activity, 2131951987)
        }
    }

    private fun copyMarkdownLinks() {
        // Same joining as copyHighlights, so an empty selection also copies nothing.
        val links = marks.joinToString("\n\n", transform = {
            formatMarkdownLink(it)
        })
        if (!TextUtils.isEmpty(links)) {
            AppUtils2.copyToClipboard(context, links)
            ToastUtils.showResToast(context as Activity, 2131951987)
        }
    }

    private fun exportMarks(marks: List<Mark>, expand: String) {
        // Ids are joined with commas, for example a, b and c give "a,b,c", which is placed in the
        // query as markIds.
        val markIds = marks.joinToString(separator = ",", transform = { it.markID })
        val apiUrl = ExportTarget.baseUrl()
        val exportApiUrl = "$apiUrl?markIds=$markIds"
        // The export is requested with the onlyMine flag false, and the selection size is passed
        // on for the progress message.
        downloadExport(exportApiUrl, markIds, expand, false, marks.size)
    }

    /**
     * Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives 25. A total of
     * zero or less is ignored, which avoids dividing by zero.
     */
    private fun updateProgress(downloaded: Long, total: Long) {
        val current = progressDialog
        if (current != null && current.isShowing() && total > 0) {
            val percent = (downloaded * 100 / total).toInt()
            progressDialog?.setProgress(percent)
        }
    }

    private fun downloadExport(url: String, markIds: String, expand: String, onlyMine: Boolean, count: Int) {
        // The name comes from a hash of the ids plus the format, so the same selection and format
        // always map to the same zip, and any earlier file with that name is deleted before
        // downloading.
        val fileName = HashUtils.hash(markIds + expand)
        val cacheDir = StorageDirs.cacheDir()
        val downloadFile = File(cacheDir, "$fileName.zip")
        if (downloadFile.exists()) {
            downloadFile.delete()
        }
        // The final URL appends type and snap, for example "...?markIds=a,b&type=md&snap=false",
        // and the tag differs for each format.
        val request = AndroidNetworking.download(
            "$url&type=$expand&snap=$onlyMine",
            StorageDirs.cacheDir().absolutePath,
            "$fileName.zip"
        )
            .setTag("download$expand")
            .addHeaders("Authorization", UserSession.authorization())
            .setPriority(Priority.MEDIUM)
            .build()
            .setDownloadProgressListener { downloaded, total -> updateProgress(downloaded, total) }
        // One listener object serves both the first start and every retry from the popup.
        val downloadListener = object : DownloadListener {
            override fun onDownloadComplete() {
                val current = progressDialog
                if (current != null && current.isShowing()) {
                    progressDialog?.onDownloadSucceeded()
                }
                // The archive is unpacked into a folder named after the hash, placed beside the
                // zip.
                this@MarkExportDialog.lifecycleScope.launch(Dispatchers.IO) {
                    unzipArchive(downloadFile, File(downloadFile.parentFile, fileName))
                }
            }

            // On failure only the popup is told, and a further try goes through its retry
            // callback.
            override fun onError(anError: ANError) {
                val current = progressDialog
                if (current != null && current.isShowing()) {
                    current.onDownloadFailed()
                }
            }
        }
        request.startDownload(downloadListener)
        // The count is given to the format as a string, not as a number.
        val message = context.getString(2131953108).format(count.toString())
        // Starts the same download again when the popup asks for it
        progressDialog = ProgressPopup(popupContext, message, 2) {
            request.startDownload(downloadListener)
        }
        // The progress popup cannot be closed with back or by touching outside it, and it has no
        // shadow background.
        XPopup.Builder(popupContext)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .autoFocusEditText(false)
            .asCustom(progressDialog)
            .show()
    }

    companion object

}
