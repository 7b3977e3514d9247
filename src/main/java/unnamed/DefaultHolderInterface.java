package unnamed;

public interface DefaultHolderInterface extends pa1.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzx_2 {
  /**
   * All implementations share this single Key instance.
   */
  Key KEY = Key.INSTANCE;

  // Shared key identifying this element type.
  final class Key implements pa1.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbw {
    public static final Key INSTANCE = new Key();
  }
}
