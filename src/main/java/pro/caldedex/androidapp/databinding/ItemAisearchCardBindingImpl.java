/*
 * Binds a smart-folder row so that tvName follows the model's name observable. Three dirty bits
 * record a name change, a model replacement and an invalidate-all. Local slot 0 listens to
 * whichever name field the current model holds. executeBindings reads and clears the bits under
 * the lock, re-registers slot 0 on the current field, and writes its value to tvName.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.AisearchViewModel;

/**
 * Binds a smart-folder row: the name follows the view model's name field. The holder sets the
 * cover, background and divider itself.
 */
@SuppressWarnings("unchecked")
public class ItemAisearchCardBindingImpl extends ItemAisearchCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvName is found by its binding tag (slot 1); the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        // The id'd views take slots 2 to 4 in a five-slot array; the root (slot 0) and tvName
        // (slot 1) are found by their tags.
        sViewsWithIds.put(R.id.lytRoot, 2);
        sViewsWithIds.put(R.id.ivInbox, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    public ItemAisearchCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemAisearchCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0, which is used to watch viewModel.name.
        super(bindingComponent, root, 1
            , (View) bindings[4]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // tvName was found by its tag, so the tag is cleared once it has been mapped.
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; executeBindings' 0x7 mask includes it, so a full
                // pass rereads the name.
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
        // Variable id 1 is the view model; the cast throws for other types.
        if (1 == variableId) {
            setViewModel((AisearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AisearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a replaced model. The notifyPropertyChanged call reports property id 1 to
            // listeners on this binding, and the rebind then rereads the name from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // fieldId 0 is the id ObservableField reports when its value is set, so only that marks
        // the name dirty.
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
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AisearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;

        // 0x7 covers all three bits; for example, a pass with only 0x1 set still rereads the name.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Registering null releases slot 0, and registering a new field moves the
                // listener. For example, with no model, the name field is null and the text
                // becomes null.
                updateRegistration(0, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The mask is the same as above, so every pass that reread the name also writes it,
            // including null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
    }
    /* dirty flags:
        0x1L: viewModel.name
        0x2L: viewModel
        0x4L: invalidate all
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
