/*
 * Binds the font rename dialog layout: a ConstraintLayout root holding a rename EditText inside a
 * RelativeLayout container, a divider, and cancel and confirm TextViews. inflate goes through
 * bind, which checks the five children in a fixed order and throws naming the first one absent. A
 * caller therefore gets every field non-null or no binding at all.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingFontRenameDialogBinding implements ViewBinding {
    public final TextView cancelText;
    /**
     * Refers to the same object as rootView, because bind passes the root for both.
     */
    public final ConstraintLayout contentLayout;
    public final TextView confirmText;
    public final View dividerView;
    public final RelativeLayout inputContainer;
    public final EditText renameInput;
    public final ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SettingFontRenameDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingFontRenameDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand when attachToParent is true, which then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.setting_font_rename_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Parameter order differs from the field declaration order, so code that builds this directly
     * must follow this signature.
     */
    public SettingFontRenameDialogBinding(ConstraintLayout rootView, EditText renameInput, RelativeLayout inputContainer, ConstraintLayout contentLayout, View dividerView, TextView cancelText, TextView confirmText) {
        this.rootView = rootView;
        this.renameInput = renameInput;
        this.inputContainer = inputContainer;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public static SettingFontRenameDialogBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.rename_input;
        EditText renameInput = (EditText) ViewBindings.findChildViewById(view, R.id.rename_input);
        if (renameInput != null) {
            id = R.id.input_container;
            RelativeLayout inputContainer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.input_container);
            if (inputContainer != null) {
                // The root view doubles as the content layout, so it is cast here and must be a
                // ConstraintLayout or the cast throws.
                ConstraintLayout contentLayout = (ConstraintLayout) view;
                // The divider is looked up as dialog_divider, not divider_view. id is updated
                // before each lookup, so if, say, cancel_text is missing, the message names
                // cancel_text even though the earlier views were found.
                id = R.id.dialog_divider;
                View dividerView = ViewBindings.findChildViewById(view, R.id.dialog_divider);
                if (dividerView != null) {
                    id = R.id.cancel_text;
                    TextView cancelText = (TextView) ViewBindings.findChildViewById(view, R.id.cancel_text);
                    if (cancelText != null) {
                        id = R.id.confirm_text;
                        TextView confirmText = (TextView) ViewBindings.findChildViewById(view, R.id.confirm_text);
                        if (confirmText != null) {
                            return new SettingFontRenameDialogBinding(contentLayout, renameInput, inputContainer, contentLayout, dividerView, cancelText, confirmText);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
