/*
 * An abstract contract for a list item view model. Subclasses supply a layout id, a title,
 * observable state, visibility and selection fields, and a click listener.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.caldedex.framework.recycler.VistableOnclickListener;

public abstract class ItemHolder extends BaseViewModel3 {
    public abstract int getLayoutId();

    public abstract String getTitle();

    public abstract ObservableField getStateField();

    public abstract ObservableField getVisibleField();

    public abstract ObservableField getSelectedField();

    public abstract VistableOnclickListener getClickListener();

}
