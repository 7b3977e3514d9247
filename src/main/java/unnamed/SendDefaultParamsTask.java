/*
 * Hands a bundle of default event parameters and a call object to the sink supplied by an event
 * service, logging an error instead when no sink exists or the remote call throws.
 */
package unnamed;

import com.google.common.base.Preconditions;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

/**
 * Задание для отправки параметров событий по умолчанию в сервис.
 */
public final class SendDefaultParamsTask implements Runnable {


    public final EventService measurementService;
    public final zzq          eventCall;
    public final Bundle         eventParams;


    public SendDefaultParamsTask(EventService service, zzq call, Bundle params) {
        this.measurementService = service;
        this.eventCall = call;
        this.eventParams = params;
    }


    @Override
    public final void run() {

        EventService service = measurementService;
        EventSink logger = EventService.getSink(service);
        // A missing sink ends the run after logging, and nothing is retried.
        if (logger == null) {
            service.getLogger().error().log("Failed to send default event parameters to service");
            return;
        }

        try {
            // A null call throws NullPointerException here, which the RemoteException handler
            // below does not catch.
            Preconditions.checkNotNull(this.eventCall);
            logger.logEvent(this.eventParams, this.eventCall);
        } catch (RemoteException ex) {
            this.measurementService.getLogger().error().log("Failed to send default event parameters to service", ex);
        }

    }

}
