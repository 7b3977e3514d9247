/*
 * Connects the new collect screen's layout to the fields of FragmentCollectNewBakBinding. A static
 * table gives each of 32 view IDs an array slot, mapBindings fills a 33-slot array from the root,
 * and the constructor casts every slot and passes it to the superclass in parameter order. A
 * dirty-flag word, guarded by locking on this binding, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings. executeBindings writes nothing to the views,
 * and the view model is stored but drives no view.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.main.collect.CollectFragmentViewModel;

public class FragmentCollectNewBakBindingImpl extends FragmentCollectNewBakBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 32 are each used exactly once. Slot 0 is left out because the constructor
        // takes it as the root CoordinatorLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.imageView1, 4);
        sViewsWithIds.put(R.id.constraintLayout1, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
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

    public FragmentCollectNewBakBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 33 is slot 0 plus the 32 table entries. It must reach the highest slot the other
        // constructor reads, 32, or that read falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public FragmentCollectNewBakBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of table order to match the superclass's parameter order, so field
        // names do not follow the IDs. For example, icon_sort at slot 25 is the second image
        // argument and lands in imageView2, while R.id.imageView2 at slot 6 is the eighth and
        // lands in imageView8. Likewise, main_list at slot 27 becomes recyclerView1 and
        // cancel_text at slot 13 becomes textView1.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (CollapsingToolbarLayout) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[25]
            , (ImageView) bindings[12]
            , (ImageView) bindings[31]
            , (ImageView) bindings[30]
            , (ImageView) bindings[8]
            , (ImageView) bindings[26]
            , (ImageView) bindings[6]
            , (ImageView) bindings[16]
            , (ImageView) bindings[20]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[19]
            , (CoordinatorLayout) bindings[0]
            , (SwipeRecyclerView) bindings[27]
            , (SwipeRecyclerView) bindings[32]
            , (Toolbar) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[29]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[24]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            );
        // Frees the root's layout tag once the views are found and records this binding as the
        // root's tag before the first invalidateAll asks for a pass.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word with one nonzero bit instead of adding to it, so
                // hasPendingBindings is true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks under the same lock the writers take; any nonzero bit counts as pending work.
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
        // variable id 1 is the view model
        if (1 == variableId) {
            setViewModel((CollectFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the public field declared in the base class; it sets no dirty bit and requests no
     * rebind.
     */
    public void setViewModel(CollectFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
