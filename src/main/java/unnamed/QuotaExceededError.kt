/*
 * Credential error identified by the quota-exceeded type string, with no extra data.
 */
package unnamed

class QuotaExceededError : CredentialError("androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR") {
    companion object
}
