/*
 * Binds a CustomActionFragmentViewModel to the custom-action layout, giving the recycler view and
 * the second text view one visibility taken from the view model's empty flag. setViewModel and
 * changes to that flag set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the object's lock, re-registers the listener on the current field and
 * applies the visibility.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;

public class FragmentCustomActionBindingImpl extends FragmentCustomActionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions get fixed slots 3 to 5 in the bindings array; slots 0
        // to 2 hold the views the layout binds itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_heighter, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.layout_to_me, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public FragmentCustomActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the three bound views plus the three id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentCustomActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: viewModel.empty, under local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (com.caldedex.framework.recycler.BoxRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found these views by their tags, so the tags are cleared once they have been
        // used.
        this.constraintLayout.setTag(null);
        this.boxRecyclerView.setTag(null);
        this.textViewSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because the full-rebind bit alone makes
                // executeBindings recompute everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, since mDirtyFlags starts with every bit
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout declares; any other id returns false so the caller
        // knows it was not used.
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.ui.action.custom.CustomActionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pro.caldedex.androidapp.ui.action.custom.CustomActionFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // Field id 0 means the whole field changed, which is what ObservableField.set reports;
        // other ids return false.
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
            // Taking and clearing the flags in one locked step lets a change during this pass set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEmptyIsEmpty = false;
        int viewModelEmptyViewVisibleInt = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmpty = null;
        pro.caldedex.androidapp.ui.action.custom.CustomActionFragmentViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                // Moves the listener to the current empty field and drops any old one; with a null
                // view model it just unregisters.
                updateRegistration(0, viewModelEmpty);


                if (viewModelEmpty != null) {
                    // read the value held by viewModel.empty
                    viewModelEmptyIsEmpty = viewModelEmpty.get();
                }


                // A null view model or null value unboxes to false, which keeps the views visible.
                // For example, getEmpty().set(true) sets bit 0x1, the next pass reads true and
                // both views become GONE.
                viewModelEmptyIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyIsEmpty);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEmptyIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // hidden while the value is true, otherwise visible
                viewModelEmptyViewVisibleInt = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyIsEmpty)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.boxRecyclerView.setVisibility(viewModelEmptyViewVisibleInt);
            this.textViewSecond.setVisibility(viewModelEmptyViewVisibleInt);
        }
    }
    // dirty flags: 0x1 viewModel.empty, 0x2 viewModel, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
