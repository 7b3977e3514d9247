/*
 * Builds the share popup's option rows and copies share text to the clipboard. initEngines fills
 * either engineList or markList from the view models, and it must run before onCreate, since
 * initViews reads those lists once to choose between single-engine, bulk-engine and single-mark
 * layouts and to set click handlers. initMore later re-decides whether the "more" section (copy
 * content, export) is shown. The copy methods join one entry per item with a blank line, copy the
 * text, then show a notification through the host Activity.
 */
package pro.caldedex.androidapp.ui.home.share

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.Mark
import com.caldedex.framework.recycler.Vistable
import com.quaravex.ktx.click
import com.quaravex.ktx.lazyUnsafe

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.cachewebview.utils.FileUtil
import pro.caldedex.androidapp.manager.RouterManager
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel
import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel
import pro.caldedex.androidapp.ui.LifeCycleDelegate
import pro.caldedex.androidapp.utils.DataUtils
import pro.caldedex.androidapp.utils.ResourceUtils
import pro.caldedex.androidapp.utils.ShowNotificationUtils
import pro.caldedex.androidapp.utils.canShowSnapshot
import pro.caldedex.androidapp.utils.isSite
import pro.caldedex.androidapp.utils.showBottomDialog

class ShareEnginePopupDelegate(val host: ShareEnginePopup) :
    LifeCycleDelegate<ShareEnginePopup>(host) {

    companion object {
        private val TAG = "ShareEnginePopupDelegater"
    }

    /**
     * Every view below is found by id on the host popup.
     */
    private val copyOriginLinkGroup by lazyUnsafe { host.findViewById<ViewGroup>(R.id.copyOriginLinkGroup) }
    private val copyOriginLinkItem by lazyUnsafe { host.findViewById<LinearLayout>(R.id.copyOriginLinkItem) }
    private val copyOriginMarkdown by lazyUnsafe { host.findViewById<LinearLayout>(R.id.lytCopyLinkMarkdown) }
    private val copyCaldedexLink by lazyUnsafe { host.findViewById<LinearLayout>(R.id.lytCopyLink) }
    private val copyCaldedexMarkdown by lazyUnsafe { host.findViewById<LinearLayout>(R.id.lytCopyCaldedexLinkMarkdown) }
    private val copyContentLayout by lazyUnsafe { host.findViewById<LinearLayout>(R.id.copyContentLayout) }
    private val tvTitle by lazyUnsafe { host.findViewById<TextView>(R.id.tvTitle) }
    private val copyTitle by lazyUnsafe { host.findViewById<TextView>(R.id.tvAction) }
    private val lytShareLink by lazyUnsafe { host.findViewById<View>(R.id.lytShareLink) }
    private val shareLink by lazyUnsafe { host.findViewById<View>(R.id.lytShare) }
    private val moreTitle by lazyUnsafe { host.findViewById<View>(R.id.moreTitle) }
    private val text2ImageLL by lazyUnsafe { host.findViewById<View>(R.id.text2ImageLL) }
    private val text2ImageDivider by lazyUnsafe { host.findViewById<View>(R.id.text2ImageDivider) }
    private val lytShareExport by lazyUnsafe { host.findViewById<View>(R.id.lytShareExport) }

    /**
     * Mark mode wins whenever markList has any item, even if engineList also holds entries.
     */
    fun isMark(): Boolean {
        return markList.isNotEmpty()
    }

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    fun initViews() {
        // The dialog gets both lists plus the host's own mark list, with null passed as an empty
        // list.
        copyContentLayout.click {
            host.context.showBottomDialog(
                CopyContentDialog(
                    host.context,
                    engineList,
                    markList,
                    host.markList ?: listOf()
                )
            )
        }
        // The "more" section starts hidden; only the single-mark branch below or initMore turns it
        // back on.
        moreTitle.isVisible = false
        copyContentLayout.isVisible = false
        lytShareExport.isVisible = false
        if (!isMark()) {
            if (isSingle) {
                // With no engine bean this returns from initViews entirely, so the original-link
                // rows get no click handlers.
                val engine = host.engineBean?.engine ?: return
                copyOriginLinkItem.click {
                    DataUtils.copyContent(host.context, engine.targetURL)
                    ShowNotificationUtils.showNotification(
                        host.context as Activity,
                        R.string.share_copy
                    )
                }
                copyOriginMarkdown.click {
                    DataUtils.copyContent(host.context, "[${engine.title}](${engine.targetURL})")
                    ShowNotificationUtils.showNotification(
                        host.context as Activity,
                        R.string.share_copy
                    )
                }
                // An engine file with an empty URL has no original link to copy, so the group is
                // hidden.
                if (host.isEngineFile() && engine.targetURL.isNullOrEmpty()) {
                    copyOriginLinkGroup.isVisible = false
                }
                if (engine.type == 2) {
                    copyOriginLinkGroup.isVisible = false
                }
            } else {
                // Bulk engine mode: the title and share rows are hidden and each copy row shows a
                // count instead.
                shareLink.isVisible = false
                copyTitle.text = host.context.getString(R.string.copy_bulk)
                tvTitle.isVisible = false
                lytShareLink.isVisible = false

                val totalCount = engineList.size
                // Blank URLs are left out of the original-link options but still count toward the
                // Caldedex-link options. For example, 5 engines with 2 blank URLs give 3 original
                // links and 5 Caldedex links.
                val engines = engineList.filter { !it.engine.targetURL.isNullOrBlank() }
                val originLinkCount = engines.size
                // With no engine that has a URL, the original-link rows are hidden; for example, 3
                // engines that all have blank URLs give a count of 0.
                copyOriginLinkGroup.isVisible = originLinkCount > 0
                copyOriginLinkItem.setText(
                    host.context.getString(R.string.copy_origin_link_n, originLinkCount)
                )
                copyOriginMarkdown.setText(
                    host.context.getString(R.string.copy_origin_markdown_n, originLinkCount)
                )
                copyCaldedexLink.setText(
                    host.context.getString(R.string.copy_caldedex_link_n, totalCount)
                )
                copyCaldedexMarkdown.setText(
                    host.context.getString(R.string.copy_caldedex_markdown_n, totalCount)
                )

                // The handler uses the filtered list made at init time, so later changes to
                // engineList do not reach it; URLs a and b copy as "a\n\nb".
                copyOriginLinkItem.click {
                    val content =
                        engines.joinToString("\n\n") { it.engine.targetURL }
                    DataUtils.copyContent(host.context, content)
                    ShowNotificationUtils.showNotification(
                        host.context as Activity,
                        R.string.share_copy
                    )
                }
                copyOriginMarkdown.click {
                    val content = engines.joinToString("\n\n") { "[${it.engine.title}](${it.engine.targetURL})" }
                    DataUtils.copyContent(host.context, content)
                    ShowNotificationUtils.showNotification(
                        host.context as Activity,
                        R.string.share_copy
                    )
                }
            }
        } else {
            // Only a single mark gets this layout; with several marks none of these views are
            // changed here.
            if (isSingle) {
                copyOriginLinkGroup.isVisible = false
                moreTitle.isVisible = true
                copyContentLayout.isVisible = true
                lytShareExport.isVisible = true
                lytShareLink.setBackgroundResource(R.drawable.selector_dialog_option_bottom)
                text2ImageDivider.isVisible = true
                text2ImageLL.isVisible = true
                // Opens content sharing for the first mark's ID, or an empty ID if markList is
                // empty, then closes the popup.
                text2ImageLL.setOnClickListener {
                    RouterManager.openContentShareActivity(
                        host.context,
                        markList.firstOrNull()?.mark?.markID ?: "",
                    )
                    host.dismiss()
                }
            }
        }
    }

    /**
     * Gives every direct TextView child the same text; other child views and nested views are left
     * untouched.
     */
    private fun LinearLayout.setText(text: String) {
        val childCount = childCount
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.text = text
        }
    }

    /**
     * Filled by initEngines and read by initViews, initMore, showExport and the copy methods.
     */
    val engineList = mutableListOf<SearchEngineWithExtras>()
    val markList = mutableListOf<MarkWithSearchEngine>()

    fun initEngines(data: List<Vistable>) {
        // The branch is chosen by the type of the first item, so an empty list throws from
        // first(). Items of the other type are dropped, as are view models with a null bean. The
        // list that is not chosen keeps its old contents.
        if (data.first() is EngineViewModel) {
            data.filterIsInstance<EngineViewModel>().mapNotNull { it.bean }.toList().let {
                engineList.clear()
                engineList.addAll(it)
            }
        } else if (data.first() is MarkViewModel) {
            data.filterIsInstance<MarkViewModel>().mapNotNull { it.bean }.toList().let {
                markList.clear()
                markList.addAll(it)
            }
        }
    }

    /**
     * Only the size of list is used, to tell whether a single link-less file has any marks.
     */
    fun initMore(list: List<Mark>) {
        // 全部为不能显示快照的网页时 隐藏更多
        if (engineList.isNotEmpty() && engineList.filter { !(it.engine.isSite && !it.engine.canShowSnapshot) }
                .isEmpty()) {
            // Reached when at least one engine exists and every engine passes the
            // site-without-snapshot test; a single engine that is not a site keeps the filter
            // non-empty and goes on.
            moreTitle.isVisible = false
            copyContentLayout.isVisible = false
            lytShareExport.isVisible = false
            return
        }
        // 单个无链接文件 有标注时才显示更多
        if (isSingle && !isMark()) {
            if (host.isEngineFile() && host.engineBean?.engine?.targetURL.isNullOrEmpty()) {
                // True as soon as list holds one Mark; for example, 0 marks hide the three views
                // and 1 mark shows them.
                val isOverLimited = list.size > 0
                moreTitle.isVisible = isOverLimited
                copyContentLayout.isVisible = isOverLimited
                lytShareExport.isVisible = isOverLimited
                return
            }
        }

        // 其他情况 更多可见 导出可见
        moreTitle.isVisible = true
        copyContentLayout.isVisible = true
        lytShareExport.isVisible = true
    }

    /**
     * Exactly one item in either list counts, so 1 mark with 3 engines is still single.
     */
    private val isSingle get() = markList.size == 1 || engineList.size == 1

    fun showExport() {
        // Takes the same arguments as the copy-content dialog, including the host mark list
        // defaulted to empty.
        host.context.showBottomDialog(
            ExportDialog(
                host.context,
                engineList,
                markList,
                host.markList ?: listOf()
            )
        )

    }

    /**
     * Takes the extension after the last dot of the URL's file name and the base before the first
     * dot of name. For example, "a.b.pdf" with "notes.txt" gives "notes.pdf". A string without a
     * dot is kept whole by both substring calls.
     */
    fun getFileName(url: String, name: String): String {
        val type = FileUtil.getFileName(url).substringAfterLast(".")
        return "${name.substringBefore(".")}.$type"
    }

    fun copyMultiCaldedex() {
        // Each entry fills the resource format with "highlight" for marks or "card" for engines,
        // then appends the mark ID or userSearchEngineID. Entries are joined by a blank line.
        val msg = if (isMark()) markList.joinToString("\n\n") { markBean ->
            val markId = markBean.mark.markID

            String.format(ResourceUtils.getString(R.string.caldedex_copy_caldedex_link_content), "highlight") + markId
        } else engineList.joinToString("\n\n") { engineBean ->
            String.format(ResourceUtils.getString(R.string.caldedex_copy_caldedex_link_content), "card") + engineBean.engine.userSearchEngineID
        }
        DataUtils.copyContent(host.context, msg)
        ShowNotificationUtils.showNotification(
            host.context as Activity,
            R.string.share_copy
        )
    }

    fun copyMultiCaldedexMd() {
        val msg = if (isMark()) markList.joinToString("\n\n") { markBean ->
            val markId = markBean.mark.markID
            val link = String.format(
                ResourceUtils.getString(R.string.caldedex_copy_caldedex_link_content),
                "highlight"
            ) + markId
            // Type 0 marks use their shortened text as the link label; every other type is labeled
            // "image".
            if (markBean.mark.type == 0) {
                val md: String = markBean.mark.text
                "[${DataUtils.convertShortTitle(md)}]($link)"

            } else {
                "[image]($link)"
            }
        } else engineList.joinToString("\n\n") { engineBean ->
            "[${engineBean.engine.title}](${
                String.format(
                    ResourceUtils.getString(R.string.caldedex_copy_caldedex_link_content), "card"
                ) + engineBean.engine.userSearchEngineID
            })"
        }
        // The notification call casts host.context to Activity, so it throws if the popup was
        // created with any other kind of context.
        DataUtils.copyContent(host.context, msg)
        ShowNotificationUtils.showNotification(
            host.context as Activity,
            R.string.share_copy
        )
    }
}
