package unnamed

import pro.caldedex.androidapp.common.viewmodel.CaldedexViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StateViewModel(state: LoginResetPasswordState) : CaldedexViewModel<LoginResetPasswordState>(state) {
    val stateLiveData: CaldedexRepository by lazy {
        CaldedexRepository()
    }

    /**
     * 重置密码
     */
    fun resetPassword(account: String, code: String, password: String) {
        loadingLiveData.postValue(true to null)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                stateLiveData.resetPassword(account, code, password)
            }
            // Loading is cleared before the result is checked, so it ends on both success and
            // failure.
            loadingLiveData.postValue(false to null)
            if (result.data.success) {
                reduceState {
                    withLoading(true)
                }
            } else {
                // On failure, a second post carries the returned message.
                loadingLiveData.postValue(false to result.data.message)
            }
        }
    }
}
