/*
 * Drives the read tab's state. It loads reads from the server through ReadViewModel, saves them,
 * then rebuilds the tab from local data, and it deletes and edits marks both locally and remotely.
 * A load goes refreshList or updateReadState, then updateLoadState (guarded by the loading flag),
 * then loadReadStates, which saves the results and calls refreshReads; that fetches recent engines
 * over RxJava and the local marks, the continue-reading card and the recommendations through
 * coroutines. RxJava subscriptions share one CompositeDisposable, which onCleared disposes. An
 * empty mark list is kept as null, which updateReadState reads as not yet loaded.
 */
package unnamed

import com.caldedex.data.bean.SearchEngineWithExtras
import com.blankj.utilcode.util.LogUtils
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.data.entity.Mark
import com.caldedex.data.entity.SearchEngine
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.data.ContinueReading
import pro.caldedex.androidapp.data.MarkDeleteEvent
import java.util.HashMap
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import pro.caldedex.androidapp.common.viewmodel.CaldedexViewModel
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.ui.main.read.ReadState

/**
 * The read tab's view model (HomeReadStateController): the highlights, the recently visited cards,
 * the recommended articles, the card to continue reading and the review count.
 */
class ReadPresenter(state: ReadState): CaldedexViewModel<ReadState>(state) {

    /**
     * Holds the engine-list, remote-delete and remote-update subscriptions so onCleared can
     * dispose them together.
     */
    private val compositeDisposable = CompositeDisposable()

    /** Each value asks the tab to scroll back to the top. */
    private val readEventFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Exposed read-only; with no replay, a collector sees only values emitted after it subscribes,
     * and the one-slot extra buffer lets tryEmit succeed while a collector is still busy with the
     * previous value.
     */
    fun readEvents(): Flow<Unit> = readEventFlow

    /**
     * Created on first use, so one ReadViewModel serves every load, save, cached-read lookup and
     * review count of this presenter.
     */
    private val readViewModel by lazy { createViewModel() }

    /**
     * 清除筛选
     */
    fun clearFilters() {
        setState { copy(filtered = false) }
    }

    /**
     * 刷新
     */
    fun refreshList() {
        // A forced reload: loadIfNeeded makes the later checks skip both the marks-null test and
        // the sync-time test, so only a load already running stops it.
        updateReadState(resumeContinueReading = false, loadIfNeeded = true)
    }

    /**
     * 清除中断的阅读
     */
    fun clearInterruptedReading() {
        // Cleared before refreshReads so that the rebuilt local state reads the interrupted slot
        // after the change.
        ContinueReading.clearInterrupted()
        refreshReads()
    }

    /**
     * 获取 ViewModel
     */
    fun getViewModel() = readViewModel

