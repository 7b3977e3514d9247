/*
 * Gives typed access to the views of the popup_filter_type_list layout so callers don't look each
 * one up by ID. Callers either use an inflate overload, which inflates the layout and passes the
 * tree to bind, or call bind directly on a tree that is already inflated. bind finds each required
 * child by ID in a fixed order, wraps the included title bar in its own binding, and hands
 * everything to the constructor. A view that is not found stops the process with a
 * NullPointerException naming that view's resource.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldedex.framework.recycler.BoxRecyclerView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance holds final references to one inflated view tree and is never updated after
 * construction.
 */
public final class PopupFilterTypeListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and to rootContent.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView selectIconFive;

  @NonNull
  public final ImageView selectIconFour;

  @NonNull
  public final ImageView selectIconOne;

  @NonNull
  public final ImageView selectIconSix;

  @NonNull
  public final ImageView selectIconThree;

  @NonNull
  public final ImageView selectIconTwo;

  @NonNull
  public final LinearLayout filterHeaderLayout;

  @NonNull
  public final TextView filterNameText;

  @NonNull
  public final RelativeLayout filterRowLayout;

  @NonNull
  public final BoxRecyclerView filterTypeList;

  /**
   * Always the same object as rootView, because bind casts the root itself rather than looking up
   * a child.
   */
  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final Switch mainSwitch;

  /**
   * A nested binding rather than a View, built by TitlebarActionBarBinding.bind on the included
   * title bar view.
   */
  @NonNull
  public final TitlebarActionBarBinding titlebar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout switchRowLayout;

  @NonNull
  public final Switch secondarySwitch;

  @NonNull
  public final TextView secondaryText;

  /**
   * Stores the arguments without checking them, so the non-null guarantee holds only when the
   * values come from bind, which rejects missing views first.
   */
  public PopupFilterTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectIconFive, @NonNull ImageView selectIconFour,
      @NonNull ImageView selectIconOne, @NonNull ImageView selectIconSix,
      @NonNull ImageView selectIconThree, @NonNull ImageView selectIconTwo,
      @NonNull LinearLayout filterHeaderLayout, @NonNull TextView filterNameText,
      @NonNull RelativeLayout filterRowLayout, @NonNull BoxRecyclerView filterTypeList,
      @NonNull LinearLayout rootContent, @NonNull Switch mainSwitch,
      @NonNull TitlebarActionBarBinding titlebar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull RelativeLayout switchRowLayout,
      @NonNull Switch secondarySwitch, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.selectIconFive = selectIconFive;
    this.selectIconFour = selectIconFour;
    this.selectIconOne = selectIconOne;
    this.selectIconSix = selectIconSix;
    this.selectIconThree = selectIconThree;
    this.selectIconTwo = selectIconTwo;
    this.filterHeaderLayout = filterHeaderLayout;
    this.filterNameText = filterNameText;
    this.filterRowLayout = filterRowLayout;
    this.filterTypeList = filterTypeList;
    this.rootContent = rootContent;
    this.mainSwitch = mainSwitch;
    this.titlebar = titlebar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.switchRowLayout = switchRowLayout;
    this.secondarySwitch = secondarySwitch;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFilterTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree is not attached to anything and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The root is then added by hand. If attachToParent is true, parent must be
    // non-null, or addView fails.
    View root = inflater.inflate(R.layout.popup_filter_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so the views already sit in the parent when bind
    // runs.
    return bind(root);
  }

  @NonNull
  public static PopupFilterTypeListBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a failed lookup it still names the
    // view that was missing.
    int id;
    // Any null lookup breaks out of this labelled block and skips the return at its end. Only the
    // first missing view in this order is reported; for example, if both select_icon_four and
    // filter_type_list are absent, the error names select_icon_four.
    missingId: {
      id = R.id.select_icon_five;
      // findChildViewById searches rootView's children for the ID. If the view exists but has
      // another type, the cast throws ClassCastException instead of reaching the missing-view
      // error.
      ImageView selectIconFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectIconFive == null) {
        break missingId;
      }

      id = R.id.select_icon_four;
      ImageView selectIconFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectIconFour == null) {
        break missingId;
      }

      id = R.id.select_icon_one;
      ImageView selectIconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectIconOne == null) {
        break missingId;
      }

      id = R.id.select_icon_six;
      ImageView selectIconSix = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectIconSix == null) {
        break missingId;
      }

      id = R.id.select_icon_three;
      ImageView selectIconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectIconThree == null) {
        break missingId;
      }

      id = R.id.select_icon_two;
      ImageView selectIconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectIconTwo == null) {
        break missingId;
      }

      id = R.id.filter_header_layout;
      LinearLayout filterHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterHeaderLayout == null) {
        break missingId;
      }

      id = R.id.filter_name_text;
      TextView filterNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterNameText == null) {
        break missingId;
      }

      id = R.id.filter_row_layout;
      RelativeLayout filterRowLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterRowLayout == null) {
        break missingId;
      }

      id = R.id.filter_type_list;
      BoxRecyclerView filterTypeList = (BoxRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (filterTypeList == null) {
        break missingId;
      }

      // No lookup and no null check here: the root must itself be a LinearLayout, or this cast
      // throws.
      LinearLayout rootContent = (LinearLayout) rootView;

      id = R.id.main_switch;
      Switch mainSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (mainSwitch == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Fetched as a plain View because it is the included layout's root, not a widget to store
      // directly.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // The nested bind may throw on its own if one of the title bar's required views is absent.
      TitlebarActionBarBinding binding_titlebar = TitlebarActionBarBinding.bind(titlebar);

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.switch_row_layout;
      RelativeLayout switchRowLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (switchRowLayout == null) {
        break missingId;
      }

      id = R.id.secondary_switch;
      Switch secondarySwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (secondarySwitch == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so all constructor arguments are non-null.
      return new PopupFilterTypeListBinding((LinearLayout) rootView, selectIconFive, selectIconFour,
          selectIconOne, selectIconSix, selectIconThree, selectIconTwo, filterHeaderLayout,
          filterNameText, filterRowLayout, filterTypeList, rootContent, mainSwitch,
          binding_titlebar, titleText, subtitleText, switchRowLayout, secondarySwitch,
          secondaryText);
    }
    // Turns the numeric ID of the failed lookup into its full resource name, so the message
    // identifies the view by name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
