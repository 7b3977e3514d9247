/*
 * Declares the typed view handles and the viewModel slot for the guide title row, and offers
 * static factories that either inflate R.layout.item_guide_title or attach to a view already
 * inflated from it. Every inflate overload ends in inflateInternal with that layout id, and both
 * bind overloads end in the base bind with the same id. The shorter forms fill in
 * DataBindingUtil's default component. The concrete subclass hands the three views to the
 * constructor and writes mViewModel when setViewModel is called.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.UserGuideTitleViewModel;

/**
 * Typed holder for the item_guide_title views plus one bindable variable, viewModel (a guide
 * category header). Subclasses supply setViewModel and the rebinding logic.
 */
public abstract class ItemGuideTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInbox;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  /**
   * Stays null until setViewModel is called, and getViewModel returns it as stored.
   */
  @Bindable
  public UserGuideTitleViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the concrete
   * subclass passes 1 for the title field.
   */
  public ItemGuideTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInbox, RelativeLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInbox = ivInbox;
    this.container = container;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable UserGuideTitleViewModel viewModel);

  @Nullable
  public UserGuideTitleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated row is added to root. The two-argument overload passes
   * null and false instead, which gives a detached view.
   */
  @NonNull
  public static ItemGuideTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGuideTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuideTitleBinding>inflateInternal(inflater, R.layout.item_guide_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGuideTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGuideTitleBinding>inflateInternal(inflater, R.layout.item_guide_title, null, false, component);
  }

  /**
   * The result of the base bind is cast to this type, so the view must come from item_guide_title.
   */
  public static ItemGuideTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGuideTitleBinding)bind(component, view, R.layout.item_guide_title);
  }
}
