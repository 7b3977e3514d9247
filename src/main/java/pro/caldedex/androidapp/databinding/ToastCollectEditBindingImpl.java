/*
 * Concrete binding for toast_collect_edit. The constructor maps views by id into a three-slot
 * array: slot 0 is the RelativeLayout root, and slots 1 and 2 are the message and title TextViews
 * passed to the superclass. No variables are bound, so the dirty-flag cycle is trivial.
 * invalidateAll sets one bit and requests a rebind, and executeBindings only clears the flags.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public class ToastCollectEditBindingImpl extends ToastCollectEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 becomes messageView and index 2 becomes titleView in the constructor below;
        // index 0 is left for the root.
        sViewsWithIds.put(R.id.tv_toast_message, 1);
        sViewsWithIds.put(R.id.tv_toast_title, 2);
    }
    public final android.widget.RelativeLayout mboundView0;

    public ToastCollectEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of binding slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ToastCollectEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so later bind
        // calls on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single binding bit dirty; hasPendingBindings reports true until
                // executeBindings resets it to zero.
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
        // No variables exist, yet every variable id is reported as accepted.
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
