/*
 * Concrete binding for a tag filter row. It finds the root and three child views through the slot
 * table in sViewsWithIds and hands them to the ItemTagFilterBinding constructor. It also keeps a
 * dirty-flag word that records only whether a rebind is pending. executeBindings writes nothing to
 * the views; a pass just clears that word.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public class ItemTagFilterBindingImpl extends ItemTagFilterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array; slot 0 is left for the root, which
        // mapBindings places there and the second constructor casts to RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.countText, 1 );
        sViewsWithIds.put( R.id.titleText, 2 );
        sViewsWithIds.put( R.id.coverImage, 3 );
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public ItemTagFilterBindingImpl(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root ) {
        // 4 is the array size: the root in slot 0 plus the three ids in slots 1 to 3.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 4,
                                                                  sIncludes, sViewsWithIds ) );
    }

    public ItemTagFilterBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings ) {
        // Zero local fields, so no observable is ever registered and onFieldChange is never
        // reached with a real slot.
        super( bindingComponent, root, 0
               , (ImageView) bindings[3]
               , (RelativeLayout) bindings[0]
               , (TextView) bindings[2]
               , (TextView) bindings[1]
        );
        // Clears the tag on the root layout, which mapBindings reads while collecting views, once
        // that view has been captured.
        this.containerLayout.setTag( null );

        setRootTag( root );
        // Sets the flag to 0x1 and schedules a pass, which in this class only clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this ) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable( int variableId, @Nullable Object variable ) {
        boolean _flags = true;
        return _flags;
    }

    @Override
    public void invalidateAll() {
        synchronized( this ) {
            mDirtyFlags = 0x1L;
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
