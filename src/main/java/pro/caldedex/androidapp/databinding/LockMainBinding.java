/*
 * Holds typed references to the eleven views of R.layout.lock_main below a ConstraintLayout root,
 * resolving layout and view ids through com.caldedex.data.R. inflate inflates the layout,
 * optionally attaches it to a parent, and passes the root to bind, which can also take a tree
 * inflated elsewhere. bind looks the views up one at a time in a fixed order and stops at the
 * first missing one, reporting its resource name in a NullPointerException. Either every field is
 * set or no binding is created.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.caldedex.data.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LockMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Bound from R.id.activity_preferences_header_layout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Switch toggleSwitch;

  @NonNull
  public final TextView titleText;

  /**
   * Bound from R.id.activity_extension_mail_icon_image, which must be a Space in the layout,
   * otherwise bind throws ClassCastException.
   */
  @NonNull
  public final Space spacer;

  /**
   * Bound from R.id.menu_layout_terms_of_use.
   */
  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Bound from R.id.activity_about_toolbar, and the view must be an androidx Toolbar for the cast
   * in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from R.id.tv_midas.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Stores the references as given without checking them; bind is the path that guarantees each
   * one was found.
   */
  public LockMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout contentLayout, @NonNull Switch toggleSwitch,
      @NonNull TextView titleText, @NonNull Space spacer, @NonNull RelativeLayout footerLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.contentLayout = contentLayout;
    this.toggleSwitch = toggleSwitch;
    this.titleText = titleText;
    this.spacer = spacer;
    this.footerLayout = footerLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below, so passing
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.lock_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockMainBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.activity_preferences_header_layout;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // If this lookup fails, the four before it have succeeded, id still holds
      // R.id.toggle_switch, and the exception names that resource; the views after it are never
      // looked up.
      id = R.id.toggle_switch;
      Switch toggleSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.lock_main_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.activity_extension_mail_icon_image;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.menu_layout_terms_of_use;
      RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // This id is read from com.caldedex.data.R rather than written as a number, so it follows that
      // class's resource ids.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.activity_about_toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_midas;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. Casting rootView throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new LockMainBinding((ConstraintLayout) rootView, appBarLayout, collapsingToolbar,
          contentLayout, toggleSwitch, titleText, spacer, footerLayout, coordinatorLayout,
          scrollView, toolbar, subtitleText);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
