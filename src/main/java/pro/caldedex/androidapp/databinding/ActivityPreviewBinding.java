/*
 * Declares the typed view fields and the factory methods for the activity_preview layout's
 * binding, which also holds a PreviewViewModel. Each inflate overload passes
 * R.layout.activity_preview to inflateInternal; the overloads without a component argument use
 * DataBindingUtil's default component. bind works the same way over an already inflated view. A
 * subclass supplies the views through the constructor, which stores them in final fields.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.preview.PreviewViewModel;
import pro.caldedex.androidapp.view.widget.NoScrollViewPager;

public abstract class ActivityPreviewBinding extends ViewDataBinding {

    public final LinearLayout controlsLayout;

    public final ImageView backView;

    public final TextView pageIndexText;

    public final TextView titleText;

    public final FrameLayout indicatorLayout;

    public final TextView confirmView;

    public final NoScrollViewPager viewPager;

    /**
     * This field is not final and is not assigned anywhere in this class.
     */
    public PreviewViewModel viewModel;

    public ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout controlsLayout, ImageView backView, TextView pageIndexText, TextView titleText,
        FrameLayout indicatorLayout, TextView confirmView, NoScrollViewPager viewPager) {
        // _localFieldCount sets how many observable slots the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.controlsLayout = controlsLayout;
        this.backView = backView;
        this.pageIndexText = pageIndexText;
        this.titleText = titleText;
        this.indicatorLayout = indicatorLayout;
        this.confirmView = confirmView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
    }

    public static ActivityPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id selecting this binding type for the given view.
        return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
    }
}
