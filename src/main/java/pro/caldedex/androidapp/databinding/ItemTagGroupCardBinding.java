/*
 * Declares the fields for the views of item_tag_group_card and the static factories that produce a
 * binding for that layout. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call ViewDataBinding.bind or
 * inflateInternal with R.layout.item_tag_group_card and cast the result to this type. The
 * constructor stores the views it is given, and the subclass's setViewModel is the path that both
 * stores a model and schedules a rebind.
 */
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
import pro.caldedex.androidapp.recycler.viewmodel.TagGroupViewModel;

/**
 * Abstract holder for the views of item_tag_group_card, one tag of the tag tree bound to a
 * TagGroupViewModel; the concrete subclass fills the final fields and implements setViewModel.
 */
public abstract class ItemTagGroupCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivInbox;
    @NonNull
    public final TextView  countText;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final RelativeLayout lytInbox;

    /**
     * Public and writable; assigning it directly skips the dirty bit and rebind request that
     * ItemTagGroupCardBindingImpl.setViewModel performs, so the views would keep showing the old
     * model.
     */
    @Bindable
    public TagGroupViewModel viewModel;
    @NonNull
    public final View           divider;
    @NonNull
    public final LinearLayout   lythotClick;
    @NonNull
    public final TextView       tvName;

    /**
     * Binds a view that is already inflated, using the default binding component.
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
        // The cast assumes the view came from item_tag_group_card, since that layout id is what is
        // passed to bind.
        return (ItemTagGroupCardBinding) bind( component, view, R.layout.item_tag_group_card );
    }

    @Deprecated
    public static ItemTagGroupCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component ) {
        // inflateInternal inflates item_tag_group_card under the given root and builds its
        // binding, attaching it only if attachToRoot is true.
        return (ItemTagGroupCardBinding) inflateInternal( inflater, R.layout.item_tag_group_card,
                                                                   root, attachToRoot, component );
    }

    public static ItemTagGroupCardBinding inflate(
            @NonNull LayoutInflater inflater ) {
        // Inflates without a parent, so the result is not attached anywhere.
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static ItemTagGroupCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component ) {
        // With a null root and attachToRoot false, no parent layout params are applied to the
        // inflated root.
        return (ItemTagGroupCardBinding) inflateInternal( inflater, R.layout.item_tag_group_card,
                                                                   null, false, component );
    }

    /**
     * Arguments arrive in this order, not field-declaration order. A subclass must pass divider,
     * ivInbox, ivExpand, lytInbox, lythotClick, tvName, countText exactly like this, or views land
     * in the wrong fields.
     */
    public ItemTagGroupCardBinding( Object _bindingComponent, View _root, int _localFieldCount
            , View divider
            , ImageView ivInbox
            , ImageView ivExpand
            , RelativeLayout lytInbox
            , LinearLayout lythotClick
            , TextView tvName
            , TextView countText
    ) { super( _bindingComponent, _root, _localFieldCount );
        this.divider = divider;
        this.ivInbox = ivInbox;
        this.ivExpand = ivExpand;
        this.lytInbox = lytInbox;
        this.lythotClick = lythotClick;
        this.tvName = tvName;
        this.countText = countText;
    }

    /**
     * Implementations must store the model and request a rebind; the Impl also marks the viewModel
     * dirty bit.
     */
    public abstract void setViewModel( @Nullable TagGroupViewModel viewModel );

    @Nullable
    public TagGroupViewModel getViewModel() {
        return viewModel;
    }
}
