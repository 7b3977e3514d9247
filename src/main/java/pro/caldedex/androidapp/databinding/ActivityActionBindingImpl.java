/*
 * Concrete activity_action binding. It resolves the layout's views into an eight-slot array, hands
 * them positionally to the ActivityActionBinding constructor, and tracks pending work in one
 * dirty-flag word. invalidateAll sets the flags and requests a rebind, and executeBindings resets
 * them to zero. hasPendingBindings therefore stays true from construction until the first
 * executeBindings run. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import pro.caldedex.androidapp.R;

public class ActivityActionBindingImpl extends ActivityActionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because slot 0 is the root. For example, the hint text view lands in
    // bindings[1] and is passed on as hintText.
    sViewsWithIds.put(R.id.activity_action_hint_text, 1);
    sViewsWithIds.put(R.id.linear_container, 2);
    sViewsWithIds.put(R.id.activity_action_title_text, 3);
    sViewsWithIds.put(R.id.activity_action_subtitle_text, 4);
    sViewsWithIds.put(R.id.tv_cancel, 5);
    sViewsWithIds.put(R.id.activity_action_divider_view, 6);
    sViewsWithIds.put(R.id.frame_container, 7);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public ActivityActionBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root plus the seven IDs registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ActivityActionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 passed here tells ViewDataBinding that no observable local fields are tracked, which
    // matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    // Slot 0 has no ID entry; it holds the root view, cast to RelativeLayout.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on root, so a later bind call on the same view can find it.
    setRootTag(root);
    // This runs after the field initializer, so the all-ones starting value is replaced by 0x2L
    // here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only variable id 1 is accepted and routed to setViewModel. Any other id yields false so the
    // caller knows it was not taken.
    if (1 == variableId) {
      setViewModel((pro.caldedex.androidapp.ui.action.ActionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable pro.caldedex.androidapp.ui.action.ActionViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
  public long mDirtyFlags = 0xffffffffffffffffL;
}
