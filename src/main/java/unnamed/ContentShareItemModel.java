/*
 * Builds an Epoxy list model for a share card. Setters store a Selectable and a click listener in
 * inherited fields, refuse changes once the model is added, and return this so calls can chain.
 * Epoxy's pre- and post-bind hooks cast the raw holder to the card holder and pass it to
 * position-aware bind overloads. The post-bind overload first hands the model, holder and position
 * to an optional updater. equals and hashCode use the same fields so Epoxy can compare models.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;

public class ContentShareItemModel
    extends ShareCardViewHolder
        implements ModelBinder, ViewConfigurator {

  /**
   * Optional callback run during post-bind; equals and hashCode look only at whether it is set,
   * not at which updater it is.
   */
  public ModelUpdater updater;

  @Override
  public ShareCardViewHolder.Holder createNewHolder(ViewParent parent) {
    return new ShareCardViewHolder.Holder();
  }

  @Override
  public int getDefaultLayout() {
    // layout resource id
    return 2131558581;
  }

  @Override
  public void bind(Binding binding) {
    super.bind(binding);
    validateBinding(binding);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
    bind(viewHolder, (ShareCardViewHolder.Holder) holder, position);
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    bind((ShareCardViewHolder.Holder) holder, position);
  }

  public void bind(EpoxyViewHolder viewHolder,
      ShareCardViewHolder.Holder previouslyBoundModel,
      int position) {
    fail("The model was changed between being added to the controller and being bound.",
        position);
  }

  public void bind(ShareCardViewHolder.Holder holder, int position) {
    if (updater != null) {
      updater.update(this, holder, position);
    }
    fail("The model was changed during the bind call.", position);
  }

  /**
   * Narrows the return type so id calls chain with this model's own setters.
   */
  @Override public ContentShareItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override public ContentShareItemModel id(CharSequence key) {
    super.id(key);

    return this;
  }

  @Override public ContentShareItemModel model(Selectable model) {
    // Blocks edits once the model has been added, so the stored state stays the same as the state
    // the controller saw.
    assertNotAdded();
    this.model = model;

    return this;
  }

  public Selectable getHolderData() {
    return model;
  }

  @Override public ContentShareItemModel onClickListener(View.OnClickListener onClickListener) {
    assertNotAdded();
    this.onClickListener = onClickListener;

    return this;
  }

  @SuppressWarnings({ "EqualsWhichDoesntCheckParameterClass", "NonFinalFieldReferenceInEquals" })
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ContentShareItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    ContentShareItemModel that = (ContentShareItemModel) o;

    // Updaters count only by presence, matching the 1-or-0 term in hashCode.
    if ((updater == null) != (that.updater == null)) {
      return false;
    }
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
    result = 31 * result + (updater != null ? 1 : 0);
    // Multiplies by 31 three more times, 29791 in all, before model is mixed in; int arithmetic
    // here wraps silently on overflow.
    result = 31 * 31 * 31 * result;
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContentShareItemModel_{"
        + "model="
        + model
        + ", onClickListener="
        + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void unbindHolder(Object holder) {
    // Casts the untyped holder so the typed unbind, and through it the parent's unbind, runs.
    unbind((ShareCardViewHolder.Holder) holder);
  }

  @Override
  public void unbind(ShareCardViewHolder.Holder holder) {
    super.unbind(holder);
  }
}
