/*
 * A modifier element that measures one measurable under packed long constraints and returns the
 * result.
 */
package unnamed;

public interface MeasurePolicy
        extends androidx.compose.ui.Modifier.Element {
    MeasureResult measure(androidx.compose.ui.layout.MeasureScope scope,
            Measurable measurable, long constraints);
}
