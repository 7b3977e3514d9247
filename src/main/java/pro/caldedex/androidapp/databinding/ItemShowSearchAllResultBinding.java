/*
 * Declares the view fields and view model slot of the search "view all results" row, plus static
 * factories that inflate the item_show_search_all_result layout or bind a view already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Those deprecated overloads call ViewDataBinding.inflateInternal or bind with
 * that layout id. A subclass supplies the views through the constructor and implements
 * setViewModel.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.SearchAllResultViewModel;

public abstract class ItemShowSearchAllResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivEnter;

    @NonNull
    public final RelativeLayout lytRoot;

    @NonNull
    public final TextView titleText;

    /**
     * Set through setViewModel in the subclass.
     */
    public SearchAllResultViewModel mViewModel;

    /**
     * The view arguments come from the subclass's mapped binding array; _localFieldCount is the
     * number of observables the subclass may register.
     */
    public ItemShowSearchAllResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCover, ImageView ivEnter, RelativeLayout lytRoot, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivEnter = ivEnter;
        this.lytRoot = lytRoot;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable SearchAllResultViewModel viewModel);

    @Nullable
    public SearchAllResultViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemShowSearchAllResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShowSearchAllResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShowSearchAllResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShowSearchAllResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_show_search_all_result, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemShowSearchAllResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<ItemShowSearchAllResultBinding>inflateInternal(inflater, R.layout.item_show_search_all_result, null, false, component);
    }

    @Nullable
    @Deprecated
    public static ItemShowSearchAllResultBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout; the result of the base bind is cast to
        // this type.
        return (ItemShowSearchAllResultBinding)bind(component, view, R.layout.item_show_search_all_result);
    }
}
