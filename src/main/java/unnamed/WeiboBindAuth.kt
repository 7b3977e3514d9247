/*
 * Runs one authentication through authClient and turns every failure except coroutine cancellation
 * into a toast and a null result. onFinished runs after every outcome.
 */
package unnamed

import androidx.credentials.exceptions.GetCredentialCancellationException
import kotlin.coroutines.cancellation.CancellationException

suspend fun bindWeiboAuth(
    authClient: AuthClient,
    activity: HostActivity,
    request: GoogleLoginRequest,
    onFinished: () -> Unit
) = try {
    authClient.authenticate(activity, request)
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    e.printStackTrace()
    ToastUtils.showToastIfNotEmpty(
        activity, false,
        errorMessage = if (e is GetCredentialCancellationException) null
        else e.localizedMessage ?: R.string.others_request_fail.stringRes
    )
    null
} finally {
    onFinished()
}
