/*
 * Action row labelled with the archive string from resources, set once in the constructor. Its
 * click listener can be read back or replaced through the getter and setter.
 */
package pro.caldedex.androidapp.recycler.viewmodel;

import androidx.databinding.ObservableField;

import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.utils.ResourceUtils;

public class SearchArchiveViewModel implements Vistable {

    public ObservableField<String> name = new ObservableField<>();

    private VistableOnclickListener clickListener;

    public SearchArchiveViewModel(VistableOnclickListener clickListener) {
        name.set(ResourceUtils.getString(R.string.search_archive));
        this.clickListener = clickListener;
    }

    /**
     * The TypeFactory overload for this class decides which layout the row gets.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }

    public VistableOnclickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(VistableOnclickListener clickListener) {
        this.clickListener = clickListener;
    }
}
