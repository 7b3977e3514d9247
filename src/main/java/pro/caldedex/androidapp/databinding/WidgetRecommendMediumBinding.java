/*
 * Binds the widget_recommend_medium layout to typed view references. inflate builds the view tree
 * and bind resolves seven children by ID, in a fixed order, into one immutable holder together
 * with the root FrameLayout, which is also stored as parentLayout. The first lookup that returns
 * null ends the sequence, and bind then throws a NullPointerException naming that ID. A layout
 * missing any of the seven views therefore never yields a partly filled binding.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pro.caldedex.androidapp.R;

public final class WidgetRecommendMediumBinding implements ViewBinding {
    public final TextView badgeView;

    public final ImageView coverImage;

    public final ImageView iconImage;

    public final LinearLayout contentLayout;

    /**
     * Same view as rootView: bind assigns it from the cast root, not from a child lookup.
     */
    public final FrameLayout parentLayout;

    public final TextView footerView;

    public final TextView summaryView;

    public final TextView titleView;

    public final FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static WidgetRecommendMediumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetRecommendMediumBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root rather than parent; a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.widget_recommend_medium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The arguments are positional and ordered differently from the fields. bind relies on this
     * order, so exchanging two same-typed parameters, such as the TextViews, would wire the wrong
     * views to fields without any error.
     */
    public WidgetRecommendMediumBinding(FrameLayout rootView,
            LinearLayout contentLayout, TextView summaryView,
            ImageView coverImage, TextView titleView, ImageView iconImage,
            FrameLayout parentLayout, TextView footerView,
            TextView badgeView) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.parentLayout = parentLayout;
        this.footerView = footerView;
        this.summaryView = summaryView;
        this.titleView = titleView;
    }

    public static WidgetRecommendMediumBinding bind(View rootView) {
        int id;
        // Each step stores the ID in id before searching. If R.id.footer_title were absent, the
        // three earlier lookups would succeed, the fourth would break with id still set to
        // R.id.footer_title, and the message would end with that resource's name.
        missingId: {
            id = R.id.activity_mark_detail_footer_layout;
            // findChildViewById searches the descendants of rootView; a view with this ID but a
            // different class would fail at the cast rather than at the null check.
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.activity_mark_detail_footer_layout);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.state_retry;
            TextView summaryView = (TextView) ViewBindings.findChildViewById(rootView, R.id.state_retry);
            if (summaryView == null) {
                break missingId;
            }

            id = R.id.trailing_icon;
            ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.trailing_icon);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.footer_title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.footer_title);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.widget_engine_list_large_thumbnail_image;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.widget_engine_list_large_thumbnail_image);
            if (iconImage == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, otherwise this cast throws ClassCastException before
            // the remaining lookups run.
            FrameLayout parentLayout = (FrameLayout) rootView;

            id = R.id.content_share_home_template_ai_answer_title_text;
            TextView footerView = (TextView) ViewBindings.findChildViewById(rootView, R.id.content_share_home_template_ai_answer_title_text);
            if (footerView == null) {
                break missingId;
            }

            id = R.id.bodyText;
            TextView badgeView = (TextView) ViewBindings.findChildViewById(rootView, R.id.bodyText);
            if (badgeView == null) {
                break missingId;
            }

            return new WidgetRecommendMediumBinding((FrameLayout) rootView, contentLayout,
                summaryView, coverImage, titleView, iconImage, parentLayout, footerView, badgeView
            );
        }
        // Converts the numeric ID into its package-qualified resource name so that the exception
        // identifies the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
