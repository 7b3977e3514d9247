/*
 * Declares typed handles for the item_review_finish layout: several text views, a separator, a
 * label and value pair, and a nested title bar binding. Each static factory resolves to
 * ViewDataBinding.inflateInternal or bind with the item_review_finish layout id, and the subclass
 * for that layout fills the final fields once, in the constructor.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReviewFinishBinding extends ViewDataBinding {
  public final TextView labelText;

  public final TextView primaryText;

  public final TextView quaternaryText;

  public final View separatorView;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public final TextView valueText;

  /**
   * A nested binding for the included title bar rather than a plain view, so its own views are
   * reached through it.
   */
  public final TitlebarBarBinding titlebar;

  /**
   * Arguments arrive by position, and seven of them are TextView or View. Swapping two parameters
   * of the same type compiles but attaches the wrong views.
   */
  public ItemReviewFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView quaternaryText,
      View separatorView, TextView labelText, TextView valueText, TitlebarBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
    this.separatorView = separatorView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.titlebar = titlebar;
  }

  public static ItemReviewFinishBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, the same as the one-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemReviewFinishBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place getRoot() into a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewFinishBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemReviewFinishBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.item_review_finish, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemReviewFinishBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemReviewFinishBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.item_review_finish, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must come from item_review_finish, because the
   * lookup below uses that layout id.
   */
  public static ItemReviewFinishBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewFinishBinding bind(View view, Object component) {
    return (ItemReviewFinishBinding)bind(component, view, pro.caldedex.androidapp.R.layout.item_review_finish);
  }
}
