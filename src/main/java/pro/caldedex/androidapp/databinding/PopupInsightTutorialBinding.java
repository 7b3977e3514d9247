/*
 * Binds the small popup_insight_tutorial layout, whose FrameLayout root is also exposed as
 * contentLayout and whose single required child is the title text view. bind checks only that
 * child and throws with its resource name when it is absent. Both inflate overloads delegate to
 * bind.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pro.caldedex.androidapp.R;

public final class PopupInsightTutorialBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FrameLayout contentLayout;

    public final TextView titleText;

    /**
     * Takes the root first, then the title text, then the content layout; bind passes the same
     * FrameLayout for the first and third arguments.
     */
    public PopupInsightTutorialBinding(FrameLayout rootView, TextView titleText,
                                       FrameLayout contentLayout) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PopupInsightTutorialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done by addView after inflating with attachToParent false, so parent must be
     * non-null when attachToParent is true.
     */
    public static PopupInsightTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_insight_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupInsightTutorialBinding bind(View rootView) {
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.popup_insight_tutorial_title_text);
        if (titleText == null) {
            String resourceId = rootView.getResources().getResourceName(R.id.popup_insight_tutorial_title_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
        }
        // No lookup is needed for the content layout because it is the root itself. A root that is
        // not a FrameLayout throws ClassCastException here, after the title check has already
        // passed.
        FrameLayout contentLayout = (FrameLayout) rootView;
        return new PopupInsightTutorialBinding(contentLayout, titleText, contentLayout);
    }

}
