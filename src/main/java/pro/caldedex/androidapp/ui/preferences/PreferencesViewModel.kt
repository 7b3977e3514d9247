/*
 * Keeps the preference screen's choices and turns them into text and a flag that layouts bind to
 * through observable fields. Values start from the data manager and user prefs. Each setter stores
 * the new value and then rebuilds every field through refreshState. loadPreferences fetches the
 * server's read setting off the main thread and, on success, saves it and refreshes.
 */
package pro.caldedex.androidapp.ui.preferences

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.PreferenceReaderTypeUpdateEvent
import unnamed.EventBus
import unnamed.getAppString
import unnamed.EngineRepository
import kotlinx.coroutines.Dispatchers
import unnamed.UserPrefs

class PreferencesViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider?) :
    BaseViewModel<Any?>(dataManager, schedulerProvider) {

    /**
     * Defaults to 6, which gives the cube view title; init replaces it with the stored value.
     */
    var preferencesType: Int = 6
        private set
    var readerType: Int = 0
        private set
    /**
     * Chooses the subtitle and whether reader settings show. setPendingIndex changes it without
     * refreshing, so refreshState must run afterwards for the fields to change.
     */
    private var pendingIndex: Int = 0

    val typeTitle: ObservableField<String> = ObservableField<String>()
    val readerTypeTitle: ObservableField<String> = ObservableField<String>()
    val subtitle: ObservableField<String> = ObservableField<String>()
    val showReaderSettings: ObservableField<Boolean> = ObservableField<Boolean>()

    val dataHelper: EngineRepository by lazy { EngineRepository() }

    init {
        this.preferencesType = dataManager.preferencesType
        this.readerType = dataManager.preferencesReaderType
        this.pendingIndex = UserPrefs.INSTANCE.mainTabIndex
    }

    fun refreshState() {
        // Any value outside 0 to 6 falls back to the cube view title, the same as 6.
        when (preferencesType) {
            0 -> typeTitle.set(App.appContext.getString(R.string.browser))
            1 -> typeTitle.set(App.appContext.getString(R.string.nicegui))
            2 -> typeTitle.set(App.appContext.getString(R.string.alldata))
            3 -> typeTitle.set(App.appContext.getString(R.string.noteview))
            4 -> typeTitle.set(App.appContext.getString(R.string.trackview))
            5 -> typeTitle.set(App.appContext.getString(R.string.circleview))
            6 -> typeTitle.set(App.appContext.getString(R.string.cubeview))
            else -> typeTitle.set(App.appContext.getString(R.string.cubeview))
        }
        when (readerType) {
            0 -> readerTypeTitle.set(App.appContext.getString(R.string.defaultreader))
            1 -> readerTypeTitle.set(App.appContext.getString(R.string.pocketreader))
            else -> readerTypeTitle.set(App.appContext.getString(R.string.defaultreader))
        }
        // Example: index 1 gives the mainstream description and shows reader settings, and index 2
        // gives the original description and hides them.
        when (pendingIndex) {
            1 -> subtitle.set(getAppString(R.string.readerdescmainstream))
            2 -> subtitle.set(getAppString(R.string.readerdescoriginal))
            else -> subtitle.set(getAppString(R.string.preferences_view_model_text))
        }
        showReaderSettings.set(pendingIndex == 1)
    }

    fun setPreferencesType(type: Int) {
        this.preferencesType = type
        this.dataManager.setPreferencesType(type)
        refreshState()
    }

    fun setPreferencesReaderType(type: Int) {
        this.readerType = type
        this.dataManager.setPreferencesReaderType(type)
        refreshState()
        // Posted after the value is stored and the fields are refreshed, so listeners see the new
        // reader type.
        EventBus.post(PreferenceReaderTypeUpdateEvent())
    }

    fun loadPreferences() {
        viewModelScope.launch {
            // Only the fetch runs on the IO dispatcher; the code after it resumes on the view
            // model scope's main dispatcher, where the observable fields are set.
            val result = withContext(Dispatchers.IO) {
                // settings/read: the mark-as-read setting the server keeps (markAsReadType).
                dataHelper.getReadSettings()
            }
            // On failure nothing is stored and the fields keep their current values.
            if (result.first.success) {
                // A missing value is stored as 0; ReadStatusPopup shows and changes this option.
                UserPrefs.INSTANCE.markAsReadOption = result.second ?: 0
                refreshState()
            }
        }
    }

    fun setPendingIndex(index: Int) {
        pendingIndex = index
    }
}
