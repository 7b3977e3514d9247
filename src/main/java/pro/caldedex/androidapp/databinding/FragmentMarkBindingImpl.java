/*
 * Connects the mark fragment layout to a MarkFragmentViewModel through Android data binding. The
 * constructor maps five child views by id into a six-entry bindings array and marks the binding
 * dirty. setViewModel and changes to the observed count set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and writes the count text into
 * subtitleText. Bit 0x1 stands for the observed count, 0x2 for a new view model and 0x4 for a full
 * invalidation, and the methods read and write the flags under a lock on the binding.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.caldedex.framework.recycler.BoxRecyclerView;
import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.main.mark.MarkFragmentViewModel;

/**
 * The layout's views are found by id; the highlight count of the view model is shown in
 * subtitleText and followed while it changes.
 */
public class FragmentMarkBindingImpl extends FragmentMarkBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Each child view id is mapped to its index in the bindings array; index 0 is kept for the
    // root, so mapBindings below asks for 6 slots, the root plus these five.
    sViewsWithIds.put(R.id.lytSearch, 1);
    sViewsWithIds.put(R.id.ivAdd, 2);
    sViewsWithIds.put(R.id.lytMark, 3);
    sViewsWithIds.put(R.id.tvMarkCount, 4);
    sViewsWithIds.put(R.id.rvCollect, 5);
  }

  public FragmentMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields and matches the single slot used for
    // subtitleCount; bindings[1] to [5] are cast in the order set by sViewsWithIds, so any change
    // to that table must be mirrored here.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (BoxRecyclerView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // This replaces the initial all-ones flags with 0x4, which the 0x7 mask in executeBindings
    // still catches, so the first pass writes the text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning instead of OR-ing is enough because 0x4 alone already falls inside the 0x7 mask.
      mDirtyFlags = 0x4L;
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
    // Only BR.viewModel is accepted; any other id returns false so the caller knows it was not
    // handled, and a value of another type fails the cast with ClassCastException.
    if (pro.caldedex.androidapp.BR.viewModel == variableId) {
      setViewModel((MarkFragmentViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MarkFragmentViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x2 makes the next executeBindings read subtitleCount from the new view model and
      // register it in slot 0.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(pro.caldedex.androidapp.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is viewModel.subtitleCount; any change of it marks the count dirty.
    if (localFieldId == 0 && fieldId == pro.caldedex.androidapp.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock, so a change that arrives during binding
    // sets fresh bits and is handled in a later pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MarkFragmentViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.ObservableField<Integer> subtitleCount = viewModel != null ? viewModel.getSubtitleCount() : null;
      // Registering in slot 0 sends this field's changes to onFieldChange with localFieldId 0;
      // when the view model changes, the new field takes over the slot.
      updateRegistration(0, subtitleCount);
      Integer count = subtitleCount != null ? subtitleCount.get() : null;
      // A null view model, field or value sets null text. A count of 3 shows "3".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, count != null ? count.toString() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
