/*
 * Connects the article reader fragment to app-wide events and popups. While the lifecycle is at
 * least CREATED, it collects FlowBus events and passes each one to the fragment by its event
 * class: font choices, background changes, and highlight updates or deletions. It also starts font
 * import through a launcher that is registered when the delegate is built. The text action popup
 * either creates a mark first, after setting a view-model flag, or works on the selected text's
 * existing mark id.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.caldedex.data.bean.webview.CopyTextBean
import com.quaravex.flowbus.FlowBus
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.data.MarkDeleteEvent
import pro.caldedex.androidapp.data.MarkUpdateEvent
import pro.caldedex.androidapp.manager.RouterManager
import pro.caldedex.androidapp.ui.LifeCycleDelegate
import pro.caldedex.androidapp.ui.home.ShareExportEnginePopup
import pro.caldedex.androidapp.ui.reader.AddFontEvent
import pro.caldedex.androidapp.ui.reader.ReaderActivity
import pro.caldedex.androidapp.ui.reader.TextMoreActionPopup
import pro.caldedex.androidapp.utils.registerFontFileLauncher

class ArticleFragmentDelegate(val fragment: ArticleFragment) :
    LifeCycleDelegate<ArticleFragment>(fragment), ShareExportEnginePopup.ShareExportListener {

    /**
     * Registered once, when the delegate is constructed, so that importFont only has to launch it.
     */
    private val fontSelectorLauncher = fragment.registerFontFileLauncher(lifecycleScope)
    companion object{
        private const val TAG = "ArticleFragmentDelegate"
    }

    init {
        // 在生命周期内监听添加字体事件
        val owner: LifecycleOwner = this
        // Uses the view lifecycle when the owner is a Fragment that already has a view; otherwise
        // it uses the delegate's own lifecycle.
        val lifecycleOwner =
            if (owner is Fragment && owner.view != null) owner.viewLifecycleOwner else owner
        lifecycleOwner.lifecycleScope.launch {
            // Collection starts when the lifecycle reaches CREATED and is cancelled when it drops
            // below that state, so events are not handled after destruction.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                FlowBus.flow.collect {
                    // A null bus item, or a class that no branch lists, is ignored.
                    when (it?.clazz) {
                        AddFontEvent::class.java -> {
                            val event = it.event as AddFontEvent
                            fragment.setFontFamily(event.font.key, false)
                        }
                        // The reader's font card (ReaderFontModalCard) posts these; the share
                        // card's (isShare) are not the article's.
                        OnClickExtraFont::class.java -> {
                            val event = it.event as OnClickExtraFont
                            // Share-card font events are skipped, so only the reader's font card
                            // changes the article font.
                            if (!event.isShare) fragment.setFontFamily(event.font.key, false)
                        }
                        OnClickInternalFont::class.java -> {
                            val event = it.event as OnClickInternalFont
                            if (!event.isShare) fragment.handlerFontClick(event.v)
                        }
                        ImportFontActionEvent::class.java -> {
                            val event = it.event as ImportFontActionEvent
                            if (!event.isShare) importFont()
                        }
                        // The theme popup changed the reader background: the page takes it from
                        // the view model.
                        OnReaderBackgroundChangedEvent::class.java -> {
                            // The view model's background value is passed to the page as a string,
                            // not taken from the event.
                            fragment.changeBackground(fragment.getViewModel().getBackground().toString())
                        }
                        // A highlight of this article changed or went elsewhere (the mark list,
                        // the home read tab, a sync): the page redraws it.
                        MarkUpdateEvent::class.java -> {
                            val mark = (it.event as MarkUpdateEvent).mark
                            // Only marks whose engineID equals the view model's markSource reach
                            // the page, so changes to other articles' highlights are ignored.
                            if (mark.engineID == fragment.getViewModel().markSource) fragment.onMarkUpdated(mark)
                        }
                        MarkDeleteEvent::class.java -> {
                            val mark = (it.event as MarkDeleteEvent).mark
                            if (mark.engineID == fragment.getViewModel().markSource) fragment.onMarkDeleted(mark)
                        }
                    }
                }
            }
        }
    }


    
    fun importFont() {
        fontSelectorLauncher.launch(RouterManager.openFontSelector())
    }

    fun showActionBar() {
        (fragment.requireActivity() as ReaderActivity).showActionBar(fragment.view, false)
    }

    fun showTextMoreActionPopup(data: CopyTextBean) {
        // With no context, for example when the fragment is detached, no popup is shown.
        fragment.context?.let {
            TextMoreActionPopup(
                it,
                data,
                {
                    // When the selection has no saved mark, toShare is set before createMark so
                    // the share request is recorded with the new mark; otherwise the existing mark
                    // is looked up by id.
                    if (data.markId.isNullOrBlank()) {
                        fragment.getViewModel().toShare = true
                        fragment.createMark()
                    } else {
                        fragment.getViewModel().getMarkWithSearchEngineById(data.markId)
                    }
                },
                {
                    // This is the same branch as above for text-to-image: either a new mark is
                    // created with toTextToImage set, or the existing mark id goes straight to the
                    // content share screen.
                    if (data.markId.isNullOrBlank()) {
                        fragment.getViewModel().toTextToImage = true
                        fragment.createMark()
                    } else {
                        RouterManager.openContentShareActivity(
                            fragment.requireActivity(),
                            data.markId
                        )
                    }
                }
            ).showPop()
        }
    }


    override fun shareExportEngineText(
        engineIds: String,
        type: String,
        snap: Boolean,
        callback: ShareExportEnginePopup.ExportCallback
    ) {
    }

    override fun shareExportMarkText(
        engineId: String,
        markIds: String,
        type: String,
        callback: ShareExportEnginePopup.ExportCallback
    ) {
    }

    fun showFontCardOnRecreate() {
        // 如果是配置变更导致的重建，则需要重新打开字体栏
        if ((fragment.activity as? ReaderActivity)?.isRecreateByConfigChanged == true) {
            fragment.showActionPopup(false, true)
        }
    }

}
