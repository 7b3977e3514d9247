/*
 * Holds references to the views of the item_white_bean row (an avatar image, the root
 * ConstraintLayout, a title and a subtitle) and the WhiteBeanViewModel variable, which a concrete
 * subclass binds. The static inflate and bind factories take either the default component or a
 * given one. They all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_white_bean, which return the matching binding instance.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.WhiteBeanViewModel;

/**
 * The view fields are final and assigned once in the constructor. Only mViewModel changes over the
 * binding's life.
 */
public abstract class ItemWhiteBeanBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Subclass setViewModel writes this field, and its rebind reads it. The field is public, so a
   * direct write skips dirty marking.
   */
  public WhiteBeanViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  public ItemWhiteBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivImg, ConstraintLayout rootLayout, TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Implementations must store the model and mark the binding dirty, so that the views are
   * refreshed on the next pass.
   */
  public abstract void setViewModel(@Nullable WhiteBeanViewModel Bean);

  @Nullable
  public WhiteBeanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWhiteBeanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // This overload and the no-parent one pass DataBindingUtil's default component to the
    // deprecated variants below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWhiteBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhiteBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater. When false, the caller adds the returned root
    // view itself.
    return ViewDataBinding.<ItemWhiteBeanBinding>inflateInternal(inflater, R.layout.item_white_bean, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWhiteBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and never attaches, so the caller owns placing the root view.
    return ViewDataBinding.<ItemWhiteBeanBinding>inflateInternal(inflater, R.layout.item_white_bean, null, false, component);
  }

  public static ItemWhiteBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWhiteBeanBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view that is already inflated from item_white_bean. The cast narrows the base
    // ViewDataBinding result.
    return (ItemWhiteBeanBinding)bind(component, view, R.layout.item_white_bean);
  }
}
