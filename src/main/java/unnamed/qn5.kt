package unnamed

/**
 * Error of the network error type.
 */
class qn5 : s12(
    "androidx.credentials.TYPE_NETWORK_ERROR"
) {
    /**
     * Empty companion; the error type string is fixed by the superclass call.
     */
    companion object
}
