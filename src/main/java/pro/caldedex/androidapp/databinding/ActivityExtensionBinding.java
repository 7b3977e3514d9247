/*
 * Holds direct references to the 34 views of the activity_extension layout: an app bar with a
 * collapsing toolbar, a StateLayout, header texts and four rows. Each row has a ConstraintLayout
 * container, an icon ImageView and a title TextView. The first row also has a value text and an
 * arrow image, while rows two to four each have a summary text. A subclass finds the views and
 * passes them to the constructor, and the static inflate and bind overloads create or attach that
 * subclass through the ViewDataBinding helpers with R.layout.activity_extension. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to those that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pro.caldedex.androidapp.R;

/**
 * Abstract, so that a subclass does the id lookup and casting; this class only stores the results.
 */
public abstract class ActivityExtensionBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView firstRowValue;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout fourthRow;

  @NonNull
  public final TextView fourthRowSummary;

  @NonNull
  public final ImageView fourthRowIcon;

  @NonNull
  public final TextView fourthRowTitle;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView metaText;

  @NonNull
  public final ConstraintLayout secondRow;

  @NonNull
  public final TextView secondRowSummary;

  @NonNull
  public final ImageView secondRowIcon;

  @NonNull
  public final TextView secondRowTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This container and its icon, title, value and arrow fields make up the only row with an arrow
   * image; the other three rows carry a summary text in its place.
   */
  @NonNull
  public final ConstraintLayout firstRow;

  @NonNull
  public final ImageView firstRowArrow;

  @NonNull
  public final ImageView firstRowIcon;

  @NonNull
  public final TextView firstRowTitle;

  @NonNull
  public final ConstraintLayout thirdRow;

  @NonNull
  public final TextView thirdRowSummary;

  @NonNull
  public final ImageView thirdRowIcon;

  @NonNull
  public final TextView thirdRowTitle;

  /**
   * The parameter order is neither the layout order nor grouped by row: firstRow comes after
   * toolbar, while firstRowValue comes early. With eighteen TextView parameters, a swapped
   * argument still compiles and quietly wires the wrong view to a field, so callers must match
   * this list slot by slot. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActivityExtensionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sectionTitle, AppBarLayout appBarLayout, LinearLayout infoLayout,
      TextView infoLabel, CollapsingToolbarLayout collapsingToolbar, TextView statusText,
      TextView firstRowValue, View separatorView, TextView detailText, TextView descriptionText,
      TextView badgeText, TextView extraText, CoordinatorLayout coordinatorLayout,
      ConstraintLayout fourthRow, TextView fourthRowSummary, ImageView fourthRowIcon,
      TextView fourthRowTitle, StateLayout stateLayout, TextView subtitleText, TextView titleText,
      TextView metaText, ConstraintLayout secondRow, TextView secondRowSummary,
      ImageView secondRowIcon, TextView secondRowTitle, Toolbar toolbar, ConstraintLayout firstRow,
      ImageView firstRowArrow, ImageView firstRowIcon, TextView firstRowTitle,
      ConstraintLayout thirdRow, TextView thirdRowSummary, ImageView thirdRowIcon,
      TextView thirdRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionTitle = sectionTitle;
    this.appBarLayout = appBarLayout;
    this.infoLayout = infoLayout;
    this.infoLabel = infoLabel;
    this.collapsingToolbar = collapsingToolbar;
    this.statusText = statusText;
    this.firstRowValue = firstRowValue;
    this.separatorView = separatorView;
    this.detailText = detailText;
    this.descriptionText = descriptionText;
    this.badgeText = badgeText;
    this.extraText = extraText;
    this.coordinatorLayout = coordinatorLayout;
    this.fourthRow = fourthRow;
    this.fourthRowSummary = fourthRowSummary;
    this.fourthRowIcon = fourthRowIcon;
    this.fourthRowTitle = fourthRowTitle;
    this.stateLayout = stateLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.metaText = metaText;
    this.secondRow = secondRow;
    this.secondRowSummary = secondRowSummary;
    this.secondRowIcon = secondRowIcon;
    this.secondRowTitle = secondRowTitle;
    this.toolbar = toolbar;
    this.firstRow = firstRow;
    this.firstRowArrow = firstRowArrow;
    this.firstRowIcon = firstRowIcon;
    this.firstRowTitle = firstRowTitle;
    this.thirdRow = thirdRow;
    this.thirdRowSummary = thirdRowSummary;
    this.thirdRowIcon = thirdRowIcon;
    this.thirdRowTitle = thirdRowTitle;
  }

  @NonNull
  public static ActivityExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with a null parent and attachToRoot
    // false, so the root is returned detached and without layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides the layout params; attachToRoot true also adds the inflated tree to root,
    // following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding builds; the caller's component is
    // passed through and may be null.
    return ViewDataBinding.<ActivityExtensionBinding>inflateInternal(inflater, R.layout.activity_extension, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivityExtensionBinding>inflateInternal(inflater, R.layout.activity_extension, null, false, component);
  }

  /**
   * For a view tree inflated elsewhere; no new views are created.
   */
  public static ActivityExtensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtensionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_extension, the layout id given to
    // ViewDataBinding.bind here.
    return (ActivityExtensionBinding)bind(component, view, R.layout.activity_extension);
  }
}
