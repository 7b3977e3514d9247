package unnamed

// Credential error of the data error type.
class DataErrorType : s12("androidx.credentials.TYPE_DATA_ERROR") {
    /**
     * Empty companion lets callers attach extension members to this type.
     */
    companion object
}
