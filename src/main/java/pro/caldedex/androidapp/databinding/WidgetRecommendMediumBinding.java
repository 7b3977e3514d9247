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

/**
 * Typed references to the medium recommendation widget views, resolved once in bind.
 */
public final class WidgetRecommendMediumBinding implements ViewBinding {
    public final TextView badgeView;

    public final ImageView coverImage;

    public final ImageView iconImage;

    public final LinearLayout contentLayout;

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
        // The inflater is always told not to attach. Attaching happens through addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131558858, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Parameter order differs from field order. bind passes arguments by position, so reordering
     * either side silently swaps views of the same type.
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
        // Each id assignment comes before its lookup so the exception names the first missing
        // view. When several are absent, the order of lookups decides which one is reported.
        missingId: {
            id = 2131362130;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362130);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362139;
            TextView summaryView = (TextView) ViewBindings.findChildViewById(rootView, 2131362139);
            if (summaryView == null) {
                break missingId;
            }

            id = 2131362168;
            ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131362168);
            if (coverImage == null) {
                break missingId;
            }

            id = 2131362264;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, 2131362264);
            if (titleView == null) {
                break missingId;
            }

            id = 2131363177;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131363177);
            if (iconImage == null) {
                break missingId;
            }

            // parentLayout is the root view itself, not a child lookup. A root that is not a
            // FrameLayout throws ClassCastException here.
            FrameLayout parentLayout = (FrameLayout) rootView;

            id = 2131363316;
            TextView footerView = (TextView) ViewBindings.findChildViewById(rootView, 2131363316);
            if (footerView == null) {
                break missingId;
            }

            id = 2131363479;
            TextView badgeView = (TextView) ViewBindings.findChildViewById(rootView, 2131363479);
            if (badgeView == null) {
                break missingId;
            }

            return new WidgetRecommendMediumBinding((FrameLayout) rootView, contentLayout,
                summaryView, coverImage, titleView, iconImage, parentLayout, footerView, badgeView
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
