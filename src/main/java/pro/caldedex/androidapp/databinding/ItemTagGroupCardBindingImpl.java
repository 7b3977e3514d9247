package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import unnamed.TagSearchItem;

public class ItemTagGroupCardBindingImpl extends ItemTagGroupCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts  sIncludes;
    @Nullable
    public static final SparseIntArray                   sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; these ids map to slots 1 to 6 and must match the casts in the second
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.iconImage, 1 );
        sViewsWithIds.put( R.id.countText, 2 );
        sViewsWithIds.put( R.id.tagContainer, 3 );
        sViewsWithIds.put( R.id.titleText, 4 );
        sViewsWithIds.put( R.id.coverImage, 5 );
        sViewsWithIds.put( R.id.selectionIndicator, 6 );
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public ItemTagGroupCardBindingImpl(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root ) {
        // Seven slots: the root plus the six ids above.
        this( bindingComponent, root,
              ViewDataBinding.mapBindings( bindingComponent, root, 7, sIncludes, sViewsWithIds ) );
    }

    public ItemTagGroupCardBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings ) {
        super( bindingComponent, root, 0
               , (View) bindings[6]
               , (ImageView) bindings[5]
               , (ImageView) bindings[1]
               , (RelativeLayout) bindings[0]
               , (LinearLayout) bindings[3]
               , (TextView) bindings[4]
               , (TextView) bindings[2]
        );
        this.rootLayout.setTag( null );

        setRootTag( root );
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this ) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable( int variableId, @Nullable Object variable )  {
        boolean variableSet = true;
        // Only id 1 is handled; any other id returns false so callers know the variable was not
        // taken. A value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((TagSearchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TagSearchItem ViewModel) {
        // Only stores the field; no dirty bit is set and no rebind is requested, so views do not
        // change here.
        this.viewModel = ViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized( this ) {
            // Any non-zero value marks a pending rebind for hasPendingBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized( this ) {
            mDirtyFlags = 0;
        }
    }
}
