/*
 * Opens an app asset as a raw InputStream. The base class keeps the manager and path, loadResource
 * opens the asset through AssetManager, and close passes that stream to closeStream.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamFetcher
        extends AssetFetcher {
    public AssetStreamFetcher(
            AssetManager assetManager,
            String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    public InputStream loadResource(
            AssetManager assetManager,
            String assetPath)
            throws IOException {
        return assetManager.open(assetPath);
    }

    public void closeStream(InputStream data)
            throws IOException {
        data.close();
    }

    @Override
    public void close(Object data)
            throws IOException {
        // The cast assumes data is the stream that loadResource returned. Any other type throws
        // ClassCastException.
        closeStream((InputStream) data);
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }
}
