/*
 * Declares a startable, cancellable request that reports timings through TimeCallback and its
 * result, with metadata, cache entry and JSON, through InfoSession.
 */
package unnamed;

import org.json.JSONObject;

public interface Request2 {
  void start(EntryBody entry, boolean isInvalid, Clock clock, TimeCallback onTime, InfoSession callback);
  void cancel();

  interface InfoSession {
    void onResult(EntryMetadata metadata, CacheEntry entry, JSONObject resp);
  }

  interface TimeCallback {
    void onTime(long now, long duration);
  }
}
