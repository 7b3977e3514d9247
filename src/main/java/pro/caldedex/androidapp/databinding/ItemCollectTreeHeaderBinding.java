/*
 * Binding holder for item_collect_tree_header, exposing its lead, trail and expand icons, two
 * containers, a nullable title text, and a public mViewModel field of type CollectTreeNode.
 * Instances come from the inflate overloads, which inflate the layout, or the bind overloads,
 * which wrap an existing view. The shorter overloads supply DataBindingUtil's default component.
 * Nothing in this class reads mViewModel; callers or subclasses may set it.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import unnamed.CollectTreeNode;

public abstract class ItemCollectTreeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leadIcon;

  @NonNull
  public final ImageView trailIcon;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout rootContainer;

  @Nullable
  public final TextView titleText;

  /**
   * Public and never assigned by the constructor, so it stays null until something writes it.
   */
  public CollectTreeNode mViewModel;

  /**
   * Views are assigned by position. The three ImageView parameters share a type, so swapping them
   * still compiles but puts the icons in the wrong fields.
   */
  public ItemCollectTreeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leadIcon, ImageView trailIcon, ImageView expandIcon,
      LinearLayout contentContainer, LinearLayout rootContainer, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadIcon = leadIcon;
    this.trailIcon = trailIcon;
    this.expandIcon = expandIcon;
    this.contentContainer = contentContainer;
    this.rootContainer = rootContainer;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemCollectTreeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectTreeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectTreeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_collect_tree_header and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemCollectTreeHeaderBinding>inflateInternal(inflater, R.layout.item_collect_tree_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCollectTreeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the returned view is detached.
    return ViewDataBinding.<ItemCollectTreeHeaderBinding>inflateInternal(inflater, R.layout.item_collect_tree_header, null, false, component);
  }

  public static ItemCollectTreeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectTreeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited bind with this layout id; the cast assumes the returned binding belongs
    // to this class.
    return (ItemCollectTreeHeaderBinding)bind(component, view, R.layout.item_collect_tree_header);
  }
}
