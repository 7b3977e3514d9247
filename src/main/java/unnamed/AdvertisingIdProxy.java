/*
 * Client-side Binder proxy for the Google Play services advertising-id interface. Each call builds
 * a request parcel that begins with the interface token, sends a numbered transaction through the
 * base class, reads one value from the reply and then recycles the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends BinderProxyBase implements AdvertisingIdProvider {
    public AdvertisingIdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    // Transaction 2; the service is always asked with true, whatever the argument.
    @Override
    public final boolean isTrackingLimited(boolean flag) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelUtils.writeBoolean(parcel, true);
        Parcel parcel2 = transact(2, parcel);
        boolean result = ParcelUtils.readBoolean(parcel2);
        parcel2.recycle();
        return  result;
    }

    // Transaction 1 returns the advertising id as a string.
    @Override
    public final String getId() throws RemoteException {
        // No arguments follow the token, so the reply's first string is taken as the id.
        Parcel parcel = this.transact(1, obtainAndWriteInterfaceToken());
        String result = parcel.readString();
        parcel.recycle();
        return result;
    }
}
