/*
 * Concrete binding for item_related_card. It takes the root LinearLayout and two views found by id
 * out of a three-slot bindings array and passes them up to the base class. After that it keeps
 * only a dirty flag: invalidateAll sets the flag and schedules a rebind, and executeBindings
 * clears the flag without writing anything to the views.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import pro.caldedex.androidapp.R;

public class ItemRelatedCardBindingImpl extends ItemRelatedCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, where slot 0 is the root. With three
        // slots, state_retry lands at 1 and becomes titleText, and item_read_history_divider lands
        // at 2 and becomes dividerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_retry, 1);
        sViewsWithIds.put(R.id.item_read_history_divider, 2);
    }

    public ItemRelatedCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemRelatedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Clears the root's tag once the views are mapped. invalidateAll then queues the first
        // binding pass.
        this.cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending. One bit is enough here because
                // executeBindings only clears it.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
