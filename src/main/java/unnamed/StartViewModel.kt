package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.RegionItem
import pro.caldedex.androidapp.ui.login.StartState

class StartViewModel(initialState: StartState) : BaseViewModel3<StartState>(initialState) {

    private var stateHolder = CaldedexRepository()

    companion object {
        private fun withCurrentRegion(state: StartState) =
            state.copy(region = RegionItem.getCurrentRegion())
    }

    fun initialize() {
        // Replaces the holder, so later logins go through a fresh repository (and the host the
        // environment switch just set).
        stateHolder = CaldedexRepository()
    }

    fun getStateHolder(): CaldedexRepository = stateHolder

    fun updateRegion() = updateState {
        withCurrentRegion(it)
    }

    fun login(username: String, password: String, header: Map<String, String?>) {
        viewModelScope.launch {
            stateLiveData().postValue(true to null)
            // The repository login runs on the io dispatcher, and the coroutine then resumes in
            // viewModelScope.
            val result = withContext(Dispatchers.IO) {
                getStateHolder().login(username, password)
            }
            // Loading is cleared before the outcome is checked, so both success and failure end
            // with loading off.
            stateLiveData().postValue(false to null)

            // On success keep the returned token, otherwise report the failure message
            if (result.first.success) {
                updateState {
                    it.copy(caldedexToken = result.second?.token)
                }
            } else {
                stateLiveData().postValue(false to result.first.message)
            }

        }
    }

    /**
     * The code (or token) a third-party sign-in handed back: the server exchanges it for the
     * account's token, which the start screen then takes to the main screen.
     */
    fun handleThirdCode(platform: String, code: String?, extras: Map<String, Any>?) {
        viewModelScope.launch {
            stateLiveData().postValue(true to null)
            val result = withContext(Dispatchers.IO) {
                getStateHolder().thirdPartyLogin(platform, code, extras)
            }
            stateLiveData().postValue(false to null)
            if (result.first.success) {
                updateState {
                    it.copy(caldedexToken = result.second?.token)
                }
            } else {
                stateLiveData().postValue(false to result.first.message)
            }
        }
    }
}
