/*
 * Binds a TagNoneInnerViewModel to a card layout and shows the Integer held in the model's
 * observable field, converted to a string, in titleText. setViewModel, or a change event from that
 * observable, ORs a bit into dirtyFlags and asks for a rebind. executeBindings later takes and
 * clears the flags under the lock, registers a listener on the observable it reads, and writes the
 * text. Bits: 0x1 is the observable's value, 0x2 is the model, and 0x4 forces a full rebind.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import pro.caldedex.androidapp.R;

public class ItemTagNoneInnerCardBindingImpl extends ItemTagNoneInnerCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The numbers are slots in the bindings array that mapBindings fills (7 slots). Slot 0 is
        // the root and slot 1 is titleText, which is found by tag rather than listed here.
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.delImageView, 3);
        sViewsWithIds.put(R.id.sortImageView, 4);
        sViewsWithIds.put(R.id.collapseIndicator, 5);
        sViewsWithIds.put(R.id.coloredIndicator, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout3;

    public long dirtyFlags = -1L;

    public ItemTagNoneInnerCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemTagNoneInnerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is how many observables this binding tracks; local id 0 is the one registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout3 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        // The 0x4 bit makes the first executeBindings pass run in full even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment is enough here because executeBindings tests any bit within
                // 0x7, so 0x4 alone covers every case.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.recycler.viewmodel.TagNoneInnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pro.caldedex.androidapp.recycler.viewmodel.TagNoneInnerViewModel Item) {
        this.mViewModel = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemCheckState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemCheckState(androidx.databinding.ObservableField<java.lang.Integer> ItemCheckState, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets new bits and so causes another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        pro.caldedex.androidapp.recycler.viewmodel.TagNoneInnerViewModel item = mViewModel;
        java.lang.String itemCheckStateToString = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemCheckState = null;
        java.lang.Integer itemCheckStateGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.checkState
                    itemCheckState = item.getSize();
                }
                // Registering on every pass moves the listener to the current model's observable
                // after setViewModel; passing null drops the old registration.
                updateRegistration(0, itemCheckState);


                if (itemCheckState != null) {
                    // read item.checkState.get()
                    itemCheckStateGet = itemCheckState.get();
                }


                // A null model, observable or value leaves the string null, which clears the text.
                // A value of 5 shows as "5".
                if (itemCheckStateGet != null) {
                    // read (item.checkState.get()).toString()
                    itemCheckStateToString = (itemCheckStateGet).toString();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemCheckStateToString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.checkState
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
