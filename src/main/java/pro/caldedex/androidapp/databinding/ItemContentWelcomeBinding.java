/*
 * Holds typed references to the welcome content layout's two text views and its surface view, and
 * offers static factories that inflate that layout or bind a view already inflated from it. Each
 * factory without a component argument forwards to its deprecated twin, passing DataBindingUtil's
 * default component. That twin asks ViewDataBinding to build the concrete binding for
 * R.layout.item_content_welcome and casts the result to this type.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public abstract class ItemContentWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final TextView titleView;

    /**
     * The parameters go title text, subtitle text, then surface. The two TextViews are
     * interchangeable to the compiler, so swapping them still compiles but wires each field to the
     * other's view.
     */
    public ItemContentWelcomeBinding(Object obj, View view, int i, TextView textView, TextView textView2, SurfaceView surfaceView2) {
        super(obj, view, i);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.surfaceView = surfaceView2;
    }

    public static ItemContentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated hierarchy comes back unattached.
        // The root's XML layout params are not applied until a parent adds it.
        return (ItemContentWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_content_welcome, null, false, component);
    }

    @NonNull
    public static ItemContentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the view to root during inflation. The binding still
        // wraps the layout's own root view.
        return (ItemContentWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_content_welcome, root, attachToRoot, component);
    }

    public static ItemContentWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (ItemContentWelcomeBinding) ViewDataBinding.bind(component, view, R.layout.item_content_welcome);
    }
}
