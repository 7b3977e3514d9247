package unnamed;

import com.google.common.base.Preconditions;
import com.google.android.gms.common.ConnectionResult;

/**
 * Pairs a non-null ConnectionResult with an int code; both fields are final and public, so the
 * getters only mirror them.
 */
public final class ConnectionResultHolder {

    public final ConnectionResult connectionResult;
    public final int errorCode;

    public ConnectionResultHolder(ConnectionResult connectionResult, int errorCode) {
        // A null result throws NullPointerException here, before any field is set; errorCode
        // accepts any int.
        Preconditions.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }

    public final ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public final int getErrorCode() {
        return errorCode;
    }
}
