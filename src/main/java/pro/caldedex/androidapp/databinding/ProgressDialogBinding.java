/*
 * Holds the views of the progress_dialog layout. inflate creates the layout and hands its root to
 * bind, which looks up three child views by id and stores them with the root in final fields. The
 * root must be a RelativeLayout. If any child is not found, binding stops with an exception naming
 * that child's resource id.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProgressDialogBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout layout;
    public final TextView titleText;
    public final TextView messageText;

    public ProgressDialogBinding(RelativeLayout rootView,
            RelativeLayout layout,
            TextView titleText,
            TextView messageText) {
        this.rootView = rootView;
        this.layout = layout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ProgressDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and added afterwards, so the root returned
        // is the inflated view and not the parent. parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProgressDialogBinding bind(View rootView) {
        // id is set before each lookup, so after a break it names the first child that was not
        // found. For example, if title_text is absent, layout is found first, then id holds
        // R.id.title_text and the message reports that resource name.
        int id;
        missingId: {
            id = R.id.layout;
            RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layout);
            if (layout == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.message_text;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.message_text);
            if (messageText == null) {
                break missingId;
            }
            return new ProgressDialogBinding((RelativeLayout) rootView, layout, titleText,
                    messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
