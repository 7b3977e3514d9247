/*
 * Receives one reported failure with its source, numeric code, cause, raw bytes and headers.
 */
package unnamed;

import java.util.Map;

public interface ErrorSink {
    void report(String source, int code, Throwable error, byte[] data, Map headers);
}
