/*
 * Implements the login-region binding. A static table maps four view ids to slots 2 to 5, and the
 * constructor collects the views into a six-slot array and hands them to the parent. A dirty-flag
 * word records whether a rebind is pending: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings tests it. No view takes a value from the view
 * model, so a binding pass only resets the flag.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.about.AboutViewModel;
import pro.caldedex.androidapp.view.widget.SideBar;

public class ActivityLoginRegionBindingImpl extends ActivityLoginRegionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 have no entry here. They are filled by the linear and frame layouts, the
        // two views whose tags the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.activity_login_region_recycler_view, 4);
        sViewsWithIds.put(R.id.activity_login_region_side_bar, 5);
    }

    public ActivityLoginRegionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityLoginRegionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing observable is tracked. Slot 2 may be empty, so
        // the toolbar is wrapped in its nested binding only when a view was found there.
        super(bindingComponent, root, 0
            , bindings[2] != null ? ToolbarBackWithTextBinding.bind((View) bindings[2]) : null
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (EpoxyRecyclerView) bindings[4]
            , (SideBar) bindings[5]
            , (TextView) bindings[3]
            );
        this.frameLayout.setTag(null);
        this.linearLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit by this point. invalidateAll
        // replaces that value with 0x2 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setViewModel((AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without touching mDirtyFlags or calling requestRebind, so setting it
     * schedules no binding pass.
     */
    public void setViewModel(@Nullable AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
