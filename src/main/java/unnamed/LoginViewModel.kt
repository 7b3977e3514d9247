package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.State
import pro.caldedex.androidapp.ui.login.LoginAccountState

/**
 * The account page's view model: it asks the server for a sign-in code (or a password-reset code)
 * and reports in codeSent whether one went out. While it runs, (true, null) is posted as loading;
 * a failure posts (false, message).
 */
class LoginViewModel(initialState: LoginAccountState) : BaseViewModel3<LoginAccountState>(initialState) {

    private val repository = CaldedexRepository()

    /** Set while the code page asked for the code again, so the answer goes back to that page. */
    var isSending = false

    /** Asks for a sign-in code to the e-mail or the phone; a phone number needs the captcha's ticket. */
    fun login(email: String?, phone: String?, ticket: String?, randstr: String?) {
        request { repository.requestCode(email, phone, ticket, randstr).first }
    }

    /** Asks for a password-reset code to the account (e-mail or phone number). */
    fun sendCode(account: String) {
        request { repository.forgetPassword(account).first }
    }

    private fun request(call: suspend () -> State) {
        // Cleared first, so the same outcome twice still reaches the page.
        setState { copy(codeSent = null) }
        loadingState.postValue(true to null)
        viewModelScope.launch {
            val state = withContext(Dispatchers.IO) { call() }
            loadingState.postValue(false to null)
            if (!state.success) {
                dialogState.postValue(true to state.message)
            }
            setState { copy(codeSent = state.success) }
        }
    }
}
