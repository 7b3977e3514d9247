/*
 * An Epoxy model for a header row whose equality and hash combine the superclass state, whether a
 * bound listener is set, and the header-visible flag. Binding casts the incoming view to
 * HeaderBindingHolder and routes into validation hooks. The position-taking bind notifies the
 * listener and then runs a model-state check. The before-bind hook runs a similar check with its
 * own message.
 */
package unnamed;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;

public class RecycleBinHeader extends RecycleBinHeaderHolder implements ModelBinder {

    /**
     * Equality and hashing look only at whether this is null, not at which listener it is.
     */
    public OnModelBoundListener viewStateListener;
        /**
         * Returns this so setter calls can be chained.
         */
        public RecycleBinHeader text(CharSequence tv) {
            super.text(tv);
            return this;
        }

        @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof RecycleBinHeader)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        RecycleBinHeader that = (RecycleBinHeader) obj;
        // Two models holding different non-null listeners still compare equal here.
        if ((viewStateListener == null) != (that.viewStateListener == null)) {
            return false;
        }
        if (getHeaderVisible() != that.getHeaderVisible()) {
            return false;
        }
            return true;
        }

    @Override
    public void bind(Object view) {
        releaseHeader((HeaderBindingHolder) view);
    }
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: with a super hash of 5 and a listener set, result becomes 31*5+1 = 156 before
        // the visibility step; the int arithmetic wraps on overflow.
        result = 31 * result + (viewStateListener != null ? 1 : 0);
        // 923521 is 31^4
        result = 923521 * result + (getHeaderVisible() ? 1 : 0);
            return result;
        }

    @Override
    public String toString() {
        return "RecycleBinHeader_{"
                + "empty=" + getHeaderVisible()
                + "}"
                + super.toString();
        }

    @Override
    public void releaseHeader(HeaderBindingHolder holder) {
        super.releaseHeader(holder);
    }

    @Override
    public HeaderBindingHolder createHolder(ViewParent parent) {
        return new HeaderBindingHolder();
    }

    @Override
    public int getDefaultLayout() {
        return 2131558818;
        }

        @Override
    public void onViewRecycled(BindingHolder holder) {
    super.onViewRecycled(holder);
        // Runs the superclass recycle first, then releases the binding on the same holder.
        releaseBinding(holder);
        }

        @Override
    public void validateBeforeBind(EpoxyViewHolder holder, Object view, int position) {
        // A view that is not a HeaderBindingHolder makes this cast throw ClassCastException.
        validateBeforeBind(holder, (HeaderBindingHolder) view, position);
        }

    @Override
    public RecycleBinHeader setStableId(long id) {
        super.setStableId(id);
        return this;
        }

        @Override
        public void bind(Object object, int position) {
                validateAfterBind((HeaderBindingHolder) object, position);
        }

        public void validateAfterBind(HeaderBindingHolder object, int position) {
                if(viewStateListener != null){
                        // The listener receives this model, the holder and the position before the
                        // state check runs.
                        viewStateListener.onModelBound(this,object,position);
                }
                checkModelState("The model was changed during the bind call.", position);
        }

        public void validateBeforeBind(EpoxyViewHolder holder, HeaderBindingHolder object, int position) {
                checkModelState("The model was changed between being added to the controller and being bound.", position);
        }

}
