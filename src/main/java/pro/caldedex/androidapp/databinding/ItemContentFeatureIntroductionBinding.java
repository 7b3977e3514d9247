/*
 * Declares the view references for the item_content_feature_introduction layout and the static
 * factories that create or attach a binding for it. The inflate overloads build a new view tree
 * from the layout and bind it, while bind wraps a view that is already inflated. Each path hands
 * the layout id to ViewDataBinding and casts the concrete binding it returns to this abstract
 * type.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public abstract class ItemContentFeatureIntroductionBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final LinearLayout featureLayout;

  public final TextView featureTitle;

  public final LinearLayout featureTitle2;

  public final TextView faatureDesc;

  /**
   * Called by the implementing class with views already taken from the mapped bindings array;
   * _localFieldCount sizes the observer slots kept by the base class.
   */
  public ItemContentFeatureIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, LinearLayout featureLayout, TextView featureTitle,
      LinearLayout featureTitle2, TextView faatureDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.featureLayout = featureLayout;
    this.featureTitle = featureTitle;
    this.featureTitle2 = featureTitle2;
    this.faatureDesc = faatureDesc;
  }

  /**
   * Uses the default component set on DataBindingUtil; with attachToRoot false, root only supplies
   * layout parameters.
   */
  public static ItemContentFeatureIntroductionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentFeatureIntroductionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return (ItemContentFeatureIntroductionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_content_feature_introduction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout parameters from a
   * container.
   */
  public static ItemContentFeatureIntroductionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentFeatureIntroductionBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemContentFeatureIntroductionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_content_feature_introduction, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the result is cast to this binding type.
   */
  public static ItemContentFeatureIntroductionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentFeatureIntroductionBinding bind(View view,
      Object component) {
    return (ItemContentFeatureIntroductionBinding)bind(component, view, R.layout.item_content_feature_introduction);
  }
}
