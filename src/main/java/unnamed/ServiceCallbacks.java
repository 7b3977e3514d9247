/*
 * Binder callback interface: each method takes a status code, plus a Bundle, or an IBinder with
 * either a Bundle or zzk.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.zzk;

public interface ServiceCallbacks extends IInterface {

    void onStatus(int statusCode, Bundle bundle);

    void onPostInitComplete(int statusCode, IBinder binder, Bundle bundle);

    void onPostInitHandler(int statusCode, IBinder binder, zzk info);

}
