/*
 * Holds typed references to the views of the widget_mark_medium layout so callers can reach them
 * without repeated lookups. Either inflate overload inflates that layout and passes the new root
 * to bind. bind looks up each required child by ID in a fixed order, casts the root to
 * FrameLayout, and passes everything to the constructor. getRoot returns the root, which is stored
 * in both rootView and rootFrame, so those two fields always refer to the same object.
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

public final class WidgetMarkMediumBinding implements ViewBinding {
    public final ImageView badgeImage;

    public final TextView badgeText;

    public final ImageView coverImage;

    public final LinearLayout contentLayout;

    /**
     * Returned by getRoot. bind fills it with the same cast root that it also passes as rootFrame.
     */
    public final FrameLayout rootView;

    public final TextView footerText;

    public final FrameLayout markFrame;

    public final ImageView markIcon;

    public final FrameLayout rootFrame;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Stores each view as given, with no null checks. bind calls it only after every lookup has
     * returned a view, so on that path no field is null.
     */
    public WidgetMarkMediumBinding(final FrameLayout rootView,
                                   final FrameLayout markFrame,
                                   final ImageView markIcon,
                                   final LinearLayout contentLayout,
                                   final TextView titleText,
                                   final ImageView coverImage,
                                   final TextView subtitleText,
                                   final TextView footerText,
                                   final FrameLayout rootFrame,
                                   final ImageView badgeImage,
                                   final TextView badgeText) {
        this.rootView = rootView;
        this.markFrame = markFrame;
        this.markIcon = markIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.rootFrame = rootFrame;
        this.badgeImage = badgeImage;
        this.badgeText = badgeText;
    }

    /**
     * Before each lookup, the code stores that lookup's ID in id. When a lookup returns null, the
     * nested ifs fall through and the exception names that ID. For example, if mark_frame and
     * mark_icon are found but content_layout is not, id holds content_layout and no later view is
     * looked up.
     */
    public static WidgetMarkMediumBinding bind(final View rootView) {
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
                                id = R.id.footer_text;
                                final TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.footer_text);
                                if (footerText != null) {
                                    // The root is cast only after the first seven lookups succeed.
                                    // If the root is not a FrameLayout, this line throws
                                    // ClassCastException instead of the missing-view exception.
                                    final FrameLayout rootFrame = (FrameLayout) rootView;
                                    id = R.id.badge_image;
                                    final ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.badge_image);
                                    if (badgeImage != null) {
                                        id = R.id.badge_text;
                                        final TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.badge_text);
                                        if (badgeText != null) {
                                            // The cast root is passed twice, once for rootView and
                                            // once for rootFrame.
                                            return new WidgetMarkMediumBinding(rootFrame, markFrame, markIcon, contentLayout, titleText, coverImage, subtitleText, footerText, rootFrame, badgeImage, badgeText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the stored numeric ID
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static WidgetMarkMediumBinding inflate(final LayoutInflater layoutInflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passes attachToRoot as false so that the inflater returns the new root rather than the
     * parent. When b is true, it then adds that root to parent by hand, so b true needs a non-null
     * parent. With a non-null parent and b false, the inflater can still use the parent for layout
     * parameters.
     */
    public static WidgetMarkMediumBinding inflate(final LayoutInflater layoutInflater, final ViewGroup parent, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.widget_mark_medium, parent, false);
        if (b) {
            parent.addView(inflate);
        }
        // Binding runs after any attaching, so if a view is missing, the exception is thrown even
        // though the root is already in parent.
        return bind(inflate);
    }
}
