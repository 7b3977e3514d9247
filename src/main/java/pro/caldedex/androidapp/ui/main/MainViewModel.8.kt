/*
 * Handles main-screen actions by loading data off the main thread and passing results to the
 * navigator. It mixes two async styles: reactive chains held in compositeDisposable, and
 * coroutines in viewModelScope. Both run work on IO and return to the UI side before calling the
 * navigator.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.caldedex.data.bean.MarkWithSearchEngine
import com.caldedex.framework.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppStateHolder
import unnamed.MainNavigator
import unnamed.NetworkState

class MainViewModel : BaseViewModel<MainNavigator>(), LifecycleOwner {

    // Assigned when the view model is constructed.
    private val lazyNetwork: Lazy<NetworkState>
    /**
     * Each read goes through lazyNetwork, so the NetworkState is only created on the first access.
     */
    val uiState: NetworkState
        get() = lazyNetwork.value
    private var hasPendingRefresh = false

    var isLoading=false
        private set

    var lastSyncTime: Long = 0L
        private set
    var isSyncing: Boolean = false

    /**
     * Looks up the mark by id on the io scheduler, then hands it and the image index to the
     * navigator on the ui scheduler; a failed lookup is only printed.
     */
    fun shareMarkImage(strId: String, shareImageIndex: Int) {
        compositeDisposable.add(
            dataManager.getMarkWithSearchEngineById(strId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ markWithEngine: MarkWithSearchEngine ->
                    getNavigator()?.shareMarkImage(markWithEngine, shareImageIndex)
                }, {
                    it.printStackTrace()
                })
        )
    }

    fun observeOnboardingVisit() {
        viewModelScope.launch {
            // The coroutine waits here until the IO block finishes, so the navigator call after it
            // runs back on the scope's dispatcher.
            val result = withContext(
                Dispatchers.IO
            ) { loadOnboardingVisit(this@MainViewModel) }
            navigator?.showOnboarding(result.data)
        }
    }

    fun launchPendingWork() {
        viewModelScope.launch {
            pendingWork()
        }
    }

    /**
     * The reset runs first, synchronously; the local clear and clearAllData then run concurrently,
     * so logout can fire before clearLocalData finishes.
     */
    fun resetAllData(toStart: Boolean) {
        AppStateHolder.reset()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                clearLocalData(this@MainViewModel)
            }
        }
        compositeDisposable.add(
            dataManager.clearAllData().subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).subscribe({

                    if (toStart) {
                        navigator?.logout()
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }

}
