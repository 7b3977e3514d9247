/*
 * Recognizes WebP images by their RIFF container header and hands all other work to an image
 * sample extractor set to the image/webp type. Sniffing reads four bytes, skips four, then reads
 * four more, and accepts only when both tags match. Init, read and seek all pass straight through
 * to that one shared extractor.
 */
package unnamed;

import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class WebpImageExtractor implements ContainerExtractor {
    @Override
    public void release() {
    }

    /**
     * A four-byte scratch buffer reused for both header tags. It is reset before each fill so that
     * readInt decodes the bytes just read.
     */
    public final ByteReader buffer = new ByteReader(4);
    public final ImageSampleExtractor format = new ImageSampleExtractor(-1, -1, "image/webp");

    @Override
    public boolean sniff(InputSource input) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        buffer.reset(4);
        byte[] data = buffer.readBytes();
        boolean matches = false;
        input.read(data, 0, 4);
        // "RIFF"
        if (buffer.readInt() != 1380533830L) {
            // The stream is not a RIFF container, so the second tag is never read.
            return false;
        }
        // Skips the four bytes between the two tags, so the next read lands on the form type.
        input.skip(4);
        buffer.reset(4);
        input.read(buffer.readBytes(), 0, 4);
        // "WEBP"
        return buffer.readInt() == 1464156752L ? true : matches;
    }

    @Override
    public void init(OutputSink output) {
        format.init(output);
    }

    @Override
    public int read(InputSource input, LongHolder seekPosition) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        // The returned status and any seek request come entirely from the image extractor.
        return format.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
        format.seek(position, timeUs);
    }
}
