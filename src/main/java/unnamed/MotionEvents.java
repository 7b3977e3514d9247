package unnamed;

import android.view.MotionEvent;

/** Static helpers for {@link MotionEvent}. */
public abstract class MotionEvents {

  /**
   * @param event The event to check
   * @param source The input source to check against.
   * @return Whether the event is from the specified source.
   */
  public static boolean isFromSource(MotionEvent event, int source) {
    // True only when every bit of source is set in the event's source, so a source of 0 always
    // matches.
    return (event.getSource() & source) == source;
  }

  /**
   * @param event The event to mask the action of.
   * @return The masked event action.
   */
  public static int getMaskedAction(MotionEvent event) {
		// Pointer index bits are stripped from the action.
		return event.getActionMasked();
  }
}
