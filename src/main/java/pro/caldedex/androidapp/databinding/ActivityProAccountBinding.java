/*
 * Base binding type for the activity_pro_account layout. It holds the ComposeView and the root
 * ConstraintLayout that a subclass constructor passes in, plus a ProAccountViewModel slot, and it
 * offers static inflate and bind factories. The short overloads supply DataBindingUtil's default
 * component to the component-taking overloads. Those overloads inflate or bind through
 * ViewDataBinding using the fixed activity_pro_account layout id.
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
import pro.caldedex.androidapp.ui.pro.ProAccountViewModel;

public abstract class ActivityProAccountBinding extends ViewDataBinding {
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Public and mutable; the subclass's setViewModel writes it.
   */
  public ProAccountViewModel viewModel;

  public ActivityProAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.compose.ui.platform.ComposeView composeView,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    // The local field count is passed through so the subclass decides how many observable slots it
    // needs.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityProAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the non-deprecated overload, root may be null here, and attachToRoot then has no
    // parent to attach to.
    return ViewDataBinding.<ActivityProAccountBinding>inflateInternal(inflater, R.layout.activity_pro_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityProAccountBinding>inflateInternal(inflater, R.layout.activity_pro_account, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against the activity_pro_account layout id and casts the result to
    // this type.
    return (ActivityProAccountBinding)bind(component, view, R.layout.activity_pro_account);
  }
}
