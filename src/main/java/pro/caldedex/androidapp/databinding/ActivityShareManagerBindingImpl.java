/*
 * Connects the share manager screen to a ShareManagerViewModel so that the tip text and the share
 * list show or hide from the view model's observable empty flag. The constructor picks views out
 * of the mapped bindings array, clears their tags, then invalidates everything so a first rebind
 * is queued. Setting the view model, or a change notified by its emptyFlag field, sets dirty bits
 * under the object's lock and requests a rebind. executeBindings takes and clears those bits,
 * re-registers the listener on the current flag field, and applies opposite visibilities to the
 * two views.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.BR;

public class ActivityShareManagerBindingImpl extends ActivityShareManagerBinding  {

    /**
     * No included-layout table is used; the toolbar view at slot 4 is found through its id in
     * sViewsWithIds and wrapped by ToolbarBackWithTextBinding.bind in the constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 7 of the bindings array, leaving slots 0 to 3 for the views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.back, 4);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.titleText, 5);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.share_num, 6);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.menu, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityShareManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityShareManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the view model's emptyFlag, registered as field 0 in
        // executeBindings; if slot 4 is null the included toolbar binding is passed as null.
        super(bindingComponent, root, 1
            , bindings[4] != null ? pro.caldedex.androidapp.databinding.ToolbarBackWithTextBinding.bind((View) bindings[4]) : null
            , (android.widget.RelativeLayout) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.emptyLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareList.setTag(null);
        this.tip.setTag(null);
        setRootTag(root);
        // Queues a first pass so the visibilities are applied even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so the all-ones start value of the field is replaced
                // by the single invalidate-all bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.ui.sharemanager.ShareManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted; the next pass then treats the flag as false, showing the list
     * and hiding the tip.
     */
    public void setViewModel(@Nullable pro.caldedex.androidapp.ui.sharemanager.ShareManagerViewModel viewModel) {
        this.mViewModel = viewModel;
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
                return onChangeViewModelEmptyFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other field id is
     * ignored.
     */
    public final boolean onChangeViewModelEmptyFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyFlag, int fieldId) {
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
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and queues another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEmptyFlag = null;
        int viewModelEmptyFlagVGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyFlag1 = null;
        int viewModelEmptyFlagVISIBLEViewGONE = 0;
        pro.caldedex.androidapp.ui.sharemanager.ShareManagerViewModel viewModel = mViewModel;
        boolean viewModelEmptyFlagJavaLangObjectNull = false;

        // Mask 0x7 covers the flag, view model and invalidate-all bits, so any of them recomputes
        // both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyFlag
                    viewModelEmptyFlag1 = viewModel.getEmptyFlag();
                }
                // Registering on every pass moves the listener to the current view model's field;
                // with no view model the value is null and the earlier listener is dropped.
                updateRegistration(0, viewModelEmptyFlag1);


                if (viewModelEmptyFlag1 != null) {
                    // read viewModel.emptyFlag.get()
                    viewModelEmptyFlag = viewModelEmptyFlag1.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyFlag.get())
                viewModelEmptyFlagJavaLangObjectNull = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyFlag)) == (false);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEmptyFlagJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyFlag.get())) == (false) ? View.VISIBLE : View.GONE
                viewModelEmptyFlagVGONEViewVISIBLE = ((viewModelEmptyFlagJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyFlag.get())) == (false) ? View.GONE : View.VISIBLE
                viewModelEmptyFlagVISIBLEViewGONE = ((viewModelEmptyFlagJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The tip and the list always receive opposite visibilities.
            this.tip.setVisibility(viewModelEmptyFlagVISIBLEViewGONE);
            this.shareList.setVisibility(viewModelEmptyFlagVGONEViewVISIBLE);
        }

    }
    // dirty flag: 0x1 viewModel.emptyFlag, 0x2 viewModel, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
