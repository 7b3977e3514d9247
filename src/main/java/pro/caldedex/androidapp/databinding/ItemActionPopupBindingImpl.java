/*
 * Keeps the popup action item's name label in step with its view model. setViewModel and changes
 * to the model's observable name set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes those bits, reads the name and writes it to tvName. The flags are guarded by
 * synchronizing on the binding, and the constructor calls invalidateAll, so the first pass always
 * runs.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.ActionItemPopupViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.ActionItemViewModel;

public class ItemActionPopupBindingImpl extends ItemActionPopupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id, landing in slot 2; slots 0 and 1 (root layout and name
        // label) are found through their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.icon, 2);
    }

    public ItemActionPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemActionPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.lytRoot.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with just the
                // 'all' bit 0x4, which still falls inside the 0x7 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same property id that setViewModel passes to notifyPropertyChanged; any
        // other id is left unset and reported by returning false.
        if (1 == variableId) {
            setViewModel((ActionItemPopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActionItemPopupViewModel Item) {
        this.mViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        // ObservableField.set reports fieldId 0, so only that kind of change marks the name bit
        // 0x1; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionItemViewModel Item = mViewModel;
        String itemTitleGet = null;
        ObservableField<String> ItemTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (Item != null) {
                    // read Item.title
                    ItemTitle = Item.getName();
                }
                // Moves the slot 0 observer onto the current name field so a later set() on it
                // reaches onFieldChange; for example, after setViewModel the flags are 0x2, and
                // 0x2 & 0x7 is nonzero, so this runs.
                updateRegistration(0, ItemTitle);

                if (ItemTitle != null) {
                    // read Item.title.get()
                    itemTitleGet = ItemTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or a null name leaves itemTitleGet null, and that null is what the
            // label receives.
            TextViewBindingAdapter.setText(this.tvName, itemTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x4L): all
    flag mapping end*/
}
