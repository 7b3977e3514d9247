/*
 * Handles code verification, code login and password login for a login screen, reporting progress
 * through loginLiveData and results through state. Each public method posts (true, null), runs a
 * repository call on Dispatchers.IO inside viewModelScope, then posts (false, null). On failure it
 * posts a second pair carrying the server message. verifyCode stores whether the code passed in
 * codeForForgetValid, and the other two store the returned token on success.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.RegexUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.ui.login.LoginVerificationState

class LoginViewModel2(initialState: LoginVerificationState) : BaseViewModel3<LoginVerificationState>(initialState) {
    private val repository = CaldedexRepository()

    val loginLiveData get() = loadingState

    fun verifyCode(phoneNumber: String?, code: String?) {
        // the account is passed on only in the form whose check it passes
        val validPhoneNumber = if (RegexUtils.isMobileSimple(phoneNumber)) phoneNumber else null
        // Input that matches neither check leaves both values null, so the repository receives no
        // account.
        val validEmail = if (RegexUtils.isEmail(phoneNumber)) phoneNumber else null
        loginLiveData.postValue((true to null))
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.checkCode(validEmail, validPhoneNumber, code ?: "")
            }
            // Loading is cleared first in every outcome, so on failure observers see (false, null)
            // followed by (false, message).
            loginLiveData.postValue((false to null))
            setState {
                copy(
                        codeForForgetValid = result.first.success
                )
            }
            if (!result.first.success) {
                loginLiveData.postValue((false to result.first.message))
            }
        }
    }


    fun loginWithCode(phoneNumber: String?, code: String?) {
        loginLiveData.postValue((true to null))
        // the account is passed on only in the form whose check it passes
        val validPhoneNumber = if (RegexUtils.isMobileSimple(phoneNumber)) phoneNumber else null
        val validEmail = if (RegexUtils.isEmail(phoneNumber)) phoneNumber else null
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.quickLogin(validEmail, validPhoneNumber, code ?: "")
            }
            loginLiveData.postValue((false to null))
            // The token is read as result.second?.token, so a success with no payload stores null.
            if (result.first.success) setState { copy(caldedexToken = result.second?.token) }
            else loginLiveData.postValue((false to result.first.message))
        }
    }

    fun resetPassword(phoneNumber: String?, password: String?) {
        loginLiveData.postValue((true to null))
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // Unlike the two code methods, this one does not check the input's format, and a
                // null phone number or password becomes an empty string.
                repository.login(phoneNumber ?: "", password ?: "")
            }
            loginLiveData.postValue((false to null))
            if (result.first.success) setState { copy(caldedexToken = result.second?.token) }
            else loginLiveData.postValue((false to result.first.message))
        }
    }
}
