/*
 * Wires the tag screen's layout to its binding: the constructor resolves four views by id into the
 * parent's fields, tags the root and marks the binding dirty so a rebind is scheduled. No binding
 * expression reads the view model, so executeBindings only clears the dirty bits and setViewModel
 * just stores the reference.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.main.tag.TagFragmentViewModel;

/**
 * Binds no expressions: the layout's views are found by id and the view model is only held.
 */
public class FragmentTagBindingImpl extends FragmentTagBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so the
   * ids take 1 through 4 and the array needs 5 entries.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.lytSearch, 1);
    sViewsWithIds.put(R.id.ivAdd, 2);
    sViewsWithIds.put(R.id.completeFL, 3);
    sViewsWithIds.put(R.id.rvTag, 4);
  }

  public FragmentTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange returns false for
    // every input.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[2]
        , (FrameLayout) bindings[3]
        , (SwipeRecyclerView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag used; it keeps hasPendingBindings true until executeBindings resets
      // it to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel id is accepted; any other id returns false so the caller knows the
    // variable was not set here.
    if (pro.caldedex.androidapp.BR.viewModel == variableId) {
      setViewModel((TagFragmentViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable TagFragmentViewModel viewModel) {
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
   * Starts with all bits set; invalidateAll in the constructor then replaces it with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
