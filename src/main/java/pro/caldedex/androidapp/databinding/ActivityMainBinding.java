/*
 * Holds references to nine views of the activity_main layout plus a MainViewModel slot, with
 * static factories that inflate or attach that layout. Each public factory fetches the default
 * binding component and delegates to its deprecated overload. That overload passes
 * R.layout.activity_main to the ViewDataBinding inflate or bind routine and returns the result
 * typed as this class. The constructor only stores the views it is given, so a subclass must
 * supply them in parameter order.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final FrameLayout mainFrame;

  public final FrameLayout contentFrame;

  public final FrameLayout drawerFrame;

  public final ConstraintLayout rootLayout;

  public final FrameLayout navFrame;

  public final FrameLayout bottomFrame;

  public final LinearLayout bottomBar;

  public final FrameLayout overlayFrame;

  public final ConstraintLayout constraintRoot;

  /**
   * Not final and not set by the constructor, so it stays null until a subclass setter assigns it.
   */
  public MainViewModel model;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainFrame, FrameLayout contentFrame, FrameLayout drawerFrame,
      ConstraintLayout rootLayout, FrameLayout navFrame, FrameLayout bottomFrame,
      LinearLayout bottomBar, FrameLayout overlayFrame, ConstraintLayout constraintRoot) {
    // The parent receives the component, root and local field count before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFrame = mainFrame;
    this.contentFrame = contentFrame;
    this.drawerFrame = drawerFrame;
    this.rootLayout = rootLayout;
    this.navFrame = navFrame;
    this.bottomFrame = bottomFrame;
    this.bottomBar = bottomBar;
    this.overlayFrame = overlayFrame;
    this.constraintRoot = constraintRoot;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(View view, Object component) {
    // Binds an already inflated view; the cast holds only if that view came from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
