/*
 * Keeps a mark row's label text in step with a MarkViewModel's text field. setViewModel and
 * whole-value changes of that field set bits in mDirtyFlags and request a rebind. executeBindings
 * clears the bits under the lock, re-registers the current text field and rewrites labelText.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pro.caldedex.androidapp.BR;
import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel;

/**
 * Binds item_mark_select: the mark's text goes into labelText and follows later changes of the
 * text field.
 */
public class ItemMarkSelectBindingImpl extends ItemMarkSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Both views are located by id: root_layout into slot 1 and label_text into slot 2.
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.label_text, 2);
    }

    public ItemMarkSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root in 0 and the two id-found views in 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemMarkSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed field: slot 0 is the view model's text field.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id is compared with BR.viewModel, not a literal; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MarkViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MarkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a replaced model, which makes the next pass re-register its text field.
            mDirtyFlags |= 0x2L;
        }
        // This reports the variable change under its BR id to property-change listeners.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (BR._all) on slot 0 counts; any other field id or slot returns
        // false and schedules nothing.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a change arriving mid-pass
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        MarkViewModel viewModel = mViewModel;
        ObservableField<String> viewModelText = null;
        String viewModelTextGet = null;
        // 0x7 covers all three bits, so any dirty reason rewrites the label.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelText = viewModel.text;
            }
            // This moves the listener to the current text field, or drops it when the field is
            // null.
            updateRegistration(0, viewModelText);
            if (viewModelText != null) {
                viewModelTextGet = viewModelText.get();
            }
            // Null is written when there is no model or no text field.
            TextViewBindingAdapter.setText(this.labelText, viewModelTextGet);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
