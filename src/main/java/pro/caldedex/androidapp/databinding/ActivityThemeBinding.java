/*
 * Declares typed, non-null handles to the 31 views of the activity_theme layout, a ThemeViewModel
 * slot, and the static methods that create a binding from that layout. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * forms. Those call inflateInternal with activity_theme, or ViewDataBinding.bind for a view tree
 * that already exists. A concrete subclass builds the views and passes them to the constructor,
 * which only stores them.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pro.caldedex.androidapp.ui.theme.ThemeViewModel;

public abstract class ActivityThemeBinding extends ViewDataBinding {
  /**
   * Public and not final; nothing in this class reads or writes it, so its value comes from a
   * subclass or a caller.
   */
  public ThemeViewModel mViewModel;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView logoImage;

  /**
   * The auto, custom, dark and light groups each have a LinearLayout here, and an ImageView and a
   * TextView below, all held as separate fields.
   */
  @NonNull
  public final LinearLayout autoThemeLayout;

  @NonNull
  public final LinearLayout customThemeLayout;

  @NonNull
  public final LinearLayout darkThemeLayout;

  @NonNull
  public final LinearLayout lightThemeLayout;

  @NonNull
  public final ImageView autoCheckImage;

  @NonNull
  public final ImageView customCheckImage;

  @NonNull
  public final ImageView darkCheckImage;

  @NonNull
  public final ImageView lightCheckImage;

  @NonNull
  public final TextView autoText;

  @NonNull
  public final TextView customText;

  @NonNull
  public final TextView darkText;

  @NonNull
  public final TextView lightText;

  @NonNull
  public final ImageView previewBackImage;

  @NonNull
  public final ImageView previewImage;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View guideLine01;

  @NonNull
  public final TextView versionText;

  /**
   * A CoordinatorLayout from the layout, separate from the root parameter of inflate, which is the
   * parent ViewGroup.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final View toolbarView;

  @NonNull
  public final FrameLayout contentFrameLayout;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Arguments are stored in the order given, so the subclass must pass its views in exactly this
   * order. guideLine01 and toolbarView are typed View and accept any view, so the types will not
   * catch a misplaced argument there. The root parameter fills the CoordinatorLayout field and is
   * separate from _root, which goes to the base class.
   */
  public ActivityThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView appNameText, CollapsingToolbarLayout collapsingToolbar,
      TextView descText, TextView hintText, ImageView backImage, ImageView coverImage,
      ImageView headerImage, ImageView logoImage, LinearLayout autoThemeLayout,
      LinearLayout customThemeLayout, LinearLayout darkThemeLayout, LinearLayout lightThemeLayout,
      ImageView autoCheckImage, ImageView customCheckImage, ImageView darkCheckImage,
      ImageView lightCheckImage, TextView autoText, TextView customText, TextView darkText,
      TextView lightText, ImageView previewBackImage, ImageView previewImage, View guideLine01,
      TextView versionText, CoordinatorLayout root, View toolbarView,
      FrameLayout contentFrameLayout, NestedScrollView contentScrollView, Toolbar toolbar,
      TextView toolbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appNameText = appNameText;
    this.collapsingToolbar = collapsingToolbar;
    this.descText = descText;
    this.hintText = hintText;
    this.backImage = backImage;
    this.coverImage = coverImage;
    this.headerImage = headerImage;
    this.logoImage = logoImage;
    this.autoThemeLayout = autoThemeLayout;
    this.customThemeLayout = customThemeLayout;
    this.darkThemeLayout = darkThemeLayout;
    this.lightThemeLayout = lightThemeLayout;
    this.autoCheckImage = autoCheckImage;
    this.customCheckImage = customCheckImage;
    this.darkCheckImage = darkCheckImage;
    this.lightCheckImage = lightCheckImage;
    this.autoText = autoText;
    this.customText = customText;
    this.darkText = darkText;
    this.lightText = lightText;
    this.previewBackImage = previewBackImage;
    this.previewImage = previewImage;
    this.guideLine01 = guideLine01;
    this.versionText = versionText;
    this.root = root;
    this.toolbarView = toolbarView;
    this.contentFrameLayout = contentFrameLayout;
    this.contentScrollView = contentScrollView;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot true adds the
    // inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityThemeBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.activity_theme, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThemeBinding>inflateInternal(inflater, pro.caldedex.androidapp.R.layout.activity_theme, root, attachToRoot, component);
  }

  public static ActivityThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view was inflated from activity_theme, because the layout id picks the
    // binding class.
    return (ActivityThemeBinding)bind(component, view, pro.caldedex.androidapp.R.layout.activity_theme);
  }
}
