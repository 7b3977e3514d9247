/*
 * Builds the sign-in client for a Play services Api by handing context, looper, settings and both
 * callbacks to SignInApiClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

public final class SignInClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings2 clientSettings2, Object options, ConnectionCallbacks2 callbacks, ConnectionFailedListener listener) {
        // Options of any other type throw ClassCastException here.
        ApiConfig apiConfig = (ApiConfig) options;
        return new SignInApiClient(context, looper, clientSettings2, apiConfig, callbacks, listener);
    }
}
