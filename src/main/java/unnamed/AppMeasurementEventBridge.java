/*
 * Adapts an EventCallback to an EventInterceptor. Each onEvent call is passed through with the
 * same arguments. A RemoteException from the interceptor is caught and logged as a warning rather
 * than reaching the caller, using a logger obtained from the service.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/**
 * Forwards {@link EventCallback#onEvent} events to the given {@link EventInterceptor}, logging
 * failures through the given {@link com.google.android.gms.measurement.internal.AppMeasurementDynamiteService}
 */
public final class AppMeasurementEventBridge implements EventCallback {

  public final AppMeasurementDynamiteService service;

  public final EventInterceptor interceptor;

  public AppMeasurementEventBridge(
      AppMeasurementDynamiteService service, EventInterceptor listener) {
    this.service = service;
    this.interceptor = listener;
  }

  @Override
  public void onEvent(String origin, String name, Bundle params, long timestamp) {
    // Only RemoteException is caught here, so any other exception thrown by the interceptor
    // propagates to the caller of onEvent.
    try {
      interceptor.onEvent(origin, name, params, timestamp);
    } catch (RemoteException e) {
      Context7 logger = service.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb;
      // When the service yields no logger, the RemoteException is dropped without any record.
      if (logger != null) {
          logger.getLogger()
                .getWarningChannel()
                .log("Event interceptor threw exception", e);
      }
    }
  }

}
