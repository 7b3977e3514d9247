/*
 * Concrete binding for item_collect_tag_none. mapBindings scans the root into a 7-slot array using
 * the id table, and the constructor casts the slots into the parent's fields. Slot 0 becomes the
 * RelativeLayout tagContainer. There are no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a single dirty bit under the object's lock.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import pro.caldedex.androidapp.R;

public class ItemCollectTagNoneBindingImpl extends ItemCollectTagNoneBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The table fills slots 1 to 6 and leaves slot 0 for the view it does not list. Every slot
        // must stay below the 7 passed to mapBindings.
        sViewsWithIds.put(R.id.shareIcon, 1);
        sViewsWithIds.put(R.id.activity_search_bak_title_text, 2);
        sViewsWithIds.put(R.id.item_collect_tag_none_title_text, 3);
        sViewsWithIds.put(R.id.arrow_icon, 4);
        sViewsWithIds.put(R.id.fragment_card_move_close_icon, 5);
        sViewsWithIds.put(R.id.activity_action_divider_view, 6);
    }

    public ItemCollectTagNoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemCollectTagNoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 6 dividerView, 4 arrowIcon, 5 checkIcon, 1 closeIcon, 0
        // tagContainer, 3 titleText, 2 countText. Editing the id table without this list moves
        // views into different fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // tagContainer is the one view not listed in the table; its tag is cleared after it has
        // been placed.
        this.tagContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value.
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
            // Clearing the flag is the whole bind step, since no data is applied.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
