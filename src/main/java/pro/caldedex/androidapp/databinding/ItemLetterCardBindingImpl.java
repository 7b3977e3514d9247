/*
 * Keeps a letter heading's text in step with a LetterViewModel's letter field. setViewModel, a
 * change to the letter field and invalidateAll each set one bit and request a rebind.
 * executeBindings clears the bits under the lock, re-registers the current letter field and writes
 * tvLetter whenever any bit was set.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.recycler.viewmodel.LetterViewModel;

/**
 * Binds a letter heading: its text follows the view model's letter field.
 */
@SuppressWarnings("unchecked")
public class ItemLetterCardBindingImpl extends ItemLetterCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemLetterCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is enough because the root itself is tvLetter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemLetterCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed field: slot 0 is the letter field.
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        // This tag was only needed by mapBindings to find the view.
        this.tvLetter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit.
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
        // Id 1 is the viewModel variable; any other id returns false.
        if (1 == variableId) {
            setViewModel((LetterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LetterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a replaced model, which makes the next pass re-read and re-register its
            // letter field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, registered for the letter field, is the only slot; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLetter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLetter(androidx.databinding.ObservableField<java.lang.String> ViewModelLetter, int fieldId) {
        // Field id 0 means the field's whole value changed; returning true tells the base class to
        // schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a change arriving mid-pass
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        LetterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLetter = null;
        java.lang.String viewModelLetterGet = null;

        // 0x7 covers all three bits, so any dirty reason re-reads the letter; for example a letter
        // change (0x1) gives 0x1 & 0x7, which is not 0.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.letter
                    viewModelLetter = viewModel.letter;
                }
                // This moves the listener to the current letter field, or drops it when the field
                // is null.
                updateRegistration(0, viewModelLetter);
                if (viewModelLetter != null) {
                    viewModelLetterGet = viewModelLetter.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Null is written when there is no model or no letter field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLetter, viewModelLetterGet);
        }
    }
    /* dirty flags:
        0x1L: viewModel.letter
        0x2L: viewModel
        0x4L: invalidate all
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
