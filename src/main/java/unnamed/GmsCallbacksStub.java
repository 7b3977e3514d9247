/*
 * Receives incoming binder calls for the interface named by the descriptor string, turns each
 * transaction's parcel into typed arguments and hands them to one of three abstract callbacks:
 * onPostInitComplete, onStatus or onPostInitHandler. A subclass supplies the callback bodies; this
 * class only unmarshals and dispatches. After a known code is dispatched, an empty success reply
 * is written.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.zzk;

public abstract class GmsCallbacksStub extends BinderStub implements
        ServiceCallbacks {
    
    public GmsCallbacksStub() {
        // The descriptor string is passed to BinderStub and names the remote interface these
        // transactions belong to.
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }
    
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply,
            int flags) {
        switch (code) {
            // Unknown codes return false without writing anything to the reply.
            default:
                return false;
            case 1:
                // Fields are read in the exact order the sender wrote them, so reordering these
                // reads would misparse the parcel.
                int statusCode = data.readInt();
                IBinder callbackBinder =
                        data.readStrongBinder();
                Bundle paramBundle =
                        (Bundle) Utils.readTypedObject(data,
                                Bundle.CREATOR);
                Utils.enforceNoDataAvail(data);
                onPostInitComplete(
                        statusCode,
                        callbackBinder,
                        paramBundle);
                break;
            case 2:
                int statusCode2 = data.readInt();
                Bundle paramBundle2 =
                        (Bundle) Utils.readTypedObject(data,
                                Bundle.CREATOR);
                Utils.enforceNoDataAvail(data);
                onStatus(
                        statusCode2,
                        paramBundle2);
                break;
            case 3:
                int statusCode3 = data.readInt();
                IBinder callbackBinder3 =
                        data.readStrongBinder();
                zzk connectionInfo =
                        (zzk) Utils.readTypedObject(data,
                                zzk.CREATOR);
                Utils.enforceNoDataAvail(data);
                onPostInitHandler(
                        statusCode3,
                        callbackBinder3,
                        connectionInfo);
                break;
        }
        // Reached only after codes 1 to 3, and it marks the reply as having no exception before
        // returning true.
        reply.writeNoException();
        return true;
    }
    
}
