/*
 * Binds the activity_main layout. A static table assigns eight view ids to slots 1 to 8 of a
 * nine-slot array, with slot 0 as the root, and the constructor casts each slot and passes it to
 * ActivityMainBinding in that class's parameter order. Variable id 1 stores a MainViewModel in
 * model without scheduling a rebind. The dirty-flag methods only track whether invalidateAll has
 * run since the last executeBindings, which writes nothing to the views.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.main.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot indices here must be unique and below 9, the array size used by the first constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.frame_container, 1);
        sViewsWithIds.put(R.id.activity_main_bottom_frame, 2);
        sViewsWithIds.put(R.id.activity_main_bottom_bar, 3);
        sViewsWithIds.put(R.id.activity_main_content_frame, 4);
        sViewsWithIds.put(R.id.drawer_frame, 5);
        sViewsWithIds.put(R.id.nav_frame, 6);
        sViewsWithIds.put(R.id.activity_main_overlay_frame, 7);
        sViewsWithIds.put(R.id.constraintRoot, 8);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus indices 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout receives slot 0, the root itself, while constraintRoot is a separate view at
        // slot 8; for example, frame_container (slot 1) becomes mainFrame.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            );
        // Clears the tag left on the root layout after the lookup, then tags root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving 0x2 as the only pending bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts only id 1; any other id returns false without side effects.
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(MainViewModel Model) {
        // No dirty bit is set and no rebind is requested, so this call refreshes no views.
        this.model = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set and is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
