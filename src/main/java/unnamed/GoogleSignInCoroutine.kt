package unnamed

import com.caldedex.data.bean.ThirdAccount
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.ThirdCodeEvent

suspend fun GoogleSignInCoroutine(
    activity: HostActivity,
    authTask: AuthTask,
    completionCallback: CompletionCallback,
    finalCallback: () -> Unit,
) {

    // A null result ends here with no toast or event.
    val response = withContext(Dispatchers.IO) {
        googleSignInBlock(activity, authTask, completionCallback, finalCallback)
    } ?: return


    when (val credential = response.credential) {
        // These credential kinds are ignored without feedback.
        is DialogDismissed -> {
            return
        }
        is SignInCanceled -> {
            return
        }
        is TypedEvent -> {
            // Only Google ID token credentials are accepted; other custom types get the generic
            // login error.
            if (credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                ToastUtils.showToastIfNotEmpty(
                    activity,
                    false, getStringRes(R.string.error_login_google1)
                )
                return
            }
            try {
                // createFrom can throw on malformed credential data; the catch then toasts the
                // exception message, or the generic error if it has none.
                val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)

                val event = ThirdCodeEvent(
                    ThirdAccount.PlatformGoogle,
                    googleIdTokenCredential.idToken
                )
                // The token is delivered through the event bus, not the callbacks.
                EventBus.post(event)

            } catch (e: Throwable) {
                e.printStackTrace()
                ToastUtils.showToastIfNotEmpty(
                    activity,
                    false,
                    e.localizedMessage ?: getStringRes(R.string.error_login_google1)
                )
            }

        }
        else -> {
            ToastUtils.showToastIfNotEmpty(
                activity,
                false, getStringRes(R.string.error_login_google1)
            )
        }
    }
}
