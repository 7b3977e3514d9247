/*
 * Resolves a binder into a DeviceOrientationListener: an in-process object registered under the
 * listener descriptor is returned as is, and any other binder is wrapped in a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class DeviceOrientationListenerStub extends RemoteStub implements DeviceOrientationListener {

    public static DeviceOrientationListener asInterface(IBinder iBinder) {
        IInterface listener;
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
        if (localInterface instanceof DeviceOrientationListener) {
            listener = (DeviceOrientationListener) localInterface;
        } else {
            // Also covers a null local interface, as instanceof is false for null.
            listener = new DeviceOrientationListenerProxy(iBinder);
        }

        return (DeviceOrientationListener) listener;
    }
}
