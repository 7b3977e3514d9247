/*
 * Keeps a TextView's RelativeLayout rules set so it sits below a given view and above either the
 * nested or the incoming labels view, and shows or hides the nested labels to match. It also gives
 * a LabelsView a fixed label background once, using a view tag as the marker. Both methods read
 * the current state first and skip the update when nothing would change.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import pro.caldedex.androidapp.R;

public final class LabelLayoutHelper {

    /**
     * Shared instance; the class holds no fields of its own.
     */
    public static final LabelLayoutHelper INSTANCE = new LabelLayoutHelper();

    public final void updateLayout(
            TextView anchor,
            int keepId,
            View nestedLabels,
            View incomingLabels,
            boolean showNested
    ) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) anchor.getLayoutParams();

        int targetAnchor = showNested
                ? nestedLabels.getId()
                : incomingLabels.getId();

        int desiredVisibility = showNested ? View.VISIBLE : View.GONE;

        // Rules and visibility are rewritten only when one of them differs, so repeated calls with
        // the same inputs trigger no new layout request.
        if (params.getRule(RelativeLayout.BELOW) != keepId
                || params.getRule(RelativeLayout.ABOVE) != targetAnchor
                || nestedLabels.getVisibility() != desiredVisibility) {

            params.addRule(RelativeLayout.BELOW, keepId);
            params.removeRule(RelativeLayout.ABOVE);
            params.addRule(RelativeLayout.ABOVE, targetAnchor);

            // Setting the params again makes the parent lay out the anchor with the new rules.
            anchor.setLayoutParams(params);
            nestedLabels.setVisibility(desiredVisibility);
        }
    }

    public final void applyLabelBackground(LabelsView view) {
        // The tag marks a view that already has the background, so later calls neither reload the
        // drawable nor reset it.
        if (kotlin.jvm.internal.Intrinsics.areEqual(
                view.getTag(R.id.id_labels_custom_background),
                Boolean.TRUE
        )) {
            return;
        }

        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(
                view.getContext(),
                R.drawable.shape_4_f2f3f5
        );
        // The tag is left unset here, so a later call tries to load the drawable again.
        if (drawable == null) {
            return;
        }

        view.setLabelBackgroundDrawable(drawable);
        view.setTag(R.id.id_labels_custom_background, Boolean.TRUE);
    }
}
