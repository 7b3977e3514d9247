/*
 * Title row for one user-guide category. It keeps the category bean and the index given by the
 * caller, and copies the bean's catalog text into a bindable title.
 */
package pro.caldedex.androidapp.recycler.viewmodel;

import androidx.databinding.ObservableField;

import com.caldedex.data.bean.UserGuideCategoryBean;
import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;

public class UserGuideTitleViewModel implements Vistable {

    /**
     * Public and only stored here; its meaning is set by whoever builds the row.
     */
    public int index;
    public ObservableField<String> title = new ObservableField<>();
    private UserGuideCategoryBean bean;

    public UserGuideTitleViewModel(UserGuideCategoryBean bean,int index) {
        this.bean = bean;
        this.index =index;
        // bean must be non-null. The catalog is read once, so later changes to the bean do not
        // update title.
        title.set(bean.getCatalog());
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }

}
