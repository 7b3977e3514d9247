/*
 * Wraps the views of the popup_report layout so callers get typed fields instead of looking views
 * up by ID. Each inflate overload inflates the layout and hands the root to bind. Bind looks up
 * each required child once and either builds the binding or throws naming the first ID it could
 * not find. Fields are assigned once in the private constructor and never change.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.caldedex.androidapp.R;

/**
 * The views of popup_report (ReportPopup): the reasons are added to {@link #reasonContainer}
 * by the popup.
 */
public final class PopupReportBinding implements ViewBinding {
    /**
     * The inflated root itself, not a child; bind casts the root view to LinearLayout, so the
     * layout's root must be one.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout reasonContainer;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView submitText;

    /**
     * Reached only from bind, after all five children have been found non-null.
     */
    private PopupReportBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText,
            @NonNull LinearLayout reasonContainer, @NonNull EditText editText,
            @NonNull TextView cancelText, @NonNull TextView submitText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.reasonContainer = reasonContainer;
        this.editText = editText;
        this.cancelText = cancelText;
        this.submitText = submitText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PopupReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand afterwards, so a true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.popup_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupReportBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it names the view that was missing.
        int id;
        // Any break out of this labelled block skips the return and falls through to the exception
        // below.
        missingId: {
            id = R.id.reportTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.reasonContainer;
            LinearLayout reasonContainer = ViewBindings.findChildViewById(rootView, id);
            if (reasonContainer == null) {
                break missingId;
            }
            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.reportCancel;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }
            id = R.id.reportSubmit;
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }
            return new PopupReportBinding((LinearLayout) rootView, titleText, reasonContainer,
                    editText, cancelText, submitText);
        }
        // getResourceName yields the ID's full resource name, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
