/*
 * Concrete binding for activity_extension_api: it finds the layout's views in one walk of the
 * tree, hands them to the parent constructor and keeps a dirty flag, although the layout declares
 * no variables or expressions. A static table maps each view id to a slot in an Object array that
 * mapBindings fills; the second constructor casts each slot to the type of its field. Because
 * nothing is bound, executeBindings only clears the flag that invalidateAll sets.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pro.caldedex.androidapp.R;

public class ActivityExtensionApiBindingImpl extends ActivityExtensionApiBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is absent because it holds the root CoordinatorLayout; the ids take slots 1 to
        // 15, which matches the array size of 16 given in the constructor. Example:
        // R.id.enableSwitch maps to 7, so bindings[7] is cast to Switch and becomes enableSwitch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.stateLayout, 4);
        sViewsWithIds.put(R.id.headerLayout, 5);
        sViewsWithIds.put(R.id.switchLayout, 6);
        sViewsWithIds.put(R.id.enableSwitch, 7);
        sViewsWithIds.put(R.id.dividerView, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.nameText, 10);
        sViewsWithIds.put(R.id.spacerView, 11);
        sViewsWithIds.put(R.id.titleView, 12);
        sViewsWithIds.put(R.id.emptyText, 13);
        sViewsWithIds.put(R.id.hintText, 14);
        sViewsWithIds.put(R.id.summaryView, 15);
    }

    public ActivityExtensionApiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the delegated constructor, because that constructor reads
        // every slot of the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityExtensionApiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable object is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[13]
            , (CollapsingToolbarLayout) bindings[2]
            , (View) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (Switch) bindings[7]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (CoordinatorLayout) bindings[0]
            , (StateLayout) bindings[4]
            , (TextView) bindings[15]
            , (View) bindings[11]
            , (TextView) bindings[12]
            , (Toolbar) bindings[3]
            );
        // Clears the root's tag that guided mapping, then setRootTag records this binding on root
        // so that later lookups from the view find it.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones start value of mDirtyFlags; any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to write to views, so a scheduled pass only ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
