/*
 * Abstract data-binding holder for fragment_archive. It carries the five child views as non-null
 * fields plus a nullable ArchiveViewModel variable. Subclasses implement setViewModel, and
 * getViewModel only returns the mViewModel field as stored. The static inflate and bind methods
 * all use the fragment_archive layout id with DataBindingUtil's default component and cast the
 * result to this type.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.main.archive.ArchiveViewModel;

/**
 * Views of the archive tab: the archived-cards entry with its count, the search entry, the add button and the folder tree.
 */
public abstract class FragmentArchiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytSearch;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout lytArchive;

  @NonNull
  public final TextView tvArchiveCount;

  @NonNull
  public final SwipeRecyclerView rvArchiveCollect;

  /**
   * getViewModel returns this field directly, so it stays null until something assigns it.
   */
  @Nullable
  public ArchiveViewModel mViewModel;

  /**
   * Protected, so instances come only from subclasses. The views must be passed in this parameter
   * order to land in the matching fields.
   */
  protected FragmentArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lytSearch, ImageView ivAdd, LinearLayout lytArchive, TextView tvArchiveCount, SwipeRecyclerView rvArchiveCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytSearch = lytSearch;
    this.ivAdd = ivAdd;
    this.lytArchive = lytArchive;
    this.tvArchiveCount = tvArchiveCount;
    this.rvArchiveCollect = rvArchiveCollect;
  }

  /**
   * Implemented by a concrete subclass; this class itself only reads mViewModel back.
   */
  public abstract void setViewModel(@Nullable ArchiveViewModel viewModel);

  @Nullable
  public ArchiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentArchiveBinding>inflateInternal(inflater, R.layout.fragment_archive, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not resolved against a parent.
    return ViewDataBinding.<FragmentArchiveBinding>inflateInternal(inflater, R.layout.fragment_archive, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentArchiveBinding bind(@NonNull View view) {
    // The cast assumes the binding produced for fragment_archive is a FragmentArchiveBinding.
    // Unlike inflate, this method carries no @NonNull on its return.
    return (FragmentArchiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_archive);
  }
}
