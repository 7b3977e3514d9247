/*
 * Concrete binding for item_article_outline that places its two views into a two-slot array: slot
 * 0 is the container and slot 1 is outline_text. It has no variables or observed fields, so
 * invalidateAll only sets the dirty flag and requests a rebind, and executeBindings only clears
 * the flag. hasPendingBindings reads the same flag under the object's lock.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public class ItemArticleOutlineBindingImpl extends ItemArticleOutlineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
            // Only the text view needs an id entry; the container fills slot 0 as the root.
            sViewsWithIds.put(R.id.outline_text, 1);
    }

    /**
     * -1 marks the binding dirty until invalidateAll sets it to 1 in the constructor.
     */
    public long mDirtyFlags = -1L;
    public ItemArticleOutlineBindingImpl(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    public ItemArticleOutlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                );
        // Removes the root's tag so setRootTag can attach this binding to it.
        this.outlineContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        // Writes under the lock so that executeBindings, which clears the flag, cannot interleave
        // with this write.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, every id is accepted and nothing is stored.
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
            // Nothing is bound here, so only the flag returns to 0.
            mDirtyFlags = 0;
        }
    }
}
