package unnamed

import androidx.credentials.exceptions.domerrors.DomError

/**
 * Error of the network error type.
 */
class NetworkError : DomError(
    "androidx.credentials.TYPE_NETWORK_ERROR"
) {
    /**
     * Empty companion; the error type string is fixed by the superclass call.
     */
    companion object
}
