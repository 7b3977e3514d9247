/*
 * Float range and step helpers: closedRange wraps its two bounds in a FloatRange2, and checkStep
 * throws IllegalArgumentException naming the step when its condition is false.
 */
package unnamed;

public abstract class ProgressionUtils {
    public static ClosedFloatRange closedRange(float f, float f2) {
        return new FloatRange2(f, f2);
    }

    public static final void checkStep(boolean z, Number number) {
        if (!z) {
            StringBuilder sb = new StringBuilder();
            sb.append("Step must be positive, was: ");
            sb.append(number);
            sb.append(".");
            throw new IllegalArgumentException(sb.toString());
        }
    }
}
