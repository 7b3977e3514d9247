/*
 * Binds the collect fragment's layout to typed view fields. A static table gives each view id a
 * slot. The base class's mapBindings fills a slot array from the root view, and the three-argument
 * constructor casts each slot and passes it to the superclass in that class's parameter order. The
 * layout has no variables or observed fields, so binding is just a dirty flag: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import pro.caldedex.androidapp.R;

public class FragmentCollectBindingImpl extends FragmentCollectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root view, which needs no entry here.
        sViewsWithIds.put(R.id.coordinatorLayout, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.collapsingToolbar, 3);
        sViewsWithIds.put(R.id.activity_about_toolbar, 4);
        sViewsWithIds.put(R.id.activity_user_guide_recycler_view, 5);
        sViewsWithIds.put(R.id.header_container, 6);
        sViewsWithIds.put(R.id.banner_image, 7);
        sViewsWithIds.put(R.id.sort_icon, 8);
        sViewsWithIds.put(R.id.fragment_collect_subtitle_text, 9);
        sViewsWithIds.put(R.id.empty_image, 10);
        sViewsWithIds.put(R.id.emptyText, 11);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.ivAdd, 12);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.lytSearch, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are the root at index 0 plus indices 1 to 13 from sViewsWithIds. The size
        // must stay above the highest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. The first is slot 10
        // (empty_image), and slot 1 (coordinatorLayout) comes eighth. A cast throws
        // ClassCastException if the layout's view at that slot has another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // The superclass has no parameter for the root, so the root view in slot 0 is kept in this
        // class's own field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so later lookups on that view return this instance.
        setRootTag(root);
        // Runs after every field is assigned, so the first requested rebind finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit replaces the field's all-ones starting value; any nonzero value
                // counts as pending.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole pass. hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
