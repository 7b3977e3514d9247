/*
 * Concrete binding for activity_referral. It resolves the layout's views into an array by id,
 * casts each slot into the matching field of the parent class, and tracks pending work in one
 * dirty-flag word. No variable values are applied and no observed fields are tracked, so
 * executeBindings only clears the flags. Construction marks the binding dirty through
 * invalidateAll, and the next executeBindings call resets it.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import pro.caldedex.androidapp.R;

public class ActivityReferralBindingImpl extends ActivityReferralBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Slots 1 to 12 each hold one view; slot 0 is not in this map and is cast to the
     * CoordinatorLayout root in the constructor, which is why mapBindings is asked for an array of
     * 13.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        // Slot 3 is cast to Toolbar and stored as toolbar even though the id name differs from the
        // field name, so renaming either side means keeping this slot number and the constructor's
        // cast in step.
        sViewsWithIds.put(R.id.activity_about_toolbar, 3);
        sViewsWithIds.put(R.id.activity_extension_mail_icon_image, 4);
        sViewsWithIds.put(R.id.activity_ai_model_state_layout, 5);
        sViewsWithIds.put(R.id.activity_referral_content_layout, 6);
        sViewsWithIds.put(R.id.referral_hint, 7);
        sViewsWithIds.put(R.id.referral_code, 8);
        sViewsWithIds.put(R.id.referral_count, 9);
        sViewsWithIds.put(R.id.activity_referral_subtitle_text, 10);
        sViewsWithIds.put(R.id.activity_referral_title_text, 11);
        sViewsWithIds.put(R.id.referral_label, 12);
    }

    public ActivityReferralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
    }
    public ActivityReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.drake.statelayout.StateLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the root's own tag before setRootTag records this binding on the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This value, not the all-ones field initializer, is what hasPendingBindings sees
                // after construction: initializers run after super() returns and before the
                // constructor body calls invalidateAll.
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
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
