/*
 * Binds the collect screen whose root is a CoordinatorLayout. A static table gives seven view IDs
 * their array slots, and the constructor casts the slots that mapBindings fills into the
 * superclass's view fields. A dirty-flag word, shared under a lock by invalidateAll,
 * hasPendingBindings and executeBindings, tracks pending work. No binding pass writes to any view.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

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

public class FragmentCollectFinalBakBindingImpl extends FragmentCollectFinalBakBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the array mapBindings fills. Slot 0 has no entry because the
        // constructor reads it as the root CoordinatorLayout, which makes eight slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.imageView1, 4);
        sViewsWithIds.put(R.id.constraintLayout1, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.recyclerView1, 7);
    }

    public FragmentCollectFinalBakBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 must cover every slot the other constructor reads, 0 through 7, or a read would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentCollectFinalBakBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (CollapsingToolbarLayout) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (SwipeRecyclerView) bindings[7]
            , (Toolbar) bindings[3]
            );
        // Clears the tag the layout left on the root, then stores this binding as the root's tag
        // so it can be found from the view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word rather than adding a bit, so hasPendingBindings stays true
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
     * Only stores the model; it sets no dirty bit and requests no rebind.
     */
    public void setViewModel(CollectFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
