/*
 * Concrete header binding that only maps views to slots and holds no variables or observed fields.
 * sViewsWithIds gives slot numbers to the three inner views, and the root takes slot 0.
 * executeBindings has nothing to set, so it just clears mDirtyFlags to end the pending state.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public class ItemAddTagHeaderBindingImpl extends ItemAddTagHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers index the bindings array in the constructor: slot 3 (titleView)
        // becomes allTV, slot 2 becomes recentContainerLL and slot 1 becomes recentTV.
        sViewsWithIds.put(R.id.subtitleView, 1);
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.titleView, 3);
    }

    public ItemAddTagHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAddTagHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // The root's layout tag is cleared before setRootTag stores the binding on it.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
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
            // There are no views to update; zeroing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so hasPendingBindings is true from construction until the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
