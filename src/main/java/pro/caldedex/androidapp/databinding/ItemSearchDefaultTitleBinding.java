/*
 * Gives typed access to the three views of a search default title item and to the view model bound
 * to it. The inflate and bind overloads all resolve to item_search_default_title, and the default
 * binding component fills in when none is passed. A subclass created through ViewDataBinding
 * supplies the views at construction. That subclass also implements setViewModel, whose stored
 * value getViewModel returns.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.SearchDefaultTitleViewModel;

/**
 * Binding for the item_search_default_title layout. It exposes the container, title and subtitle
 * views; setViewModel is left to the subclass.
 */
public abstract class ItemSearchDefaultTitleBinding extends ViewDataBinding {
  /**
   * Final, like titleView and subtitleView, so each binding stays tied to one inflated view tree
   * and only mViewModel changes between items.
   */
  public final RelativeLayout container;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * Null until the subclass's setViewModel stores an item.
   */
  public SearchDefaultTitleViewModel mViewModel;

  /**
   * The view arguments come from the subclass after it maps the inflated layout, and
   * _localFieldCount goes to ViewDataBinding as is.
   */
  public ItemSearchDefaultTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setViewModel(SearchDefaultTitleViewModel item);

  public SearchDefaultTitleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the returned view is not added to root, which then only supplies
   * layout params.
   */
  public static ItemSearchDefaultTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view gets no layout params from a container.
   */
  public static ItemSearchDefaultTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchDefaultTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The type argument casts the result of inflateInternal, which relies on this layout's id
    // belonging to this binding class.
    return ViewDataBinding.<ItemSearchDefaultTitleBinding>inflateInternal(inflater, R.layout.item_search_default_title, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemSearchDefaultTitleBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemSearchDefaultTitleBinding>inflateInternal(inflater, R.layout.item_search_default_title, null, false, component);
  }

  /**
   * Binds an already inflated view from this layout without inflating again.
   */
  public static ItemSearchDefaultTitleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchDefaultTitleBinding bind(View view, Object component) {
    // The layout id selects which binding class the lookup creates for the view.
    return (ItemSearchDefaultTitleBinding)bind(component, view, R.layout.item_search_default_title);
  }
}
