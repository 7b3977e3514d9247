/*
 * Declares the typed binding for the image viewer layout. It exposes five views as final fields
 * and holds no view model, because the layout binds no variables. Static bind and inflate
 * factories either wrap an existing view or inflate activity_image_viewer. Overloads without a
 * component argument delegate to the ones that take DataBindingUtil's default component.
 * ActivityImageViewerBindingImpl fills the fields from the array of mapped views.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

import pro.caldedex.androidapp.R;

public abstract class ActivityImageViewerBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;

    public final ImageView imageView;

    public final FrameLayout frameLayout;

    public final BlurView blurView;

    public final ImageView imageViewTwo;

    public ActivityImageViewerBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout linearLayout,
            ImageView imageView,
            FrameLayout frameLayout,
            BlurView blurView,
            ImageView imageViewTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.blurView = blurView;
        this.imageViewTwo = imageViewTwo;
    }

    public static ActivityImageViewerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImageViewerBinding bind(
            View view,
            Object component
    ) {
        // The layout id selects the binding built for the view, so the cast only holds for views
        // inflated from activity_image_viewer.
        return (ActivityImageViewerBinding) bind(component, view, R.layout.activity_image_viewer);
    }

    public static ActivityImageViewerBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImageViewerBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component
    ) {
        // inflateInternal returns a generic binding type, so no cast is written here. With
        // attachToRoot true, the inflated tree is added to root.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.activity_image_viewer,
                root,
                attachToRoot,
                component
        );
    }

    public static ActivityImageViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImageViewerBinding inflate(
            LayoutInflater inflater,
            Object component
    ) {
        // A null root with attachToRoot false leaves the tree detached, and any layout parameters
        // a parent would supply are ignored.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.activity_image_viewer,
                null,
                false,
                component
        );
    }
}
