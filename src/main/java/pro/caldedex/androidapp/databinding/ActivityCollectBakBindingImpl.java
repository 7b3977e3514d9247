/*
 * Maps the views of the activity_collect_bak layout into a four-slot array and hands the image,
 * relative layout and recycler view to ActivityCollectBakBinding. The root LinearLayout at slot 0
 * is kept in mboundView0. As in the other binding implementations, mDirtyFlags starts with all
 * bits set and is set to 0x1 by invalidateAll during construction. executeBindings clears it,
 * because the layout has no variables or expressions.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import pro.caldedex.androidapp.R;

public class ActivityCollectBakBindingImpl extends ActivityCollectBakBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // No included sub-layouts are present in this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.fragment_card_move_close_icon, 2);
        sViewsWithIds.put(R.id.activity_collect_bak_recycler_view, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityCollectBakBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers slot 0 for the root plus ids 1 to 3; it must match the largest index in
        // sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityCollectBakBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass argument order is image (slot 2), relative layout (slot 1), then recycler
        // view (slot 3).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.caldedex.framework.recycler.BoxRecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes any tag left on the root after mapping, before setRootTag attaches this binding.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Schedules an initial pass so hasPendingBindings returns true until executeBindings runs.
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
        // With no layout variables, every id is accepted and its value is ignored.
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
            // Nothing is evaluated; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
