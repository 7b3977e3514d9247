/*
 * Keeps the root TextView's text in step with a ClickableTextItem's observable text field. Setting
 * the view model marks dirty bit 0x2, and a change in its text field marks bit 0x1, and each asks
 * for a rebind. executeBindings then takes and clears the flags under the lock, moves the listener
 * to the current text field and writes that field's value to the view. Bit 0x4 from invalidateAll,
 * set by the constructor, forces the first full pass.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.ClickableTextItem;

/**
 * Binds a suggested tag chip: its text follows the item's text field.
 */
@SuppressWarnings("unchecked")
public class ItemSuggestTagBindingImpl extends ItemSuggestTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSuggestTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is mapped, so the root itself lands in bindings[0]. With sIncludes and
        // sViewsWithIds null, there are no included layouts and no id-tagged children to collect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemSuggestTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one observable slot, slot 0, which onFieldChange and
        // updateRegistration use for the text field.
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        // The layout tag that the mapping step read is cleared before setRootTag links the root
        // view to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the invalidate-all bit covers the other two, because
                // executeBindings tests all three with one mask.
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
        // Variable id 1 is the only one accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (1 == variableId) {
            setViewModel((ClickableTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClickableTextItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records that the view model object itself was replaced, so the next pass
            // re-reads its text field.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told about property 1, and then a rebind is scheduled so
        // executeBindings runs later, not inline.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // ObservableField.set() notifies with field id 0. Other ids are ignored and not marked
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickableTextItem viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;

        // The mask 0x7 covers all three bits, so any of them (new text, new view model, invalidate
        // all) leads to a re-read of the text.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                // Registering null drops the listener on the old field. Registering a new field
                // moves the listener there, so later set() calls reach onChangeViewModelText.
                updateRegistration(0, viewModelText);
                if (viewModelText != null) {
                    viewModelTextGet = viewModelText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // viewModelTextGet stays null when the view model or its text field is null, and that
            // null is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rootView, viewModelTextGet);
        }
    }
    /* dirty flags:
        0x1L: viewModel.text
        0x2L: viewModel
        0x4L: invalidate all
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
