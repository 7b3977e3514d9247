/*
 * RecycleBinHeader_ implements this interface, so a controller can configure the header row with
 * chained calls that each return the builder. The listener types name RecycleBinHeader_ as their
 * model, so the callbacks get the concrete model.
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
 * with {@link RecycleBinHeader}
 * 
 */
@EpoxyBuildScope
public interface RecycleBinHeaderBuilder {
  /**
   * Every id overload sets the single id that Epoxy uses to match this header across builds. Two
   * headers in one controller need different ids.
   */
  RecycleBinHeaderBuilder id(long id);

  RecycleBinHeaderBuilder id(long id1, long id2);

  RecycleBinHeaderBuilder id(CharSequence key);

  RecycleBinHeaderBuilder id(CharSequence key1, long id1);

  RecycleBinHeaderBuilder id(CharSequence key, CharSequence... otherKeys);

  RecycleBinHeaderBuilder id(Number... ids);

  /**
   * Overrides the default header layout, R.layout.recyclebin_header.
   */
  RecycleBinHeaderBuilder layout(@LayoutRes int layoutRes);

  RecycleBinHeaderBuilder onBind(
      OnModelBoundListener<RecycleBinHeader_, RecycleBinHeader.Holder> listener);

  RecycleBinHeaderBuilder onUnbind(
      OnModelUnboundListener<RecycleBinHeader_, RecycleBinHeader.Holder> listener);

  RecycleBinHeaderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecycleBinHeader_, RecycleBinHeader.Holder> listener);

  RecycleBinHeaderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RecycleBinHeader_, RecycleBinHeader.Holder> listener);

  RecycleBinHeaderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
