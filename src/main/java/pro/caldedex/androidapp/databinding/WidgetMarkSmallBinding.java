/*
 * Gives typed access to the views of the widget_mark_small layout. The inflate overloads inflate
 * that layout and pass the new root to bind. bind finds six children by ID, casts the root to
 * FrameLayout, finds one more child, and then constructs the binding. This binding has no
 * badgeImage field, and its footerText field is filled from the view with ID badge_text. rootView
 * and rootFrame hold the same root object.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetMarkSmallBinding implements ViewBinding {
    public final ImageView coverImage;

    public final LinearLayout contentLayout;

    public final TextView footerText;

    public final FrameLayout markFrame;

    public final ImageView markIcon;

    public final FrameLayout rootFrame;

    public final FrameLayout rootView;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The parameter order differs from the field order: rootFrame comes before footerText. Callers
     * must follow this parameter list, not the field list.
     */
    public WidgetMarkSmallBinding(final FrameLayout rootView,
                                  final FrameLayout markFrame,
                                  final ImageView markIcon,
                                  final LinearLayout contentLayout,
                                  final TextView titleText,
                                  final ImageView coverImage,
                                  final TextView subtitleText,
                                  final FrameLayout rootFrame,
                                  final TextView footerText) {
        this.rootView = rootView;
        this.markFrame = markFrame;
        this.markIcon = markIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.rootFrame = rootFrame;
        this.footerText = footerText;
    }

    /**
     * Each lookup records its ID in id first, so the exception names the first ID not found. For
     * example, if title_text is missing, the exception names title_text, and cover_image and the
     * later IDs are never searched.
     */
    public static WidgetMarkSmallBinding bind(final View rootView) {
        int id = R.id.mark_frame;
        final FrameLayout markFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.mark_frame);
        if (markFrame != null) {
            id = R.id.mark_icon;
            final ImageView markIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.mark_icon);
            if (markIcon != null) {
                id = R.id.content_layout;
                final LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout);
                if (contentLayout != null) {
                    id = R.id.title_text;
                    final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
                    if (titleText != null) {
                        id = R.id.cover_image;
                        final ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cover_image);
                        if (coverImage != null) {
                            id = R.id.subtitle_text;
                            final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
                            if (subtitleText != null) {
                                // Cast before the last lookup. A root that is not a FrameLayout
                                // throws ClassCastException here once the first six views are
                                // found.
                                final FrameLayout rootFrame = (FrameLayout) rootView;
                                id = R.id.badge_text;
                                // footerText is looked up by badge_text. A layout without a
                                // badge_text child makes bind throw at this step, with badge_text
                                // named in the message.
                                final TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.badge_text);
                                if (footerText != null) {
                                    // The cast root fills both rootView and rootFrame.
                                    return new WidgetMarkSmallBinding(rootFrame, markFrame, markIcon, contentLayout, titleText, coverImage, subtitleText, rootFrame, footerText);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static WidgetMarkSmallBinding inflate(final LayoutInflater layoutInflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches the view itself. addView runs only when b is true, which needs a
     * non-null parent. bind runs afterwards, so a missing view throws after the root has already
     * been added.
     */
    public static WidgetMarkSmallBinding inflate(final LayoutInflater layoutInflater, final ViewGroup parent, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.widget_mark_small, parent, false);
        if (b) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
