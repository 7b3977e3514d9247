/*
 * Declares the typed view holder for the fragment_read layout. Each public final field keeps one
 * view from that layout and is set once by the constructor; a mutable slot holds a
 * MarkFragmentViewModel. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_read. The bind overloads end in ViewDataBinding.bind with the same layout id.
 * When the caller gives no component, both kinds supply DataBindingUtil's default one. Because the
 * class is abstract, callers get an instance of a subclass from these factories, and the
 * constructor only stores the views it is handed.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import eightbitlab.com.blurview.BlurView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.main.mark.MarkFragmentViewModel;
import pro.caldedex.androidapp.view.widget.AIMarkTextView;

/**
 * The read tab's views (HomeReadStateController). The fields the tab uses carry the names it reads
 * them by; the other views keep their positional names.
 */
public abstract class FragmentReadBinding extends ViewDataBinding {
  /**
   * FragmentReadBindingImpl fills this from bindings[66], the slot its id table gives to
   * R.id.empty_image.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView moreButton;

  /**
   * Filled from bindings[44], the slot FragmentReadBindingImpl's id table gives to R.id.textView1,
   * so the field and the view id do not share a name.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final AppBarLayout header;

  /**
   * Filled from bindings[1], the slot mapped from R.id.image_view4.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ConstraintLayout searchEngineButton;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ConstraintLayout relatedButton;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final CoordinatorLayout blurRoot;

  @NonNull
  public final BlurView card;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final LinearLayout speakButton;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout notesButton;

  @NonNull
  public final AIMarkTextView headlineText;

  @NonNull
  public final BlurView iconCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView trialBanner;

  @NonNull
  public final TextView markListText;

  @NonNull
  public final LinearLayout markListButton;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final BlurView sheet;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView17;

  @Nullable
  public final FrameLayout frameLayout2;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final ImageView fontButton;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final BlurView bottomCard;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final View view5;

  /**
   * Holds the view model passed to setMarkFragmentViewModel, or to setVariable with variable id 1,
   * in FragmentReadBindingImpl. It is neither final nor set by this constructor, so it is null
   * until one of those calls runs.
   */
  public MarkFragmentViewModel mMarkFragmentViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding, and the views follow in the order
   * the fields are declared. FragmentReadBindingImpl casts its bindings[] slots into exactly this
   * order. Reordering two parameters of the same type would silently swap those views.
   */
  public FragmentReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, FrameLayout frameLayout1, ImageView imageView2, ImageView moreButton,
      TextView title, AppBarLayout header, ImageView backButton,
      ImageView searchButton, CollapsingToolbarLayout collapsingToolbarLayout,
      NestedScrollView scrollView, ImageView cover, ConstraintLayout searchEngineButton,
      ImageView imageView7, TextView textView2, TextView textView3,
      ConstraintLayout relatedButton, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, CoordinatorLayout blurRoot, BlurView card,
      TextView textView8, ImageView editButton, LinearLayout speakButton, ImageView favoriteButton,
      TextView textView9, TextView textView10, View view1, View view2, TextView textView11,
      ImageView closeButton, LinearLayout notesButton, AIMarkTextView headlineText,
      BlurView iconCard, ImageView icon, LinearLayout linearLayout3, Space space,
      TextView trialBanner, TextView markListText, LinearLayout markListButton,
      LinearLayout linearLayout5, BlurView sheet, ConstraintLayout constraintLayout3,
      TextView textView14, ImageView iconBackground, CircularProgressIndicator progressIndicator,
      TextView textView15, TextView textView16, SmartRefreshLayout swipeRefresh,
      TextView textView17, FrameLayout frameLayout2, TextView textView18, ImageView fontButton,
      LinearLayout linearLayout6, ImageView shareButton, TextView textView19, TextView textView20,
      View view3, View view4, Toolbar topBar, TextView textView21, TextView textView22,
      BlurView bottomCard, ConstraintLayout constraintLayout4, TextView textView23, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is a plain assignment, with no lookup and no null check, so a field holds whatever
    // the subclass passed.
    this.imageView1 = imageView1;
    this.frameLayout1 = frameLayout1;
    this.imageView2 = imageView2;
    this.moreButton = moreButton;
    this.title = title;
    this.header = header;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.scrollView = scrollView;
    this.cover = cover;
    this.searchEngineButton = searchEngineButton;
    this.imageView7 = imageView7;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.relatedButton = relatedButton;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.blurRoot = blurRoot;
    this.card = card;
    this.textView8 = textView8;
    this.editButton = editButton;
    this.speakButton = speakButton;
    this.favoriteButton = favoriteButton;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.view1 = view1;
    this.view2 = view2;
    this.textView11 = textView11;
    this.closeButton = closeButton;
    this.notesButton = notesButton;
    this.headlineText = headlineText;
    this.iconCard = iconCard;
    this.icon = icon;
    this.linearLayout3 = linearLayout3;
    this.space = space;
    this.trialBanner = trialBanner;
    this.markListText = markListText;
    this.markListButton = markListButton;
    this.linearLayout5 = linearLayout5;
    this.sheet = sheet;
    this.constraintLayout3 = constraintLayout3;
    this.textView14 = textView14;
    this.iconBackground = iconBackground;
    this.progressIndicator = progressIndicator;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.swipeRefresh = swipeRefresh;
    this.textView17 = textView17;
    this.frameLayout2 = frameLayout2;
    this.textView18 = textView18;
    this.fontButton = fontButton;
    this.linearLayout6 = linearLayout6;
    this.shareButton = shareButton;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.view3 = view3;
    this.view4 = view4;
    this.topBar = topBar;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.bottomCard = bottomCard;
    this.constraintLayout4 = constraintLayout4;
    this.textView23 = textView23;
    this.view5 = view5;
  }

  /**
   * Three-argument form, which fills in DataBindingUtil's default component. As with
   * LayoutInflater, a non-null root with attachToRoot false only supplies layout parameters and is
   * not made the parent.
   */
  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent by way of the two-argument overload, so the root view is neither
   * attached nor given parent layout parameters.
   */
  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path that takes a parent ends here. ViewDataBinding.inflateInternal inflates
   * R.layout.fragment_read and returns the binding typed as FragmentReadBinding. A null component
   * is handed on unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReadBinding>inflateInternal(inflater, R.layout.fragment_read, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with root set to null and attachToRoot set to false.
   */
  @NonNull
  @Deprecated
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReadBinding>inflateInternal(inflater, R.layout.fragment_read, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating one, passing DataBindingUtil's
   * default component to the two-argument bind.
   */
  public static FragmentReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the fragment_read layout id and casts the result,
    // so view is expected to be the root of that layout.
    return (FragmentReadBinding)bind(component, view, R.layout.fragment_read);
  }
}
