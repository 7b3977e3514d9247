/*
 * Builds ActivitySearchBinding from one walk of the layout's tree: each id in sViewsWithIds is
 * mapped to a slot, and each slot is cast to its field's type. setVariable accepts only
 * BR.viewModel and hands it to setViewModel. The dirty flag only records whether the first pass
 * has run.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drake.statelayout.StateLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.search.SearchViewModel;

/**
 * Binds no expressions: the layout's views are found by id and the view model is only held.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots 1 to 5 follow the base constructor's argument order. Slot 0 is the root, which is why
    // mapBindings is given six slots.
    sViewsWithIds.put(R.id.searchEditText, 1);
    sViewsWithIds.put(R.id.cancel_text, 2);
    sViewsWithIds.put(R.id.indicatorView, 3);
    sViewsWithIds.put(R.id.stateLayout, 4);
    sViewsWithIds.put(R.id.resultList, 5);
  }

  public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[3]
        , (StateLayout) bindings[4]
        , (SwipeRecyclerView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // The line before cleared the root's layout tag; this call registers the binding on the root,
    // so DataBindingUtil.getBinding returns it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads the flag under the same lock the writers take, so a clear made by executeBindings is
      // seen here.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id is refused with false, telling the caller the variable was not taken.
    if (pro.caldedex.androidapp.BR.viewModel == variableId) {
      setViewModel((SearchViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SearchViewModel viewModel) {
    // Sets no dirty bit and requests no rebind; the model is only stored for getViewModel.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll lowers the flag to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
