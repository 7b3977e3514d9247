/*
 * Keeps a session id, integer flags and a MediaLibraryService info object fixed at construction,
 * and implements a media3 session type whose single overridden method forwards those three values,
 * plus null, to that type's static I1.
 */
package unnamed;

import androidx.media3.session.MediaLibraryService;

public final class SessionHolder
    implements androidx.media3.session.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_3.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplm {
  public final String sessionId;
  public final int flags;
  public final MediaLibraryService.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_2 info;

  /**
   * Stores each argument as given, with no null checks, so a null sessionId or info reaches I1
   * unchanged.
   */
  public SessionHolder(String sessionId, int flags, MediaLibraryService.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_2 info) {
    this.sessionId = sessionId;
    this.flags = flags;
    this.info = info;
  }

  @Override
  public final void wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb(androidx.media3.session.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_4 event) {
    // Throws ClassCastException unless the argument is null
    if (event != null) throw new ClassCastException();
    // Reached only with a null event, so the fourth argument is always null; the final fields make
    // every call forward the constructor's values.
    androidx.media3.session.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_3.I1(sessionId, flags, info, null);
  }
}
