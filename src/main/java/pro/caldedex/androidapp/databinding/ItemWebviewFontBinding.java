/*
 * Declares the abstract data-binding type for the item_webview_font layout, exposing its root
 * RelativeLayout and name TextView and holding the FontViewModel given to it. Each inflate or bind
 * overload without a component passes DataBindingUtil's default component to its deprecated
 * counterpart. That counterpart hands the layout id to ViewDataBinding, which builds the concrete
 * binding.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.FontViewModel;

/**
 * Field views come from item_webview_font; subclasses supply setViewModel and track their own
 * observables.
 */
public abstract class ItemWebviewFontBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lytRoot;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observables a subclass can
   * register.
   */
  public ItemWebviewFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RelativeLayout lytRoot, @NonNull TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytRoot = lytRoot;
    this.tvName = tvName;
  }

  /**
   * Read back by getViewModel; null until something assigns it.
   */
  public FontViewModel mViewModel;

  public abstract void setViewModel(@Nullable FontViewModel fontBean);

  @Nullable
  public FontViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWebviewFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebviewFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates item_webview_font with no parent and returns the binding created
    // for that layout id.
    return ViewDataBinding.<ItemWebviewFontBinding>inflateInternal(inflater, R.layout.item_webview_font, null, false, bindingComponent);
  }

  @NonNull
  public static ItemWebviewFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebviewFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<ItemWebviewFontBinding>inflateInternal(inflater, R.layout.item_webview_font, root, attachToRoot, bindingComponent);
  }

  public static ItemWebviewFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWebviewFontBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding's bind with this layout id, so the generated mapper builds the
    // matching subclass; the result is cast to this base type.
    return (ItemWebviewFontBinding)bind(bindingComponent, view, R.layout.item_webview_font);
  }
}
