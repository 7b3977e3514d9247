/*
 * Error type that passes the credentials opt-out type string to TokenHolder.
 */
package unnamed

class CredentialOptOutError : TokenHolder("androidx.credentials.TYPE_OPT_OUT_ERROR") {
    companion object
}
