/*
 * Copies two observable values of ActionItemViewModel onto the item_action views: the Boolean from
 * getShowEdit sets ivAddAction's visibility, and the String from getName becomes the text of
 * mboundView1. State passes through mDirtyFlags, which is always accessed under
 * synchronized(this). setViewModel, invalidateAll and the observable change callbacks set bits and
 * request a rebind. executeBindings later takes and clears those bits, reads the model and updates
 * only the views whose bits were set. Bit 0x1 tracks the visibility field, 0x2 the title field,
 * 0x4 the model itself and 0x8 a full refresh.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.ActionItemViewModel;

public class ItemActionBindingImpl extends ItemActionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value get fixed slots in the bindings array:
        // container_layout goes to 3 and action_icon to 4, and the three-argument constructor
        // casts them to containerLayout and ivSrc.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_layout, 3);
        sViewsWithIds.put(R.id.action_icon, 4);
    }
    /**
     * TextView at bindings slot 1; it has no public field, and executeBindings writes the title
     * into it.
     */
    @NonNull
    public final TextView mboundView1;

    public ItemActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five views from the inflated tree, using sViewsWithIds for
        // slots 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable listener slots, 0 for the visibility field and 1 for the
        // title field. Slot 0 of bindings is the root ConstraintLayout and slot 2 the add-action
        // image.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.ivAddAction.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings finds all
        // the views set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone lies inside both masks 0xd and 0xe used in
                // executeBindings, so visibility and title are both recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the constructor's invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted. Any other id changes nothing and returns false, and
        // a value of the wrong type fails in the cast.
        if (1 == variableId) {
            setViewModel((ActionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model makes executeBindings re-read both
            // observables and re-register their listeners.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 matches the id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the visibility
        // field and 1 the title field. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // Only fieldId 0 marks 0x1 dirty, and returning true reports the change as needing a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Same rule as the visibility callback, but it sets 0x2, which only mask 0xe contains, so
        // just the text is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step. A change that arrives after this
            // lock sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        int viewModelVisibleInvisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisible = null;
        pro.caldedex.androidapp.recycler.viewmodel.ActionItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        boolean viewModelVisibleGetViewModelVisibleGetBooleanTrueViewModelVisibleGetBooleanFalse = false;

        // 0xf covers all four input bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, meaning the visibility field changed, the model changed, or a
            // full refresh was requested. A title-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getShowEdit();
                    }
                    // Points listener slot 0 at the current observable, so its later changes reach
                    // onFieldChange. This runs even when the model is null.
                    updateRegistration(0, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }

                    // safeUnbox turns a null Boolean into false, so a null model, a null field or
                    // an empty field all lead to GONE.
                    viewModelVisibleGetViewModelVisibleGetBooleanTrueViewModelVisibleGetBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelVisibleGetViewModelVisibleGetBooleanTrueViewModelVisibleGetBooleanFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read ((viewModel.visible.get()) ? (View.VISIBLE) : (View.GONE))
                    viewModelVisibleInvisibleViewVISIBLEViewGONE = ((viewModelVisibleGetViewModelVisibleGetBooleanTrueViewModelVisibleGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2|0x4|0x8. For example, after setViewModel only 0x4 is set, and both 0x4 &
            // 0xd and 0x4 & 0xe are non-zero, so both blocks run.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getName();
                    }
                    // Slot 1 follows the title observable the same way slot 0 follows the
                    // visibility field.
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the value is false the image is GONE rather than INVISIBLE, so it takes up no
            // space.
            this.ivAddAction.setVisibility(viewModelVisibleInvisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // viewModelTitleGet is still null here when the model or its title field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.visible.get() is false
        flag 5 (0x20L): viewModel.visible.get() is true
    flag mapping end*/
}
