/*
 * Header row above the tag list. It carries a click listener and a sort setting that the bound
 * view can read and change.
 */
package pro.caldedex.androidapp.recycler.viewmodel;

import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.VistableOnclickListener;

public class TagHeaderViewModel extends TagBaseViewModel {

    private VistableOnclickListener clickListener;

    public VistableOnclickListener getClickListener() {
        return clickListener;
    }

    /**
     * Plain int with no validation; it starts at 0.
     */
    private int sortType = 0;



    public TagHeaderViewModel(VistableOnclickListener clickListener) {
        // -2 is outside the base class's named states, so any check on tagType can tell the header
        // apart from DEFAULT, NEW_SELECTED, EXSIT and ADD rows.
        tagType = -2;
        this.clickListener = clickListener;
    }

    public int getSortType() {
        return sortType;
    }
    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
