package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface DefaultHolderInterface extends CoroutineContext.Element {
  /**
   * All implementations share this single Key instance.
   */
  Key KEY = Key.INSTANCE;

  // Shared key identifying this element type.
  final class Key implements CoroutineContext.Key {
    public static final Key INSTANCE = new Key();
  }
}
