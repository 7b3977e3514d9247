package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.account.AccountViewModel;

/**
 * Holds one reference per view in activity_account, plus the view model the layout reads. All view
 * fields are set once in the constructor and never reassigned.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout thirdRelativeLayout;

  @NonNull
  public final RelativeLayout fourthRelativeLayout;

  @NonNull
  public final RelativeLayout fifthRelativeLayout;

  @NonNull
  public final RelativeLayout sixthRelativeLayout;

  @NonNull
  public final RelativeLayout seventhRelativeLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  @NonNull
  public final TextView ninthTextView;

  @NonNull
  public final TextView tenthTextView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView eleventhTextView;

  @NonNull
  public final TextView twelfthTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView thirteenthTextView;

  @NonNull
  public final TextView fourteenthTextView;

  @NonNull
  public final TextView fifteenthTextView;

  /**
   * Not final and not marked NonNull: it stays null until a caller assigns it, so code reading it
   * before then must allow for null.
   */
  public AccountViewModel viewModel;

  public ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, TextView secondTextView, LinearLayout linearLayout,
      ProgressBar loadingProgressBar, TextView thirdTextView, AppBarLayout appBarLayout,
      RelativeLayout relativeLayout, TextView fourthTextView,
      CollapsingToolbarLayout collapsingToolbarLayout, TextView fifthTextView,
      ConstraintLayout constraintLayout, RelativeLayout secondRelativeLayout, ImageView imageView,
      RelativeLayout thirdRelativeLayout, RelativeLayout fourthRelativeLayout,
      RelativeLayout fifthRelativeLayout, RelativeLayout sixthRelativeLayout,
      RelativeLayout seventhRelativeLayout,
      CoordinatorLayout coordinatorLayout, TextView sixthTextView, TextView seventhTextView,
      TextView eighthTextView, ConstraintLayout secondConstraintLayout, TextView ninthTextView,
      TextView tenthTextView, FrameLayout frameLayout, ProgressBar progressBar,
      TextView eleventhTextView, TextView twelfthTextView, Toolbar toolbar,
      TextView thirteenthTextView, TextView fourteenthTextView, TextView fifteenthTextView) {
    // _localFieldCount is handed to the base class, which sizes its tracking of observed fields
    // from it; it must match the layout's bound expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.linearLayout = linearLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.thirdTextView = thirdTextView;
    this.appBarLayout = appBarLayout;
    this.relativeLayout = relativeLayout;
    this.fourthTextView = fourthTextView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.fifthTextView = fifthTextView;
    this.constraintLayout = constraintLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.imageView = imageView;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.fourthRelativeLayout = fourthRelativeLayout;
    this.fifthRelativeLayout = fifthRelativeLayout;
    this.sixthRelativeLayout = sixthRelativeLayout;
    this.seventhRelativeLayout = seventhRelativeLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.secondConstraintLayout = secondConstraintLayout;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.frameLayout = frameLayout;
    this.progressBar = progressBar;
    this.eleventhTextView = eleventhTextView;
    this.twelfthTextView = twelfthTextView;
    this.toolbar = toolbar;
    this.thirteenthTextView = thirteenthTextView;
    this.fourteenthTextView = fourteenthTextView;
    this.fifteenthTextView = fifteenthTextView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so the deprecated overloads are needed only
    // to pass a different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View view) {
    // Uses the default component; see the deprecated overload for the layout check.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true and root is non-null; otherwise root, if
    // given, only supplies layout parameters for the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is never attached, and its layout parameters are
    // not resolved against any container; the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view tree inflated from activity_account; the cast holds only
    // because the lookup is keyed by that layout id.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
