/*
 * Binds a card-editing screen's views to a CardEditViewModel through the data binding library.
 * setViewModel stores the model and raises a dirty bit, and each observable field that changes
 * raises its own bit through onFieldChange. executeBindings then reads only the fields whose bits
 * are set, re-registers listeners on them, and pushes text, image and visibility values into the
 * views. The dirty bits in mDirtyFlags are shared by every method, and each access to them is
 * guarded by synchronizing on this instance.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.BR;
import pro.caldedex.androidapp.R;

import pro.caldedex.androidapp.utils.BindingUtils;

public class FragmentCardEditBindingImpl extends FragmentCardEditBinding  {

    /**
     * The layout has no included layouts with their own bindings, so mapBindings is given null
     * here and resolves none.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource id of each view that has an id but no binding expression to its slot in
     * the bindings array, so mapBindings can place it in the array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views take slots 13 through 33, after the bound views in slots 0 to 12. Moving a
        // view to another slot here needs the same index change in the cast list of the second
        // constructor, or the wrong view is cast.
        sViewsWithIds.put(R.id.closeButton, 13);
        sViewsWithIds.put(R.id.titleLayout, 14);
        sViewsWithIds.put(R.id.titleLabel, 15);
        sViewsWithIds.put(R.id.attachIcon, 16);
        sViewsWithIds.put(R.id.bodyLayout, 17);
        sViewsWithIds.put(R.id.bodyBtn1, 18);
        sViewsWithIds.put(R.id.bodyBtn4, 19);
        sViewsWithIds.put(R.id.dateIcon, 20);
        sViewsWithIds.put(R.id.dateLabel, 21);
        sViewsWithIds.put(R.id.dateDel, 22);
        sViewsWithIds.put(R.id.tagIcon, 23);
        sViewsWithIds.put(R.id.tagLabel, 24);
        sViewsWithIds.put(R.id.tagDel, 25);
        sViewsWithIds.put(R.id.priorityIcon, 26);
        sViewsWithIds.put(R.id.priorityLabel, 27);
        sViewsWithIds.put(R.id.shareIcon, 28);
        sViewsWithIds.put(R.id.shareLabel, 29);
        sViewsWithIds.put(R.id.shareDel, 30);
        sViewsWithIds.put(R.id.modifiedIcon, 31);
        sViewsWithIds.put(R.id.modifiedLabel, 32);
        sViewsWithIds.put(R.id.modifiedDate, 33);
    }

    /**
     * Builds the 34-slot view array from the inflated root, then hands it to the array
     * constructor. 34 is one more than the highest slot used, 33.
     */
    public FragmentCardEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the resolved view array and passes each view to the superclass in its declared
     * parameter order. The 10 is the number of observable field slots, matching localFieldId 0 to
     * 9 in onFieldChange and updateRegistration.
     */
    public FragmentCardEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.view.View) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings finds the bound views through their binding tags. Clearing those tags once
        // the views are resolved leaves each view's tag free for the rest of the app.
        this.dividerLine.setTag(null);
        this.bodyScroll.setTag(null);
        this.bodyContent.setTag(null);
        this.footerContent.setTag(null);
        this.footerScroll.setTag(null);
        this.titleText.setTag(null);
        this.pinIcon.setTag(null);
        this.colorView.setTag(null);
        this.colorText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.linkText.setTag(null);
        this.urlText.setTag(null);
        // Tags the root with this binding, so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, and this also replaces the all-ones starting
                // value of mDirtyFlags. Every section mask still includes 0x800, so no pending
                // change is lost.
                mDirtyFlags = 0x800L;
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
        // Id 1 is the view model variable. A value of any other type than CardEditViewModel fails
        // the cast with a ClassCastException.
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.ui.home.fragment.edit.CardEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted. On the next pass every field reads as null, so text views get
     * null text and both boolean switches count as false.
     */
    public void setViewModel(@Nullable pro.caldedex.androidapp.ui.home.fragment.edit.CardEditViewModel ViewModel) {
        // The field is written before bit 0x400 is raised. A pass triggered by that bit then reads
        // the new model from mViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies anyone observing this binding's own properties that variable 1 changed. The
        // call to requestRebind then schedules the view update.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot the field was given with updateRegistration in
        // executeBindings, and the cast matches that field's type. Case 0, for example, is the
        // field from getCoverVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTagText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEngineVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelEngineInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTitleEdit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPriority((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts, which is the id ObservableField uses when its value is set. Any other
     * id returns false and leaves the bits unchanged. Bit 0x1 reruns the cover-visibility section.
     */
    private boolean onChangeViewModelTagText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTagText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the section that reloads the image into pinIcon.
     */
    public final boolean onChangeViewModelCover(androidx.databinding.ObservableField<java.lang.String> ViewModelCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the section that sets titleText from getUrlOrTitle.
     */
    public final boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the section that sets footerContent.
     */
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the section that sets urlText from getGroupPath.
     */
    public final boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the section that sets colorText from getTitle.
     */
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the visibility switch between the body views and the footer, divider and
     * link views.
     */
    public final boolean onChangeViewModelEngineVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEngineVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns the section that sets dateText.
     */
    public final boolean onChangeViewModelEngineInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelEngineInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns the section that sets bodyContent from getDescription.
     */
    public final boolean onChangeViewModelTitleEdit(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns the section that sets linkText from getTagText.
     */
    public final boolean onChangeViewModelPriority(androidx.databinding.ObservableField<java.lang.String> ViewModelPriority, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them inside the lock. A change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEngineVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelEngineVisibleGet_1 = false;
        int viewModelEngineVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelTagTextGet = null;
        java.lang.String viewModelCoverGet = null;
        int viewModelDateViewVISIBLEViewGONE = 0;
        int viewModelDateViewGONEViewVISIBLE = 0;
        boolean viewModelTagTextGet_1 = false;
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelEngineInfoGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTagText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCover = null;
        java.lang.String viewModelUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEngineVisible = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEngineInfo = null;
        java.lang.String viewModelTitleEditGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleEdit = null;
        java.lang.String viewModelPriorityGet = null;
        java.lang.String viewModelHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        pro.caldedex.androidapp.ui.home.fragment.edit.CardEditViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriority = null;
        java.lang.Boolean viewModelEngineVisibleGet = null;

        // 0xfff covers bits 0 through 11, so the reads run only when some field, the model or a
        // full invalidate is pending.
        if ((dirtyFlags & 0xfffL) != 0) {


            // The getCoverVisible field drives two views at once: pinIcon and countText.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // With no view model, the field stays null, and updateRegistration below then
                    // has nothing to listen to in this slot.
                    if (viewModel != null) {
                        // read viewModel.tagText
                        viewModelTagText = viewModel.getCoverVisible();
                    }
                    // Moves the slot-0 listener to the current field object. If the model now
                    // returns a different field, later changes on that field still reach
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelTagText);


                    // A null field or a null value leaves the Boolean null, and safeUnbox turns
                    // that into false. The result is pinIcon GONE and countText VISIBLE.
                    if (viewModelTagText != null) {
                        // read viewModel.tagText.get()
                        viewModelTagTextGet = viewModelTagText.get();
                    }


                    // read viewModel.tagText.get(), null counts as false
                    viewModelTagTextGet_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTagTextGet);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelTagTextGet_1) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.tagText.get() ? View.VISIBLE : View.GONE
                    viewModelDateViewVISIBLEViewGONE = ((viewModelTagTextGet_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.tagText.get() ? View.GONE : View.VISIBLE
                    viewModelDateViewGONEViewVISIBLE = ((viewModelTagTextGet_1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Reads the image source for pinIcon from getCover and listens on slot 1.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cover
                        viewModelCover = viewModel.getCover();
                    }
                    // Slot 1 must match case 1 in onFieldChange, or cover changes would set the
                    // wrong bit.
                    updateRegistration(1, viewModelCover);


                    if (viewModelCover != null) {
                        // read viewModel.cover.get()
                        viewModelCoverGet = viewModelCover.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    // The text for titleText comes from getUrlOrTitle and is watched on slot 2.
                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.getUrlOrTitle();
                    }
                    updateRegistration(2, viewModelUrl);


                    if (viewModelUrl != null) {
                        // read viewModel.url.get()
                        viewModelUrlGet = viewModelUrl.get();
                    }
            }
            // Reads the text shown in footerContent and watches it on slot 3.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateRegistration(3, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // getGroupPath feeds urlText and is watched on slot 4.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getGroupPath();
                    }
                    updateRegistration(4, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            // getTitle feeds colorText and is watched on slot 5.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(5, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Reads the switch for the body-versus-footer layout and watches it on slot 6. A null
            // field or value unboxes to false.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.engineVisible
                        viewModelEngineVisible = viewModel.getEngineVisible();
                    }
                    updateRegistration(6, viewModelEngineVisible);


                    if (viewModelEngineVisible != null) {
                        // read viewModel.engineVisible.get()
                        viewModelEngineVisibleGet = viewModelEngineVisible.get();
                    }


                    // read viewModel.engineVisible.get(), null counts as false
                    viewModelEngineVisibleGet_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEngineVisibleGet);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelEngineVisibleGet_1) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.engineVisible.get() ? View.GONE : View.VISIBLE
                    viewModelEngineVisibleViewGONEViewVISIBLE = ((viewModelEngineVisibleGet_1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.engineVisible.get() ? View.VISIBLE : View.GONE
                    viewModelEngineVisibleViewVISIBLEViewGONE = ((viewModelEngineVisibleGet_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // getEngineInfo feeds dateText and is watched on slot 7.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.engineInfo
                        viewModelEngineInfo = viewModel.getEngineInfo();
                    }
                    updateRegistration(7, viewModelEngineInfo);


                    if (viewModelEngineInfo != null) {
                        // read viewModel.engineInfo.get()
                        viewModelEngineInfoGet = viewModelEngineInfo.get();
                    }
            }
            // The mask 0xd00 is bit 0x100 plus 0xc00. getDescription feeds bodyContent and is
            // watched on slot 8.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleEdit
                        viewModelTitleEdit = viewModel.getDescription();
                    }
                    updateRegistration(8, viewModelTitleEdit);


                    if (viewModelTitleEdit != null) {
                        // read viewModel.titleEdit.get()
                        viewModelTitleEditGet = viewModelTitleEdit.get();
                    }
            }
            // The mask 0xe00 is bit 0x200 plus 0xc00. getTagText feeds linkText and is watched on
            // slot 9.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priority
                        viewModelPriority = viewModel.getTagText();
                    }
                    updateRegistration(9, viewModelPriority);


                    if (viewModelPriority != null) {
                        // read viewModel.priority.get()
                        viewModelPriorityGet = viewModelPriority.get();
                    }
            }
        }
        // engineVisible picks one of two view groups. True shows bodyScroll and bodyContent
        // and hides dividerLine, footerContent, footerScroll, titleText and linkText. False, a null
        // value or no view model does the reverse.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.dividerLine.setVisibility(viewModelEngineVisibleViewGONEViewVISIBLE);
            this.bodyScroll.setVisibility(viewModelEngineVisibleViewVISIBLEViewGONE);
            this.bodyContent.setVisibility(viewModelEngineVisibleViewVISIBLEViewGONE);
            this.footerContent.setVisibility(viewModelEngineVisibleViewGONEViewVISIBLE);
            this.footerScroll.setVisibility(viewModelEngineVisibleViewGONEViewVISIBLE);
            this.titleText.setVisibility(viewModelEngineVisibleViewGONEViewVISIBLE);
            this.linkText.setVisibility(viewModelEngineVisibleViewGONEViewVISIBLE);
        }
        // The view updates follow the same masks as the reads above, so a view is touched only
        // when the value read for it was refreshed in this pass.
        if ((dirtyFlags & 0xd00L) != 0) {

            // The text adapter is used instead of setting the text directly. It gets a null value
            // when the model or field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyContent, viewModelTitleEditGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerContent, viewModelContentGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelUrlGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Passes the cover value to the app's image loader for pinIcon. It runs under its own
            // bit, separate from the visibility of pinIcon.
            BindingUtils.loadImage(this.pinIcon, viewModelCoverGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // pinIcon and countText get opposite values, so only one of them is visible. For
            // example, a cover-visible value of true gives pinIcon VISIBLE and countText GONE.
            this.pinIcon.setVisibility(viewModelDateViewVISIBLEViewGONE);
            this.countText.setVisibility(viewModelDateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelEngineInfoGet);
        }
        // linkText gets its text here and its visibility in the engineVisible block. The two are
        // updated independently.
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, viewModelPriorityGet);
        }
        // The text of urlText is refreshed whenever the getGroupPath field, the model, or
        // everything is marked dirty.
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlText, viewModelHintGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tagText
        flag 1 (0x2L): viewModel.cover
        flag 2 (0x4L): viewModel.url
        flag 3 (0x8L): viewModel.content
        flag 4 (0x10L): viewModel.hint
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.engineVisible
        flag 7 (0x80L): viewModel.engineInfo
        flag 8 (0x100L): viewModel.titleEdit
        flag 9 (0x200L): viewModel.priority
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): !viewModel.engineVisible.get()
        flag 13 (0x2000L): viewModel.engineVisible.get()
        flag 14 (0x4000L): !viewModel.tagText.get()
        flag 15 (0x8000L): viewModel.tagText.get()
        flag 16 (0x10000L): !viewModel.engineVisible.get()
        flag 17 (0x20000L): viewModel.engineVisible.get()
        flag 18 (0x40000L): !viewModel.tagText.get()
        flag 19 (0x80000L): viewModel.tagText.get()
    flag mapping end*/
}
