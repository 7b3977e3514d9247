/*
 * Tag-list row that shows a count held in a bindable field and exposes a click listener given at
 * construction. Its members match TagNoneViewModel except for the enable flag.
 */
package pro.caldedex.androidapp.recycler.viewmodel;

import androidx.databinding.ObservableField;

import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.VistableOnclickListener;

public class TagNoneInnerViewModel extends TagBaseViewModel {

    private ObservableField<Integer> size = new ObservableField<>();
    private VistableOnclickListener clickListener;

    public TagNoneInnerViewModel(int size, VistableOnclickListener clickListener) {
        // Autoboxes the int into the existing field, so views observing that field object see this
        // value and any later set on it.
        this.size.set(size);
        this.clickListener = clickListener;
    }

    public VistableOnclickListener getClickListener() {
        return clickListener;
    }

    public ObservableField<Integer> getSize() {
        return size;
    }

    /**
     * Swaps the field object itself, not its value; observers registered on the old field are not
     * moved to the new one.
     */
    public void setSize(ObservableField<Integer> size) {
        this.size = size;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
