/*
 * Wraps a reflective Field, passing it to checker.check before storing it as an immutable public
 * reference.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldAccessor {
    public final Field field;

    public FieldAccessor(Field field) {
        super();
        checker.check(field);
        this.field = field;
    }
}
