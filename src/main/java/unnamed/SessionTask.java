package unnamed;

import com.google.android.gms.measurement.internal.zzq;

/**
 * Runnable that clears pending work on the host's dispatcher and then dispatches the event.
 */
public final class SessionTask implements Runnable {

    public final MeasurementHost session;
    public final zzq event;

    public SessionTask(MeasurementHost session, zzq event) {
        this.session = session;
        this.event = event;
    }

    @Override
    public final void run() {
        // Pending work is cleared before the event is dispatched, and the dispatcher is looked up
        // again for each call.
        MeasurementHost.dispatcher(this.session).clearPending();
        MeasurementHost.dispatcher(this.session).dispatch(this.event);
    }
}
