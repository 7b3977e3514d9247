/*
 * Builds the concrete welcome region binding. Its constructor maps the root FrameLayout and three
 * id-tagged views into a four-slot array, passes slots 1 to 3 to the base fields, then marks the
 * binding dirty and requests a rebind. With no variables or observed fields, a binding pass only
 * resets the dirty flag.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.SideBar;

public class ItemContentWelcomeRegionBindingImpl extends ItemContentWelcomeRegionBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the ids slots 1 to 3, because slot 0 of the bindings array holds the root. That is why
     * mapBindings below allocates 4 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Begins at -1, and invalidateAll overwrites it with 1. hasPendingBindings treats any non-zero
     * value as pending work.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.divider_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.side_bar, 3);
    }

    public ItemContentWelcomeRegionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemContentWelcomeRegionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 fills the title field, slot 2 the recycler and slot 3 the side bar. The order
        // follows the sViewsWithIds entries above.
        super(bindingComponent, root, 0, (TextView) bindings[1], (EpoxyRecyclerView) bindings[2], (SideBar) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind runs outside the synchronized block, so scheduling the pass never holds
        // this object's lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value, and keeps none of them.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so clearing the flag is the whole pass. It leaves
            // hasPendingBindings false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
