/*
 * Binds the assistant screen layout by mapping its thirteen views into an array and passing them
 * to the ActivityAssistantBinding constructor. No layout variables are bound. The two-argument
 * constructor collects the views with mapBindings, then the array constructor tags the root and
 * marks the binding dirty. executeBindings only clears mDirtyFlags because there are no
 * expressions to evaluate. mDirtyFlags is the only shared state, and invalidateAll,
 * hasPendingBindings and executeBindings each touch it while holding the instance lock.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import pro.caldedex.androidapp.R;

public class ActivityAssistantBindingImpl extends ActivityAssistantBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // A null value means the layout has no included sub-layouts to bind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.activity_about_toolbar, 3);
        sViewsWithIds.put(R.id.activity_ai_model_state_layout, 4);
        sViewsWithIds.put(R.id.activity_assistant_body_layout, 5);
        sViewsWithIds.put(R.id.enableSwitch, 6);
        sViewsWithIds.put(R.id.activity_assistant_action_layout, 7);
        sViewsWithIds.put(R.id.activity_assistant_subtitle_text, 8);
        sViewsWithIds.put(R.id.activity_assistant_footer_layout, 9);
        sViewsWithIds.put(R.id.notify_switch, 10);
        sViewsWithIds.put(R.id.activity_assistant_content_layout, 11);
        sViewsWithIds.put(R.id.descriptionText, 12);
    }

    public ActivityAssistantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slot 0 for the root plus slots 1 to 12 from
        // sViewsWithIds, so adding an id there means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityAssistantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which fits onFieldChange returning false. The
        // casts follow the superclass parameter order, not index order, and bindings[0] is the
        // root CoordinatorLayout.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (Switch) bindings[6]
            , (CollapsingToolbarLayout) bindings[2]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[9]
            , (Switch) bindings[10]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (CoordinatorLayout) bindings[0]
            , (StateLayout) bindings[4]
            , (LinearLayout) bindings[11]
            , (Toolbar) bindings[3]
            );
        // Removes any tag left on the root coordinator after mapping, before setRootTag records
        // this binding on the root view.
        this.coordinatorLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so a new binding reports pending
        // work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, the single bit 0x1 stands for the whole layout being stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind was requested and executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so every id is reported as set and the value is
        // discarded.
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
            // Clearing the flags is the whole pass, since no expressions write to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
