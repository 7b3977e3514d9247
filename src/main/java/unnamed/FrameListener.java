/*
 * Compose modifier element carrying a callback that takes a frame time in nanoseconds.
 */
package unnamed;

public interface FrameListener
        extends androidx.compose.ui.Modifier.Element {
    void onFrame(long frame_time_ns);
}
