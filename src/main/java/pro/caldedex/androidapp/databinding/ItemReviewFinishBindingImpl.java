/*
 * Binds the review-finish item layout, which has no variables or expressions. A static table gives
 * each identified child view a slot, mapBindings fills a nine-slot array from the root view, and
 * the constructor passes those slots to the superclass as typed fields. The dirty-flag methods
 * therefore only track whether a rebind is pending, and executeBindings just clears them.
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

import pro.caldedex.androidapp.R;

public class ItemReviewFinishBindingImpl extends ItemReviewFinishBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root FrameLayout, which gives the array size
        // of 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar_bar, 1);
        sViewsWithIds.put(R.id.mastery_top_container, 2);
        sViewsWithIds.put(R.id.mastery_title, 3);
        sViewsWithIds.put(R.id.mastery_tip, 4);
        sViewsWithIds.put(R.id.good_memory_text, 5);
        sViewsWithIds.put(R.id.bad_memory_text, 6);
        sViewsWithIds.put(R.id.fuzzy_memory_text, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    public final FrameLayout rootFrame;

    public ItemReviewFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemReviewFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 5 comes first;
        // a null slot 1 gives a null title bar binding instead of calling TitlebarBarBinding.bind.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , bindings[1] != null ? TitlebarBarBinding.bind((android.view.View) bindings[1]) : null
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones after super returned; this
        // narrows it to 0x1, the only flag in the mapping below.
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
        // Accepts every variableId and reports true without storing anything.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
