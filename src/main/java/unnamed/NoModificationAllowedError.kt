/*
 * Defines a credential error that passes its fixed type string to the TokenHolder constructor.
 */
package unnamed

/**
 * Credential error of type [TYPE_NO_MODIFICATION_ALLOWED_ERROR].
 */
class NoModificationAllowedError : TokenHolder(TYPE_NO_MODIFICATION_ALLOWED_ERROR) {
    companion object {
        private const val TYPE_NO_MODIFICATION_ALLOWED_ERROR =
            "androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR"
    }
}
