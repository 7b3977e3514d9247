/*
 * Wraps the `common_divider_white` layout, whose root is a single ImageView, in a view binding;
 * `inflate` builds the view and `bind` wraps an existing one.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class CommonDividerWhiteBinding implements ViewBinding {

    /**
     * Holds the inflated root; no other views are looked up.
     */
    public CommonDividerWhiteBinding(@NonNull ImageView rootView) {
        this.rootImage = rootView;
    }

    @NonNull
    public final ImageView rootImage;

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootImage;
    }

    @NonNull
    public static CommonDividerWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDividerWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and then adds the view by hand when asked. Passing true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.common_divider_white, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDividerWhiteBinding bind(@NonNull View rootView) {
        // The explicit check still catches null from callers that ignore the annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the given view is not an ImageView.
        return new CommonDividerWhiteBinding((ImageView) rootView);
    }
}
