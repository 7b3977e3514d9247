/*
 * Wraps the inflated popup_outline layout and exposes its frames as fields. inflate builds the
 * view tree and hands its root to bind, which finds the inner frame and creates the holder. bind
 * can also be called on a tree inflated elsewhere.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of popup_outline: the root (wrapperFrame, the popup's content) and the frame
 * the outline fragment is placed in (contentFrame).
 */
public final class PopupOutlineBinding implements ViewBinding {
    /**
     * getRoot returns this view. bind stores the same object here and in wrapperFrame, so both
     * fields hold one view when built through bind.
     */
    public final FrameLayout rootView;

    public final FrameLayout wrapperFrame;

    public final FrameLayout contentFrame;


    public PopupOutlineBinding(FrameLayout rootView, FrameLayout wrapperFrame,
            FrameLayout contentFrame) {
        this.rootView = rootView;
        this.wrapperFrame = wrapperFrame;
        this.contentFrame = contentFrame;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root is not attached anywhere.
     */
    public static PopupOutlineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupOutlineBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value. Attaching is then done by
        // hand, so parent must be non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.popup_outline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupOutlineBinding bind(View rootView) {
        // The root is the popup's content (wrapperFrame); the outline fragment goes into the
        // inner content_frame.
        int id = R.id.content_frame;
        FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        // A missing frame ends binding with an exception whose message carries the full resource
        // name of content_frame.
        if (contentFrame == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a FrameLayout throws ClassCastException here.
        return new PopupOutlineBinding((FrameLayout) rootView, (FrameLayout) rootView, contentFrame);
    }
}
