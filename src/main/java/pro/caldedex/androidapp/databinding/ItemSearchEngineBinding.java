/*
 * Declares the views and the view model slot of the item_search_engine layout, and leaves
 * setViewModel to a subclass. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id to ViewDataBinding's inflateInternal or bind.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.SearchEngineViewModel;

public abstract class ItemSearchEngineBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView icon;
    @NonNull
    public final ImageView ivType;
    public SearchEngineViewModel mViewModel;
    @NonNull
    public final ConstraintLayout lytRoot;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDesc;
    /**
     * The constructor parameters land in fields with other names: badge in ivType, root in
     * lytRoot, title in tvTitle and subtitle in tvDesc.
     */
    public ItemSearchEngineBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final CircleImageView icon, final ImageView badge, final ConstraintLayout root, final TextView title, final TextView subtitle) {
        // _localFieldCount sets the size of the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.ivType = badge;
        this.lytRoot = root;
        this.tvTitle = title;
        this.tvDesc = subtitle;
    }
    public abstract void setViewModel(@Nullable final SearchEngineViewModel viewModel);

    @Nullable
    public SearchEngineViewModel getViewModel() {
      // Returns the field as it is, which is null until something assigns mViewModel.
      return mViewModel;
    }
    @NonNull
    public static ItemSearchEngineBinding inflate(@NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchEngineBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchEngineBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchEngineBinding inflate(@NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the inflated row
        // is not added to it.
        return ViewDataBinding.<ItemSearchEngineBinding>inflateInternal(inflater, R.layout.item_search_engine, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemSearchEngineBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // No parent is given, so the row is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemSearchEngineBinding>inflateInternal(inflater, R.layout.item_search_engine, null, false, component);
    }
    @Nullable
    @Deprecated
    public static ItemSearchEngineBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Casts the result of the base bind, which the @Nullable annotation allows to be null.
        return (ItemSearchEngineBinding)bind(component, view, R.layout.item_search_engine);
    }
}
