/*
 * Wraps a SearchEngineWithExtras and a click listener as a list-item model in the shape of a
 * generated Epoxy model. Each setter calls the inherited onMutation before writing its field and
 * returns this, so calls can chain. handlePreBind checks that the model has not changed since it
 * was added. handlePostBind passes the holder to the optional Updater, then checks that the bind
 * call changed nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.caldedex.data.bean.SearchEngineWithExtras;

public class SummaryItemModel extends SearchEngineCardAdapter implements ModelBinder, SummaryItemModelBuilder {

    /**
     * Optional hook that bindModel calls only when it is set. equals and hashCode look only at
     * whether it is set, not at which instance it is.
     */
    public Updater model;

    @Override
    public SummaryItemModel withId(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SummaryItemModel model(SearchEngineWithExtras model) {
        // The value is stored in searchEngine, not in the model field, so this setter never sets
        // the Updater.
        onMutation();
        this.searchEngine = model;
        return this;
    }

    @Override
    public SummaryItemModel onClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SummaryItemModel)) return false;
        if (!super.equals(o)) return false;
        SummaryItemModel that = (SummaryItemModel) o;
        // Two models that hold different non-null Updaters still count as equal if everything else
        // matches.
        if ((model == null) != (that.model == null)) {
            return false;
        }
        if (searchEngine != null ? !searchEngine.equals(that.searchEngine) : that.searchEngine != null)
            return false;
        return (onClickListener != null ? onClickListener.equals(that.onClickListener) : that.onClickListener == null);
    }

    @Override
    public void unbind(Object object) {
        // Any holder that is not a SummaryCardViewHolder fails this cast with ClassCastException.
        onRecycle((SummaryCardViewHolder) object);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Adds 1 when an Updater is set and 0 otherwise, in line with equals.
        result = 31 * result + (model != null ? 1 : 0);
        // 923521 = 31^4
        result = 923521 * result + (searchEngine != null ? searchEngine.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The label model= prints searchEngine, and the Updater is not printed.
        return "SummaryItemModel_{" +
                "model=" + searchEngine +
                ", onClickListener=" + onClickListener +
                "}" + super.toString();
    }

    @Override
    public void onRecycle(SummaryCardViewHolder holder) {
        super.onRecycle(holder);
    }

    @Override
    public SummaryCardViewHolder createNewHolder(ViewParent parent) {
        // The parent argument is ignored.
        return new SummaryCardViewHolder();
    }

    @Override
    public int getDefaultLayout() {
        // layout resource id
        return 2131558632;
    }

    @Override
    public void bind(Binding bc) {
        super.bind(bc);
        bindWithDebugValidation(bc);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder previousModel, Object object, int index) {
        validateModelUnchangedBeforeBind(previousModel, (SummaryCardViewHolder) object, index);
    }

    @Override
    public void handlePostBind(Object object, int index) {
        bindModel((SummaryCardViewHolder) object, index);
    }

    public void bindModel(SummaryCardViewHolder viewHolder, int index) {
        // Without an Updater, this method only runs the check below.
        if (model != null) {
            model.bind(this, viewHolder, index);
        }
        // The check runs after the Updater, so any change the Updater makes to this model is
        // caught for this index.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    public void validateModelUnchangedBeforeBind(EpoxyViewHolder previousModel, SummaryCardViewHolder holder, int index) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public SummaryItemModel id(long id) {
        super.id(id);
        return this;
    }
}
