/*
 * Holds typed references to the views of the fragment_card_move layout, for a generated subclass
 * to bind. The constructor takes one group of views as arguments, which the subclass picks out of
 * its mapped bindings array. It looks up the second group itself with findViewById on the root, so
 * those fields are null when the layout has no view with that id. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The returned object is whatever
 * binding class is registered for that layout, cast to this type.
 */
package pro.caldedex.androidapp.databinding;

import androidx.recyclerview.widget.RecyclerView;
import pro.caldedex.androidapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.recycler.BoxRecyclerView;

import pro.caldedex.androidapp.ui.home.fragment.move.CardMoveViewModel;

public abstract class FragmentCardMoveBinding extends ViewDataBinding {
  public final View dividerView;

  public final EditText titleEdit;

  public final LinearLayout footerLayout;

  public final ImageView closeIcon;

  public final ImageView checkIcon;

  public final ImageView folderIcon;

  public final ImageView backIcon;

  public final LinearLayout hintLayout;

  public final RelativeLayout headerLayout;

  public final RelativeLayout toolbarLayout;

  public final ConstraintLayout contentLayout;

  public final BoxRecyclerView cardRecycler;

  public final LinearLayout bottomLayout;

  public final TextView messageText;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView countText;

  public final TextView actionText;

  /**
   * The view model that the bound expressions read: the subclass's setViewModel writes it and its
   * executeBindings reads it, and it stays null until a view model is set.
   */
  public CardMoveViewModel mViewModel;

  // The views that the screen binds, found by id in the inflated layout.
  public final View divider;
  public final EditText etSearch;
  public final ImageView ivClose;
  public final ImageView ivExpand;
  public final ImageView ivInbox;
  public final View lytCreate;
  public final View lytRoot;
  public final RecyclerView recyclerView;
  public final View rootView;
  public final TextView tvCount;
  public final TextView tvCreateName;
  public final TextView tvModalCancle;
  public final TextView tvModalTitle;
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the subclass registers, and it is passed
   * on to the base class; Java requires the super call before any field is assigned.
   */
  public FragmentCardMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, EditText titleEdit, LinearLayout footerLayout, ImageView closeIcon,
      ImageView checkIcon, ImageView folderIcon, ImageView backIcon, LinearLayout hintLayout,
      RelativeLayout headerLayout, RelativeLayout toolbarLayout, ConstraintLayout contentLayout,
      BoxRecyclerView cardRecycler, LinearLayout bottomLayout, TextView messageText,
      TextView titleText, TextView subtitleText, TextView countText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.titleEdit = titleEdit;
    this.footerLayout = footerLayout;
    this.closeIcon = closeIcon;
    this.checkIcon = checkIcon;
    this.folderIcon = folderIcon;
    this.backIcon = backIcon;
    this.hintLayout = hintLayout;
    this.headerLayout = headerLayout;
    this.toolbarLayout = toolbarLayout;
    this.contentLayout = contentLayout;
    this.cardRecycler = cardRecycler;
    this.bottomLayout = bottomLayout;
    this.messageText = messageText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.actionText = actionText;
    // These lookups run on the same root that was handed to the base class; each id is searched
    // among the root and its descendants, and the first match is kept.
    this.divider = _root.findViewById(R.id.divider);
    this.etSearch = _root.findViewById(R.id.etSearch);
    this.ivClose = _root.findViewById(R.id.ivClose);
    this.ivExpand = _root.findViewById(R.id.ivExpand);
    this.ivInbox = _root.findViewById(R.id.ivInbox);
    this.lytCreate = _root.findViewById(R.id.lytCreate);
    this.lytRoot = _root.findViewById(R.id.lytRoot);
    this.recyclerView = _root.findViewById(R.id.recyclerView);
    this.rootView = _root.findViewById(R.id.rootView);
    this.tvCount = _root.findViewById(R.id.tvCount);
    this.tvCreateName = _root.findViewById(R.id.tvCreateName);
    this.tvModalCancle = _root.findViewById(R.id.tvModalCancle);
    this.tvModalTitle = _root.findViewById(R.id.tvModalTitle);
    this.tvName = _root.findViewById(R.id.tvName);
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  public static FragmentCardMoveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  public static FragmentCardMoveBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardMoveBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal uses the layout id to choose the binding class registered for it; the cast
    // throws at run time if that class does not extend this one.
    return (FragmentCardMoveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_move, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCardMoveBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (FragmentCardMoveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_move, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one; the view must be the root of a
   * fragment_card_move layout.
   */
  public static FragmentCardMoveBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardMoveBinding bind(View view, Object component) {
    // Resolves to ViewDataBinding's three-argument bind, which builds the binding class registered
    // for this layout id around the existing view.
    return (FragmentCardMoveBinding)bind(component, view, R.layout.fragment_card_move);
  }
}
