/*
 * Concrete activity_ai_model binding. It fills a nine-slot array from the root view, passes six
 * ID-mapped views plus the root to the ActivityAiModelBinding constructor, and keeps two extra
 * views of its own. One of these is an optional included divider binding. Pending work is a single
 * dirty-flag word set by invalidateAll and cleared by executeBindings, each time under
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

public class ActivityAiModelBindingImpl extends ActivityAiModelBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 2 get no ID entries: slot 0 is the root, slot 1 an inner LinearLayout, and slot 2
    // the divider's view. The six IDs fill slots 3 to 8.
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.collapsingToolbar, 4);
    sViewsWithIds.put(R.id.activity_about_toolbar, 5);
    sViewsWithIds.put(R.id.activity_ai_model_state_layout, 6);
    sViewsWithIds.put(R.id.activity_ai_model_hint_text, 7);
    sViewsWithIds.put(R.id.activity_ai_model_description_text, 8);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView1;
  @Nullable
  public final pro.caldedex.androidapp.databinding.CommonDividerWhite16Binding mboundView2;

  public ActivityAiModelBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the three unnamed ones plus six by ID.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ActivityAiModelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.drake.statelayout.StateLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
    // The root CoordinatorLayout sits in slot 0; its tag is cleared after mapping.
    this.coordinatorLayout.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Slot 2 may be empty. In that case mboundView2 stays null; otherwise the view is wrapped with
    // CommonDividerWhite16Binding.bind.
    this.mboundView2 = bindings[2] != null ? pro.caldedex.androidapp.databinding.CommonDividerWhite16Binding.bind((android.view.View) bindings[2]) : null;
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1L, so hasPendingBindings reports true until
    // executeBindings runs.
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
      // Only clears the flags; no view values are written here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
