/*
 * Exposes the tag header card's container and its two sort TextViews as typed fields, together
 * with the TagHeaderViewModel the header shows. Static factories inflate
 * R.layout.item_tag_header_card or bind an existing view of it. The overloads without a component
 * argument pass DataBindingUtil's default component to deprecated twins that delegate to
 * ViewDataBinding and cast the result. The abstract setter is left to the concrete subclass.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

import pro.caldedex.androidapp.recycler.viewmodel.TagHeaderViewModel;

/**
 * Views of the tag header card, plus the TagHeaderViewModel shown in it.
 */
public abstract class ItemTagHeaderCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSortCollect;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView tvSortAbc;

    @Bindable
    public TagHeaderViewModel mViewModel;

    /**
     * The order is header layout, collect sort, then A-Z sort. Both sorts are TextViews,
     * so swapping them compiles but puts each field on the other's view.
     */
    public ItemTagHeaderCardBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.headerLayout = linearLayout;
        this.tvSortCollect = textView;
        this.tvSortAbc = textView2;
    }

    public static ItemTagHeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTagHeaderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns the header unattached. Its XML layout params
        // are applied only once a parent adds it.
        return (ItemTagHeaderCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tag_header_card, null, false, component);
    }

    @NonNull
    public static ItemTagHeaderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTagHeaderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Setting attachToRoot to true makes inflation add the header to root.
        return (ItemTagHeaderCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tag_header_card, root, attachToRoot, component);
    }

    public static ItemTagHeaderCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTagHeaderCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the tag header layout.
        return (ItemTagHeaderCardBinding) ViewDataBinding.bind(component, view, R.layout.item_tag_header_card);
    }

    /**
     * Abstract, so the concrete binding decides how a new model is stored and how a rebind is
     * triggered. A null argument is allowed.
     */
    public abstract void setViewModel(@Nullable TagHeaderViewModel viewModel);

    /**
     * Returns null until a model has been stored in mViewModel.
     */
    @Nullable
    public TagHeaderViewModel getViewModel() {
        return mViewModel;
    }
}
