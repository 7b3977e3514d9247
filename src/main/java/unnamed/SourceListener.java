/*
 * Declares a source of playback items that registers listeners for name, value and flag changes
 * and is told when items are added, removed, changed or moved.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

public interface SourceListener {
    public interface Listener {
        void onNameChanged(Playback.Item item, String name);

        void onNameRemoved(Playback.Item item, String name);

        void onValueChanged(Playback.Item item, String name, String value);

        void onFlagChanged(Playback.Item item, String flag, boolean value);
    }

    public void addListener(Listener listener);

    public void onItemAdded(Playback.Item item);

    public void onItemRemoved(Playback.Item item);

    public void onItemChanged(Playback.Item item);

    public void onItemMoved(Playback.Item item, int from);

    /**
     * Builds a string from a listener and a media3 media period id.
     */
    public String format(unnamed.Listener listener,
            MediaSource.MediaPeriodId item);

    public String getName();
}
