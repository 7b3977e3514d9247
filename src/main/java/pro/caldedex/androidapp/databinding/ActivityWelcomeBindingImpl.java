/*
 * Binds the welcome layout with no variables and no observables: it finds six views by id plus the
 * root and clears the root's tag. Its rebind pass does nothing but clear the dirty flags.
 * setVariable reports success for every id without storing anything, and onFieldChange never
 * reports a change.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root LinearLayout and ids fill slots 1 to 6, so mapBindings is asked for 7
        // entries.
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.pager, 1);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.frame_container, 2);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.footerText, 3);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.subtitle, 4);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.welcome_title, 5);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.welcome_previous, 6);
    }

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed; the argument order follows the superclass
        // constructor, so slot 5 is the title and slot 0 is contentLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (pro.caldedex.androidapp.view.widget.NoScrollViewPager) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // Only the root's tag is cleared; the other views were found by id.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 means invalidate all, and hasPendingBindings stays true until
                // executeBindings clears it.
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
        // Returns true for any id, though no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no bound values, so clearing the bits is all that ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
