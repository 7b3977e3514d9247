/*
 * Concrete binding for the clipboard layout: it finds its views once, hands them to the abstract
 * parent, and keeps a dirty flag for a layout that binds no values. The public constructor walks
 * the view tree with mapBindings, using the static id-to-slot table, into an 11-slot array. The
 * second constructor then casts each slot to the view type the parent expects. Since nothing is
 * bound, executeBindings only clears the flag that invalidateAll sets, and hasPendingBindings
 * reports whether that has happened; all three touch the flag inside synchronized(this).
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import pro.caldedex.androidapp.R;

public class ActivityExtensionClipboardBindingImpl extends ActivityExtensionClipboardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their binding indices
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.collapsingToolbar, 5);
        sViewsWithIds.put(R.id.activity_about_toolbar, 6);
        sViewsWithIds.put(R.id.activity_ai_model_state_layout, 7);
        sViewsWithIds.put(R.id.activity_extension_clipboard_title_text, 8);
        sViewsWithIds.put(R.id.activity_extension_clipboard_subtitle_text, 9);
        sViewsWithIds.put(R.id.footerText, 10);
    }

    // views
    @NonNull
    public final LinearLayout mboundView1;
    @Nullable
    public final CommonDividerWhite16Binding mboundView2;
    @Nullable
    public final CommonDividerWhite16Binding mboundView3;

    public ActivityExtensionClipboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, 10, plus one. For example, R.id.footerText maps to 10, so
        // bindings[10] becomes the footerText argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityExtensionClipboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.drake.statelayout.StateLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the tags on the root and on mboundView1 once those views have been found.
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object containedBinding_2 = bindings[2];
        // Slots 2 and 3 may be empty. A view found there is wrapped in its own
        // CommonDividerWhite16Binding; otherwise the field stays null, which is why both fields
        // are @Nullable.
        this.mboundView2 = containedBinding_2 != null ? CommonDividerWhite16Binding.bind((android.view.View) containedBinding_2) : null;
        Object containedBinding_3 = bindings[3];
        this.mboundView3 = containedBinding_3 != null ? CommonDividerWhite16Binding.bind((android.view.View) containedBinding_3) : null;
        // setRootTag records this binding on the root view, and invalidateAll then schedules the
        // first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately;
                // requestRebind then schedules executeBindings.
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
        // No observable fields are registered (the local field count passed up is 0), so no change
        // is ever reported as needing a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. Clearing the flag is the whole pass, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
