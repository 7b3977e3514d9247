/*
 * Binds the views of the popup_filter_keyword layout, a keyword editor with an input field,
 * switch, title bar and several text actions, to typed fields. inflate builds the view tree and
 * hands its root to bind, or a caller passes an existing root to bind directly. bind looks up each
 * required child in a fixed order, wraps the title bar in its own nested binding and throws on the
 * first missing view, so a constructed binding always has every field set.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupFilterKeywordBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public final Switch enableSwitch;

    /**
     * Same object as rootView, since bind casts the root itself instead of searching for a footer
     * child.
     */
    public final LinearLayout footerLayout;

    public final EditText keywordInput;

    public final ImageView iconView;

    /**
     * Built from the view under R.id.titlebar by TitlebarActionBarBinding.bind, so its own child
     * lookups run as part of this binding's bind.
     */
    public final TitlebarActionBarBinding titlebar;

    public final TextView titleText;

    public final TextView hintText;

    public final TextView cancelText;

    public final TextView confirmText;

    public final TextView clearText;

    public final TextView tagText;

    public PopupFilterKeywordBinding(LinearLayout rootView, EditText keywordInput, ImageView iconView,
            LinearLayout contentLayout, LinearLayout footerLayout, Switch enableSwitch,
            TitlebarActionBarBinding titlebar, TextView titleText, TextView hintText, TextView cancelText,
            TextView confirmText, TextView clearText, TextView tagText) {
        this.rootView = rootView;
        this.keywordInput = keywordInput;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.enableSwitch = enableSwitch;
        this.titlebar = titlebar;
        this.titleText = titleText;
        this.hintText = hintText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.clearText = clearText;
        this.tagText = tagText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
     * container.
     */
    public static PopupFilterKeywordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself, which keeps the returned root as the layout's
     * top view; with attachToParent true the view is added to parent, which must then be non-null.
     */
    public static PopupFilterKeywordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_filter_keyword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupFilterKeywordBinding bind(View rootView) {
        // Updated before every lookup, so when a check breaks out it identifies the absent view.
        int id;
        // Lookups run top to bottom and stop at the first failure; if keyword_input and tag_text
        // are both missing, only keyword_input is reported.
        missingId: {
            id = R.id.keyword_input;
            EditText keywordInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (keywordInput == null) {
                break missingId;
            }

            // Field and resource names differ here: iconView comes from R.id.keyword_icon,
            // contentLayout from R.id.keyword_layout and titleText from R.id.keyword_title.
            id = R.id.keyword_icon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.keyword_layout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the root is not a LinearLayout, before
            // any later view is checked.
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
            // Runs only after the titlebar view is confirmed non-null.
            TitlebarActionBarBinding binding_titlebar = TitlebarActionBarBinding.bind(titlebar);

            id = R.id.keyword_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.cancel_text;
            TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.confirm_text;
            TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.clear_text;
            TextView clearText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clearText == null) {
                break missingId;
            }

            id = R.id.tag_text;
            TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            // The constructor's parameter order differs from the field declaration order, with
            // keywordInput before iconView, so arguments must follow the constructor signature.
            return new PopupFilterKeywordBinding((LinearLayout) rootView, keywordInput, iconView, contentLayout,
                    footerLayout, enableSwitch, binding_titlebar, titleText, hintText, cancelText, confirmText,
                    clearText, tagText);
        }
        // Only a break reaches here; getResourceName converts the ID to a readable resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
