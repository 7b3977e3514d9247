/*
 * Binds a TagSectionViewModel's letter into a card's title TextView and keeps it in step with the
 * model's observable field. Setters and field callbacks set dirty bits under the object lock.
 * executeBindings takes those bits, re-reads the letter, registers it as observed field 0 and
 * writes its value to the title. A later change to that field comes back through onFieldChange,
 * sets bit 0x1 and leads to another binding pass.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pro.caldedex.androidapp.R;

public class ItemTagSectionCardBindingImpl extends ItemTagSectionCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the tab container needs an id lookup, and it lands at index 2 of the bindings
        // array; mapBindings locates the root and title without this table.
        sViewsWithIds.put(R.id.tab_container, 2);
    }
    // 0x1: observed field changed, 0x2: view model set, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public ItemTagSectionCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three views: the root layout at 0, the title text at 1 and
        // the tab container at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemTagSectionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only the letter field, local id 0, is
        // tracked.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.sectionContainer.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes the title even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays non-zero from construction, any setter or any field change until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave the binding unchanged and return false to the caller.
        boolean variableSet = true;
        // 1 is the generated id of the view model variable
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.recycler.viewmodel.TagSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pro.caldedex.androidapp.recycler.viewmodel.TagSectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that variable 1 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFieldValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldValue(androidx.databinding.ObservableField<java.lang.String> FieldValue, int fieldId) {
        // Only a change with field id 0 marks the binding dirty; returning true makes the base
        // class schedule a rebind.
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
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        pro.caldedex.androidapp.recycler.viewmodel.TagSectionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> letter = null;
        // Any of the three bits triggers work: after setViewModel the flags hold 0x2, and 0x2 &
        // 0x7 is non-zero. With a null model, null is registered, which drops the observer on any
        // earlier field.
        if ((dirtyFlags & 0x7L) != 0) {
                letter = viewModel != null ? viewModel.getLetter() : null;
                updateRegistration(0, letter);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or a null field value writes null text.
            TextViewBindingAdapter.setText(this.titleText, letter != null ? letter.get() : null);
        }
    }
}
