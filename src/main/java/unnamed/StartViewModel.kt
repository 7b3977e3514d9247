package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.RegionItem
import pro.caldedex.androidapp.ui.login.StartState

class StartViewModel(initialState: StartState) : BaseViewModel3(initialState) {

    private var stateHolder = LoginRepository()

    companion object {
        private fun withCurrentRegion(state: StartState) =
            state.copy(region = RegionItem.currentRegion)
    }

    fun initialize() {
        // Replaces the holder, so later logins go through a fresh LoginRepository.
        stateHolder = LoginRepository()
    }

    fun getStateHolder(): LoginRepository = stateHolder

    fun updateRegion() = updateState {
        withCurrentRegion(it)
    }

    fun login(username: String, password: String, header: Map<String, String?>) {
        viewModelScope.launch {
            stateLiveData().postValue(ResultFactory.create(LoadingState.of(true), null))
            // The repository login runs on the io dispatcher, and the coroutine then resumes in
            // viewModelScope.
            val result = withContext(AppDispatchers.io()) {
                getStateHolder().login(username, password, header)
            }
            // Loading is cleared before the outcome is checked, so both success and failure end
            // with loading off.
            stateLiveData().postValue(ResultFactory.create(LoadingState.of(false), null))

            // On success keep the returned token, otherwise report the failure message
            if (result.state.success) {
                updateState {
                    it.copy(token = result.data?.token)
                }
            } else {
                stateLiveData().postValue(
                    ResultFactory.create(
                        LoadingState.of(false),
                        result.state.message
                    )
                )
            }

        }
    }
}
