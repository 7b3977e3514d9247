package unnamed;

import android.content.ComponentName;
import android.content.Context;

/**
 * A task that, when run, prepares the holder's event-service context, then passes the event
 * service and a component for the measurement service class to the static handler.
 */
public final class MeasurementServiceStarter implements Runnable {
    public final ServiceHolder2 holder;

    public MeasurementServiceStarter(ServiceHolder2 holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void run() {
        EventService eventService = this.holder.eventService;
        Context context = eventService.context.getContext();
        this.holder.eventService.context.prepare();
        // The component takes its package name from the context, paired with the fixed service
        // class name.
        ComponentName componentName = new ComponentName(context,
                "com.google.android.gms.measurement.AppMeasurementService");
        EventService.handleServiceComponent(eventService, componentName);
    }
}
