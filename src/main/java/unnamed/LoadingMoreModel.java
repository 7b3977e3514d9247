/*
 * Models a loading-more list row as an Epoxy-style model built on LoadMoreState, adding an
 * optional Updater callback. handlePreBind checks that the model has not changed since it was
 * added. Binding itself goes to the parent class. handlePostBind calls the Updater with the model,
 * holder and position, then checks again. Setters return this for chaining.
 */
package unnamed;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;

public class LoadingMoreModel
	extends LoadMoreState
	implements ModelBinder {

    /**
     * Optional callback run after binding; equals and hashCode look only at whether it is set.
     */
    public Updater holder;

    @Override
    public void bindObject(Object o) {
        bind((LoadMoreState.Holder) o);
    }

    @Override
    public void bind(LoadMoreState.Holder holder) {
        super.bind(holder);
    }

    @Override
    public LoadMoreState.Holder createNewHolder(ViewParent parent) {
        return new LoadMoreState.Holder();
    }

    @Override
    public int bindLayoutId() {
        return 2131558644;
    }

    public LoadingMoreModel setHolder(Updater holder) {
        // Calling onMutation before assigning lets the state validation catch changes made after
        // the model was added.
        onMutation();
        this.holder = holder;
        return this;
    }

    public void bindChecked(LoadMoreState.Holder holder, int position) {
        if (this.holder != null) {
            this.holder.bind(this, holder, position);
        }
        // Runs after the callback, so an Updater that mutates this model fails here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void preBindChecked(EpoxyViewHolder viewHolder, LoadMoreState.Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object o, int position) {
        preBindChecked(viewHolder, (LoadMoreState.Holder) o, position);
    }

    @Override
    public void handlePostBind(Object o, int position) {
        bindChecked((LoadMoreState.Holder) o, position);
    }

    @Override
    public void bindModel(Binding binding) {
        super.bindModel(binding);
        bindModelWithValidation(binding);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoadingMoreModel)) return false;
        if (!super.equals(o)) return false;
        LoadingMoreModel that = (LoadingMoreModel) o;
        // Two models with different non-null holders still compare equal, since only presence is
        // compared.
        if ((holder == null) != (that.holder == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Adds 1 or 0 for holder presence, matching equals.
        result = 31 * result + (holder != null ? 1 : 0);
        return 29791 * result;
    }

    @Override
    public String toString() {
        return "LoadingMore_{"+
            "}" + super.toString();
    }

    @Override
    public LoadingMoreModel setId(long id) {
        super.setId(id);
        return this;
    }

    public LoadingMoreModel setKey(CharSequence key) {
        super.setKey(key);
        return this;
    }

}
