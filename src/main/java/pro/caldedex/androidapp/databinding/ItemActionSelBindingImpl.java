/*
 * Shows or hides one list item's ImageView (ivSubAction) according to the Boolean observable
 * returned by the view model's getShowEdit. Setting the view model, invalidating, or a change in
 * that observable each sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object's lock and applies the visibility. The observable
 * is registered again on every pass, so swapping view models moves the change listener to the new
 * field.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.BR;
import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.ActionItemSelViewModel;

/**
 * Binds an ActionItemSelViewModel to the item. Only the check icon's visibility depends on data.
 */
public class ItemActionSelBindingImpl extends ItemActionSelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array: page_layout goes to slot 2 and
        // shareButton to slot 3, while slot 0 is the root and slot 1 is the ImageView passed as
        // ivSubAction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_layout, 2);
        sViewsWithIds.put(R.id.shareButton, 3);
    }

    public ItemActionSelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are collected from the inflated view tree and handed to the array
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemActionSelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registration slots; slot 0 is later used for the
        // getShowEdit field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.ivSubAction.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full pass and replaces the all-ones start value the field is
                // declared with.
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
        // Only variable id 1 is accepted, as the view model; any other id leaves state untouched
        // and returns false.
        if (1 == variableId) {
            setViewModel((ActionItemSelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActionItemSelViewModel Vistable) {
        this.mViewModel = Vistable;
        synchronized(this) {
            // Bit 0x2 records that the view model was replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> VistableVisible, int fieldId) {
        // Only a whole-object change notification sets bit 0x1; a notice for any other field id is
        // ignored and reports false.
        if (fieldId == BR._all) {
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
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionItemSelViewModel vistable = this.mViewModel;
        java.lang.Boolean modelVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelVisible = null;
        boolean vistAbleIsVisible1 = false;
        int vistAbleIsVisible10mdpVistAbleIsVisible1View8View0 = 0;

        // Mask 0x7 covers all three dirty sources (0x1 field change, 0x2 new model, 0x4
        // invalidate), so any of them recomputes visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vistable != null) {
                    // read vistable.getShowEdit
                    modelVisible = vistable.getShowEdit();
                }
                // Runs even when modelVisible is null, which removes the listener from a previous
                // view model's field.
                updateRegistration(0, modelVisible);


                if (modelVisible != null) {
                    // read vistable.getShowEdit.get()
                    modelVisibleGet = modelVisible.get();
                }


                // read vistable.getShowEdit.get()
                vistAbleIsVisible1 = androidx.databinding.ViewDataBinding.safeUnbox(modelVisibleGet);
            if((dirtyFlags & 0x7L) != 0) {
                // A null view model, a null field or a null value all unbox to false, giving GONE;
                // only a stored true gives VISIBLE.
                if(vistAbleIsVisible1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vistAbleIsVisible1 ? View.VISIBLE : View.GONE
                vistAbleIsVisible10mdpVistAbleIsVisible1View8View0 = ((vistAbleIsVisible1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The view is changed only when one of the three dirty bits was set for this pass.
            this.ivSubAction.setVisibility(vistAbleIsVisible10mdpVistAbleIsVisible1View8View0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
