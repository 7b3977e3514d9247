/*
 * Concrete binding for activity_openai_config that only collects views and carries out no data
 * updates. The constructor maps the tree into twenty slots: slot 0 is the root CoordinatorLayout,
 * slot 1 a LinearLayout, slots 2 to 4 divider layouts wrapped in CommonDividerWhite16Binding when
 * present, and slots 5 to 19 views found by id. It declares no variables and observes no fields,
 * so its one dirty bit exists only for invalidation and executeBindings just clears it.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOpenaiConfigBindingImpl extends ActivityOpenaiConfigBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 5 to 19 come from these ids; slots 0 to 4 are tagged views. Slot 8, archive_icon,
        // is what the parent stores as backgroundImage.
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.appBarLayout, 5);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.collapsingToolbar, 6);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.toolbar, 7);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.archive_icon, 8);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.stateLayout, 9);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.headerLayout, 10);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.title_text, 11);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.bodyLayout, 12);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.subtitle_text, 13);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.toolbar_container, 14);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.save_text, 15);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.key_container, 16);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.hint_text, 17);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.list_container, 18);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.footerLayout, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final pro.caldedex.androidapp.databinding.CommonDividerWhite16Binding mboundView2;
    @Nullable
    public final pro.caldedex.androidapp.databinding.CommonDividerWhite16Binding mboundView3;
    @Nullable
    public final pro.caldedex.androidapp.databinding.CommonDividerWhite16Binding mboundView4;

    public ActivityOpenaiConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the highest one used, 19 for footerLayout, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityOpenaiConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, since this binding reads no model data.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (com.drake.statelayout.StateLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            );
        this.coordinatorLayout.setTag(null);
        // Slot 1 is kept only here, not in the parent, and has its tag cleared like the root.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each divider slot is wrapped only when mapBindings found a view for it; otherwise the
        // field stays null, as its @Nullable marks.
        this.mboundView2 = (bindings[2] != null) ? pro.caldedex.androidapp.databinding.CommonDividerWhite16Binding.bind((android.view.View) bindings[2]) : null;
        this.mboundView3 = (bindings[3] != null) ? pro.caldedex.androidapp.databinding.CommonDividerWhite16Binding.bind((android.view.View) bindings[3]) : null;
        this.mboundView4 = (bindings[4] != null) ? pro.caldedex.androidapp.databinding.CommonDividerWhite16Binding.bind((android.view.View) bindings[4]) : null;
        setRootTag(root);
        // Marks the binding dirty once so the first pass runs, though that pass changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it records an invalidation and nothing else.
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
        // Accepts any id and value, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change notification can make the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, so hasPendingBindings turns false after each pass until the next
        // invalidateAll.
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
