/*
 * Declares the chain of setters a region row offers inside an Epoxy build block. Each returns the
 * builder so calls chain, and @EpoxyBuildScope keeps a Kotlin build lambda from reaching outer
 * receivers by mistake.
 */
package pro.caldedex.androidapp.ui.welcome;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import pro.caldedex.androidapp.data.RegionItem;

/**
 * Fluent builder for the attributes of a {@link RegionItemModel}.
 */
@EpoxyBuildScope
public interface RegionItemModelBuilder {
  RegionItemModelBuilder id(long id);

  RegionItemModelBuilder id(long id1, long id2);

  RegionItemModelBuilder id(CharSequence key);

  RegionItemModelBuilder id(CharSequence key, long id);

  /**
   * Several string keys are combined into one id.
   */
  RegionItemModelBuilder id(CharSequence key1, CharSequence... keyN);

  RegionItemModelBuilder id(Number... otherIds);

  /**
   * Replaces the default row layout for this model.
   */
  RegionItemModelBuilder layout(int layoutRes);

  RegionItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  RegionItemModelBuilder onBind(
      OnModelBoundListener<RegionItemModel_, RegionItemModel.Holder> listener);

  RegionItemModelBuilder onUnbind(
      OnModelUnboundListener<RegionItemModel_, RegionItemModel.Holder> listener);

  RegionItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RegionItemModel_, RegionItemModel.Holder> listener);

  RegionItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RegionItemModel_, RegionItemModel.Holder> listener);

  /**
   * The region shown; it also decides equality with another row model.
   */
  RegionItemModelBuilder data(RegionItem data);

  /**
   * Handles taps on the row.
   */
  RegionItemModelBuilder onClickListener(View.OnClickListener onClickListener);
}
