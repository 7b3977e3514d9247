/*
 * Abstract data-binding base for the popup_collect_selected_more_action layout: a root
 * FrameLayout, an actions LinearLayout and nine text views for date, author, tags, link, source,
 * more, title, copy and share. The inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout's ID, and the bind overloads end in ViewDataBinding.bind with the same ID. Overloads
 * that take no component fill in DataBindingUtil's default component. The views themselves come
 * from a concrete subclass such as PopupCollectSelectedMoreActionBindingImpl, which resolves them
 * and passes them in.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public abstract class PopupCollectSelectedMoreActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView tagsText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Forwards the binding component, root and observed-field count to ViewDataBinding, then stores
   * the eleven resolved views in final fields that cannot be replaced after construction.
   */
  public PopupCollectSelectedMoreActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateText, TextView authorText, LinearLayout actionsLayout,
      TextView tagsText, TextView linkText, TextView sourceText, TextView moreText,
      TextView titleText, TextView copyText, TextView shareText, FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.authorText = authorText;
    this.actionsLayout = actionsLayout;
    this.tagsText = tagsText;
    this.linkText = linkText;
    this.sourceText = sourceText;
    this.moreText = moreText;
    this.titleText = titleText;
    this.copyText = copyText;
    this.shareText = shareText;
    this.rootFrame = rootFrame;
  }

  @NonNull
  public static PopupCollectSelectedMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component and keeps the caller's
    // choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupCollectSelectedMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCollectSelectedMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.popup_collect_selected_more_action into root, attaching
    // only when attachToRoot is true, and returns the binding created for that layout, cast to
    // this type.
    return ViewDataBinding.<PopupCollectSelectedMoreActionBinding>inflateInternal(inflater, R.layout.popup_collect_selected_more_action, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupCollectSelectedMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the returned root view is not yet in any
    // hierarchy and the caller must add it.
    return ViewDataBinding.<PopupCollectSelectedMoreActionBinding>inflateInternal(inflater, R.layout.popup_collect_selected_more_action, null, false, component);
  }

  public static PopupCollectSelectedMoreActionBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCollectSelectedMoreActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding helper builds the binding for the given view and this layout ID, and the
    // result is cast to this abstract type.
    return (PopupCollectSelectedMoreActionBinding)bind(component, view, R.layout.popup_collect_selected_more_action);
  }
}
