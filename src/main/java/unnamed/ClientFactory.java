package unnamed;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.ToolbarActionBar$$ExternalSyntheticThrowCCEIfNotNull0;

import com.google.android.gms.common.api.Api;

public final class ClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ConnectionCallbacks2 connectionCallbacks, Object options, ConnectionFailedListener failedListener, nu5 clientSettings) {
        // options is only checked here and never passed to ServiceClient.
        ToolbarActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(options);
        return new ServiceClient(context, looper, connectionCallbacks, null, failedListener, clientSettings);
    }
}
