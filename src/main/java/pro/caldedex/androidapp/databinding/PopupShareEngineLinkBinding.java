/*
 * Binds the views of the popup_share_engine_link layout to typed final fields, so callers reach
 * the link, switch, title bar and text views without repeated lookups. Callers either use an
 * inflate overload, which inflates the layout and then calls bind, or call bind directly on an
 * existing view tree. bind looks up each required child by ID in a fixed order and stops at the
 * first one that is absent, throwing an exception that names that ID. The root must be a
 * LinearLayout, and it is stored twice, as rootView and as optionsLayout.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupShareEngineLinkBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot; when built through bind it is the same object as
     * optionsLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout linkContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout switchContainer;

    /**
     * Not a child lookup: bind fills this with the root view itself, so changes made through it
     * affect rootView too.
     */
    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final Switch enableSwitch;

    /**
     * Nested binding for the included title bar, built by TitlebarBarBinding.bind from the view
     * found under R.id.titlebar_binding.
     */
    @NonNull
    public final TitlebarBarBinding titlebarBinding;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final TextView actionText;

    /**
     * Only stores already-resolved views and checks nothing; bind is the path that verifies every
     * view is present.
     */
    public PopupShareEngineLinkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linkContainer,
            @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout switchContainer,
            @NonNull LinearLayout optionsLayout, @NonNull Switch enableSwitch,
            @NonNull TitlebarBarBinding titlebarBinding, @NonNull TextView titleText,
            @NonNull TextView descriptionText, @NonNull TextView linkText, @NonNull TextView actionText) {
        this.rootView = rootView;
        this.linkContainer = linkContainer;
        this.contentLayout = contentLayout;
        this.switchContainer = switchContainer;
        this.optionsLayout = optionsLayout;
        this.enableSwitch = enableSwitch;
        this.titlebarBinding = titlebarBinding;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.linkText = linkText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupShareEngineLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupShareEngineLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater uses it only to build the
        // root's layout params. Attaching happens separately below, and in that case parent must
        // be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.popup_share_engine_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupShareEngineLinkBinding bind(@NonNull View rootView) {
        // Holds the ID of the most recent lookup, so a failed lookup reports exactly that view.
        // For example, if link_text is absent, id equals R.id.link_text when the break runs.
        int id;
        // Every break skips the return at the end of this block and falls through to the throw
        // after it.
        missingId: {
            id = R.id.link_container;
            LinearLayout linkContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linkContainer == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.switch_container;
            LinearLayout switchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (switchContainer == null) {
                break missingId;
            }

            // There is no null check because the root itself is used. A root that is not a
            // LinearLayout makes this cast throw ClassCastException before the remaining lookups
            // run.
            LinearLayout optionsLayout = (LinearLayout) rootView;

            id = R.id.enable_switch;
            Switch enableSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (enableSwitch == null) {
                break missingId;
            }

            id = R.id.titlebar_binding;
            // Kept as a plain View because it is handed to TitlebarBarBinding.bind rather than
            // cast.
            View titlebarBinding = ViewBindings.findChildViewById(rootView, id);
            if (titlebarBinding == null) {
                break missingId;
            }
            TitlebarBarBinding binding_titlebarBinding = TitlebarBarBinding.bind(titlebarBinding);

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

            id = R.id.link_text;
            TextView linkText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (linkText == null) {
                break missingId;
            }

            id = R.id.action_text;
            TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a non-null view.
            return new PopupShareEngineLinkBinding((LinearLayout) rootView, linkContainer,
                    contentLayout,
                    switchContainer,
                    optionsLayout,
                    enableSwitch,
                    binding_titlebarBinding,
                    titleText,
                    descriptionText,
                    linkText,
                    actionText);
        }
        // Converts the numeric ID into its package:type/name resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
