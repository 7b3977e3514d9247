/*
 * Row for one search history entry, showing its content text as name. The history and listener
 * stay reachable through getters and setters. The name is copied once in the constructor, so
 * setHistory does not change what is shown.
 */
package pro.caldedex.androidapp.recycler.viewmodel;

import androidx.databinding.ObservableField;

import com.caldedex.data.entity.SearchHistory;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

public class HistoryItemViewModel implements Vistable {

    public ObservableField<String> name = new ObservableField<>();

    private SearchHistory history;

    private VistableOnclickListener clickListener;

    public HistoryItemViewModel(SearchHistory history, VistableOnclickListener clickListener) {
        this.history = history;
        this.clickListener = clickListener;
        // There is no null check, so history must be non-null here.
        name.set(history.getContent());
    }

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

    public SearchHistory getHistory() {
        return history;
    }

    public void setHistory(SearchHistory history) {
        this.history = history;
    }
}
