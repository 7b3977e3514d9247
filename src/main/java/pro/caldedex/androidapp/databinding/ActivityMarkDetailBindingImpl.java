/*
 * Concrete binding for the mark detail layout that finds its views once and tracks whether a
 * binding pass is pending. A static table gives each view id a slot, and the constructor has
 * mapBindings fill a 15-slot array from the root. It then casts each slot into the parent
 * constructor in a fixed order. The layout has no variables or observed fields, so invalidateAll
 * sets a single dirty bit and executeBindings only clears it.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import pro.caldedex.androidapp.R;

public class ActivityMarkDetailBindingImpl extends ActivityMarkDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to their index in the bindings array.
    static {
        sIncludes = null;
        // Slot 0 is not in this table; the constructor reads it as rootLayout, and slots 1 to 14
        // hold the ids below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.blur_view, 2);
        sViewsWithIds.put(R.id.activity_mark_detail_footer_layout, 3);
        sViewsWithIds.put(R.id.thumb_image, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.activity_mark_detail_header_layout, 7);
        sViewsWithIds.put(R.id.activity_mark_detail_title_text, 8);
        sViewsWithIds.put(R.id.close_image, 9);
        sViewsWithIds.put(R.id.shadow_image, 10);
        sViewsWithIds.put(R.id.activity_mark_detail_cover_image, 11);
        sViewsWithIds.put(R.id.activity_mark_detail_avatar_image, 12);
        sViewsWithIds.put(R.id.activity_mark_detail_logo_image, 13);
        sViewsWithIds.put(R.id.activity_mark_detail_icon_image, 14);
    }

    public ActivityMarkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityMarkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the parameter at the same position in the parent constructor, so slot
        // 10 (shadow_image) becomes colorImage and slot 5 (contentLayout) becomes
        // fadingEdgeLayout. Reordering table entries or arguments changes which field holds which
        // view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.bosphere.fadingedgelayout.FadingEdgeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (eightbitlab.com.blurview.BlurView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tag on the root layout, stores this binding as the tag of root, then
        // schedules the first binding pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, and requestRebind runs after the lock is released.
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
}
