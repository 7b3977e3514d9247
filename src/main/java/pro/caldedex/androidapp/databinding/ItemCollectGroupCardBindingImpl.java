/*
 * Keeps a folder row's name and count texts in step with a CollectGroupViewModel. A new view
 * model, or a change to the model's name or count ObservableField, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock, moves its
 * listeners onto the model's current fields and rewrites only the texts whose bits are set.
 * Construction marks everything dirty, so the first pass fills both texts even before a model is
 * set.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.CollectGroupViewModel;

/**
 * Binds a folder row: the name and the count text follow the view model's name and count fields.
 * The holder sets everything else (indent, arrow, cover, background) itself.
 */
@SuppressWarnings("unchecked")
public class ItemCollectGroupCardBindingImpl extends ItemCollectGroupCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvName and tvCount are found by their binding tags (slots 1 and 2); the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are located by id into slots 3 to 7, and the second
        // constructor casts them in that slot order.
        sViewsWithIds.put(R.id.lytInbox, 3);
        sViewsWithIds.put(R.id.ivExpand, 4);
        sViewsWithIds.put(R.id.ivInbox, 5);
        sViewsWithIds.put(R.id.lythotClick, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    public ItemCollectGroupCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots from the root's view tree; each slot number must
        // match a cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemCollectGroupCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: slot 0 is the name and slot 1 the count, the same
        // ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (View) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // These tags were only needed by mapBindings to find the views; setRootTag then marks the
        // root as owned by this binding.
        this.lytMargin.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // This sets the invalidate-all bit and schedules a pass, so each text is written once even
        // if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks used by executeBindings (0xd and 0xe), so the next pass
                // rewrites both the name and the count.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any dirtying call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (1 == variableId) {
            setViewModel((CollectGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CollectGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so replacing the model (or setting null) rewrites both texts
            // and re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the name field and 1 for the
        // count field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Field id 0 means the whole value of the ObservableField changed; returning true tells
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is only in mask 0xd, so a name change redraws tvName and leaves tvCount
                    // untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is only in mask 0xe, so a count change redraws tvCount alone; for
                    // example 0x2 & 0xd is 0.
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
            // The flags are copied and cleared in one locked step, so a change arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectGroupViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCount = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelPrettyCount = null;

        // 0xd is 0x1, 0x4 and 0x8 together: the name changed, the model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // This moves the slot-0 listener to the current name field, or drops it when that
                // field is null, so later edits reach onFieldChange.
                updateRegistration(0, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
        }
        // 0xe is 0x2, 0x4 and 0x8 together: the count changed, the model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.count, then viewModel.prettyCount, which is built from it
                    viewModelCount = viewModel.count;
                }
                updateRegistration(1, viewModelCount);
                // getPrettyCount is called only when the count field holds a value; otherwise
                // tvCount gets null.
                if (viewModel != null && viewModelCount != null && viewModelCount.get() != null) {
                    viewModelPrettyCount = viewModel.getPrettyCount();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model or no name field, null is written here, so a recycled row does not
            // keep the previous folder's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelPrettyCount);
        }
    }
    /* dirty flags:
        0x1L: viewModel.name
        0x2L: viewModel.count
        0x4L: viewModel
        0x8L: invalidate all
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
