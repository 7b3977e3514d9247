/*
 * Abstract binding for the tag-update layout: it holds seven views handed in by the subclass
 * constructor, five more looked up by id on the root, and the bindable view model. Each static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * fragment_tag_update layout id. The short forms supply DataBindingUtil's default component and
 * delegate to the forms that take one. Callers get back a binding cast to this type and then set
 * the view model on it.
 */
package pro.caldedex.androidapp.databinding;

import androidx.recyclerview.widget.RecyclerView;
import pro.caldedex.androidapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.recycler.BoxRecyclerView;

import pro.caldedex.androidapp.ui.home.fragment.update.TagUpdateViewModel;

public abstract class FragmentTagUpdateBinding extends ViewDataBinding {
  public final BoxRecyclerView tagRecycler;

  public final LinearLayout contentLayout;

  public final RelativeLayout rootLayout;

  public final BoxRecyclerView updateRecycler;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView countText;

  @Bindable
  public TagUpdateViewModel mViewModel;

  // The views that the screen binds, found by id in the inflated layout.
  public final RecyclerView existRv;
  public final View lytCreateTag;
  public final RecyclerView newSelRv;
  public final TextView tvModalCancle;
  public final TextView tvModalComplete;

  /**
   * The first seven views come from the subclass's mapBindings array, while the last five are
   * found with findViewById on the root, so each of those is null when the inflated layout has no
   * view with that id.
   */
  public FragmentTagUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoxRecyclerView tagRecycler, LinearLayout contentLayout, RelativeLayout rootLayout,
      BoxRecyclerView updateRecycler, TextView titleText, TextView subtitleText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagRecycler = tagRecycler;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.updateRecycler = updateRecycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.existRv = _root.findViewById(R.id.existRv);
    this.lytCreateTag = _root.findViewById(R.id.lytCreateTag);
    this.newSelRv = _root.findViewById(R.id.newSelRv);
    this.tvModalCancle = _root.findViewById(R.id.tvModalCancle);
    this.tvModalComplete = _root.findViewById(R.id.tvModalComplete);
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root.
   */
  public static FragmentTagUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root view itself.
   */
  public static FragmentTagUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTagUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTagUpdateBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.fragment_tag_update, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentTagUpdateBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns the view unattached, for the caller to place.
    return ViewDataBinding.<FragmentTagUpdateBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.fragment_tag_update, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_tag_update, using the default component.
   */
  public static FragmentTagUpdateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTagUpdateBinding bind(View view, Object component) {
    // The layout id passed to bind selects which binding is created for the view, and the cast
    // relies on it being this layout.
    return (FragmentTagUpdateBinding)bind(component, view, pro.caldedex.androidapp.R.layout.fragment_tag_update);
  }


}
