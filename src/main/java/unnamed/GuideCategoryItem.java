/*
 * Wraps one user-guide category and its list position as a recycler item. The constructor copies
 * the category's catalog string into an observable field for data binding, and the view type comes
 * from the supplied type factory.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.caldedex.data.bean.UserGuideCategoryBean;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;

public class GuideCategoryItem implements Vistable {
    public UserGuideCategoryBean category;
    public int position;
    public ObservableField<String> catalog = new ObservableField<>();

    public GuideCategoryItem(UserGuideCategoryBean category, int position) {
        this.category = category;
        this.position = position;
        catalog.set(category.getCatalog());
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
