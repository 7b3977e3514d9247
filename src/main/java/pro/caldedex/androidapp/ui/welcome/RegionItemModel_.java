/*
 * Extends RegionItemModel with four optional listener slots and chainable setters for the data and
 * the click listener. Each of those setters calls onMutation before writing, and addTo records the
 * model's state when it is added. handlePreBind and handlePostBind compare against that record
 * around a bind, and the bound listener runs between the bind and the second check. equals and
 * hashCode cover the data and whether each listener is set, so Epoxy's diffing rebinds a row when
 * those differ.
 */
package pro.caldedex.androidapp.ui.welcome;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import android.view.View;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.data.RegionItem;

/**
 * Chainable region row model. It adds listener slots and the data and click-listener setters on
 * top of RegionItemModel, and checks that the model is not changed after it has been handed to a
 * controller.
 */
public class RegionItemModel_ extends RegionItemModel implements GeneratedModel<RegionItemModel.Holder>, RegionItemModelBuilder {
  /**
   * For all four slots, only null versus set counts in equals and hashCode, so swapping one
   * listener for another isn't a change.
   */
  private OnModelBoundListener<RegionItemModel_, RegionItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RegionItemModel_, RegionItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RegionItemModel_, RegionItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RegionItemModel_, RegionItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model's hash at add time for the later checks; the model has to be in the
    // controller before this runs.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final RegionItemModel.Holder object, final int position) {
    // Fails with this message when the hash now differs from the one recorded at add time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RegionItemModel.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs after the holder is bound; a listener that changes the model trips the check on the
      // next line.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RegionItemModel_ onBind(
      OnModelBoundListener<RegionItemModel_, RegionItemModel.Holder> listener) {
    // Once the model has been added, this throws instead of letting the change through, so it must
    // come before the write.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RegionItemModel.Holder object) {
    // The base unbinds first; the listener then sees the holder after that.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RegionItemModel_ onUnbind(
      OnModelUnboundListener<RegionItemModel_, RegionItemModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      RegionItemModel.Holder object) {
    // The listener hears the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RegionItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RegionItemModel_, RegionItemModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RegionItemModel.Holder object) {
    // Same order: listener first, then the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RegionItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RegionItemModel_, RegionItemModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RegionItemModel_ data(RegionItem data) {
      onMutation();
      // Writes the base's data property, which equals and hashCode read directly.
      super.setData(data);
      return this;
  }

  public RegionItem data() {
      // The getter of the pair: no argument reads, one argument sets and chains.
      return super.getData();
  }

  @Override
  public RegionItemModel_ onClickListener(View.OnClickListener onClickListener) {
      // Left out of equals and hashCode (DoNotHash), but still a mutation of an added model.
      onMutation();
      super.setOnClickListener(onClickListener);
      return this;
  }

  public View.OnClickListener onClickListener() {
      return super.getOnClickListener();
  }

  @Override
  public RegionItemModel_ id(long id) {
    // The id, layout, span and show overloads only delegate. They return this so that chaining
    // keeps the RegionItemModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public RegionItemModel_ id(Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public RegionItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RegionItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RegionItemModel_ id(CharSequence key1, CharSequence... keyN) {
    super.id(key1, keyN);
    return this;
  }

  @Override
  public RegionItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RegionItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RegionItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RegionItemModel_ show() {
    // show, show(boolean) and hide only toggle the base's shown flag and keep the chain typed as
    // RegionItemModel_.
    super.show();
    return this;
  }

  @Override
  public RegionItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RegionItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RegionItemModel.Holder createNewHolder(ViewParent parent) {
    // A fresh holder for each view created; the parent isn't used.
    return new RegionItemModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) set another.
    return R.layout.welcome_region_item;
  }

  @Override
  public RegionItemModel_ reset() {
    // Clears the slots, data and listener by direct writes before the base's reset, so a reused
    // model starts without any of them.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    data = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // instanceof, so a subclass instance can compare equal.
    if (!(o instanceof RegionItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RegionItemModel_ that = (RegionItemModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Data compared by its own equals; the click listener has no check here.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: base hash 0, bound and unbound listeners set, data null: 1, 32, 992, 30752, 953312;
    // overflow wraps as int arithmetic does.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (data != null ? data.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only data is listed, followed by the base class's text.
    return "RegionItemModel_{"
        + "data=" + data
        + "}"
        + super.toString();
  }
}
