/*
 * Keeps a group card's count and name text views in step with a GroupViewModel's two observable
 * fields. setViewModel and the field-change callbacks only set bits in mDirtyFlags under the
 * object lock and ask for a rebind. executeBindings later takes and clears those bits in one step,
 * re-reads only the inputs whose bits are set, re-registers listeners on the view model's current
 * fields, and writes the text. Local field 0 is the count field (searchEngineSize) and local field
 * 1 is the name field.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pro.caldedex.androidapp.R;

import pro.caldedex.androidapp.recycler.viewmodel.GroupViewModel;
import pro.caldedex.androidapp.utils.BindingUtils;

/**
 * Binds the group card's count and name views. Each bit in mDirtyFlags marks one input that
 * needs re-applying on the next executeBindings.
 */
public class ItemGroupCardBindingImpl extends ItemGroupCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvName is located by its id and lands in slot 3 of the bindings array that the second
        // constructor reads from.
        sViewsWithIds.put(R.id.tvName, 3);
    }

    public ItemGroupCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array, so slots 0 through 3 are filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemGroupCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding listens to, matching local ids 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivInbox.setTag(null);
        this.lytInbox.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any other pending bits are replaced. Only 0x8 is
                // needed because it falls inside both masks: 0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8.
                mDirtyFlags = 0x8L;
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
        // Variable id 1 is the only one accepted; any other id returns false and leaves the
        // binding unchanged.
        if (1 == variableId) {
            setViewModel((GroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 hits both 0xd and 0xe, so a new view model refreshes both the count and the name.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroupCount((ObservableField) object, fieldId);
            case 1 :
                return onChangeGroupName((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with fieldId 0 marks the count dirty and returns true; any other fieldId
     * is ignored.
     */
    public final boolean onChangeGroupCount(ObservableField GroupCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGroupName(ObservableField GroupName, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives while the views are
            // written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        GroupViewModel viewModel = mViewModel;
        ObservableField<Integer> viewModelSearchEngineSize = null;
        ObservableField<String> viewModelGroupName = null;
        java.lang.String viewModelSearchEngineSizeGet = null;
        java.lang.String viewModelGroupNameGet = null;

        // 0xf covers all four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is 0x8 | 0x4 | 0x1, so the count is re-read on a full invalidate, a new view
                // model or a count change. A name change alone gives 0x2 & 0xd = 0, so the count
                // is skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.searchEngineSize
                    viewModelSearchEngineSize = viewModel != null ? viewModel.searchEngineSize : null;
                    // Moves the listener for local id 0 to the current count field, or drops it
                    // when there is none, so later count changes reach onChangeGroupCount.
                    updateRegistration(0, viewModelSearchEngineSize);
                    // A null count shows no text.
                    if (viewModelSearchEngineSize != null && viewModelSearchEngineSize.get() != null) {
                        viewModelSearchEngineSizeGet = String.valueOf(viewModelSearchEngineSize.get());
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.groupName
                    viewModelGroupName = viewModel != null ? viewModel.groupName : null;
                    // Same as the count, but for local id 1, so later name changes reach
                    // onChangeGroupName.
                    updateRegistration(1, viewModelGroupName);
                    if (viewModelGroupName != null) {
                        viewModelGroupNameGet = viewModelGroupName.get();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingUtils.loadImage(this.ivInbox, null);
            // With no view model or no count value, the text written here is null.
            TextViewBindingAdapter.setText(this.tvCount, viewModelSearchEngineSizeGet);
        }
        // 0xe is 0x8 | 0x4 | 0x2, so the name is written on a full invalidate, a new view model or
        // a name change.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvName, viewModelGroupNameGet);
        }
    }
    // dirty flag: 0x1 field 0, 0x2 field 1, 0x4 viewModel, 0x8 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
