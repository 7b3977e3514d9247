package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import unnamed.TagSearchItem;

/**
 * Abstract holder for the views of item_tag_group_card; the concrete subclass fills the final
 * fields and implements setViewModel.
 */
public abstract class ItemTagGroupCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView  countText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Declared in the base so getViewModel can read it; only subclasses assign it.
     */
    @Bindable
    public TagSearchItem viewModel;
    @NonNull
    public final View           selectionIndicator;
    @NonNull
    public final LinearLayout   tagContainer;
    @NonNull
    public final TextView       titleText;

    /**
     * Uses the default component; the overload taking an explicit component is deprecated.
     */
    public static ItemTagGroupCardBinding bind( @NonNull View view ) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    public static ItemTagGroupCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot ) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static ItemTagGroupCardBinding bind( @NonNull View view, @Nullable Object component ) {
        return (ItemTagGroupCardBinding) bind( component, view, R.layout.item_tag_group_card );
    }

    @Deprecated
    public static ItemTagGroupCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component ) {
        return (ItemTagGroupCardBinding) inflateInternal( inflater, R.layout.item_tag_group_card,
                                                                   root, attachToRoot, component );
    }

    /**
     * Inflates with no parent and without attaching, so parent layout params are not applied to
     * the root.
     */
    public static ItemTagGroupCardBinding inflate(
            @NonNull LayoutInflater inflater ) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static ItemTagGroupCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component ) {
        return (ItemTagGroupCardBinding) inflateInternal( inflater, R.layout.item_tag_group_card,
                                                                   null, false, component );
    }

    /**
     * Parameter order differs from field order; the subclass passes views by position, so any
     * reorder must be mirrored there.
     */
    public ItemTagGroupCardBinding( Object _bindingComponent, View _root, int _localFieldCount
            , View selectionIndicator
            , ImageView coverImage
            , ImageView iconImage
            , RelativeLayout rootLayout
            , LinearLayout tagContainer
            , TextView titleText
            , TextView countText
    ) { super( _bindingComponent, _root, _localFieldCount );
        this.selectionIndicator = selectionIndicator;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.tagContainer = tagContainer;
        this.titleText = titleText;
        this.countText = countText;
    }

    public abstract void setViewModel( @Nullable TagSearchItem viewModel );

    /**
     * Returns the last value stored by setViewModel; null until one is set.
     */
    @Nullable
    public TagSearchItem getViewModel() {
        return viewModel;
    }
}
