/*
 * Binder-style callback that delivers a Status and a PendingIntent once a resolution finishes.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface ResolutionCallback extends IInterface {
    void onResolutionResult(Status status, PendingIntent data);
}
