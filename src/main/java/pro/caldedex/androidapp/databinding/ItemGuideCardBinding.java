/*
 * Holds the four views of one user-guide card from item_guide_card, plus the UserGuideViewModel
 * shown in them. Subclasses must implement setViewModel, while getViewModel only returns the
 * mViewModel field. Static factories inflate the layout or bind an existing view, and every
 * overload without a component passes DataBindingUtil's default component.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.view.RoundImageView;

import pro.caldedex.androidapp.recycler.viewmodel.UserGuideViewModel;

/**
 * Holds the views of item_guide_card and its view model, one card of the user guide.
 */
public abstract class ItemGuideCardBinding extends ViewDataBinding {

    /**
     * Null until a subclass assigns it; getViewModel reads it directly.
     */
    public UserGuideViewModel mViewModel;

    @NonNull
    public final RoundImageView imageView3;
    @NonNull
    public final RelativeLayout lytRoot;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;

    public ItemGuideCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView imageView3
        , RelativeLayout lytRoot
        , TextView textView3
        , TextView textView4
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView3 = imageView3;
        this.lytRoot = lytRoot;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    /**
     * getViewModel only reads mViewModel, so an implementation must assign that field for the
     * getter to return the new value.
     */
    public abstract void setViewModel(@Nullable UserGuideViewModel viewModel);

    @Nullable
    public UserGuideViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemGuideCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the card is added to root. Otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGuideCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGuideCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the card's top view gets no layout parameters from a
        // container.
        return ViewDataBinding.<ItemGuideCardBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.item_guide_card, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemGuideCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGuideCardBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.item_guide_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGuideCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGuideCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from item_guide_card instead of inflating a new card.
        return (ItemGuideCardBinding)bind(bindingComponent, view, pro.caldedex.androidapp.R.layout.item_guide_card);
    }
}
