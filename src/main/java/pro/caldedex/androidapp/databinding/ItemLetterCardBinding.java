/*
 * Abstract binding type for item_letter_card. It holds the heading text view and the
 * LetterViewModel variable. Every inflate and bind overload ends in the base class's
 * inflateInternal or bind with that layout id. The shorter overloads pass DataBindingUtil's
 * default component.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.LetterViewModel;

/**
 * Data-binding base for item_letter_card, the letter heading of the A-Z tag list, bound to a
 * LetterViewModel. The heading is the layout's root.
 */
public abstract class ItemLetterCardBinding extends ViewDataBinding {
  /**
   * This view is set once by the constructor and never reassigned.
   */
  @NonNull
  public final TextView tvLetter;

  /**
   * getViewModel returns this field directly, so setViewModel must store the model here.
   */
  @Bindable
  public LetterViewModel mViewModel;

  /**
   * The text view arrives already resolved from the subclass's slot array; this constructor only
   * stores it.
   */
  public ItemLetterCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLetter = tvLetter;
  }

  /**
   * ItemLetterCardBindingImpl stores the model in mViewModel, sets its own dirty bit, and requests
   * a rebind.
   */
  public abstract void setViewModel(@Nullable LetterViewModel viewModel);

  @Nullable
  public LetterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLetterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated heading is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLetterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the binding made for it is cast to this
    // type.
    return ViewDataBinding.<ItemLetterCardBinding>inflateInternal(inflater, R.layout.item_letter_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLetterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLetterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the heading is inflated without being added to
    // any parent.
    return ViewDataBinding.<ItemLetterCardBinding>inflateInternal(inflater, R.layout.item_letter_card, null, false, component);
  }

  public static ItemLetterCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLetterCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of item_letter_card.
    return (ItemLetterCardBinding)bind(component, view, R.layout.item_letter_card);
  }
}
