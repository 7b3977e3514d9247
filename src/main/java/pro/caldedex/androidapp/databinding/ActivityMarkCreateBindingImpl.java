/*
 * Keeps the mark-creation screen's views in step with a CreateMarkViewModel. The constructor finds
 * the views once through mapBindings, hands them to the parent and marks everything dirty.
 * setCreateViewModel and changes to the model's enabled field only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and, depending on which are
 * set, updates closeImage visibility from the enabled field and the text of contentEdit and
 * titleText from the model. mDirtyFlags is the shared state, and every read or write of it in
 * these methods happens inside synchronized(this).
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMarkCreateBindingImpl extends ActivityMarkCreateBinding {

    /**
     * No included layouts, so mapBindings gets no include information and every slot holds a plain
     * view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array for views found by id rather than by
     * tag; the static block fills it once per class load.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These entries map view ids to bindings-array slots 4 to 11. Slots 0 to 3 hold the tagged
        // views: rootLayout, closeImage, titleText and contentEdit.
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.toolbar_layout, 4);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.bottom_layout, 5);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.back_image, 6);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.tag_text, 7);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.cancel_text, 8);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.divider_view, 9);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.contentLayout, 10);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.save_image, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityMarkCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-element array; 12 is the highest
        // slot in use (11, save_image) plus one, so adding a view means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityMarkCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding tracks, matching the single
        // registration of enabledField under local id 0 in executeBindings. Arguments go in the
        // parent constructor's parameter order, not slot order: back_image from slot 6 comes
        // first, closeImage from slot 1 second.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The tags on the four tagged views are cleared after mapping; setRootTag then records
        // this binding on the root view.
        this.closeImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentEdit.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the first dirty state so the first executeBindings pass fills every bound view even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which lies inside both masks used by executeBindings (0x7 and
                // 0x6), so one invalidation refreshes visibility and both texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidation bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; the cast throws ClassCastException for a non-null value
        // that is not a CreateMarkViewModel, and any other id leaves the binding unchanged and
        // returns false.
        if (1 == variableId) {
            setCreateViewModel((pro.caldedex.androidapp.ui.mark.create.CreateMarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreateViewModel(@Nullable pro.caldedex.androidapp.ui.mark.create.CreateMarkViewModel CreateViewModel) {
        this.mCreateViewModel = CreateViewModel;
        synchronized(this) {
            // Bit 0x2 falls in both masks, so setting a new model, or null, refreshes everything;
            // with null, closeImage is hidden because the enabled value defaults to false, and
            // both texts are set from null.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding for id 1 before scheduling the rebind that will apply
        // the model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the enabledField registered in executeBindings; no other local ids
        // exist, so anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onEnabledFieldChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onEnabledFieldChange(androidx.databinding.ObservableField<java.lang.Boolean> EnabledField, int fieldId) {
        // field id 0 stands for any change of the observed field
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 lies in mask 0x7 but not 0x6, so a change of the enabled value only
                // updates closeImage visibility, not the texts.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags in one locked step means a change arriving while the views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // from viewModel.enabledField
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabledField = null;
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel.contentText
        java.lang.String viewModelContentText = null;
        // viewModel.cancelText
        java.lang.String viewModelCancelText = null;
        // viewModel
        pro.caldedex.androidapp.ui.mark.create.CreateMarkViewModel viewModel = mCreateViewModel;
        // viewModel.enabledField.get()
        boolean viewModelEnabledFieldGet = false;
        // viewModel.enabledField.get() ? View.VISIBLE : View.GONE
        int ImageViewAndroidVisibleViewVISIBLEViewGONE = 0;

        // Any of bits 0 to 2 means the model, its enabled field or a full invalidation changed, so
        // the values are read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.enabledField
                    viewModelEnabledField = viewModel.getEnabledField();
                }
                // Called even when the field is null: registration under local id 0 follows
                // whatever field the current model holds, so swapping or clearing the model moves
                // or drops the listener.
                updateRegistration(0, viewModelEnabledField);


                // read viewModel.enabledField.get(), a missing field or value counts as false
                viewModelEnabledFieldGet = ViewDataBinding.safeUnbox(viewModelEnabledField != null ? viewModelEnabledField.get() : null);
                // read viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEnabledFieldGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.enabledField.get() ? View.VISIBLE : View.GONE
                ImageViewAndroidVisibleViewVISIBLEViewGONE = ((viewModelEnabledFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Texts are read only for bits 0x2 or 0x4; for an enabled-only change they stay
                // null, but the setText block below is skipped too, so the existing text is kept.
                if((dirtyFlags & 0x6L) != 0) {

                        if (viewModelNotNull) {
                            // read viewModel.contentText
                            viewModelContentText = viewModel.getContentText();
                            // read viewModel.cancelText
                            viewModelCancelText = viewModel.getCancelText();
                        }
                }
        }
        // Example: with the enabled value true, visibility is VISIBLE; with false, a null field or
        // no model, it is GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.closeImage.setVisibility(ImageViewAndroidVisibleViewVISIBLEViewGONE);
        }
        // Applied through the binding adapter, which also accepts a null value; a missing model
        // therefore leaves contentEdit and titleText empty.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelContentText);
            // titleText receives the model's cancel text, not a separate title value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCancelText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabledField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.enabledField.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.enabledField.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
