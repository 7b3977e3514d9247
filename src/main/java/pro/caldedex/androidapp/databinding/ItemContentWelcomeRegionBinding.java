/*
 * Holds typed references to the welcome region layout's title text, Epoxy recycler view and
 * SideBar widget, with static factories that inflate R.layout.item_content_welcome_region or bind
 * an existing view of it. Each overload without a component argument forwards to its deprecated
 * twin, passing DataBindingUtil's default component. That twin delegates to ViewDataBinding and
 * casts the result back to this type. No bindable variable is declared, so callers drive the
 * recycler and side bar directly through these fields.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.SideBar;

public abstract class ItemContentWelcomeRegionBinding extends ViewDataBinding {
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final SideBar sideBar;

    @NonNull
    public final TextView titleView;

    /**
     * The order is title text, recycler view, then side bar. Each has a distinct type, so a
     * swapped argument fails to compile.
     */
    public ItemContentWelcomeRegionBinding(Object obj, View view, int i, TextView textView, EpoxyRecyclerView epoxyRecyclerView, SideBar sideBar2) {
        super(obj, view, i);
        this.titleView = textView;
        this.recyclerView = epoxyRecyclerView;
        this.sideBar = sideBar2;
    }

    public static ItemContentWelcomeRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContentWelcomeRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view. The root's XML layout
        // params are not applied until it is added to a parent.
        return (ItemContentWelcomeRegionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_content_welcome_region, null, false, component);
    }

    @NonNull
    public static ItemContentWelcomeRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContentWelcomeRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, inflation adds the new hierarchy to root.
        return (ItemContentWelcomeRegionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_content_welcome_region, root, attachToRoot, component);
    }

    public static ItemContentWelcomeRegionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContentWelcomeRegionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout rather than creating one.
        return (ItemContentWelcomeRegionBinding) ViewDataBinding.bind(component, view, R.layout.item_content_welcome_region);
    }
}
