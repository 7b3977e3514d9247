/*
 * Concrete binding for the tag group card. It maps seven views and writes the view model's name
 * and count observable fields into tvName and countText. setViewModel, invalidateAll and
 * onFieldChange each set bits in mDirtyFlags under the object's lock and then request or report a
 * rebind. executeBindings snapshots and clears those bits, re-registers observers for the current
 * model, and rewrites only the text views whose bits are set. Local field slot 0 watches name and
 * slot 1 watches count, matching bit positions 0 and 1.
 */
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
import pro.caldedex.androidapp.recycler.viewmodel.TagGroupViewModel;

public class ItemTagGroupCardBindingImpl extends ItemTagGroupCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts  sIncludes;
    @Nullable
    public static final SparseIntArray                   sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers index the bindings array; slot 0 holds the root, which becomes lytInbox.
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
        // 7 is the array size: the root plus the six ids in slots 1 to 6.
        this( bindingComponent, root,
              ViewDataBinding.mapBindings( bindingComponent, root, 7, sIncludes, sViewsWithIds ) );
    }

    public ItemTagGroupCardBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings ) {
        // Local field count 2 gives the name and count observer slots. The casts follow the table:
        // slot 6 goes to divider, 5 to ivInbox, 1 to ivExpand, 0 to lytInbox, 3 to lythotClick, 4
        // to tvName and 2 to countText.
        super( bindingComponent, root, 2
               , (View) bindings[6]
               , (ImageView) bindings[5]
               , (ImageView) bindings[1]
               , (RelativeLayout) bindings[0]
               , (LinearLayout) bindings[3]
               , (TextView) bindings[4]
               , (TextView) bindings[2]
        );
        this.lytInbox.setTag( null );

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
        // Id 1 is the one this binding routes to the view model; it is the same id setViewModel
        // passes to notifyPropertyChanged.
        if (1 == variableId) {
            setViewModel((TagGroupViewModel) variable);
        }
        else {
            // Any other id is not handled here, so the caller gets false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TagGroupViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so any pass triggered by the bit reads
        // the new model.
        this.viewModel = ViewModel;
        synchronized( this ) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged( 1 );
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized( this ) {
            // The invalidate-all bit: every view is rewritten on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        // Only a whole-value change (field id 0) of name (0) or count (1) marks it dirty.
        if ( fieldId != 0 || localFieldId < 0 || localFieldId > 1 ) {
            return false;
        }
        synchronized( this ) {
            // Slot 0 sets bit 0x1 (name) and slot 1 sets bit 0x2 (count). For example, a count
            // change gives 1L << 1 = 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized( this ) {
            // Snapshot and clear under the lock: a change that lands during the pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TagGroupViewModel model = this.viewModel;
        // flags: 0x1 name, 0x2 count, 0x4 viewModel, 0x8 invalidate all
        if ( ( dirtyFlags & 0xdL ) != 0 ) {
            androidx.databinding.ObservableField<String> name = model != null ? model.name : null;
            // Moves the slot 0 observer to the current name field, so its later changes reach
            // onFieldChange; a null field leaves the slot with nothing observed.
            updateRegistration( 0, name );
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.tvName, name != null ? name.get() : null );
        }
        // 0xe is count, viewModel and invalidate-all, so a name-only change (0x1) leaves countText
        // untouched.
        if ( ( dirtyFlags & 0xeL ) != 0 ) {
            androidx.databinding.ObservableField<Integer> count = model != null ? model.count : null;
            updateRegistration( 1, count );
            Integer value = count != null ? count.get() : null;
            // A count of 5 shows "5"; a missing model, field or value sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.countText, value != null ? String.valueOf( value ) : null );
        }
    }
}
