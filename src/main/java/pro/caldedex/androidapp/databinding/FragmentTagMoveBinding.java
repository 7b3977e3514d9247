/*
 * Declares the typed view handle for the fragment_tag_move layout. Each final field holds one view
 * of the inflated tree, and mViewModel holds the bound TagMoveViewModel. The static inflate and
 * bind methods without a component argument fill in DataBindingUtil's default component. They then
 * forward to the component overloads, which pass R.layout.fragment_tag_move to ViewDataBinding so
 * that a concrete subclass is built and its views are handed to the constructor.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.recycler.BoxRecyclerView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.main.tag.move.TagMoveViewModel;

public abstract class FragmentTagMoveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView tvModalCancle;

  @NonNull
  public final LinearLayout createLL;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final BoxRecyclerView recyclerView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView rootRL;

  @NonNull
  public final ImageView moveIcon;

  @NonNull
  public final TextView tvModalTitle;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView createTV;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView hintText;

  /**
   * Starts null. It may stay null; a subclass reads it when rebinding, not at inflation.
   */
  public TagMoveViewModel mViewModel;

  /**
   * Only stores the views it is given. _localFieldCount tells the base class how many observable
   * slots a subclass may register, so a subclass must pass the count it actually uses.
   */
  public FragmentTagMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rootRL, LinearLayout createLL, TextView hintText, View divider,
      EditText etSearch, ImageView tvModalCancle, ImageView ivClose,
      RelativeLayout relativeContainer, ConstraintLayout constraintRoot,
      BoxRecyclerView recyclerView, ImageView moveIcon, RelativeLayout toolbarLayout,
      LinearLayout linearContainer, TextView tvModalTitle, TextView createTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootRL = rootRL;
    this.createLL = createLL;
    this.hintText = hintText;
    this.divider = divider;
    this.etSearch = etSearch;
    this.tvModalCancle = tvModalCancle;
    this.ivClose = ivClose;
    this.relativeContainer = relativeContainer;
    this.constraintRoot = constraintRoot;
    this.recyclerView = recyclerView;
    this.moveIcon = moveIcon;
    this.toolbarLayout = toolbarLayout;
    this.linearContainer = linearContainer;
    this.tvModalTitle = tvModalTitle;
    this.createTV = createTV;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root, which may be
   * null, only supplies layout parameters.
   */
  @NonNull
  public static FragmentTagMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTagMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTagMoveBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTagMoveBinding>inflateInternal(inflater, R.layout.fragment_tag_move, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTagMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTagMoveBinding>inflateInternal(inflater, R.layout.fragment_tag_move, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentTagMoveBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind produces for this layout id to this type. This overload is
    // declared nullable.
    return (FragmentTagMoveBinding)bind(component, view, R.layout.fragment_tag_move);
  }
}
