/*
 * Contract for building media3 Renderer instances, each wired to a Handler plus video, audio, text
 * and error listeners.
 */
package unnamed;

import android.os.Handler;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public interface RendererFactory {
    public Renderer[] createRenderers(Handler handler, VideoRendererEventListener videoListener, AudioRendererEventListener audioListener, TextRendererOutput textOutput, ErrorListener errorListener);

    /**
     * Takes an existing renderer with the same handler and listener set that createRenderers
     * receives, and returns a single Renderer.
     */
    Renderer createFallbackRenderer(Renderer renderer, Handler handler, VideoRendererEventListener videoListener, AudioRendererEventListener audioListener, TextRendererOutput textOutput, ErrorListener errorListener);
}
