package pro.caldedex.androidapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public class FragmentMarkBindingImpl extends FragmentMarkBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is the
   * subtitle text, so these ids start at slot 2.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.collapsing, 3);
    sViewsWithIds.put(R.id.launch_webpage, 4);
    sViewsWithIds.put(R.id.filter_mark_type, 5);
    sViewsWithIds.put(R.id.filter_tag, 6);
    sViewsWithIds.put(R.id.news_search, 7);
    sViewsWithIds.put(R.id.news_tab_layout, 8);
    sViewsWithIds.put(R.id.new_search, 9);
    sViewsWithIds.put(R.id.header, 10);
    sViewsWithIds.put(R.id.my_collection, 11);
    sViewsWithIds.put(R.id.my_tag, 12);
    sViewsWithIds.put(R.id.news_host, 13);
    sViewsWithIds.put(R.id.filter_img_only, 14);
    sViewsWithIds.put(R.id.filter_date_time, 15);
    sViewsWithIds.put(R.id.recycler, 16);
  }
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
   */
  public long mDirtyFlags = -1L;

  public FragmentMarkBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 17 slots cover indexes 0 to 16, which are used below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public FragmentMarkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, id 0, tracks the view model's subtitleCount observable.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.caldedex.framework.recycler.BoxRecyclerView) bindings[16]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        );
    this.coordinatorLayout.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 0x4 forces a full rebind. It overwrites any pending bits, which the 0x7 check covers
      // anyway.
      mDirtyFlags = 0x4L;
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
    // Variable id 1 is the view model. Any other id is refused with false.
    if (1 == variableId) {
      setViewModel((pro.caldedex.androidapp.ui.main.mark.MarkFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable pro.caldedex.androidapp.ui.main.mark.MarkFragmentViewModel viewModel) {
    // The field is written before the dirty bit is set, so the next executeBindings reads the new
    // model.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSubtitleCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-field change sets flag 0x1 and asks for a rebind. Other field ids are ignored.
   */
  public final boolean onChangeViewModelSubtitleCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSubtitleCount, int fieldId) {
    // field id 0 means the whole observable changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a change made during binding sets fresh bits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer viewModelSubtitleCountGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelSubtitleCount = null;
    pro.caldedex.androidapp.ui.main.mark.MarkFragmentViewModel viewModel = mViewModel;
    java.lang.String viewModelSubtitleCountToString = null;

    // Any of the three flags re-reads the whole chain, since the text depends on both the model
    // and its field.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.getSubtitleCount()
          viewModelSubtitleCount = viewModel.getSubtitleCount();
        }
        // Points local field 0 at the current observable, so a replaced one no longer triggers
        // rebinds.
        updateRegistration(0, viewModelSubtitleCount);


        if (viewModelSubtitleCount != null) {
          // read viewModel.getSubtitleCount().get()
          viewModelSubtitleCountGet = viewModelSubtitleCount.get();
        }


        // A null model, field or value leaves the text argument null. A count of 12 becomes "12".
        if (viewModelSubtitleCountGet != null) {
          // read viewModel.getSubtitleCount().get().toString()
          viewModelSubtitleCountToString = viewModelSubtitleCountGet.toString();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleCountToString);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.subtitleCount
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
