/*
 * Concrete mail-layout binding that locates all its views in one tree walk, then tracks a single
 * dirty flag for a layout with no bound values. mapBindings fills a 19-slot array using the static
 * table, and the second constructor casts each slot to the type the parent constructor expects.
 * Slot 0 holds the root coordinator layout. invalidateAll marks the binding dirty and asks for a
 * rebind, executeBindings clears the mark and hasPendingBindings reports it, each under
 * synchronized(this).
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import pro.caldedex.androidapp.R;

public class ActivityExtensionMailBindingImpl extends ActivityExtensionMailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their binding indices
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.activity_about_toolbar, 3);
        sViewsWithIds.put(R.id.activity_extension_mail_icon_image, 4);
        sViewsWithIds.put(R.id.activity_ai_model_state_layout, 5);
        sViewsWithIds.put(R.id.activity_extension_mail_footer_layout, 6);
        sViewsWithIds.put(R.id.activity_assistant_footer_layout, 7);
        sViewsWithIds.put(R.id.notify_switch, 8);
        sViewsWithIds.put(R.id.activity_extension_mail_divider, 9);
        sViewsWithIds.put(R.id.activity_extension_mail_content_layout, 10);
        sViewsWithIds.put(R.id.activity_extension_mail_footer_text, 11);
        sViewsWithIds.put(R.id.activity_extension_mail_hint_text, 12);
        sViewsWithIds.put(R.id.activity_extension_mail_body_layout, 13);
        sViewsWithIds.put(R.id.rootLayout, 14);
        sViewsWithIds.put(R.id.activity_extension_mail_name_text, 15);
        sViewsWithIds.put(R.id.activity_extension_mail_action_layout, 16);
        sViewsWithIds.put(R.id.activity_extension_mail_action_text, 17);
        sViewsWithIds.put(R.id.activity_extension_mail_summary_text, 18);
    }

    public ActivityExtensionMailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot, 18, plus one. For example, activity_extension_mail_summary_text
        // maps to 18, so bindings[18] becomes the summaryText argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityExtensionMailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot table. For instance,
        // slot 7 (from activity_assistant_footer_layout) is the fifth view argument and so becomes
        // headerLayout, while slot 6 becomes footerLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.drake.statelayout.StateLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Only the root's tag is cleared here; every other view was found through the id table.
        this.coordinatorLayout.setTag(null);
        // Registers this binding on the root view; invalidateAll then schedules the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing, as the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass writes nothing to views; resetting the flag to 0 is its only effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
