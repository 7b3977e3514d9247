/*
 * Packages one render request as a Callable that an executor can run. Each call resolves the host
 * from the stored engine, prepares it, then returns the session's render result for the stored
 * layer, output key and tag.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FrameRenderTask implements Callable {

    public final MeasurementHost engine;
    public final String layerName;
    public final String outputKey;
    public final String tag;

    public FrameRenderTask(
            final MeasurementHost engine,
            final String layerName,
            final String outputKey,
            final String tag
    ) {
        this.engine = engine;
        this.layerName = layerName;
        this.outputKey = outputKey;
        this.tag = tag;
    }

    @Override
    public final Object call() {
        // The host is resolved and prepared again on every call, before the render step.
        MeasurementHost.of(this.engine).prepare();
        return MeasurementHost.of(this.engine).session().render(this.layerName, this.outputKey, this.tag);
    }
}
