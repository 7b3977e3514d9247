/*
 * Wraps the popup_image_more layout so callers get typed references to its linear layouts and
 * nested title bar instead of repeated view lookups. Both inflate overloads funnel into bind,
 * which resolves each required child beneath the root and either builds the binding or throws
 * naming the first child it could not find. The root view doubles as the wrapper layout, so
 * rootView and wrapperLayout refer to one object.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pro.caldedex.androidapp.R;

public final class PopupImageMoreBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout bottomLayout;

    public final LinearLayout contentLayout;

    public final LinearLayout middleLayout;

    public final TitlebarBarBinding titlebar;

    public final LinearLayout wrapperLayout;

    /**
     * Argument order differs from field order: root first, then bottom, content, wrapper, middle
     * and title bar. bind passes the same root object for the first and fourth slots.
     */
    public PopupImageMoreBinding(LinearLayout rootView, LinearLayout bottomLayout,
                                 LinearLayout contentLayout, LinearLayout wrapperLayout, LinearLayout middleLayout,
                                 TitlebarBarBinding titlebar) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.wrapperLayout = wrapperLayout;
        this.middleLayout = middleLayout;
        this.titlebar = titlebar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopupImageMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent's layout params are still applied, then adds the
     * view itself when asked. parent must be non-null whenever attachToParent is true, otherwise
     * addView is called on null.
     */
    public static PopupImageMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_image_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first null. If both the middle layout and the
     * title bar are missing, only the middle layout's name is reported.
     */
    public static PopupImageMoreBinding bind(View rootView) {
        // id of the view reported when a required child is missing
        int id = R.id.bottomLayout;
        LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (bottomLayout != null) {
            id = R.id.popup_image_more_content_layout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                // The root must be a LinearLayout or this cast throws ClassCastException, even
                // when every child lookup succeeds.
                LinearLayout wrapperLayout = (LinearLayout) rootView;
                id = R.id.popup_image_more_middle_layout;
                LinearLayout middleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (middleLayout != null) {
                    id = R.id.titlebar;
                    View titlebar = ViewBindings.findChildViewById(rootView, id);
                    if (titlebar != null) {
                        TitlebarBarBinding binding_titlebar = TitlebarBarBinding.bind(titlebar);
                        return new PopupImageMoreBinding(wrapperLayout, bottomLayout, contentLayout,
                                wrapperLayout, middleLayout, binding_titlebar);
                    }
                }
            }
        }
        // id still holds the last ID searched, which is the one whose lookup returned null.
        String resourceId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

}
