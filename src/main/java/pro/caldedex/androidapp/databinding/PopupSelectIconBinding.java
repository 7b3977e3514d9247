/*
 * Binds the views of the popup_select_icon layout to typed fields so callers can reach them
 * without their own lookups. inflate builds the view tree and hands its root to bind, which finds
 * each required child by ID and passes them all to the constructor. The titlebar child is wrapped
 * in its own TitlebarActionBarBinding instead of being kept as a plain view. If any required ID is
 * absent, bind throws rather than returning a partly filled binding.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.caldedex.framework.recycler.BoxRecyclerView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupSelectIconBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; container refers to this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Not looked up by ID: bind fills it by casting the root view itself, so it always equals
   * rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final BoxRecyclerView iconList;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final BoxRecyclerView categoryList;

  /**
   * A nested binding over the included titlebar view, not a view itself; its own fields give
   * access to that layout's children.
   */
  @NonNull
  public final TitlebarActionBarBinding titlebar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Parameter order differs from field declaration order, and bind passes arguments by position,
   * so any change to this signature must be matched in that call.
   */
  public PopupSelectIconBinding(@NonNull LinearLayout rootView, @NonNull EditText searchInput,
      @NonNull ViewPager viewPager, @NonNull ImageView backIcon, @NonNull ImageView closeIcon,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout constraintLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout container,
      @NonNull BoxRecyclerView iconList, @NonNull BoxRecyclerView categoryList,
      @NonNull TitlebarActionBarBinding titlebar, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.viewPager = viewPager;
    this.container = container;
    this.constraintLayout = constraintLayout;
    this.iconList = iconList;
    this.relativeLayout = relativeLayout;
    this.categoryList = categoryList;
    this.titlebar = titlebar;
    this.titleText = titleText;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.subtitleText = subtitleText;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off, so the returned view is the layout's own root rather
    // than the parent. Attaching is then done by hand, which means parent must be non-null
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.popup_select_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectIconBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the view that could
    // not be found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; only a full run
    // through the checks reaches the return.
    missingId: {
      id = R.id.search_input;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Casting the root means a root of any other view type fails here with a ClassCastException
      // instead of the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iconList;
      BoxRecyclerView iconList = (BoxRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.categoryList;
      BoxRecyclerView categoryList =
          (BoxRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Looked up as a plain View because it is handed to TitlebarActionBarBinding.bind, which
      // binds the included layout's own children.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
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

      // Arguments follow the constructor's parameter order, not the order in which views were
      // found.
      return new PopupSelectIconBinding((LinearLayout) rootView, searchInput, viewPager, backIcon,
          closeIcon, searchIcon, constraintLayout, relativeLayout, container, iconList,
          categoryList, binding_titlebar, titleText, subtitleText);
    }
    // Turns the numeric ID into its resource name so the message names the missing view, e.g. a
    // layout without back_icon reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
