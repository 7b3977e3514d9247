/*
 * Abstract data-binding base for the popup_collect_clip layout, holding final references to its
 * overlay, header, content and root containers and five text views. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID.
 * The overloads without a component argument pass DataBindingUtil's default component. A concrete
 * subclass such as PopupCollectClipBindingImpl supplies the view references and the rebind logic.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public abstract class PopupCollectClipBinding extends ViewDataBinding {
  @NonNull
  public final View overlayView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView countText;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields to track;
   * the views arrive already resolved and are fixed for the binding's lifetime.
   */
  public PopupCollectClipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlayView, RelativeLayout headerLayout, RelativeLayout contentLayout,
      LinearLayout rootLayout, TextView titleText, TextView timeText, TextView sourceText,
      TextView tagText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayView = overlayView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.timeText = timeText;
    this.sourceText = sourceText;
    this.tagText = tagText;
    this.countText = countText;
  }

  @NonNull
  public static PopupCollectClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupCollectClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCollectClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.popup_collect_clip into root, attaching only if
    // attachToRoot is true, and returns the binding created for that layout, cast to this type.
    return ViewDataBinding.<PopupCollectClipBinding>inflateInternal(inflater, R.layout.popup_collect_clip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupCollectClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and no attach, so the caller must add the returned root to
    // a view tree.
    return ViewDataBinding.<PopupCollectClipBinding>inflateInternal(inflater, R.layout.popup_collect_clip, null, false, component);
  }

  public static PopupCollectClipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCollectClipBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the ViewDataBinding helper, which builds the binding for an existing view of
    // this layout; the cast to this abstract type holds for the concrete subclass.
    return (PopupCollectClipBinding)bind(component, view, R.layout.popup_collect_clip);
  }
}
