/*
 * Binds the start screen's views to fields without any data expressions. The constructor maps the
 * inflated tree into a 14-slot array, hands 13 of the views to the parent constructor and keeps
 * slot 0, the root FrameLayout, in mboundView0. One dirty bit is set at construction and cleared
 * on the first executeBindings pass, which does nothing else. So hasPendingBindings is true only
 * between construction and that first pass.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.WrapContentViewPager;

public class ActivityStartBindingImpl extends ActivityStartBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is kept for the
        // root, so the numbers run from 1 to 13 and the array needs 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_start_linear_layout1, 1);
        sViewsWithIds.put(R.id.no_scroll_view_pager, 2);
        sViewsWithIds.put(R.id.frame_layout3, 3);
        sViewsWithIds.put(R.id.frame_layout4, 4);
        sViewsWithIds.put(R.id.activity_start_text_view5, 5);
        sViewsWithIds.put(R.id.linear_layout6, 6);
        sViewsWithIds.put(R.id.image_button7, 7);
        sViewsWithIds.put(R.id.activity_start_text_view8, 8);
        sViewsWithIds.put(R.id.linear_layout9, 9);
        sViewsWithIds.put(R.id.textView10, 10);
        sViewsWithIds.put(R.id.activity_start_text_view11, 11);
        sViewsWithIds.put(R.id.activity_start_text_view12, 12);
        sViewsWithIds.put(R.id.frame_layout13, 13);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public ActivityStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 7 comes
        // first and slot 5 last. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[7]
            , (WrapContentViewPager) bindings[2]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (FrameLayout) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag left on the root view once mapping is done; setRootTag then links root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with a single bit and schedules the
        // first binding pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
