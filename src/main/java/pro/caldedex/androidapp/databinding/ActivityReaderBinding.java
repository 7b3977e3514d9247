package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.recycler.BoxRecyclerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.ReaderPageView;

/**
 * Data binding for the reader layout. Each field holds one view of that layout. Instances come
 * only from the static inflate and bind methods below.
 */
public abstract class ActivityReaderBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final ReaderPageView pageView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final BoxRecyclerView recyclerView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout sidePanel;

  @NonNull
  public final LinearLayout settingsPanel;

  @NonNull
  public final Switch nightModeSwitch;

  @NonNull
  public final LinearLayout progressPanel;

  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView totalPages;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final LinearLayout footerBar;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final TextView fontSizeLabel;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final TextView statusText;

  /**
   * The first three arguments go to ViewDataBinding. _localFieldCount sets how many observable
   * fields it tracks. Each remaining argument is stored in the field of the same name.
   */
  public ActivityReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerTop, View dividerBottom, TextView subtitleText, TextView titleText,
      ImageView backIcon, ImageView moreIcon, RelativeLayout headerLayout,
      RelativeLayout footerLayout, LinearLayout bottomBar, ImageView closeButton,
      ImageView shareButton, ImageView deleteButton, TextView noteTitle, ReaderPageView pageView,
      RelativeLayout toolbar, BoxRecyclerView recyclerView, EditText searchInput,
      LinearLayout sidePanel, LinearLayout settingsPanel, Switch nightModeSwitch,
      LinearLayout progressPanel, ImageView prevButton, TextView pageNumber, TextView chapterName,
      TextView totalPages, LinearProgressIndicator progressBar, LinearLayout footerBar,
      TextView timeLabel, ProgressBar loadingSpinner, ImageView nextButton, TextView fontSizeLabel,
      ImageView menuButton, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.backIcon = backIcon;
    this.moreIcon = moreIcon;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.bottomBar = bottomBar;
    this.closeButton = closeButton;
    this.shareButton = shareButton;
    this.deleteButton = deleteButton;
    this.noteTitle = noteTitle;
    this.pageView = pageView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.sidePanel = sidePanel;
    this.settingsPanel = settingsPanel;
    this.nightModeSwitch = nightModeSwitch;
    this.progressPanel = progressPanel;
    this.prevButton = prevButton;
    this.pageNumber = pageNumber;
    this.chapterName = chapterName;
    this.totalPages = totalPages;
    this.progressBar = progressBar;
    this.footerBar = footerBar;
    this.timeLabel = timeLabel;
    this.loadingSpinner = loadingSpinner;
    this.nextButton = nextButton;
    this.fontSizeLabel = fontSizeLabel;
    this.menuButton = menuButton;
    this.statusText = statusText;
  }

  /**
   * Uses the process-wide default binding component, which is null unless
   * DataBindingUtil.setDefaultComponent was called.
   */
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly. The non-deprecated overloads delegate here with the default
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, but the binding still wraps the layout's
    // own root view.
    return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_reader layout, since binding is resolved by
   * that layout id.
   */
  public static ActivityReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (ActivityReaderBinding)bind(component, view, R.layout.activity_reader);
  }
}
