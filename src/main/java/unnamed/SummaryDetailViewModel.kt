/*
 * Drives the detail screen of one saved search engine card: it loads the card with its marks and
 * summary, asks the server for an AI summary, fetches related cards and AI usage, and sends star,
 * archive and delete updates. Coroutine loads run on the IO dispatcher and hand their results to
 * setState, while the three update requests are RxJava chains kept in one CompositeDisposable that
 * onCleared disposes. loadSearchEngine has to run first, because it stores the engine ID that
 * summary generation and related-card loading send. The companion holds the logic as static
 * helpers that take the model and a state snapshot, plus pure reducers that return copied states.
 */
package unnamed

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.common.viewmodel.CaldedexViewModel
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.SearchEngineIdBean
import com.caldedex.data.bean.SearchEngineWithExtras
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.utils.JsonTools
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.data.AIUsage
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.data.SummaryResult
import pro.caldedex.androidapp.data.SyncEvent
import pro.caldedex.androidapp.ui.summary.SummaryDetailState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import pro.caldedex.androidapp.di.CaldedexDataManager
import pro.caldedex.androidapp.utils.UserProUtils

/**
 * 卡片摘要详情ViewModel
 *
 */
class SummaryDetailViewModel(initialState: SummaryDetailState) : CaldedexViewModel<SummaryDetailState>(initialState) {

    /**
     * The repository behind every coroutine load here; it is built on first use and told to cancel
     * its pending work in onCleared.
     */
    val engineList by lazy { ApiRepository() }
    private val pendingJobs = ArrayList<Any>()

    /**
     * Set only by loadSearchEngine from a non-empty ID; fetchSummaryResult and the related-card
     * request send this value, so before a load they send the initial value.
     */
    private var engineId = ""

    /** The requests of this model, disposed when it is cleared. */
    private val disposables = CompositeDisposable()

    /** The loading state the detail screen follows while it opens a card. */
    val engineFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /**
     * Exposes the shared disposable set so the companion helpers can add their Rx subscriptions to
     * it, which ties those requests to onCleared.
     */
    fun requestBuilder(): CompositeDisposable = disposables

