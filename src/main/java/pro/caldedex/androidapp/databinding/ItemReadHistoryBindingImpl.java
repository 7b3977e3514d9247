/*
 * Concrete binding for the read-history item, built over an inflated view tree. mapBindings fills
 * a five-slot array using the id-to-slot table, and the array constructor casts each slot into the
 * inherited fields. Only bit 0 of the dirty flags is used, and a rebind merely clears it.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import pro.caldedex.androidapp.R;

public class ItemReadHistoryBindingImpl extends ItemReadHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.activity_engine_list_widget_config_icon_image, 1);
        sViewsWithIds.put(R.id.item_review_card_title_text, 2);
        sViewsWithIds.put(R.id.image_view_a, 3);
        sViewsWithIds.put(R.id.item_read_history_divider, 4);
    }

    public ItemReadHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemReadHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed fields by number, not order: slot 3 feeds coverImage, slot 1 exceptionSign,
        // slot 2 itemTitle and slot 0 mainRoot. The ids behind each slot are set in the static
        // block.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // mainRoot is the root view, so this clears the root's plain tag before setRootTag stores
        // the binding on it.
        this.mainRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and any nonzero value counts as pending.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing bindings only resets the flags, and hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
