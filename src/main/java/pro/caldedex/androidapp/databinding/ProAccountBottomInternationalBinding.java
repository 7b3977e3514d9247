/*
 * Holds typed references to the views of the pro_account_bottom_international layout, plus a
 * bindable ProAccountViewModel slot. An instance comes either from inflating the layout through
 * one of the inflate overloads or from wrapping an already inflated view with bind. The short
 * overloads pass DataBindingUtil's default binding component to the deprecated overloads that take
 * the component explicitly. Data is supplied through setViewModel, which a concrete subclass
 * implements.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.pro.ProAccountViewModel;

public abstract class ProAccountBottomInternationalBinding extends ViewDataBinding {
  public final View spacerView;

  public final ConstraintLayout containerLayout;

  public final LinearLayout leftLayout;

  public final LinearLayout centerLayout;

  public final LinearLayout rightLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  public final TextView linkText;

  @Bindable
  public ProAccountViewModel mViewModel;

  public ProAccountBottomInternationalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View spacerView, ConstraintLayout containerLayout,
      LinearLayout leftLayout, LinearLayout centerLayout, LinearLayout rightLayout,
      TextView titleText, TextView subtitleText, TextView footerText, TextView linkText) {
    // _localFieldCount tells the base class how many observable fields the layout tracks; each
    // view reference is then stored as given, one field per view.
    super(_bindingComponent, _root, _localFieldCount);
    this.spacerView = spacerView;
    this.containerLayout = containerLayout;
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.linkText = linkText;
  }

  public abstract void setViewModel(ProAccountViewModel viewModel);

  public static ProAccountBottomInternationalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProAccountBottomInternationalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProAccountBottomInternationalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal takes the layout resource id, and its type argument fixes the return type,
    // so no cast is needed here, unlike in bind.
    return ViewDataBinding.<ProAccountBottomInternationalBinding>inflateInternal(inflater, R.layout.pro_account_bottom_international, root, attachToRoot, component);
  }

  @Deprecated
  public static ProAccountBottomInternationalBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ProAccountBottomInternationalBinding>inflateInternal(inflater, R.layout.pro_account_bottom_international, null, false, component);
  }

  public static ProAccountBottomInternationalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProAccountBottomInternationalBinding bind(View view,
      Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, hence the cast to
    // this type.
    return (ProAccountBottomInternationalBinding)bind(component, view, R.layout.pro_account_bottom_international);
  }
}
