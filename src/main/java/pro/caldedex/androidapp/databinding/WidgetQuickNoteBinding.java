/*
 * Binds the widget_quick_note layout to typed view references. inflate builds the view tree and
 * passes its root to bind, which looks up two ImageView children by ID and stores them, with the
 * root FrameLayout, in one immutable holder. The root is also kept as contentLayout, so those two
 * fields hold the same view.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pro.caldedex.androidapp.R;

public final class WidgetQuickNoteBinding implements ViewBinding {
    public final FrameLayout contentLayout;

    /**
     * Holds the child found under R.id.leading_image.
     */
    public final ImageView imageView;

    /**
     * Holds the child found under R.id.imageView.
     */
    public final ImageView actionImage;

    public final FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static WidgetQuickNoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetQuickNoteBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that the returned view is the layout root, not
        // parent; adding it by hand afterwards needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.widget_quick_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The parameters are positional and ordered differently from the fields, and bind passes them
     * in this order, so the two ImageView arguments must not be swapped.
     */
    public WidgetQuickNoteBinding(FrameLayout rootView, ImageView actionImage,
            ImageView imageView, FrameLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.actionImage = actionImage;
    }

    public static WidgetQuickNoteBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the view that was not found,
        // and the error message reports that ID.
        missingId: {
            id = R.id.imageView;
            ImageView actionImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (actionImage == null) {
                break missingId;
            }

            id = R.id.leading_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.leading_image);
            if (imageView == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, otherwise this cast throws ClassCastException.
            FrameLayout contentLayout = (FrameLayout) rootView;

            return new WidgetQuickNoteBinding((FrameLayout) rootView, actionImage, imageView,
                contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
