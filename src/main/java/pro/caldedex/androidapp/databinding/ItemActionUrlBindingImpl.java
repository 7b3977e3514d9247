/*
 * Keeps a six-view row in step with a UrlActionViewModel. Setters and observable-field callbacks
 * set bits in mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits
 * under the object's lock and reapplies only the views those bits select. The isEdit, name and
 * isImage observables are registered again in local slots 0 to 2 each time their branch runs, so
 * their change callbacks reach onFieldChange, while coverContent is read only once per model. The
 * constructor maps the views before it assigns the fields, and it ends with invalidateAll so that
 * the first pass sets every view.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.recycler.viewmodel.UrlActionViewModel;

/**
 * Binds a UrlActionViewModel to a six-view row. mDirtyFlags bits: 0x1 isEdit changed, 0x2 name changed,
 * 0x4 isImage changed, 0x8 view model replaced, 0x10 full invalidation.
 */
public class ItemActionUrlBindingImpl extends ItemActionUrlBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings gets no included layouts and no extra id lookup table.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ImageView mPrimaryIcon;
    @NonNull
    public final ImageView mSecondaryIcon;

    // bits of the bindings that still have to be re-run
    public long mDirtyFlags = -1L;

    public ItemActionUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields 6 views: 0 lytItemRoot, 1 ivInbox, 2 subtitle, 3 title, 4 primary icon, 5
        // secondary icon; the indices below must match this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemActionUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots; ids 0, 1 and 2 are the isEdit, name and isImage fields registered
        // in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each view carried, now that a field holds the view.
        this.ivInbox.setTag(null);
        this.lytItemRoot.setTag(null);
        this.mPrimaryIcon = (android.widget.ImageView) bindings[4];
        this.mPrimaryIcon.setTag(null);
        this.mSecondaryIcon = (android.widget.ImageView) bindings[5];
        this.mSecondaryIcon.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding, so a later bind on the same view tree can find it.
        setRootTag(root);
        // Makes the first pass set every view, using default values while no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x10 alone already passes every mask
                // executeBindings tests, so older bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags to zero, and again
            // after any setter or field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // Any id other than 1 returns false and leaves the model unchanged; a non-UrlActionViewModel
            // value for id 1 fails the cast.
            setViewModel((UrlActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UrlActionViewModel ViewModel) {
        // The model is stored before the flag is set, so a pass that starts now reads the new
        // model. Bit 0x8 makes every branch read its field again and swap the registered
        // observables over to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot each observable was registered under. Returning true tells the base
        // class to schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelVisible((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, which holds isEdit. Field id 0 means the whole field's value changed, so it
     * sets 0x1; any other field id is ignored and returns false.
     */
    public final boolean onChangeViewModelIcon(ObservableField ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, which holds name, and sets 0x2 for field id 0 only.
     */
    private boolean onChangeViewModelTitle(ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, which holds isImage, and sets 0x4 for field id 0 only.
     */
    public final boolean onChangeViewModelVisible(ObservableField ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        // mViewModel is read once, so every branch in this pass uses the same model even if
        // setViewModel runs meanwhile.
        UrlActionViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowIconGetViewViewGONEViewViewVISIBLE = 0;
        java.lang.String viewModelSubtitle = null;
        androidx.databinding.ObservableField viewModelIcon = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowIconGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetViewViewGONEViewViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetViewViewVISIBLEViewViewINVISIBLE = 0;
        androidx.databinding.ObservableField viewModelTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowIconGetViewViewVISIBLEViewViewGONE = 0;
        androidx.databinding.ObservableField viewModelVisible = null;

        // 0x1f covers all five input bits, so a pass with no flags set touches no view.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = isEdit 0x1 | model 0x8 | all 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    // With no model, viewModelIcon stays null, and registering null in slot 0
                    // drops any listener left on an earlier model's field.
                    if (viewModel != null) {
                        // read ViewModel.isEdit
                        viewModelIcon = viewModel.isEdit();
                    }
                updateRegistration(0, viewModelIcon);

                    // read androidxDatabindingViewDataBindingSafeUnbox(ViewModel.isEdit.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowIconGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIcon != null ? (java.lang.Boolean) viewModelIcon.get() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    // safeUnbox turns a null Boolean into false, so a missing model or an unset
                    // isEdit takes the else branch.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowIconGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.isEdit.get() ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowIconGetViewViewGONEViewViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowIconGet) ? (View.GONE) : (View.VISIBLE));
                    // read ViewModel.isEdit.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowIconGetViewViewVISIBLEViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowIconGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1a = name 0x2 | model 0x8 | all 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.name
                        viewModelTitle = viewModel.getName();
                    }
                updateRegistration(1, viewModelTitle);


                // A null name field leaves viewModelTitleGet null, and that null is what setText
                // receives below.
                if (viewModelTitle != null) {
                    // read ViewModel.name.get()
                    viewModelTitleGet = (java.lang.String) viewModelTitle.get();
                }
            }
            // coverContent is a plain value with no listener, so it refreshes only on a new model or
            // full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.coverContent
                    viewModelSubtitle = viewModel.getCoverContent();
                }
            }
            // 0x1c = isImage 0x4 | model 0x8 | all 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isImage
                        viewModelVisible = viewModel.isImage();
                    }
                // Slot 2 is registered even when viewModelVisible is null, which unregisters the
                // old isImage listener.
                updateRegistration(2, viewModelVisible);

                    // read androidxDatabindingViewDataBindingSafeUnbox(ViewModel.isImage.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisible != null ? (java.lang.Boolean) viewModelVisible.get() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    // For example, if isImage is true, ivInbox becomes VISIBLE and subtitle
                    // becomes GONE.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewModel.isImage.get() ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetViewViewGONEViewViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet) ? (View.GONE) : (View.VISIBLE));
                    // read ViewModel.isImage.get() ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetViewViewVISIBLEViewViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // When isImage is false or null, the icon stays INVISIBLE and keeps its space, while
            // the subtitle (the text cover) turns VISIBLE.
            this.ivInbox.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetViewViewVISIBLEViewViewINVISIBLE);
            this.subtitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetViewViewGONEViewViewVISIBLE);
        }
        // If isEdit is true, the primary icon is GONE and the secondary icon is VISIBLE; false or
        // null reverses this, so exactly one of the two icons shows.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mPrimaryIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowIconGetViewViewGONEViewViewVISIBLE);
            this.mSecondaryIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowIconGetViewViewVISIBLEViewViewGONE);
        }
        // The subtitle text changes only on a new model or a full invalidation, while its
        // visibility above also follows isImage changes.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
        }
        // This also runs on a name change alone, so editing the observable name updates the title
        // without reading coverContent again.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
}
