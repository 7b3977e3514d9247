/*
 * Builds an ItemMarkEditBinding by mapping views into an array slot per id and casting each slot
 * into the parent's constructor. Slot 0 is the root, which becomes toolbarLayout, and
 * sViewsWithIds fills slots 1 to 9. No variable or observed field changes a view. mDirtyFlags only
 * records whether a rebind is pending, and executeBindings clears it.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;

public class ItemMarkEditBindingImpl extends ItemMarkEditBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, e.g. R.id.send_image maps to 9 and
        // bindings[9] becomes sendImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag_layout, 1);
        sViewsWithIds.put(R.id.back_image, 2);
        sViewsWithIds.put(R.id.hint_text, 3);
        sViewsWithIds.put(R.id.close_image, 4);
        sViewsWithIds.put(R.id.sheet_container, 5);
        sViewsWithIds.put(R.id.scroll_container, 6);
        sViewsWithIds.put(R.id.content_edit, 7);
        sViewsWithIds.put(R.id.divider_view, 8);
        sViewsWithIds.put(R.id.send_image, 9);
    }

    public ItemMarkEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root at index 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemMarkEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // toolbarLayout is the root (bindings[0]); its tag is cleared and setRootTag then records
        // this binding on the root view.
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this object's lock here, in hasPendingBindings and
        // in executeBindings.
        synchronized(this) {
                // Replaces the all-ones starting value with 1; any nonzero value counts as
                // pending.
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
        // Returns true for any variableId without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // nonzero while a rebind is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
