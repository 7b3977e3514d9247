/*
 * Runs a password reset on the IO dispatcher, posting loading flags around it, and sets reset in
 * the state on success or posts the error message.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StateViewModel(state: LoginResetPasswordState) : BaseViewModel3<LoginResetPasswordState>(state) {
    /**
     * Created on first use, which is the first resetPassword call.
     */
    val stateLiveData: CaldedexRepository by lazy {
        CaldedexRepository()
    }

    /**
     * 重置密码
     */
    fun resetPassword(account: String, code: String, password: String) {
        loadingState.postValue(true to null)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                stateLiveData.resetPassword(account, code, password)
            }
            // Loading is cleared before branching, so a failure posts its message as a second
            // update that is still false.
            loadingState.postValue(false to null)
            if (result.first.success) {
                setState {
                    copy(reset = true)
                }
            } else {
                loadingState.postValue(false to result.first.message)
            }
        }
    }
}
