/*
 * Binds the views of the popup_filter_key layout to typed fields so callers can reach them without
 * repeated lookups. Callers either inflate the layout, optionally attaching it to a parent, or
 * pass an already inflated root to bind. Both routes end in bind, which looks up each required
 * child by ID and throws on the first one missing, so the constructor is reached only when every
 * view exists.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupFilterKeyBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public final Switch enableSwitch;

    /**
     * Holds the same object as rootView, because bind casts the root itself rather than looking up
     * a child.
     */
    public final LinearLayout footerLayout;

    public final ImageView iconView;

    /**
     * Nested binding for the included title bar, built by TitlebarActionBarBinding.bind from the
     * view found under R.id.titlebar.
     */
    public final TitlebarActionBarBinding titlebar;

    public final TextView titleText;

    public final TextView descriptionText;

    public PopupFilterKeyBinding(LinearLayout rootView, ImageView iconView, LinearLayout contentLayout,
            LinearLayout footerLayout, Switch enableSwitch, TitlebarActionBarBinding titlebar,
            TextView titleText, TextView descriptionText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.enableSwitch = enableSwitch;
        this.titlebar = titlebar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the layout's root is inflated without a container and is not
     * attached anywhere.
     */
    public static PopupFilterKeyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot set to false and adds the view afterwards, so bind always
     * receives the layout's own root rather than the parent; when attachToParent is true, parent
     * must be non-null because addView is called on it.
     */
    public static PopupFilterKeyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_filter_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupFilterKeyBinding bind(View rootView) {
        // Assigned before each lookup so that, after any break, it still holds the ID of the view
        // that was not found.
        int id;
        // Views are checked in a fixed order and the first missing one ends the block; for
        // example, if both iconView and title_text are absent, the error names iconView's ID.
        missingId: {
            id = R.id.iconView;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, before the remaining
            // lookups run.
            LinearLayout footerLayout = (LinearLayout) rootView;

            id = R.id.enable_switch;
            Switch enableSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (enableSwitch == null) {
                break missingId;
            }

            id = R.id.titlebar;
            View titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }
            TitlebarActionBarBinding binding_titlebar = TitlebarActionBarBinding.bind(titlebar);

            id = R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.description_text;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            return new PopupFilterKeyBinding((LinearLayout) rootView, iconView, contentLayout, footerLayout,
                    enableSwitch, binding_titlebar, titleText, descriptionText);
        }
        // Reached only through a break; the numeric ID is turned into its resource name so the
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
