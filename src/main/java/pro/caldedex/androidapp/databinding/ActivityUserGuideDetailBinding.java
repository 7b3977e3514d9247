/*
 * Declares the five views of the activity_user_guide_detail layout as final fields, each assigned
 * once in the constructor, plus a field for a UserGuideDetailViewModel. Static factories either
 * inflate that layout or bind an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pro.caldedex.androidapp.ui.guide.detail.UserGuideDetailViewModel;

public abstract class ActivityUserGuideDetailBinding extends ViewDataBinding {
  public final ImageView heardImg;

  public final RelativeLayout headerContainer;

  public final MagicIndicator magicIndicator;

  public final TextView tvTitle;

  public final ViewPager viewPager;

  /**
   * Public and not final, and this constructor leaves it unset.
   */
  public UserGuideDetailViewModel mViewModel;

  public ActivityUserGuideDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView heardImg, RelativeLayout headerContainer,
      MagicIndicator magicIndicator, TextView tvTitle, ViewPager viewPager) {
    // The local field count goes straight to ViewDataBinding, and the rest of the arguments are
    // stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.heardImg = heardImg;
    this.headerContainer = headerContainer;
    this.magicIndicator = magicIndicator;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public static ActivityUserGuideDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserGuideDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserGuideDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserGuideDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityUserGuideDetailBinding) ViewDataBinding.inflateInternal(inflater, pro.caldedex.androidapp.R.layout.activity_user_guide_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityUserGuideDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes no parent and false, so the result is a detached view hierarchy.
    return (ActivityUserGuideDetailBinding) ViewDataBinding.inflateInternal(inflater, pro.caldedex.androidapp.R.layout.activity_user_guide_detail, null, false, component);
  }

  @Deprecated
  public static ActivityUserGuideDetailBinding bind(View view, Object component) {
    // The cast throws ClassCastException if the view is bound to a binding of another class.
    return (ActivityUserGuideDetailBinding)bind(component, view, pro.caldedex.androidapp.R.layout.activity_user_guide_detail);
  }
}
