/*
 * Resolves the feature introduction layout's views into a three-slot array and keeps a dirty flag
 * for rebinding. The static table places the view pager in slot 1 and the text view in slot 2. The
 * constructor casts slot 0, the root LinearLayout, and the other slots into the parent's fields,
 * then marks itself dirty. The flag is read and written under the object lock, and executeBindings
 * only clears it because the layout binds no expressions.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;
import pro.caldedex.androidapp.R;

public class ActivityFeatureIntroductionBindingImpl extends ActivityFeatureIntroductionBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_scroll_view_pager, 1);
        sViewsWithIds.put(R.id.activity_feature_introduction_text_view, 2);
    }

    public ActivityFeatureIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two mapped ids at 1 and 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityFeatureIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (pro.caldedex.androidapp.view.widget.NoScrollViewPager) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the root's marker tag lets setRootTag attach this binding to the root view.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending.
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
        // No observables are registered, so a field change never triggers a rebind.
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
