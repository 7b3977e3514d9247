package pro.caldedex.androidapp.databinding;

import android.view.View;

import pro.caldedex.androidapp.R;
import unnamed.GroupManagePresenter;

public class FragmentArchiveBindingImpl extends FragmentArchiveBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is an index into the bindings array that the constructor casts. Indices 0 and
        // 1 are the root and the count TextView, which are found by tag rather than by id. The
        // array size of 19 must stay above the largest index, 18.
        sViewsWithIds.put(R.id.archive_addArchive, 2);
        sViewsWithIds.put(R.id.archive_titleBar, 3);
        sViewsWithIds.put(R.id.archive_refreshButton, 4);
        sViewsWithIds.put(R.id.archive_homeRefresh, 5);
        sViewsWithIds.put(R.id.archive_shareManage, 6);
        sViewsWithIds.put(R.id.archive_homeRefresh_view, 7);
        sViewsWithIds.put(R.id.archive_shareManage_tips, 8);
        sViewsWithIds.put(R.id.archive_homeRefresh_tv, 9);
        sViewsWithIds.put(R.id.archive_subject, 10);
        sViewsWithIds.put(R.id.archive_home_view, 11);
        sViewsWithIds.put(R.id.archive_createGroup, 12);
        sViewsWithIds.put(R.id.archive_main_bottom_pop_1, 13);
        sViewsWithIds.put(R.id.archive_home_description, 14);
        sViewsWithIds.put(R.id.archive_tag_filter, 15);
        sViewsWithIds.put(R.id.archive_recyclerView_pop, 16);
        sViewsWithIds.put(R.id.archive_back, 17);
        sViewsWithIds.put(R.id.archive_recyclerview_back, 18);
    }

    public FragmentArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only presenter.groupCount, which is local
        // field 0. The cast order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tags once the views have been mapped, so they are not mistaken for
        // bound views later.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the next executeBindings pass redraws
                // everything. This also replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setPresenter((GroupManagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            // Only id 1, the presenter, is accepted. Any other id returns false.
            return variableSet;
    }

    @Override
    public void setPresenter(GroupManagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterGroupCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePresenterGroupCount(androidx.databinding.ObservableField<java.lang.Integer> PresenterGroupCount, int fieldId) {
        // Field id 0 means the whole ObservableField changed. Other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during binding sets
        // fresh flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGroupCountToString = null;
        androidx.databinding.ObservableField<java.lang.Integer> presenterGroupCount1 = null;
        java.lang.Integer presenterGroupCountGet = null;
        GroupManagePresenter presenter = mPresenter;

        if ((dirtyFlags & 0x7L) != 0) {
                if (presenter != null) {
                    // read presenter.groupCount
                    presenterGroupCount1 = presenter.getGroupCount();
                }
                // Moves the listener to the current presenter's groupCount, or drops it when the
                // presenter or groupCount is null.
                updateRegistration(0, presenterGroupCount1);

                if (presenterGroupCount1 != null) {
                    // read presenter.groupCount.get()
                    presenterGroupCountGet = presenterGroupCount1.get();
                }

                if (presenterGroupCountGet != null) {
                    // read (presenter.groupCount.get()).toString()
                    presenterGroupCountToString = presenterGroupCountGet.toString();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null presenter, field or value sets null text. A count of 3 shows "3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterGroupCountToString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.groupCount
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
