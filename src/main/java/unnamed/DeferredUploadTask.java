/*
 * Wraps a MeasurementOwner with a pending and an event object so that their handling can run later
 * as a Runnable. run logs a start on the owner's service, then passes both objects to either
 * logFailure or sendEvent.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

public final class DeferredUploadTask implements Runnable {
    public final MeasurementOwner config;
    public final zzac pending;
    public final zzq event;
    public DeferredUploadTask(MeasurementOwner config, zzac pending, zzq event) {

        this.config = config;
        this.pending = pending;
        this.event = event;
    }

    @Override
    public final void run() {
        MeasurementOwner.getService(config).logStart();
        // A null zza() result takes the failure path; any other result sends the event.
        if ((pending.zzc.zza() == null)) {
            MeasurementOwner.getService(config).logFailure(pending, event);
        } else {
            MeasurementOwner.getService(config).sendEvent(pending, event);
        }
    }
}
