/*
 * A view model for a settings screen that loads the export folder path into an observable title on
 * an IO thread, keeps a chosen language next to the one read at construction, runs a database sync
 * and checks the server for an upgrade. Sync progress goes out through resultLiveData as a status
 * and message pair. Upgrade results go to the navigator as numeric codes. startSync keeps a single
 * sync at a time through the syncRunning flag.
 */
package pro.caldedex.androidapp.ui.supersetting

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.UpgradeBean
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import pro.caldedex.androidapp.data.ReloadDataInitedEvent
import pro.caldedex.androidapp.helper.SyncResult
import unnamed.EventBus
import unnamed.getAppString
import unnamed.DatabaseSyncer
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import io.reactivex.Observable
import pro.caldedex.androidapp.helper.EngineParseHelper
import pro.caldedex.androidapp.utils.DataUtils
import unnamed.getExportDir
import unnamed.ReaderSettings

class SuperSettingViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<SuperSettingNavigator>(dataManager, schedulerProvider) {
    /** The export directory's path (the binding shows it as the view model's title). */
    val title : ObservableField<String> = ObservableField()

    var language:String = ""
        private set
    /**
     * Status is 0f when a sync starts, 1f on success and -1f on failure, with a message only in
     * the failure case.
     */
    val resultLiveData = MutableLiveData(Pair(0f, ""))
    var syncResult: SyncResult? = null
    /**
     * Set and cleared inside the sync coroutine, and read by startSync to skip a second launch.
     */
    var syncRunning = false
    var retryCount = 0
    private var exportPath: String = ""

    private fun launchSyncLoop() {
        viewModelScope.launch {
        }
    }

    init {
        language = ReaderSettings.language
        // Keeps the language read at construction so later changes can be detected.
        exportPath = language
    }

    fun initialize(context: Context) {
        loadExportDir(context)
        launchSyncLoop()
    }

    /**
     * Writes the new value to ReaderSettings as well. getLanguageChanged then returns true until
     * the value is set back to the original.
     */
    fun changeLanguage(lang: String) {
        language = lang
        ReaderSettings.language = lang
        navigator?.updateLanguage()
    }

    // true when the language differs from the one loaded at start
    fun getLanguageChanged(): Boolean {
        return language != exportPath
    }

    fun loadExportDir(context: Context) {
        // The error handler is empty, so if getting the folder fails, title keeps its old value.
        compositeDisposable.add(Observable.create<String> { emitter ->
            // getExportDir makes the folder when it is missing.
            emitter.onNext(getExportDir().absolutePath)
        }
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe({ value: String -> title.set(value) }, {}))
    }


    fun startSync() {
        // Runs on every call, even when a sync is already running.
        EngineParseHelper.checkPendingList()
        if (syncRunning) {
            return
        }

        viewModelScope.launch {
            syncRunning = true

            resultLiveData.postValue(Pair(0f, ""))
            // Checks every 100 ms and waits until DatabaseSyncer stops syncing.
            while(DatabaseSyncer.isSyncing){
                delay(100L)
            }
            val response = withContext(Dispatchers.IO) {
                // Reset before each task run. The task is given this view model.
                this@SuperSettingViewModel.retryCount = 0
                SyncSettingTask(this@SuperSettingViewModel).run()
            }

            if (response.state.success) {
                getDataManager().setSyncFinishTime(System.currentTimeMillis())
                EventBus.post(ReloadDataInitedEvent())
                resultLiveData.postValue(Pair(1f, ""))
            } else {
                // Codes -1303 and -1301 show the already-registered email text. Any other failure
                // code shows the generic sync-failed text.
                val msg: String = if (response.state.code == -1303 || response.state.code == -1301) {
                    getAppString(R.string.register_email_has_register)
                } else {
                    getAppString(R.string.sync_failed)
                }
                resultLiveData.postValue(Pair(-1f, msg))
            }
            // Stored only after the result has been posted.
            this@SuperSettingViewModel.syncResult = response
            syncRunning = false
        }

    }

    /**
     * Sends onUpgradeCheck 1 with the bean when the server build is higher, for example local 40
     * and server 42. It sends 0 when the build is not higher or there is no data, and 2 on a
     * non-success status or a request error.
     */
    fun checkForUpgrade() {
        val params: MutableMap<String, Any> = HashMap()
        params["build"] = DataUtils.getVersionCode(App.instance.applicationContext)
        compositeDisposable.add(dataManager.androidUpgrading(params)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe({ response: ResponseData<UpgradeBean?> ->
                if (response.code == Status.success) {
                    val result = response.data
                    if (result != null) {
                        if (DataUtils.getVersionCode(App.instance.applicationContext) < result.build) {
                            navigator?.onUpgradeCheck(1, result)
                        } else {
                            navigator?.onUpgradeCheck(0,null)
                        }
                    } else {
                        navigator?.onUpgradeCheck(0,null)
                    }
                } else {
                    navigator?.onUpgradeCheck(2,null)
                }
            }, { navigator?.onUpgradeCheck(2,null) }))
    }
}
