package unnamed;

/**
 * Entry pairing a ProgressSpecHolder key with an untyped value.
 */
public interface KeyValueEntry
        extends androidx.compose.ui.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_3 {
    ProgressSpecHolder getKey();

    Object getValue();
}
