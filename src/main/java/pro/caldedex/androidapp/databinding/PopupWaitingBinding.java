/*
 * Gives typed access to the views of the popup_waiting layout, whose RelativeLayout root holds a
 * message text and a hint text. The inflate methods build the tree and pass it to bind. bind uses
 * the root itself as contentLayout and looks up the two text views by id, throwing a
 * NullPointerException with the resource name of the first one missing.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupWaitingBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * Same object as rootView, since bind sets both from the root.
     */
    public final RelativeLayout contentLayout;

    public final TextView hintText;

    public final TextView messageText;

    public PopupWaitingBinding(RelativeLayout rootView,
            RelativeLayout contentLayout, TextView messageText,
            TextView hintText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.hintText = hintText;
        this.messageText = messageText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PopupWaitingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupWaitingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; if attachToParent is
        // true, the view is added below and parent must then be non-null.
        View root = inflater.inflate(R.layout.popup_waiting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupWaitingBinding bind(View rootView) {
        // Holds the id of the view being looked up, so a missing one can be reported.
        int id;
        // A failed lookup breaks out here, past the return, leaving id on the missing view for the
        // message below.
        missingId: {
            // The root must be a RelativeLayout, or this cast throws a ClassCastException.
            RelativeLayout contentLayout = (RelativeLayout) rootView;
            id = R.id.messageText;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.hintText;
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            return new PopupWaitingBinding((RelativeLayout) rootView, contentLayout, messageText,
                    hintText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
