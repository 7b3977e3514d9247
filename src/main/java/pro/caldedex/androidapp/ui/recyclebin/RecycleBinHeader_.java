/*
 * Adds four optional lifecycle listeners, the chainable builder calls and an empty flag to the
 * RecycleBinHeader model and its Holder. Epoxy calls handlePreBind, then the bind, then
 * handlePostBind. The checks in the first and last of these compare the model with the state
 * recorded in addTo, so any change made after adding is caught. equals and hashCode use the
 * superclass state, the empty flag and whether each listener is set. Epoxy's diffing therefore
 * rebinds the header only when one of these changes. reset puts the listeners and the flag back to
 * their defaults so the model can be reused.
 */
package pro.caldedex.androidapp.ui.recyclebin;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import pro.caldedex.androidapp.R;

/**
 * Epoxy model for the recycle-bin list header. Every setter calls onMutation before writing a field, so Epoxy
 * can reject changes made after the model was added to a controller.
 */
public class RecycleBinHeader_ extends RecycleBinHeader implements GeneratedModel<RecycleBinHeader.Holder>, RecycleBinHeaderBuilder {
  /**
   * These fields are null until the matching setter below is called. reset sets them back to null.
   */
  private OnModelBoundListener<RecycleBinHeader_, RecycleBinHeader.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RecycleBinHeader_, RecycleBinHeader.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RecycleBinHeader_, RecycleBinHeader.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RecycleBinHeader_, RecycleBinHeader.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  protected int getDefaultLayout() {
    // This layout applies unless layout() was called with another resource.
    return R.layout.recyclebin_header;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo has registered the model, so the state it records is the state
    // as added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RecycleBinHeader.Holder dataBindingHolder, final int position) {
    // A change to anything counted in hashCode since addTo makes this check fail before the view
    // is bound, for example flipping empty.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RecycleBinHeader.Holder dataBindingHolder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after the superclass bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    // This check comes after the listener, so a bind or listener that changes the model also
    // fails.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * 
   * @param listener The new listener to set, or null to remove and disable the listener
   */
  public RecycleBinHeader_ onBind(
      OnModelBoundListener<RecycleBinHeader_, RecycleBinHeader.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RecycleBinHeader.Holder dataBindingHolder) {
    // The superclass unbind runs first and the unbound listener after it, which is the reverse of
    // the visibility callbacks below.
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
  public RecycleBinHeader_ onUnbind(
      OnModelUnboundListener<RecycleBinHeader_, RecycleBinHeader.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RecycleBinHeader.Holder dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears the new state before the superclass handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   * 
   * @param listener The new listener to set, or null to remove and disable the listener
   */
  public RecycleBinHeader_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecycleBinHeader_, RecycleBinHeader.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RecycleBinHeader.Holder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener hears the visibility fractions and pixel sizes before the superclass handles
      // them.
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
  public RecycleBinHeader_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecycleBinHeader_, RecycleBinHeader.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RecycleBinHeader_ id(long id) {
    // Each id and layout override hands the call to EpoxyModel and returns this typed as
    // RecycleBinHeader_, so a chain keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public RecycleBinHeader_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecycleBinHeader_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecycleBinHeader_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecycleBinHeader_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RecycleBinHeader_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RecycleBinHeader_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RecycleBinHeader_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RecycleBinHeader_ show() {
    super.show();
    return this;
  }

  @Override
  public RecycleBinHeader_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecycleBinHeader_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RecycleBinHeader.Holder createNewHolder(ViewParent parent) {
    // The parent is not used here. The holder gets its view later, when Epoxy binds it.
    return new RecycleBinHeader.Holder();
  }

  @Override
  public RecycleBinHeader_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // empty goes back to false before super.reset, so a reused header starts out non-empty
    // whatever it showed before.
    setEmpty(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecycleBinHeader_)) return false;
    // The superclass comparison covers the id, the layout and its own state. The checks that
    // follow add only what this class holds.
    if (!super.equals(o)) return false;
    RecycleBinHeader_ that = (RecycleBinHeader_) o;
    // Listeners are compared only by whether they are set. Replacing one non-null listener with
    // another leaves the models equal, so no rebind follows.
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
    // A different empty value makes the models unequal, so Epoxy rebinds the header when the bin
    // becomes empty or stops being empty.
    if (getEmpty() != that.getEmpty()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 0 or 1 to the running value, which is multiplied by 31 at each step,
    // so models that are equal hash alike. With h = super.hashCode(), no listeners and empty true,
    // the steps give 31^5·h + 1, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getEmpty() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the empty flag is printed here. The superclass text follows.
    return "RecycleBinHeader_{" +
        "empty=" + getEmpty() +
        "}" + super.toString();
  }
}
