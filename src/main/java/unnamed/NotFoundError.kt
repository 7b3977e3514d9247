/*
 * Defines a credential error that passes its fixed not-found type string to TokenHolder.
 */
package unnamed

/**
 * Credential error of type [TYPE_NOT_FOUND_ERROR].
 */
public class NotFoundError : TokenHolder(TYPE_NOT_FOUND_ERROR) {
    public companion object {
        private const val TYPE_NOT_FOUND_ERROR =
            "androidx.credentials.TYPE_NOT_FOUND_ERROR"
    }
}
