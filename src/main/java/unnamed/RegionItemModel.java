/*
 * A list item model that carries a RegionItem and a click listener, with fluent setters that call
 * onMutation before each change. The view holder is created empty and bound through the parent
 * class. Hooks run before and after each bind to check that the model has not changed since it was
 * added. The optional updater runs after each bind.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;

import pro.caldedex.androidapp.data.RegionItem;

public class RegionItemModel
    extends AbstractRegionItemDelegate
    implements ModelBinder, RegionItemBuilder
{

  /**
   * Optional callback run after each bind. Equality and hashing look only at whether it is set,
   * not at which instance it is.
   */
  public Updater updater;

  @Override
  public RegionItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RegionItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RegionItemModel onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  //noinspection SimplifiableIfStatement
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RegionItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    RegionItemModel that = (RegionItemModel) o;

    // Only the presence of updater is compared, so two models with different non-null updaters
    // still count as equal.
    if ((updater == null) != (that.updater == null)) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    return (onClickListener != null ? onClickListener.equals(that.onClickListener)
        : that.onClickListener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 or 0 for updater presence, so models that are equal get equal
    // hashes.
    result = 31 * result + (updater != null ? 1 : 0);
    result = 29791 * result;
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegionItemModel_{"
        + "data=" + data
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void bindWithHolder(AbstractRegionItemDelegate.Holder holder) {
    super.bindWithHolder(holder);
  }

  @Override
  public AbstractRegionItemDelegate.Holder createHolder(ViewParent parent) {
    // The holder is created with no view attached. The parent class's bindWithHolder works with it
    // from there.
    return new AbstractRegionItemDelegate.Holder();
  }

  @Override
  public int getDefaultLayout() {
    // layout resource id
    return 2131558610;
  }

  @Override
  public void bind(Object holder) {
    // Unchecked cast: a holder of any other type throws ClassCastException.
    bindWithHolder((AbstractRegionItemDelegate.Holder) holder);
  }

  @Override
  public void addTo(ModelController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public RegionItemModel data(RegionItem data) {
    onMutation();
    this.data = data;
    return this;
  }

  public RegionItem getData() {
    return data;
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    validateDuringBind((AbstractRegionItemDelegate.Holder) holder, position);
  }

  /**
   * The updater runs before the state check, so any change it makes to this model is seen by the
   * check in the same bind.
   */
  public void validateDuringBind(AbstractRegionItemDelegate.Holder holder, int position) {
    if (updater != null) {
      updater.update(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
    validateBeforeBind(viewHolder, (AbstractRegionItemDelegate.Holder) holder, position);
  }

  /**
   * The view holder and holder are not used here; only the position is passed to the check.
   */
  public void validateBeforeBind(EpoxyViewHolder viewHolder, AbstractRegionItemDelegate.Holder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
