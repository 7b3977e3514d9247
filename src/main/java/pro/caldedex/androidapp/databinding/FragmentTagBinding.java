/*
 * Declares the tag tab's binding. The constructor stores four views in final fields, and a
 * subclass implements setViewModel. The static factories inflate or bind the fragment_tag layout
 * with the default component and return it typed as this class.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.main.tag.TagFragmentViewModel;

/**
 * Views of the tags tab: the search entry, the add button, the done button of edit mode and the tag tree.
 */
public abstract class FragmentTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytSearch;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final FrameLayout completeFL;

  @NonNull
  public final SwipeRecyclerView rvTag;

  /**
   * Null until a subclass stores a model through setViewModel; getViewModel returns whatever is
   * held here.
   */
  @Nullable
  public TagFragmentViewModel mViewModel;

  /**
   * Views are taken by position, so a subclass must pass them in this order for each field to hold
   * the right view.
   */
  protected FragmentTagBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lytSearch, ImageView ivAdd, FrameLayout completeFL, SwipeRecyclerView rvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytSearch = lytSearch;
    this.ivAdd = ivAdd;
    this.completeFL = completeFL;
    this.rvTag = rvTag;
  }

  public abstract void setViewModel(@Nullable TagFragmentViewModel viewModel);

  @Nullable
  public TagFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The type argument replaces a cast; with attachToRoot false, the inflated view is not added
    // to root.
    return ViewDataBinding.<FragmentTagBinding>inflateInternal(inflater, R.layout.fragment_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is attached nowhere and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentTagBinding>inflateInternal(inflater, R.layout.fragment_tag, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_tag; the binding found for it is cast to this type.
   */
  public static FragmentTagBinding bind(@NonNull View view) {
    return (FragmentTagBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tag);
  }
}
