/*
 * Tag-list row with a bindable count, a click listener and a public enable flag that starts true.
 * It reports its own row type to the TypeFactory.
 */
package pro.caldedex.androidapp.recycler.viewmodel;

import androidx.databinding.ObservableField;

import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.VistableOnclickListener;

public class TagNoneViewModel extends TagBaseViewModel {

    /**
     * Public and mutable with no accessor; nothing in this class reads it.
     */
    public boolean enable = true;

    private ObservableField<Integer> size = new ObservableField<>();
    private VistableOnclickListener clickListener;

    public TagNoneViewModel(int size, VistableOnclickListener clickListener) {
        // The int is boxed into the field created at declaration, so views observing that field
        // object see this value.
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
     * Replaces the field object rather than setting its value, so views bound to the previous
     * field keep observing it.
     */
    public void setSize(ObservableField<Integer> size) {
        this.size = size;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
