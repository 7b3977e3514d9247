/*
 * Concrete binding for the archive result item: it maps the inflated views into a two-slot array,
 * keeps dirty flags under the instance lock and accepts one variable, the view model. Construction
 * maps the views, clears the root's tag, tags the root with this binding and schedules a first
 * rebind.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.SearchArchiveViewModel;

public class ItemSearchArchiveResultBindingImpl extends ItemSearchArchiveResultBinding  {

    /**
     * No included layouts, so mapBindings finds no nested bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The thumbnail maps to slot 1 of the bindings array. Slot 0 is the root, which the
     * constructor reads as lytRoot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.thumbnail, 1);
    }

    public ItemSearchArchiveResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the array for the root and the thumbnail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemSearchArchiveResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Clears the tag the inflated root carried before setRootTag stores this binding on it.
        this.lytRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-dirty bit, and requestRebind then schedules executeBindings
                // rather than running it here.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the only accepted variable and goes to setViewModel; any other id returns false
        // without changing anything.
        if (1 == variableId) {
            setViewModel((SearchArchiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SearchArchiveViewModel Item) {
        this.mViewModel = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are tracked, so no change here
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the same lock as invalidateAll, so hasPendingBindings reads false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
