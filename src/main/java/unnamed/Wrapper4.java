/*
 * Wraps one fixed object as a serializable ValueProvider4. A null value prints as "null" because
 * String.valueOf handles it.
 */
package unnamed;

import java.io.Serializable;

public final class Wrapper4 implements ValueProvider4, Serializable {

    public final Object value;

    public Wrapper4(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() { return this.value; }

    @Override
    public String toString() {
        return String.valueOf(this.getValue());
    }

}
