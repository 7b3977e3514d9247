package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import pro.caldedex.androidapp.ui.main.tag.TagFragmentViewModel;

public class FragmentTagBindingImpl extends FragmentTagBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;


    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public FragmentTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 is the root, and slots 1 to 9 are filled through sViewsWithIds. The
        // count must stay above the highest index in that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot from sViewsWithIds. Moving a view to another index means
        // changing both places. The 0 means no observable fields are watched, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, ((AppBarLayout) bindings[2]),
                ((CollapsingToolbarLayout) bindings[3]), ((FrameLayout) bindings[5]),
                ((ImageView) bindings[6]), ((ImageView) bindings[8]),
                ((ConstraintLayout) bindings[7]), ((CoordinatorLayout) bindings[1]),
                ((SwipeRecyclerView) bindings[9]), ((Toolbar) bindings[4]));
        this.mboundView0 = ((FrameLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Starts with dirty state so hasPendingBindings reports true until executeBindings
            // runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. Any other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setViewModel((TagFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TagFragmentViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so the new model reaches no view here.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags. No view is written.
            mDirtyFlags = 0;
        }
    }
    static {
        // The keys select which view goes into which bindings slot. The values must match the
        // indexes read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.coordinatorLayout, 1);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.appBarLayout, 2);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.collapsingToolbar, 3);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.toolbar, 4);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.frame_layout, 5);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.archive_icon, 6);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.emptyLayout, 7);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.star_icon, 8);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.recyclerView, 9);
    }
}
