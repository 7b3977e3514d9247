/*
 * Binds a SearchEngineViewModel to an item layout by loading its little-icon URL into a circular
 * image and putting its title text into a TextView. A bitmask, mDirtyFlags, records what has
 * changed, and every access to it synchronizes on this. setViewModel and invalidateAll set bits
 * and request a rebind, and the two field callbacks set a bit when the observed ObservableFields
 * change. executeBindings takes and clears the mask, reads again only the values whose bits are
 * set, and pushes them to the views. Observation of the two fields begins in executeBindings
 * through updateRegistration.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;

public class ItemSearchEngineBindingImpl extends ItemSearchEngineBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The value is the slot in the bindings array that receives the view with this id, so
        // badge lands in slot 3 and name in slot 4, matching the casts in the second constructor.
        sViewsWithIds.put(R.id.badge, 3);
        sViewsWithIds.put(R.id.name, 4);
    }

    public ItemSearchEngineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array to cover slots 0 through 4, which the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemSearchEngineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching ids 0 (icon URL) and 1 (name)
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.icon.setTag(null);
        this.lytRoot.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings set both the icon and the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x8 lies in both the 0xd and 0xe masks, so
                // both views are refreshed.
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
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.recycler.viewmodel.SearchEngineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pro.caldedex.androidapp.recycler.viewmodel.SearchEngineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIconUrl, int fieldId) {
        // Only notifications with fieldId 0 mark the icon dirty; any other id is reported as not
        // handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pro.caldedex.androidapp.recycler.viewmodel.SearchEngineViewModel viewModel = mViewModel;
        java.lang.String viewModelIconUrlGet = null;
        java.lang.String viewModelNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd joins the icon field (0x1), the view model (0x4) and invalidateAll (0x8). For
            // example, a name-only change sets 0x2: 0x2 & 0xd is 0, so the icon is not loaded
            // again, while 0x2 & 0xe is 2, so the title is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelIconUrl = null;
                if (viewModel != null) {
                    // read viewModel.getLittleIcon()
                    viewModelIconUrl = viewModel.getLittleIcon();
                }
                // Registering slot 0 again points observation at the current view model's field,
                // or at null when there is no view model, so changes to a replaced field stop
                // arriving.
                updateRegistration(0, viewModelIconUrl);

                if (viewModelIconUrl != null) {
                    // read viewModel.getLittleIcon().get()
                    viewModelIconUrlGet = viewModelIconUrl.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelName = viewModel.getTitle();
                }
                updateRegistration(1, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.getTitle().get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // If there is no view model or no field, loadImage receives a null URL.
            pro.caldedex.androidapp.utils.BindingUtils.loadImage(this.icon, viewModelIconUrlGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconUrl
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
