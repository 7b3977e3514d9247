package unnamed

import androidx.credentials.exceptions.GetCredentialCancellationException

/**
 * Returns null after any failure; onFinished runs either way.
 */
suspend fun bindWeiboAuth(
    authClient: AuthClient,
    activity: HostActivity,
    request: GoogleLoginRequest,
    onFinished: () -> Unit
) = try {
    authClient.authenticate(activity, request)
} catch (e: Throwable) {
    e.printStackTrace()
    // Cancellation passes a null message, not the fallback.
    ToastUtils.showToastIfNotEmpty(
        activity, false,
        errorMessage = if (e is GetCredentialCancellationException) null
        else e.localizedMessage ?: R.string.others_request_fail.stringRes
    )
    null
} finally {
    onFinished()
}
