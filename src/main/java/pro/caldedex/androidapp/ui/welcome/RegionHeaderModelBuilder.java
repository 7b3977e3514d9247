/*
 * Lets an Epoxy controller set up a region header in one chained expression. Every method returns
 * the builder, so the id, layout, span size, lifecycle listeners and header string can be set in
 * sequence. RegionHeaderModel_ implements it and returns itself from each call.
 */
package pro.caldedex.androidapp.ui.welcome;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Fluent builder for the attributes of a {@link RegionHeaderModel}.
 */
@EpoxyBuildScope
public interface RegionHeaderModelBuilder {
  RegionHeaderModelBuilder id(long id);

  /**
   * Epoxy merges the two longs into a single id.
   */
  RegionHeaderModelBuilder id(long id1, long id2);

  RegionHeaderModelBuilder id(CharSequence key);

  RegionHeaderModelBuilder id(CharSequence key, long id);

  /**
   * Epoxy folds all the keys into one id, so the same keys in the same order give the same id.
   */
  RegionHeaderModelBuilder id(CharSequence key1, CharSequence... keyN);

  RegionHeaderModelBuilder id(Number... otherIds);

  /**
   * A layout given here is used in place of the model's default layout.
   */
  RegionHeaderModelBuilder layout(int layoutRes);

  /**
   * The callback decides how many grid spans the header takes.
   */
  RegionHeaderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  RegionHeaderModelBuilder onBind(
      OnModelBoundListener<RegionHeaderModel_, RegionHeaderModel.Holder> listener);

  RegionHeaderModelBuilder onUnbind(
      OnModelUnboundListener<RegionHeaderModel_, RegionHeaderModel.Holder> listener);

  RegionHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RegionHeaderModel_, RegionHeaderModel.Holder> listener);

  RegionHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RegionHeaderModel_, RegionHeaderModel.Holder> listener);

  /**
   * Sets the string the header shows.
   */
  RegionHeaderModelBuilder data(String data);
}
