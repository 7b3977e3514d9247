/*
 * Declares the typed view fields of the web sign-in layout and the static entry points that
 * inflate or bind it through data binding. The concrete class that fills the fields comes from the
 * data binding mapper for R.layout.activity_login. Each non-deprecated overload fills in
 * DataBindingUtil's default component and forwards to a deprecated one, so every path ends in
 * inflateInternal or bind with that layout id.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

/**
 * Holds the views of activity_login, the web sign-in page: the toolbar's back, forward, reload,
 * close and region buttons, its title, and the web view. The layout declares no variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView forwardImage;

  @NonNull
  public final ImageView reloadImage;

  @NonNull
  public final ImageView closeImage;

  /**
   * Named regionImage, though the Impl maps it from the view id login_web_region.
   */
  @NonNull
  public final ImageView regionImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final WebView webView;

  /**
   * The view arguments must come in the order of the Impl's slots, 1 to 7; two ImageViews swapped
   * here would still compile but bind the wrong buttons.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView forwardImage, ImageView reloadImage, ImageView closeImage,
      ImageView regionImage, TextView subtitleText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.forwardImage = forwardImage;
    this.reloadImage = reloadImage;
    this.closeImage = closeImage;
    this.regionImage = regionImage;
    this.subtitleText = subtitleText;
    this.webView = webView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; the root is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns what the data binding mapper builds for this view and layout id, cast to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
