/*
 * Keeps tvName showing the text of the current view model's name field. Setting the view model, or
 * a change reported by that ObservableField, sets dirty bits under the instance lock and leads to
 * a rebind. executeBindings then takes and clears the bits, moves the observer to the current name
 * field and writes its text.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pro.caldedex.androidapp.recycler.viewmodel.RecentVisitViewModel;

/**
 * Dirty bits are 0x1 when the title field changed, 0x2 when the item was replaced and 0x4 on full
 * invalidation. Any of them rewrites tvName.
 */
public class ItemSearchVisitBindingImpl extends ItemSearchVisitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only visit_icon is looked up by id. lytRoot and tvName fill slots 0 and 1 of the
        // three-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.visit_icon, 2);
    }
    // variable id of item
    private static final int LOG_TAG_item = 1;
    /**
     * One observed field, local id 0, which holds the item's name field.
     */
    private static final int LOCAL_FILED_COUNT_item = 1;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemSearchVisitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSearchVisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, LOCAL_FILED_COUNT_item
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.lytRoot.setTag(null);
        this.tvName.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses no pending work, because any bit in 0x7
                // triggers the same rewrite of tvName.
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
        // Only variable id 1 is known; any other id returns false, so the caller can tell the
        // layout has no such variable.
        if (LOG_TAG_item == variableId) {
            setViewModel((RecentVisitViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecentVisitViewModel Item) {
        this.mViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks on this binding with the same id 1 used for the item
        // variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemField((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemField(ObservableField ItemField, int fieldId) {
        // ObservableField.set reports its change with field id 0, and other ids are ignored.
        // Returning true lets ViewDataBinding request the rebind, which this method does not do
        // itself.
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
        // Taking and clearing the bits in one locked step means a change arriving mid-binding sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemTitle = null;
        ObservableField itemTitle = null;
        RecentVisitViewModel item = mViewModel;

        // Example: a name change sets 0x1, and 0x1 & 0x7 is nonzero, so the field is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.name
                    itemTitle = item.name;
                }
                // Called even when itemTitle is null, so a replaced or cleared item stops
                // observing the old name field.
                updateRegistration(0, itemTitle);


                if (itemTitle != null) {
                    // read item.name.get()
                    ItemTitle = (String) itemTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no item or no name value the text is null, which leaves tvName empty.
            TextViewBindingAdapter.setText(this.tvName, ItemTitle);
        }
    }

}
