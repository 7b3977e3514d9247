package pro.caldedex.androidapp.ui.recyclebin;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import pro.caldedex.androidapp.R;

/**
 * Epoxy model for one recycle-bin card. Every setter calls onMutation before writing a field, so Epoxy
 * can reject changes made after the model was added to a controller.
 */
public class RecycleBinItemModel_ extends RecycleBinItemModel implements GeneratedModel<RecycleBinItemModel.Holder>, RecycleBinItemModelBuilder {
  private OnModelBoundListener<RecycleBinItemModel_, RecycleBinItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RecycleBinItemModel_, RecycleBinItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RecycleBinItemModel_, RecycleBinItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RecycleBinItemModel_, RecycleBinItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Sets the recycle-bin card shown by this item.
   * 
   * @param model The new value to set
   */
  public RecycleBinItemModel_ model(RecyclebinCollect model) {
    onMutation();
    this.model = model;
    return this;
  }

  /**
   * Gets the current value set in {@link #model(RecyclebinCollect) }
   * 
   */
  public RecyclebinCollect model() {
    return model;
  }

  /**
   * Sets a click listener that also receives this model; it is wrapped into a view click listener.
   * 
   * @param onClickListener The listener to set, or null to remove and disable the listener
   */
  public RecycleBinItemModel_ onClickListener(
      OnModelClickListener<RecycleBinItemModel_, RecycleBinItemModel.Holder> onClickListener) {
    onMutation();
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      // The model-aware listener is wrapped into a plain View.OnClickListener, so it is stored in
      // the same field as the other overload.
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  /**
   * Sets a plain view click listener.
   * 
   * @param onClickListener The listener to set, or null to remove and disable the listener
   */
  public RecycleBinItemModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * Gets the current value set in {@link #onClickListener(View.OnClickListener) }
   * 
   */
  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_recyclebin_engine_card;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time. The later validate calls compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RecycleBinItemModel.Holder dataBindingHolder, final int position) {
    // Throws if any field changed between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RecycleBinItemModel.Holder dataBindingHolder, final int position) {
    // The bound listener runs after binding. The check that follows throws if the listener changed
    // this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * 
   * @param listener The new listener to set, or null to remove and disable the listener
   */
  public RecycleBinItemModel_ onBind(
      OnModelBoundListener<RecycleBinItemModel_, RecycleBinItemModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RecycleBinItemModel.Holder dataBindingHolder) {
    // The base unbind runs before the unbind listener.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound.
   * 
   * @param listener The new listener to set, or null to remove and disable the listener
   */
  public RecycleBinItemModel_ onUnbind(
      OnModelUnboundListener<RecycleBinItemModel_, RecycleBinItemModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RecycleBinItemModel.Holder dataBindingHolder) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   * 
   * @param listener The new listener to set, or null to remove and disable the listener
   */
  public RecycleBinItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecycleBinItemModel_, RecycleBinItemModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RecycleBinItemModel.Holder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  /**
   * Register a listener that will be called when the percentage of this model which is within the
   * screen bounds changes.
   * 
   * @param listener The new listener to set, or null to remove and disable the listener
   */
  public RecycleBinItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecycleBinItemModel_, RecycleBinItemModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RecycleBinItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecycleBinItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecycleBinItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecycleBinItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecycleBinItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RecycleBinItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RecycleBinItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RecycleBinItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RecycleBinItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RecycleBinItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecycleBinItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RecycleBinItemModel.Holder createNewHolder(ViewParent parent) {
    return new RecycleBinItemModel.Holder();
  }

  @Override
  public RecycleBinItemModel_ reset() {
    // Every generated field is cleared before the base reset, so a reused model carries nothing
    // over.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecycleBinItemModel_)) return false;
    if (!super.equals(o)) return false;
    RecycleBinItemModel_ that = (RecycleBinItemModel_) o;
    // Listeners are compared only by whether they are set. Replacing one non-null listener with
    // another leaves the models equal, so that change alone does not trigger a rebind.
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
    // The card and the click listener are compared with equals, so changing either marks the
    // model as changed.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This follows equals: each listener adds 1 if set and 0 if not, never its own hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four generated listeners are left out of the output.
    return "RecycleBinItemModel_{" +
        "model=" + model +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
