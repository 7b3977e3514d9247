/*
 * Declares the data-binding type for the pro_account_bottom_china layout: typed references to its
 * views plus a ProAccountViewModel property. Being abstract, it is obtained only through the
 * static inflate and bind methods, which go through ViewDataBinding with this layout's id. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated variants that take one.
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

public abstract class ProAccountBottomChinaBinding extends ViewDataBinding {
  public final View backgroundView;

  public final ConstraintLayout constraintLayout;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  @Bindable
  public ProAccountViewModel mViewModel;

  public ProAccountBottomChinaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, ConstraintLayout constraintLayout, LinearLayout linearLayout1,
      LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
    // The superclass keeps the binding component, the root view and the local field count passed
    // in.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.constraintLayout = constraintLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  /**
   * Abstract here, so the object returned by inflate or bind is the concrete subclass the library
   * maps to this layout.
   */
  public abstract void setViewModel(ProAccountViewModel viewModel);

  public static ProAccountBottomChinaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProAccountBottomChinaBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false yields a detached view tree that gets no layout params
    // from a parent.
    return ViewDataBinding.<ProAccountBottomChinaBinding>inflateInternal(inflater, R.layout.pro_account_bottom_china, null, false, component);
  }

  public static ProAccountBottomChinaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProAccountBottomChinaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProAccountBottomChinaBinding>inflateInternal(inflater, R.layout.pro_account_bottom_china, root, attachToRoot, component);
  }

  public static ProAccountBottomChinaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProAccountBottomChinaBinding bind(View view, Object component) {
    // The static bind from ViewDataBinding resolves the binding for view using this layout id; the
    // cast relies on the library returning this type for that id.
    return (ProAccountBottomChinaBinding)bind(component, view, R.layout.pro_account_bottom_china);
  }
}
