/*
 * Chaining interface for content-share list items: every call returns a builder so settings can be
 * strung together, and ContentShareItemModel_ implements it by returning itself. Its setters call
 * onMutation, and at bind time it checks that nothing changed after the model was added to a
 * controller, so all settings belong before adding.
 */
package pro.caldedex.androidapp.ui.contentshare;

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
 * with {@link ContentShareItemModel}
 * 
 */
@EpoxyBuildScope
public interface ContentShareItemModelBuilder {
  /**
   * Each id overload sets the identity Epoxy uses to tell this item apart from others in a
   * controller and to match it across rebuilds.
   */
  ContentShareItemModelBuilder id(long id);

  ContentShareItemModelBuilder id(long id1, long id2);

  ContentShareItemModelBuilder id(CharSequence key);

  ContentShareItemModelBuilder id(CharSequence key1, long id1);

  ContentShareItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ContentShareItemModelBuilder id(Number... ids);

  /**
   * Replaces the default layout, which the implementation sets to item_content_share_card.
   */
  ContentShareItemModelBuilder layout(@LayoutRes int layoutRes);

  ContentShareItemModelBuilder onBind(
      OnModelBoundListener<ContentShareItemModel_, ContentShareItemModel.Holder> listener);

  ContentShareItemModelBuilder onUnbind(
      OnModelUnboundListener<ContentShareItemModel_, ContentShareItemModel.Holder> listener);

  ContentShareItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentShareItemModel_, ContentShareItemModel.Holder> listener);

  ContentShareItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentShareItemModel_, ContentShareItemModel.Holder> listener);

  /**
   * The ContentShareTemplate the item shows; it takes part in equals and hashCode, so a different
   * template makes Epoxy treat it as a changed model.
   */
  ContentShareItemModelBuilder model(ContentShareTemplate model);

  /**
   * This form is wrapped so the listener also receives the model and holder; passing null to
   * either form clears the listener.
   */
  ContentShareItemModelBuilder onClickListener(
      OnModelClickListener<ContentShareItemModel_, ContentShareItemModel.Holder> listener);

  ContentShareItemModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * Lets the item pick its own span count when shown in a grid.
   */
  ContentShareItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
