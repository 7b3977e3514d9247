/*
 * Declares the typed view fields for the popup_add_ation data-binding layout and the static
 * factories that create it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.popup_add_ation, and both bind overloads go through ViewDataBinding.bind with the same
 * layout ID. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * The class is abstract, so its final fields are filled by a subclass constructor that passes in
 * the views it has located.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pro.caldedex.androidapp.R;

@SuppressWarnings("all")
public abstract class PopupAddAtionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout folderLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * The parameter order differs from the order the fields are declared in, so a subclass must pass
   * views in this order; the first three arguments go straight to ViewDataBinding.
   */
  public PopupAddAtionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout contentLayout, LinearLayout actionLayout,
      LinearLayout tagLayout, LinearLayout colorLayout, LinearLayout folderLayout,
      LinearLayout dateLayout, LinearLayout timeLayout, LinearLayout labelLayout,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.tagLayout = tagLayout;
    this.colorLayout = colorLayout;
    this.folderLayout = folderLayout;
    this.dateLayout = dateLayout;
    this.timeLayout = timeLayout;
    this.labelLayout = labelLayout;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static PopupAddAtionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupAddAtionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAddAtionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the
    // inflated view is added to root.
    return ViewDataBinding.<PopupAddAtionBinding>inflateInternal(inflater, R.layout.popup_add_ation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupAddAtionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false, so the caller
    // must add the returned root to a hierarchy itself.
    return ViewDataBinding.<PopupAddAtionBinding>inflateInternal(inflater, R.layout.popup_add_ation, null, false, component);
  }

  public static PopupAddAtionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAddAtionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout ID.
    return (PopupAddAtionBinding)bind(component, view, R.layout.popup_add_ation);
  }
}
