/*
 * Concrete binding for the history search layout. A static table gives each of six view IDs a slot
 * from 1 to 6. mapBindings fills a seven-slot array with those views, and the root LinearLayout
 * goes in slot 0. The constructor passes the slots to the parent's fields, attaches itself to the
 * root and calls invalidateAll. That sets a dirty flag and requests a rebind. executeBindings then
 * only clears the flags, because no view depends on the view model.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import pro.caldedex.androidapp.R;

public class ActivityHistorySearchBindingImpl extends ActivityHistorySearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slot indexes into the bindings array, so searchInput mapped to 3 arrives as
        // bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_history_search_content_layout, 1);
        sViewsWithIds.put(R.id.fragment_card_move_back_icon, 2);
        sViewsWithIds.put(R.id.searchInput, 3);
        sViewsWithIds.put(R.id.fragment_card_move_close_icon, 4);
        sViewsWithIds.put(R.id.cancelText, 5);
        sViewsWithIds.put(R.id.activity_history_search_recycler_view, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityHistorySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityHistorySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the field order: bindings[4] (the close icon) becomes
        // clearButton and bindings[2] (the back icon) becomes backButton.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.caldedex.framework.recycler.BoxRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is the view model.
        if (1 == variableId) {
            // A non-null value of another type throws ClassCastException here; null is accepted.
            setViewModel((pro.caldedex.androidapp.ui.historysync.search.HistorySearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pro.caldedex.androidapp.ui.historysync.search.HistorySearchViewModel ViewModel) {
        // Stores the model without setting a dirty flag or requesting a rebind, so no view changes
        // when it is set.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; with no expressions in this layout there are no views to
            // update.
            mDirtyFlags = 0;
        }
    }
    /**
     * The field initializer sets every bit; the constructor's invalidateAll then replaces the
     * value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
