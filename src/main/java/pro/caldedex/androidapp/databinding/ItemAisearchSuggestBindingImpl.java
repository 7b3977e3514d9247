/*
 * Concrete binding for item_aisearch_suggest that finds the layout's views by id and tracks a
 * dirty flag. It declares no variables, so its rebind pass only clears that flag. The public
 * constructor walks the root with mapBindings into a five-slot array, and the second constructor
 * casts those slots into the base class's view fields. Construction ends with invalidateAll, which
 * marks the binding dirty and requests a rebind.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public class ItemAisearchSuggestBindingImpl extends ItemAisearchSuggestBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0, which the constructor takes
        // as the root layout, has no entry here.
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.suggest_image, 1);
            sViewsWithIds.put(R.id.title_text, 2);
            sViewsWithIds.put(R.id.subtitle_text, 3);
            sViewsWithIds.put(R.id.hint_text, 4);
    }

    /**
     * Starts at -1 so the binding reads as dirty even before the first invalidateAll. After that
     * it is only set to 1 (pending) or 0 (bound).
     */
    public long mDirtyFlags = -1L;
    public ItemAisearchSuggestBindingImpl(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    public ItemAisearchSuggestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        // Clears the root's tag so that setRootTag can store this binding on the root view.
        this.suggestRoot.setTag(null);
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
            // Any nonzero value, including the initial -1, means a rebind is still pending.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as set even though nothing is stored.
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
            // With no expressions to evaluate, executing only marks the binding clean, so
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
