/*
 * Wraps the `common_divider_white_16` layout, whose root is a single ImageView, in a view binding;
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
public final class CommonDividerWhite16Binding implements ViewBinding {

    @NonNull
    public final ImageView rootImage;

    /**
     * Holds the inflated root; no other views are looked up.
     */
    public CommonDividerWhite16Binding(@NonNull ImageView rootView) {
        this.rootImage = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootImage;
    }

    @NonNull
    public static CommonDividerWhite16Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDividerWhite16Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and then adds the view by hand when asked. Passing true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.common_divider_white_16, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDividerWhite16Binding bind(@NonNull View rootView) {
        // The explicit check still catches null from callers that ignore the annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the given view is not an ImageView.
        return new CommonDividerWhite16Binding((ImageView) rootView);
    }
}
