/*
 * Converts an IBinder into an AdvertisingIdService for callers; a null binder yields null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends BinderBase3 implements AdvertisingIdService {

  public static AdvertisingIdService asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }

    IInterface queryLocalInterface =
      iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");

    // A local object in this process is used directly; a remote binder gets wrapped in a proxy.
    if (queryLocalInterface instanceof AdvertisingIdService) {
      return (AdvertisingIdService) queryLocalInterface;
    } else {
      return new AdvertisingIdProxy(iBinder);
    }
  }
}
