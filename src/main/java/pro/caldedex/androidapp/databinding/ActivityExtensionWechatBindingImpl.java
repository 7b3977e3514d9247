/*
 * Holds the views of one collapsing-toolbar activity layout and tracks whether a rebind is
 * pending. The static table maps nine view ids to slots 1 to 9. The constructor resolves a
 * ten-slot array from the root, passes typed views to the parent class and then marks itself
 * dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object
 * lock.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;
import pro.caldedex.androidapp.R;

public class ActivityExtensionWechatBindingImpl extends ActivityExtensionWechatBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array mapBindings returns, and the casts in the second
        // constructor depend on them; for example, slot 7 must hold the ImageView passed in that
        // position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.activity_about_toolbar, 3);
        sViewsWithIds.put(R.id.activity_ai_model_state_layout, 4);
        sViewsWithIds.put(R.id.activity_extension_wechat_logo_image, 5);
        sViewsWithIds.put(R.id.activity_extension_wechat_content_layout, 6);
        sViewsWithIds.put(R.id.activity_extension_wechat_avatar_image, 7);
        sViewsWithIds.put(R.id.activity_extension_wechat_name_text, 8);
        sViewsWithIds.put(R.id.activity_extension_wechat_subtitle_text, 9);
    }

    public ActivityExtensionWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: index 0 is the root and 1 to 9 are the ids above, so the count must stay
        // above the largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityExtensionWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.drake.statelayout.StateLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clearing the root's tag removes the layout marker mapBindings read; setRootTag then
        // stores this binding on the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Starts in the dirty state, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
