/*
 * Submits either a Bugsnag session or an event payload together with a Request3, and returns the
 * resulting DeliveryStatus.
 */
package unnamed;

public interface TaskSubmitter {
    com.bugsnag.android.DeliveryStatus submit(com.bugsnag.android.Session task, Request3 request);

    com.bugsnag.android.DeliveryStatus submit(com.bugsnag.android.EventPayload options, Request3 request);
}
