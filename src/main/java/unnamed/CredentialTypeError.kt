package unnamed

/**
 * Error raised for an invalid node type.
 */
class CredentialTypeError :
    TokenHolder("androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR") {
    /**
     * Kept empty; it still gives the class a companion for extensions.
     */
    companion object
}
