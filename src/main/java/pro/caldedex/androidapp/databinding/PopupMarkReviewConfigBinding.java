/*
 * Inflates the popup_mark_review_config layout and wraps it in an object holding typed references
 * to its LinearLayout root and nine descendant views: a config panel, a switch with title and
 * description, a RelativeLayout and four text views. Both inflate overloads end in bind, which
 * looks the children up by ID in a fixed order and builds the binding only when every one is
 * found; otherwise it throws naming the first absent ID. The root view is exposed twice, as root
 * and as container.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupMarkReviewConfigBinding implements ViewBinding {
    public final LinearLayout configPanel;

    public final LinearLayout container;

    public final TextView confirmText;

    public final TextView primaryText;

    public final TextView reviewDescription;

    public final Switch reviewSwitch;

    public final TextView reviewTitle;

    public final RelativeLayout rlReview;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    public final LinearLayout root;

    public static PopupMarkReviewConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupMarkReviewConfigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // is what bind expects; the parent, if given, still supplies layout parameters. Attaching
        // is done by hand below, so attachToRoot true needs a non-null root.
        View view = inflater.inflate(R.layout.popup_mark_review_config, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static PopupMarkReviewConfigBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this labeled block
        // leaves id on the first missing view, checked in the order config_panel, review_switch,
        // review_title, review_description, confirm_text, rl_review, primary_text, secondary_text,
        // tertiary_text.
        missingId: {
            id = R.id.config_panel;
            LinearLayout configPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (configPanel == null) {
                break missingId;
            }

            id = R.id.review_switch;
            Switch reviewSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (reviewSwitch == null) {
                break missingId;
            }

            id = R.id.review_title;
            TextView reviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reviewTitle == null) {
                break missingId;
            }

            // The root needs no lookup and is cast directly, so a layout whose top element is not
            // a LinearLayout fails here with a ClassCastException rather than the missing-ID
            // error.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.review_description;
            TextView reviewDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reviewDescription == null) {
                break missingId;
            }

            id = R.id.confirm_text;
            TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.rl_review;
            RelativeLayout rlReview = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlReview == null) {
                break missingId;
            }

            id = R.id.primary_text;
            TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.secondary_text;
            TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.tertiary_text;
            TextView tertiaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tertiaryText == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, not the field order; container
            // fills both the rootView and container slots, so root and container refer to the same
            // view.
            return new PopupMarkReviewConfigBinding(container, configPanel, reviewSwitch,
                    reviewTitle, container, reviewDescription, confirmText, rlReview, primaryText,
                    secondaryText, tertiaryText);
        }
        // getResourceName turns the integer ID into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public PopupMarkReviewConfigBinding(LinearLayout rootView, LinearLayout configPanel,
            Switch reviewSwitch, TextView reviewTitle, LinearLayout container,
            TextView reviewDescription, TextView confirmText, RelativeLayout rlReview,
            TextView primaryText, TextView secondaryText, TextView tertiaryText) {
        this.root = rootView;
        this.configPanel = configPanel;
        this.reviewSwitch = reviewSwitch;
        this.reviewTitle = reviewTitle;
        this.container = container;
        this.reviewDescription = reviewDescription;
        this.confirmText = confirmText;
        this.rlReview = rlReview;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
