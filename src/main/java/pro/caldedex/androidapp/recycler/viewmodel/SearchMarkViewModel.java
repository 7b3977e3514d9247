/*
 * Backs a fixed search-mark row. Its label is loaded from a string resource when the object is
 * built. It also stores a click listener, which the bound view can read and the caller can
 * replace. The row type comes from the TypeFactory overload that matches this class.
 */
package pro.caldedex.androidapp.recycler.viewmodel;

import androidx.databinding.ObservableField;

import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.utils.ResourceUtils;

public class SearchMarkViewModel implements Vistable {

    public ObservableField<String> name= new ObservableField<>();

    private VistableOnclickListener clickListener;

    public SearchMarkViewModel(VistableOnclickListener clickListener) {
        // The label is read once here, so it changes only if name is set again later.
        name.set(ResourceUtils.getString(R.string.search_mark_search));
        this.clickListener = clickListener;
    }


    public VistableOnclickListener getClickListener() {
        return clickListener;
    }

    /**
     * Replaces the listener only on this object; a view that already fetched the old listener
     * keeps it until it reads getClickListener again.
     */
    public void setClickListener(VistableOnclickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }

}
