/*
 * Static helpers for a MediaDataSource. One drains a source into a byte array sized to exactly the
 * bytes read, and the other closes a source without letting an IOException escape.
 */
package unnamed;

import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public abstract class DataSourceUtil {

  /** Reads the source until it reports the end (-1), growing the buffer as needed. */
  public static byte[] readFully(final MediaDataSource input) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
    byte[] output = new byte[1024];
    int position = 0;
    int bytesRead = 0;
    do {
      // The buffer grows before each read, so the requested length is never zero. For example,
      // 1500 bytes fill the first 1024, the buffer doubles to 2048, the next read adds 476, and
      // then -1 ends the loop.
      if (position == output.length) {
        output = Arrays.copyOf(output, output.length * 2);
      }
      bytesRead = input.read(output, position, output.length - position);
      if (bytesRead != -1) {
        position += bytesRead;
      }
    } while (bytesRead != -1);
    // This trims the spare capacity. A source that is empty from the start yields a zero-length
    // array.
    return Arrays.copyOf(output, position);
  }

  public static void closeQuietly(final MediaDataSource input) {
    // A null source is skipped, and a failure on close is swallowed.
    if (input != null) {
      try {
        input.close();
      } catch (final IOException ignore) {
      }
    }
  }
}
