/*
 * Declares the three views of item_tag_section_card (a title TextView, a LinearLayout container
 * and a SwipeRecyclerView) together with the section view model, and offers static bind and
 * inflate factories for that layout. The overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated overloads. Those resolve the binding through
 * ViewDataBinding with R.layout.item_tag_section_card and cast it to this type. A concrete
 * subclass supplies the views through the constructor and must store the model in setViewModel.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.TagSectionViewModel;

public abstract class ItemTagSectionCardBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRecyclerView rvTag;
    @NonNull
    public final LinearLayout      sectionContainer;
    @NonNull
    public final TextView    titleText;

    /**
     * Binds an already-inflated view using the default component.
     */
    public static ItemTagSectionCardBinding bind( @NonNull View view ) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    public static ItemTagSectionCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot ) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static ItemTagSectionCardBinding bind( @NonNull View view, @Nullable Object component ) {
        // The cast holds only for a view inflated from item_tag_section_card.
        return (ItemTagSectionCardBinding) bind( component, view, R.layout.item_tag_section_card );
    }

    @Deprecated
    public static ItemTagSectionCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component ) {
        // Inflates under root and attaches only when attachToRoot is true.
        return (ItemTagSectionCardBinding) inflateInternal( inflater, R.layout.item_tag_section_card,
                                                                   root, attachToRoot, component );
    }

    public static ItemTagSectionCardBinding inflate(
            @NonNull LayoutInflater inflater ) {
        // Inflates detached, with no parent layout params applied.
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static ItemTagSectionCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component ) {
        return (ItemTagSectionCardBinding) inflateInternal( inflater, R.layout.item_tag_section_card,
                                                                   null, false, component );
    }

    /**
     * The views must be passed in this order (sectionContainer, rvTag, titleText) to land in the
     * matching fields.
     */
    public ItemTagSectionCardBinding( Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout sectionContainer
            , SwipeRecyclerView rvTag
            , TextView titleText
    ) { super( _bindingComponent, _root, _localFieldCount );
        this.sectionContainer = sectionContainer;
        this.rvTag = rvTag;
        this.titleText = titleText;
    }

    /**
     * The letter section shown; the subclass stores it in setViewModel.
     */
    @Nullable
    public TagSectionViewModel mViewModel;

    /**
     * Implementations are expected to assign mViewModel, since getViewModel returns that field.
     */
    public abstract void setViewModel( @Nullable TagSectionViewModel viewModel );

    /**
     * Returns null until setViewModel has stored a model.
     */
    @Nullable
    public TagSectionViewModel getViewModel() {
        return mViewModel;
    }
}
