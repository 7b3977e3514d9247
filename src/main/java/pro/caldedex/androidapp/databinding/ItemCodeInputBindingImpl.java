/*
 * Concrete binding for item_code_input that finds its views by id into a four-slot array and casts
 * them into the base class's fields. Slot 0 is the FrameLayout root, slots 1 and 2 are the left
 * and right dividers, and slot 3 is the hint. With no variables or observed fields, the dirty flag
 * is the only state: the constructor's invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public class ItemCodeInputBindingImpl extends ItemCodeInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the second constructor reads: 1 and 2 for the
        // dividers and 3 for the hint.
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.code_input_left_divider, 1);
            sViewsWithIds.put(R.id.code_input_right_divider, 2);
            sViewsWithIds.put(R.id.code_input_hint, 3);
    }

    public long mDirtyFlags = -1L;
    public ItemCodeInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // Four slots: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    public ItemCodeInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                );
        // Clears the root's tag before setRootTag stores this binding there.
        this.codeInputContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 and 1 count as pending; only 0, set by executeBindings, means bound.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is reported as set while nothing is kept.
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
            // Nothing is bound, so executing only resets the flag under the lock.
            mDirtyFlags = 0;
        }
    }
}
