/*
 * Keeps one share-detail row's four text views in step with a view model whose title, status, desc
 * and shareCountAndTime are observable strings. Setters and change callbacks only OR bits into
 * mDirtyFlags under the object lock and then request a rebind. executeBindings later takes and
 * clears those bits, re-registers the observables whose bits are set, and writes only the views
 * whose masks match. The constructor ends with invalidateAll, so the first pass fills every view.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.BR;
import pro.caldedex.androidapp.R;

/**
 * Binds one share-detail row. The view model passed in is stored, and each pass sets the four text
 * views from its title, status, desc and shareCountAndTime fields.
 */
public class ItemShareDetailBeanBindingImpl extends ItemShareDetailBeanBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the arrow icon is looked up by id, into slot 5; slots 0 to 4 hold the root and the
        // four text views, matching the casts in the three-argument constructor.
        sViewsWithIds.put(R.id.arrow_icon, 5);
    }

    public ItemShareDetailBeanBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six binding slots, 0 to 5; mapBindings fills the array that the other constructor casts
        // into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemShareDetailBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, ids 0 to 3, for the title, status, desc and shareCountAndTime
        // observables that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the root and the four text views after mapping; the arrow icon, found
        // by id, keeps its tag.
        this.lytRoot.setTag(null);
        this.dateText.setTag(null);
        this.tvHost.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone matches every mask in executeBindings, so
                // any earlier bits are already covered.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.recycler.viewmodel.ShareDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pro.caldedex.androidapp.recycler.viewmodel.ShareDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in every text mask (0x31 to 0x38), so a new view model refreshes all
            // four views.
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners that variable 1 changed, then schedules the pass that applies
        // the 0x10 bit.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to dirty bit 1 << n, e.g. shareCountAndTime id 3 to 0x8. Unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                // Each case casts the observable it was given and hands it to that field's
                // handler, which sets the field's own bit.
                return onChangeViewModelTitle(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelStatus(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeViewModelDesc(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeViewModelShareCountAndTime(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the title dirty (0x1); any other field id returns false, so no rebind is
     * requested for it.
     */
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the title handler, with bit 0x2 for status.
     */
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x4 for desc.
     */
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x8 for shareCountAndTime.
     */
    public final boolean onChangeViewModelShareCountAndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelShareCountAndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once into a local so every field in this pass comes from the same view model.
        pro.caldedex.androidapp.recycler.viewmodel.ShareDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShareCountAndTime = null;

        // 0x3f covers all six flags, so this block runs whenever any bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {
                // each field registers the view model's observable, or is cleared with no view model
                if ((dirtyFlags & 0x31L) != 0) {
                        // 0x31 is the title bit 0x1 plus the view model bit 0x10 and the invalidate-all
                        // bit 0x20.
                        viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                        // Registering under id 0 routes later changes of this observable to
                        // onFieldChange case 0; with no view model, null is passed and the earlier
                        // registration is dropped.
                        updateRegistration(0, viewModelTitle);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        viewModelStatus = viewModel != null ? viewModel.getStatus() : null;
                        updateRegistration(1, viewModelStatus);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        viewModelDesc = viewModel != null ? viewModel.getDesc() : null;
                        updateRegistration(2, viewModelDesc);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        viewModelShareCountAndTime = viewModel != null ? viewModel.getShareCountAndTime() : null;
                        updateRegistration(3, viewModelShareCountAndTime);
                }
        }
        // Each view uses the same mask as its registration step. For example, a status change
        // alone sets 0x2: 0x2 & 0x38, 0x2 & 0x34 and 0x2 & 0x31 are all 0, and only 0x2 & 0x32 is
        // nonzero, so only authorText is rewritten.
        if ((dirtyFlags & 0x38L) != 0) {
            // dateText shows shareCountAndTime; with no view model or no observable, null text is
            // written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelShareCountAndTime != null ? viewModelShareCountAndTime.get() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // tvHost shows desc, with the same null fallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHost, viewModelDesc != null ? viewModelDesc.get() : null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle != null ? viewModelTitle.get() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // authorText shows status, not an author field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, viewModelStatus != null ? viewModelStatus.get() : null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): viewModel.desc
        flag 3 (0x8L): viewModel.shareCountAndTime
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
