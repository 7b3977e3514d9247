/*
 * Static factory that returns a fresh builder for a credential-creation begin response on each
 * call.
 */
package unnamed;

import android.service.credentials.BeginCreateCredentialResponse;

public abstract class CredentialResponses {
    public static BeginCreateCredentialResponse.Builder newBuilder() {
        return new BeginCreateCredentialResponse.Builder();
    }
}
