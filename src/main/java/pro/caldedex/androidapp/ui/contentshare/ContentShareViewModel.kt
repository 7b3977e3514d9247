/*
 * Backs the content-share screen by loading templates and the saved share font, loading either a
 * highlight (through RxJava) or a card (through a coroutine), and then loading that item's
 * existing image and link shares. Every change reaches the screen as a copy of ContentShareState
 * made in setState. getMark or getEngine has to run before updateShare, because updateShare reads
 * mark or engine from the state and does nothing when both are missing. Rx subscriptions are kept
 * in compositeDisposable and cleared in onCleared, while coroutines run in viewModelScope.
 */
package pro.caldedex.androidapp.ui.contentshare

import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.framework.utils.JsonTools
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.common.viewmodel.CaldedexViewModel
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.data.AIAnswer
import pro.caldedex.androidapp.data.UniShare
import pro.caldedex.androidapp.data.UniShareDetail
import pro.caldedex.androidapp.db.Font
import pro.caldedex.androidapp.db.dbCaldedex
import pro.caldedex.androidapp.db.registry.GlobalConfigRegistry
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.utils.defaultFont
import com.blankj.utilcode.util.LogUtils
import unnamed.StoragePaths

class ContentShareViewModel(caldedexState: ContentShareState) : CaldedexViewModel<ContentShareState>(caldedexState) {

    private val repo = ContentShareRepo()

    /**
     * Holds the subscription made by getMark, so clearing it in onCleared stops that callback from
     * setting state after the model is gone.
     */
    internal val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    companion object {
        private const val TAG = "RecycleBinViewModel"

        /**
         * A font stored in the font table, or a built-in font whose file has been downloaded, or
         * null.
         */
        internal fun fontOf(key: String): Font? {
            // A font saved in the font table takes precedence over a built-in font with the same
            // key.
            dbCaldedex.fontDao().getByKey(key)?.let { return it }
            val bean = AppConstants.fontMap[key] ?: return null
            // A built-in font counts only once its cached file exists in the font directory;
            // otherwise the result is null and initData falls back to defaultFont.
            val file = File(StoragePaths.getFontDir() + StoragePaths.getFontCacheName(bean))
            return if (file.exists()) Font(bean.name, bean.key, file.absolutePath) else null
        }
    }

    /**
     * 页面数据初始化
     */
    fun initData(initIndex: Int) {
        viewModelScope.launch {
            // The lookup reads the database and the file system, so it runs on the IO dispatcher.
            val font = withContext(Dispatchers.IO) {
                fontOf(GlobalConfigRegistry.shareFontKey) ?: defaultFont
            }

            val list = repo.getTemplates()
            // An index outside the list selects the first template, so initIndex 5 with 3
            // templates selects index 0; this step assumes getTemplates returns at least one
            // template.
            list[if (initIndex>=0&&initIndex<list.size) initIndex else 0].selected = true
            setState {
                copy(
                    list = list,
                    selected = list.firstOrNull { it.selected },
                    font = font,
                )
            }
        }
    }

    fun getMark(markId: String) {
        compositeDisposable.add(
            CaldedexDataManager.instance.getMarkWithSearchEngineById(markId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null result leaves the state unchanged and loads no share detail.
                    if (it == null) return@subscribe
                    setState { copy(mark = it) }
                    // An empty engineId makes the share detail request target the highlight alone.
                    loadShareDetail("", markId)
                }, {
                    LogUtils.e(it.message)
                })
        )
    }

    /**
     * A card (with its highlights and AI insight) from the local database; its shares follow.
     */
    fun getEngine(engineId: String) {
        viewModelScope.launch {
            val engine: SearchEngineWithExtras? = withContext(Dispatchers.IO) {
                dbCaldedex.searchEngineDao().getSearchEngineWithExtrasById(engineId)
            }
            // A missing card leaves the current state unchanged.
            engine ?: return@launch
            setState { copy(engine = engine) }
            // An empty markId makes the share detail request target the card alone.
            loadShareDetail(engineId, "")
        }
    }

    /**
     * An AI answer, handed over as JSON by the screen that opened the share.
     */
    fun setAiAnswer(json: String) {
        // If parsing yields null, the state is left unchanged.
        val answer = JsonTools.json2BeanObject(json, AIAnswer::class.java) as AIAnswer? ?: return
        setState { copy(aiAnswer = answer) }
    }

    fun checkTemplate(id: Int) {
        setState {
            // Each template is rebuilt with selected true only where its id matches, and the id is
            // assigned again after copy so the new item keeps it. An unknown id leaves nothing
            // selected and makes selected null.
            val newList = list.map {
                it.copy(selected = it.id == id)
                    .apply { this.id = it.id }
            }
            copy(
                list = newList,
                selected = newList.firstOrNull { it.id == id }
            )
        }
    }

    fun setFont(font: Font) {
        // The share font is kept for the next share.
        GlobalConfigRegistry.shareFontKey = font.key
        setState {
            copy(
                font = font
            )
        }
    }

    fun setImageShare(imageShare: Boolean) {
        setState { copy(imageShare = imageShare) }
    }

    fun setShowArticle(showArticle: Boolean) {
        setState { copy(showArticle = showArticle) }
    }

    fun clearNotify() {
        setState { copy(notifyState = null) }
    }

    /**
     * The card's or highlight's image and link shares (unishare/detail).
     */
    private fun loadShareDetail(engineId: String, markId: String) {
        viewModelScope.launch {
            // The repo answers with a notify state, plus the detail when the request succeeded.
            val (state, detail) = repo.getShareDetail(engineId, markId)
            setState {
                // A share that updateShare stored while this answer was on its way is the newer one.
                if (state.success) copy(shareDetail = UniShareDetail(shareDetail?.image ?: detail?.image, shareDetail?.link ?: detail?.link)) else copy(notifyState = state)
            }
        }
    }

    /**
     * Creates or changes the image share (type 1) or the link share (type 2) of the shown card or
     * highlight. Creating the link share failed when generateLinkFail is set.
     */
    fun updateShare(type: Int, allowAccess: Boolean, showHighlight: Boolean, showNote: Boolean) {
        withState { current ->
            val engineId = if (current.mark == null) current.engine?.engine?.userSearchEngineID.orEmpty() else ""
            val markId = current.mark?.mark?.markID.orEmpty()
            // If neither a card nor a highlight is loaded, no request is sent.
            if (engineId.isEmpty() && markId.isEmpty()) return@withState
            viewModelScope.launch {
                val (state, share) = repo.updateShare(type, engineId, markId, allowAccess, showHighlight, showNote)
                setState {
                    // On success, the returned share replaces only the slot for its type. For
                    // example, type 1 replaces image and keeps the current link.
                    if (state.success && share != null) {
                        val detail = shareDetail ?: UniShareDetail(null, null)
                        copy(
                            shareDetail = if (type == UniShare.TYPE_IMAGE) detail.copy(image = share) else detail.copy(link = share),
                            generateLinkFail = false
                        )
                    } else {
                        // A failure sets notifyState, which clearNotify resets. generateLinkFail
                        // is set only for a link request while no link share exists yet.
                        copy(notifyState = state, generateLinkFail = type == UniShare.TYPE_LINK && shareDetail?.link == null)
                    }
                }
            }
        }
    }
}
