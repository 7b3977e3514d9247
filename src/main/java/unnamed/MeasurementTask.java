/*
 * As a Runnable, passes one event through its host: the host processes it against the app
 * metadata, then dispatches the result.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.EventParcel;

public final class MeasurementTask implements Runnable {
    public final MeasurementHost owner;
    public final EventParcel event;
    public final AppMetadata config;

    public MeasurementTask(MeasurementHost owner, EventParcel event, AppMetadata config) {
        this.owner = owner;
        this.event = event;
        this.config = config;
    }

    @Override
    public final void run() {
        // Dispatch must follow processing, because it receives the processed event rather than the
        // original.
        EventParcel processedEvent = owner.process(event, config);
        owner.dispatch(processedEvent, config);
    }
}
