/*
 * Binds a mark's title, tags and URL from a HomeMarkFragmentViewModel into three text views of an
 * inflated layout. Changes come in through setViewModel or through callbacks from the three
 * observable fields, and each one ORs a bit into mDirtyFlags. executeBindings later snapshots and
 * clears those bits and refreshes only the text views whose source changed. The bit layout is
 * listed in the flag mapping at the end, and every access to mDirtyFlags holds the instance lock.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import pro.caldedex.androidapp.BR;
import pro.caldedex.androidapp.R;

public class FragmentHomeMarkBindingImpl extends FragmentHomeMarkBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the views that carry no expressions to slots 4 to 7 of the bindings array; slots 0 to 3
     * hold the root and the three text views.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_image, 4);
        sViewsWithIds.put(R.id.iconImage, 5);
        sViewsWithIds.put(R.id.refreshImage, 6);
        sViewsWithIds.put(R.id.supportImage, 7);
    }

    public FragmentHomeMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Locates all 8 views of the layout in one array, which the other constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentHomeMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, one each for title, URL and tags, matching the
        // ids later passed to updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.secondConstraintLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(root);
        // Ends construction with a full pending rebind, which also replaces the all-ones starting
        // value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask tested in executeBindings,
                // so the next pass re-reads and re-sets all three texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by field callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id leaves the binding untouched
        // and reports false.
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.ui.home.mark.HomeMarkFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(pro.caldedex.androidapp.ui.home.mark.HomeMarkFragmentViewModel viewModel) {
        this.mVm = viewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model re-reads title, URL and tags and
            // moves each registration to the new instance's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 URL, 2 tags; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMarkTitle((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeMarkUrl((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeMarkTags((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMarkTitle(androidx.databinding.ObservableField<java.lang.Object> ViewModelMarkTitle, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change marks the title dirty and returns true to ask for a
            // rebind; other field ids return false and change nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeMarkUrl(androidx.databinding.ObservableField<java.lang.Object> ViewModelMarkUrl, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Same rule as the title, with bit 0x2 for the URL.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeMarkTags(androidx.databinding.ObservableField<java.lang.Object> ViewModelMarkTags, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Same rule as the title, with bit 0x4 for the tags.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock, so changes arriving while the views
        // update set new bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMarkTitleGet = null;
        java.lang.String viewModelMarkUrlGet = null;
        java.lang.String viewModelMarkTagsGet = null;
        pro.caldedex.androidapp.ui.home.mark.HomeMarkFragmentViewModel viewModel = mVm;
        androidx.databinding.ObservableField<java.lang.Object> viewModelMarkTitle = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelMarkUrl = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelMarkTags = null;

        // 0x1f covers all five bits; with none set, no field is read and no text changes.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means title (0x1), view model (0x8) or full invalidation (0x10). Example: a
            // title change alone gives flags 0x1, so only this block and the firstTextView update
            // run, because 0x1a and 0x1c both test zero.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.markTitle
                        viewModelMarkTitle = viewModel.getMarkTitle();
                    }
                    // With no view model, null is passed for slot 0 and the title text is later
                    // set to null.
                    updateRegistration(0, viewModelMarkTitle);


                    if (viewModelMarkTitle != null) {
                        // read viewModel.markTitle.get()
                        viewModelMarkTitleGet = (java.lang.String) viewModelMarkTitle.get();
                    }
            }
            // 0x1a means URL (0x2), view model or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.markUrl
                        viewModelMarkUrl = viewModel.getMarkUrl();
                    }
                    updateRegistration(1, viewModelMarkUrl);


                    if (viewModelMarkUrl != null) {
                        // read viewModel.markUrl.get()
                        viewModelMarkUrlGet = (java.lang.String) viewModelMarkUrl.get();
                    }
            }
            // 0x1c means tags (0x4), view model or full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.markTags
                        viewModelMarkTags = viewModel.getMarkTags();
                    }
                    updateRegistration(2, viewModelMarkTags);


                    if (viewModelMarkTags != null) {
                        // read viewModel.markTags.get()
                        viewModelMarkTagsGet = (java.lang.String) viewModelMarkTags.get();
                    }
            }
        }
        // Each text is set under the same mask that chose which field to read, so a text is
        // written only in a pass that read its field.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, viewModelMarkTitleGet);
        }
        // Tags go to secondTextView and the URL to thirdTextView, not in field order.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewModelMarkTagsGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, viewModelMarkUrlGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.markTitle
        flag 1 (0x2L): viewModel.markUrl
        flag 2 (0x4L): viewModel.markTags
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
