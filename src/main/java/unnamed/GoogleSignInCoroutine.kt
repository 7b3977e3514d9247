/*
 * Reads the credential from a Credential Manager response, turns a Google ID token credential into
 * a ThirdCodeEvent and posts it on EventBus. Password and passkey credentials end quietly, while
 * other kinds and parse failures show the same Google login error toast.
 */
package unnamed

import com.caldedex.data.bean.ThirdAccount
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import androidx.activity.ComponentActivity
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.ThirdCodeEvent

/**
 * Hands the credential a Google sign-in returned on to the start screen as a ThirdCodeEvent.
 */
fun handleGoogleCredential(
    activity: ComponentActivity,
    response: GetCredentialResponse,
) {
    when (val credential = response.credential) {
        // These credential kinds are ignored without feedback.
        is PasswordCredential -> {
            return
        }
        is PublicKeyCredential -> {
            return
        }
        is CustomCredential -> {
            // Only a custom credential of the Google ID token type goes on to parsing.
            if (credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                ToastUtils.showToastIfNotEmpty(
                    activity,
                    false, getAppString(R.string.error_login_google1)
                )
                return
            }
            try {
                // createFrom parses the credential's data bundle and throws if it is malformed,
                // which lands in the catch below.
                val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)

                val event = ThirdCodeEvent(
                    ThirdAccount.PlatformGoogle,
                    googleIdTokenCredential.idToken
                )
                // Posting is the only way the token leaves this function, because nothing is
                // returned.
                EventBus.post(event)

            } catch (e: Throwable) {
                e.printStackTrace()
                // Uses the exception's message, or the generic error if it has none.
                ToastUtils.showToastIfNotEmpty(
                    activity,
                    false,
                    e.localizedMessage ?: getAppString(R.string.error_login_google1)
                )
            }

        }
        else -> {
            ToastUtils.showToastIfNotEmpty(
                activity,
                false, getAppString(R.string.error_login_google1)
            )
        }
    }
}
