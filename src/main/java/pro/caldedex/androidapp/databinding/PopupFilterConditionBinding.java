/*
 * Wraps the views of the popup_filter_condition layout so callers get typed fields instead of
 * repeated findViewById calls. Either inflate method inflates the layout and hands its root to
 * bind, which looks up a title bar and twelve text views beneath that root. Each lookup must
 * succeed or bind throws, so a binding that is returned always holds non-null views. The title bar
 * is exposed as its own nested binding.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupFilterConditionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the same object as rootView, since bind casts the root itself into this field rather
     * than looking up a separate child.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Built by TitlebarActionBarBinding.bind from the view with id titlebar, so its own children
     * are checked when this binding is created.
     */
    @NonNull
    public final TitlebarActionBarBinding titlebar;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    /**
     * Parameters run textView1, textView10, textView11, textView12, textView2 and so on, in string
     * order rather than number order. Callers passing them by position must keep this order, or
     * views end up in the wrong fields.
     */
    public PopupFilterConditionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull TitlebarActionBarBinding titlebar,
            @NonNull TextView textView1, @NonNull TextView textView10, @NonNull TextView textView11,
            @NonNull TextView textView12, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
            @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titlebar = titlebar;
        this.textView1 = textView1;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupFilterConditionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is not added to
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupFilterConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because inflating with true would return the parent
        // instead of the layout's own root. Passing the parent still lets the inflater build
        // matching layout params for the root.
        View root = inflater.inflate(R.layout.popup_filter_condition, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupFilterConditionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends up in the error below.
        int id;
        missingId: {
            // A root that is not a LinearLayout fails with ClassCastException here, before any
            // child is searched for.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.titlebar;
            View titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }
            // The title bar's nested binding is created before the text views are checked, so a
            // failure inside it comes first.
            TitlebarActionBarBinding binding_titlebar = TitlebarActionBarBinding.bind(titlebar);

            id = R.id.textView1;
            // The cast assumes the view with this id is a TextView; any other view type fails with
            // ClassCastException rather than the missing-view error.
            TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The root is passed twice, once as
            // rootView and once as contentLayout.
            return new PopupFilterConditionBinding((LinearLayout) rootView, contentLayout,
                    binding_titlebar, textView1, textView10, textView11, textView12, textView2,
                    textView3, textView4, textView5, textView6, textView7, textView8, textView9);
        }
        // getResourceName yields the full name, for example "pro.caldedex.androidapp:id/textView5",
        // which makes the failing view easy to find in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // id still holds the last id tried, which is the missing one. If textView3 is absent, the
        // lookups for textView1 to textView2 succeed, id is set to R.id.textView3, and the message
        // names textView3.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
