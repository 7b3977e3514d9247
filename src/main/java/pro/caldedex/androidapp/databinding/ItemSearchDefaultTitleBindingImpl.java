/*
 * Keeps a title row's TextView in step with a SearchDefaultTitleViewModel by recording what
 * changed as bits in mDirtyFlags and applying them in executeBindings. setViewModel, the title
 * field's change callback and invalidateAll each set a bit and ask for a rebind. executeBindings
 * then takes and clears the bits under the lock, re-registers the listener on the current title
 * field and writes its value into titleView.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.SearchDefaultTitleViewModel;

/**
 * Binds a search-results title row: shows the title held in a SearchDefaultTitleViewModel and rebinds
 * whenever that title's ObservableField changes.
 */
public class ItemSearchDefaultTitleBindingImpl extends ItemSearchDefaultTitleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the view with this id in slot 2 of the three-slot bindings array that mapBindings
        // fills, and the constructor casts that slot to a TextView.
        sViewsWithIds.put(R.id.activity_search_bak_empty_text, 2);
    }

    // State fields.
    public long mDirtyFlags = -1L;
    public ItemSearchDefaultTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSearchDefaultTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds the title field in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the text even before any view
        // model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x4 lies inside the 0x7 mask, so the next pass
                // rebinds the whole row.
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
        // Id 1 is the view model variable. Any other id returns false, which tells the caller the
        // variable was not set here.
        if (1 == variableId) {
            setViewModel((SearchDefaultTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchDefaultTitleViewModel SearchDefaultTitleViewModel) {
        this.mViewModel = SearchDefaultTitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only fieldId 0 marks the title dirty. Other ids return false and cause no rebind.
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
            // Because the flags are cleared inside the lock, a change that lands during this pass
            // sets fresh bits and is handled by the next pass.
            mDirtyFlags = 0;
        }
        SearchDefaultTitleViewModel defaultTitleItem = this.mViewModel;
        java.lang.String defaultTitleItemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> defaultTitleItemTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (defaultTitleItem != null) {
                // read defaultTitleItem.name
                defaultTitleItemTitle = defaultTitleItem.name;
            }
            // Runs even when the field is null, so the listener on a previous model's title is
            // dropped. For example, setting a null view model unregisters slot 0, and the text
            // below becomes null.
            updateRegistration(0, defaultTitleItemTitle);

            if (defaultTitleItemTitle != null) {
                // read defaultTitleItem.name.get()
                defaultTitleItemTitleGet = defaultTitleItemTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, defaultTitleItemTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): defaultTitleItem
        flag 2 (0x4L): null
    flag mapping end*/
}
