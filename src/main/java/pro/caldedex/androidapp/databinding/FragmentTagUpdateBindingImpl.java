/*
 * Concrete binding for the tag-update layout, whose one expression shows or hides the second
 * LinearLayout from the view model's tagVisible flag. Setting the view model, or a change to the
 * observed ObservableField, sets a dirty bit and leads to a rebind. executeBindings then takes and
 * clears the bits under the lock, re-reads tagVisible, registers it as observed field 0 and
 * applies VISIBLE or GONE. The constructor maps nine views and calls invalidateAll, so the first
 * pass runs without any variable being set.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.ui.home.fragment.update.TagUpdateViewModel;

public class FragmentTagUpdateBindingImpl extends FragmentTagUpdateBinding {

    public static final IncludedLayouts INCLUDES = null;
    /**
     * Filled in the static block at the end with ids for slots 2 to 8; slots 0 and 1 have no id
     * entry and are read by the constructor as the two LinearLayouts.
     */
    public static final SparseIntArray viewsWithIds;

    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentTagUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, viewsWithIds));
    }
    public FragmentTagUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed field slots: the tagVisible field registered as slot 0 in
        // executeBindings. The array indices match the id map, e.g. 8 is tagRecycler and 2 is
        // rootLayout.
        super(bindingComponent, root, 1
            , (com.caldedex.framework.recycler.BoxRecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.caldedex.framework.recycler.BoxRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that marked these views as bound are cleared once the views have been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask tested in executeBindings, so the next pass re-reads
            // the view model and sets the visibility.
            mDirtyFlags = 0x4L;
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
        // 1 is the id treated as the viewModel variable; any other id is reported as not set.
        if (1 == variableId) {
            setViewModel((TagUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TagUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed; notifyPropertyChanged(1) informs listeners
            // of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the one registered by updateRegistration(0,
        // tagVisible); other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTagVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTagVisible(androidx.databinding.ObservableField<java.lang.Boolean> TagVisible, int fieldId) {
        // fieldId 0 stands for a change of the whole field, so bit 0x1 is set and true is returned
        // to ask the base class for a rebind.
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
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> tagVisible = null;
        int viewModelTagVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelTagVisibleGet = false;
        pro.caldedex.androidapp.ui.home.fragment.update.TagUpdateViewModel viewModel = mViewModel;

        // Any of bits 0x1, 0x2 or 0x4 means the value may have changed; after setViewModel alone,
        // 0x2 & 0x7 = 0x2, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tagVisible
                    tagVisible = viewModel.getTagVisible();
                }
                // Registering on each pass moves the observer to the current field, so later
                // changes to it reach onChangeTagVisible.
                updateRegistration(0, tagVisible);


                // safeUnbox turns a null Boolean into false, so a missing view model, field or
                // value leaves the flag false and the view GONE.
                if (tagVisible != null) {
                    // read viewModel.tagVisible.get()
                    viewModelTagVisibleGet = ViewDataBinding.safeUnbox(tagVisible.get());
                }
            // Bits 0x8 and 0x10 record which branch of the visibility expression was chosen, only
            // on the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTagVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.tagVisible.get() ? View.VISIBLE : View.GONE
                viewModelTagVisibleViewVISIBLEViewGONE = ((viewModelTagVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // GONE hides mboundView1 and takes it out of layout, while VISIBLE shows it again.
            this.mboundView1.setVisibility(viewModelTagVisibleViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.tagVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.tagVisible.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.tagVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(pro.caldedex.androidapp.R.id.rootLayout, 2);
        viewsWithIds.put(pro.caldedex.androidapp.R.id.title_text, 3);
        viewsWithIds.put(pro.caldedex.androidapp.R.id.subtitle_text, 4);
        viewsWithIds.put(pro.caldedex.androidapp.R.id.countText, 5);
        viewsWithIds.put(pro.caldedex.androidapp.R.id.contentLayout, 6);
        viewsWithIds.put(pro.caldedex.androidapp.R.id.update_recycler, 7);
        viewsWithIds.put(pro.caldedex.androidapp.R.id.tagRecycler, 8);
    }
}
