package unnamed

import androidx.credentials.exceptions.domerrors.DomError

// Credential error of the data error type.
class DataErrorType : DomError("androidx.credentials.TYPE_DATA_ERROR") {
    /**
     * Empty companion lets callers attach extension members to this type.
     */
    companion object
}
