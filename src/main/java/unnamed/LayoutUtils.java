/*
 * Static helpers that pick a layout offset from a direction and an optional measurable, rebuild
 * constraints through resolvers, and turn a measure request into a flag set. No state is kept
 * between calls.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public abstract class LayoutUtils {
    public static final int layoutOffset(FocusRequest direction, Measurable measurable) {
        Measurable.Bounds oldBounds = Measurable.EMPTY;
        int top = oldBounds.startOffset();
        int offset;
        // Insets are used only for a non-null measurable attached under its parent at the empty
        // bounds' start offset; a non-null but unattached measurable falls through to its own
        // measured size.
        if (measurable == null ? false : Measurable.isAttached(measurable.parentId(), top)) {
            switch (direction) {
                case Ltr:
                    offset = oldBounds.leftInset();
                    break;
                case Rtl:
                    offset = oldBounds.rightInset();
                    break;
                default:
                    // Reached only if a direction other than Ltr or Rtl is passed.
                    throw new NoWhenBranchMatchedException();
            }
        } else if (measurable == null) {
            // No measurable given: fall back to the direction's default
            switch (direction) {
                case Ltr:
                    offset = oldBounds.leftFallback();
                    break;
                case Rtl:
                    offset = oldBounds.rightFallback();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            offset = measurable.measuredSize();
        }
        return offset;
    }

    public static final Constraints2 layoutConstraints(Constraints2 constraints,
                                                       FocusRequest direction) {
        // The width comes from maxWidth alone, the minimum height is resolved together with the
        // direction, and maxHeight passes through unchanged.
        return new Constraints2(
                WidthResolver.resolve(constraints.maxWidth()),
                DirectionResolver.resolve(constraints.minHeight(),
                direction),
                constraints.maxHeight()
        );
    }

    public static final FlagSet layoutFlags(MeasureScope wrapWidth,
                                             MeasureRequest request) {
        // A null request returns null without calling the measurer.
        return request == null ? null :
                MeasureHelper.measure(wrapWidth, request);
    }

    public static final FlagSet layoutFlagsOrNull(
            MeasureScope scope,
            MeasureRequest request
    ) {
        // Behaves exactly like layoutFlags, including returning null for a null request.
        return layoutFlags(scope, request);
    }
}
