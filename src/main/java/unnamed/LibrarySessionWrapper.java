/*
 * Stores a label string and a MediaLibraryService callback once at construction. The single
 * overridden method accepts only a null first argument and throws a ClassCastException for any
 * other value. When the first argument is null, it passes both stored values, together with that
 * call's args and flags, to the static z1 method.
 */
package unnamed;

import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzx_2;

/**
 * Holds a string and a {@link MediaLibraryService} callback and forwards them,
 * together with the controller and sequence number, to the session helper.
 */
public final class LibrarySessionWrapper
    implements androidx.media3.session.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm {

  /**
   * Set once in the constructor and passed unchanged as z1's first argument on every call.
   */
  public final String label;
  /**
   * Passed as z1's second argument; being final, each call uses the instance given at
   * construction.
   */
  public final MediaLibraryService.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_2 callback;

  /**
   * Stores both values as given, with no null check, so a null here reaches z1 unchanged.
   */
  public LibrarySessionWrapper(String label, MediaLibraryService.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_2 callback) {
    this.label = label;
    this.callback = callback;
  }

  /**
   * Only a null op gets past the guard, so z1 always receives null in its third position; args and
   * flags pass through exactly as received.
   */
  @Override
  public Object wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(
      androidx.media3.session.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm op,
      wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzx_2.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzx_4 args,
      int flags) {
    // Throws ClassCastException unless op is null.
    if (op != null) throw new ClassCastException();
    // Whatever z1 returns is handed back to the caller as is, typed as Object.
    return androidx.media3.session.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb.z1(
        label, callback, null, args, flags);
  }
}
