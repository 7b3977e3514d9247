/*
 * Builds the concrete welcome binding. Construction resolves the root LinearLayout and three
 * id-tagged views into a four-slot array, hands slots 1 to 3 to the base fields, and marks the
 * binding dirty. The layout binds no variables, so a binding pass only clears the dirty flag, and
 * hasPendingBindings turns false until invalidateAll runs again.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemContentWelcomeBindingImpl extends ItemContentWelcomeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take 1
     * to 3, which is why mapBindings is sized 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, and invalidateAll sets it to 1. Any non-zero value counts
     * as pending.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.surface_view2, 1);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.text_view2, 2);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.textView, 3);
    }

    public ItemContentWelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemContentWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the title, slot 2 the subtitle, and slot 1 the surface, which matches the
        // sViewsWithIds entries above.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (SurfaceView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind is called after the lock is released, so scheduling never holds this
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
