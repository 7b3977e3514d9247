package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.ui.login.LoginVerificationState

/**
 * Each action posts a loading flag of true before its call and false after it, then a second value
 * with the message only when the call fails.
 */
class LoginViewModel2(initialState: LoginVerificationState) : BaseViewModel2(initialState) {
    val loginLiveData: LoadingLiveData by lazy {
        LoadingLiveData()
    }
    fun verifyCode(phoneNumber: String?, code: String?) {
        // the account is passed on only in the form whose check it passes
        val validPhoneNumber = if (Validator.isValid(phoneNumber)) phoneNumber else null
        val validEmail = if (Validator.isEmail(phoneNumber)) phoneNumber else null
        // Posted before launching, so the loading state shows while the call runs on the IO
        // dispatcher.
        loginLiveData.postValue(ResultFactory.of(true, null))
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                parkas.verifyCall(validPhoneNumber, validEmail, code)
            }
            loginLiveData.postValue(ResultFactory.of(false, null))
            // Set on both outcomes, so a failed check sets code back to false.
            setState {
                copy(
                        code = result.state.success
                )
            }
            if (!result.state.success) {
                loginLiveData.postValue(ResultFactory.of(false, result.state.message))
            }
        }
    }


    fun loginWithCode(phoneNumber: String?, code: String?) {
        loginLiveData.postValue(ResultFactory.of(true, null))
        // the account is passed on only in the form whose check it passes
        val validPhoneNumber = if (Validator.isValid(phoneNumber)) phoneNumber else null
        val validEmail = if (Validator.isEmail(phoneNumber)) phoneNumber else null
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                parkas.loginCall(validPhoneNumber, validEmail, code)
            }
            loginLiveData.postValue(ResultFactory.of(false, null))
            // Even on success the token can be null if the result carries no data.
            if (result.state.success) setState { copy(token = result.data?.token) }
            else loginLiveData.postValue(ResultFactory.of(false, result.state.message))
        }
    }

    fun resetPassword(phoneNumber: String?, password: String?) {
        loginLiveData.postValue(ResultFactory.of(true, null))
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // The number is passed as given, without the phone/email split used above.
                parkas.resetCall(phoneNumber, password)
            }
            loginLiveData.postValue(ResultFactory.of(false, null))
            if (result.state.success) setState { copy(token = result.data?.token) }
            else loginLiveData.postValue(ResultFactory.of(false, result.state.message))
        }
    }
}
