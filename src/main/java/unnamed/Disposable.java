/*
 * Contract for a disposable that reports state and accepts added operations.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Disposable {
  boolean isActive();

  boolean isDisposed();

  void addOperation(Function2 operation);

  void dispose();
}
