/*
 * Wraps a search-history record as a recycler list entry: the constructor keeps the record and
 * click listener and puts the record's content into an observable field. type() passes this item
 * to the type factory, which picks its view type.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.caldedex.data.entity.SearchHistory;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

public class SearchHistoryItem implements Vistable {
    public ObservableField content = new ObservableField();
    public SearchHistory searchHistory;
    public VistableOnclickListener listener;
    public SearchHistoryItem(SearchHistory searchHistory, VistableOnclickListener listener) {
        this.searchHistory = searchHistory;
        this.listener=listener;
        // The content is read only once here, so later changes to the record don't reach the
        // field, and a null record throws at this call.
        content.set(searchHistory.getContent());
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }

    public SearchHistory getSearchHistory() {
        return searchHistory;
    }

    public VistableOnclickListener getListener() {
        return listener;
    }
}
