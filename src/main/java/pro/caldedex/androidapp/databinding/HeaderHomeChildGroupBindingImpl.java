/*
 * Implements the header_home_child_group binding. A static table maps seven view ids to slots 1 to
 * 7 of the array that mapBindings fills from the inflated root, and the root itself takes slot 0.
 * The constructor casts those slots into the parent's fields. The layout has no variables and no
 * observable fields, so the rebind cycle only sets a dirty flag, requests a rebind, and clears the
 * flag when executeBindings runs.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import pro.caldedex.androidapp.R;

public class HeaderHomeChildGroupBindingImpl extends HeaderHomeChildGroupBinding  {

    /**
     * No included layouts, so null goes to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array, so every id needs its own index below
        // the count of 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.widget_engine_list_medium_container_layout, 1);
        sViewsWithIds.put(R.id.header_home_child_group_title_text, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.header_home_child_group_divider, 4);
        sViewsWithIds.put(R.id.content_share_home_template_insight_toolbar_layout, 5);
        sViewsWithIds.put(R.id.content_share_home_template_insight_note_text, 6);
        sViewsWithIds.put(R.id.header_home_child_group_count_text, 7);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public HeaderHomeChildGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 is the root at index 0 plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public HeaderHomeChildGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.recyclerView maps to 3, so bindings[3] becomes recyclerView. The local
        // field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared first, and then setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass of executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it means rebind everything. The field starts with all
                // bits set, so a pending rebind is reported even before this runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock its writers take, so a concurrent invalidateAll
            // or executeBindings is seen in order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The views need no values written, so clearing the flag is the whole pass; afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
