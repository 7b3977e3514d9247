/*
 * Finds the views of a 33-slot layout tree and feeds them, cast to their concrete types, into
 * FragmentCollectDefaultBinding's fields. sViewsWithIds tells mapBindings which slot each id'd
 * view goes in, and the root CoordinatorLayout occupies slot 0. After construction the binding
 * keeps one dirty-flag word guarded by the instance lock. invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentCollectDefaultBindingImpl extends FragmentCollectDefaultBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots 1 to 32. Adding a view here needs a matching constructor argument
     * and a larger array size.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.appBarLayout, 1);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.collapsingToolbar, 2);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.toolbar, 3);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.archive_icon, 4);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.tag_layout, 5);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.star_icon, 6);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.sort_layout, 7);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.icon_more, 8);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.hint_text, 9);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.emptyText, 10);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.emptyLayout, 11);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.icon_filter, 12);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.cancel_text, 13);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.countText, 14);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.batch_layout, 15);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.search_icon, 16);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.sort_text, 17);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.filter_text, 18);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.footerLayout, 19);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.icon_search, 20);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.more_text, 21);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.footerText, 22);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.headerLayout, 23);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.tag_text, 24);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.icon_sort, 25);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.icon_date, 26);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.main_list, 27);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.filter_layout, 28);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.dateText, 29);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.icon_batch, 30);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.icon_tag, 31);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.secondary_list, 32);
    }

    public FragmentCollectDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 33 equals 32 id'd slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public FragmentCollectDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 0 to 32 is consumed exactly once. Trace: icon_date is put in slot 26,
        // and slot 26 is the seventh ImageView argument, so it becomes imageSeventh. Likewise,
        // cancel_text in slot 13 becomes labelFirst.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[27]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[32]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // super has already assigned the root field, so its tag can be cleared here before
        // setRootTag links this binding to the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field default, which Java applies after super returns, with 0x2
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; any nonzero value reads as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a value set or cleared on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled. The cast throws ClassCastException on a wrong
        // type, while null is stored as is. Other ids return false without side effects.
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.ui.main.collect.CollectFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(pro.caldedex.androidapp.ui.main.collect.CollectFragmentViewModel ViewModel) {
        // Stores the model without setting a dirty bit or calling requestRebind, so no view update
        // follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
