/*
 * Binds the folder-list footer. The root and four id'd views are mapped into a five-slot array and
 * handed to the base class in slot order. The layout declares no variables, so a pass only clears
 * the dirty flag.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

/**
 * Binds item_collect_footer. The layout declares no variables: the root is slot 0 and the views the binding
 * holds are found by id.
 */
public class ItemCollectFooterBindingImpl extends ItemCollectFooterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 must line up with the casts in the array constructor.
        sViewsWithIds.put(R.id.collect_footer_container, 1);
        sViewsWithIds.put(R.id.collect_footer_top_divider, 2);
        sViewsWithIds.put(R.id.collect_footer_bottom_divider, 3);
        sViewsWithIds.put(R.id.collect_footer_actions, 4);
    }

    public ItemCollectFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: the root plus four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemCollectFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the four views are passed in the order the base constructor expects.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (LinearLayout) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This schedules a first pass after setRootTag has linked the root to this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used here; hasPendingBindings reports it until a pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, so a pass is pending until the constructor narrows the flag to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
