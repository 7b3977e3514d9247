/*
 * Holds typed references to the views of the activity_mark_config layout, so an activity can reach
 * them without repeated lookups. The inflate overloads turn the layout resource into a view tree
 * and pass its root to bind. bind resolves each required child by ID and then either builds the
 * binding from all of them or throws, naming the first ID it could not find. Once built, an
 * instance only stores the references, and getRoot returns the same root that bind was given.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.caldedex.data.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot meets the ViewBinding contract; every other member is a public final reference fixed at
 * construction.
 */
public final class ActivityMarkConfigBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout; it is distinct from mainLayout,
   * which is a child found by ID.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView descriptionText;

  /**
   * Looked up through R.id.activity_mark_config_title_text, not an ID matching the field name.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  /**
   * Looked up through R.id.option_text.
   */
  @NonNull
  public final TextView optionText;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Looked up through R.id.activity_mark_config_content_text.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  public ActivityMarkConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TextView descriptionText, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull TextView labelText,
      @NonNull TextView optionText, @NonNull LinearLayout optionLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView contentText, @NonNull LinearLayout buttonRow,
      @NonNull TextView buttonText, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.optionText = optionText;
    this.optionLayout = optionLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.buttonRow = buttonRow;
    this.buttonText = buttonText;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, which gives a detached root.
   */
  @NonNull
  public static ActivityMarkConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attachToParent false, so the inflater can build layout
    // parameters for the root against it while attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_mark_config, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws even though the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * Either returns a binding in which all sixteen child references are non-null or throws; it
   * never returns null.
   */
  @NonNull
  public static ActivityMarkConfigBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the ID assigned
    // last. For example, if mainLayout and appBarLayout are found but collapsingToolbarLayout is
    // not, id is R.id.collapsingToolbarLayout and the message names that resource.
    missingId: {
      id = R.id.mainLayout;
      // The cast fails with ClassCastException if a view with this ID exists but has another type;
      // the lookups that follow behave the same way.
      ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.activity_mark_config_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.option_text;
      TextView optionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.option_layout;
      LinearLayout optionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.activity_mark_config_content_text;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.buttonRow;
      LinearLayout buttonRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is only cast here, after every child was found, so a non-ConstraintLayout
      // root fails with ClassCastException rather than the missing-view error.
      return new ActivityMarkConfigBinding((ConstraintLayout) rootView, mainLayout, appBarLayout,
          collapsingToolbarLayout, descriptionText, titleText, iconImage, labelText, optionText,
          optionLayout, coordinatorLayout, contentLayout, contentText, buttonRow, buttonText,
          scrollView, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
