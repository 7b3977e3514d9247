/*
 * Keeps one mark card row in step with a MarkViewModel: it shows the title, subtitle and
 * description text, and switches visibility between the avatar and the description, the subtitle,
 * and a selection marker. setViewModel and the five field-change handlers only set bits in
 * mDirtyFlags, always under synchronized(this), and ask for a rebind. executeBindings later takes
 * and clears those bits, reads just the view model values they cover, moves each field's change
 * listener to the current field object, and then writes to the views. The constructor must run
 * invalidateAll last so that the first pass binds every view.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel;

/**
 * Binds one mark card row to a MarkViewModel. Five observable fields, the view model reference
 * and a full-refresh request each own one bit of mDirtyFlags, so a pass rewrites only the views
 * whose inputs changed.
 */
public class ItemMarkCardBindingImpl extends ItemMarkCardBinding {

    /**
     * Stays null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no binding expression and gives each one a slot from
        // 6 to 10 in the bindings array; slots 0 to 5 hold the root and the views driven by
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.is_highlight_img, 6);
        sViewsWithIds.put(R.id.check_box_img, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.text_layout, 9);
        sViewsWithIds.put(R.id.is_favorite_icon, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View selectedView;

    /**
     * Asks mapBindings for 11 slots, which is indices 0 to 10, the range the other constructor
     * casts from.
     */
    public ItemMarkCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemMarkCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the base class is the number of observable-field listener slots, ids 0
        // to 4, that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (pro.caldedex.androidapp.view.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views, so the views no longer carry the
        // binding's layout markers.
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedView = (android.view.View) bindings[5];
        this.selectedView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.tvText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed because 0x40 appears in every section
                // mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x60, 0x70), so this one bit
                // already forces a full pass and any pending bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including branch bits, because this binding has no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model variable is accepted; any other id returns false and has no effect.
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            // A value that is not a MarkViewModel throws ClassCastException here. Unknown
            // variable ids are reported as not set rather than ignored silently.
            setViewModel((MarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MarkViewModel ViewModel) {
        // The reference is written outside the lock, and the bit is set afterwards, so a pass that
        // sees bit 0x20 also sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every section mask contains 0x20, so a new view model makes the next pass re-read
            // all five fields and isSelected and re-register listeners on the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Property id 1 is the same id setVariable uses for the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 showNote, 1
        // noteText, 2 text, 3 title, 4 showImg. A true result tells the base class to schedule a
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitleVisibleField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDescriptionField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAvatarShownField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSubtitleVisibleField(androidx.databinding.ObservableField<java.lang.Boolean> showNote, int fieldId) {
        // ObservableField.set reports its change with field id 0, the whole-object id, so only
        // that id marks the subtitle visibility dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleField(androidx.databinding.ObservableField<java.lang.String> noteText, int fieldId) {
        // Sets bit 0x2, which only the subtitle text section (mask 0x62) tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionField(androidx.databinding.ObservableField<java.lang.String> text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatarShownField(androidx.databinding.ObservableField<java.lang.Boolean> showImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a copy and zeroing it under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean avatarShownFieldGet = false;
        int subtitleVisibleFieldViewModelGetSubtitleVisibleFieldGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> titleFieldViewModelGetTitleField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> avatarShownFieldViewModelGetAvatarShownField1 = null;
        androidx.databinding.ObservableField<java.lang.String> descriptionFieldViewModelGetDescriptionField = null;
        java.lang.Boolean avatarShownFieldGet1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> subtitleVisibleFieldViewModelGetSubtitleVisibleField = null;
        java.lang.String titleFieldViewModelGetTitleField1 = null;
        MarkViewModel viewModel = this.mViewModel;
        java.lang.String descriptionFieldViewModelGetDescriptionField1 = null;
        boolean viewModelIsSelected = false;
        int isSelectedViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> subtitleFieldViewModelGetSubtitleField = null;
        boolean subtitleVisibleFieldGet = false;
        int avatarShownFieldGetViewGONEViewVISIBLE = 0;
        int avatarShownFieldGetViewVISIBLEViewGONE = 0;
        java.lang.String subtitleFieldViewModelGetSubtitleField1 = null;

        // 0x7f covers bits 0 to 6, the five fields, the view model and the full refresh; no higher
        // bit is set outside this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, if only showNote changed, dirtyFlags is 0x1: 0x1 & 0x61 is nonzero, so
            // this section runs, while 0x1 & 0x68 is 0, so the title section and its setText call
            // are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel != null ? viewModel.showNote : null
                    subtitleVisibleFieldViewModelGetSubtitleVisibleField = (((viewModel) != null) ? viewModel.showNote : null);
                    // Moves the slot 0 listener to the current showNote field; with a null view
                    // model the field is null and the slot is left without a listener.
                    updateRegistration(0, subtitleVisibleFieldViewModelGetSubtitleVisibleField);


                    // read safeUnbox(viewModel.showNote != null ? viewModel.showNote.get() : null)
                    subtitleVisibleFieldGet = androidx.databinding.ViewDataBinding.safeUnbox((subtitleVisibleFieldViewModelGetSubtitleVisibleField != null) ? subtitleVisibleFieldViewModelGetSubtitleVisibleField.get() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(subtitleVisibleFieldGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read subtitleVisibleFieldGet ? View.VISIBLE : View.GONE
                    subtitleVisibleFieldViewModelGetSubtitleVisibleFieldGetViewVISIBLEViewGONE = ((subtitleVisibleFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.noteText
                    subtitleFieldViewModelGetSubtitleField = ((viewModel != null) ? viewModel.noteText : null);
                    // Re-registering slot 1 here means a later noteText.set on this model calls
                    // onChangeSubtitleField and sets bit 0x2.
                    updateRegistration(1, subtitleFieldViewModelGetSubtitleField);


                    // read viewModel.noteText.get()
                    subtitleFieldViewModelGetSubtitleField1 = ((subtitleFieldViewModelGetSubtitleField != null) ? subtitleFieldViewModelGetSubtitleField.get() : null);
            }


            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel != null ? viewModel.text : null
                    descriptionFieldViewModelGetDescriptionField = (((viewModel) != null) ? viewModel.text : null);
                    updateRegistration(2, descriptionFieldViewModelGetDescriptionField);


                    // read viewModel.text.get()
                    descriptionFieldViewModelGetDescriptionField1 = ((descriptionFieldViewModelGetDescriptionField != null) ? descriptionFieldViewModelGetDescriptionField.get() : null);
            }


            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel != null ? viewModel.title : null
                    titleFieldViewModelGetTitleField = (((viewModel) != null) ? viewModel.title : null);
                    updateRegistration(3, titleFieldViewModelGetTitleField);


                    // read viewModel.title.get()
                    titleFieldViewModelGetTitleField1 = ((titleFieldViewModelGetTitleField != null) ? titleFieldViewModelGetTitleField.get() : null);
            }
            // isSelected is a plain getter with no listener, so a new selection state only reaches
            // the view when bit 0x20 or 0x40 is set, that is after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read viewModel != null ? viewModel.isSelected() : false
                    viewModelIsSelected = (((viewModel) != null) ? viewModel.isSelected() : false);
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelIsSelected) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModelIsSelected ? View.VISIBLE : View.GONE
                    isSelectedViewVISIBLEViewGONE = viewModelIsSelected ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0x70 means a showImg change, a new view model or a full refresh.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel != null ? viewModel.showImg : null
                    avatarShownFieldViewModelGetAvatarShownField1 = (((viewModel) != null) ? viewModel.showImg : null);
                    updateRegistration(4, avatarShownFieldViewModelGetAvatarShownField1);


                    // read viewModel.showImg != null ? viewModel.showImg.get() : null
                    avatarShownFieldGet1 = ((avatarShownFieldViewModelGetAvatarShownField1 != null) ? avatarShownFieldViewModelGetAvatarShownField1.get() : null);


                    // read safeUnbox(viewModel.showImg != null ? viewModel.showImg.get() : null)
                    avatarShownFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(avatarShownFieldGet1);
                if((dirtyFlags & 0x70L) != 0) {
                    if(avatarShownFieldGet) {
                            dirtyFlags |= 0x4400L;
                    }
                    else {
                            dirtyFlags |= 0x2200L;
                    }
                }


                    // read avatarShownFieldGet ? View.GONE : View.VISIBLE
                    avatarShownFieldGetViewGONEViewVISIBLE = ((avatarShownFieldGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read avatarShownFieldGet ? View.VISIBLE : View.GONE
                    avatarShownFieldGetViewVISIBLEViewGONE = ((avatarShownFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // View writes wait until every read is done, so each view is set once per pass from
            // values read in that same pass.
            this.avatarImage.setVisibility(avatarShownFieldGetViewVISIBLEViewGONE);
            this.tvText.setVisibility(avatarShownFieldGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.selectedView.setVisibility(isSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleFieldViewModelGetTitleField1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleFieldViewModelGetSubtitleField1);
        }
        // The subtitle's text and its visibility have separate bits, 0x2 and 0x1, so either one
        // can update without the other.
        if ((dirtyFlags & 0x61L) != 0) {

            this.subtitleText.setVisibility(subtitleVisibleFieldViewModelGetSubtitleVisibleFieldGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // tvText gets its text from the text field here, while its visibility comes from
            // showImg in the avatar section.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, descriptionFieldViewModelGetDescriptionField1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showNote
        flag 1 (0x2L): viewModel.noteText
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.showImg
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L), flag 8 (0x100L): branches of the subtitle visibility
        flag 9 (0x200L), flag 10 (0x400L), flag 13 (0x2000L), flag 14 (0x4000L): branches of the avatar visibility
        flag 11 (0x800L), flag 12 (0x1000L): branches of the selection visibility
    flag mapping end*/
}
