/*
 * Wraps the views of the popup_tag_slide_more_action layout so callers reach them through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, which resolves each
 * required child by ID and throws a NullPointerException naming the first one absent. The nested
 * title bar view is passed to TitlebarBarBinding for its own binding.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the view: popup_tag_slide_more_action.xml
 */
public final class PopupTagSlideMoreActionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView quaternaryText;
    /**
     * Holds the same object as rootView, because bind passes the root cast to LinearLayout for
     * both arguments.
     */
    public final LinearLayout containerLayout;
    public final TextView actionText;
    public final TitlebarBarBinding titlebar;

    public PopupTagSlideMoreActionBinding(
                                           LinearLayout rootView,
                                           TextView primaryText,
                                           TextView secondaryText,
                                           TextView tertiaryText,
                                           TextView quaternaryText, LinearLayout containerLayout,
                                           TextView actionText,
                                           TitlebarBarBinding titlebar) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.containerLayout = containerLayout;
        this.actionText = actionText;
        this.titlebar = titlebar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopupTagSlideMoreActionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupTagSlideMoreActionBinding inflate(
             LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
          // The inflater is always told not to attach, so attaching happens only through the
          // addView below; parent may be null only when attachToParent is false, otherwise that
          // call throws NullPointerException.
          View root = inflater.inflate(R.layout.popup_tag_slide_more_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupTagSlideMoreActionBinding bind(View rootView) {
         // Declared outside the labeled block so that, after a break, it still holds the ID of the
         // lookup that failed.
         int id;
        // Each lookup assigns id before searching, so checks run in order and the first missing
        // view ends the block; if secondary_text is absent, id stays R.id.secondary_text and the
        // message names that view.
        missingId: {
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

            id = R.id.quaternary_text;
              TextView quaternaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quaternaryText == null) {
                break missingId;
            }

              // The container is the root itself rather than a looked-up child; this cast throws
              // ClassCastException if the root is not a LinearLayout.
              LinearLayout containerLayout = (LinearLayout) rootView;

            id = R.id.action_text;
              TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.titlebar;
              View titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }
              // Only reached once the title bar view is found, so TitlebarBarBinding.bind never
              // receives null from here.
              TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

            return new PopupTagSlideMoreActionBinding((LinearLayout) rootView, primaryText,
                    secondaryText, tertiaryText, quaternaryText, containerLayout, actionText,
                    binding_titlebar);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
