/*
 * Builds a bottom card of copy actions in three sections: card content, highlights (marks) and
 * archived snapshot HTML. Each row is wired to a top-level function in this file that posts a copy
 * event on EventBus and then shows a success toast. initContent chooses the layout. With an empty
 * markList it filters the cards into the content and snapshot sections and may show the card's own
 * highlight rows. With exactly one mark it hides the content and snapshot sections and binds the
 * mark rows to that mark. In every group the rows at child index 0, 1 and 2 map to the formats
 * "text", "md" and "html".
 */
package pro.caldedex.androidapp.ui.home.share

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine

import android.app.Activity

import com.quaravex.ktx.click

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.CopyBookmarksEvent
import pro.caldedex.androidapp.data.CopyMarkEvent
import pro.caldedex.androidapp.data.CopyMarksInBookmarksEvent
import pro.caldedex.androidapp.data.CopySnapshotEvent
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard

import unnamed.EventBus
import unnamed.ToastUtils
import unnamed.getStringRes
import unnamed.isMissingArticleName
import unnamed.runIfAllowed

/**
 * engineList and markList decide which branch initContent takes; engineMarkList supplies the
 * highlights posted by the per-card mark rows and the count shown in their labels.
 */
@SuppressLint("ViewConstructor")
class CopyContentDialog(
    context: Context,
    private val engineList: List<SearchEngineWithExtras>,
    private val markList: List<MarkWithSearchEngine>,
    private val engineMarkList: List<Mark>
) : CaldedexBaseModalCard(context) {
    companion object {}

    init {
        showSeparator = true
        showBody = false
    }

    /**
     * Each view is looked up on first access, so nothing is searched until a setter or bind method
     * touches it.
     */
    private val copyContentGroup by lazy { findViewById<ViewGroup>(R.id.copy_content_group) }
    private val copyContentTitle by lazy { findViewById<TextView>(R.id.copy_content_title) }
    private val markGroup by lazy { findViewById<ViewGroup>(R.id.mark_group) }
    private val markTitle by lazy { findViewById<View>(R.id.mark_action_title) }
    private val snapshotCopyHtmlItem by lazy { findViewById<ViewGroup>(R.id.snapshot_copy_html_layout) }

    /**
     * The backing fields start true without running the setters, so a section keeps the visibility
     * set in its layout until its setter is assigned.
     */
    private var showContent: Boolean = true
        set(value) {
            field = value
            // The group and its title are toggled together so a title never shows over an empty
            // section.
            copyContentGroup.isVisible = value
            copyContentTitle.isVisible = value
        }
    private var showMark: Boolean = true
        set(value) {
            field = value
            markTitle.isVisible = value
            markGroup.isVisible = value
        }
    private var showSnapshot: Boolean = true
        set(value) {
            field = value
            snapshotCopyHtmlItem.isVisible = value
            findViewById<View>(R.id.snapshot_copy_html_title).isVisible = value
        }

    /**
     * Content can be copied only for cards that isMissingArticleName does not flag.
     */
    private fun canShowContent(engine: SearchEngine): Boolean {
        return !isMissingArticleName(engine)
    }

    /**
     * Labels are rewritten only when the dialog holds more than one card; otherwise the layout's
     * own texts stay. Rows past index 2 and children that are not LinearLayout are skipped.
     */
    private fun bindContentGroup(engineList: List<SearchEngine>) {
        if (engineList.isEmpty()) return
        val size = engineList.size
        // The label count is the filtered size, while the title check uses the unfiltered count: 3
        // cards of which 2 pass canShowContent give labels built with 2 and the title switched to
        // R.string.content.
        val engines = this.engineList.size
        if (engines > 1) {
            copyContentTitle.text = context.getString(R.string.content)
        }
        val childCount = copyContentGroup.childCount
        if (childCount <= 0) return
        for (i in 0 until childCount) {
            val childView = copyContentGroup.getChildAt(i)
            val layout = (childView as? LinearLayout) ?: continue
            when (i) {
                0 -> {
                    if (engines > 1) {
                        layout.setLayoutText(layout.context.getString(R.string.copy_first_engine_content, size))
                    }
                    layout.click { copyFirstContent(engineList, layout) }
                }
                1 -> {
                    if (engines > 1) {
                        layout.setLayoutText(layout.context.getString(R.string.copy_engine_content_one, size))
                    }
                    layout.click { copyOneContent(engineList, layout) }
                }
                2 -> {
                    if (engines > 1) {
                        layout.setLayoutText(layout.context.getString(R.string.copy_engine_content_all, size))
                    }
                    layout.click { copyAllContent(engineList, layout) }
                }
            }
        }
    }

    /**
     * Depends on the card's type and name, and also on whether the dialog received any highlights
     * at all, whichever card they came with.
     */
    private fun canShowMark(engine: SearchEngine): Boolean {
        return !isMissingArticleName(engine) && engine.type != 2
                && engineMarkList.isNotEmpty()
    }

    /**
     * Binds against the first card of the unfiltered list, and always rewrites the labels with the
     * highlight count. initContent calls it whatever showMark ends up as, so the rows are bound
     * even while hidden.
     */
    private fun bindMarkGroup() {
        val engine = engineList.first().engine
        val size = engineMarkList.size
        val childCount = markGroup.childCount
        if (childCount <= 0) return
        for (i in 0 until childCount) {
            val childView = markGroup.getChildAt(i)
            val layout = (childView as? LinearLayout) ?: continue
            when (i) {
                0 -> {
                    layout.setLayoutText(layout.context.getString(R.string.copy_each_engine_first_mark_text, size))
                    layout.click { copyEngineMarkFirst(engine, this@CopyContentDialog, layout) }
                }
                1 -> {
                    layout.setLayoutText(layout.context.getString(R.string.copy_each_engine_mark_one, size))
                    layout.click { copyEngineMarkOne(engine, this@CopyContentDialog, layout) }
                }
                2 -> {
                    layout.setLayoutText(layout.context.getString(R.string.copy_each_engine_mark_all, size))
                    layout.click { copyEngineMarkAll(engine, this@CopyContentDialog, layout) }
                }
            }
        }
    }

    /**
     * A snapshot row needs a non-empty archive name that is neither of the two fixed archive
     * paths, and a card type other than 2.
     */
    private fun canShowSnapshot(engine: SearchEngine): Boolean {
        return !engine.archiveName.isNullOrEmpty()
                && engine.archiveName != "archive/loading.html"
                && engine.archiveName != "archive/fail.html"
                && engine.type != 2
    }

    /**
     * The group has a single row, which posts every listed card at once. Its title and label
     * change only when the dialog holds more than one card.
     */
    private fun bindSnapshotGroup(engineList: List<SearchEngine>) {
        if (engineList.isEmpty()) return
        val size = engineList.size
        if (this.engineList.size > 1) {
            findViewById<TextView>(R.id.snapshot_copy_html_title).text =
                context.getString(R.string.snapshot)
            findViewById<LinearLayout>(R.id.snapshot_copy_html_layout)
                .setLayoutText(context.getString(R.string.copy_snapshot_content, size))
        }
        snapshotCopyHtmlItem.click { copySnapshotHtml(engineList, this@CopyContentDialog) }
    }

    /**
     * Sets the same text on every direct TextView child; TextViews nested deeper are left
     * unchanged.
     */
    fun LinearLayout.setLayoutText(text: String) {
        val childCount = this.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                (this.getChildAt(i) as? TextView)?.text = text
            }
        }
    }

    /**
     * Public so the top-level copyEngineMarks below, which cannot read the private engineMarkList,
     * can post it.
     */
    val engineMarks get() = engineMarkList

    private val hasMarkList get() = markList.isNotEmpty()
    /**
     * True when either list has exactly one element; for example one card with five marks still
     * counts as a single item.
     */
    private val isSingleItem get() = markList.size == 1 || engineList.size == 1

    override fun getImplLayoutId(): Int = R.layout.layout_copy_bottom_details_card

    override fun getLayoutId(): Int = R.layout.base_bottom_save_option_group_view

    /**
     * Both branches call first() on a list, which throws NoSuchElementException when that list is
     * empty, so the no-mark branch needs at least one card. When markList holds more than one mark
     * and engineList does not hold exactly one card, nothing is set and every section keeps its
     * layout visibility.
     */
    override fun initContent() {
        if (!hasMarkList) {
            val engineList = engineList
                .filter { canShowContent(it.engine) }
            val engineItemList = engineList.map { it.engine }
            showContent = engineItemList.isNotEmpty()
            bindContentGroup(engineItemList)
            // Decided from the first unfiltered card, even when that card failed canShowContent.
            showMark = isSingleItem && canShowMark(this.engineList.first().engine)
            bindMarkGroup()
            val snapshotList = this.engineList
                .filter { canShowSnapshot(it.engine) }
            showSnapshot = snapshotList.isNotEmpty()
            // The snapshot list is filtered on its own from the full engineList, independent of
            // the content filter above.
            bindSnapshotGroup(snapshotList.map { it.engine })
        } else {
            if (isSingleItem) {
                showContent = false
                showSnapshot = false
                // All three rows act on this one mark and differ only in format. showMark is not
                // assigned here, so the mark group keeps its layout visibility.
                val firstMark = markList.first().mark
                val childCount = markGroup.childCount
                if (childCount > 0) {
                    for (i in 0 until childCount) {
                        val childView = markGroup.getChildAt(i)
                        val layout = (childView as? LinearLayout) ?: continue
                        when (i) {
                            0 -> {
                                layout.setLayoutText(layout.context.getString(R.string.copy_first_mark_text))
                                layout.click { copyMarkFirst(firstMark, layout) }
                            }
                            1 -> {
                                layout.setLayoutText(layout.context.getString(R.string.copy_mark_text_one))
                                layout.click { copyMarkOne(firstMark, layout) }
                            }
                            2 -> {
                                layout.setLayoutText(layout.context.getString(R.string.copy_mark_text_all))
                                layout.click { copyMarkAll(firstMark, layout) }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Copying several cards at once is a Pro action (count > 1 asks runIfAllowed for it); the copy
 * itself is done by whoever collects the event (MainViewModel).
 */
private fun copyContent(layout: LinearLayout, engines: List<SearchEngine>, type: String) {
    runIfAllowed(
        layout.context,
        getStringRes(R.string.message_too_much_engines, layout.context),
        engines.size > 1
    ) {
        // The event carries the whole list handed in and the chosen format; the toast appears only
        // when the runIfAllowed block runs.
        EventBus.post(CopyBookmarksEvent(engines, type))
        ToastUtils.show(layout.context as Activity, R.string.copy_success)
    }
}

/**
 * The three wrappers give row index 0, 1 and 2 the formats "text", "md" and "html"; the same
 * mapping is repeated below for card highlights and single marks.
 */
private fun copyFirstContent(engines: List<SearchEngine>, layout: LinearLayout) = copyContent(layout, engines, "text")

private fun copyOneContent(engines: List<SearchEngine>, layout: LinearLayout) = copyContent(layout, engines, "md")

private fun copyAllContent(engines: List<SearchEngine>, layout: LinearLayout) = copyContent(layout, engines, "html")

/**
 * Posts the dialog's full highlight list of the card, not a filtered one.
 */
private fun copyEngineMarks(engine: SearchEngine, dialog: CopyContentDialog, layout: LinearLayout, type: String) {
    EventBus.post(CopyMarksInBookmarksEvent(engine, dialog.engineMarks, type))
    // The toast is shown right after posting, without waiting for the event to be handled.
    ToastUtils.show(layout.context as Activity, R.string.copy_success)
}

private fun copyEngineMarkFirst(engine: SearchEngine, dialog: CopyContentDialog, layout: LinearLayout) =
    copyEngineMarks(engine, dialog, layout, "text")

private fun copyEngineMarkOne(engine: SearchEngine, dialog: CopyContentDialog, layout: LinearLayout) =
    copyEngineMarks(engine, dialog, layout, "md")

private fun copyEngineMarkAll(engine: SearchEngine, dialog: CopyContentDialog, layout: LinearLayout) =
    copyEngineMarks(engine, dialog, layout, "html")

/**
 * Posts no format string, unlike the other copy functions; the event carries only the cards.
 */
private fun copySnapshotHtml(engines: List<SearchEngine>, dialog: CopyContentDialog) {
    runIfAllowed(
        dialog.context,
        getStringRes(R.string.message_too_much_engines, dialog.context),
        engines.size > 1
    ) {
        EventBus.post(CopySnapshotEvent(engines))
        ToastUtils.show(dialog.context as Activity, R.string.copy_success)
    }
}

private fun copyMark(mark: Mark, layout: LinearLayout, type: String) {
    // The single mark is wrapped in a one-element list to fit the list-based event, and true is
    // always passed as the third argument.
    EventBus.post(CopyMarkEvent(listOf(mark), type, true))
    ToastUtils.show(layout.context as Activity, R.string.copy_success)
}

private fun copyMarkFirst(mark: Mark, layout: LinearLayout) = copyMark(mark, layout, "text")

private fun copyMarkOne(mark: Mark, layout: LinearLayout) = copyMark(mark, layout, "md")

private fun copyMarkAll(mark: Mark, layout: LinearLayout) = copyMark(mark, layout, "html")
