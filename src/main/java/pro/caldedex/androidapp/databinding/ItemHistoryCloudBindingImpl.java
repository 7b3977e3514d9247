/*
 * Records which inputs changed in the bit mask mDirtyFlags, and in executeBindings copies the view
 * model's observable title into emptyText. setViewModel and title-change callbacks set bits and
 * request a rebind. executeBindings then takes and clears the mask under the lock, re-registers
 * the title in slot 0 so later changes return through onFieldChange, and sets the text. The
 * all-ones start value, together with invalidateAll in the constructor, makes sure the first pass
 * binds.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.BR;
import pro.caldedex.androidapp.R;

public class ItemHistoryCloudBindingImpl extends ItemHistoryCloudBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list (rvHistoryItem) is found by id, at index 2. The root (index 0) and
        // emptyText (index 1) are found through binding tags instead.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ItemHistoryCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills an array of 3 views, indexed by binding tags
        // and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemHistoryCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: the title observable, registered in slot 0 by executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these two views. setRootTag then stores
        // this binding on the root view so it can be looked up later.
        this.root.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, keeping only the invalidate-all bit. This is enough
                // because executeBindings treats any of the three bits alike.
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
        // 1 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id returns false to tell the caller this layout has no such variable.
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.recycler.viewmodel.HistoryCloudVisitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(pro.caldedex.androidapp.recycler.viewmodel.HistoryCloudVisitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced. requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the title registered in executeBindings, is known here. Changes from any
        // other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryTitle(androidx.databinding.ObservableField<java.lang.String> HistoryTitle, int fieldId) {
        // Only a whole-object change, BR._all, marks the title dirty. Returning true makes the
        // library schedule a rebind.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The mask is copied and cleared under the lock, so flags set while binding runs are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pro.caldedex.androidapp.recycler.viewmodel.HistoryCloudVisitViewModel history = mViewModel;
        java.lang.String historyTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> historyTitle = null;

        // 0x7 covers all three bits, so even a title-only change (0x1) re-reads both the model and
        // its title.
        if ((dirtyFlags & 0x7L) != 0) {



                if (history != null) {
                    // read history.title
                    historyTitle = history.getTitle();
                }
                // Also runs when historyTitle is null, which drops any observable registered
                // earlier for a previous model.
                updateRegistration(0, historyTitle);


                if (historyTitle != null) {
                    // read history.title.get()
                    historyTitleGet = historyTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text becomes null when either the model or its title is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, historyTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history.title
        flag 1 (0x2L): history
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
