/*
 * Keeps a screen's view model subscribed to app-wide EventBus events by making it its own
 * LifecycleOwner. The view model drives its registry from RESUMED in init to DESTROYED in
 * onCleared. Construction restores the last sync time, the saved last-visit record and whether a
 * token exists. It then starts one collector per event kind. Each collector calls the fetch
 * helpers or forwards results and errors to the attached view, and does nothing once that view is
 * null.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.caldedex.data.bean.LastVisitBean
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider
import com.caldedex.framework.utils.JsonTools
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.helper.SyncResult
import unnamed.EngineRepository
import unnamed.EngineSource
import unnamed.EventBus
import unnamed.InboxRepository
import unnamed.NetworkFlow
import unnamed.SearchView

class MainViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<SearchView>(dataManager, schedulerProvider), LifecycleOwner {

    /**
     * Created lazily around this instance, but init touches it first, so it exists from
     * construction on.
     */
    private val lifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    companion object {
        /**
         * Lives in the companion, so every instance shares one value.
         */
        var sharedFlag: Boolean? = null
    }

    /**
     * Set back to 0 whenever a card is collected, before the inbox is fetched again.
     */
    private var pageIndex = 0
    private var syncResult: SyncResult? = null
    private var isLoading = false

    private var isInitialized = false

    private var lastSyncTime: Long = 0

    private var hasPendingRefresh: Boolean = false


    private var retryCount = 6

    val engineRepository by lazy {
        EngineRepository()
    }

    private val lazyNetwork by lazy {
        NetworkFlow()
    }

    private val inboxRepository by lazy {
        InboxRepository()
    }

    /**
     * Starts as the pair (0f, "") until something posts a value.
     */
    private var engineListLiveData = MutableLiveData(0f to "")


    private val engineSource by lazy {
        EngineSource()
    }

    var lastVisit: LastVisitBean? = null

    var hasToken = false

    init {
        // Setting RESUMED here starts every repeatOnLifecycle(CREATED) block below straight away.
        // onCleared moves the state to DESTROYED, which stops the collectors.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        lastSyncTime = dataManager.getPreferencesType()
        val json = dataManager.getLastVisitBean()
        if (!json.isNullOrBlank()) {
            // Parsed only when the stored JSON is non-blank; otherwise lastVisit stays null.
            lastVisit = JsonTools.json2BeanObject(json, LastVisitBean::class.java) as LastVisitBean
        }
        launchBackgroundJob()
        val tokenStr = dataManager.getToken()
        // Read by the visibility collector to decide whether a refresh may be sent.
        hasToken = !tokenStr.isNullOrBlank()
        // The registry is already RESUMED, which is above CREATED, so every block below starts at
        // once. Each block is cancelled only when onCleared moves the state to DESTROYED.
        val state = Lifecycle.State.CREATED

        // Each collector takes the shared stream separately, and filterIsInstance lets through
        // only its own event subtype.
        val cardCollectEvents = EventBus.events
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                cardCollectEvents.filterIsInstance<Event.CardCollectSuccess>().collect { event ->
                    pageIndex = 0
                    fetchInboxList()
                    fetchEngineIfNeeded(CaptureAction.BookMarkAction.collect)
                    // Recorded after both fetches are started, from the collected card's id.
                    formatId = event.card.id
                    _view?.showNetworkSuccess()
                }
            }
        }

        val cardDraftEvents = EventBus.events
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                cardDraftEvents.filterIsInstance<Event.CardDraftCollectSuccess>().collect { event ->
                    if (event.isCardDraft) {
                        fetchCardType()
                    }
                    _view?.refreshCardType(event.type)
                    fetchEngineIfNeeded(CaptureAction.BookMarkAction.collect)
                }
            }
        }

        val preferencesEvents = EventBus.events
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                preferencesEvents.filterIsInstance<Event.PreferencesChanged>().collect {
                    _view?.showNetworkLoading()
                    fetchInboxList()
                }
            }
        }

        val cardTypeEvents = EventBus.events
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                cardTypeEvents.filterIsInstance<Event.CardTypeChanged>().collect {
                    // This work runs on viewModelScope rather than in the collector. It passes
                    // syncResult?.cardTypes, which is null until a sync result is stored.
                    viewModelScope.launch {
                        _view?.showNetworkLoading()
                        fetchCardType()
                        fetchCards(syncResult?.cardTypes)
                    }
                }
            }
        }

        val statusEvents = EventBus.events
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // Takes every event unfiltered; the else branch ignores any type not listed.
                statusEvents.collect { event ->
                    when (event) {
                        is Event.ApiFallback -> {
                            _view?.showFallback(event.needUpgrade)
                        }

                        is Event.LimitExceeded -> {
                            _view?.showLimit()
                        }

                        is Event.Error -> {
                            _view?.showError(event.code, event.message)
                        }

                        else -> Unit
                    }
                }
            }
        }

        val visibilityEvents = EventBus.events
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // 当前APP状态 为可见状态时抛出的事件
                visibilityEvents.filterIsInstance<Event.AppVisibleChanged>().collect { event ->
                    if (event.isVisible && event.millis > 20 * 60_000) {
                        if (hasToken) {
                            //  刷新
                            _view?.sendRefreshEvent()
                        }
                    }
                }
            }
        }

        // A stored collect type of 2 is reset to 0 on every construction; other values are left as
        // they are.
        if (dataManager.getPreferencesCollectType() == 2) {
            dataManager.setPreferencesCollectType(0)
        }

    }


    /**
     * Returns the registry that init and onCleared drive, so lifecycleScope and repeatOnLifecycle
     * follow it.
     */
    override fun getLifecycle(): LifecycleRegistry {
        return lifecycleRegistry
    }

    override fun onCleared() {
        // Set before super.onCleared so every repeatOnLifecycle block is cancelled along with
        // lifecycleScope.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        super.onCleared()
    }

}
