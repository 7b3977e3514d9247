/*
 * Declares the start screen's view fields and the static entry points that inflate or bind
 * activity_start through ViewDataBinding. Each non-deprecated overload fills in DataBindingUtil's
 * default component and forwards to a deprecated one, and only the deprecated ones name the layout
 * id. The fields are final, set once in the constructor.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.WrapContentViewPager;

/**
 * Holds the thirteen views of activity_start (the intro pager, its indicator dots, the sign-in
 * options and the region bar); the layout declares no variables. The constructor takes them in
 * ActivityStartBindingImpl's slot order.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final WrapContentViewPager viewPager;

  @NonNull
  public final TextView enterText;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout startContent;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView regionNameText;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout indicatorLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView regionFlagText;

  /**
   * All thirteen views come in one positional list, so swapping two arguments of the same type,
   * such as skipText and startText, still compiles but binds the wrong view.
   */
  public ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, WrapContentViewPager viewPager, TextView enterText,
      LinearLayout thirdLayout, LinearLayout bottomLayout, FrameLayout startContent,
      TextView skipText, TextView startText, TextView regionNameText, FrameLayout firstFrame,
      FrameLayout indicatorLayout, LinearLayout contentLayout, TextView regionFlagText) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.viewPager = viewPager;
    this.enterText = enterText;
    this.thirdLayout = thirdLayout;
    this.bottomLayout = bottomLayout;
    this.startContent = startContent;
    this.skipText = skipText;
    this.startText = startText;
    this.regionNameText = regionNameText;
    this.firstFrame = firstFrame;
    this.indicatorLayout = indicatorLayout;
    this.contentLayout = contentLayout;
    this.regionFlagText = regionFlagText;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root, so its layout params apply, but adds the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached, and its layout_ attributes have no parent to build
    // params from.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns what the data binding mapper builds for this view and layout id, cast to this type.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
