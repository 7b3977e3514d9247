/*
 * Runnable that connects the host's service, then either disconnects it or starts the request on
 * it, depending on the request's zzc.zza() value.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzac;

public final class ConnectionTask implements Runnable {
    public final MeasurementHost task;
    public final zzac request;

    public ConnectionTask(MeasurementHost host, zzac request) {
        super();
        this.task = host;
        this.request = request;
    }

    @Override
    public final void run() {
        MeasurementHost.serviceOf(this.task).connect();
        // A null result disconnects and returns early, so start is skipped.
        if (this.request.zzc.zza() == null) {
            MeasurementHost.serviceOf(this.task).disconnect(this.request);
            return;
        }
        MeasurementHost.serviceOf(this.task).start(this.request);
    }
}
