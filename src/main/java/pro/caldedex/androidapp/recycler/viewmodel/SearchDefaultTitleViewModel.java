/*
 * Holds one bindable title string for a search list row and reports its row type by passing itself
 * to the TypeFactory, so the most specific type overload for this class is chosen at compile time.
 */
package pro.caldedex.androidapp.recycler.viewmodel;

import androidx.databinding.ObservableField;

import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;

public class SearchDefaultTitleViewModel implements Vistable {

    public ObservableField<String> name= new ObservableField<>();

    public SearchDefaultTitleViewModel(String name) {
        this.name.set(name);
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
