/*
 * A Compose layout node that sizes its single child to a weighted fraction of the incoming
 * maximum, on each axis its orientation allows, then places the child at (0, 0) through
 * WeightPlacementBlock. The setters change orientation and weight on the node itself, and the next
 * measure pass uses the new values. An orientation that is neither Vertical nor Horizontal applies
 * the weight to both axes.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class WeightModifier extends Modifier.Node implements LayoutModifier {
    public Orientation orientation;
    public float weight;

    public WeightModifier(Orientation orientation, float f) {
        this.orientation = orientation;
        this.weight = f;
    }

    public final void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public final void setWeight(float f) {
        this.weight = f;
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        int minWidth;
        int maxWidth;
        // A bounded width is pinned to the weighted fraction of its maximum.
        if (DimensionUtils.hasBoundedWidth(j) && this.orientation != Orientation.Vertical) {
            // Example: with max width 400 and weight 0.5, the child is fixed at 200. With weight
            // 1.5 it would be 600, which coerceIn clamps back down to 400.
            minWidth = RangeUtils.coerceIn(MathUtils.roundToInt(DimensionUtils.maxWidth(j) * this.weight), DimensionUtils.minWidth(j), DimensionUtils.maxWidth(j));
            maxWidth = minWidth;
        } else {
            minWidth = DimensionUtils.minWidth(j);
            maxWidth = DimensionUtils.maxWidth(j);
        }
        int minHeight;
        int maxHeight;
        // Height follows the same rule, skipped only for Horizontal orientation.
        if (DimensionUtils.hasBoundedHeight(j) && this.orientation != Orientation.Horizontal) {
            minHeight = RangeUtils.coerceIn(MathUtils.roundToInt(DimensionUtils.maxHeight(j) * this.weight), DimensionUtils.minHeight(j), DimensionUtils.maxHeight(j));
            maxHeight = minHeight;
        } else {
            minHeight = DimensionUtils.minHeight(j);
            maxHeight = DimensionUtils.maxHeight(j);
        }
        final Placeable placeable = measurable.measure(ConstraintsUtils.createConstraints(minWidth, maxWidth, minHeight, maxHeight));
        // The layout takes exactly the child's measured size. Mask 4 leaves the alignment-lines
        // argument at its default.
        return MeasureScope.layout$default(measureScope, placeable.getWidth(), placeable.getHeight(), null, new WeightPlacementBlock(placeable), 4, null);
    }
}
