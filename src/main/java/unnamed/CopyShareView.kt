/*
 * A popup that offers copy actions for the selected search engines or marks. Each action posts an
 * event on EventBus naming a format ("text", "md" or "html") and then shows a copied toast.
 * onCreate picks a mode. With no marks it fills three sections (bookmark content, marks in
 * bookmarks, snapshot) and hides any section whose filter leaves nothing. With exactly one mark it
 * hides content and snapshot and rebinds the mark rows to copy that single mark. The confirm
 * helpers pass through runIfAllowed with showConfirm set when the count exceeds one, and their
 * callback does the posting.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.quaravex.ktx.click

import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine

import pro.caldedex.androidapp.data.CopyBookmarksEvent
import pro.caldedex.androidapp.data.CopyMarkEvent
import pro.caldedex.androidapp.data.CopyMarksInBookmarksEvent
import pro.caldedex.androidapp.data.CopySnapshotEvent

/**
 * When marks is empty, engines must be non-empty, because bindMarkGroup calls engines.first(),
 * which throws on an empty list. With two or more marks, onCreate binds nothing, and every section
 * keeps its layout defaults.
 */
class CopyShareView(
    context: Context,
    private val engines: List<SearchEngineWithExtras>,
    private val marks: List<MarkWithSearchEngine>,
    val bookmarks: List<*>,
) : BasePopup(context) {

    companion object {}

    /**
     * These base popup flags are set at construction, so they are in place before onCreate runs.
     */
    init {
        showOptionalView = true
        showContainer = false
    }

    /**
     * These flags mirror the last value passed to the matching set method, and each starts as
     * visible.
     */
    private var showContent = true
    private var showMark = true
    private var showSnapshot = true

    override fun getImplLayoutId(): Int {
        return R.layout.layout_copy
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_more_container
    }

    override fun onCreate() {
        // Without marks, the selection is engines. The three sections are bound in order: content,
        // then marks, then snapshot.
        if (!hasMarks()) {
            // copy engines
            val copiedEngines = engines.filter { isEngineUsable(it.engine) }
                .map { it.engine }

            // Example: three engines where one lacks an article name leaves two copied engines, so
            // the section shows and its labels use the count 2.
            setShowContent(copiedEngines.isNotEmpty())

            bindCopyContent(copiedEngines)

            // The marks section needs exactly one engine in total, since marks is empty here, and
            // that engine must pass canCopyMarks.
            setShowMark(isSingleSelection() && canCopyMarks(engines.first().engine))

            bindMarkGroup()

            // This local shadows the property and holds only snapshot-eligible entries. Later uses
            // of this.engines still see the full selection.
            val engines = engines.filter { isSnapshotAvailable(it.engine) }
            setShowSnapshot(engines.isNotEmpty())

            bindSnapshotItem(engines.map { it.engine })
        } else if (isSingleSelection()) {

            setShowContent(false)
            setShowSnapshot(false)

            // isSingleSelection guarantees exactly one mark here, so first() cannot throw.
            val mark = marks.first().mark

            val markGroup = markGroup

            // Row index 0 copies as text, 1 as md and 2 as html. Rows past index 2, and children
            // that are not LinearLayout, are skipped.
            for (i in 0 until markGroup.childCount) {
                val groupItem = markGroup.getChildAt(i) as? LinearLayout ?: continue

                when (i) {
                    0 -> {
                        setTextOfChildren(groupItem, groupItem.context.getString(2131952009))
                        groupItem.click {
                            copyMarkAsTextConfirm(mark, groupItem)
                        }
                    }
                    1 -> {
                        setTextOfChildren(groupItem, groupItem.context.getString(2131952005))

                        groupItem.click {
                            copyMarkAsMdConfirm(mark, groupItem)
                        }
                    }
                    2 -> {
                        setTextOfChildren(groupItem, groupItem.context.getString(2131952004))

                        groupItem.click {
                            copyMarkAsHtmlConfirm(mark, groupItem)
                        }
                    }
                }
            }
        }

    }

    /**
     * The groupItem's context must be an Activity, because the toast call casts it and throws
     * otherwise. The same holds for every toast below.
     */
    private fun copyMarkAsHtmlConfirm(mark: Mark, groupItem: LinearLayout) {
        EventBus.post(CopyMarkEvent(MarkUtils.prepare(mark), "html", true))

        ToastUtils.showResToast(groupItem.context as Activity, R.string.copied)
    }

    private fun copyMarkAsMdConfirm(mark: Mark, groupItem: LinearLayout) {
        EventBus.post(CopyMarkEvent(MarkUtils.prepare(mark), "md", true))

        ToastUtils.showResToast(groupItem.context as Activity, R.string.copied)
    }

    private fun copyMarkAsTextConfirm(mark: Mark, groupItem: LinearLayout) {
        EventBus.post(CopyMarkEvent(MarkUtils.prepare(mark), "text", true))

        ToastUtils.showResToast(groupItem.context as Activity, R.string.copied)
    }

    /**
     * The group is looked up by id on first use and then reused by both onCreate branches and
     * setShowMark.
     */
    private val markGroup by lazyView {
        findViewById<ViewGroup>(R.id.layout_copy_group)
    }

    /**
     * Rows are labelled with bookmarks.size and bound to the first engine. This runs even when
     * setShowMark hid the group, so hidden rows still get listeners.
     */
    private fun bindMarkGroup() {

        val engine = this.engines.first().engine
        val count = bookmarks.size

        val markGroup = markGroup

        for (i in 0 until markGroup.childCount) {
            val groupItem = markGroup.getChildAt(i) as? LinearLayout ?: continue

            when (i) {
                0 -> {
                    setTextOfChildren(groupItem, groupItem.context.getString(2131952008, count))

                    groupItem.click {
                        copyEngineMarksText(engine, this, groupItem)
                    }
                }
                1 -> {
                    setTextOfChildren(groupItem, groupItem.context.getString(2131952007, count))
                    groupItem.click {
                        copyEngineMarksMd(engine, this, groupItem)
                    }
                }
                2 -> {
                    setTextOfChildren(groupItem, groupItem.context.getString(2131952006, count))
                    groupItem.click {
                        copyEngineMarksHtml(engine, this, groupItem)
                    }
                }
            }
        }
    }

    private val markTitle by lazyView {
        findViewById<View>(R.id.layout_copy_title)
    }

    /**
     * The title and the group are toggled together so that no heading shows without its rows.
     */
    private fun setShowMark(show: Boolean) {
        showMark = show

        markTitle.visibility = if (show) View.VISIBLE else View.GONE
        markGroup.visibility = if (show) View.VISIBLE else View.GONE
    }

    private val snapshotCopyHtmlItem by lazyView {
        findViewById<ViewGroup>(R.id.layout_copy_snapshot_html)
    }

    /**
     * An empty list returns early and leaves the item without a click listener. That is consistent
     * with setShowSnapshot(false) having already hidden it.
     */
    private fun bindSnapshotItem(engines: List<SearchEngine>) {
        if (engines.isEmpty()) {
            return
        }
        val count = engines.size

        // Labels change only when the whole selection has more than one engine. Example: four
        // engines with three eligible archives gives the count 3.
        if (this.engines.size > 1) {
            findViewById<TextView>(R.id.tv_copy_snapshot_title).text = context.getString(R.string.share_snapshot)
            val view = findViewById<LinearLayout>(R.id.layout_copy_snapshot_html)
            setTextOfChildren(view,context.getString(R.string.snapshot_copy_html_to_clipboard, engines.size))
        }

        // The label qualifier refers to the popup, because inside the lambda a bare this would
        // not.
        snapshotCopyHtmlItem.click {
            confirmCopySnapshot(this@CopyShareView, count, engines)
        }
    }

    private fun setShowSnapshot(show: Boolean) {
        showSnapshot = show

        snapshotCopyHtmlItem.visibility = if (show) View.VISIBLE else View.GONE
        val snapshotTitle = findViewById<View>(R.id.tv_copy_snapshot_title)
        snapshotTitle.visibility = if (show) View.VISIBLE else View.GONE
    }

    private val copyContentGroup by lazyView {
        findViewById<ViewGroup>(R.id.layout_copy_bookmark_content_group)
    }

    private val copyContentTitle by lazyView {
        findViewById<TextView>(R.id.tv_copy_bookmark_content_title)
    }

    /**
     * The group and its title share one visibility value.
     */
    private fun setShowContent(show: Boolean) {
        showContent = show

        copyContentGroup.visibility = if (show) View.VISIBLE else View.GONE
        copyContentTitle.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * count is the number of usable engines, not the full selection size. This method and
     * bindSnapshotItem show the same split.
     */
    private fun bindCopyContent(engines: List<SearchEngine>) {
        if (engines.isEmpty()) {
            return
        }

        val count = engines.size

        // With a single engine, the layout's own title and row texts are kept unchanged.
        if (this.engines.size > 1) {
            copyContentTitle.text = context.getString(R.string.bookmark_content)
        }

        val copyGroup = copyContentGroup

        for (i in 0 until copyGroup.childCount) {
            val item = copyGroup.getChildAt(i) as? LinearLayout ?: continue

            when (i) {
                0 -> {
                    if (this.engines.size > 1) {
                        setTextOfChildren(item, item.context.getString(R.string.copy_bookmarks_content_txt_to_clipboard, count))
                    }
                    item.click {
                        confirmCopyBookmarksText(item, count, engines)
                    }
                }
                1 -> {
                    if (this.engines.size > 1) {
                        setTextOfChildren(item, item.context.getString(R.string.copy_bookmarks_content_md_to_clipboard, count))
                    }
                    item.click {
                        confirmCopyBookmarksMd(item, count, engines)
                    }
                }
                2 -> {
                    if (this.engines.size > 1) {
                        setTextOfChildren(item, item.context.getString(R.string.copy_bookmarks_content_html_to_clipboard, count))
                    }
                    item.click {
                        confirmCopyBookmarksHtml(item, count, engines)
                    }
                }
            }
        }
    }

    fun hasMarks(): Boolean {
        return marks.isNotEmpty()
    }

    fun isSingleSelection(): Boolean {
        // With marks, true only for exactly one mark. Without marks, true for exactly one engine.
        return if (marks.isNotEmpty()) marks.size == 1 else engines.size == 1
    }

    /**
     * An engine counts as usable whenever it has an article name.
     */
    fun isEngineUsable(engine: SearchEngine) : Boolean  {
        return !isMissingArticleName(engine)
    }

    /**
     * All three must hold: an article name, a type other than 2, and at least one bookmark.
     */
    fun canCopyMarks(engine: SearchEngine) : Boolean  {
        return !isMissingArticleName(engine)
                && engine.type != 2
                && bookmarks.isNotEmpty()
    }

    /**
     * This rejects a null or empty archive name, the two placeholder archive paths, and engines of
     * type 2.
     */
    fun isSnapshotAvailable(engine: SearchEngine) : Boolean {
        return !engine.archiveName.isNullOrEmpty()
                && engine.archiveName != "archive/loading.html"
                && engine.archiveName != "archive/fail.html"
                && engine.type != 2
    }

    /**
     * Only direct TextView children get the text. Nested views are left as they are, and every
     * matching child gets the same string.
     */
    fun setTextOfChildren(groupItem: LinearLayout, text: String) {
        for (i in 0 until groupItem.childCount) {
            val view = groupItem.getChildAt(i)

            val textView = view as? TextView ?: continue

            textView.text = text
        }
    }

}

/**
 * Confirmation is requested only when more than one engine is being copied. The copy itself runs
 * inside the runIfAllowed callback.
 */
fun confirmCopyBookmarksText(
    textView: LinearLayout,
    count: Int,
    engines: List<SearchEngine>
) {
    runIfAllowed(
        textView.context,
        getStringRes(R.string.message_too_much_engines),
        showConfirm = count > 1
    ) {
        copyBookmarksText(engines, textView)
    }
}

/**
 * The list is forwarded as given, and the row view serves only for context and toast.
 */
fun copyBookmarksText(engines: List<SearchEngine>, textView: LinearLayout) {
    EventBus.post(CopyBookmarksEvent(engines, "text"))

    ToastUtils.showResToast(textView.context as Activity, R.string.copied)
}

/**
 * This mirrors the text variant, using the md format.
 */
fun confirmCopyBookmarksMd(
    mdView: LinearLayout,
    count: Int,
    engines: List<SearchEngine>
) {
    runIfAllowed(
        mdView.context,
        getStringRes(R.string.message_too_much_engines),
        showConfirm = count > 1
    ) {
        copyBookmarksMd(engines, mdView)
    }
}

fun copyBookmarksMd(engines: List<SearchEngine>, mdView: LinearLayout) {
    EventBus.post(CopyBookmarksEvent(engines, "md"))

    ToastUtils.showResToast(mdView.context as Activity, R.string.copied)
}

/**
 * This mirrors the text variant, using the html format.
 */
fun confirmCopyBookmarksHtml(
    htmlView: LinearLayout,
    count: Int,
    engines: List<SearchEngine>
) {
    runIfAllowed(
        htmlView.context,
        getStringRes(R.string.message_too_much_engines),
        showConfirm = count > 1
    ) {
        copyBookmarksHtml(engines, htmlView)
    }
}

fun copyBookmarksHtml(engines: List<SearchEngine>, htmlView: LinearLayout) {
    EventBus.post(CopyBookmarksEvent(engines, "html"))

    ToastUtils.showResToast(htmlView.context as Activity, R.string.copied)
}

/**
 * The popup's bookmarks list is forwarded as given, together with the one engine, and no
 * confirmation is asked.
 */
fun copyEngineMarksText(
    engine: SearchEngine,
    copyShareView: CopyShareView,
    groupItem: LinearLayout
) {
    EventBus.post(CopyMarksInBookmarksEvent(engine, copyShareView.bookmarks, "text"))

    ToastUtils.showResToast(groupItem.context as Activity, R.string.copied)
}

fun copyEngineMarksMd(
    engine: SearchEngine,
    copyShareView: CopyShareView,
    groupItem: LinearLayout
) {
    EventBus.post(CopyMarksInBookmarksEvent(engine, copyShareView.bookmarks, "md"))

    ToastUtils.showResToast(groupItem.context as Activity, R.string.copied)
}

fun copyEngineMarksHtml(
    engine: SearchEngine,
    copyShareView: CopyShareView,
    groupItem: LinearLayout
) {
    EventBus.post(CopyMarksInBookmarksEvent(engine, copyShareView.bookmarks, "html"))

    ToastUtils.showResToast(groupItem.context as Activity, R.string.copied)
}

/**
 * The popup itself supplies the context. Example: a count of 1 passes showConfirm false, and 2 or
 * more passes true.
 */
fun confirmCopySnapshot(
    copyShareView: CopyShareView,
    count: Int,
    engines: List<SearchEngine>
) {
    runIfAllowed(
        copyShareView.context,
        getStringRes(R.string.message_too_much_engines),
        showConfirm = count > 1
    ) {
        copySnapshot(engines, copyShareView)
    }
}

/**
 * No format is passed, unlike the other copy events.
 */
fun copySnapshot(engines: List<SearchEngine>, copyShareView: CopyShareView) {
    EventBus.post(CopySnapshotEvent(engines))

    ToastUtils.showResToast(copyShareView.context as Activity, R.string.copied)
}
