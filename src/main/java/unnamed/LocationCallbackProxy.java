/*
 * Wraps an IBinder as a location-callback proxy, handing ProxyBase the binder and the
 * ILocationCallback name string.
 */
package unnamed;

import android.os.IBinder;

public final class LocationCallbackProxy extends ProxyBase implements LocationCallbackInterface {

    public LocationCallbackProxy(IBinder target) {
        super(target, "com.google.android.gms.location.ILocationCallback");
    }
}
