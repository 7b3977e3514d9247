/*
 * Presents a playlist of windows in a Media3 ExoPlayer as one continuous timeline. Reported
 * positions add positionOffsetMs, the summed length of the windows before the current one, to the
 * inner player's position. seekTo turns a position on that timeline back into a window index and a
 * position inside that window. The player registers itself as its own listener, so seek
 * discontinuities, playlist changes and item transitions keep the offset current, and stop clears
 * it.
 */
package unnamed

import android.content.Context
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer

class TtsPlayer(context: Context) : ForwardingPlayer(
    ExoPlayer.Builder(context).build()
), Player.Listener {

    /**
     * Per-index fallback lengths, used only when the timeline reports a window duration of zero or
     * less. Indices past the end of this list count as 0.
     */
    @JvmField
    var windowDurations: List<Long> = emptyList()

    @JvmField
    var windowDurationMs: Long = 0L

    // Summed duration of all windows before the current one
    @JvmField
    var positionOffsetMs: Long = 0L

    // Playback state 1 is idle
    fun isReady() = playbackState != Player.STATE_IDLE

    /**
     * Walks the windows before the current index and sums their lengths. For example, with windows
     * of 5000 and 3000 ms and a current index of 2, the offset is 8000.
     */
    fun updatePositionOffset() {
        val timeline = currentTimeline
        val currentIndex = currentMediaItemIndex

        positionOffsetMs = if (timeline.isEmpty || currentIndex == -1 || currentIndex < 0) {
            0L
        } else {
            var offset = 0L
            val window = Timeline.Window()
            // The loop stops at windowCount, so a current index beyond the timeline cannot read
            // past its last window.
            for (i in 0 until kotlin.math.min(currentIndex, timeline.windowCount)) {
                timeline.getWindow(i, window)
                offset += when {
                    window.durationMs > 0 -> window.durationMs
                    i < windowDurations.size -> windowDurations[i]
                    else -> 0L
                }
            }
            offset
        }
    }

    /**
     * Listener events are how the offset follows playback, so registration happens on
     * construction.
     */
    init {
        addListener(this)
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // Reason 1 is a discontinuity caused by a seek
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            updatePositionOffset()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        val stateName = when (playbackState) {
            1 -> "IDLE"
            2 -> "BUFFERING"
            3 -> "READY"
            4 -> "ENDED"
            else -> "UNKNOWN($playbackState)"
        }
        val playing = isPlaying
        // This calls the overridden getter, so the value already includes the offset.
        val currentPos = getCurrentPosition()
        val offset = positionOffsetMs
        StringBuilder().append("TTSPlayer onPlaybackStateChanged: ").append(stateName).append(", isPlaying=").append(playing)
            .append(", currentPosition=").append(currentPos).append("ms, positionOffset=")
            .append(offset)
            .append("ms")
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        // Reason 0 is a playlist change
        if (reason == 0) {
            // For a non-empty timeline the offset is recomputed, because the windows ahead of the
            // current one may have been added or removed.
            if (timeline.isEmpty) {
                positionOffsetMs = 0
            } else {
                updatePositionOffset()
            }
        }
    }

    /**
     * Any transition changes the current index. Without this recompute, the reported position
     * would fall back at each item boundary.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        updatePositionOffset()
    }

    override fun seekTo(positionMs: Long) {
        val currentPosition = getCurrentPosition()
        StringBuilder().append("TTSPlayer seekTo: \u76ee\u6807\u4f4d\u7f6e=").append(positionMs)
            .append("ms, \u5f53\u524d\u64ad\u653e\u4f4d\u7f6e=").append(currentPosition).append("ms")

        val timeline = currentTimeline
        if (timeline.isEmpty) {
            super.seekTo(positionMs)
            return
        }

        // A negative target seeks to the start of window 0, and the recompute then yields an
        // offset of 0.
        if (positionMs < 0) {
            super.seekTo(0, 0)
            updatePositionOffset()
            return
        }

        var targetWindowIndex = -1
        var accumulatedDuration = 0L

        val window = Timeline.Window()
        for (i in 0 until timeline.windowCount) {
            timeline.getWindow(i, window)
            val windowDuration = when {
                window.durationMs > 0 -> window.durationMs
                i < windowDurations.size -> windowDurations[i]
                else -> 0L
            }
            StringBuilder().append("TTSPlayer seekTo: \u68c0\u67e5window ").append(i).append(", windowDuration=")
                .append(windowDuration)
                .append("ms, accumulatedDuration=").append(accumulatedDuration).append("ms, positionMs=").append(positionMs).append("ms")

            // With windows of 5000, 3000 and 4000 ms, a target of 6000 fails 6000 < 4900 and then
            // passes 6000 < 7900. That gives window 1 at 1000 ms.
            val windowEnd = windowDuration + accumulatedDuration

            // A target within 100 ms of a window's end counts as the next window
            if (positionMs < windowEnd - 100) {
                targetWindowIndex = i
                StringBuilder().append("TTSPlayer seekTo: \u627e\u5230\u76ee\u6807window ").append(i)
                    .append(", \u8303\u56f4=").append(accumulatedDuration).append("ms-").append(windowEnd).append("ms")
                break
            }
            // Any target past every window lands in the last window. accumulatedDuration stays at
            // that window's start, so the extra time becomes its in-window position.
            if (i == timeline.windowCount - 1) {
                targetWindowIndex = i
                StringBuilder()
                    .append("TTSPlayer seekTo: \u76ee\u6807\u65f6\u95f4\u8d85\u51fa\u8303\u56f4\uff0c\u4f7f\u7528\u6700\u540e\u4e00\u4e2awindow ")
                    .append(i)
                break
            }
            accumulatedDuration = windowEnd
        }

        val targetPositionInWindow = positionMs - accumulatedDuration
        StringBuilder().append("TTSPlayer seekTo: \u6700\u7ec8\u8ba1\u7b97\u7ed3\u679c - targetWindowIndex=")
            .append(targetWindowIndex).append(", accumulatedDuration=").append(accumulatedDuration).append("ms, targetPositionInWindow=").append(targetPositionInWindow)
            .append("ms")

        // When the window is unchanged, a single-argument seek stays in the current item, and the
        // offset stays valid.
        if (targetWindowIndex == currentMediaItemIndex) {
            StringBuilder()
                .append("TTSPlayer seekTo: MediaItem\u5185\u8df3\u8f6c\uff0c\u76ee\u6807\u7a97\u53e3\u4f4d\u7f6e=")
                .append(targetPositionInWindow).append("ms")
            super.seekTo(targetPositionInWindow)
        } else {
            StringBuilder().append("TTSPlayer seekTo: \u8de8MediaItem\u8df3\u8f6c\uff0c\u76ee\u6807\u7a97\u53e3=")
                .append(targetWindowIndex).append("\uff0c\u76ee\u6807\u4f4d\u7f6e=").append(targetPositionInWindow).append("ms")
            super.seekTo(targetWindowIndex, targetPositionInWindow)
            // The offset is recomputed straight away from the new current index rather than only
            // in the listener callbacks.
            updatePositionOffset()
        }
    }

    override fun stop() {
        super.stop()
        // The offset is zeroed, so positions report only the inner player's position until the
        // next recompute.
        positionOffsetMs = 0L
    }

    fun setTotalDuration(durationMs: Long) {
        windowDurationMs = durationMs
    }

    fun setWindowDurationsList(durations: List<Long>) {
        windowDurations = durations
    }

    /**
     * This value lasts only until the next event that calls updatePositionOffset.
     */
    fun setPositionOffsetMs(offset: Long) {
        positionOffsetMs = offset
    }

    /**
     * For example, an inner position of 1000 ms in window 1, after a 5000 ms window 0, reports
     * 6000.
     */
    override fun getCurrentPosition(): Long {
        return super.getCurrentPosition() + positionOffsetMs
    }

    fun resetPositionOffset() {
        positionOffsetMs = 0L
    }

    fun getPositionOffset(): Long {
        return positionOffsetMs
    }

    companion object {
        const val DEFAULT_WINDOW_LIMIT = 8
    }
}
