/*
 * Fills ActivityLoginBinding's view fields from a single walk of the view tree, then runs an empty
 * binding pass, since the layout has nothing to evaluate. The id table gives each view a slot, and
 * the second constructor reads the slots back in the order the base constructor expects. The dirty
 * flag only tracks whether that one pending pass has run.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because mapBindings puts the root in slot 0, so the 8 slots it fills
        // are the root plus these seven views.
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.back_image, 1);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.forward_image, 2);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.reload_image, 3);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.close_image, 4);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.login_web_region, 5);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.subtitle_text, 6);
        sViewsWithIds.put(pro.caldedex.androidapp.R.id.web_view, 7);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // The line before cleared the layout tag that marked the root as unbound. setRootTag now
        // stores this binding on the root, so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks the single pass as pending and schedules it; hasPendingBindings stays true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: with no variables, there is only the initial state to bind.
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

    // The layout declares no variables, so no id is taken.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so running the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1 before any pass
     * runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
