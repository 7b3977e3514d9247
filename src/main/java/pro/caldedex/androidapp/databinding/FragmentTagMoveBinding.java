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

/**
 * Typed view references for R.layout.fragment_tag_move plus the bound TagMoveViewModel. Instances
 * come only from the inflate and bind factories below.
 */
public abstract class FragmentTagMoveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final BoxRecyclerView recyclerView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView moveIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView hintText;

  /**
   * Assigned by setViewModel in the implementing class and stays null until then.
   */
  public TagMoveViewModel mViewModel;

  /**
   * Parameter order differs from field declaration order. It must match the argument order in
   * FragmentTagMoveBindingImpl, which passes bindings entries by index, so swapping two parameters
   * of the same type would bind the wrong view with no error.
   */
  public FragmentTagMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout containerLayout, TextView hintText, View divider,
      EditText searchInput, ImageView confirmIcon, ImageView backIcon,
      RelativeLayout relativeContainer, ConstraintLayout constraintRoot,
      BoxRecyclerView recyclerView, ImageView moveIcon, RelativeLayout toolbarLayout,
      LinearLayout linearContainer, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.hintText = hintText;
    this.divider = divider;
    this.searchInput = searchInput;
    this.confirmIcon = confirmIcon;
    this.backIcon = backIcon;
    this.relativeContainer = relativeContainer;
    this.constraintRoot = constraintRoot;
    this.recyclerView = recyclerView;
    this.moveIcon = moveIcon;
    this.toolbarLayout = toolbarLayout;
    this.linearContainer = linearContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static FragmentTagMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTagMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTagMoveBinding bind(@NonNull View view) {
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
    // No parent is given, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentTagMoveBinding>inflateInternal(inflater, R.layout.fragment_tag_move, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentTagMoveBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from fragment_tag_move. The result is nullable.
    return (FragmentTagMoveBinding)bind(component, view, R.layout.fragment_tag_move);
  }
}
