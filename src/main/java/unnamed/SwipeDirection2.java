package unnamed;

/**
 * Which horizontal drags SwipeTouchInterceptor lets through to the list: all, none, or only the
 * one opposite to the blocked side (LEFT blocks leftward drags, RIGHT blocks rightward ones).
 */
public enum SwipeDirection2 {
    ALL,
    NONE,
    LEFT,
    RIGHT
}