    /**
     * 删除本地卡片后从列表中移除
     */
    fun deleteMark(mark: Mark) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The database delete runs on the IO dispatcher, and the in-memory list is trimmed
                // only after it returns.
                CaldedexDataManager.instance.dbMarkDelete(mark.markID)
            }
            removeMarkFromEngines(mark.markID)
        }
    }

    /**
     * 加载
     */
    fun loadReadStates() {
        setState { copy(refreshing = true)
        }
        viewModelScope.launch {
            // The pair's first part carries success and message, and the second part carries the
            // reads; a null second part counts as failure even when the first part reports
            // success.
            val result = withContext(Dispatchers.IO) { readViewModel.loadReads() }
            if (!result.first.success || result.second == null) {
                // Clearing loading here releases the guard that updateLoadState set; the server
                // message goes to tip for the view.
                setState { copy(refreshing = false, loading = false, tip = result.first.message) }
            } else {
                // Saved before refreshReads, which rebuilds the tab from local data, including
                // readViewModel.cachedReads().
                withContext(Dispatchers.IO) { readViewModel.saveReads(result.second) }
                setState { copy(refreshing = false, loading = false) }
                refreshReads()
            }
        }
    }

    /**
     * 加载搜索引擎访问列表
     */
    fun loadSearchEngines() {
        val params: MutableMap<String, Any?> = HashMap()
        // Only the first page of the visit list is requested; onEngineListLoaded then keeps at
        // most three entries.
        params["page"] = 1
        // The request runs on the IO scheduler and the result is handled on the main thread;
        // failures are only printed, so recentEngines stays as it was.
        compositeDisposable.add(
            CaldedexDataManager.instance
                .getSearchEngineVisitList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onEngineListLoaded(it) }, { printError(it) })
        )
    }

    /**
     * 更新阅读状态
     * @param resumeContinueReading 继续阅读
     * @param loadIfNeeded 加载
     */
    fun updateReadState(resumeContinueReading: Boolean = false, loadIfNeeded: Boolean = false) {
        withState { state ->
            if (resumeContinueReading) {
                // Done whether or not a load follows.
                ContinueReading.resumeInterrupted()
            }
            viewModelScope.launch {
                // Without loadIfNeeded, a load starts only when marks is null, which covers both
                // never loaded and emptied; checkTime is then true, so the sync time must also
                // have passed.
                if (loadIfNeeded || state.marks == null) {
                    updateLoadState(checkTime = !loadIfNeeded, loadIfNeeded = loadIfNeeded)
                }
            }
        }
    }

    /**
     * 未在加载时按需加载
     * @param checkTime 是否检查同步时间
     */
    fun updateLoadState(checkTime: Boolean = false, loadIfNeeded: Boolean = false) {
        withState { state ->
            val nextSyncTime = ReadPreferences.instance.nextSyncTime
            val now = System.currentTimeMillis()
            // Example: with nextSyncTime 10000, now 9000 and checkTime true, the load is skipped;
            // with checkTime false, only loading being true blocks it.
            if (!state.loading && (!checkTime || nextSyncTime <= now)) {
                // Set before the launch so that a second call made in the meantime sees loading
                // and returns; loadReadStates clears it on both success and failure.
                setState { copy(loading = true) }
                viewModelScope.launch {
                    loadReadStates()
                }
            }
        }
    }

    /**
     * loadSearchEngines only subscribes and returns, so the engine request overlaps the local
     * rebuild and review-count request in loadLocalStates.
     */
    fun refreshReads() {
        withState {
            viewModelScope.launch {
                loadSearchEngines()
                loadLocalStates()
            }
        }
    }

    /**
     * The highlights, the card to continue reading and the recommendation from the local data,
     * then the review count from the server.
     */
    private suspend fun loadLocalStates() {
        // Raised for the database read and lowered in the same setState that publishes its
        // results.
        setState { copy(marksLoading = true) }
        val local = withContext(Dispatchers.IO) {
            val database = CaldedexDataManager.database
            val marks = database.markDao().getAllMarkList()
            // The card left unfinished: in the interrupted slot, or in the temp one once resumed.
            val interruptedId = ContinueReading.interruptedEngineId.ifBlank { UserPrefs.INSTANCE.interruptedEndingTemp }
            // A blank id skips the query and leaves no continue-reading card.
            val interrupted = if (interruptedId.isBlank()) null else database.searchEngineDao().getSearchEngineById(interruptedId)
            Triple(marks, interrupted, readViewModel.cachedReads())
        }
        val (marks, interrupted, reads) = local
        // An empty mark list is stored as null; isLastRecommendEngine is true for zero or one
        // read. Example: one read gives that read and true, while three reads give the first and
        // false.
        setState { copy(
                marks = marks.takeIf { it.isNotEmpty() },
                marksLoading = false,
                interruptedEngine = interrupted,
                recommendEngine = reads.firstOrNull(),
                isLastRecommendEngine = reads.size <= 1,
                // The recommended cards are the ones whose AI insights the tab's stack shows.
                insights = reads.map { SearchEngineWithExtras(it) },
            )
        }
        // Fetched only after the local state is published, so the tab does not wait on the
        // network; a failed request keeps the previous count.
        val reviewCount = withContext(Dispatchers.IO) { readViewModel.loadReviewCount() }
        if (reviewCount.first.success) {
            setState { copy(markReviewCount = reviewCount.second) }
        }
        // Emitted whether or not the review count loaded; with no collector the value is simply
        // dropped.
        readEventFlow.tryEmit(Unit)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the pending subscriptions stops their callbacks from reaching setState after
        // clearing.
        compositeDisposable.dispose()
    }

    /**
     * 删除远端卡片
     */
    fun deleteMarkRemote(mark: Mark) {
        val markId = mark.markID
        // A blank id sends no request.
        if (markId.isBlank()) return
        val params: MutableMap<String, Any?> = HashMap()
        // deleteLocalMark is upstream of observeOn, so the local delete is not moved to the main
        // thread; it runs only when the response reports isSuccess and then passes the response on
        // to onMarkDeleted.
        compositeDisposable.add(
            CaldedexDataManager.instance
                .markDelete(params, markId)
                .map { deleteLocalMark(markId, it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onMarkDeleted(mark, it) }, { onDeleteError(it) })
        )
    }

    /**
     * 更新卡片书签
     */
    fun updateMarkRemote(mark: Mark, note: String?, colorType: Int?, sourceType: Int?) {
        val params: MutableMap<String, Any?> = HashMap()
        params["markID"] = mark.markID
        // Each null argument falls back to the mark's current value. Example: a null note with
        // colorType 2 sends the mark's own noteText with colorType 2.
        params["noteText"] = note ?: mark.noteText
        params["colorType"] = colorType ?: mark.colorType
        params["sourceType"] = sourceType ?: mark.sourceType
        // Errors are only logged, and the list keeps the mark unchanged.
        compositeDisposable.add(
            CaldedexDataManager.instance
                .markUpdate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onMarkUpdated(mark, it) }, { LogUtils.e(it.message) })
        )
    }

    /**
     * 从搜索列表中删除
     * @param markID 卡片 ID
     */
    fun removeMarkFromEngines(markID: String?) {
        // Null or blank ids are ignored.
        if (markID != null && !markID.isBlank()) {
            withState { state ->
                var marks = state.marks?.toMutableList()
                // removeIf drops every entry with this id; a null list gives false and nothing is
                // set.
                val removed = marks?.removeIf { it.mark.markID == markID } ?: false
                if (removed) {
                    // A list emptied by the removal becomes null, the same form loadLocalStates
                    // uses, so a later updateReadState treats the marks as unloaded.
                    if (marks.isNullOrEmpty()) {
                        marks = null
                    }
                    setState { copy(marks = marks) }
                }
            }
        }
    }

    /**
     * 更新搜索列表
     */
    fun updateEngineOfMark(mark: Mark) {
        withState { state ->
            val marks = state.marks
            if (marks != null && !marks.isEmpty()) {
                // Only the first entry with this id is replaced; no match leaves the state alone.
                val index = marks.indexOfFirst { it.mark.markID == mark.markID }
                if (index >= 0) {
                    val mutableList = state.marks.toMutableList()
                    // A new wrapper is built rather than changing the old one, so the previous
                    // state's entry object is left as it was.
                    val markWithSearchEngine = MarkWithSearchEngine()
                    markWithSearchEngine.mark = mark
                    markWithSearchEngine.engine = mutableList[index].engine // 保留原搜索引擎
                    mutableList[index] = markWithSearchEngine // 替换
                    setState { copy(marks = mutableList) }
                }
            }
        }
    }

    /**
     * 关闭搜索提示
     */
    fun resetSearchState() {
        withState {
            // Recorded in ReadPreferences before the tip is hidden in the current state.
            ReadPreferences.instance.searchTipShown = true
            setState { copy(searchTipVisible = false) }
        }
    }

    fun resetStateFlags() {
        // Clears the tip set by the load, delete and error paths.
        setState { copy(tip = null) }
    }

    /**
     * 处理事件
     */
    fun processMark(mark: Mark, interrupt: Boolean = true) {
        viewModelScope.launch {
            // The interrupted reading is resumed only when interrupt is true; otherwise the launch
            // does nothing.
            if (interrupt) {
                ContinueReading.resumeInterrupted()
            }
        }
    }

    private fun onEngineListLoaded(data: ResponseData<List<SearchEngine>>?) {
        // A null response, an unsuccessful one or an empty list leaves recentEngines unchanged.
        data ?: return
        if (data.isSuccess) {
            val arr = data.data
            if (arr != null && !arr.isEmpty()) {
                // Example: five engines have indices 0 to 4, and only 0, 1 and 2 are kept.
                val engines: MutableList<SearchEngine> = ArrayList()
                // 最多取前三个
                arr.toMutableList().forEachIndexed { index, engine ->
                    if (index < 3) {
                        engines.add(engine)
                    }
                }
                withState {
                    setState { copy(recentEngines = engines) }
                }
            }
        }
    }

    private fun onMarkDeleted(mark: Mark, data: ResponseData<*>?) {
        data ?: return
        // A code of 200 posts a MarkDeleteEvent and picks the tip by isAIMark; any other code sets
        // withThirdTip.
        if (200 == data.code) {
            EventBus.post(MarkDeleteEvent(mark))
            if (mark.isAIMark) {
                setState { withFirstTip }
            } else {
                setState { withSecondTip }
            }
        } else {
            setState { withThirdTip }
        }
    }

    private fun onDeleteError(e: Throwable) {
        // Network failures end here, and so do exceptions thrown by the local delete inside map.
        setState { withErrorTip }
        LogUtils.e(e.message)
    }

    private fun onMarkUpdated(mark: Mark, data: ResponseData<Mark>?) {
        data ?: return
        val code = data.code
        // The list is updated only on Status.success with a body; a success without data returns
        // silently, and other codes show the message Status gives for that code.
        if (Status.success == code) {
            val remote = data.data ?: return
            // The server's noteText, updateTime, colorType and sourceType are written to a clone,
            // and updateEngineOfMark puts the clone in the list beside the old engine.
            val updatedMark = mark.clone()
            updatedMark.noteText = remote.noteText
            updatedMark.updateTime = remote.updateTime
            updatedMark.colorType = remote.colorType
            updatedMark.sourceType = remote.sourceType
            viewModelScope.launch {
                updateEngineOfMark(updatedMark)
            }
        } else {
            ToastUtils.show(Status.getExpMsg(code))
        }
    }

    companion object {
        /**
         * 错误
         */
        private fun printError(e: Throwable) {
            // Only prints; the state is not changed.
            e.printStackTrace()
        }

        /**
         * Tip for an AI mark deleted with code 200; the next getter covers other marks, and the
         * third covers other codes.
         */
        private val ReadState.withFirstTip: ReadState
            get() = copy(tip = getAppString(R.string.tip_add_read))

        private val ReadState.withSecondTip: ReadState
            get() = copy(tip = getAppString(R.string.aes_tip_second_initial))

        private val ReadState.withThirdTip: ReadState
            get() = copy(tip = getAppString(R.string.aes_tip_no_search_engine))

        /**
         * 错误
         */
        private val ReadState.withErrorTip: ReadState
            get() = copy(tip = getAppString(R.string.aes_tip_no_search_engine))

        /**
         * 创建 ViewModel
         */
        private fun createViewModel() = ReadViewModel()

        /**
         * 删除成功后删除本地卡片
         */
        private fun deleteLocalMark(markId: String, data: ResponseData<*>): ResponseData<*> {
            // Runs inside the Rx map, so a database exception here reaches onDeleteError; an
            // unsuccessful response passes through without touching the database.
            if (data.isSuccess) {
                CaldedexDataManager.instance.dbMarkDelete(markId)
            }
            return data
        }
    }
}
