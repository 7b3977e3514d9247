/*
 * Measure policy for a layout that sizes itself to the smallest size the constraints allow and
 * places no children. The measurables passed in are ignored, so anything given to this layout is
 * neither measured nor drawn.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.Placeable;
import java.util.List;

public final class LayoutMeasurePolicy implements LayoutMeasurer {
    public static final LayoutMeasurePolicy INSTANCE = new LayoutMeasurePolicy();

    @Override
    public MeasureResult measure(androidx.compose.ui.layout.MeasureScope scope, List list, long constraints) {
        // Uses the minimum width when the constraints report one, else zero; a minimum of 40 gives
        // width 40, no minimum gives 0.
        int width = DimensionUtils.hasMinWidth(constraints) ? DimensionUtils.minWidth(constraints) : 0;
        int height = DimensionUtils.hasMinHeight(constraints) ? DimensionUtils.minHeight(constraints) : 0;
        // The mask 4 marks the third argument, the alignment lines, as defaulted, so the null
        // there is replaced by the default.
        return androidx.compose.ui.layout.MeasureScope.layout$default(scope, width, height, null, EmptyPlacement.INSTANCE, 4, null);
    }

    // Placement block that places no children.
    public static final class EmptyPlacement extends Lambda implements UnaryFunction {
        public static final EmptyPlacement INSTANCE = new EmptyPlacement();

        public EmptyPlacement() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            place((Placeable.PlacementScope) o);
            return Unit.INSTANCE;
        }

        public final void place(Placeable.PlacementScope scope) {}
    }
}
