/*
 * Declares the typed binding for the item_suggest_engine layout. It holds four final view
 * references given at construction (a circular avatar image, a container ConstraintLayout and two
 * TextViews) and a public SearchEngineItem slot for the bound engine. The static factories follow
 * the cover binding's pattern: overloads without a component fill in the default component, and
 * each path ends in inflateInternal or bind with R.layout.item_suggest_engine. This class declares
 * no setter or getter for its variable.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import pro.caldedex.androidapp.R;

import unnamed.SearchEngineItem;

public abstract class ItemSuggestEngineBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public SearchEngineItem mEngine;

  /**
   * The views arrive positionally; title and subtitle share a type, so swapping them would still
   * compile but would bind the wrong views.
   */
  public ItemSuggestEngineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ConstraintLayout container, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public static ItemSuggestEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestEngineBinding>inflateInternal(inflater, R.layout.item_suggest_engine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestEngineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent (a null root and attachToRoot false), so the caller must attach the
    // returned root view.
    return ViewDataBinding.<ItemSuggestEngineBinding>inflateInternal(inflater, R.layout.item_suggest_engine, null, false, component);
  }

  public static ItemSuggestEngineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestEngineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view instead of inflating one; the view is expected to come
    // from item_suggest_engine, the layout id passed here.
    return (ItemSuggestEngineBinding)bind(component, view, R.layout.item_suggest_engine);
  }
}
