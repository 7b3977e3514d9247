/*
 * Declares the views and the view-model slot for the fragment_mark layout, along with the static
 * ways to get a binding for it. inflate builds the views from the layout, while bind attaches to a
 * view tree that already exists. Both go through the default binding component. A subclass hands
 * the views to the constructor and implements setViewModel.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldedex.framework.recycler.BoxRecyclerView;
import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.main.mark.MarkFragmentViewModel;

/**
 * Views of the highlights tab: the all-highlights entry with its count, the search entry, the add button and the cards with highlights.
 */
public abstract class FragmentMarkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytSearch;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout lytMark;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final BoxRecyclerView rvCollect;

  /**
   * Written by the subclass's setViewModel; until then it stays null, which getViewModel passes on
   * unchanged.
   */
  @Nullable
  public MarkFragmentViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class as the number of observable slots the
   * subclass will register.
   */
  protected FragmentMarkBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lytSearch, ImageView ivAdd, LinearLayout lytMark, TextView subtitleText, BoxRecyclerView rvCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytSearch = lytSearch;
    this.ivAdd = ivAdd;
    this.lytMark = lytMark;
    this.subtitleText = subtitleText;
    this.rvCollect = rvCollect;
  }

  public abstract void setViewModel(@Nullable MarkFragmentViewModel viewModel);

  @Nullable
  public MarkFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMarkBinding>inflateInternal(inflater, R.layout.fragment_mark, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the views with no parent and does not attach them anywhere.
    return ViewDataBinding.<FragmentMarkBinding>inflateInternal(inflater, R.layout.fragment_mark, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMarkBinding bind(@NonNull View view) {
    // Works on an already inflated view tree of R.layout.fragment_mark instead of inflating a new
    // one.
    return (FragmentMarkBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mark);
  }
}
