/*
 * Holds final references to the welcome screen's views and offers static factories that inflate
 * the activity_welcome layout or wrap an existing view. A concrete subclass finds the views and
 * passes them to the constructor. The non-deprecated factories pass the default
 * DataBindingComponent from DataBindingUtil to the deprecated overloads, which call into
 * ViewDataBinding.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.NoScrollViewPager;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView welcomeTitle;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView previousButton;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observables
   * the binding tracks.
   */
  public ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView welcomeTitle, LinearLayout contentLayout, NoScrollViewPager pager,
      FrameLayout frameContainer, TextView subtitle, TextView footerText, ImageView previousButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.welcomeTitle = welcomeTitle;
    this.contentLayout = contentLayout;
    this.pager = pager;
    this.frameContainer = frameContainer;
    this.subtitle = subtitle;
    this.footerText = footerText;
    this.previousButton = previousButton;
  }

  /**
   * root may be null; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the activity_welcome layout for the cast in the delegate to hold.
   */
  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_welcome and returns the binding typed for it.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the new view detached.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast without a layout check, so the caller supplies a view of this layout.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
