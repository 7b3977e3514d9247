/*
 * Declares typed fields for the views of R.layout.activity_reader on top of the data-binding base
 * class ViewDataBinding. The class is abstract: a subclass supplies the views through the long
 * constructor, and ActivityReaderBindingImpl in this package is one such subclass. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the reader layout ID, and both bind
 * overloads end in ViewDataBinding.bind with that same ID, so the data-binding library decides
 * which concrete object comes back. The overloads without a component argument take
 * DataBindingUtil.getDefaultComponent().
 */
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
import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.ReaderPageView;

public abstract class ActivityReaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView searchEngineIcon;

  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ReaderPageView pageView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final LinearLayout sidePanel;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView searchCount;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView hideSearchButton;

  @NonNull
  public final LinearLayout askAiLayout;

  @NonNull
  public final LinearLayout chapterBar;

  /**
   * The ctrl-prefixed fields, autoPlaySwitch and the action, stop and retry buttons are filled
   * from the reader_stream_* views in ActivityReaderBindingImpl, so the layout IDs, not these
   * names, tell which view each field holds.
   */
  @NonNull
  public final ImageView ctrlStateIcon;

  @NonNull
  public final ProgressBar ctrlLoading;

  @NonNull
  public final TextView ctrlStatusText;

  @NonNull
  public final LinearLayout ctrlIdleGroup;

  @NonNull
  public final TextView ctrlQueueText;

  @NonNull
  public final Switch autoPlaySwitch;

  @NonNull
  public final TextView ctrlProgressText;

  @NonNull
  public final ProgressBar ctrlProgressBar;

  @NonNull
  public final LinearLayout ctrlActionRow;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ImageView stopButton;

  @NonNull
  public final ImageView retryButton;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final BoxRecyclerView recyclerView;

  /**
   * Assigns fields in exactly the parameter order. Many neighbouring parameters share a type
   * (ImageView, TextView, LinearLayout), so a subclass that passes a view in the wrong position
   * still compiles but silently puts the wrong view into a field. _bindingComponent, _root and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  public ActivityReaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout headerLayout, ImageView backIcon, TextView titleText, TextView subtitleText, ImageView searchEngineIcon, ImageView bookmarkIcon, ImageView moreIcon, ReaderPageView pageView, RelativeLayout toolbar, LinearLayout sidePanel, EditText searchInput, TextView searchCount, ImageView closeButton, ImageView deleteButton, ImageView hideSearchButton, LinearLayout askAiLayout, LinearLayout chapterBar, ImageView ctrlStateIcon, ProgressBar ctrlLoading, TextView ctrlStatusText, LinearLayout ctrlIdleGroup, TextView ctrlQueueText, Switch autoPlaySwitch, TextView ctrlProgressText, ProgressBar ctrlProgressBar, LinearLayout ctrlActionRow, TextView actionButton, ImageView stopButton, ImageView retryButton, RelativeLayout footerLayout, LinearLayout bottomBar, TextView statusText, ImageView menuButton, TextView noteTitle, ImageView moreButton, BoxRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.searchEngineIcon = searchEngineIcon;
    this.bookmarkIcon = bookmarkIcon;
    this.moreIcon = moreIcon;
    this.pageView = pageView;
    this.toolbar = toolbar;
    this.sidePanel = sidePanel;
    this.searchInput = searchInput;
    this.searchCount = searchCount;
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
    this.hideSearchButton = hideSearchButton;
    this.askAiLayout = askAiLayout;
    this.chapterBar = chapterBar;
    this.ctrlStateIcon = ctrlStateIcon;
    this.ctrlLoading = ctrlLoading;
    this.ctrlStatusText = ctrlStatusText;
    this.ctrlIdleGroup = ctrlIdleGroup;
    this.ctrlQueueText = ctrlQueueText;
    this.autoPlaySwitch = autoPlaySwitch;
    this.ctrlProgressText = ctrlProgressText;
    this.ctrlProgressBar = ctrlProgressBar;
    this.ctrlActionRow = ctrlActionRow;
    this.actionButton = actionButton;
    this.stopButton = stopButton;
    this.retryButton = retryButton;
    this.footerLayout = footerLayout;
    this.bottomBar = bottomBar;
    this.statusText = statusText;
    this.menuButton = menuButton;
    this.noteTitle = noteTitle;
    this.moreButton = moreButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil. Which object comes back
    // depends on the binding the library registers for R.layout.activity_reader.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller supply a binding component other than the default.
   * inflateInternal inflates the reader layout and returns its binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, null, false, component);
  }

  /**
   * Binds a reader view that is already inflated, using the default component.
   */
  public static ActivityReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding for the given layout ID. The cast
    // assumes the library maps R.layout.activity_reader to a subclass of this type, and throws
    // ClassCastException otherwise.
    return (ActivityReaderBinding)bind(component, view, R.layout.activity_reader);
  }
}
