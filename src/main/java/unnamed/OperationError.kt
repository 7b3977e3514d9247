/*
 * A token holder whose fixed value is the androidx.credentials operation-error type string.
 */
package unnamed

class OperationError : TokenHolder(
    value = "androidx.credentials.TYPE_OPERATION_ERROR",
) {
    companion object {
    }
}
