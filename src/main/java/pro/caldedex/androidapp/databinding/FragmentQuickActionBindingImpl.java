/*
 * Concrete binding for fragment_quick_action that maps the two lists by id and keeps a view model
 * without binding anything from it. The constructor fills a three-entry bindings array, with the
 * root at index 0 and the two ids from sViewsWithIds after it, hands the lists to the base class
 * and marks the binding dirty. executeBindings only clears the dirty flags, and setViewModel only
 * stores the reference, neither setting a flag nor requesting a rebind.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public class FragmentQuickActionBindingImpl extends FragmentQuickActionBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // list_top goes to index 1 and list_bottom to 2; the constructor passes them to the base in
    // bottom, top order, so index 2 becomes bottomActionList.
    sViewsWithIds.put(R.id.list_top, 1);
    sViewsWithIds.put(R.id.list_bottom, 2);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  public long mDirtyFlags = -1L;

  public FragmentQuickActionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentQuickActionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable slots are declared, matching onFieldChange, which returns false for every
    // slot.
    super(bindingComponent, root, 0
        , (com.caldedex.framework.recycler.BoxRecyclerView) bindings[2]
        , (com.caldedex.framework.recycler.BoxRecyclerView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the pending-bind bit; hasPendingBindings reports true until executeBindings resets
      // the flags to 0.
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
    // The literal 1 is the only variable id this binding accepts; any other id leaves the view
    // model unchanged and returns false.
    if (1 == variableId) {
      setViewModel((pro.caldedex.androidapp.ui.action.qucik.QuickActionFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable pro.caldedex.androidapp.ui.action.qucik.QuickActionFragmentViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // nothing is bound here; only the dirty flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
