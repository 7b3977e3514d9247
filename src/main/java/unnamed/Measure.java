/*
 * Serializable mutable wrapper around one float, printed as that number's text.
 */
package unnamed;

import java.io.Serializable;

public final class Measure implements Serializable {

    public float value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
