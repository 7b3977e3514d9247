/*
 * Concrete binding for fragment_tag_add that resolves the layout's views in one pass and feeds
 * them to the superclass constructor. A static table assigns each view id a slot in a bindings
 * array. mapBindings fills that array from the view tree, and the second constructor casts each
 * slot to the parameter the superclass expects. Rebind state lives in mDirtyFlags, guarded by
 * synchronized blocks: invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTagAddBindingImpl extends FragmentTagAddBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so there is no include table.
        sIncludes = null;
        // Slot numbers index the bindings array. Slot 0 is absent from this table and is read in
        // the constructor as the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids and slots do not follow the superclass field names. The view with id root fills slot
        // 1 and becomes contentLayout, while the root field takes slot 0.
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.root, 1);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.two, 2);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.four, 3);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.five, 4);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.scroll_view, 5);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.scroll_content, 6);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.tagGroup, 7);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.tagRecycler, 8);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.action_layout, 9);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.actionLayout, 10);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.createdAt, 11);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.accessAt, 12);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.updatedAt, 13);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.bottom_layout, 14);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.placeholderView, 15);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.tagRecycler1, 16);
    }

    public FragmentTagAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 17 to hold slot 0 plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentTagAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observable local field count, consistent with onFieldChange never
        // reporting a change. The remaining arguments are cast strictly by slot: for example,
        // bindings[15] from placeholderView becomes placeholderView, and bindings[9] from
        // action_layout becomes bottomLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (com.caldedex.framework.recycler.BoxRecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[6]
            , (pro.caldedex.androidapp.view.widget.CaldedexScrollView) bindings[5]
            , (pro.caldedex.androidapp.view.widget.TagGroup) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on the root LinearLayout from slot 0. setRootTag then records this
        // binding on the root view so that a later lookup of the view can find it.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, unlike the all-ones initial value of mDirtyFlags.
                // Either way, hasPendingBindings sees a non-zero value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setViewModel. Any other id leaves the
        // binding unchanged and returns false, so the caller can tell it was not handled.
        if (1 == variableId) {
            setViewModel((pro.caldedex.androidapp.ui.home.fragment.add.TagAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pro.caldedex.androidapp.ui.home.fragment.add.TagAddViewModel ViewModel) {
        // Stores the reference only. mDirtyFlags is left unchanged and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole binding pass; no view properties are
            // written.
            mDirtyFlags = 0;
        }
    }
    // Pending-rebind flags; all set until the first binding pass.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
