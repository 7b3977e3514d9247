/*
 * Single-method contract that produces a TaskBuilder from given TelemetryData.
 */
package unnamed;

import com.google.android.gms.common.internal.TelemetryData;

public interface TelemetryRequestBuilder {
    TaskBuilder forData(TelemetryData telemetryData);
}
