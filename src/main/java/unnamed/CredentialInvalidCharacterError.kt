/*
 * Error type that passes the credentials invalid-character type string to TokenHolder.
 */
package unnamed

class CredentialInvalidCharacterError : TokenHolder("androidx.credentials.TYPE_INVALID_CHARACTER_ERROR") {
    companion object
}
