/*
 * Keeps a header view visually at a recorded screen position by adjusting its vertical
 * translation. onDependentViewRemoved records the header's on-screen y, and onDependentViewChanged
 * then translates the header by the difference from its current y. onLayoutChildren sets the
 * translation from that stored offset and a flagged dependency's height, and resetChildTranslation
 * clears it.
 */
package unnamed;

import android.view.View;

import java.util.List;

public class HeaderTranslationBehavior extends ChildView.ViewOffsetBehavior {
    /**
     * Reused buffer for getLocationOnScreen, where index 1 holds the screen y.
     */
    public final int[] headerLocation = new int[2];
    public final View headerView;
    public int headerTopOffset;
    public int headerBottomOffset;

    public HeaderTranslationBehavior(final View headerView) {
        super(0);
        this.headerView = headerView;
    }

    @Override
    public ChildView.ViewLayoutResult onDependentViewChanged(final ChildView child, final ChildView.ViewLayoutResult viewLayoutResult) {

        headerView.getLocationOnScreen(headerLocation);
        final int headerBottom = headerLocation[1];
        // Shift the header back to where it was when the change was prepared
        final int y = headerTopOffset = headerBottomOffset - headerBottom;
        headerView.setTranslationY(y);
        return viewLayoutResult;
    }

    @Override
    public CoordinatorParent onLayoutChildren(final CoordinatorParent coordinatorParent, final List<ChildView> dependencies) {
        for (final ChildView childView : dependencies) {
            if ((childView.getFlags() & CoordinatorParent.Flags.stateFlag()) != 0) {
                float offset = MathUtils.lerp(headerTopOffset, 0, childView.getHeight());
                headerView.setTranslationY(offset);
                // Only the first dependency with the state flag is used.
                break;
            }
        }
        return coordinatorParent;
    }

    @Override
    public void onDependentViewRemoved(final ChildView dependency) {
        headerView.getLocationOnScreen(headerLocation);
        headerBottomOffset = headerLocation[1];
    }

    @Override
    public void resetChildTranslation(final ChildView child) {
        headerView.setTranslationY(0.F);
    }
}
