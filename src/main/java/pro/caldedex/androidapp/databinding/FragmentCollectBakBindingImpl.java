/*
 * Gives typed access to a layout's views and tracks whether a rebind is pending. The two-argument
 * constructor asks mapBindings to walk the inflated tree into a 30-slot array, using sViewsWithIds
 * to place each id'd view. The three-argument constructor casts those slots into the superclass's
 * view fields and keeps slot 0 as the root scroll view. The mDirtyFlags word is guarded by the
 * instance lock: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without changing any view.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentCollectBakBindingImpl extends FragmentCollectBakBinding  {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings resolves only the
     * ids listed below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array. Slots run from 1 to 29 and
     * slot 0 is kept for the root, so a new id'd view needs a new slot and a larger array size in
     * the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.tag_layout, 1);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.star_icon, 2);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.archive_icon, 3);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.sort_layout, 4);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.icon_more, 5);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.hint_text, 6);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.emptyText, 7);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.emptyLayout, 8);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.icon_filter, 9);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.cancel_text, 10);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.countText, 11);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.batch_layout, 12);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.search_icon, 13);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.sort_text, 14);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.filter_text, 15);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.footerLayout, 16);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.icon_search, 17);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.more_text, 18);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.footerText, 19);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.headerLayout, 20);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.tag_text, 21);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.icon_sort, 22);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.icon_date, 23);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.main_list, 24);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.filter_layout, 25);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.dateText, 26);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.icon_batch, 27);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.icon_tag, 28);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.secondary_list, 29);
    }
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public FragmentCollectBakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 30 is the array size: 29 id'd slots plus the root at index 0. For example, tag_layout
        // lands in slot 1 and is passed on as the fifteenth view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public FragmentCollectBakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 0 to 29 is used exactly once. Views are matched to superclass parameters
        // by position only, and each cast throws ClassCastException if the view in that slot has
        // another type. A local field count of 0 means no observables are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[24]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 holds the root view itself; it is stored here rather than passed up.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Drops the root's existing tag before setRootTag attaches this binding to the root view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Java applies the all-ones field initializer after super returns, so this call replaces
        // that value with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets; any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it here.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is cast to CollectFragmentViewModel. A wrong type
        // throws ClassCastException and null is stored as is. Any other id leaves the binding
        // untouched and returns false.
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.ui.main.collect.CollectFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(pro.caldedex.androidapp.ui.main.collect.CollectFragmentViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so nothing on
        // screen reacts to this call.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no binding expressions to evaluate, executing bindings only clears the pending
            // state; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
