/*
 * Declares callbacks for seek, metadata change and stop events, plus duration and rate queries.
 */
package unnamed;

public interface TimeSyncListener {
    void onSeek(long positionMs);
    void onMetadataChanged(MediaItem.Metadata metadata);
    void onSyncStopped();
    long getDurationMs();
    float computeRate(long currentPosition, long positionInTheLast5Minute);
}
