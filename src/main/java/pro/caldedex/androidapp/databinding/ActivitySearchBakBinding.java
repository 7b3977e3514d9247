/*
 * Exposes the views of the activity_search_bak layout as final non-null fields plus a mutable
 * HistorySearchViewModel reference. It also provides the inflate and bind entry points that obtain
 * an instance. Inflation and binding go through ViewDataBinding with R.layout.activity_search_bak,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. The constructor assigns all twenty-five view fields in one
 * pass, so a subclass must supply every view in parameter order.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.recycler.BoxRecyclerView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.historysync.search.HistorySearchViewModel;

public abstract class ActivitySearchBakBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final ConstraintLayout resultContainer;

  @NonNull
  public final ConstraintLayout historyContainer;

  @NonNull
  public final BoxRecyclerView historyRecycler;

  @NonNull
  public final BoxRecyclerView resultRecycler;

  @NonNull
  public final BoxRecyclerView tagRecycler;

  @NonNull
  public final BoxRecyclerView noteRecycler;

  @NonNull
  public final BoxRecyclerView bookmarkRecycler;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  /**
   * Unlike the view fields, this is neither final nor set by the constructor, so it stays null
   * until the subclass's setViewModel runs, reached through setVariable with id 1.
   */
  public HistorySearchViewModel mViewModel;

  /**
   * Parameter order is the contract with the subclass: five ImageViews, six containers, five
   * BoxRecyclerViews, then nine TextViews. Neighbours share types, so passing resultRecycler where
   * historyRecycler belongs compiles and silently gives the view the wrong name.
   */
  public ActivitySearchBakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, RelativeLayout headerLayout, RelativeLayout searchLayout,
      ConstraintLayout contentContainer, RelativeLayout emptyLayout,
      ConstraintLayout resultContainer, ConstraintLayout historyContainer,
      BoxRecyclerView historyRecycler, BoxRecyclerView resultRecycler,
      BoxRecyclerView tagRecycler, BoxRecyclerView noteRecycler,
      BoxRecyclerView bookmarkRecycler, TextView clearText, TextView cancelText,
      TextView titleText, TextView emptyText, TextView countText, TextView tipText,
      TextView moreText, TextView hintText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.headerLayout = headerLayout;
    this.searchLayout = searchLayout;
    this.contentContainer = contentContainer;
    this.emptyLayout = emptyLayout;
    this.resultContainer = resultContainer;
    this.historyContainer = historyContainer;
    this.historyRecycler = historyRecycler;
    this.resultRecycler = resultRecycler;
    this.tagRecycler = tagRecycler;
    this.noteRecycler = noteRecycler;
    this.bookmarkRecycler = bookmarkRecycler;
    this.clearText = clearText;
    this.cancelText = cancelText;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.countText = countText;
    this.tipText = tipText;
    this.moreText = moreText;
    this.hintText = hintText;
    this.footerText = footerText;
  }

  /**
   * Inflates into root and adds the layout there when attachToRoot is true; the default component
   * is filled in before delegating.
   */
  @NonNull
  public static ActivitySearchBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBakBinding>inflateInternal(inflater, R.layout.activity_search_bak, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so binding.getRoot() stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivitySearchBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBakBinding>inflateInternal(inflater, R.layout.activity_search_bak, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_search_bak instead of inflating a new one; the
   * library result is cast to this type.
   */
  public static ActivitySearchBakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed with the view so the library binds against activity_search_bak and not
   * some other layout.
   */
  @Deprecated
  public static ActivitySearchBakBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBakBinding)bind(component, view, R.layout.activity_search_bak);
  }
}
