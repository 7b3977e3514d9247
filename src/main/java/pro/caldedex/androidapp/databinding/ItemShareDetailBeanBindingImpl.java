package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.BR;

/**
 * Binds one share-detail row. The bean passed in is never stored, so every pass sets the four text
 * views to null.
 */
public class ItemShareDetailBeanBindingImpl extends ItemShareDetailBeanBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The raw resource id maps to slot 5, which the constructor casts to the ImageView.
        sViewsWithIds.put(2131362544, 5);
    }

    public ItemShareDetailBeanBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, four text views at 1 to 4, the image at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemShareDetailBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, ids 0 to 3, for the title, author, summary and date observables that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the binding tags frees each view's tag for other uses.
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.summaryText.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is set, but every mask in executeBindings includes 0x20, e.g. 0x20 &
                // 0x31 != 0, so all four texts refresh.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setShareDetailBean2((unnamed.ShareDetailBean2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The value itself is not kept; only the dirty flag is raised and a rebind requested.
    @Override
    public void setShareDetailBean2(@Nullable unnamed.ShareDetailBean2 ShareDetailBean2) {
        synchronized(this) {
            // Flag 4 (0x10) is in every text mask (0x31 to 0x38), so a new bean refreshes all four
            // views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to dirty bit 1 << n, e.g. date id 3 to 0x8. Unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeShareDetailBean2Title(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeShareDetailBean2Author(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeShareDetailBean2Summary(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeShareDetailBean2Date(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeShareDetailBean2Title(androidx.databinding.ObservableField<java.lang.String> ShareDetailBean2Title, int fieldId) {
        // Only a whole-object change marks the title dirty. Returning true lets the library
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareDetailBean2Author(androidx.databinding.ObservableField<java.lang.String> ShareDetailBean2Author, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareDetailBean2Summary(androidx.databinding.ObservableField<java.lang.String> ShareDetailBean2Summary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShareDetailBean2Date(androidx.databinding.ObservableField<java.lang.String> ShareDetailBean2Date, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so flags raised while views update are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x3f covers all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {
                // no item is kept, so every field registration is cleared
                if ((dirtyFlags & 0x31L) != 0) {
                        // 0x31 is the title bit 0x1 plus the bean bit 0x10 and the invalidate-all
                        // bit 0x20.
                        updateRegistration(0, (androidx.databinding.Observable) null);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        updateRegistration(1, (androidx.databinding.Observable) null);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        updateRegistration(2, (androidx.databinding.Observable) null);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        updateRegistration(3, (androidx.databinding.Observable) null);
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The text is always set to null here, whatever the bean holds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareDetailBean2.title
        flag 1 (0x2L): shareDetailBean2.author
        flag 2 (0x4L): shareDetailBean2.summary
        flag 3 (0x8L): shareDetailBean2.date
        flag 4 (0x10L): shareDetailBean2
        flag 5 (0x20L): null
    flag mapping end*/
}
