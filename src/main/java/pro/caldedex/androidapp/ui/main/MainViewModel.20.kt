/*
 * Backs the main screen with server and data actions. The search-engine export request and the
 * engine update both run upstream on IO schedulers, deliver results on the UI scheduler, and keep
 * their subscriptions in compositeDisposable. Setting an engine's read state runs as a coroutine
 * in viewModelScope instead. Preferences and the repository are resolved from their lazy delegates
 * on first access.
 */
package pro.caldedex.androidapp.ui.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import kotlinx.coroutines.launch
import pro.caldedex.androidapp.data.CopyBookmarksEvent
import unnamed.ApiUrls
import unnamed.AppPreferences
import unnamed.CaldedexApiRepository
import unnamed.IoSchedulers
import unnamed.MainView
import unnamed.RequestBuilder
import unnamed.ResponseDataParser
import unnamed.UiSchedulers
import unnamed.UserPrefs

class MainViewModel : BaseViewModel<MainView>, LifecycleOwner {
    @JvmField
    val preferencesDelegate: Lazy<AppPreferences>

    @JvmField
    val engineRepositoryDelegate: Lazy<CaldedexApiRepository>

    /**
     * Engine ids are joined with commas, so ids "a" and "b" give "a,b" and an empty list gives an
     * empty string; "snap" is always false, and the parsed response reaches handleResponse on the
     * main thread.
     */
    fun exportSearchEngines(copyBookmarksEvent: CopyBookmarksEvent) {
        compositeDisposable.add(
            RequestBuilder
                .create(ApiUrls.getBaseUrl() + "search_engines/export/text")
                .addHeader(mapOf("Content-Type" to "application/json", "Authorization" to UserPrefs.getToken()))
                .addParam(
                    mapOf(
                        "engineIds" to copyBookmarksEvent.getEngines().joinToString(",") { it.id },
                        "type" to copyBookmarksEvent.getType(),
                        "snap" to false
                    )
                )
                .asObservable()//获取 Observable 对象，用于订阅来自服务器的事件
                .parse(object : ResponseDataParser() {})
                .subscribeOn(IoSchedulers.get()) // 这会让上游在 IO 线程池中执行
                .observeOn(UiSchedulers.main()) // 这会让下游在主线程执行
                .observe { handleResponse(it) }
        )
    }

    fun cancelVersion(version:Int) {
        // The cancelled version and the current time in milliseconds are written together, so the
        // two fields describe the same cancel.
        dataManager.cancleVersion = version
        dataManager.versionCancleTime = System.currentTimeMillis()
    }

    fun updateSearchEngine(response:SearchEngine) {
        // The success handler receives both the engine passed in and the emitted result, and
        // errors go to onEngineUpdateError.
        compositeDisposable.add(
            dataManager
                .updateSearchEngineWithTags(response, response.getTags())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    onEngineUpdated(response, it)
                }, {
                    onEngineUpdateError(it)
                })
        )
    }

    fun setEngineRead(engineId: String, isRead: Boolean) {
        // The coroutine is tied to viewModelScope, so it is cancelled together with this view
        // model.
        viewModelScope.launch {
            setEngineReadCoroutine(engineId,this@MainViewModel,isRead)
        }
    }

    /**
     * The delegate is initialized on the first read, and later reads return the same instance.
     */
    val preferences: AppPreferences
        get() = preferencesDelegate.value

    val engineRepository: CaldedexApiRepository
        get() = engineRepositoryDelegate.value

    companion object {
        fun readCachedFlag(): Boolean? = cachedFlag()
    }
}
