/*
 * Shows a font name from a FontViewModel in the TextView of a RelativeLayout row, and keeps it
 * current as that name changes. State lives in mDirtyFlags, and each bit has one meaning: 0x1
 * means the name field changed, 0x2 means the view model was replaced, and 0x4 means a full
 * invalidate. Setters and change callbacks only set bits and ask for a rebind. Later,
 * executeBindings takes a snapshot of the bits, clears them, reattaches the listener to the
 * current name field and writes the text.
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

import pro.caldedex.androidapp.recycler.viewmodel.FontViewModel;

public class ItemWebviewFontBindingImpl extends ItemWebviewFontBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemWebviewFontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root to fill 2 slots. Slot 0 holds the root layout and slot 1
        // holds the name TextView; with no includes and no id-only views, both static tables stay
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemWebviewFontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which executeBindings fills with
        // the view model's name field.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // This clears the tags that mapBindings used to find these two views.
        this.lytRoot.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The first rebind is scheduled here, so the text is written even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, leaves just 0x4. It still falls inside the 0x7 mask, so the
                // next pass rereads everything.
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
        // Only variable id 1 is accepted. Any other id returns false, so the caller can tell the
        // binding has no such variable.
        if (1 == variableId) {
            setViewModel((FontViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FontViewModel Bean) {
        this.mViewModel = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This tells observers of the binding itself that variable id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only watched field, so any other slot is ignored.
            return onChangeBean((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(ObservableField<String> Bean, int fieldId) {
        // A fieldId of 0 is the whole-object change that ObservableField.set reports. Returning
        // true makes the library schedule a rebind.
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
            // The read and the reset happen under one lock, so a change that arrives during
            // binding sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanFontName = null;
        ObservableField<String> bean = null;

        // All three bits share one mask. For example, a name change from "Serif" to "Mono" sets
        // 0x1, and 0x1 & 0x7 is nonzero, so the text is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            if (mViewModel != null) {
                bean = mViewModel.name;
            }
            // This moves the slot-0 listener to the current field, or drops it when there is no
            // view model. After that, an old view model's field no longer triggers rebinds.
            updateRegistration(0, bean);
            if (bean != null) {
                beanFontName = bean.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, beanFontName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
