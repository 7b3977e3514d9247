/*
 * Connects the header card layout to its view model, but no view values are ever written. The
 * constructor finds the tagged views and marks the binding dirty. Later methods only track whether
 * a binding pass is pending. executeBindings just clears the flags, so setVariable and
 * setViewModel change stored state and never touch a view.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTagHeaderCardBindingImpl extends ItemTagHeaderCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each listed id maps to a slot in the bindings array. Slot 0 is kept for the root view,
        // so three ids need four slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.container_header, 1);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.tvSortAbc, 2);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.tvSortCollect, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ItemTagHeaderCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemTagHeaderCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root view's plain tag from inflation is cleared before setRootTag records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written under the instance lock here and in executeBindings, so
        // concurrent invalidation and rebinding do not interleave their writes.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.recycler.viewmodel.TagHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pro.caldedex.androidapp.recycler.viewmodel.TagHeaderViewModel ViewModel) {
        // This only stores the view model. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
