/*
 * LoadingMore_ implements this interface, so a controller can set up the load-more row as one
 * chain of calls. Every method returns the builder itself. The listener types name LoadingMore_ as
 * their model, so each callback receives the concrete model and not a plain EpoxyModel.
 */
package pro.caldedex.androidapp.ui.recyclebin;


import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for an {@link EpoxyModel} that builds a view
 * with {@link LoadingMore}
 * 
 */
@EpoxyBuildScope
public interface LoadingMoreBuilder {
  /**
   * Each id overload reduces its arguments to the one id Epoxy uses to match this row with its
   * counterpart from the previous build.
   */
  LoadingMoreBuilder id(long id);

  LoadingMoreBuilder id(long id1, long id2);

  LoadingMoreBuilder id(CharSequence key);

  LoadingMoreBuilder id(CharSequence key1, long id1);

  LoadingMoreBuilder id(CharSequence key, CharSequence... otherKeys);

  LoadingMoreBuilder id(Number... ids);

  /**
   * Overrides the default layout, which LoadingMore_ gives as R.layout.loading_more.
   */
  LoadingMoreBuilder layout(@LayoutRes int layoutRes);

  LoadingMoreBuilder onBind(
      OnModelBoundListener<LoadingMore_, LoadingMore.Holder> listener);

  LoadingMoreBuilder onUnbind(
      OnModelUnboundListener<LoadingMore_, LoadingMore.Holder> listener);

  LoadingMoreBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingMore_, LoadingMore.Holder> listener);

  LoadingMoreBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingMore_, LoadingMore.Holder> listener);

  /**
   * In a grid, the callback decides how many spans the row covers.
   */
  LoadingMoreBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
