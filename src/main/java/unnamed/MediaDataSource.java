/*
 * Contract for a readable media source. A nested factory creates instances, transfer listeners are
 * attached, and open takes a data spec and returns a long. The URI can be queried and close
 * releases the source.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface MediaDataSource extends ByteReader {
    interface Factory {
        MediaDataSource create();
    }

    void addTransferListener(Handler2 Listener);

    long open(Response3 dataSpec)
            throws ParserException, DataSourceException, UnsupportedEncodingException;

    Uri getUri();

    /**
     * Sources with no headers inherit this default and return an empty map rather than null.
     */
    default Map<String, List<String>> getResponseHeaders() {
        return Collections.emptyMap();
    }

    /**
     * The throws list names the failure types of the asset, content, file, HTTP and raw-resource
     * sources, so callers must handle every one of them.
     */
    void close() throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException,
            FileDataSource.FileDataSourceException, HttpDataSource$HttpDataSourceException,
            RawResourceDataSource.RawResourceDataSourceException;
}
