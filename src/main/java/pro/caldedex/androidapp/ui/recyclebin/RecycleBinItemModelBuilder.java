/*
 * Declares the chainable setters for a recycle-bin row model; RecycleBinItemModel_ implements each
 * one and returns itself, so calls can be chained. The listener types are bound to
 * RecycleBinItemModel_ and its Holder, so callbacks receive the concrete model and its views.
 */
package pro.caldedex.androidapp.ui.recyclebin;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for an {@link EpoxyModel} that builds a view
 * with {@link RecycleBinItemModel}
 * 
 */
@EpoxyBuildScope
public interface RecycleBinItemModelBuilder {
  RecycleBinItemModelBuilder id(long id);

  RecycleBinItemModelBuilder id(long id1, long id2);

  RecycleBinItemModelBuilder id(CharSequence key);

  RecycleBinItemModelBuilder id(CharSequence key1, long id1);

  RecycleBinItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RecycleBinItemModelBuilder id(Number... ids);

  RecycleBinItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener runs after binding, and the model is then checked for changes, so the listener
   * must not change the model.
   */
  RecycleBinItemModelBuilder onBind(
      OnModelBoundListener<RecycleBinItemModel_, RecycleBinItemModel.Holder> listener);

  RecycleBinItemModelBuilder onUnbind(
      OnModelUnboundListener<RecycleBinItemModel_, RecycleBinItemModel.Holder> listener);

  /**
   * In RecycleBinItemModel_ this listener runs before the base visibility handling.
   */
  RecycleBinItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecycleBinItemModel_, RecycleBinItemModel.Holder> listener);

  RecycleBinItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RecycleBinItemModel_, RecycleBinItemModel.Holder> listener);

  /**
   * The recycle-bin card this row shows.
   */
  RecycleBinItemModelBuilder model(RecyclebinCollect model);

  /**
   * Both onClickListener overloads write the same click field, so the later call wins; this one
   * wraps the listener so it also receives the model.
   */
  RecycleBinItemModelBuilder onClickListener(
      OnModelClickListener<RecycleBinItemModel_, RecycleBinItemModel.Holder> listener);

  RecycleBinItemModelBuilder onClickListener(View.OnClickListener onClickListener);

  RecycleBinItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
