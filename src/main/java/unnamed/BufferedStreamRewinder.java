/*
 * Lets a caller re-read the start of an input stream: each stream is wrapped in a pooled buffered
 * stream marked at its beginning, and rewind resets to that mark. The nested factory builds one
 * rewinder per stream, all sharing the factory's registry.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BufferedStreamRewinder
  implements Rewinder {
    public final PooledBufferedInputStream bufferedStream;
  
  public static final class Factory
    implements Rewinder.Factory {
    public final Registry3 registry;
    
    public Factory(Registry3 registry) {
      this.registry = registry;
    }
    
    public Rewinder build(InputStream stream) {
      return new BufferedStreamRewinder(stream, this.registry);
    }
    
    @Override
    public Rewinder build(Object data) {
      return build((InputStream) data);
    }
    
    @Override
    public Class getDataClass() {
      return InputStream.class;
    }
  }
  
  public BufferedStreamRewinder(InputStream stream, Registry3 registry) {
    this.bufferedStream = new PooledBufferedInputStream(stream, registry);
    // Allow rewinding within the first 5 MiB of the stream.
    this.bufferedStream.mark(5242880);
  }
  
  @Override
  public InputStream rewind()
    throws IOException {
    // Hands back the same wrapper every time, so all callers share one read position.
    this.bufferedStream.reset();
    return this.bufferedStream;
  }
  
  @Override
  public void cleanup() {
    // Returns the wrapper's buffer; the rewinder should not be used afterwards.
    this.bufferedStream.release();
  }
}
