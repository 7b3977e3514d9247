/*
 * Wraps the popup_use_answer layout so callers get typed references to its views instead of
 * looking each one up. Either inflate method builds the view tree and hands it to bind, which
 * finds every required child by id, wraps the titlebar child in its own binding, and passes them
 * all to the constructor to be stored in final fields. If any of those ids is missing, bind throws
 * a NullPointerException naming the first missing one and returns no binding.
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

public final class PopupUseAnswerBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind stores this same object in rootLayout as well.
     */
    public final LinearLayout rootView;

    public final LinearLayout answerLayout;

    public final TextView answerText;

    public final LinearLayout bodyLayout;

    public final LinearLayout contentLayout;

    public final LinearLayout footerLayout;

    public final LinearLayout headerLayout;

    public final LinearLayout rootLayout;

    /**
     * Nested binding for the included title bar, built by bind from the view whose id is titlebar.
     */
    public final TitlebarBarBinding titlebar;

    /**
     * bind calls this only after every lookup has succeeded, so none of the arguments it passes is
     * null.
     */
    public PopupUseAnswerBinding(LinearLayout rootView,
            LinearLayout answerLayout, LinearLayout headerLayout,
            LinearLayout bodyLayout, LinearLayout footerLayout,
            LinearLayout rootLayout, LinearLayout contentLayout,
            TextView answerText, TitlebarBarBinding titlebar) {
        this.rootView = rootView;
        this.answerLayout = answerLayout;
        this.answerText = answerText;
        this.bodyLayout = bodyLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.rootLayout = rootLayout;
        this.titlebar = titlebar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopupUseAnswerBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root is inflated with no parent layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    public static PopupUseAnswerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view by hand lets the parent supply layout params
        // while inflate still returns this layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.popup_use_answer, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupUseAnswerBinding bind(View rootView) {
        // Holds the id of the view being looked up, so a missing one can be reported.
        int id;
        // A failed lookup breaks out of this block, which skips the return and reaches the throw
        // below with id still set to the view that was not found.
        missingId: {
            id = R.id.answerLayout;
            LinearLayout answerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (answerLayout == null) {
                break missingId;
            }
            id = R.id.headerLayout;
            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.bodyLayout;
            LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }
            id = R.id.footerLayout;
            LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            // The root itself serves as rootLayout, so no lookup is done; the cast throws a
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = R.id.contentLayout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.answerText;
            TextView answerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (answerText == null) {
                break missingId;
            }
            id = R.id.titlebar;
            View titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }
            TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);

            return new PopupUseAnswerBinding((LinearLayout) rootView, answerLayout, headerLayout,
                    bodyLayout, footerLayout, rootLayout, contentLayout, answerText,
                    binding_titlebar);
        }
        // Turns the numeric id into its resource name, so a layout lacking answerText reports that
        // name in the message rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
