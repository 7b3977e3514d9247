/*
 * Builds a ServiceClient for the API builder framework from the given context, looper, callbacks
 * and settings.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;


import com.google.android.gms.common.api.Api;

public final class ClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ConnectionCallbacks2 connectionCallbacks, Object options, ConnectionFailedListener failedListener, nu5 clientSettings) {
        // Any non-null options object fails with ClassCastException, so the client is always built
        // with null options.
        if (options != null) throw new ClassCastException();
        return new ServiceClient(context, looper, connectionCallbacks, null, failedListener, clientSettings);
    }
}
