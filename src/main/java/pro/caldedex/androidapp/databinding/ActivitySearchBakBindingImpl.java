/*
 * Concrete binding for activity_search_bak. The constructor lets mapBindings collect the layout's
 * views into an array of 26, with the root at slot 0 and the rest at the slots listed in
 * sViewsWithIds. It then casts each slot into the parent's fields and keeps the root in rootView.
 * Only variable id 1 is accepted, and it sets the HistorySearchViewModel reference. Pending work
 * is tracked in one dirty-flag word that invalidateAll sets during construction and
 * executeBindings clears.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.ui.historysync.search.HistorySearchViewModel;

public class ActivitySearchBakBindingImpl extends ActivitySearchBakBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Slots 1 to 25 are listed here, and the constructor's casts decide which field each slot
     * feeds; for example, slot 20 becomes historyRecycler and slot 1 becomes historyContainer.
     * Changing a slot number here without the matching cast gives a view the wrong name, or fails
     * the cast at runtime when the types differ.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(2131362796, 1);
        sViewsWithIds.put(2131362593, 2);
        sViewsWithIds.put(2131362550, 3);
        sViewsWithIds.put(2131363554, 4);
        sViewsWithIds.put(2131362734, 5);
        sViewsWithIds.put(2131363644, 6);
        sViewsWithIds.put(2131363642, 7);
        sViewsWithIds.put(2131363232, 8);
        sViewsWithIds.put(2131363645, 9);
        sViewsWithIds.put(2131363236, 10);
        sViewsWithIds.put(2131363643, 11);
        sViewsWithIds.put(2131363224, 12);
        sViewsWithIds.put(2131362793, 13);
        sViewsWithIds.put(2131362708, 14);
        sViewsWithIds.put(2131362592, 15);
        sViewsWithIds.put(2131363622, 16);
        sViewsWithIds.put(2131363646, 17);
        sViewsWithIds.put(2131363231, 18);
        sViewsWithIds.put(2131363621, 19);
        sViewsWithIds.put(2131363223, 20);
        sViewsWithIds.put(2131363647, 21);
        sViewsWithIds.put(2131362709, 22);
        sViewsWithIds.put(2131362590, 23);
        sViewsWithIds.put(2131362776, 24);
        sViewsWithIds.put(2131362591, 25);
    }
    @NonNull
    public final android.widget.RelativeLayout rootView;

    public ActivitySearchBakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length: the root at slot 0 plus the 25 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludedLayouts, sViewsWithIds));
    }
    public ActivitySearchBakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.caldedex.framework.recycler.BoxRecyclerView) bindings[20]
            , (com.caldedex.framework.recycler.BoxRecyclerView) bindings[12]
            , (com.caldedex.framework.recycler.BoxRecyclerView) bindings[18]
            , (com.caldedex.framework.recycler.BoxRecyclerView) bindings[8]
            , (com.caldedex.framework.recycler.BoxRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 is the root RelativeLayout, which has no field in the parent class, so it is kept
        // here and its own tag is cleared before setRootTag records this binding on it.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This value, not the all-ones field initializer, is what hasPendingBindings sees
                // after construction, because initializers run after super() returns and before
                // this body runs.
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
        // Id 1 routes to setViewModel through an unchecked cast, so a non-null value of another
        // type throws ClassCastException here; any other id returns false so the caller knows it
        // was not consumed.
        if (1 == variableId) {
            setViewModel((HistorySearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HistorySearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field; the constructor registers zero local fields with the
        // super constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps hasPendingBindings false until the
        // next invalidateAll call.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
