/*
 * Holds a typed reference to each view of the activity_mark_create layout and a bindable
 * CreateMarkViewModel. It offers the same static inflate and bind entry points as
 * ActivityHomeBinding, each ending in ViewDataBinding with R.layout.activity_mark_create and
 * supplying DataBindingUtil's default component where the caller gives none.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.mark.create.CreateMarkViewModel;

public abstract class ActivityMarkCreateBinding extends ViewDataBinding {
  /**
   * Null until assigned, since the constructor never sets it; its name differs from
   * ActivityHomeBinding's mViewModel, so code handling both bindings cannot use one field name for
   * both.
   */
  @Bindable
  public CreateMarkViewModel mCreateViewModel;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView titleText;

  /**
   * The eleven view arguments are stored by position; the three leading ImageViews, or the
   * TextViews, can be swapped at a call site without a compile error.
   */
  public ActivityMarkCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView closeImage, ImageView saveImage,
      ConstraintLayout contentLayout, LinearLayout toolbarLayout, RelativeLayout bottomLayout,
      View dividerView, TextView cancelText, EditText contentEdit, TextView tagText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.saveImage = saveImage;
    this.contentLayout = contentLayout;
    this.toolbarLayout = toolbarLayout;
    this.bottomLayout = bottomLayout;
    this.dividerView = dividerView;
    this.cancelText = cancelText;
    this.contentEdit = contentEdit;
    this.tagText = tagText;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityMarkCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot keep their usual LayoutInflater
    // meaning in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMarkCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarkCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarkCreateBinding>inflateInternal(inflater, R.layout.activity_mark_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMarkCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view into a
    // hierarchy.
    return ViewDataBinding.<ActivityMarkCreateBinding>inflateInternal(inflater, R.layout.activity_mark_create, null, false, component);
  }

  public static ActivityMarkCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarkCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from activity_mark_create and casts the
    // result to this type.
    return (ActivityMarkCreateBinding)bind(component, view, R.layout.activity_mark_create);
  }
}
