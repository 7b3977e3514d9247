/*
 * Keeps one "view all results" row's titleText equal to the view model's observable name.
 * setViewModel and name changes set dirty bits under the lock and request a rebind.
 * executeBindings takes and clears the bits and, if any is set, re-registers name and rewrites the
 * text. The constructor calls invalidateAll, so the first pass sets the title.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.SearchAllResultViewModel;

/**
 * Binds the "view all results" row: the view model's name into titleText.
 */
public class ItemShowSearchAllResultBindingImpl extends ItemShowSearchAllResultBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 3 match the constructor casts. Slot 1, found by raw id, is ivEnter.
        sViewsWithIds.put(R.id.activity_search_bak_image_view4, 1);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.titleText, 2);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.ivCover, 3);
    }

    public ItemShowSearchAllResultBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root and 1 to 3 for the views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemShowSearchAllResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model's name.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root's tag is cleared, because the other three views were found by id.
        this.lytRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the next pass refreshes the title from scratch.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((SearchAllResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchAllResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as replaced, so the next pass reads name from the new one.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that variable 1 changed before the rebind runs.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; bits set during the pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchAllResultViewModel viewModel = this.mViewModel;
        // flags: 0x1 viewModel.name, 0x2 viewModel, 0x4 invalidate all
        if ((dirtyFlags & 0x7L) != 0) {
            // Reads the public name field directly, giving null when there is no view model.
            androidx.databinding.ObservableField<java.lang.String> name = (viewModel != null) ? viewModel.name : null;
            // Binds to the current name observable under local id 0, so its later changes reach
            // onFieldChange; with no view model, null is registered.
            updateRegistration(0, name);
            // For example, a name change alone gives dirtyFlags 0x1, and 0x1 & 0x7 is nonzero, so
            // the same observable is registered again and its current value is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, (name != null) ? name.get() : null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
