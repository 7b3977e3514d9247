/*
 * A pending result bound to a GoogleApiClient, whose failure result is the Status it was given.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class StatusPendingResult extends BasePendingResult {

    public StatusPendingResult(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final Input createFailedResult(Status status) {
        // No new object is made, so callers get back the same Status they passed in.
        return status;
    }
}
