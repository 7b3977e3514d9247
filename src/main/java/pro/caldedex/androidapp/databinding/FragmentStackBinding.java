/*
 * Declares the typed binding for the fragment_stack layout and exposes its root
 * TouchGuardFrameLayout as a final field. Static factories either inflate that layout or bind an
 * existing view to it, using DataBindingUtil's default component when none is given.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.main.stack.TouchGuardFrameLayout;

public abstract class FragmentStackBinding extends ViewDataBinding {
  @NonNull
  public final TouchGuardFrameLayout touchGuardLayout;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The layout's single
   * view is stored once and never replaced.
   */
  public FragmentStackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchGuardFrameLayout touchGuardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.touchGuardLayout = touchGuardLayout;
  }

  @NonNull
  public static FragmentStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStackBinding>inflateInternal(inflater, R.layout.fragment_stack, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStackBinding>inflateInternal(inflater, R.layout.fragment_stack, null, false, component);
  }

  public static FragmentStackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_stack, because bind uses that layout
    // id to pick the binding class.
    return (FragmentStackBinding)bind(component, view, R.layout.fragment_stack);
  }
}