    /** The questions whose answers are open; kept while the card stays the same. */
    val expandedQuestions = HashSet<String>()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        engineList.cancelPending()
    }

    fun getEngineId(): String = engineId

    /**
     * 生成AI摘要
     */
    fun generateSummary() {
        // Passes a state snapshot to ensureSummaryGenerated, which returns early when the card
        // already holds a successful summary.
        withState { ensureSummaryGenerated(this, it) }
    }

    /**
     * 取消订阅网站
     */
    fun deleteEngine() {
        withState { deleteSearchEngine(this, it) }
    }

    fun getPendingJobs(): ArrayList<Any> = pendingJobs

    /**
     * Order matters: engineId is stored before the coroutine starts so later calls use the new ID.
     * The loaded card then goes into state, a summary is requested when the card has AI marks but
     * no ready summary, and related cards load when no successful summary exists. A null card from
     * the repository ends the coroutine with state unchanged.
     */
    fun loadSearchEngine(id: String) {
        // An empty ID returns at once and keeps the previous engineId.
        if (id.isNullOrEmpty()) {
            return
        }
        engineId = id
        viewModelScope.launch {
            val extras = withContext(Dispatchers.IO) { engineList.getWithExtras(id) } ?: return@launch
            // Passed to applyLoadedExtras; when true, the generating flag and any streamed
            // quickRead text are cleared because the stored summary takes over.
            val gen = SearchEngineHelper.isSummaryReady(extras)
            setState { applyLoadedExtras(extras, gen, this) }
            if (!SearchEngineHelper.isSummaryReady(extras) && SearchEngineHelper.hasAiMarks(extras)) {
                generateSummary()
            }
            val summary = extras.summary
            if (summary == null || !summary.isGenSuccess) {
                loadRelatedCards()
            }
        }
    }

    fun loadAiUsage() {
        viewModelScope.launch {
            // A null usage in the second slot of the pair leaves aiUsage as it was.
            val result = withContext(Dispatchers.IO) { engineList.getAiUsage() }
            val usage = result.second
            if (usage != null) {
                setState { applyAiUsage(usage, this) }
            }
        }
    }

    /**
     * Runs in two stages: a condition check, then streamed generation if the check passes. A
     * failed check shows its message, a null result does nothing, and a status of 2 shows the
     * not-met-condition message and stops before any generation.
     */
    fun fetchSummaryResult() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { engineList.checkSummaryCondition(engineId) }
            if (!result.first.success) {
                setState { applyResultMessage(result, this) }
                return@launch
            }
            if (result.second == null) {
                return@launch
            }
            val summaryResult = result.second!!
            if (summaryResult.status == 2) {
                setState { applyNotMeetCondition(summaryResult, this) }
                return@launch
            }
            // Collects the generated summary text while it is produced
            val builder = StringBuilder()
            // Sets generating and clears the old quickRead before streaming, so text from an
            // earlier attempt does not stay on screen.
            setState { markLoadingStarted(this) }
            val generated = withContext(Dispatchers.IO) {
                // Each callback replaces quickRead with the text it receives.
                engineList.generateSummary(engineId, builder) { text -> setState { copy(quickRead = text) } }
            }
            // Generating always ends here; a failed generation replaces the notification with its
            // message, while a successful one keeps the current notification.
            setState { copy(generating = false, notification = if (generated.success) notification else generated.message) }
            // The insight now stands on the server; the next sync brings it into the card.
            EventBus.post(SyncEvent())
        }
    }

    fun loadRelatedCards() {
        withState { loadRelatedCardsIfNeeded(this, it) }
    }

    fun toggleStarTarget() {
        withState { updateStarTarget(this, it) }
    }

    fun setLoading(loading: Boolean) {
        viewModelScope.launch {
            // Emitted from a coroutine because emit suspends; the one extra buffer slot lets a
            // single value wait for a slow collector.
            engineFlow.emit(loading)
        }
    }

    fun clearErrorState() {
        setState { clearError(this) }
    }

    fun toggleArchiving() {
        withState { updateArchivingState(this, it) }
    }

    companion object {
        private fun onFailure(e: Throwable) {
            Logger.error(e.message)
        }

        /**
         * Skips the request only when the snapshot holds a card whose summary succeeded; a missing
         * card or a missing summary both go on to fetchSummaryResult.
         */
        private fun ensureSummaryGenerated(viewModel: SummaryDetailViewModel, state: SummaryDetailState) {
            val extras = state.engine
            if (extras != null) {
                val summary = extras.summary
                if (summary != null && summary.isGenSuccess) {
                    return
                }
            }
            viewModel.viewModelScope.launch {
                viewModel.fetchSummaryResult()
            }
        }

        private fun loadRelatedCardsIfNeeded(viewModel: SummaryDetailViewModel, state: SummaryDetailState) {
            // A load in progress or any known list, including the empty one that clearRelatedCards
            // sets, blocks a new request; only a null list, as left after a failed fetch, allows a
            // retry.
            if (state.relatedLoading || state.relatedCards != null) return
            StringBuilder().append("loadRelatedCards: engineId=").append(viewModel.engineId)
            // Only Pro users in compact mode fetch similar cards; everyone else gets an empty
            // list, which also stops later calls from fetching.
            if (UserProUtils.isPro() && AppConfig.isCompactMode()) {
                viewModel.setState { copy(relatedLoading = true) }
                viewModel.viewModelScope.launch {
                    val result = withContext(Dispatchers.IO) { viewModel.engineList.getSimilarCards(viewModel.engineId) }
                    // On success the list is stored, with a null list becoming empty; on failure
                    // relatedCards stays null and the error message is shown.
                    viewModel.setState { copy(relatedLoading = false,
                        relatedCards = if (result.first.success) result.second ?: emptyList() else null,
                        notification = if (result.first.success) notification else result.first.message) }
                }
            } else {
                viewModel.setState { clearRelatedCards(this) }
            }
        }

        private fun clearRelatedCards(state: SummaryDetailState): SummaryDetailState {
            return state.copy(relatedLoading = false, relatedCards = emptyList())
        }

        /**
         * Sends the inverse of the current star flag for this one card, with its ID encoded as a
         * JSON list holding one bean; a snapshot without a card or engine sends nothing.
         */
        private fun updateStarTarget(viewModel: SummaryDetailViewModel, state: SummaryDetailState) {
            val extras = state.engine ?: return
            val engine = extras.engine ?: return
            val starParams = HashMap<String, Any>()
            starParams["starTarget"] = !engine.isStarTarget
            starParams["searchEngines"] = JsonTools.bean2Json(listOf(SearchEngineIdBean(engine.userSearchEngineID)))
            viewModel.requestBuilder().add(CaldedexDataManager.instance.postSearchEngineUpdateToStarTarget(starParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data -> handleStarTargetResponse(engine, viewModel, state, data) },
                    { e -> onStarTargetFailure(e) }))
        }

        private fun handleStarTargetResponse(engine: SearchEngine, viewModel: SummaryDetailViewModel, state: SummaryDetailState, data: ResponseData<*>?) {
            if (data == null) {
                return
            }
            val code = data.code
            when {
                Status.success == code -> {
                    // The flag is flipped on the engine object in place, so every holder of that
                    // object sees the change.
                    engine.isStarTarget = !engine.isStarTarget
                    // A new wrapper holding the same engine, marks and summary gives the state a
                    // new engine reference to copy in.
                    val res = SearchEngineWithExtras()
                    res.engine = state.engine!!.engine
                    res.markList = state.engine!!.markList
                    res.summary = state.engine!!.summary
                    viewModel.setState { applyStarTargetState(res, engine, this) }
                }
                else -> {
                    ToastUtils.show(Status.getExpMsg(code))
                }
            }
            // Any non-null response, success or not, posts a sync event; a null response returns
            // before this line.
            EventBus.post(SyncEvent())
        }

        private fun applyStarTargetState(res: SearchEngineWithExtras, engine: SearchEngine, state: SummaryDetailState): SummaryDetailState {
            // The flag is already flipped at this point, so a card that is now starred gets
            // message_3 and an unstarred one gets message_4.
            return state.copy(
                    engine = res,
                    notification = getAppString(if (engine.isStarTarget) R.string.summary_detail_view_model_message_3 else R.string.summary_detail_view_model_message_4))
        }

        private fun onStarTargetFailure(e: Throwable) {
            Logger.error(e.message)
        }

        private fun updateArchivingState(viewModel: SummaryDetailViewModel, state: SummaryDetailState) {
            val extras = state.engine ?: return
            val engine = extras.engine ?: return
            val arvParams = HashMap<String, Any>()
            // Like the star update, this sends the inverse of the current archiving flag for the
            // single card ID.
            arvParams["archiving"] = !engine.isArchiving
            arvParams["searchEngines"] = JsonTools.bean2Json(listOf(SearchEngineIdBean(engine.userSearchEngineID)))
            viewModel.requestBuilder().add(CaldedexDataManager.instance.postSearchEngineUpdateToArchiving(arvParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    if (data != null && 200 == data.code) {
                        // Flipped before handleArchivingResponse runs, so applyArchivingState
                        // reads the new value; any code other than 200 leaves the flag as it was.
                        engine.isArchiving = !engine.isArchiving
                    }
                    handleArchivingResponse(viewModel, data) },
                    { e -> onArchivingFailure(e) }))
        }

        private fun handleArchivingResponse(viewModel: SummaryDetailViewModel, data: ResponseData<*>?) {
            if (data == null) {
                return
            }
            val code = data.code
            when {
                Status.success == code -> {
                    // Sets archived from the engine flag, which was flipped once the server answered
                    // 200.
                    viewModel.setState { applyArchivingState(this) }
                }
                else -> {
                    // Any other code is shown as a toast with the message Status maps it to, and
                    // state stays unchanged.
                    ToastUtils.show(Status.getExpMsg(code))
                }
            }
            EventBus.post(SyncEvent())
        }

        private fun onArchivingFailure(e: Throwable) {
            Logger.error(e.message)
        }

        private fun deleteSearchEngine(viewModel: SummaryDetailViewModel, state: SummaryDetailState) {
            val extras = state.engine ?: return
            val engine = extras.engine ?: return
            val param = HashMap<String, Any>()
            // A delete sends only the card's ID list, with no flag.
            param["searchEngines"] = JsonTools.bean2Json(listOf(SearchEngineIdBean(engine.userSearchEngineID)))
            viewModel.requestBuilder().add(CaldedexDataManager.instance.postSearchEngineDelete(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data -> handleDeleteResponse(viewModel, data) },
                    { e -> onFailure(e) }))
        }

        private fun handleDeleteResponse(viewModel: SummaryDetailViewModel, data: ResponseData<*>?) {
            if (data == null) {
                return
            }
            val code = data.code
            when {
                Status.success == code -> {
                    // Success marks the card deleted; the screen keeps reading this flag until
                    // clearError resets it.
                    viewModel.setState { applyDeletedState(this) }
                }
                else -> {
                    ToastUtils.show(Status.getExpMsg(code))
                }
            }
            EventBus.post(SyncEvent())
        }

        private fun applyLoadedExtras(extras: SearchEngineWithExtras, ready: Boolean, state: SummaryDetailState): SummaryDetailState {
            // With ready false while a generation is streaming, generating and quickRead pass
            // through unchanged, so a reload in the middle of the stream does not wipe the text on
            // screen.
            return state.copy(
                    engine = extras,
                    generating = if (ready) false else state.generating,
                    quickRead = if (ready) null else state.quickRead)
        }

        private fun applyAiUsage(usage: AIUsage, state: SummaryDetailState): SummaryDetailState {
            return state.copy(aiUsage = usage)
        }

        private fun applyResultMessage(result: Pair<State, SummaryResult?>, state: SummaryDetailState): SummaryDetailState {
            return state.copy(notification = result.first.message)
        }

        private fun applyNotMeetCondition(result: SummaryResult, state: SummaryDetailState): SummaryDetailState {
            // Ends any generating state and turns the server's not-met-condition code into a
            // message.
            return state.copy(
                    notification = getErrorCodeMessage(result.notMeetConditionToErrorCode),
                    generating = false)
        }

        private fun markLoadingStarted(state: SummaryDetailState): SummaryDetailState {
            return state.copy(generating = true, quickRead = null)
        }

        private fun applyArchivingState(state: SummaryDetailState): SummaryDetailState {
            // isArchive is true only when the current card's engine flag is set; a missing card or
            // engine gives false.
            return state.copy(notification = getAppString(R.string.summary_detail_view_model_message), isArchive = state.engine?.engine?.isArchiving == true)
        }

        private fun applyDeletedState(state: SummaryDetailState): SummaryDetailState {
            return state.copy(notification = getAppString(R.string.summary_detail_view_model_message_2), isDeleted = true)
        }

        private fun clearError(state: SummaryDetailState): SummaryDetailState {
            // Resets the notification and both one-shot flags together, so a delete or archive
            // result the screen has already handled is not acted on twice.
            return state.copy(notification = null, isDeleted = false, isArchive = false)
        }
    }
}
