/*
 * Holds typed references to the views of the item_mark_edit layout, with no view model field. Ten
 * views arrive through the constructor from a subclass. Three more are looked up by id under the
 * root while the object is being built. The static inflate and bind overloads follow the same
 * chain as the other bindings. Calls without a component add DataBindingUtil's default component,
 * then go to overloads that use this layout id.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public abstract class ItemMarkEditBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout sheetContainer;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ImageView sendImage;

  @NonNull
  public final ImageView scrollContainer;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View dividerView;

  // The views that the screen binds, found by id in the inflated layout.
  public final View contentScroll;
  public final View clearView;
  public final View noteLayout;

  /**
   * Each typed argument is stored as is; the order of parameters is what a subclass must match
   * when it hands over its mapped views.
   */
  public ItemMarkEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, FrameLayout sheetContainer, ImageView closeImage,
      LinearLayout toolbarLayout, ImageView sendImage, ImageView scrollContainer,
      EditText contentEdit, LinearLayout tagLayout, TextView hintText, View dividerView) {
    // The base constructor must run first, and _root is used below only after it, to search for
    // the three extra views.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.sheetContainer = sheetContainer;
    this.closeImage = closeImage;
    this.toolbarLayout = toolbarLayout;
    this.sendImage = sendImage;
    this.scrollContainer = scrollContainer;
    this.contentEdit = contentEdit;
    this.tagLayout = tagLayout;
    this.hintText = hintText;
    this.dividerView = dividerView;
    // findViewById searches _root and its descendants and returns null when no view carries the
    // id, so these three fields, which carry no @NonNull, can be null.
    this.contentScroll = _root.findViewById(R.id.contentScroll);
    this.clearView = _root.findViewById(R.id.clearView);
    this.noteLayout = _root.findViewById(R.id.noteLayout);
  }

  @NonNull
  public static ItemMarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Same inflation as the card binding but with R.layout.item_mark_edit; attachToRoot decides
    // whether the result is added to root.
    return ViewDataBinding.<ItemMarkEditBinding>inflateInternal(inflater, R.layout.item_mark_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemMarkEditBinding>inflateInternal(inflater, R.layout.item_mark_edit, null, false, component);
  }

  public static ItemMarkEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarkEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for item_mark_edit, so the view must come from that layout.
    return (ItemMarkEditBinding)bind(component, view, R.layout.item_mark_edit);
  }
}
