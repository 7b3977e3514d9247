/*
 * Android Handler that processes messages on the looper passed to its constructor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler2 extends Handler {
  /**
   * Always holds the main looper, whatever looper the constructor received.
   */
  public final Looper mainLooper = Looper.getMainLooper();

  public MainThreadHandler2(Looper looper) {
    super(looper);
  }

}
