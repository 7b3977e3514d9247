package unnamed;

import android.os.Bundle;

/**
 * A typed event.
 */
public class TypedEvent extends BaseEvent {
    /**
     * Creates an event with a type and extra data.
     *
     * @param type  the type of the event. Should not be empty.
     * @param extra the extra data.
     */
    public TypedEvent(String type, Bundle extra) {
        super(type, extra);
        // Runs after the superclass constructor; a null type fails here with NullPointerException.
        if (type.length() <= 0) {
            throw new IllegalArgumentException("type should not be empty");
        }
    }
}
