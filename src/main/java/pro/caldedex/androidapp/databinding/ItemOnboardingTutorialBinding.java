/*
 * Declares the typed view fields of the tutorial onboarding item as an abstract data binding; the
 * data binding library supplies the concrete class. Each inflate and bind overload ends in
 * ViewDataBinding with this layout's resource id. The shorter overloads fill in DataBindingUtil's
 * default component.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public abstract class ItemOnboardingTutorialBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View cBottomDivider;

  @NonNull
  public final View cTopDivider;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * _localFieldCount goes to ViewDataBinding for tracking observable fields. The view fields are
   * stored exactly as the subclass passes them, with no lookup here.
   */
  public ItemOnboardingTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, View bottomDivider, View cBottomDivider, View cTopDivider,
      SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.bottomDivider = bottomDivider;
    this.cBottomDivider = cBottomDivider;
    this.cTopDivider = cTopDivider;
    this.surfaceView = surfaceView;
  }

  public static ItemOnboardingTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and returns the binding the library maps to
    // this layout id. With a null root the view gets no layout params from a container.
    return ViewDataBinding.<ItemOnboardingTutorialBinding>inflateInternal(inflater, R.layout.item_onboarding_tutorial, root, attachToRoot, component);
  }

  public static ItemOnboardingTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no layout params come from a container.
    return ViewDataBinding.<ItemOnboardingTutorialBinding>inflateInternal(inflater, R.layout.item_onboarding_tutorial, null, false, component);
  }

  public static ItemOnboardingTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingTutorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class registered for this layout id and builds it
    // over view. The cast assumes view is the root of item_onboarding_tutorial.
    return (ItemOnboardingTutorialBinding) ViewDataBinding.bind(component, view, R.layout.item_onboarding_tutorial);
  }
}
