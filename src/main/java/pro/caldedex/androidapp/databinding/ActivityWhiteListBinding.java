/*
 * Holds the typed views of the white-list screen and its WhiteListViewModel. The concrete subclass
 * assigns the model in setViewModel, and getViewModel reads it back. The static inflate methods
 * create the binding for activity_white_list through DataBindingUtil's default component.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import pro.caldedex.androidapp.ui.whitelist.WhiteListViewModel;

/**
 * Data binding of activity_white_list: the two list tabs, the swipe list, its empty hint and the
 * add button (ActivityWhiteListBindingImpl fills it and shows the list or the hint by the view
 * model's empty).
 */
public abstract class ActivityWhiteListBinding extends ViewDataBinding {
  /**
   * A binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarBackWithTextBinding toolbar;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * The SwipeRecyclerView that holds the list rows.
   */
  @NonNull
  public final SwipeRecyclerView contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView emptyText;

  /**
   * This stays null until setViewModel runs, so readers must handle null.
   */
  @Nullable
  protected WhiteListViewModel mViewModel;

  public ActivityWhiteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBackWithTextBinding toolbar, ImageView closeImage, LinearLayout tabLayout,
      RelativeLayout footerLayout, SwipeRecyclerView contentLayout, TextView countText,
      TextView titleText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.closeImage = closeImage;
    this.tabLayout = tabLayout;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.titleText = titleText;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable WhiteListViewModel viewModel);

  @Nullable
  public WhiteListViewModel getViewModel() {
    // Returns null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityWhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_white_list with the default component; attachToRoot true also adds the
    // result to root.
    return ViewDataBinding.<ActivityWhiteListBinding>inflateInternal(inflater,
        pro.caldedex.androidapp.R.layout.activity_white_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the caller places the returned root view.
    return inflate(inflater, null, false);
  }
}
