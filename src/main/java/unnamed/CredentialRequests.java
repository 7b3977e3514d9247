/*
 * Wraps the Android GetCredentialRequest.Builder constructor, returning a builder seeded with the
 * caller's request data Bundle.
 */
package unnamed;

import android.credentials.GetCredentialRequest;
import android.os.Bundle;

public abstract class CredentialRequests {

    public static GetCredentialRequest.Builder createBuilder(Bundle data) {
        return new GetCredentialRequest.Builder(data);
    }
}
