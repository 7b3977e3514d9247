/*
 * Holds the eight views of a folder row and its CollectGroupViewModel. The concrete subclass fills
 * the fields and defines setViewModel. The static inflate and bind overloads create it for
 * item_collect_group_card, either with a given component or with DataBindingUtil's default
 * component.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.CollectGroupViewModel;

/**
 * Data-binding base for item_collect_group_card, one folder row of the folder tree, bound to a
 * CollectGroupViewModel. The fields are the views CollectGroupViewHolder reads.
 */
public abstract class ItemCollectGroupCardBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivInbox;

  @NonNull
  public final RelativeLayout lytInbox;

  @NonNull
  public final LinearLayout lytMargin;

  /**
   * A plain View, unlike the typed fields around it.
   */
  @NonNull
  public final View lythotClick;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @Bindable
  public CollectGroupViewModel mViewModel;

  /**
   * The views are stored in parameter order, so the subclass must pass them in exactly this order.
   */
  public ItemCollectGroupCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivExpand, ImageView ivInbox, RelativeLayout lytInbox,
      LinearLayout lytMargin, View lythotClick, TextView tvCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivExpand = ivExpand;
    this.ivInbox = ivInbox;
    this.lytInbox = lytInbox;
    this.lytMargin = lytMargin;
    this.lythotClick = lythotClick;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  /**
   * The subclass decides how a new model is stored and rebound.
   */
  public abstract void setViewModel(@Nullable CollectGroupViewModel viewModel);

  @Nullable
  public CollectGroupViewModel getViewModel() {
    // Returns null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static ItemCollectGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_collect_group_card under root; with attachToRoot true, the
    // view is also added to root.
    return ViewDataBinding.<ItemCollectGroupCardBinding>inflateInternal(inflater, R.layout.item_collect_group_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectGroupCardBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached; the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned view.
    return ViewDataBinding.<ItemCollectGroupCardBinding>inflateInternal(inflater, R.layout.item_collect_group_card, null, false, component);
  }

  public static ItemCollectGroupCardBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectGroupCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against item_collect_group_card, and the result is cast to this type.
    return (ItemCollectGroupCardBinding)bind(component, view, R.layout.item_collect_group_card);
  }
}
