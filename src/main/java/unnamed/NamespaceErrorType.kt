package unnamed

/**
 * Error type reported when a namespace does not match.
 */
class NamespaceErrorType : TokenHolder("androidx.credentials.TYPE_NAMESPACE_ERROR") {
    /**
     * Empty, but lets companion extension functions be declared for this type.
     */
    companion object
}
