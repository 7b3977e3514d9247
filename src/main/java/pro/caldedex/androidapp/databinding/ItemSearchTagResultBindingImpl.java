/*
 * Puts a SearchMarkViewModel's name into tvName and keeps it current with a small dirty-bit mask.
 * setViewModel, a name change and invalidateAll set bits 0x2, 0x1 and 0x4 in mDirtyFlags under the
 * object lock and request a rebind. executeBindings takes and clears the mask. Whenever any of the
 * three bits is set, it re-registers the name listener and writes the text.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pro.caldedex.androidapp.recycler.viewmodel.SearchMarkViewModel;

/**
 * Binds the "search highlights" row: the view model's name into tvName. Slot 0 is the root row,
 * slot 1 the tagged name.
 */
public class ItemSearchTagResultBindingImpl extends ItemSearchTagResultBinding {

    public ItemSearchTagResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts and no id lookups are passed, so both slots are filled from tagged
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    public ItemSearchTagResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on both bound views, then ties the root to this binding.
        this.lytRoot.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is enough on its own, since it lies inside the 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((SearchMarkViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SearchMarkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass read the new model's name and move the listener to it. A
            // null model sets tvName to null text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.name; id 0 is a whole-value change.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change during the pass triggers a
            // later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchMarkViewModel viewModel = this.mViewModel;
        // flags: 0x1 viewModel.name, 0x2 viewModel, 0x4 invalidate all
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> name = viewModel != null ? viewModel.name : null;
            // Also runs with null, which drops the listener from an earlier model's name.
            updateRegistration(0, name);
            TextViewBindingAdapter.setText(this.tvName, name != null ? name.get() : null);
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
