/*
 * Defines playback sinks that a Factory creates in batches from InfoSession entries, each pairing
 * a track group with chosen track indices and a type; sinks expose audio settings, position,
 * volume and release.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

public interface MediaSink extends Playback2 {

    public interface Factory {
        MediaSink[] createSinks(InfoSession[] infoSessions, Timeline timeline, MediaSource.MediaPeriodId sourceInfo, Listener output);
    }

    androidx.media3.common.AudioAttributes getAudioAttributes();

    int getBufferSize();

    int getPosition();

    default void onPause() {
    }

    default void onPlay() {
    }

    void release();

    void setVolume(float volume);

    void flush();

    void setMuted(boolean muted);

    public static final class InfoSession {
        public final int type;
        public final int[] tracks;
        public final TrackGroup trackGroup;

        public InfoSession(TrackGroup trackGroup, int... tracks) {
            // This varargs form sets the type to 0.
            this(trackGroup, tracks, 0);
        }

        public InfoSession(TrackGroup trackGroup, int[] tracks, int type) {
            // An empty tracks array is reported through Logger.check instead of being thrown here.
            if (tracks.length == 0) {
                Logger.check("ETSDefinition", "Empty tracks are not allowed", new IllegalArgumentException());
            }
            this.trackGroup = trackGroup;
            // The caller's array is stored as is, not copied.
            this.tracks = tracks;
            this.type = type;
        }
    }
}
