/*
 * Keeps one row's avatar in step with a SearchEngineViewModel. setViewModel stores the model and
 * marks it dirty, and the next executeBindings reads the model's getLittleIcon() ObservableField,
 * registers it as local field 0 and passes its current string to BindingUtils.loadImage. Later
 * changes to that field come back through onFieldChange and onChangeEngine, which only set a dirty
 * bit, so the following pass reloads the image. All dirty bits share mDirtyFlags, and every read
 * or write of it synchronizes on this binding.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

import pro.caldedex.androidapp.utils.BindingUtils;
import pro.caldedex.androidapp.recycler.viewmodel.SearchEngineViewModel;

/**
 * Binds a SearchEngineViewModel to the history search-engine row. The only view that depends on data
 * is the avatar, which loads an image from the string in item.engine.
 */
public class ItemHistorySearchEngineBindingImpl extends ItemHistorySearchEngineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array;
     * slots 0 and 1 are not listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.action_btn_layout, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.action_btn, 4);
    }

    public ItemHistorySearchEngineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, and slots 2 to 4 filled through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemHistorySearchEngineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single registration at index
        // 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.indicator.setTag(null);
        setRootTag(root);
        // Forces the first bind to cover every value, since nothing has been bound yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone still passes the 0x7 mask in
                // executeBindings, so pending 0x1 or 0x2 bits need not be kept.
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
        // Id 1 is the view model variable; any other id is rejected with false, and an object for
        // id 1 that is not a SearchEngineViewModel fails the cast.
        if (1 == variableId) {
            setViewModel((SearchEngineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchEngineViewModel Item) {
        this.mViewModel = Item;
        synchronized(this) {
            // Bit 0x2 marks the model itself; on a clean binding the flags go from 0 to 0x2, and
            // 0x2 & 0x7 = 2 is nonzero, so the next pass rebinds.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whichever ObservableField executeBindings last registered at
                // index 0.
                return onChangeEngine((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEngine(ObservableField<String> Engine, int fieldId) {
        // Field id 0 means the whole observable changed; only then is bit 0x1 set and true
        // returned so a rebind is scheduled.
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
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the following pass instead of being lost.
            mDirtyFlags = 0;
        }
        SearchEngineViewModel item = mViewModel;
        java.lang.String itemEngineGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemEngine = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.engine
                    itemEngine = item.getLittleIcon();
                }
                // Runs even when itemEngine is null, so a field from a previous model stops being
                // observed.
                updateRegistration(0, itemEngine);

                if (itemEngine != null) {
                    // read item.engine.get()
                    itemEngineGet = itemEngine.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no field value, null is passed on to loadImage.
            BindingUtils.loadImage(this.avatar, itemEngineGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.engine
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
