/*
 * Binds the view_mark_card layout to the fields of ViewMarkCardBinding without any data variables.
 * The static sViewsWithIds table tells mapBindings which slot of a 20-element array each
 * id-bearing view goes into, and the second constructor casts each slot into the matching
 * superclass field. Dirty flags start with every bit set and are reset to 1 by invalidateAll
 * during construction. executeBindings then clears them and sets no view properties.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import pro.caldedex.androidapp.R;

public class ViewMarkCardBindingImpl extends ViewMarkCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indices into the bindings array. Index 0 is not listed
        // because the root occupies it, and the constructor reads the root from there as
        // rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.activity_history_sync_relative_layout, 2);
        sViewsWithIds.put(R.id.badge, 3);
        sViewsWithIds.put(R.id.view_mark_card_time_text, 4);
        sViewsWithIds.put(R.id.view_mark_card_more_icon, 5);
        sViewsWithIds.put(R.id.view_mark_card_share_icon, 6);
        sViewsWithIds.put(R.id.relativeLayout, 7);
        sViewsWithIds.put(R.id.closeIcon, 8);
        sViewsWithIds.put(R.id.img_star, 9);
        sViewsWithIds.put(R.id.sv, 10);
        sViewsWithIds.put(R.id.view_mark_card_content_text, 11);
        sViewsWithIds.put(R.id.view_mark_card_title_text, 12);
        sViewsWithIds.put(R.id.toolbarLayout, 13);
        sViewsWithIds.put(R.id.thumb_image, 14);
        sViewsWithIds.put(R.id.thumbnail, 15);
        sViewsWithIds.put(R.id.check_icon, 16);
        sViewsWithIds.put(R.id.backButton, 17);
        sViewsWithIds.put(R.id.content_image, 18);
        sViewsWithIds.put(R.id.view, 19);
    }

    public ViewMarkCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root plus the 19 ids in the table. sIncludes is null, so the
        // title bar view in slot 1 is wrapped afterwards through TitlebarBarBinding.bind instead
        // of as an include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ViewMarkCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are matched to fields by index, not in table order. For example, avatar takes slot
        // 14 (thumb_image), iconLogo takes slot 8 (closeIcon), and rootLayout takes slot 0. The
        // leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (pro.caldedex.androidapp.view.RoundImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (bindings[1] != null) ? pro.caldedex.androidapp.databinding.TitlebarBarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so that a later bind or
        // DataBindingUtil.getBinding on that view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables or observed fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as accepted, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
