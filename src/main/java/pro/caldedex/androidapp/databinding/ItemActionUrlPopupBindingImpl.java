/*
 * Keeps a popup row's title, subtitle and icon visibility in step with a UrlActionItemViewModel.
 * Setting the view model, or a change in its observed name or isImage field, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and updates only the views the bits touch. The name and isImage fields are observed
 * through updateRegistration slots 0 and 1, which onFieldChange maps back to their bits.
 * coverContent is read only when the view model is replaced or fully rebound, and is not observed.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.BR;
import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.UrlActionItemViewModel;

/**
 * Binds a UrlActionItemViewModel to the popup row: title text, subtitle text, and
 * icon/subtitle visibility.
 */
public class ItemActionUrlPopupBindingImpl extends ItemActionUrlPopupBinding  {

    /**
     * There are no included layouts, so mapBindings collects only plain views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coverLayout, 4);
    }
    /**
     * Dirty bits: 0x1 name field changed, 0x2 isImage field changed, 0x4 view model replaced, 0x8
     * full rebind. All bits start set, so a binding is pending before the first pass.
     */
    public long mDirtyFlags = -1L;

    public ItemActionUrlPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 lytRoot, 1 ivInbox, 2 the subtitle (the text cover), 3 the title, 4 the cover
        // layout, which is found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemActionUrlPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, ids 0 (name) and 1 (isImage), must match the updateRegistration ids
        // in executeBindings.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the layout tags that mapBindings matched to find these views; setRootTag then
        // stores the binding on the root so it can be looked up from that view.
        this.ivInbox.setTag(null);
        this.mContainerLayout.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mTitleView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so all three views are filled before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit 0x8 alone is part of every
                // mask in executeBindings and so makes every branch run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a field change that has not yet
            // been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this binding accepts; any other id returns false and
        // leaves the binding unchanged.
        if (1 == variableId) {
            setViewModel((UrlActionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UrlActionItemViewModel ViewModel) {
        // The reference is stored before the bit is set, so a pass that sees 0x4 reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners under id 1, the same id that setVariable maps to this view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids follow the updateRegistration calls in executeBindings: 0 is the name
        // field and 1 is isImage. Unknown ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVisibleField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        // Only a whole-field change (BR._all), which is what ObservableField.set reports, marks
        // the title dirty. Returning true tells the framework a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleField(androidx.databinding.ObservableField<java.lang.Boolean> VisibleField, int fieldId) {
        // Same rule as the title field, but this sets bit 0x2, which drives the icon and subtitle
        // visibility.
        if (fieldId == BR._all) {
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
        // The flags are read and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleFieldGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVisibleFieldViewGONEViewVISIBLE = 0;
        UrlActionItemViewModel viewModel = mViewModel;
        java.lang.String subtitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisibleField = null;
        int androidxDatabindingViewDataBindingSafeUnboxVisibleFieldViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibleField = false;
        java.lang.Boolean viewModelVisibleFieldGet = null;

        // 0xf covers all four bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd combines the name, view-model and full-rebind bits. For example, a name
            // change alone leaves dirtyFlags at 0x1, so this branch rereads the title while the
            // 0xc and 0xe branches are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelTitleField = viewModel.getName();
                        }
                // Moves listener slot 0 to the current name field so that its later sets reach
                // onFieldChange.
                updateRegistration(0, viewModelTitleField);


                if (viewModelTitleField != null) {
                    // read viewModel.name.get()
                    titleFieldGet = viewModelTitleField.get();
                }
            }
            // Mask 0xc holds only the view-model and full-rebind bits, since coverContent is a
            // plain value that cannot signal changes.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverContent
                        subtitle = viewModel.getCoverContent();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isImage
                        viewModelVisibleField = viewModel.isImage();
                    }
                // Moves listener slot 1 to the current isImage field.
                updateRegistration(1, viewModelVisibleField);


                // A null model or an unset field leaves this Boolean null, and safeUnbox below
                // turns that into false.
                if (viewModelVisibleField != null) {
                    // read viewModel.isImage.get()
                    viewModelVisibleFieldGet = viewModelVisibleField.get();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isImage.get())
                    androidxDatabindingViewDataBindingSafeUnboxVisibleField = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleFieldGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVisibleField) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isImage.get()) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxVisibleFieldViewVISIBLEViewINVISIBLE = androidxDatabindingViewDataBindingSafeUnboxVisibleField ? View.VISIBLE : View.INVISIBLE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isImage.get()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxVisibleFieldViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxVisibleField ? View.GONE : View.VISIBLE;
            }
        }
        // For example, isImage true gives ivInbox VISIBLE and the subtitle GONE; false or null
        // gives ivInbox INVISIBLE, which keeps its space, and the subtitle VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivInbox.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibleFieldViewVISIBLEViewINVISIBLE);
            this.mSubtitleView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibleFieldViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model, subtitle stays null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitleView, subtitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or no name field, titleFieldGet stays null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, titleFieldGet);
        }
    }
}
