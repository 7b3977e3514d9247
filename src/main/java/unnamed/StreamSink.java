/*
 * Both setters may throw IOException and return a StreamSink, so calls can chain.
 */
package unnamed;

import java.io.IOException;

public interface StreamSink {
  StreamSink setEnabled(boolean enabled) throws IOException;
  
  StreamSink setLabel(String label) throws IOException;
}
