/*
 * Static overloads wrap primitive values in their wrapper types, chosen by argument type.
 */
package unnamed;

public abstract class BoxingUtils {
    public static final Long box(long value) {
        return new Long(value);
    }

    public static final Integer box(int value) {
        return new Integer(value);
    }

    public static final Float box(float value) {
        return new Float(value);
    }

    public static final Boolean box(boolean value) {
        // Autoboxing yields the shared Boolean constants rather than allocating new objects.
        return value;
    }
}
