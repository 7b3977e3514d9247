/*
 * Creates bindings for the title row through static inflate and bind overloads. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one. The base class adds no views or variables of its own.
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

/**
 * Data-binding base for item_ai_title, the title row above the smart folders in the folder tree. It holds no views and no variables: the row shows only what
 * its layout defines (CollectAiTitleViewModel carries no data).
 */
public abstract class ItemAiTitleBinding extends ViewDataBinding {

  public ItemAiTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAiTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as an Object to inflateInternal, which inflates item_ai_title under
    // root.
    return ViewDataBinding.<ItemAiTitleBinding>inflateInternal(inflater, R.layout.item_ai_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached; the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned view.
    return ViewDataBinding.<ItemAiTitleBinding>inflateInternal(inflater, R.layout.item_ai_title, null, false, component);
  }

  public static ItemAiTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against item_ai_title, and the result is cast to this type.
    return (ItemAiTitleBinding)bind(component, view, R.layout.item_ai_title);
  }
}
